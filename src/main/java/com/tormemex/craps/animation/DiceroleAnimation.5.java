package com.tormemex.craps.animation;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.common.ParentRelativeViewIDs;
import com.tormemex.craps.models.Bets;
import com.tormemex.craps.views.ViewGamePlay;

public class DiceroleAnimation {
    private Bets any_bet;
    private double bet_win = 0;
    private double bet_lose = 0;
    private FragmentActivity activity;
    private RelativeLayout any_view;
    private double bet_win_count, bet_lose_count;
    private int diceVal1, diceVal2;
    private double total_winning_amount = 0, result = 0;
    private int total_dice_value = 0;

    private void setAnyCraps() {
        any_bet = Bets.newInstance(23);
        if (any_bet.getTotalCoins() > 0) {
            if (diceVal1 == 1 && diceVal2 == 1) {
                result = Constants.coinCalculation(any_bet.getTotalCoins(), 30.0, 1.0);
                bet_win += any_bet.getTotalCoins();
                bet_win_count++;
                total_winning_amount += result;
                Bets.removeDouble_1_bet();
                any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DOUBLE_ONE);
                if (any_view != null) {
                    translateCoins(any_view);
                }
            }//end of if
            else {
                Constants.passLineLoseCoinCalculation(any_bet.getTotalCoins());
                bet_lose += any_bet.getTotalCoins();
                bet_lose_count++;
                Bets.removeDouble_1_bet();
                any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DOUBLE_ONE);
                if (any_view != null) {
                    translateLostCoins(any_view);
                }
            }
        }


        any_bet = Bets.newInstance(25);
        if (any_bet.getTotalCoins() > 0) {
            if ((diceVal1 == 1 && diceVal2 == 2) || (diceVal1 == 2 && diceVal2 == 1)) {
                result = Constants.coinCalculation(any_bet.getTotalCoins(), 15.0, 1.0);
                total_winning_amount += result;
                bet_win += any_bet.getTotalCoins();
                bet_win_count++;
                Bets.remove_1_2_bet();
                any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.ONE_TWO);
                if (any_view != null) {
                    translateCoins(any_view);
                }
            }//end of if
            else {
                Constants.passLineLoseCoinCalculation(any_bet.getTotalCoins());
                bet_lose += any_bet.getTotalCoins();
                bet_lose_count++;
                Bets.remove_1_2_bet();
                any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.ONE_TWO);
                if (any_view != null) {
                    translateLostCoins(any_view);
                }
            }
        }


        any_bet = Bets.newInstance(26);
        if (any_bet.getTotalCoins() > 0) {
            if ((diceVal1 == 6 && diceVal2 == 5) || (diceVal1 == 5 && diceVal2 == 6)) {
                result = Constants.coinCalculation(any_bet.getTotalCoins(), 15.0, 1.0);
                total_winning_amount += result;
                bet_win += any_bet.getTotalCoins();
                bet_win_count++;
                Bets.remove_6_5_1_bet();
                any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.SIX_FIVE_1);
                if (any_view != null) {
                    translateCoins(any_view);
                }
            }//end of if
            else {
                Constants.passLineLoseCoinCalculation(any_bet.getTotalCoins());
                bet_lose += any_bet.getTotalCoins();
                bet_lose_count++;
                Bets.remove_6_5_1_bet();
                any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.SIX_FIVE_1);
                if (any_view != null) {
                    translateLostCoins(any_view);
                }
            }
        }

        any_bet = Bets.newInstance(27);
        if (any_bet.getTotalCoins() > 0) {
            if ((diceVal1 == 6 && diceVal2 == 5) || (diceVal1 == 5 && diceVal2 == 6)) {
                result = Constants.coinCalculation(any_bet.getTotalCoins(), 15.0, 1.0);
                total_winning_amount += result;
                bet_win += any_bet.getTotalCoins();
                bet_win_count++;
                Bets.remove_6_5_2_bet();
                any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.SIX_FIVE_2);
                if (any_view != null) {
                    translateCoins(any_view);
                }
            }//end of if
            else {
                Constants.passLineLoseCoinCalculation(any_bet.getTotalCoins());
                bet_lose += any_bet.getTotalCoins();
                bet_lose_count++;
                Bets.remove_6_5_2_bet();
                any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.SIX_FIVE_2);
                if (any_view != null) {
                    translateLostCoins(any_view);
                }
            }
        }

        any_bet = Bets.newInstance(24);
        if (any_bet.getTotalCoins() > 0) {
            if (diceVal1 == 6 && diceVal2 == 6) {
                result = Constants.coinCalculation(any_bet.getTotalCoins(), 30.0, 1.0);
                total_winning_amount += result;
                bet_win += any_bet.getTotalCoins();
                bet_win_count++;
                Bets.removeDouble_6_bet();
                any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DOUBLE_SIX);
                if (any_view != null) {
                    translateCoins(any_view);
                }
            }//end of if
            else {
                Constants.passLineLoseCoinCalculation(any_bet.getTotalCoins());
                bet_lose += any_bet.getTotalCoins();
                bet_lose_count++;
                Bets.removeDouble_6_bet();
                any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DOUBLE_SIX);
                if (any_view != null) {
                    translateLostCoins(any_view);
                }
            }
        }
        if (total_dice_value == 2 || total_dice_value == 12 || total_dice_value == 3) {
            any_bet = Bets.newInstance(30);
            if (any_bet.getTotalCoins() > 0) {
                bet_win += any_bet.getTotalCoins();
                bet_win_count++;
                result = Constants.coinCalculation(any_bet.getTotalCoins(), 7.0, 1.0);
                total_winning_amount += result;
                Bets.removeAnybet();
                any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.ANY_CRAPS);
                if (any_view != null) {
                    ViewGamePlay.total_win.setTextColor(Color.GREEN);
                    ViewGamePlay.balance.setTextColor(Color.GREEN);
                    translateCoins(any_view);
                }
            }
        } else {
            any_bet = Bets.newInstance(30);
            if (any_bet.getTotalCoins() > 0) {
                Constants.passLineLoseCoinCalculation(any_bet.getTotalCoins());
                bet_lose += any_bet.getTotalCoins();
                bet_lose_count++;
                Bets.removeAnybet();
                any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.ANY_CRAPS);
                if (any_view != null) {
                    translateLostCoins(any_view);
                }
            }
        }
        if (total_dice_value == 7) {
            any_bet = Bets.newInstance(18);
            if (any_bet.getTotalCoins() > 0) {
                bet_win += any_bet.getTotalCoins();
                bet_win_count++;
                result = Constants.coinCalculation(any_bet.getTotalCoins(), 4.0, 1.0);
                total_winning_amount += result;
                Bets.removeSevenCrapsbet();
                any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.SEVEN_CRAPS);
                if (any_view != null) {
                    ViewGamePlay.total_win.setTextColor(Color.GREEN);
                    ViewGamePlay.balance.setTextColor(Color.GREEN);
                    translateCoins(any_view);
                }
            }
        } else {
            any_bet = Bets.newInstance(18);
            if (any_bet.getTotalCoins() > 0) {
                Constants.passLineLoseCoinCalculation(any_bet.getTotalCoins());
                bet_lose += any_bet.getTotalCoins();
                bet_lose_count++;
                Bets.removeSevenCrapsbet();
                any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.SEVEN_CRAPS);
                if (any_view != null) {
                    translateLostCoins(any_view);
                }
            }
        }
        // Bets settled again depending on the rolled total
        switch (total_dice_value)
        {
            case 2:
                any_bet = Bets.newInstance(30);
                if (any_bet.getTotalCoins() > 0) {
                    bet_win += any_bet.getTotalCoins();
                    bet_win_count++;
                    result = Constants.coinCalculation(any_bet.getTotalCoins(), 7.0, 1.0);
                    total_winning_amount += result;
                    Bets.removeAnybet();
                    any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.ANY_CRAPS);
                    if (any_view != null) {
                        translateCoins(any_view);
                    }
                }
                break;
            case 3:

                any_bet = Bets.newInstance(30);
                System.out.println("Total Dice Value 3 : " + any_bet.getTotalCoins());
                if (any_bet.getTotalCoins() > 0) {
                    result = Constants.coinCalculation(any_bet.getTotalCoins(), 7.0, 1.0);
                    bet_win += any_bet.getTotalCoins();
                    bet_win_count++;
                    total_winning_amount += result;
                    Bets.removeAnybet();
                    RelativeLayout seven_view = (RelativeLayout) activity.findViewById(82);
                    ImageView anybet = (ImageView) activity.findViewById(30);
                    any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.ANY_CRAPS);
                    if (any_view != null) {
                        ViewGamePlay.total_win.setTextColor(Color.GREEN);
                        ViewGamePlay.balance.setTextColor(Color.GREEN);
                        translateCoins(any_view);
                    }
                }

                break;

            case 4:
                any_bet = Bets.newInstance(22);
                if (any_bet.getTotalCoins() > 0) {
                    if (diceVal1 == 2 && diceVal2 == 2) {
                        ViewGamePlay.total_win.setTextColor(Color.GREEN);
                        ViewGamePlay.balance.setTextColor(Color.GREEN);
                        result = Constants.coinCalculation(any_bet.getTotalCoins(), 7.0, 1.0);
                        total_winning_amount += result;
                        bet_win += any_bet.getTotalCoins();
                        bet_win_count++;
                        Bets.removeDouble_2_bet();
                        any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DOUBLE_TWO);
                        if (any_view != null) {
                            translateCoins(any_view);
                        }
                    } //end of if
                    else if (total_dice_value == 4 && any_bet.getTotalCoins() > 0) {
                        Constants.passLineLoseCoinCalculation(any_bet.getTotalCoins());
                        bet_lose += any_bet.getTotalCoins();
                        bet_lose_count++;
                        Bets.removeDouble_2_bet();
                        any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DOUBLE_TWO);
                        if (any_view != null) {
                            translateLostCoins(any_view);
                        }
                    }
                }
                break;

            case 6:

                any_bet = Bets.newInstance(19);
                if (any_bet.getTotalCoins() > 0) {
                    if (diceVal1 == 3 && diceVal2 == 3) {
                        ViewGamePlay.total_win.setTextColor(Color.GREEN);
                        ViewGamePlay.balance.setTextColor(Color.GREEN);
                        result = Constants.coinCalculation(any_bet.getTotalCoins(), 9.0, 1.0);
                        total_winning_amount += result;
                        bet_win += any_bet.getTotalCoins();
                        bet_win_count++;
                        Bets.removeDouble_3_bet();
                        any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DOUBLE_THREE);
                        if (any_view != null) {
                            translateCoins(any_view);
                        }
                    }//end of double three
                    else if (total_dice_value == 6 && any_bet.getTotalCoins() > 0) {
                        Constants.passLineLoseCoinCalculation(any_bet.getTotalCoins());
                        bet_lose += any_bet.getTotalCoins();
                        bet_lose_count++;
                        Bets.removeDouble_3_bet();
                        any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DOUBLE_THREE);
                        if (any_view != null) {
                            translateLostCoins(any_view);
                        }
                    }
                }
                break;

            case 8:

                any_bet = Bets.newInstance(21);
                if (any_bet.getTotalCoins() > 0) {
                    if (diceVal1 == 4 && diceVal2 == 4) {
                        ViewGamePlay.total_win.setTextColor(Color.GREEN);
                        ViewGamePlay.balance.setTextColor(Color.GREEN);
                        result = Constants.coinCalculation(any_bet.getTotalCoins(), 9.0, 1.0);
                        total_winning_amount += result;
                        bet_win += any_bet.getTotalCoins();
                        bet_win_count++;
                        Bets.removeDouble_4_bet();
                        any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DOUBLE_FOUR);
                        if (any_view != null) {
                            translateCoins(any_view);
                        }
                    }//end of double four
                    else if (total_dice_value == 8 && any_bet.getTotalCoins() > 0) {
                        Constants.passLineLoseCoinCalculation(any_bet.getTotalCoins());
                        bet_lose += any_bet.getTotalCoins();
                        bet_lose_count++;
                        Bets.removeDouble_4_bet();
                        any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DOUBLE_FOUR);
                        if (any_view != null) {
                            translateLostCoins(any_view);
                        }
                    }//end of else if
                }

                break;

            case 10:

                any_bet = Bets.newInstance(20);
                if (any_bet.getTotalCoins() > 0) {
                    if (diceVal1 == 5 && diceVal2 == 5) {
                        ViewGamePlay.total_win.setTextColor(Color.GREEN);
                        ViewGamePlay.balance.setTextColor(Color.GREEN);
                        result = Constants.coinCalculation(any_bet.getTotalCoins(), 7.0, 1.0);
                        total_winning_amount += result;
                        bet_win += any_bet.getTotalCoins();
                        bet_win_count++;
                        Bets.removeDouble_5_bet();
                        any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DOUBLE_FIVE);
                        if (any_view != null) {
                            translateCoins(any_view);
                        }
                    }//end of double five
                    else if (total_dice_value == 10 && any_bet.getTotalCoins() > 0) {
                        Constants.passLineLoseCoinCalculation(any_bet.getTotalCoins());
                        bet_lose += any_bet.getTotalCoins();
                        bet_lose_count++;
                        Bets.removeDouble_5_bet();
                        any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DOUBLE_FIVE);
                        if (any_view != null) {
                            translateLostCoins(any_view);
                        }
                    }//end of else if
                }

                break;

            case 12:
                any_bet = Bets.newInstance(30);
                System.out.println("Total Dice value 12 : " + any_bet.getTotalCoins());
                if (any_bet.getTotalCoins() > 0) {
                    result = Constants.coinCalculation(any_bet.getTotalCoins(), 7.0, 1.0);
                    total_winning_amount += result;
                    bet_win += any_bet.getTotalCoins();
                    bet_win_count++;
                    Bets.removeAnybet();
                    any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.ANY_CRAPS);
                    if (any_view != null) {
                        translateCoins(any_view);
                    }
                }
                break;
        }
    }
}
