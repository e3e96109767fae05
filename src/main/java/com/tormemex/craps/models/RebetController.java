package com.tormemex.craps.models;

import android.app.Activity;
import android.util.Log;

import java.util.Hashtable;

public class RebetController {
    public static int bet1 = 501, bet2 = 502, bet3 = 503, bet4 = 504, bet5 = 505, bet6 = 506, bet7 = 507, bet8 = 508, bet9 = 509, bet10 = 510, bet11 = 511, bet12 = 512,
            bet13 = 513, bet14 = 514, bet15 = 515, bet16 = 516, bet17 = 517, bet18 = 518, bet19 = 519, bet20 = 520, bet21 = 521, bet22 = 522, bet23 = 523;
    private static RebetController rebet = null;
    private double board_bet_count = 0;
    private Hashtable<Integer, RepeatBet> rebet_data = new Hashtable<Integer, RepeatBet>();
    private Bets bet;
    private Bets commonBet;

    private RebetController() {
    }

    public static RebetController getInstance(Activity ctx) {
        if (rebet == null) {
            rebet = new RebetController();
        }
        return rebet;
    }

    public void clearRebetData() {
        try {
            rebet_data.clear();
        } catch (Exception e) {
            Log.i("there are some issue related to remove views", "" + e);
        }
    }

    // Snapshots every board bet that currently holds coins so it can be placed again.
    public Hashtable<Integer, RepeatBet> setRebetData() {
        clearRebetData();
        bet = Bets.newInstance(3);
        if (bet.getTotalCoins() > 0) {
            setRebetObject(3, bet);
        } else bet = null;

        bet = Bets.newInstance(11);
        if (bet.getTotalCoins() > 0) {
            setRebetObject(11, bet);
        } else bet = null;

        bet = Bets.newInstance(13);
        if (bet.getTotalCoins() > 0) {
            setRebetObject(13, bet);
        } else bet = null;

        bet = Bets.newInstance(14);
        if (bet.getTotalCoins() > 0) {
            setRebetObject(14, bet);
        } else bet = null;

        bet = Bets.newInstance(15);
        if (bet.getTotalCoins() > 0) {
            setRebetObject(15, bet);
        } else bet = null;

        bet = Bets.newInstance(33);
        if (bet.getTotalCoins() > 0) {
            setRebetObject(33, bet);
        } else bet = null;

        bet = Bets.newInstance(34);
        if (bet.getTotalCoins() > 0) {
            setRebetObject(34, bet);
        } else bet = null;

        bet = Bets.newInstance(36);
        if (bet.getTotalCoins() > 0) {
            setRebetObject(36, bet);
        } else bet = null;

        bet = Bets.newInstance(37);
        if (bet.getTotalCoins() > 0) {
            setRebetObject(37, bet);
        } else bet = null;

        bet = Bets.newInstance(39);
        if (bet.getTotalCoins() > 0) {
            setRebetObject(39, bet);
        } else bet = null;

        bet = Bets.newInstance(40);
        if (bet.getTotalCoins() > 0) {
            setRebetObject(40, bet);
        } else bet = null;

        bet = Bets.newInstance(42);
        if (bet.getTotalCoins() > 0) {
            setRebetObject(42, bet);
        } else bet = null;

        bet = Bets.newInstance(43);
        if (bet.getTotalCoins() > 0) {
            setRebetObject(43, bet);
        } else bet = null;

        bet = Bets.newInstance(45);
        if (bet.getTotalCoins() > 0) {
            setRebetObject(45, bet);
        } else bet = null;

        bet = Bets.newInstance(46);
        if (bet.getTotalCoins() > 0) {
            setRebetObject(46, bet);
        } else bet = null;

        bet = Bets.newInstance(48);
        if (bet.getTotalCoins() > 0) {
            setRebetObject(48, bet);
        } else bet = null;

        bet = Bets.newInstance(49);
        if (bet.getTotalCoins() > 0) {
            setRebetObject(49, bet);
        } else bet = null;

        bet = Bets.newInstance(25);
        if (bet.getTotalCoins() > 0) {
            setRebetObject(25, bet);
        } else bet = null;

        bet = Bets.newInstance(23);
        if (bet.getTotalCoins() > 0) {
            setRebetObject(23, bet);
        } else bet = null;

        bet = Bets.newInstance(24);
        if (bet.getTotalCoins() > 0) {
            setRebetObject(24, bet);
        } else bet = null;

        bet = Bets.newInstance(26);
        if (bet.getTotalCoins() > 0) {
            setRebetObject(26, bet);
        } else bet = null;

        bet = Bets.newInstance(27);
        if (bet.getTotalCoins() > 0) {
            setRebetObject(27, bet);
        } else bet = null;

        bet = Bets.newInstance(30);
        if (bet.getTotalCoins() > 0) {
            setRebetObject(30, bet);
        } else bet = null;

        return rebet_data;
    }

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

    public Hashtable<Integer, RepeatBet> getRebetData() {
        return rebet_data;
    }

}
