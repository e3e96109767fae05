package com.tormemex.craps.common;

import static com.tormemex.craps.activities.GameTestSupport.app;
import static com.tormemex.craps.activities.GameTestSupport.balance;
import static com.tormemex.craps.activities.GameTestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import com.tormemex.craps.views.ViewGamePlay;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConstantsMoneyTest {

    private TextView balance, total, totalWin;

    @Before
    public void setUp() {
        Context context = app();
        prefs().edit().putString("count", "1000").commit();
        balance = new TextView(context);
        total = new TextView(context);
        totalWin = new TextView(context);
        ViewGamePlay.balance = balance;
        ViewGamePlay.total = total;
        ViewGamePlay.total_win = totalWin;
        Constants.total_bet_coins = 0;
    }

    @Test
    public void placingAChipMovesItFromTheBalanceToTheTableAndTakingItBackRefundsIt() {
        Constants.CURRENT_SELECTED_CHIP_AMOUNT = 25;
        Constants.coinCalculation(balance, total);
        assertEquals(975.0, balance(), 0.001);
        assertEquals(25.0, Constants.total_bet_coins, 0.001);
        assertEquals("$975.00", balance.getText().toString());
        assertEquals("$25.00", total.getText().toString());

        Constants.coinCalculationRebeat(balance, total, 100);
        assertEquals(875.0, balance(), 0.001);
        assertEquals("$125.00", total.getText().toString());

        Constants.deletedCoinCalculation(125);
        assertEquals(1000.0, balance(), 0.001);
        assertEquals(0.0, Constants.total_bet_coins, 0.001);
        assertEquals("$1,000.00", balance.getText().toString());
        assertEquals("$0.00", total.getText().toString());
    }

    @Test
    public void aWinCreditsStakePlusWinningsOnceAndALossNothing() {
        Constants.CURRENT_SELECTED_CHIP_AMOUNT = 10;
        for (int i = 0; i < 5; i++) Constants.coinCalculation(balance, total);
        assertEquals(950.0, balance(), 0.001);

        double win = 0;
        win += Constants.passLineWinCoinCalculation(10);                 // 1:1 -> 20
        assertEquals(970.0, balance(), 0.001);
        win += Constants.passLineOddWinCoinCalculation(10, 6.0, 5.0);     // 6:5 -> 22
        assertEquals(992.0, balance(), 0.001);
        win += Constants.coinCalculation(10, 30.0, 1.0);                  // 30:1 -> 310
        assertEquals(1302.0, balance(), 0.001);
        Constants.passLineLoseCoinCalculation(10);                       // lost, nothing back
        assertEquals(1302.0, balance(), 0.001);
        win += Constants.calculateAmountbyValue(10);                      // field on 2, 2:1 -> 30
        assertEquals(1332.0, balance(), 0.001);
        assertEquals(382.0, win, 0.001);
        assertEquals(0.0, Constants.total_bet_coins, 0.001);

        Constants.setTotalWinningAmount(win);                            // shows, credits nothing more
        assertEquals(1332.0, balance(), 0.001);
        assertEquals("$382.00", totalWin.getText().toString());
        assertEquals(382.0, Constants.total_win_coins, 0.001);
    }

    @Test
    public void buyLayAndPlaceToLosePayAtTheirRatios() {
        assertEquals(22.0, Constants.coinCalculationBuyBet(10, 6, 5), 0.001);
        assertEquals(15.0, Constants.coinCalculationLayBet(10, 1.0, 2.0), 0.001);
        assertEquals(14.5, Constants.coinCalculation(10, 0.45, 1), 0.001);
        assertEquals(13.0, Constants.coinCalculation(6, 7.0, 6), 0.001);
        assertEquals(1000 + 22 + 15 + 14.5 + 13, balance(), 0.001);
    }

    @Test
    public void resetAmountTakesBackTheBetStatistic() {
        prefs().edit().putString(ParentRelativeViewIDs.PASSLINE_BET_COUNT, "3.0").commit();
        ViewGamePlay.isBetPlacedArray[5] = 7;
        Constants.resetAmount(5, ParentRelativeViewIDs.PASSLINE_BET_COUNT);
        assertEquals(2.0, Double.parseDouble(prefs().getString(ParentRelativeViewIDs.PASSLINE_BET_COUNT, "0")), 0.001);
        assertEquals(0, ViewGamePlay.isBetPlacedArray[5]);
    }

    @Test
    public void betSpotsAreCheckedAndButtonsAreNot() {
        assertTrue(Common.getCheckedBetsItemStatus(3));
        assertTrue(Common.getCheckedBetsItemStatus(30));
        assertTrue(Common.getCheckedBetsItemStatus(81));
        assertTrue(Common.getCheckedBetsItemStatus(424));
        assertFalse(Common.getCheckedBetsItemStatus(32));
        assertFalse(Common.getCheckedBetsItemStatus(51));
        assertFalse(Common.getCheckedBetsItemStatus(1001));
        assertFalse(Common.getCheckedBetsItemStatus(425));
        assertFalse(Common.getCheckedBetsItemStatus(ParentRelativeViewIDs.PASSLINE_VIEW));
    }

}
