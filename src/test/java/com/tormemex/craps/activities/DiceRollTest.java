package com.tormemex.craps.activities;

import static com.tormemex.craps.activities.GameTestSupport.app;
import static com.tormemex.craps.activities.GameTestSupport.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tormemex.craps.R;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.sound.PlayMedia;
import com.tormemex.craps.sound.PlayMediaMusic;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.IntToDoubleFunction;

/**
 * Issue 7: Roll (button 32) throws the dice with the game's own Random; each test rolls until the cases it checks
 * have come up, and checks every roll's settlement against the rules.
 */
public class DiceRollTest extends TableTestBase {

    @Test
    public void passLineAndDontPassOnTheComeOutAndOnThePoint() {
        openTable("5000");
        Set<String> seen = new HashSet<>();
        int point = 0;
        double pass = 0, dontPass = 0;
        for (int i = 0; i < 600 && seen.size() < 5; i++) {
            if (point == 0 && pass == 0) {
                bet(CHIP_5, PASS_LINE);
                pass = 5;
            }
            if (point == 0 && dontPass == 0) {
                bet(CHIP_5, DONT_PASS);
                dontPass = 5;
            }
            double before = balance();
            int total = sum(roll());
            double paid = 0;
            if (point == 0 && (total == 7 || total == 11)) {
                seen.add("natural: pass wins, don't pass loses");
                paid = 2 * pass;
                pass = dontPass = 0;
            } else if (point == 0 && (total == 2 || total == 3)) {
                seen.add("craps: pass loses, don't pass wins");
                paid = 2 * dontPass;
                pass = dontPass = 0;
            } else if (point == 0 && total == 12) { // pass loses, don't pass stands off
                pass = 0;
            } else if (point == 0) {
                seen.add("point set");
                point = total;
            } else if (total == point) {
                seen.add("point made: pass wins, don't pass loses");
                paid = 2 * pass;
                pass = dontPass = point = 0;
            } else if (total == 7) {
                seen.add("seven-out: don't pass wins, pass loses");
                paid = 2 * dontPass;
                pass = dontPass = point = 0;
            }
            assertSettled(before, paid, pass + dontPass);
            assertEquals("puck after " + total, point != 0, puckOn());
        }
        assertEquals(seen.toString(), 5, seen.size());
    }

    @Test
    public void oddsBetsPayTheTrueOddsOfThePoint() {
        openTable("5000");
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < 500 && seen.size() < 6; i++) { // made and seven-out on 4/10, 5/9 and 6/8
            if (!puckOn()) { // come-out: line bets on the empty spots ($5 don't pass may stand off a 12)
                if (shown(TOTAL_BET) == 0) {
                    bet(CHIP_5, DONT_PASS);
                }
                bet(CHIP_5, PASS_LINE);
                roll();
                continue;
            }
            int point = Constants.LAST_THROWN_DICE_VALUE;
            bet(CHIP_5, PASS_ODDS);
            bet(CHIP_5, DONT_PASS); // with the point on, a tap on don't pass lays odds behind it
            int total;
            do {
                double before = balance();
                total = sum(roll());
                double paid = 0;
                if (total == point) {
                    seen.add("made " + takeOdds(point));
                    paid = 2 * 5 + 5 + 5 * takeOdds(point);
                } else if (total == 7) {
                    seen.add("seven-out " + takeOdds(point));
                    paid = 2 * 5 + 5 + 5 / takeOdds(point);
                }
                assertSettled(before, paid, total == point || total == 7 ? 0 : 20);
            } while (total != point && total != 7);
        }
        assertEquals(seen.toString(), 6, seen.size());
    }

    @Test
    public void hardwaysWinOnlyTheHardWayAndLoseEasyOrOnASeven() {
        openTable("5000");
        int[] spots = {HARD_4, HARD_6, HARD_8, HARD_10};
        int[] numbers = {4, 6, 8, 10};
        int[] pays = {7, 9, 9, 7};
        double[] stakes = new double[4];
        bet(CHIP_5, HARD_6);
        assertMoney(5000, 0); // hardways are off on the come-out
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < 600 && seen.size() < 4; i++) {
            for (int k = 0; k < 4 && puckOn(); k++) {
                if (stakes[k] == 0) {
                    bet(CHIP_5, spots[k]);
                    stakes[k] = 5;
                }
            }
            double before = balance();
            int[] dice = roll();
            double paid = 0;
            for (int k = 0; k < 4; k++) {
                if (stakes[k] > 0 && sum(dice) == 7) {
                    seen.add("seven");
                    stakes[k] = 0;
                } else if (stakes[k] > 0 && sum(dice) == numbers[k]) {
                    seen.add(dice[0] == dice[1] ? "hard, pays " + pays[k] + " to 1" : "easy");
                    paid += dice[0] == dice[1] ? stakes[k] * (1 + pays[k]) : 0;
                    stakes[k] = 0;
                }
            }
            assertSettled(before, paid, stakes[0] + stakes[1] + stakes[2] + stakes[3]);
        }
        assertEquals(seen.toString(), 4, seen.size());
    }

    @Test
    public void oneRollBetsAnyCrapsPaysSevenToOneAndFieldEvenDoubleOnTwoAndTripleOnTwelve() {
        openTable("5000");
        // any craps: 2, 3 or 12 pays 7 to 1, else it loses
        rollOneRollBet(ANY_CRAPS, 300, 2, total -> total == 2 || total == 3 || total == 12 ? 5 * 8 : 0);
        // field: 2 pays double, 12 triple, 3, 4, 9, 10, 11 even, 5 to 8 lose
        rollOneRollBet(FIELD, 600, 4, total -> total == 2 ? 15 : total == 12 ? 20 : total >= 5 && total <= 8 ? 0 : 10);
    }

    /** Issue 20: the win's count-up sound and the dice calls play, and release the players they replace */
    @Test
    public void soundsPlayAndReleaseThePlayersTheyReplace() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        ShadowMediaPlayer.setMediaInfoProvider(source -> { // MediaPlayer.create prepares: then a call the platform refuses fails
            players.get(players.size() - 1).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        PlayMediaMusic music = new PlayMediaMusic(app());
        music.playSound(R.raw.incrementalsound); // sound and music on: a player for each
        PlayMedia media = new PlayMedia(app());
        media.playSound(new ArrayList<>(Arrays.asList(R.raw.dice)));
        media.playSound(new ArrayList<>(Arrays.asList(R.raw.diceroll2)));
        idleFor(100);
        assertTrue(music.isplaying());
        assertEquals(State.STARTED, players.get(5).getState());
        for (int i : new int[]{0, 1, 3, 4}) { // the constructors' players and the replaced ones
            assertEquals("player " + i, State.END, players.get(i).getState());
        }
    }

    /** $5 on the spot before each roll, until each of its payouts has come up (at most that many rolls) */
    private void rollOneRollBet(int spot, int rolls, int payouts, IntToDoubleFunction paidOn) {
        Set<Double> seen = new HashSet<>();
        for (int i = 0; i < rolls && seen.size() < payouts; i++) {
            bet(CHIP_5, spot);
            double before = balance();
            double paid = paidOn.applyAsDouble(sum(roll()));
            seen.add(paid);
            assertSettled(before, paid, 0);
        }
        assertEquals(seen.toString(), payouts, seen.size());
    }

    /** winnings per dollar of odds taken behind the pass line; laying odds behind don't pass pays the inverse */
    private static double takeOdds(int point) {
        return point == 4 || point == 10 ? 2.0 : point == 5 || point == 9 ? 1.5 : 1.2;
    }

    private static int sum(int[] dice) {
        assertEquals(Constants.LAST_THROWN_DICE_VALUE, dice[0] + dice[1]);
        return dice[0] + dice[1];
    }
}
