package com.tormemex.craps.views;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import com.tormemex.craps.activities.GamePlayActivity;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.customviews.AbstractRelativeLayout;
import com.tormemex.craps.customviews.TintableImageView;
import com.tormemex.craps.hendler.CoinParentView;
import com.tormemex.craps.models.Bets;
import com.tormemex.craps.popup.CrapsComeDontComeBetdialog;

public class ViewGamePlay extends AbstractRelativeLayout {

    private GamePlayActivity mContext;
    private RelativeLayout total_bid_board;
    private int _selectecd_coin;
    private int top_margin = 0;
    private int bet_icon_size = 0;
    private int coin_difference = 0;
    private int selectedID = 0;
    private int count = 0;
    private boolean isBetPlaced = false;
    private Bets bet;
    private ImageView dice1;
    private ImageView dice2;
    private RelativeLayout layoutTopbar;
    private RelativeLayout any_craps_parent_view;
    private RelativeLayout big_6_parent_view;
    private RelativeLayout big_8_parent_view;
    private RelativeLayout come_parent_view;
    private RelativeLayout dont_come_bar_parent_view;
    private RelativeLayout dont_pass_bar_view;
    private RelativeLayout double_2_parent_view;
    private RelativeLayout double_6_parent_view;
    private RelativeLayout double_five_parent_view;
    private RelativeLayout double_four_parent_view;
    private RelativeLayout double_one_parent_view;
    private RelativeLayout double_three_parent_view;
    private RelativeLayout eight_lower_parent_view;
    private RelativeLayout eight_middle_parent_view;
    private RelativeLayout eight_parent_view;
    private RelativeLayout eight_upper_parent_view;
    private RelativeLayout field_parent_view;
    private RelativeLayout five_lower_parent_view;
    private RelativeLayout five_middle_parent_view;
    private RelativeLayout five_parent_view;
    private RelativeLayout five_upper_parent_view;
    private RelativeLayout four_lower_parent_view;
    private RelativeLayout four_middle_parent_view;
    private RelativeLayout four_parent_view;
    private RelativeLayout four_upper_parent_view;
    private RelativeLayout nine_lower_parent_view;
    private RelativeLayout nine_middle_parent_view;
    private RelativeLayout nine_parent_view;
    private RelativeLayout nine_upper_parent_view;
    private RelativeLayout one_two_parent_view;
    private RelativeLayout passline_view;
    private RelativeLayout seven_craps_parent_view;
    private RelativeLayout six_five_first_parent_view;
    private RelativeLayout six_five_second_parent_view;
    private RelativeLayout six_lower_parent_view;
    private RelativeLayout six_middle_parent_view;
    private RelativeLayout six_parent_view;
    private RelativeLayout six_upper_parent_view;
    private RelativeLayout ten_lower_parent_view;
    private RelativeLayout ten_middle_parent_view;
    private RelativeLayout ten_parent_view;
    private RelativeLayout ten_upper_parent_view;

    public  static int[] isBetPlacedArray =new int[20];

    // Handles a tap on a table spot: places chips on the matching bet or opens its odds bet.
    public void designCoins(View view){
        System.out.println("Id : "+ view.getId());
        dice1.setVisibility(View.INVISIBLE);
        dice2.setVisibility(View.INVISIBLE);
        _selectecd_coin = view.getId();

        switch (_selectecd_coin) {
            case 80:
                selectedID = 80;
                getPassLineOdd(_selectecd_coin);
                break;
            case 81:
                selectedID = 81;
                getDontPassLineOdd(_selectecd_coin);
                break;
            case 3:

                if (Constants.PASSLINE_BET_ODD) {
                    getPassLineOdd(80);
                    Constants.PASSLINE_BET_ODD = false;
                    total_bid_board.invalidate();
                } else {
                    passline_view = CoinParentView.getPassLineParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 400, 550));
                    bet = Bets.newInstance(_selectecd_coin);
                    total_bid_board.invalidate();
                    top_margin = 20;
                    bet_icon_size = 40;
                    coin_difference = 5;
                    selectedID = 3;
                    count=bet.getTotalCoins();
                    coinCalculation(bet, selectedID, this.passline_view, bet_icon_size, 400 + coin_difference * 4, 500);
                        if(isBetPlacedArray[5] ==0 && isBetPlaced ==true){
                            getAmount(Double.parseDouble("1"), items_count[5]);
                        }
                        isBetPlacedArray[5] = count;

                }
                break;
            case 11:
                if (Constants.DONT_PASSLINE_BET_ODD) {
                    getDontPassLineOdd(81);
                    Constants.DONT_PASSLINE_BET_ODD = false;
                    total_bid_board.invalidate();
                } else {
                    dont_pass_bar_view = CoinParentView.getDontPassBarParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 400, 490));
                    bet = Bets.newInstance(_selectecd_coin);
                    count=bet.getTotalCoins();
                    top_margin = 20;
                    bet_icon_size = 40;
                    coin_difference = 5;
                    selectedID = 11;
                    coinCalculation(bet, selectedID, this.dont_pass_bar_view, bet_icon_size, 400 + coin_difference * 4, 440);
                    if(isBetPlacedArray[6] ==0 && isBetPlaced ==true){
                        getAmount(Double.parseDouble("1"), items_count[6]);
                    }
                    isBetPlacedArray[6] = count;
                }
                break;
            case 12:

                bet = Bets.newInstance(7);
                if (bet.getTotalCoins() > 0) {
                    FragmentManager dialogManager = mContext.getSupportFragmentManager();
                    CrapsComeDontComeBetdialog betdialog = CrapsComeDontComeBetdialog.newInstance(getAdjustedValue(1280, true), getAdjustedValue(720, false), true);
                    betdialog.show(dialogManager, "Crapsalertdialog");
                    return;
                } else {
                    come_parent_view = CoinParentView.getComeParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 590, 360));
                    bet = Bets.newInstance(_selectecd_coin);
                    count=bet.getTotalCoins();
                    top_margin = 20;
                    bet_icon_size = 40;
                    coin_difference = 5;
                    selectedID = 12;
                    coinCalculation(bet, selectedID, come_parent_view, bet_icon_size, 590 + coin_difference * 4, 360 - top_margin);
                    if(isBetPlacedArray[10] ==0 && isBetPlaced ==true){
                        getAmount(Double.parseDouble("1"), items_count[10]);
                    }
                    isBetPlacedArray[10] = count;
                }

                break;
            case 7:

                bet = Bets.newInstance(12);
                if (bet.getTotalCoins() > 0) {
                    FragmentManager dialogManager = mContext.getSupportFragmentManager();
                    CrapsComeDontComeBetdialog betdialog = CrapsComeDontComeBetdialog.newInstance(getAdjustedValue(1280, true), getAdjustedValue(720, false), true);
                    betdialog.show(dialogManager, "Crapsalertdialog");
                    return;
                } else {
                    dont_come_bar_parent_view = CoinParentView.getDontComeBarParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 310, 200));
                    bet = Bets.newInstance(_selectecd_coin);
                    count=bet.getTotalCoins();
                    top_margin = 20;
                    bet_icon_size = 40;
                    coin_difference = 5;
                    selectedID = 7;
                    coinCalculation(bet, selectedID, dont_come_bar_parent_view, bet_icon_size, 310 + coin_difference * 4, 200 - top_margin);
                    if(isBetPlacedArray[11] ==0 && isBetPlaced ==true){
                        getAmount(Double.parseDouble("1"), items_count[11]);
                    }
                    isBetPlacedArray[11] = count;
                }

                break;
            case 13:
                field_parent_view = CoinParentView.getFieldParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 574, 434));
                bet = Bets.newInstance(_selectecd_coin);
                count=bet.getTotalCoins();
                top_margin = 20;
                bet_icon_size = 40;
                coin_difference = 5;
                selectedID = 13;
                coinCalculation(bet, selectedID, field_parent_view, bet_icon_size, 574 + coin_difference * 4, 434 - top_margin);
                if(isBetPlacedArray[7] ==0 && isBetPlaced ==true){
                    getAmount(Double.parseDouble("1"), items_count[7]);
                }
                isBetPlacedArray[7] = count;
                break;
            case 4:

                four_parent_view = CoinParentView.get4ParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 402, 208));
                bet = Bets.newInstance(_selectecd_coin);
                top_margin = 20;
                bet_icon_size = 40;
                coin_difference = 5;
                selectedID = 4;
                coinCalculation(bet, selectedID, four_parent_view, bet_icon_size, 402 + coin_difference * 4, 208 - top_margin);
                break;
            case 5:

                five_parent_view = CoinParentView.get5ParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 507, 208));
                bet = Bets.newInstance(_selectecd_coin);
                top_margin = 20;
                bet_icon_size = 40;
                coin_difference = 5;
                selectedID = 5;
                coinCalculation(bet, selectedID, five_parent_view, bet_icon_size, 507 + coin_difference * 4, 208 - top_margin);
                break;
            case 6:

                six_parent_view = CoinParentView.get6ParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 612, 208));
                bet = Bets.newInstance(_selectecd_coin);
                top_margin = 20;
                bet_icon_size = 40;
                coin_difference = 5;
                selectedID = 6;
                coinCalculation(bet, selectedID, six_parent_view, bet_icon_size, 612 + coin_difference * 4, 208 - top_margin);
                break;
            case 8:

                eight_parent_view = CoinParentView.get8ParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 717, 208));
                bet = Bets.newInstance(_selectecd_coin);
                top_margin = 20;
                bet_icon_size = 40;
                coin_difference = 5;
                selectedID = 8;
                coinCalculation(bet, selectedID, eight_parent_view, bet_icon_size, 717 + coin_difference * 4, 208 - top_margin);
                break;
            case 9:

                nine_parent_view = CoinParentView.get9ParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 822, 208));
                bet = Bets.newInstance(_selectecd_coin);
                top_margin = 20;
                bet_icon_size = 40;
                coin_difference = 5;
                selectedID = 9;
                coinCalculation(bet, selectedID, nine_parent_view, bet_icon_size, 822 + coin_difference * 4, 208 - top_margin);
                break;
            case 10:

                ten_parent_view = CoinParentView.get10ParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 927, 208));
                bet = Bets.newInstance(_selectecd_coin);
                top_margin = 20;
                bet_icon_size = 40;
                coin_difference = 5;
                selectedID = 10;
                coinCalculation(bet, selectedID, ten_parent_view, bet_icon_size, 927 + coin_difference * 4, 208 - top_margin);
                break;
            case 16:

                // places the same bet as spot 27
                six_five_second_parent_view = CoinParentView.get_6_5_second_ParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 1182, 565));
                bet = Bets.newInstance(27);
                top_margin = 20;
                bet_icon_size = 25;
                coin_difference = 3;
                selectedID = 27;
                coinCalculation(bet, selectedID, six_five_second_parent_view, bet_icon_size, 1050, 545);
                if(isBetPlacedArray[16] ==0 && isBetPlaced ==true){
                    getAmount(Double.parseDouble("1"), items_count[16]);
                }
                isBetPlacedArray[16] = count;
                break;
            case 27:

                six_five_second_parent_view = CoinParentView.get_6_5_second_ParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 1182, 560));
                bet = Bets.newInstance(_selectecd_coin);
                count=bet.getTotalCoins();
                top_margin = 20;
                bet_icon_size = 25;
                coin_difference = 3;
                selectedID = 27;
                coinCalculation(bet, selectedID, six_five_second_parent_view, bet_icon_size, 1050, 520);
                if(isBetPlacedArray[16] ==0 && isBetPlaced ==true){
                    getAmount(Double.parseDouble("1"), items_count[16]);
                }
                isBetPlacedArray[16] = count;
                break;
            case 15:

                big_8_parent_view = CoinParentView.getBig8ParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 265, 480));
                bet = Bets.newInstance(_selectecd_coin);
                count=bet.getTotalCoins();
                top_margin = 20;
                bet_icon_size = 40;
                coin_difference = 5;
                selectedID = 15;
                coinCalculation(bet, selectedID, big_8_parent_view, bet_icon_size, 265 + coin_difference * 4, 480 - top_margin);
                if(isBetPlacedArray[9] ==0 && isBetPlaced ==true){
                    getAmount(Double.parseDouble("1"), items_count[9]);
                }
                isBetPlacedArray[9] = count;
                break;
            case 14:

                // makes the Big 8 spot next to it clickable again
                TintableImageView big8Spot = (TintableImageView) ((RelativeLayout) view.getParent()).findViewById(15);
                if (big8Spot != null) {
                    big8Spot.setClickable(true);
                }
                big_6_parent_view = CoinParentView.getBig6ParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 220, 415));
                bet = Bets.newInstance(_selectecd_coin);
                count=bet.getTotalCoins();
                top_margin = 20;
                bet_icon_size = 40;
                coin_difference = 5;
                selectedID = 14;
                coinCalculation(bet, selectedID, big_6_parent_view, bet_icon_size, 220 + coin_difference * 4, 415 - top_margin);
                if(isBetPlacedArray[8] ==0 && isBetPlaced ==true){
                    getAmount(Double.parseDouble("1"), items_count[8]);
                }
                isBetPlacedArray[8] = count;
                break;
            case 19:

                double_three_parent_view = CoinParentView.getDouble_3_ParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 1068, 410));
                bet = Bets.newInstance(_selectecd_coin);
                count=bet.getTotalCoins();
                top_margin = 20;
                bet_icon_size = 25;
                coin_difference = 3;
                selectedID = 19;
                coinCalculation(bet, selectedID, double_three_parent_view, bet_icon_size, 1088, 390);
                if(isBetPlacedArray[12] ==0 && isBetPlaced ==true){
                    getAmount(Double.parseDouble("1"), items_count[12]);
                }
                isBetPlacedArray[12] = count;
                break;
            case 20:

                double_five_parent_view = CoinParentView.getDouble_5_ParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 1180, 410));
                bet = Bets.newInstance(_selectecd_coin);
                count=bet.getTotalCoins();
                top_margin = 20;
                bet_icon_size = 25;
                coin_difference = 3;
                selectedID = 20;
                coinCalculation(bet, selectedID, double_five_parent_view, bet_icon_size, 1016, 390);
                if(isBetPlacedArray[15] ==0 && isBetPlaced ==true){
                    getAmount(Double.parseDouble("1"), items_count[15]);
                }
                isBetPlacedArray[15] = count;
                break;
            case 21:

                double_four_parent_view = CoinParentView.getDouble_4_ParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 1070, 460));
                bet = Bets.newInstance(_selectecd_coin);
                count=bet.getTotalCoins();
                top_margin = 20;
                bet_icon_size = 25;
                coin_difference = 3;
                selectedID = 21;
                coinCalculation(bet, selectedID, double_four_parent_view, bet_icon_size, 1090, 440);
                if(isBetPlacedArray[13] ==0 && isBetPlaced ==true){
                    getAmount(Double.parseDouble("1"), items_count[13]);
                }
                isBetPlacedArray[13] = count;
                break;
            case 22:

                double_2_parent_view = CoinParentView.getdouble_2_ParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 1180, 460));
                bet = Bets.newInstance(_selectecd_coin);
                count=bet.getTotalCoins();
                top_margin = 20;
                bet_icon_size = 25;
                coin_difference = 3;
                selectedID = 22;
                coinCalculation(bet, selectedID, double_2_parent_view, bet_icon_size, 1048, 415);
                if(isBetPlacedArray[14] ==0 && isBetPlaced ==true){
                    getAmount(Double.parseDouble("1"), items_count[14]);
                }
                isBetPlacedArray[14] = count;
                break;
            case 23:

                double_one_parent_view = CoinParentView.getDouble_1_ParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 1125, 515));
                bet = Bets.newInstance(_selectecd_coin);
                top_margin = 20;
                bet_icon_size = 25;
                coin_difference = 3;
                selectedID = 23;
                coinCalculation(bet, selectedID, double_one_parent_view, bet_icon_size, 1145, 495);
                break;
            case 24:

                double_6_parent_view = CoinParentView.getDouble_6_ParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 1200, 515));
                bet = Bets.newInstance(_selectecd_coin);
                count=bet.getTotalCoins();
                top_margin = 20;
                bet_icon_size = 25;
                coin_difference = 3;
                selectedID = 24;
                coinCalculation(bet, selectedID, double_6_parent_view, bet_icon_size, 1068, 495);
                if(isBetPlacedArray[17] ==0 && isBetPlaced ==true){
                    getAmount(Double.parseDouble("1"), items_count[17]);
                }
                isBetPlacedArray[17] = count;
                break;
            case 25:

                one_two_parent_view = CoinParentView.get_1_2_ParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 1052, 515));
                bet = Bets.newInstance(_selectecd_coin);
                top_margin = 20;
                bet_icon_size = 25;
                coin_difference = 3;
                selectedID = 25;
                coinCalculation(bet, selectedID, one_two_parent_view, bet_icon_size, 1072, 495);
                break;
            case 17:

                any_craps_parent_view = CoinParentView.getAnyCraps_ParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 1125, 590));
                bet = Bets.newInstance(30);
                top_margin = 20;
                bet_icon_size = 25;
                coin_difference = 3;
                selectedID = 30;
                coinCalculation(bet, selectedID, any_craps_parent_view, bet_icon_size, 1130, 550);
                if(isBetPlacedArray[18] ==0 && isBetPlaced ==true){
                    getAmount(Double.parseDouble("1"), items_count[18]);
                }
                isBetPlacedArray[18] = count;

                break;
            case 30:

                any_craps_parent_view = CoinParentView.getAnyCraps_ParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 1125, 590));
                bet = Bets.newInstance(_selectecd_coin);
                count=bet.getTotalCoins();
                top_margin = 20;
                bet_icon_size = 25;
                coin_difference = 3;
                selectedID = 30;
                coinCalculation(bet, selectedID, any_craps_parent_view, bet_icon_size, 1130, 550);
                if(isBetPlacedArray[18] ==0 && isBetPlaced ==true){
                    getAmount(Double.parseDouble("1"), items_count[18]);
                }
                isBetPlacedArray[18] = count;

                break;
            case 26:

                six_five_first_parent_view = CoinParentView.get_6_5_first_ParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 1065, 560));
                bet = Bets.newInstance(_selectecd_coin);
                count=bet.getTotalCoins();
                top_margin = 20;
                bet_icon_size = 25;
                coin_difference = 3;
                selectedID = 26;
                coinCalculation(bet, selectedID, six_five_first_parent_view, bet_icon_size, 1085, 540);
                if(isBetPlacedArray[16] ==0 && isBetPlaced ==true){
                    getAmount(Double.parseDouble("1"), items_count[16]);
                }
                isBetPlacedArray[16] = count;
                break;
            case 18:

                seven_craps_parent_view = CoinParentView.getSevenCrapsParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 1125, 364));
                bet = Bets.newInstance(_selectecd_coin);
                count=bet.getTotalCoins();
                top_margin = 20;
                bet_icon_size = 25;
                coin_difference = 3;
                selectedID = 18;
                coinCalculation(bet, selectedID, seven_craps_parent_view, bet_icon_size, 1145, 344);
                if(isBetPlacedArray[19] ==0 && isBetPlaced ==true){
                    getAmount(Double.parseDouble("1"), items_count[19]);
                }
                isBetPlacedArray[19] = count;
                break;
            case 34:

                four_middle_parent_view = CoinParentView.getFourMiddleParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 414, 164));
                bet = Bets.newInstance(_selectecd_coin);
                top_margin = 20;
                bet_icon_size = 20;
                coin_difference = 2;
                selectedID = 34;
                coinCalculation(bet, selectedID, four_middle_parent_view, bet_icon_size, 434, 144);
                break;

            case 35:

                four_lower_parent_view = CoinParentView.getFourLowerParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 412, 265));
                bet = Bets.newInstance(_selectecd_coin);
                if ((bet.getTotalCoins() + Constants.CURRENT_SELECTED_CHIP_AMOUNT) < 5) {
                    createPlaceBetLimitDialog();
                    break;
                }
                top_margin = 20;
                bet_icon_size = 25;
                coin_difference = 3;
                selectedID = 35;
                coinCalculation(bet, selectedID, four_lower_parent_view, bet_icon_size, 432, 245);
                break;

            case 33:

                four_upper_parent_view = CoinParentView.getFourUpperParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 410, 134));
                bet = Bets.newInstance(_selectecd_coin);
                top_margin = 20;
                bet_icon_size = 30;
                coin_difference = 4;
                selectedID = 33;
                coinCalculation(bet, selectedID, four_upper_parent_view, bet_icon_size, 430, 114);
                break;
            case 37:

                five_middle_parent_view = CoinParentView.getFiveMiddleParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 520, 164));
                bet = Bets.newInstance(_selectecd_coin);
                top_margin = 20;
                bet_icon_size = 20;
                coin_difference = 2;
                selectedID = 37;
                coinCalculation(bet, selectedID, five_middle_parent_view, bet_icon_size, 540, 144);
                break;

            case 38:

                five_lower_parent_view = CoinParentView.getFiveLowerParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 520, 265));
                bet = Bets.newInstance(_selectecd_coin);
                if ((bet.getTotalCoins() + Constants.CURRENT_SELECTED_CHIP_AMOUNT) < 5) {
                    createPlaceBetLimitDialog();
                    break;
                }
                top_margin = 20;
                bet_icon_size = 25;
                coin_difference = 3;
                selectedID = 38;
                coinCalculation(bet, selectedID, five_lower_parent_view, bet_icon_size, 540, 245);
                break;

            case 36:

                five_upper_parent_view = CoinParentView.getFiveUpperParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 515, 134));
                bet = Bets.newInstance(_selectecd_coin);
                top_margin = 20;
                bet_icon_size = 30;
                coin_difference = 4;
                selectedID = 36;
                coinCalculation(bet, selectedID, five_upper_parent_view, bet_icon_size, 535, 114);
                break;
            // Spots on the 6
            case 39:

                six_upper_parent_view = CoinParentView.getSixUpperParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 620, 134));
                bet = Bets.newInstance(_selectecd_coin);
                top_margin = 20;
                bet_icon_size = 30;
                coin_difference = 4;
                selectedID = 39;
                coinCalculation(bet, selectedID, six_upper_parent_view, bet_icon_size, 640, 114);
                break;

            case 40:

                six_middle_parent_view = CoinParentView.getSixMiddleParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 625, 164));
                bet = Bets.newInstance(_selectecd_coin);
                top_margin = 20;
                bet_icon_size = 20;
                coin_difference = 2;
                selectedID = 40;
                coinCalculation(bet, selectedID, six_middle_parent_view, bet_icon_size, 645, 144);
                break;

            case 41:

                six_lower_parent_view = CoinParentView.getSixLowerParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 625, 265));
                bet = Bets.newInstance(_selectecd_coin);
                if ((bet.getTotalCoins() + Constants.CURRENT_SELECTED_CHIP_AMOUNT) < 5) {
                    createPlaceBetLimitDialog();
                    break;
                }
                top_margin = 20;
                bet_icon_size = 25;
                coin_difference = 3;
                selectedID = 41;
                coinCalculation(bet, selectedID, six_lower_parent_view, bet_icon_size, 645, 245);
                break;
            // Spots on the 8
            case 42:

                eight_upper_parent_view = CoinParentView.getEightUpperParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 725, 134));
                bet = Bets.newInstance(_selectecd_coin);
                top_margin = 20;
                bet_icon_size = 30;
                coin_difference = 4;
                selectedID = 42;
                coinCalculation(bet, selectedID, eight_upper_parent_view, bet_icon_size, 745, 114);
                break;

            case 43:

                eight_middle_parent_view = CoinParentView.getEightMiddleParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 730, 164));
                bet = Bets.newInstance(_selectecd_coin);
                top_margin = 20;
                bet_icon_size = 20;
                coin_difference = 2;
                selectedID = 43;
                coinCalculation(bet, selectedID, eight_middle_parent_view, bet_icon_size, 750, 144);
                break;

            case 44:

                eight_lower_parent_view = CoinParentView.getEightLowerParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 730, 265));
                bet = Bets.newInstance(_selectecd_coin);
                if ((bet.getTotalCoins() + Constants.CURRENT_SELECTED_CHIP_AMOUNT) < 5) {
                    createPlaceBetLimitDialog();
                    break;
                }
                top_margin = 20;
                bet_icon_size = 25;
                coin_difference = 3;
                selectedID = 44;
                coinCalculation(bet, selectedID, eight_lower_parent_view, bet_icon_size, 750, 245);
                break;

            // Spots on the 9
            case 45:

                nine_upper_parent_view = CoinParentView.getNineUpperParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 830, 134));
                bet = Bets.newInstance(_selectecd_coin);
                top_margin = 20;
                bet_icon_size = 30;
                coin_difference = 4;
                selectedID = 45;
                coinCalculation(bet, selectedID, nine_upper_parent_view, bet_icon_size, 850, 114);
                break;

            case 46:

                nine_middle_parent_view = CoinParentView.getNineMiddleParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 835, 164));
                bet = Bets.newInstance(_selectecd_coin);
                top_margin = 20;
                bet_icon_size = 20;
                coin_difference = 2;
                selectedID = 46;
                coinCalculation(bet, selectedID, nine_middle_parent_view, bet_icon_size, 845, 144);
                break;

            case 47:

                nine_lower_parent_view = CoinParentView.getNineLowerParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 835, 265));
                bet = Bets.newInstance(_selectecd_coin);
                if ((bet.getTotalCoins() + Constants.CURRENT_SELECTED_CHIP_AMOUNT) < 5) {
                    createPlaceBetLimitDialog();
                    break;
                }
                top_margin = 20;
                bet_icon_size = 25;
                coin_difference = 3;
                selectedID = 47;
                coinCalculation(bet, selectedID, nine_lower_parent_view, bet_icon_size, 855, 245);
                break;

            // Spots on the 10
            case 48:

                ten_upper_parent_view = CoinParentView.getTenUpperParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 935, 134));
                bet = Bets.newInstance(_selectecd_coin);
                top_margin = 20;
                bet_icon_size = 30;
                coin_difference = 4;
                selectedID = 48;
                coinCalculation(bet, selectedID, ten_upper_parent_view, bet_icon_size, 955, 114);
                break;

            case 49:

                ten_middle_parent_view = CoinParentView.getTenMiddleParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 940, 164));
                bet = Bets.newInstance(_selectecd_coin);
                top_margin = 20;
                bet_icon_size = 20;
                coin_difference = 2;
                selectedID = 49;
                coinCalculation(bet, selectedID, ten_middle_parent_view, bet_icon_size, 960, 144);
                break;

            case 50:

                ten_lower_parent_view = CoinParentView.getTenLowerParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 940, 265));
                bet = Bets.newInstance(_selectecd_coin);
                if ((bet.getTotalCoins() + Constants.CURRENT_SELECTED_CHIP_AMOUNT) < 5) {
                    createPlaceBetLimitDialog();
                    break;
                }
                top_margin = 20;
                bet_icon_size = 25;
                coin_difference = 3;
                selectedID = 50;
                coinCalculation(bet, selectedID, ten_lower_parent_view, bet_icon_size, 960, 245);
                break;
            case 401:
                getComeFourOddBet();
                break;
            case 402:
                getComeFiveOddBet();
                break;
            case 403:
                getComeSixOddBet();
                break;
            case 404:
                getComeEightOddBet();
                break;
            case 405:
                getComeNineOddBet();
                break;
            case 406:
                getComeTenOddBet();
                break;
            case 407:
                getDontComeFourOddBet();
                break;
            case 408:
                getDontComeFiveOddBet();
                break;
            case 409:
                getDontComeSixOddBet();
                break;
            case 410:
                getDontComeEightOddBet();
                break;
            case 411:
                getDontComeNineOddBet();
                break;
            case 412:
                getDontComeTenOddBet();
                break;

            //come bets
            case 413:
                getComeFourOddBet();
                break;
            case 414:
                getComeFiveOddBet();
                break;
            case 415:
                getComeSixOddBet();
                break;
            case 416:
                getComeEightOddBet();
                break;
            case 417:
                getComeNineOddBet();
                break;
            case 418:
                getComeTenOddBet();
                break;
            case 419:
                getDontComeFourOddBet();
                break;
            case 420:
                getDontComeFiveOddBet();
                break;
            case 421:
                getDontComeSixOddBet();
                break;
            case 422:
                getDontComeEightOddBet();
                break;
            case 423:
                getDontComeNineOddBet();
                break;
            case 424:
                getDontComeTenOddBet();
                break;
        }
        if (isBetPlaced) {
            setTuningBet(Constants.CURRENT_SELECTED_CHIP_AMOUNT);
            isBetPlaced = false;
        }
    }
}
