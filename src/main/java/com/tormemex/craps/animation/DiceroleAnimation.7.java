package com.tormemex.craps.animation;

import android.graphics.Color;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.common.ParentRelativeViewIDs;
import com.tormemex.craps.models.Bets;
import com.tormemex.craps.views.ViewGamePlay;

public class DiceroleAnimation {
    private int total_dice_value = 0;
    private double result = 0, total_winning_amount = 0;
    private double bet_lose_count, bet_win_count;
    private double bet_win = 0, bet_lose = 0;

    private FragmentActivity activity;
    private RelativeLayout middle_view, lower_view;

    private Bets middle_bet, lower_bet;

    /**
     * set logic on middle bets
     */
    private void setMiddle() {
        switch (total_dice_value) {
            case 7:// a 7 wins every middle bet
                middle_bet = Bets.newInstance(34);
                if (middle_bet.getTotalCoins() > 0) {

                    ViewGamePlay.total_win.setTextColor(Color.GREEN);
                    ViewGamePlay.balance.setTextColor(Color.GREEN);
                    result = Constants.coinCalculation(middle_bet.getTotalCoins(), 0.45, 1);
                    total_winning_amount += result;
                    bet_win += middle_bet.getTotalCoins();
                    bet_win_count++;

                    Bets.removeFourMiddle();
                    // find view
                    middle_view = activity.findViewById(ParentRelativeViewIDs.FOUR_MIDDLE);
                    if (middle_view != null)
                        translateCoins(middle_view);
                }

                middle_bet = Bets.newInstance(37);
                if (middle_bet.getTotalCoins() > 0) {

                    ViewGamePlay.total_win.setTextColor(Color.GREEN);
                    ViewGamePlay.balance.setTextColor(Color.GREEN);
                    result = Constants.coinCalculation(middle_bet.getTotalCoins(), 0.62, 1);
                    total_winning_amount += result;
                    bet_win += middle_bet.getTotalCoins();
                    bet_win_count++;

                    Bets.removeFiveMiddle();
                    // find view
                    middle_view = activity.findViewById(ParentRelativeViewIDs.FIVE_MIDDLE);
                    if (middle_view != null)
                        translateCoins(middle_view);
                }

                middle_bet = Bets.newInstance(40);
                if (middle_bet.getTotalCoins() > 0) {

                    ViewGamePlay.total_win.setTextColor(Color.GREEN);
                    ViewGamePlay.balance.setTextColor(Color.GREEN);
                    result = Constants.coinCalculation(middle_bet.getTotalCoins(), 0.8, 1);
                    total_winning_amount += result;
                    bet_win += middle_bet.getTotalCoins();
                    bet_win_count++;

                    Bets.removeSixMiddle();
                    // find view
                    middle_view = activity.findViewById(ParentRelativeViewIDs.SIX_MIDDLE);
                    if (middle_view != null)
                        translateCoins(middle_view);
                }

                middle_bet = Bets.newInstance(43);
                if (middle_bet.getTotalCoins() > 0) {

                    ViewGamePlay.total_win.setTextColor(Color.GREEN);
                    ViewGamePlay.balance.setTextColor(Color.GREEN);
                    result = Constants.coinCalculation(middle_bet.getTotalCoins(), 0.8, 1);
                    total_winning_amount += result;
                    bet_win += middle_bet.getTotalCoins();
                    bet_win_count++;

                    Bets.removeEightMiddle();
                    // find view
                    middle_view = activity.findViewById(ParentRelativeViewIDs.EIGHT_MIDDLE);
                    if (middle_view != null)
                        translateCoins(middle_view);
                }

                middle_bet = Bets.newInstance(46);
                if (middle_bet.getTotalCoins() > 0) {

                    ViewGamePlay.total_win.setTextColor(Color.GREEN);
                    ViewGamePlay.balance.setTextColor(Color.GREEN);
                    result = Constants.coinCalculation(middle_bet.getTotalCoins(), 0.62, 1);
                    total_winning_amount += result;
                    bet_win += middle_bet.getTotalCoins();
                    bet_win_count++;

                    Bets.removeNineMiddle();
                    // find view
                    middle_view = activity.findViewById(ParentRelativeViewIDs.NINE_MIDDLE);
                    if (middle_view != null)
                        translateCoins(middle_view);
                }


                middle_bet = Bets.newInstance(49);
                if (middle_bet.getTotalCoins() > 0) {

                    ViewGamePlay.total_win.setTextColor(Color.GREEN);
                    ViewGamePlay.balance.setTextColor(Color.GREEN);
                    result = Constants.coinCalculation(middle_bet.getTotalCoins(), 0.45, 1);
                    total_winning_amount += result;
                    bet_win += middle_bet.getTotalCoins();
                    bet_win_count++;

                    Bets.removeTenMiddle();
                    // find view
                    middle_view = activity.findViewById(ParentRelativeViewIDs.TEN_MIDDLE);
                    if (middle_view != null)
                        translateCoins(middle_view);
                }

                break;
            case 4:// 4 loses the four middle bet (likewise for the cases up to 10)
                middle_bet = Bets.newInstance(34);
                Constants.passLineLoseCoinCalculation(middle_bet.getTotalCoins());
                if (middle_bet.getTotalCoins() > 0) {

                    bet_lose += middle_bet.getTotalCoins();
                    bet_lose_count++;

                    Bets.removeFourMiddle();
                    // find view
                    middle_view = activity.findViewById(ParentRelativeViewIDs.FOUR_MIDDLE);
                    if (middle_view != null)
                        translateLostCoins(middle_view);
                }
                break;
            case 5:// 5 loses the five middle bet
                middle_bet = Bets.newInstance(37);
                Constants.passLineLoseCoinCalculation(middle_bet.getTotalCoins());
                if (middle_bet.getTotalCoins() > 0) {

                    bet_lose += middle_bet.getTotalCoins();
                    bet_lose_count++;

                    Bets.removeFiveMiddle();
                    // find view
                    middle_view = activity.findViewById(ParentRelativeViewIDs.FIVE_MIDDLE);
                    if (middle_view != null)
                        translateLostCoins(middle_view);
                }
                break;
            case 6:// 6 loses the six middle bet
                middle_bet = Bets.newInstance(40);
                Constants.passLineLoseCoinCalculation(middle_bet.getTotalCoins());
                if (middle_bet.getTotalCoins() > 0) {

                    bet_lose += middle_bet.getTotalCoins();
                    bet_lose_count++;

                    Bets.removeSixMiddle();
                    // find view
                    middle_view = activity.findViewById(ParentRelativeViewIDs.SIX_MIDDLE);
                    if (middle_view != null)
                        translateLostCoins(middle_view);
                }
                break;
            case 8:// 8 loses the eight middle bet
                middle_bet = Bets.newInstance(43);
                Constants.passLineLoseCoinCalculation(middle_bet.getTotalCoins());
                if (middle_bet.getTotalCoins() > 0) {

                    bet_lose += middle_bet.getTotalCoins();
                    bet_lose_count++;

                    Bets.removeEightMiddle();
                    // find view
                    middle_view = activity.findViewById(ParentRelativeViewIDs.EIGHT_MIDDLE);
                    if (middle_view != null)
                        translateLostCoins(middle_view);
                }
                break;
            case 9:// 9 loses the nine middle bet
                middle_bet = Bets.newInstance(46);
                Constants.passLineLoseCoinCalculation(middle_bet.getTotalCoins());
                if (middle_bet.getTotalCoins() > 0) {

                    bet_lose += middle_bet.getTotalCoins();
                    bet_lose_count++;

                    Bets.removeNineMiddle();
                    // find view
                    middle_view = activity.findViewById(ParentRelativeViewIDs.NINE_MIDDLE);
                    if (middle_view != null)
                        translateLostCoins(middle_view);
                }
                break;

            case 10:// 10 loses the ten middle bet
                middle_bet = Bets.newInstance(49);
                Constants.passLineLoseCoinCalculation(middle_bet.getTotalCoins());
                if (middle_bet.getTotalCoins() > 0) {

                    bet_lose += middle_bet.getTotalCoins();
                    bet_lose_count++;

                    Bets.removeTenMiddle();
                    // find view
                    middle_view = activity.findViewById(ParentRelativeViewIDs.TEN_MIDDLE);
                    if (middle_view != null)
                        translateLostCoins(middle_view);
                }
                break;
        }
    }


    /**
     * set logic on lower bets
     */
    private void setLower() {
        if (Constants.LAST_PUCK_ON_OFF) {
            switch (total_dice_value) {
                case 4:
                    lower_bet = Bets.newInstance(35);
                    if (lower_bet.getTotalCoins() > 0) {

                        ViewGamePlay.total_win.setTextColor(Color.GREEN);
                        ViewGamePlay.balance.setTextColor(Color.GREEN);
                        result = Constants.coinCalculation(lower_bet.getTotalCoins(), 9.0, 5);
                        total_winning_amount += result;
                        bet_win += lower_bet.getTotalCoins();
                        bet_win_count++;

                        Bets.removeFourLower();
                        // find view
                        lower_view = activity.findViewById(ParentRelativeViewIDs.FOUR_LOWER);
                        if (lower_view != null)
                            translateCoins(lower_view);
                    }
                    break;
                case 5:
                    lower_bet = Bets.newInstance(38);
                    if (lower_bet.getTotalCoins() > 0) {

                        ViewGamePlay.total_win.setTextColor(Color.GREEN);
                        ViewGamePlay.balance.setTextColor(Color.GREEN);
                        result = Constants.coinCalculation(lower_bet.getTotalCoins(), 7.0, 5);
                        total_winning_amount += result;
                        bet_win += lower_bet.getTotalCoins();
                        bet_win_count++;

                        Bets.removeFiveLower();
                        // find view
                        lower_view = activity.findViewById(ParentRelativeViewIDs.FIVE_LOWER);
                        if (lower_view != null)
                            translateCoins(lower_view);
                    }
                    break;
                case 6:
                    lower_bet = Bets.newInstance(41);
                    if (lower_bet.getTotalCoins() > 0) {

                        ViewGamePlay.total_win.setTextColor(Color.GREEN);
                        ViewGamePlay.balance.setTextColor(Color.GREEN);
                        result = Constants.coinCalculation(lower_bet.getTotalCoins(), 7.0, 6);
                        total_winning_amount += result;
                        bet_win += lower_bet.getTotalCoins();
                        bet_win_count++;

                        Bets.removeSixLower();
                        // find view
                        lower_view = activity.findViewById(ParentRelativeViewIDs.SIX_LOWER);
                        if (lower_view != null)
                            translateCoins(lower_view);
                    }
                    break;
                case 8:
                    lower_bet = Bets.newInstance(44);
                    if (lower_bet.getTotalCoins() > 0) {

                        ViewGamePlay.total_win.setTextColor(Color.GREEN);
                        ViewGamePlay.balance.setTextColor(Color.GREEN);
                        result = Constants.coinCalculation(lower_bet.getTotalCoins(), 7.0, 6);
                        total_winning_amount += result;
                        bet_win += lower_bet.getTotalCoins();
                        bet_win_count++;

                        Bets.removeEightLower();
                        // find view
                        lower_view = activity.findViewById(ParentRelativeViewIDs.EIGHT_LOWER);
                        if (lower_view != null)
                            translateCoins(lower_view);
                    }
                    break;
                case 9:
                    lower_bet = Bets.newInstance(47);
                    if (lower_bet.getTotalCoins() > 0) {

                        ViewGamePlay.total_win.setTextColor(Color.GREEN);
                        ViewGamePlay.balance.setTextColor(Color.GREEN);
                        result = Constants.coinCalculation(lower_bet.getTotalCoins(), 7.0, 5);
                        total_winning_amount += result;
                        bet_win += lower_bet.getTotalCoins();
                        bet_win_count++;

                        Bets.removeNineLower();
                        // find view
                        lower_view = activity.findViewById(ParentRelativeViewIDs.NINE_LOWER);
                        if (lower_view != null)
                            translateCoins(lower_view);
                    }
                    break;
                case 10:
                    lower_bet = Bets.newInstance(50);
                    if (lower_bet.getTotalCoins() > 0) {

                        ViewGamePlay.total_win.setTextColor(Color.GREEN);
                        ViewGamePlay.balance.setTextColor(Color.GREEN);
                        result = Constants.coinCalculation(lower_bet.getTotalCoins(), 9.0, 5);
                        total_winning_amount += result;
                        bet_win += lower_bet.getTotalCoins();
                        bet_win_count++;

                        Bets.removeTenLower();
                        // find view
                        lower_view = activity.findViewById(ParentRelativeViewIDs.TEN_LOWER);
                        if (lower_view != null)
                            translateCoins(lower_view);
                    }
                    break;
            }
        }
    }

}
