/*
 * Keeps one process-wide snapshot of the chips on each craps board position so a round's bets can
 * be repeated. setRebetData clears the table, then goes through 23 fixed position IDs from
 * GamePlayActivity, asks Bets.newInstance for each, and copies the chip counts of every position
 * whose getTotalCoins is positive into a RepeatBet keyed by that ID. getRebetData and setRebetData
 * both hand out the same live Hashtable, so each new snapshot replaces what earlier callers see.
 */
package com.tormemex.craps.models;

import android.app.Activity;
import android.util.Log;

import com.tormemex.craps.activities.GamePlayActivity;

import java.util.Hashtable;

public class RebetController {
    /**
     * Twenty-three consecutive values from 501 to 523; they are static but not final, so any code
     * can reassign them.
     */
    public static int bet1 = 501, bet2 = 502, bet3 = 503, bet4 = 504, bet5 = 505, bet6 = 506, bet7 = 507, bet8 = 508, bet9 = 509, bet10 = 510, bet11 = 511, bet12 = 512,
            bet13 = 513, bet14 = 514, bet15 = 515, bet16 = 516, bet17 = 517, bet18 = 518, bet19 = 519, bet20 = 520, bet21 = 521, bet22 = 522, bet23 = 523;
    /**
     * Created on the first getInstance call and then kept in this static field for as long as the
     * class stays loaded.
     */
    private static RebetController rebet = null;
    private double board_bet_count = 0;
    /**
     * Keyed by GamePlayActivity position IDs and holds only positions that had coins at the last
     * snapshot; Hashtable's methods are synchronized.
     */
    private Hashtable<Integer, RepeatBet> rebet_data = new Hashtable<Integer, RepeatBet>();
    /**
     * Scratch field reused for every position in setRebetData; afterwards it holds the last Bets
     * checked, or null if that position had no coins.
     */
    private Bets bet;
    private Bets commonBet;

    private RebetController() {
    }

    /**
     * The Activity argument is ignored; every call returns the same instance.
     */
    public static RebetController getInstance(Activity ctx) {
        if (rebet == null) {
            rebet = new RebetController();
        }
        return rebet;
    }

    /**
     * Empties the snapshot; any exception is logged at info level and not rethrown, so callers
     * cannot tell whether it failed.
     */
    public void clearRebetData() {
        try {
            rebet_data.clear();
        } catch (Exception e) {
            Log.i("there are some issue related to remove views", "" + e);
        }
    }

    // Snapshots every board bet that currently holds coins so it can be placed again.
    public Hashtable<Integer, RepeatBet> setRebetData() {
        // Clearing first means a position that had chips last time but none now is dropped, not
        // carried over.
        clearRebetData();
        // Each block below follows one pattern: fetch the Bets for an ID and keep it only when its
        // total is above zero. A zero or negative total leaves that ID out of the table entirely,
        // rather than storing an empty entry.
        bet = Bets.newInstance(GamePlayActivity.ID_IV_PASS_LINE);
        if (bet.getTotalCoins() > 0) {
            setRebetObject(GamePlayActivity.ID_IV_PASS_LINE, bet);
        } else bet = null;

        bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_PASS_BAR);
        if (bet.getTotalCoins() > 0) {
            setRebetObject(GamePlayActivity.ID_IV_DONT_PASS_BAR, bet);
        } else bet = null;

        bet = Bets.newInstance(GamePlayActivity.ID_IV_FIELD);
        if (bet.getTotalCoins() > 0) {
            setRebetObject(GamePlayActivity.ID_IV_FIELD, bet);
        } else bet = null;

        bet = Bets.newInstance(GamePlayActivity.ID_IV_BIG_6);
        if (bet.getTotalCoins() > 0) {
            setRebetObject(GamePlayActivity.ID_IV_BIG_6, bet);
        } else bet = null;

        bet = Bets.newInstance(GamePlayActivity.ID_IV_BIG_8);
        if (bet.getTotalCoins() > 0) {
            setRebetObject(GamePlayActivity.ID_IV_BIG_8, bet);
        } else bet = null;

        bet = Bets.newInstance(GamePlayActivity.ID_IV_FOUR_UPPER);
        if (bet.getTotalCoins() > 0) {
            setRebetObject(GamePlayActivity.ID_IV_FOUR_UPPER, bet);
        } else bet = null;

        bet = Bets.newInstance(GamePlayActivity.ID_IV_FOUR_MIDDLE);
        if (bet.getTotalCoins() > 0) {
            setRebetObject(GamePlayActivity.ID_IV_FOUR_MIDDLE, bet);
        } else bet = null;

        bet = Bets.newInstance(GamePlayActivity.ID_IV_FIVE_UPPER);
        if (bet.getTotalCoins() > 0) {
            setRebetObject(GamePlayActivity.ID_IV_FIVE_UPPER, bet);
        } else bet = null;

        bet = Bets.newInstance(GamePlayActivity.ID_IV_FIVE_MIDDLE);
        if (bet.getTotalCoins() > 0) {
            setRebetObject(GamePlayActivity.ID_IV_FIVE_MIDDLE, bet);
        } else bet = null;

        bet = Bets.newInstance(GamePlayActivity.ID_IV_SIX_UPPER);
        if (bet.getTotalCoins() > 0) {
            setRebetObject(GamePlayActivity.ID_IV_SIX_UPPER, bet);
        } else bet = null;

        bet = Bets.newInstance(GamePlayActivity.ID_IV_SIX_MIDDLE);
        if (bet.getTotalCoins() > 0) {
            setRebetObject(GamePlayActivity.ID_IV_SIX_MIDDLE, bet);
        } else bet = null;

        bet = Bets.newInstance(GamePlayActivity.ID_IV_EIGHT_UPPER);
        if (bet.getTotalCoins() > 0) {
            setRebetObject(GamePlayActivity.ID_IV_EIGHT_UPPER, bet);
        } else bet = null;

        bet = Bets.newInstance(GamePlayActivity.ID_IV_EIGHT_MIDDLE);
        if (bet.getTotalCoins() > 0) {
            setRebetObject(GamePlayActivity.ID_IV_EIGHT_MIDDLE, bet);
        } else bet = null;

        bet = Bets.newInstance(GamePlayActivity.ID_IV_NINE_UPPER);
        if (bet.getTotalCoins() > 0) {
            setRebetObject(GamePlayActivity.ID_IV_NINE_UPPER, bet);
        } else bet = null;

        bet = Bets.newInstance(GamePlayActivity.ID_IV_NINE_MIDDLE);
        if (bet.getTotalCoins() > 0) {
            setRebetObject(GamePlayActivity.ID_IV_NINE_MIDDLE, bet);
        } else bet = null;

        bet = Bets.newInstance(GamePlayActivity.ID_IV_TEN_UPPER);
        if (bet.getTotalCoins() > 0) {
            setRebetObject(GamePlayActivity.ID_IV_TEN_UPPER, bet);
        } else bet = null;

        bet = Bets.newInstance(GamePlayActivity.ID_IV_TEN_MIDDLE);
        if (bet.getTotalCoins() > 0) {
            setRebetObject(GamePlayActivity.ID_IV_TEN_MIDDLE, bet);
        } else bet = null;

        bet = Bets.newInstance(GamePlayActivity.ID_IV_1_2);
        if (bet.getTotalCoins() > 0) {
            setRebetObject(GamePlayActivity.ID_IV_1_2, bet);
        } else bet = null;

        bet = Bets.newInstance(GamePlayActivity.ID_IV_DOUBLE_1);
        if (bet.getTotalCoins() > 0) {
            setRebetObject(GamePlayActivity.ID_IV_DOUBLE_1, bet);
        } else bet = null;

        bet = Bets.newInstance(GamePlayActivity.ID_IV_DOUBLE_6);
        if (bet.getTotalCoins() > 0) {
            setRebetObject(GamePlayActivity.ID_IV_DOUBLE_6, bet);
        } else bet = null;

        bet = Bets.newInstance(GamePlayActivity.ID_IV_6_5_FIRST);
        if (bet.getTotalCoins() > 0) {
            setRebetObject(GamePlayActivity.ID_IV_6_5_FIRST, bet);
        } else bet = null;

        bet = Bets.newInstance(GamePlayActivity.ID_IV_6_5_SECOND);
        if (bet.getTotalCoins() > 0) {
            setRebetObject(GamePlayActivity.ID_IV_6_5_SECOND, bet);
        } else bet = null;

        bet = Bets.newInstance(GamePlayActivity.ID_IV_ANY_CRAPS);
        if (bet.getTotalCoins() > 0) {
            setRebetObject(GamePlayActivity.ID_IV_ANY_CRAPS, bet);
        } else bet = null;

        // Returns the live table, not a copy, so a later clear or snapshot changes what the caller
        // is holding.
        return rebet_data;
    }

    /**
     * Copies the ten chip counts, from the 1 chip up to the 500k chip, and replaces any entry
     * already stored under the same ID; dice_current_bet is not copied, so it stays 0.
     */
    private void setRebetObject(int id, Bets bet) {
        RepeatBet repeatBet = new RepeatBet();
        repeatBet.setDice_value1(bet.getDice_value1());
        repeatBet.setDice_value5(bet.getDice_value5());
        repeatBet.setDice_value25(bet.getDice_value25());
        repeatBet.setDice_value100(bet.getDice_value100());
        repeatBet.setDice_value500(bet.getDice_value500());
        repeatBet.setDice_value1K(bet.getDice_value1K());
        repeatBet.setDice_value5k(bet.getDice_value5k());
        repeatBet.setDice_value25k(bet.getDice_value25k());
        repeatBet.setDice_value100k(bet.getDice_value100k());
        repeatBet.setDice_value500k(bet.getDice_value500k());
        rebet_data.put(id, repeatBet);
    }

    /**
     * Returns the stored table without refreshing it; it is empty until the first setRebetData and
     * after clearRebetData.
     */
    public Hashtable<Integer, RepeatBet> getRebetData() {
        return rebet_data;
    }

}
