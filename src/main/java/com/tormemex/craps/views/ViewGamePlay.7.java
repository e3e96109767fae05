package com.tormemex.craps.views;

import android.content.SharedPreferences;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import com.tormemex.craps.R;
import com.tormemex.craps.activities.GamePlayActivity;
import com.tormemex.craps.animation.DiceroleAnimation;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.customviews.AbstractRelativeLayout;
import com.tormemex.craps.hendler.CoinParentView;
import com.tormemex.craps.models.Bets;
import com.tormemex.craps.popup.CrapsPlaceBetlimitdialog;
import com.tormemex.craps.popup.Crapsoddbetlimitdialog;

public class ViewGamePlay extends AbstractRelativeLayout {
    public static TextView total;
    public static TextView balance;
    private GamePlayActivity mContext;
    private Bets bet;
    private RelativeLayout layoutTopbar;
    private RelativeLayout anygametable;
    private RelativeLayout come_four_parent_bet;
    private RelativeLayout come_five_parent_bet;
    private RelativeLayout come_six_parent_bet;
    private RelativeLayout come_eight_parent_bet;
    private RelativeLayout come_nine_parent_bet;
    private RelativeLayout come_ten_parent_bet;

    private RelativeLayout dontcome_four_parent_bet;
    private RelativeLayout dontcome_five_parent_bet;
    private RelativeLayout dontcome_six_parent_bet;
    private RelativeLayout dontcome_eight_parent_bet;
    private RelativeLayout dontcome_nine_parent_bet;
    private RelativeLayout dontcome_ten_parent_bet;
    private RelativeLayout pass_line_odd_parent_view;
    private RelativeLayout dont_pass_bar_odd_parent_view;

    private RelativeLayout gametable;
    private ImageView dice1, dice2;
    private FragmentManager fm;
    private Crapsoddbetlimitdialog dialog;
    private int top_margin = 0, bet_icon_size = 0, coin_difference = 0, selectedID = 0;
    private SharedPreferences myPrefs;
    private SharedPreferences.Editor prefsEditor;

    private int count = 0;

    public void designComeBet(int idIvComeFourBet) {

        switch (idIvComeFourBet) {

            case 401:
                come_four_parent_bet = CoinParentView.getComeFourParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 436, 195));
                bet = Bets.newInstance(idIvComeFourBet);
                top_margin = 20;
                bet_icon_size = 40;
                coin_difference = 5;
                selectedID = idIvComeFourBet;
                count = bet.getTotalCoins();
                try {
                    come_four_parent_bet.removeAllViews();
                } catch (Exception e) {

                }
                makeTempDiceRole(bet, come_four_parent_bet, bet_icon_size);
                break;


            case 402:
                come_five_parent_bet = CoinParentView.getComeFiveParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 541, 195));
                bet = Bets.newInstance(idIvComeFourBet);
                top_margin = 20;
                bet_icon_size = 40;
                coin_difference = 5;
                selectedID = idIvComeFourBet;
                count = bet.getTotalCoins();
                try {
                    come_five_parent_bet.removeAllViews();
                } catch (Exception e) {

                }
                makeTempDiceRole(bet, come_five_parent_bet, bet_icon_size);
                break;

            case 403:
                come_six_parent_bet = CoinParentView.getComeSixParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 648, 195));
                bet = Bets.newInstance(idIvComeFourBet);
                top_margin = 20;
                bet_icon_size = 40;
                coin_difference = 5;
                selectedID = idIvComeFourBet;
                count = bet.getTotalCoins();
                try {
                    come_six_parent_bet.removeAllViews();
                } catch (Exception e) {

                }
                makeTempDiceRole(bet, come_six_parent_bet, bet_icon_size);
                break;

            case 404:
                come_eight_parent_bet = CoinParentView.getComeEightParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 753, 195));
                bet = Bets.newInstance(idIvComeFourBet);
                top_margin = 20;
                bet_icon_size = 40;
                coin_difference = 5;
                selectedID = idIvComeFourBet;
                count = bet.getTotalCoins();
                try {
                    come_eight_parent_bet.removeAllViews();
                } catch (Exception e) {

                }
                makeTempDiceRole(bet, come_eight_parent_bet, bet_icon_size);
                break;

            case 405:
                come_nine_parent_bet = CoinParentView.getComeNineParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 858, 195));
                bet = Bets.newInstance(idIvComeFourBet);
                top_margin = 20;
                bet_icon_size = 40;
                coin_difference = 5;
                selectedID = idIvComeFourBet;
                count = bet.getTotalCoins();
                try {
                    come_nine_parent_bet.removeAllViews();
                } catch (Exception e) {

                }
                makeTempDiceRole(bet, come_nine_parent_bet, bet_icon_size);
                break;

            case 406:
                come_ten_parent_bet = CoinParentView.getComeTenParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 965, 195));
                bet = Bets.newInstance(idIvComeFourBet);
                top_margin = 20;
                bet_icon_size = 40;
                coin_difference = 5;
                selectedID = idIvComeFourBet;
                count = bet.getTotalCoins();
                try {
                    come_ten_parent_bet.removeAllViews();
                } catch (Exception e) {

                }
                makeTempDiceRole(bet, come_ten_parent_bet, bet_icon_size);
                break;
            case 407:
                dontcome_four_parent_bet = CoinParentView.getDontComeFourParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 366, 195));
                bet = Bets.newInstance(idIvComeFourBet);
                top_margin = 20;
                bet_icon_size = 40;
                coin_difference = 5;
                selectedID = idIvComeFourBet;
                count = bet.getTotalCoins();
                try {
                    dontcome_four_parent_bet.removeAllViews();
                } catch (Exception e) {

                }
                makeTempDiceRole(bet, dontcome_four_parent_bet, bet_icon_size);
                break;

            case 408:
                dontcome_five_parent_bet = CoinParentView.getDontComeFiveParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 473, 195));
                bet = Bets.newInstance(idIvComeFourBet);
                top_margin = 20;
                bet_icon_size = 40;
                coin_difference = 5;
                selectedID = idIvComeFourBet;
                count = bet.getTotalCoins();
                try {
                    dontcome_five_parent_bet.removeAllViews();
                } catch (Exception e) {

                }
                makeTempDiceRole(bet, dontcome_five_parent_bet, bet_icon_size);
                break;

            case 409:
                dontcome_six_parent_bet = CoinParentView.getDontComeSixParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 578, 195));
                bet = Bets.newInstance(idIvComeFourBet);
                top_margin = 20;
                bet_icon_size = 40;
                coin_difference = 5;
                selectedID = idIvComeFourBet;
                count = bet.getTotalCoins();
                try {
                    dontcome_six_parent_bet.removeAllViews();
                } catch (Exception e) {

                }
                makeTempDiceRole(bet, dontcome_six_parent_bet, bet_icon_size);
                break;

            case 410:
                dontcome_eight_parent_bet = CoinParentView.getDontComeEightParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 683, 195));
                bet = Bets.newInstance(idIvComeFourBet);
                top_margin = 20;
                bet_icon_size = 40;
                coin_difference = 5;
                selectedID = idIvComeFourBet;
                count = bet.getTotalCoins();
                try {
                    dontcome_eight_parent_bet.removeAllViews();
                } catch (Exception e) {

                }
                makeTempDiceRole(bet, dontcome_eight_parent_bet, bet_icon_size);
                break;

            case 411:
                dontcome_nine_parent_bet = CoinParentView.getDontComeNineParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 788, 195));
                bet = Bets.newInstance(idIvComeFourBet);
                top_margin = 20;
                bet_icon_size = 40;
                coin_difference = 5;
                selectedID = idIvComeFourBet;
                count = bet.getTotalCoins();
                try {
                    dontcome_nine_parent_bet.removeAllViews();
                } catch (Exception e) {

                }
                makeTempDiceRole(bet, dontcome_nine_parent_bet, bet_icon_size);
                break;
            case 412:
                dontcome_ten_parent_bet = CoinParentView.getDontComeTenParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 894, 195));
                bet = Bets.newInstance(idIvComeFourBet);
                top_margin = 20;
                bet_icon_size = 40;
                coin_difference = 5;
                selectedID = idIvComeFourBet;
                count = bet.getTotalCoins();
                try {
                    dontcome_ten_parent_bet.removeAllViews();
                } catch (Exception e) {

                }
                makeTempDiceRole(bet, dontcome_ten_parent_bet, bet_icon_size);
                break;
        }
    }

    private void getPassLineOdd(int _selectecd_coin) {
        pass_line_odd_parent_view = CoinParentView.getPassLineOddParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 400, 597));
        Log.i("iiiiiiiiiiiiiiid", "iiiiiiiiiiiiiiiiid_ODD_passline" + pass_line_odd_parent_view.getId());
        bet = Bets.newInstance(_selectecd_coin);
        count = bet.getTotalCoins();
        count += Constants.CURRENT_SELECTED_CHIP_AMOUNT;
        top_margin = 20;
        bet_icon_size = 40;
        coin_difference = 5;
        selectedID = 80;

        Bets n = Bets.newInstance(3);
        Bets.newInstance(80);
        int findLimit = n.getTotalCoins();
        // Odds limit is a multiple of the pass line bet depending on the point
        int BetLimit = 3;
        if (DiceroleAnimation.current_puck_on_position == 6 || DiceroleAnimation.current_puck_on_position == 8) {
            BetLimit = findLimit * 5;
        } else if (DiceroleAnimation.current_puck_on_position == 5 || DiceroleAnimation.current_puck_on_position == 9) {
            BetLimit = findLimit * 4;
        }
        if (DiceroleAnimation.current_puck_on_position == 4 || DiceroleAnimation.current_puck_on_position == 10) {
            BetLimit = findLimit * 3;
        }

        if (Constants.CURRENT_SELECTED_CHIP_AMOUNT <= getTotalCoins()) {
            if (count <= BetLimit) {
                try {
                    bet.setDice_value(GamePlayActivity.current_selected_chips);
                    Constants.coinCalculation(balance, total);

                    pass_line_odd_parent_view.removeAllViews();
                } catch (Exception e) {

                }
                makeTempDiceRole(bet, pass_line_odd_parent_view, bet_icon_size);
                setUndoBets(selectedID, Constants.CURRENT_SELECTED_CHIP_AMOUNT);
                getAmount(Double.valueOf(Constants.CURRENT_SELECTED_CHIP_AMOUNT), items_count[4]);
            } else {
                createBetReachedLimitDialog();
            }
        } else {
            crapsInsufficientChips();
        }

    }

    private void createBetReachedLimitDialog() {
        fm = mContext.getSupportFragmentManager();
        dialog = Crapsoddbetlimitdialog.newInstance(getAdjustedValue(1280, true), getAdjustedValue(720, false), true);
        dialog.show(fm, "Crapsoddbetlimitdialog");
    }

    private void createPlaceBetLimitDialog() {
        fm = mContext.getSupportFragmentManager();
        CrapsPlaceBetlimitdialog dialog = CrapsPlaceBetlimitdialog.newInstance(getAdjustedValue(1280, true), getAdjustedValue(720, false), true);
        dialog.show(fm, "CrapsPlaceBetlimitdialog");
    }


    private void getDontPassLineOdd(int _selectecd_coin) {
        dont_pass_bar_odd_parent_view = CoinParentView.getDontPassBarOddParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 340, 490));
        bet = Bets.newInstance(_selectecd_coin);
        count = bet.getTotalCoins();
        count += Constants.CURRENT_SELECTED_CHIP_AMOUNT;
        top_margin = 20;
        bet_icon_size = 40;
        coin_difference = 5;
        selectedID = 81;

        Bets n = Bets.newInstance(11);
        Bets.newInstance(81);
        int BetLimit = n.getTotalCoins() * 6;

        if (Constants.CURRENT_SELECTED_CHIP_AMOUNT <= getTotalCoins()) {
            if (count <= BetLimit) {
                try {
                    bet.setDice_value(GamePlayActivity.current_selected_chips);
                    Constants.coinCalculation(balance, total);

                    dont_pass_bar_odd_parent_view.removeAllViews();
                } catch (Exception e) {

                }
                makeTempDiceRole(bet, dont_pass_bar_odd_parent_view, bet_icon_size);
                setUndoBets(selectedID, Constants.CURRENT_SELECTED_CHIP_AMOUNT);
                getAmount(Double.valueOf(Constants.CURRENT_SELECTED_CHIP_AMOUNT), items_count[4]);
            } else {
                createBetReachedLimitDialog();
            }
        } else {
            crapsInsufficientChips();
        }

    }

    public void setTuningBet(long _bet_value) {

        System.out.println("Total Bet Count : " + (myPrefs.getLong("tuning_bet_placed", 0L) + _bet_value));

        _bet_value += myPrefs.getLong("tuning_bet_placed", 0L);

        prefsEditor.putLong("tuning_bet_placed", _bet_value).commit();

    }

    private void makeTempDiceRole(Bets bets, RelativeLayout passline_view, int bet_icon_size) {
        if (bets.getDice_value500k() != 0) {
            for (int i = 0; i < bets.getDice_value500k(); i++) {
                top_margin = (top_margin - coin_difference);
                createDiceRoleView(selectedID, bet_icon_size, bet_icon_size, 0, top_margin, getResources().getDrawable(R.drawable.coin_500k), passline_view);
            }
        }
        if (bets.getDice_value100k() != 0) {
            for (int i = 0; i < bets.getDice_value100k(); i++) {
                top_margin = (top_margin - coin_difference);
                createDiceRoleView(selectedID, bet_icon_size, bet_icon_size, 0, top_margin, getResources().getDrawable(R.drawable.coin_100k), passline_view);
            }
        }
        if (bets.getDice_value25k() != 0) {
            for (int i = 0; i < bets.getDice_value25k(); i++) {
                top_margin = (top_margin - coin_difference);
                createDiceRoleView(selectedID, bet_icon_size, bet_icon_size, 0, top_margin, getResources().getDrawable(R.drawable.coin_25k), passline_view);
            }
        }
        if (bets.getDice_value5k() != 0) {
            for (int i = 0; i < bets.getDice_value5k(); i++) {
                top_margin = (top_margin - coin_difference);
                createDiceRoleView(selectedID, bet_icon_size, bet_icon_size, 0, top_margin, getResources().getDrawable(R.drawable.coin_5k), passline_view);
            }
        }
        if (bets.getDice_value1K() != 0) {
            for (int i = 0; i < bets.getDice_value1K(); i++) {
                top_margin = (top_margin - coin_difference);
                createDiceRoleView(selectedID, bet_icon_size, bet_icon_size, 0, top_margin, getResources().getDrawable(R.drawable.coin_1k), passline_view);
            }
        }
        if (bets.getDice_value500() != 0) {
            for (int i = 0; i < bets.getDice_value500(); i++) {
                top_margin = (top_margin - coin_difference);
                createDiceRoleView(selectedID, bet_icon_size, bet_icon_size, 0, top_margin, getResources().getDrawable(R.drawable.coin_500), passline_view);
            }
        }
        if (bets.getDice_value100() != 0) {
            for (int i = 0; i < bets.getDice_value100(); i++) {
                top_margin = (top_margin - coin_difference);
                createDiceRoleView(selectedID, bet_icon_size, bet_icon_size, 0, top_margin, getResources().getDrawable(R.drawable.coin_100), passline_view);
            }
        }
        if (bets.getDice_value25() != 0) {
            for (int i = 0; i < bets.getDice_value25(); i++) {
                top_margin = (top_margin - coin_difference);
                createDiceRoleView(selectedID, bet_icon_size, bet_icon_size, 0, top_margin, getResources().getDrawable(R.drawable.coin_25), passline_view);
            }
        }
        if (bets.getDice_value5() != 0) {
            for (int i = 0; i < bets.getDice_value5(); i++) {
                top_margin = (top_margin - coin_difference);
                createDiceRoleView(selectedID, bet_icon_size, bet_icon_size, 0, top_margin, getResources().getDrawable(R.drawable.coin_5), passline_view);
            }
        }
        if (bets.getDice_value1() != 0) {
            for (int i = 0; i < bets.getDice_value1(); i++) {
                top_margin = (top_margin - coin_difference);
                createDiceRoleView(selectedID, bet_icon_size, bet_icon_size, 0, top_margin, getResources().getDrawable(R.drawable.coin_1), passline_view);
            }
        }
    }

    public void makeTempDiceRole1() {
        gametable = new RelativeLayout(mContext);
        gametable.setLayoutParams(getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 700, 0));
        gametable.setId(99);
        layoutTopbar.addView(gametable);
        createDiceRoleView(100, 68, 68, 0, 100, getResources().getDrawable(R.drawable.coin_1), gametable);
        createDiceRoleView(101, 68, 68, 0, 90, getResources().getDrawable(R.drawable.coin_1), gametable);
        createDiceRoleView(101, 68, 68, 0, 80, getResources().getDrawable(R.drawable.coin_1), gametable);
        createDiceRoleView(101, 68, 68, 0, 70, getResources().getDrawable(R.drawable.coin_1), gametable);
        createDiceRoleView(101, 68, 68, 0, 60, getResources().getDrawable(R.drawable.coin_1), gametable);
        createDiceRoleView(101, 68, 68, 0, 50, getResources().getDrawable(R.drawable.coin_1), gametable);
        createDiceRoleView(101, 68, 68, 0, 40, getResources().getDrawable(R.drawable.coin_1), gametable);
    }

    private void makeDiceRoleView() {
        createDiceRoleView(28, 70, 70, 1015, 240, getResources().getDrawable(R.drawable.dicerole_1), layoutTopbar);
        createDiceRoleView(29, 70, 70, 850, 330, getResources().getDrawable(R.drawable.dicerole_2), layoutTopbar);
        createDiceRoleView(78, 45, 45, 140, 105, getResources().getDrawable(R.drawable.off), layoutTopbar);
        dice1 = (ImageView) findViewById(28);
        dice2 = (ImageView) findViewById(29);
        dice1.setVisibility(INVISIBLE);
        dice2.setVisibility(INVISIBLE);
    }

    public void makeTempView(int left, int top) {
        createDiceRoleView(9999, 70, 70, left, top, getResources().getDrawable(R.drawable.dicerole_1), layoutTopbar);

    }

    private void makeAnyCrapsView() {
        anygametable = new RelativeLayout(mContext);
        anygametable.setLayoutParams(getParamsRelative(234, 254, 1020, 380));
        anygametable.setBackgroundResource(R.drawable.number_border);
        anygametable.setClipChildren(false);
        anygametable.setId(31);
        layoutTopbar.addView(anygametable);
        createImageViewFitCenter(18, 228, 24, 1023, 382, getResources().getDrawable(R.drawable.seven), layoutTopbar, false);
        createImageViewFitCenter(19, 113, 47, 1023, 409, getResources().getDrawable(R.drawable.double_three), layoutTopbar, true);
        createImageViewFitCenter(20, 111, 47, 1138, 409, getResources().getDrawable(R.drawable.double_five), layoutTopbar, true);
        createImageViewFitCenter(21, 113, 48, 1023, 459, getResources().getDrawable(R.drawable.double_four), layoutTopbar, true);
        createImageViewFitCenter(22, 111, 48, 1140, 459, getResources().getDrawable(R.drawable.double_two), layoutTopbar, true);
        createImageViewFitCenter(25, 74, 50, 1023, 510, getResources().getDrawable(R.drawable.one_three), layoutTopbar, true);
        createImageViewFitCenter(23, 78, 50, 1100, 510, getResources().getDrawable(R.drawable.double_one), layoutTopbar, true);
        createImageViewFitCenter(24, 70, 50, 1180, 510, getResources().getDrawable(R.drawable.double_six), layoutTopbar, true);
        createImageViewFitCenter(26, 111, 47, 1023, 561, getResources().getDrawable(R.drawable.six_five_first), layoutTopbar, true);
        createImageViewFitCenter(27, 111, 47, 1138, 561, getResources().getDrawable(R.drawable.six_five_second), layoutTopbar, true);
        createImageViewFitCenter(30, 228, 20, 1023, 612, getResources().getDrawable(R.drawable.any), layoutTopbar, true);
    }

    private void makeECView() {
        layoutTopbar.setClipChildren(false);
        createImageViewFitCenter(17, 40, 264, 952, 335, getResources().getDrawable(R.drawable.c), layoutTopbar, true);
        createImageViewFitCenter(16, 39, 264, 915, 355, getResources().getDrawable(R.drawable.e), layoutTopbar, true);
    }
}
