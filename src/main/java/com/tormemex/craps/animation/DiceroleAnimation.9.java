package com.tormemex.craps.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.nineoldandroids.view.ViewHelper;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.common.ParentRelativeViewIDs;
import com.tormemex.craps.models.Bets;
import com.tormemex.craps.views.ViewGamePlay;

public class DiceroleAnimation {
    private Bets o_bet, n_bet, comeBet, a_bet;
    private int normalbetcount = 0;
    private int total_dice_value = 0;
    private ViewGamePlay rootView;
    private double total_winning_amount = 0.0;
    private double result = 0.0, bet_win_count, bet_lose_count;
    private double bet_win = 0.0, bet_lose = 0.0;
    private FragmentActivity activity;
    private RelativeLayout comebar, rotateview;

    private void setComeBet() {
        comeBet = Bets.newInstance(12);
        normalbetcount = comeBet.getTotalCoins();
        comebar = (RelativeLayout) activity.findViewById(300);
        switch (total_dice_value) {
            case 7:
            case 11:
                if (normalbetcount > 0) {
                    total_winning_amount += Constants.passLineWinCoinCalculation(normalbetcount);
                    bet_win += normalbetcount;
                    bet_win_count += 1;
                    Bets.removeComeBet();
                    if (comebar != null)
                        translateCoins(comebar);
                }
                break;
            case 2:
            case 3:
            case 12:
                if (normalbetcount > 0) {
                    Constants.passLineLoseCoinCalculation(normalbetcount);
                    bet_lose += normalbetcount;
                    bet_lose_count += 1;
                    Bets.removeComeBet();
                    if (comebar != null)
                        translateLostCoins(comebar);
                }
                break;
            default:
                break;
        }


        // number bet, come bet placed on that number and its odds
        switch (total_dice_value) {
            case 4:
                n_bet = Bets.newInstance(4);
                a_bet = Bets.newInstance(401);
                o_bet = Bets.newInstance(413);
                break;
            case 5:
                n_bet = Bets.newInstance(5);
                a_bet = Bets.newInstance(402);
                o_bet = Bets.newInstance(414);
                break;
            case 6:
                n_bet = Bets.newInstance(6);
                a_bet = Bets.newInstance(403);
                o_bet = Bets.newInstance(415);
                break;
            case 8:
                n_bet = Bets.newInstance(8);
                a_bet = Bets.newInstance(404);
                o_bet = Bets.newInstance(416);
                break;
            case 9:
                n_bet = Bets.newInstance(9);
                a_bet = Bets.newInstance(405);
                o_bet = Bets.newInstance(417);
                break;
            case 10:
                n_bet = Bets.newInstance(10);
                a_bet = Bets.newInstance(406);
                o_bet = Bets.newInstance(418);
                break;
        }

        switch (total_dice_value) {
            case 4:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 7:
                if (total_dice_value == 4) {

                    if (n_bet.getTotalCoins() > 0 && Constants.LAST_PUCK_ON_OFF) {
                        result = Constants.coinCalculationBuyBet(n_bet.getTotalCoins(), 2, 1);
                        total_winning_amount += result;
                        bet_win += n_bet.getTotalCoins();
                        bet_win_count += 1;
                        Bets.remove4bet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.FOUR_BET);
                        translateCoins(rotateview);
                    }

                    if (a_bet.getTotalCoins() > 0) {
                        result = Constants.coinCalculation(a_bet.getTotalCoins(), 1, 1);
                        total_winning_amount += result;
                        bet_win += a_bet.getTotalCoins();
                        Bets.removeComeFourBet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.COME_FOUR_TOP_BET);
                        if (rotateview != null)
                            translateCoinsTopBottom(rotateview, 800, 155, 165);
                    } else {
                        rotateview = (RelativeLayout) activity.findViewById(300);
                        if (rotateview != null)
                            rotateView(rotateview, activity, rootView.getAdjustedValue(0, true), rootView.getAdjustedValue(155, true), rootView.getAdjustedValue(165, false));
                    }
                    if (o_bet.getTotalCoins() > 0) {
                        result = Constants.coinCalculation(o_bet.getTotalCoins(), 2, 1);
                        total_winning_amount += result;
                        bet_win += o_bet.getTotalCoins();
                        bet_win_count += 1;
                        Bets.removeComeFourOddBet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.COME_FOUR_TOP_BET_ODD);
                        translateCoins(rotateview);
                    }
                } else if (total_dice_value == 5) {
                    if (n_bet.getTotalCoins() > 0 && Constants.LAST_PUCK_ON_OFF) {
                        result = Constants.coinCalculationBuyBet(n_bet.getTotalCoins(), 3, 2);
                        total_winning_amount += result;
                        bet_win += n_bet.getTotalCoins();
                        bet_win_count += 1;
                        Bets.remove5bet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.FIVE_BET);
                        translateCoins(rotateview);
                    }

                    if (a_bet.getTotalCoins() > 0) {
                        result = Constants.coinCalculation(a_bet.getTotalCoins(), 1, 1);
                        total_winning_amount += result;
                        bet_win += a_bet.getTotalCoins();
                        Bets.removeComeFiveBet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.COME_FIVE_TOP_BET);
                        translateCoinsTopBottom(rotateview, 850, 50, 165);
                    } else {
                        rotateview = (RelativeLayout) activity.findViewById(300);
                        if (rotateview != null)
                            rotateView(rotateview, activity, rootView.getAdjustedValue(0, true), rootView.getAdjustedValue(50, true), rootView.getAdjustedValue(165, false));
                    }
                    if (o_bet.getTotalCoins() > 0) {
                        result = Constants.coinCalculation(o_bet.getTotalCoins(), 3, 2);
                        total_winning_amount += result;
                        bet_win += o_bet.getTotalCoins();
                        bet_win_count += 1;
                        Bets.removeComeFiveOddBet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.COME_FIVE_TOP_BET_ODD);
                        translateCoins(rotateview);
                    }
                } else if (total_dice_value == 6) {
                    if (n_bet.getTotalCoins() > 0 && Constants.LAST_PUCK_ON_OFF) {
                        result = Constants.coinCalculationBuyBet(n_bet.getTotalCoins(), 6, 5);
                        total_winning_amount += result;
                        bet_win += n_bet.getTotalCoins();
                        bet_win_count += 1;
                        Bets.remove6bet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.SIX_BET);
                        translateCoins(rotateview);
                    }

                    if (a_bet.getTotalCoins() > 0) {
                        result = Constants.coinCalculation(a_bet.getTotalCoins(), 1, 1);
                        total_winning_amount += result;
                        bet_win += a_bet.getTotalCoins();
                        Bets.removeComeSixBet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.COME_SIX_TOP_BET);
                        translateCoinsTopBottom(rotateview, 850, -56, 165);
                    } else {
                        rotateview = (RelativeLayout) activity.findViewById(300);
                        if (rotateview != null)
                            rotateView(rotateview, activity, rootView.getAdjustedValue(0, true), rootView.getAdjustedValue(-56, true), rootView.getAdjustedValue(165, false));
                    }
                    if (o_bet.getTotalCoins() > 0) {
                        result = Constants.coinCalculation(o_bet.getTotalCoins(), 6, 5);
                        total_winning_amount += result;
                        bet_win += o_bet.getTotalCoins();
                        bet_win_count += 1;
                        Bets.removeComeSixOddBet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.COME_SIX_TOP_BET_ODD);
                        translateCoins(rotateview);
                    }
                } else if (total_dice_value == 8) {
                    if (n_bet.getTotalCoins() > 0 && Constants.LAST_PUCK_ON_OFF) {
                        result = Constants.coinCalculationBuyBet(n_bet.getTotalCoins(), 6, 5);
                        total_winning_amount += result;
                        bet_win += n_bet.getTotalCoins();
                        bet_win_count += 1;
                        Bets.remove8bet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.EIGHT_BET);
                        translateCoins(rotateview);
                    }

                    if (a_bet.getTotalCoins() > 0) {
                        result = Constants.coinCalculation(a_bet.getTotalCoins(), 1, 1);
                        total_winning_amount += result;
                        bet_win += a_bet.getTotalCoins();
                        Bets.removeComeEightBet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.COME_EIGHT_TOP_BET);
                        translateCoinsTopBottom(rotateview, 850, -162, 165);
                    } else {
                        rotateview = (RelativeLayout) activity.findViewById(300);
                        if (rotateview != null)
                            rotateView(rotateview, activity, rootView.getAdjustedValue(0, true), rootView.getAdjustedValue(-162, true), rootView.getAdjustedValue(165, false));
                    }
                    if (o_bet.getTotalCoins() > 0) {
                        result = Constants.coinCalculation(o_bet.getTotalCoins(), 6, 5);
                        total_winning_amount += result;
                        bet_win += o_bet.getTotalCoins();
                        bet_win_count += 1;
                        Bets.removeComeEightOddBet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.COME_EIGHT_TOP_BET_ODD);
                        translateCoins(rotateview);
                    }
                } else if (total_dice_value == 9) {
                    if (n_bet.getTotalCoins() > 0 && Constants.LAST_PUCK_ON_OFF) {
                        result = Constants.coinCalculationBuyBet(n_bet.getTotalCoins(), 3, 2);
                        total_winning_amount += result;
                        bet_win += n_bet.getTotalCoins();
                        bet_win_count += 1;
                        Bets.remove9bet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.NINE_BET);
                        if (rotateview != null)
                            translateCoins(rotateview);
                    }

                    if (a_bet.getTotalCoins() > 0) {
                        result = Constants.coinCalculation(a_bet.getTotalCoins(), 1, 1);
                        total_winning_amount += result;
                        bet_win += a_bet.getTotalCoins();
                        Bets.removeComeNineBet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.COME_NINE_TOP_BET);
                        if (rotateview != null)
                            translateCoinsTopBottom(rotateview, 850, -268, 165);
                    } else {
                        rotateview = (RelativeLayout) activity.findViewById(300);
                        if (rotateview != null)
                            rotateView(rotateview, activity, rootView.getAdjustedValue(0, true), rootView.getAdjustedValue(-268, true), rootView.getAdjustedValue(165, false));
                    }
                    if (o_bet.getTotalCoins() > 0) {
                        result = Constants.coinCalculation(o_bet.getTotalCoins(), 3, 2);
                        total_winning_amount += result;
                        bet_win += o_bet.getTotalCoins();
                        bet_win_count += 1;
                        Bets.removeComeNineOddBet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.COME_NINE_TOP_BET_ODD);
                        if (rotateview != null)
                            translateCoins(rotateview);
                    }
                } else if (total_dice_value == 10) {
                    if (n_bet.getTotalCoins() > 0 && Constants.LAST_PUCK_ON_OFF) {
                        result = Constants.coinCalculationBuyBet(n_bet.getTotalCoins(), 2, 1);
                        total_winning_amount += result;
                        bet_win += n_bet.getTotalCoins();
                        bet_win_count += 1;
                        Bets.remove10bet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.TEN_BET);
                        translateCoins(rotateview);
                    }

                    if (a_bet.getTotalCoins() > 0) {
                        result = Constants.coinCalculation(a_bet.getTotalCoins(), 1, 1);
                        total_winning_amount += result;
                        bet_win += a_bet.getTotalCoins();
                        Bets.removeComeTenBet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.COME_TEN_TOP_BET);
                        translateCoinsTopBottom(rotateview, 850, -375, 165);
                    } else {
                        rotateview = (RelativeLayout) activity.findViewById(300);
                        if (rotateview != null)
                            rotateView(rotateview, activity, rootView.getAdjustedValue(0, true), rootView.getAdjustedValue(-375, true), rootView.getAdjustedValue(165, false));
                    }
                    if (o_bet.getTotalCoins() > 0) {
                        result = Constants.coinCalculation(o_bet.getTotalCoins(), 2, 1);
                        total_winning_amount += result;
                        bet_win += o_bet.getTotalCoins();
                        bet_win_count += 1;
                        Bets.removeComeTenOddBet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.COME_TEN_TOP_BET_ODD);
                        translateCoins(rotateview);
                    }
                }
                break;
        }
    }


    // Slides the come bar coins onto the rolled number and moves the come bet there
    private void rotateView(final RelativeLayout view, final Context mContext, float rotate, int right_margin, float top_margin) {
        AnimatorSet animationSet = new AnimatorSet();
        animationSet.playTogether(ObjectAnimator.ofFloat(view, "translationX", 0, -right_margin));
        animationSet.playTogether(ObjectAnimator.ofFloat(view, "translationY", 0, -top_margin));
        animationSet.setDuration(800).start();
        animationSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                try {
                    view.removeAllViews();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                switch (total_dice_value) {
                    case 4:
                        Bets.setComeFourCoinValue(comeBet);
                        Bets.removeComeBet();
                        ViewHelper.setTranslationX(view, 0);
                        ViewHelper.setTranslationY(view, 0);
                        rootView.designComeBet(401);
                        break;
                    case 5:
                        Bets.setComeFiveCoinValue(comeBet);
                        Bets.removeComeBet();
                        ViewHelper.setTranslationX(view, 0);
                        ViewHelper.setTranslationY(view, 0);
                        rootView.designComeBet(402);
                        break;
                    case 6:
                        Bets.setComeSixCoinValue(comeBet);
                        Bets.removeComeBet();
                        ViewHelper.setTranslationX(view, 0);
                        ViewHelper.setTranslationY(view, 0);
                        rootView.designComeBet(403);
                        break;
                    case 8:
                        Bets.setComeEightCoinValue(comeBet);
                        Bets.removeComeBet();
                        ViewHelper.setTranslationX(view, 0);
                        ViewHelper.setTranslationY(view, 0);
                        rootView.designComeBet(404);
                        break;
                    case 9:
                        Bets.setComeNineCoinValue(comeBet);
                        Bets.removeComeBet();
                        ViewHelper.setTranslationX(view, 0);
                        ViewHelper.setTranslationY(view, 0);
                        rootView.designComeBet(405);
                        break;
                    case 10:
                        Bets.setComeTenCoinValue(comeBet);
                        Bets.removeComeBet();
                        ViewHelper.setTranslationX(view, 0);
                        ViewHelper.setTranslationY(view, 0);
                        rootView.designComeBet(406);
                        break;
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }
}
