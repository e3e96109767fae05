package com.tormemex.craps.animation;
import android.graphics.Color;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.common.ParentRelativeViewIDs;
import com.tormemex.craps.models.Bets;
import com.tormemex.craps.views.ViewGamePlay;

public class DiceroleAnimation {

    private FragmentActivity activity;
    private ViewGamePlay rootView;
    private double total_winning_amount = 0;
    private double result = 0;
    private Bets dontComeLine;
    private int normalbetcount = 0;
    private double bet_win_count, bet_lose_count;
    private int total_dice_value = 0;
    private double bet_win = 0, bet_lose = 0;

    private Bets o_bet;
    private Bets a_bet;
    private RelativeLayout dontcome, rotateview;

    private void setDontCome() {
        dontComeLine = Bets.newInstance(7);
        normalbetcount = dontComeLine.getTotalCoins();
        dontcome = (RelativeLayout) activity.findViewById(400);

        if (total_dice_value == 2 || total_dice_value == 3) {
            if (normalbetcount > 0) {
                total_winning_amount += Constants.passLineWinCoinCalculation(normalbetcount);

                bet_win += normalbetcount;
                bet_win_count++;

                if (dontcome != null) {
                    Bets.removeDontComeBet();
                    translateCoins(dontcome);
                }
            }

        } else if (total_dice_value == 7 || total_dice_value == 11) {
            if (normalbetcount > 0) {

                Constants.passLineLoseCoinCalculation(normalbetcount);

                if (dontcome != null) {
                    translateLostCoins(dontcome);
                }

                bet_lose += normalbetcount;
                bet_lose_count++;

                Bets.removeDontComeBet();
            }
        }

        if (total_dice_value == 4 || total_dice_value == 5 || total_dice_value == 6
                || total_dice_value == 8 || total_dice_value == 9 || total_dice_value == 10 || total_dice_value == 7) {
            rotateview = (RelativeLayout) activity.findViewById(400);

            switch (total_dice_value) {
                case 4:

                    a_bet = Bets.newInstance(407);
                    o_bet = Bets.newInstance(419);

                    if (a_bet.getTotalCoins() > 0) {

                        Constants.passLineLoseCoinCalculation(a_bet.getTotalCoins());

                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_COME_FOUR_TOP_BET);

                        dontcomeWinLoseAnimation(rotateview, activity.getApplicationContext(), rootView.getAdjustedValue(0, true), rootView.getAdjustedValue(1200, false),
                                rootView.getAdjustedValue(57, true), rootView.getAdjustedValue(-7, false));

                        bet_lose += a_bet.getTotalCoins();
                        bet_lose_count++;

                        bet_win += a_bet.getTotalCoins();
                        Bets.removeDontComeFourBet();
                    } else {

                        rotateview = (RelativeLayout) activity.findViewById(400);
                        if (rotateview != null) {
                            rotateDontComeView(rotateview, activity, rootView.getAdjustedValue(0, true), rootView.getAdjustedValue(57,
                                    true), rootView.getAdjustedValue(-7, false));
                        }
                    }

                    //for incrementing betwinlose

                    if (o_bet.getTotalCoins() > 0) {

                        Constants.passLineLoseCoinCalculation(o_bet.getTotalCoins());

                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_COME_FOUR_TOP_BET_ODD);

                        if (rotateview != null) {
                            translateLostCoins(rotateview);
                        }

                        bet_lose += a_bet.getTotalCoins();
                        bet_lose_count++;

                        Bets.removeDontComeFourOddBet();
                    }
                    break;
                case 5:
                    a_bet = Bets.newInstance(408);
                    o_bet = Bets.newInstance(420);
                    if (a_bet.getTotalCoins() > 0) {
                        Constants.passLineLoseCoinCalculation(a_bet.getTotalCoins());

                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_COME_FIVE_TOP_BET);

                        dontcomeWinLoseAnimation(rotateview, activity.getApplicationContext(), rootView.getAdjustedValue(0, true), rootView.getAdjustedValue(1200, false),
                                rootView.getAdjustedValue(163, true), rootView.getAdjustedValue(-7, false));

                        bet_lose += a_bet.getTotalCoins();
                        bet_lose_count++;

                        bet_win += a_bet.getTotalCoins();
                        Bets.removeDontComeFiveBet();

                    } else {
                        rotateview = (RelativeLayout) activity.findViewById(400);
                        if (rotateview != null) {
                            rotateDontComeView(rotateview, activity, rootView.getAdjustedValue(0, true), rootView.getAdjustedValue(163,
                                    true), rootView.getAdjustedValue(-7, false));
                        }
                    }

                    //for incrementing betwinlose

                    if (o_bet.getTotalCoins() > 0) {

                        Constants.passLineLoseCoinCalculation(o_bet.getTotalCoins());

                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_COME_FIVE_TOP_BET_ODD);

                        if (rotateview != null) {

                            translateLostCoins(rotateview);
                        }

                        bet_lose += a_bet.getTotalCoins();
                        bet_lose_count++;

                        Bets.removeDontComeFiveOddBet();
                    }
                    break;
                case 6:
                    a_bet = Bets.newInstance(409);
                    o_bet = Bets.newInstance(421);
                    if (a_bet.getTotalCoins() > 0) {
                        Constants.passLineLoseCoinCalculation(a_bet.getTotalCoins());

                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_COME_SIX_TOP_BET);

                        dontcomeWinLoseAnimation(rotateview, activity.getApplicationContext(), rootView.getAdjustedValue(0, true), rootView.getAdjustedValue(1200, false),
                                rootView.getAdjustedValue(267, true), rootView.getAdjustedValue(-7, false));

                        bet_lose += a_bet.getTotalCoins();
                        bet_lose_count++;

                        bet_win += a_bet.getTotalCoins();
                        Bets.removeDontComeSixBet();
                    } else {
                        rotateview = (RelativeLayout) activity.findViewById(400);
                        if (rotateview != null) {
                            rotateDontComeView(rotateview, activity, rootView.getAdjustedValue(0, true), rootView.getAdjustedValue(267,
                                    true), rootView.getAdjustedValue(-7, false));
                        }
                    }

                    //for incrementing betwinlose

                    if (o_bet.getTotalCoins() > 0) {

                        Constants.passLineLoseCoinCalculation(o_bet.getTotalCoins());

                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_COME_SIX_TOP_BET_ODD);

                        if (rotateview != null) {
                            translateLostCoins(rotateview);
                        }

                        bet_lose += a_bet.getTotalCoins();
                        bet_lose_count++;

                        Bets.removeDontComeSixOddBet();
                    }
                    break;
                case 7:
                    // A seven pays every don't come point bet and its odds

                    a_bet = Bets.newInstance(407);

                    o_bet = Bets.newInstance(419);

                    if (a_bet.getTotalCoins() > 0) {

                        result = Constants.coinCalculation(a_bet.getTotalCoins(), 1, 1);
                        total_winning_amount += result;

                        Bets.removeDontComeFourBet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_COME_FOUR_TOP_BET);
                        if (rotateview != null) {
                            translateDontPassCoinsTopBottom(rotateview, 800, 57, -18);
                        }
                    }

                    if (o_bet.getTotalCoins() > 0) {

                        result = Constants.coinCalculation(o_bet.getTotalCoins(), 1, 2);
                        total_winning_amount += result;

                        bet_win += o_bet.getTotalCoins();
                        bet_win_count++;

                        Bets.removeDontComeFourOddBet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_COME_FOUR_TOP_BET_ODD);

                        if (rotateview != null) {
                            translateCoins(rotateview);
                        }
                    }

                    a_bet = Bets.newInstance(408);
                    o_bet = Bets.newInstance(420);

                    if (a_bet.getTotalCoins() > 0) {

                        result = Constants.coinCalculation(a_bet.getTotalCoins(), 1, 1);
                        total_winning_amount += result;

                        Bets.removeDontComeFiveBet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_COME_FIVE_TOP_BET);
                        if (rotateview != null) {
                            translateDontPassCoinsTopBottom(rotateview, 800, 163, -18);
                        }
                    }


                    if (o_bet.getTotalCoins() > 0) {
                        result = Constants.coinCalculation(o_bet.getTotalCoins(), 2, 3);
                        total_winning_amount += result;
                        bet_win += o_bet.getTotalCoins();
                        bet_win_count++;
                        Bets.removeDontComeFiveOddBet();

                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_COME_FIVE_TOP_BET_ODD);
                        if (rotateview != null) {
                            translateCoins(rotateview);
                        }
                    }

                    a_bet = Bets.newInstance(409);
                    o_bet = Bets.newInstance(421);

                    if (a_bet.getTotalCoins() > 0) {

                        result = Constants.coinCalculation(a_bet.getTotalCoins(), 1, 1);
                        total_winning_amount += result;

                        Bets.removeDontComeSixBet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_COME_SIX_TOP_BET);
                        if (rotateview != null) {
                            translateDontPassCoinsTopBottom(rotateview, 800, 178, -18);
                        }
                    }


                    if (o_bet.getTotalCoins() > 0) {

                        result = Constants.coinCalculation(o_bet.getTotalCoins(), 5, 6);
                        total_winning_amount += result;

                        bet_win += o_bet.getTotalCoins();
                        bet_win_count++;

                        Bets.removeDontComeSixOddBet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_COME_SIX_TOP_BET_ODD);

                        ViewGamePlay.total_win.setTextColor(Color.GREEN);
                        ViewGamePlay.balance.setTextColor(Color.GREEN);
                        translateCoins(rotateview);
                    }

                    a_bet = Bets.newInstance(410);
                    o_bet = Bets.newInstance(422);
                    if (a_bet.getTotalCoins() > 0) {

                        result = Constants.coinCalculation(a_bet.getTotalCoins(), 1, 1);
                        total_winning_amount += result;

                        Bets.removeDontComeEightBet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_COME_EIGHT_TOP_BET);
                        if (rotateview != null) {
                            translateDontPassCoinsTopBottom(rotateview, 800, 373, -18);
                        }
                    }

                    if (o_bet.getTotalCoins() > 0) {
                        result = Constants.coinCalculation(o_bet.getTotalCoins(), 5, 6);
                        total_winning_amount += result;
                        bet_win += o_bet.getTotalCoins();
                        bet_win_count++;
                        Bets.removeDontComeEightOddBet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_COME_EIGHT_TOP_BET_ODD);
                        if (rotateview != null) {
                            translateCoins(rotateview);
                        }
                    }

                    a_bet = Bets.newInstance(411);
                    o_bet = Bets.newInstance(423);
                    if (a_bet.getTotalCoins() > 0) {
                        result = Constants.coinCalculation(a_bet.getTotalCoins(), 1, 1);
                        total_winning_amount += result;
                        Bets.removeDontComeNineBet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_COME_NINE_TOP_BET);

                        translateDontPassCoinsTopBottom(rotateview, 800, 480, -18);
                    }


                    if (o_bet.getTotalCoins() > 0) {
                        result = Constants.coinCalculation(o_bet.getTotalCoins(), 2, 3);
                        total_winning_amount += result;
                        bet_win += o_bet.getTotalCoins();
                        bet_win_count++;

                        Bets.removeDontComeNineOddBet();

                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_COME_NINE_TOP_BET_ODD);
                        translateCoins(rotateview);
                    }


                    a_bet = Bets.newInstance(412);
                    o_bet = Bets.newInstance(424);
                    if (a_bet.getTotalCoins() > 0) {
                        result = Constants.coinCalculation(a_bet.getTotalCoins(), 1, 1);
                        total_winning_amount += result;
                        Bets.removeDontComeTenBet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_COME_TEN_TOP_BET);

                        translateDontPassCoinsTopBottom(rotateview, 800, 585, -18);

                    }

                    if (o_bet.getTotalCoins() > 0) {
                        result = Constants.coinCalculation(o_bet.getTotalCoins(), 1, 2);
                        total_winning_amount += result;
                        bet_win += o_bet.getTotalCoins();
                        bet_win_count++;

                        Bets.removeDontComeTenOddBet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_COME_TEN_TOP_BET_ODD);
                        translateCoins(rotateview);
                    }

                    break;

                case 8:
                    a_bet = Bets.newInstance(410);
                    o_bet = Bets.newInstance(422);
                    if (a_bet.getTotalCoins() > 0) {
                        Constants.passLineLoseCoinCalculation(a_bet.getTotalCoins());
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_COME_EIGHT_TOP_BET);

                        dontcomeWinLoseAnimation(rotateview, activity.getApplicationContext(), rootView.getAdjustedValue(0, true), rootView.getAdjustedValue(1200, false), rootView.getAdjustedValue(373, true), rootView.getAdjustedValue(-7, false));

                        bet_lose += a_bet.getTotalCoins();
                        bet_lose_count++;

                        bet_win += a_bet.getTotalCoins();
                        Bets.removeDontComeEightBet();
                    } else {
                        rotateview = (RelativeLayout) activity.findViewById(400);
                        if (rotateview != null) {
                            rotateDontComeView(rotateview, activity, rootView.getAdjustedValue(0, true), rootView.getAdjustedValue(373, true), rootView.getAdjustedValue(-7, false));
                        }
                    }

                    //for incrementing betwinlose
                    if (o_bet.getTotalCoins() > 0) {
                        Constants.passLineLoseCoinCalculation(o_bet.getTotalCoins());
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_COME_EIGHT_TOP_BET_ODD);

                        if (rotateview != null) {
                            translateLostCoins(rotateview);
                        }

                        bet_lose += a_bet.getTotalCoins();
                        bet_lose_count++;

                        Bets.removeDontComeEightOddBet();
                    }
                    break;

                case 9:
                    a_bet = Bets.newInstance(411);
                    o_bet = Bets.newInstance(423);
                    if (a_bet.getTotalCoins() > 0) {
                        Constants.passLineLoseCoinCalculation(a_bet.getTotalCoins());
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_COME_NINE_TOP_BET);

                        dontcomeWinLoseAnimation(rotateview, activity.getApplicationContext(), rootView.getAdjustedValue(0, true), rootView.getAdjustedValue(1200, false), rootView.getAdjustedValue(373, true), rootView.getAdjustedValue(-7, false));

                        bet_lose += a_bet.getTotalCoins();
                        bet_lose_count++;

                        bet_win += a_bet.getTotalCoins();
                        Bets.removeDontComeNineBet();
                    } else {
                        rotateview = (RelativeLayout) activity.findViewById(400);
                        if (rotateview != null) {
                            rotateDontComeView(rotateview, activity, rootView.getAdjustedValue(0, true), rootView.getAdjustedValue(480, true), rootView.getAdjustedValue(-7, false));
                        }
                    }

                    //for incrementing betwinlose

                    if (o_bet.getTotalCoins() > 0) {
                        Constants.passLineLoseCoinCalculation(o_bet.getTotalCoins());

                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_COME_NINE_TOP_BET_ODD);

                        if (rotateview != null) {
                            translateLostCoins(rotateview);
                        }
                        bet_lose += a_bet.getTotalCoins();
                        bet_lose_count++;

                        Bets.removeDontComeNineOddBet();
                    }
                    break;

                case 10:
                    a_bet = Bets.newInstance(412);
                    o_bet = Bets.newInstance(424);
                    if (a_bet.getTotalCoins() > 0) {
                        Constants.passLineLoseCoinCalculation(a_bet.getTotalCoins());
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_COME_TEN_TOP_BET);

                        dontcomeWinLoseAnimation(rotateview, activity.getApplicationContext(), rootView.getAdjustedValue(0, true), rootView.getAdjustedValue(1200, false), rootView.getAdjustedValue(585, true), rootView.getAdjustedValue(-7, false));

                        bet_lose += a_bet.getTotalCoins();
                        bet_lose_count++;

                        bet_win += a_bet.getTotalCoins();
                        Bets.removeDontComeTenBet();
                    } else {
                        rotateview = (RelativeLayout) activity.findViewById(400);
                        if (rotateview != null) {
                            rotateDontComeView(rotateview, activity, rootView.getAdjustedValue(0, true), rootView.getAdjustedValue(585, true), rootView.getAdjustedValue(-7, false));
                        }
                    }
                    //for incrementing betwinlose
                    if (o_bet.getTotalCoins() > 0) {
                        Constants.passLineLoseCoinCalculation(o_bet.getTotalCoins());
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_COME_TEN_TOP_BET_ODD);
                        if (rotateview != null) {
                            translateLostCoins(rotateview);
                        }
                        bet_lose += a_bet.getTotalCoins();
                        bet_lose_count++;
                        Bets.removeDontComeTenOddBet();
                    }
                    break;
            }
        }

    }
}
