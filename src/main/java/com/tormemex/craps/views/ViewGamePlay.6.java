package com.tormemex.craps.views;
import android.content.SharedPreferences;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import com.tormemex.craps.R;
import com.tormemex.craps.activities.GamePlayActivity;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.customviews.AbstractRelativeLayout;
import com.tormemex.craps.hendler.CoinParentView;
import com.tormemex.craps.models.Bets;
import com.tormemex.craps.popup.CrapsInsufficientChipsPopup;

public class ViewGamePlay extends AbstractRelativeLayout {

    public static TextView balance;
    public static TextView total;

    private int top_margin = 0;
    private int bet_icon_size = 0;
    private int coin_difference = 0;

    private GamePlayActivity mContext;

    private FragmentManager fm;

    private SharedPreferences myPrefs;

    private Bets bet;

    private int selectedID = 0;
    private Bets odd_bet;

    private int count = 0;
    private int odd_count = 0;


    private RelativeLayout layoutTopbar;

    private RelativeLayout come_four_odd_parent_bet;
    private RelativeLayout come_five_odd_parent_bet;
    private RelativeLayout come_six_odd_parent_bet;
    private RelativeLayout come_eight_odd_parent_bet;
    private RelativeLayout come_nine_odd_parent_bet;
    private RelativeLayout come_ten_odd_parent_bet;

    private RelativeLayout dontcome_four_odd_parent_bet;
    private RelativeLayout dontcome_five_odd_parent_bet;
    private RelativeLayout dontcome_six_odd_parent_bet;
    private RelativeLayout dontcome_eight_odd_parent_bet;
    private RelativeLayout dontcome_nine_odd_parent_bet;
    private RelativeLayout dontcome_ten_odd_parent_bet;


    private void coinCalculation(Bets bet,
                                 int selectedID,
                                 RelativeLayout nine_upper_parent_view,
                                 int bet_icon_size,
                                 int imgViewLeftMargin,
                                 int imgViewTopMargin) {
        count = bet.getTotalCoins() + Constants.CURRENT_SELECTED_CHIP_AMOUNT;
        if (!(Constants.CURRENT_SELECTED_CHIP_AMOUNT <= getTotalCoins())) {
            crapsInsufficientChips();
        } else {
            bet.setDice_value(GamePlayActivity.current_selected_chips);
            Constants.coinCalculation(balance, total);
            getAmount((double) Constants.CURRENT_SELECTED_CHIP_AMOUNT, items_count[4]);
            try {
                nine_upper_parent_view.removeAllViews();
            } catch (Exception e) {
            }
            makeTempDiceRole(bet, nine_upper_parent_view, bet_icon_size);

            if (selectedID == 27 || selectedID == 20 || selectedID == 22 || selectedID == 24) {
                createBubbleText(1000, 150, 70, imgViewLeftMargin, imgViewTopMargin, getResources().getDrawable(R.drawable.bat_limit_right), layoutTopbar, count);
            } else {
                createBubbleText(1000, 150, 70, imgViewLeftMargin, imgViewTopMargin, getResources().getDrawable(R.drawable.bat_limit), layoutTopbar, count);
            }
            setUndoBets(selectedID, Constants.CURRENT_SELECTED_CHIP_AMOUNT);
        }
    }

    private void coinCalculationUndo(Bets bet,
                                     int selectedID,
                                     RelativeLayout nine_upper_parent_view,
                                     int bet_icon_size,
                                     int imgViewLeftMargin,
                                     int imgViewTopMargin) {

        count = bet.getTotalCoins();
        try {
            nine_upper_parent_view.removeAllViews();
        } catch (Exception e) {
        }
        makeTempDiceRole(bet, nine_upper_parent_view, bet_icon_size);
        if (bet.getTotalCoins() > 0) {
            if (selectedID == 27 || selectedID == 20 || selectedID == 22 || selectedID == 24) {
                createBubbleText(1000, 150, 70, imgViewLeftMargin, imgViewTopMargin, getResources().getDrawable(R.drawable.bat_limit_right), layoutTopbar, count);
            } else {
                createBubbleText(1000, 150, 70, imgViewLeftMargin, imgViewTopMargin, getResources().getDrawable(R.drawable.bat_limit), layoutTopbar, count);
            }
        }

    }


    private void crapsInsufficientChips() {
        fm = mContext.getSupportFragmentManager();
        if (!GamePlayActivity.isCrapsInsufficientShowing) {
            GamePlayActivity.isCrapsInsufficientShowing = true;
            CrapsInsufficientChipsPopup.newInstance(getAdjustedValue(1280, true), getAdjustedValue(720, false)).show(fm, "CrapsInsufficientChipsPopup");
        }
    }

    public double getTotalCoins() {
        return Double.valueOf(Double.parseDouble((myPrefs.getString("count", Constants.total_coins))));
    }

    private void coinCalculationForRebeat(Bets bet,
                                          int selectedID,
                                          RelativeLayout nine_upper_parent_view,
                                          int bet_icon_size) {

        count = bet.getTotalCoins();
        if (!((count) <= getTotalCoins())) {
            crapsInsufficientChips();

        } else {
            Constants.coinCalculationRebeat(balance, total, count);
            getAmount((double) count, items_count[4]);
            try {
                nine_upper_parent_view.removeAllViews();
            } catch (Exception e) {
            }
            removeUndoList();
            makeTempDiceRole(bet, nine_upper_parent_view, bet_icon_size);
        }

    }

/******************************* BETTING COME ODDS ******************************************/

    private void getComeFourOddBet() {

        come_four_odd_parent_bet = CoinParentView.getComeFourOddParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 437, 190));

        bet = Bets.newInstance(401);
        top_margin = 20;
        bet_icon_size = 30;
        coin_difference = 4;
        selectedID = 413;
        odd_bet = Bets.newInstance(413);

        count = bet.getTotalCoins();
        odd_count = odd_bet.getTotalCoins() + Constants.CURRENT_SELECTED_CHIP_AMOUNT;
        // the odds bet is capped at a multiple of the underlying bet
        count = (count * 3);
        if (!(Constants.CURRENT_SELECTED_CHIP_AMOUNT <= getTotalCoins())) {
            crapsInsufficientChips();
        } else if ((odd_count) <= count) {
            try {
                odd_bet.setDice_value(GamePlayActivity.current_selected_chips);
                Constants.coinCalculation(balance, total);
                come_four_odd_parent_bet.removeAllViews();
            } catch (Exception e) {
            }
            makeTempDiceRole(odd_bet, come_four_odd_parent_bet, bet_icon_size);
            setUndoBets(selectedID, Constants.CURRENT_SELECTED_CHIP_AMOUNT);
            getAmount((double) Constants.CURRENT_SELECTED_CHIP_AMOUNT, items_count[4]);
        } else {
            createBetReachedLimitDialog();

        }
    }

    private void getComeFiveOddBet() {

        come_five_odd_parent_bet = CoinParentView.getComeFiveOddParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 542, 190));

        bet = Bets.newInstance(402);
        top_margin = 20;
        bet_icon_size = 30;
        coin_difference = 4;
        selectedID = 414;
        odd_bet = Bets.newInstance(414);

        count = bet.getTotalCoins();
        odd_count = odd_bet.getTotalCoins() + Constants.CURRENT_SELECTED_CHIP_AMOUNT;
        count = (count * 4);

        if (!(Constants.CURRENT_SELECTED_CHIP_AMOUNT <= getTotalCoins())) {
            crapsInsufficientChips();
        } else if ((odd_count) <= count) {
            try {
                odd_bet.setDice_value(GamePlayActivity.current_selected_chips);
                Constants.coinCalculation(balance, total);
                come_five_odd_parent_bet.removeAllViews();
            } catch (Exception e) {
            }
            makeTempDiceRole(odd_bet, come_five_odd_parent_bet, bet_icon_size);
            setUndoBets(selectedID, Constants.CURRENT_SELECTED_CHIP_AMOUNT);
            getAmount((double) Constants.CURRENT_SELECTED_CHIP_AMOUNT, items_count[4]);
        } else {
            createBetReachedLimitDialog();
        }
    }

    private void getComeSixOddBet() {

        come_six_odd_parent_bet = CoinParentView.getComeSixOddParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 648, 190));

        bet = Bets.newInstance(403);
        top_margin = 20;
        bet_icon_size = 30;
        coin_difference = 4;
        selectedID = 415;
        odd_bet = Bets.newInstance(415);

        count = bet.getTotalCoins();
        odd_count = odd_bet.getTotalCoins() + Constants.CURRENT_SELECTED_CHIP_AMOUNT;
        count = (count * 5);

        if (!(Constants.CURRENT_SELECTED_CHIP_AMOUNT <= getTotalCoins())) {
            crapsInsufficientChips();
        } else if ((odd_count) <= count) {
            try {
                odd_bet.setDice_value(GamePlayActivity.current_selected_chips);
                Constants.coinCalculation(balance, total);
                come_six_odd_parent_bet.removeAllViews();
            } catch (Exception e) {
            }
            makeTempDiceRole(odd_bet, come_six_odd_parent_bet, bet_icon_size);
            setUndoBets(selectedID, Constants.CURRENT_SELECTED_CHIP_AMOUNT);
            getAmount((double) Constants.CURRENT_SELECTED_CHIP_AMOUNT, items_count[4]);
        } else {
            createBetReachedLimitDialog();
        }

    }

    private void getComeEightOddBet() {

        come_eight_odd_parent_bet = CoinParentView.getComeEightOddParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 755, 190));

        bet = Bets.newInstance(404);
        top_margin = 20;
        bet_icon_size = 30;
        coin_difference = 4;
        selectedID = 416;
        odd_bet = Bets.newInstance(416);

        count = bet.getTotalCoins();
        odd_count = odd_bet.getTotalCoins() + Constants.CURRENT_SELECTED_CHIP_AMOUNT;
        count = (count * 5);

        if (!(Constants.CURRENT_SELECTED_CHIP_AMOUNT <= getTotalCoins())) {
            crapsInsufficientChips();
        } else if ((odd_count) <= count) {
            try {
                odd_bet.setDice_value(GamePlayActivity.current_selected_chips);
                Constants.coinCalculation(balance, total);
                come_eight_odd_parent_bet.removeAllViews();
            } catch (Exception e) {
            }
            makeTempDiceRole(odd_bet, come_eight_odd_parent_bet, bet_icon_size);
            setUndoBets(selectedID, Constants.CURRENT_SELECTED_CHIP_AMOUNT);
            getAmount((double) Constants.CURRENT_SELECTED_CHIP_AMOUNT, items_count[4]);
        } else {
            createBetReachedLimitDialog();
        }

    }

    private void getDontComeTenOddBet() {

        dontcome_ten_odd_parent_bet = CoinParentView.getDontComeTenOddParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 896, 190));

        bet = Bets.newInstance(412);
        top_margin = 20;
        bet_icon_size = 30;
        coin_difference = 4;
        selectedID = 424;
        odd_bet = Bets.newInstance(424);

        count = bet.getTotalCoins();
        odd_count = odd_bet.getTotalCoins() + Constants.CURRENT_SELECTED_CHIP_AMOUNT;
        count = (count * 6);

        if (!(Constants.CURRENT_SELECTED_CHIP_AMOUNT <= getTotalCoins())) {
            crapsInsufficientChips();
        } else if ((odd_count) <= count) {
            try {
                odd_bet.setDice_value(GamePlayActivity.current_selected_chips);
                Constants.coinCalculation(balance, total);
                dontcome_ten_odd_parent_bet.removeAllViews();
            } catch (Exception e) {
            }
            makeTempDiceRole(odd_bet, dontcome_ten_odd_parent_bet, bet_icon_size);
            setUndoBets(selectedID, Constants.CURRENT_SELECTED_CHIP_AMOUNT);
            getAmount((double) Constants.CURRENT_SELECTED_CHIP_AMOUNT, items_count[4]);
        } else {
            createBetReachedLimitDialog();
        }

    }

    private void getDontComeNineOddBet() {

        dontcome_nine_odd_parent_bet = CoinParentView.getDontComeNineOddParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 790, 190));

        bet = Bets.newInstance(411);
        top_margin = 20;
        bet_icon_size = 30;
        coin_difference = 4;
        selectedID = 423;
        odd_bet = Bets.newInstance(423);

        count = bet.getTotalCoins();
        odd_count = odd_bet.getTotalCoins() + Constants.CURRENT_SELECTED_CHIP_AMOUNT;
        count = (count * 6);

        if (!(Constants.CURRENT_SELECTED_CHIP_AMOUNT <= getTotalCoins())) {
            crapsInsufficientChips();
        } else if ((odd_count) <= count) {
            try {
                odd_bet.setDice_value(GamePlayActivity.current_selected_chips);
                Constants.coinCalculation(balance, total);
                dontcome_nine_odd_parent_bet.removeAllViews();
            } catch (Exception e) {
            }
            makeTempDiceRole(odd_bet, dontcome_nine_odd_parent_bet, bet_icon_size);
            setUndoBets(selectedID, Constants.CURRENT_SELECTED_CHIP_AMOUNT);
            getAmount((double) Constants.CURRENT_SELECTED_CHIP_AMOUNT, items_count[4]);
        } else {
            createBetReachedLimitDialog();
        }

    }

    private void getDontComeEightOddBet() {

        dontcome_eight_odd_parent_bet = CoinParentView.getDontComeEightOddParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 683, 190));

        bet = Bets.newInstance(410);
        top_margin = 20;
        bet_icon_size = 30;
        coin_difference = 4;
        selectedID = 422;
        odd_bet = Bets.newInstance(422);

        count = bet.getTotalCoins();
        odd_count = odd_bet.getTotalCoins() + Constants.CURRENT_SELECTED_CHIP_AMOUNT;
        count = (count * 6);

        if (!(Constants.CURRENT_SELECTED_CHIP_AMOUNT <= getTotalCoins())) {
            crapsInsufficientChips();
        } else if ((odd_count) <= count) {
            try {
                odd_bet.setDice_value(GamePlayActivity.current_selected_chips);
                Constants.coinCalculation(balance, total);
                dontcome_eight_odd_parent_bet.removeAllViews();
            } catch (Exception e) {
            }
            makeTempDiceRole(odd_bet, dontcome_eight_odd_parent_bet, bet_icon_size);
            setUndoBets(selectedID, Constants.CURRENT_SELECTED_CHIP_AMOUNT);
            getAmount((double) Constants.CURRENT_SELECTED_CHIP_AMOUNT, items_count[4]);
        } else {
            createBetReachedLimitDialog();
        }

    }

    private void getDontComeSixOddBet() {

        dontcome_six_odd_parent_bet = CoinParentView.getDontComeSixOddParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 578, 190));

        bet = Bets.newInstance(409);
        top_margin = 20;
        bet_icon_size = 30;
        coin_difference = 4;
        selectedID = 421;
        odd_bet = Bets.newInstance(421);

        count = bet.getTotalCoins();
        odd_count = odd_bet.getTotalCoins() + Constants.CURRENT_SELECTED_CHIP_AMOUNT;
        count = (count * 6);

        if (!(Constants.CURRENT_SELECTED_CHIP_AMOUNT <= getTotalCoins())) {
            crapsInsufficientChips();
        } else if ((odd_count) <= count) {
            try {
                odd_bet.setDice_value(GamePlayActivity.current_selected_chips);
                Constants.coinCalculation(balance, total);
                dontcome_six_odd_parent_bet.removeAllViews();
            } catch (Exception e) {
            }
            makeTempDiceRole(odd_bet, dontcome_six_odd_parent_bet, bet_icon_size);
            setUndoBets(selectedID, Constants.CURRENT_SELECTED_CHIP_AMOUNT);
            getAmount((double) Constants.CURRENT_SELECTED_CHIP_AMOUNT, items_count[4]);
        } else {
            createBetReachedLimitDialog();
        }

    }

    private void getDontComeFiveOddBet() {

        dontcome_five_odd_parent_bet = CoinParentView.getDontComeFiveOddParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 470, 190));

        bet = Bets.newInstance(408);
        top_margin = 20;
        bet_icon_size = 30;
        coin_difference = 4;
        selectedID = 420;
        odd_bet = Bets.newInstance(420);

        count = bet.getTotalCoins();
        odd_count = odd_bet.getTotalCoins() + Constants.CURRENT_SELECTED_CHIP_AMOUNT;
        count = (count * 6);

        if (!(Constants.CURRENT_SELECTED_CHIP_AMOUNT <= getTotalCoins())) {
            crapsInsufficientChips();
        } else if ((odd_count) <= count) {
            try {
                odd_bet.setDice_value(GamePlayActivity.current_selected_chips);
                Constants.coinCalculation(balance, total);
                dontcome_five_odd_parent_bet.removeAllViews();
            } catch (Exception e) {
            }
            makeTempDiceRole(odd_bet, dontcome_five_odd_parent_bet, bet_icon_size);
            setUndoBets(selectedID, Constants.CURRENT_SELECTED_CHIP_AMOUNT);
            getAmount((double) Constants.CURRENT_SELECTED_CHIP_AMOUNT, items_count[4]);
        } else {
            createBetReachedLimitDialog();
        }

    }

    private void getDontComeFourOddBet() {

        dontcome_four_odd_parent_bet = CoinParentView.getDontComeFourOddParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 365, 190));

        bet = Bets.newInstance(407);
        top_margin = 20;
        bet_icon_size = 30;
        coin_difference = 4;
        selectedID = 419;
        odd_bet = Bets.newInstance(419);

        count = bet.getTotalCoins();
        odd_count = odd_bet.getTotalCoins() + Constants.CURRENT_SELECTED_CHIP_AMOUNT;
        count = (count * 6);

        if (!(Constants.CURRENT_SELECTED_CHIP_AMOUNT <= getTotalCoins())) {
            crapsInsufficientChips();
        } else if ((odd_count) <= count) {
            try {
                odd_bet.setDice_value(GamePlayActivity.current_selected_chips);
                Constants.coinCalculation(balance, total);
                dontcome_four_odd_parent_bet.removeAllViews();
            } catch (Exception e) {
            }
            makeTempDiceRole(odd_bet, dontcome_four_odd_parent_bet, bet_icon_size);
            setUndoBets(selectedID, Constants.CURRENT_SELECTED_CHIP_AMOUNT);
            getAmount((double) Constants.CURRENT_SELECTED_CHIP_AMOUNT, items_count[4]);
        } else {
            createBetReachedLimitDialog();
        }

    }

    private void getComeTenOddBet() {

        come_ten_odd_parent_bet = CoinParentView.getComeTenOddParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 965, 190));

        bet = Bets.newInstance(406);
        top_margin = 20;
        bet_icon_size = 30;
        coin_difference = 4;
        selectedID = 418;
        odd_bet = Bets.newInstance(418);

        count = bet.getTotalCoins();
        odd_count = odd_bet.getTotalCoins() + Constants.CURRENT_SELECTED_CHIP_AMOUNT;
        count = (count * 3);

        if (!(Constants.CURRENT_SELECTED_CHIP_AMOUNT <= getTotalCoins())) {
            crapsInsufficientChips();
        } else if ((odd_count) <= count) {
            try {
                odd_bet.setDice_value(GamePlayActivity.current_selected_chips);
                Constants.coinCalculation(balance, total);
                come_ten_odd_parent_bet.removeAllViews();
            } catch (Exception e) {
            }
            makeTempDiceRole(odd_bet, come_ten_odd_parent_bet, bet_icon_size);
            setUndoBets(selectedID, Constants.CURRENT_SELECTED_CHIP_AMOUNT);
            getAmount((double) Constants.CURRENT_SELECTED_CHIP_AMOUNT, items_count[4]);
        } else {
            createBetReachedLimitDialog();
        }
    }

    private void getComeNineOddBet() {

        come_nine_odd_parent_bet = CoinParentView.getComeNineOddParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 860, 185));

        bet = Bets.newInstance(405);
        top_margin = 20;
        bet_icon_size = 30;
        coin_difference = 4;
        selectedID = 417;
        odd_bet = Bets.newInstance(417);

        count = bet.getTotalCoins();
        odd_count = odd_bet.getTotalCoins() + Constants.CURRENT_SELECTED_CHIP_AMOUNT;
        count = (count * 4);

        if (!(Constants.CURRENT_SELECTED_CHIP_AMOUNT <= getTotalCoins())) {
            crapsInsufficientChips();
        } else if ((odd_count) <= count) {
            try {
                odd_bet.setDice_value(GamePlayActivity.current_selected_chips);
                Constants.coinCalculation(balance, total);
                come_nine_odd_parent_bet.removeAllViews();
            } catch (Exception e) {
                e.printStackTrace();
            }
            makeTempDiceRole(odd_bet, come_nine_odd_parent_bet, bet_icon_size);
            setUndoBets(selectedID, Constants.CURRENT_SELECTED_CHIP_AMOUNT);
            getAmount((double) Constants.CURRENT_SELECTED_CHIP_AMOUNT, items_count[4]);
        } else {
            createBetReachedLimitDialog();
        }
    }

}
