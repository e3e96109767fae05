package com.tormemex.craps.views;
import android.view.View;
import android.widget.RelativeLayout;
import com.tormemex.craps.R;
import com.tormemex.craps.activities.GamePlayActivity;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.customviews.AbstractRelativeLayout;
import com.tormemex.craps.customviews.TintableImageView;
import com.tormemex.craps.hendler.CoinParentView;
import com.tormemex.craps.models.Bets;
import com.tormemex.craps.models.UndoController;
import java.util.ArrayList;

public class ViewGamePlay extends AbstractRelativeLayout {
    private GamePlayActivity mContext;
    private RelativeLayout passline_view;
    private RelativeLayout pass_line_odd_parent_view;

    private RelativeLayout dont_pass_bar_view;
    private RelativeLayout dont_pass_bar_odd_parent_view;

    private RelativeLayout field_parent_view;

    private RelativeLayout come_parent_view;
    private RelativeLayout dont_come_bar_parent_view;

    private RelativeLayout four_parent_view;
    private RelativeLayout five_parent_view;
    private RelativeLayout six_parent_view;
    private RelativeLayout eight_parent_view;
    private RelativeLayout nine_parent_view;
    private RelativeLayout ten_parent_view;

    private RelativeLayout four_upper_parent_view;
    private RelativeLayout four_middle_parent_view;
    private RelativeLayout four_lower_parent_view;

    private RelativeLayout five_upper_parent_view;
    private RelativeLayout five_middle_parent_view;
    private RelativeLayout five_lower_parent_view;

    private RelativeLayout six_upper_parent_view;
    private RelativeLayout six_middle_parent_view;
    private RelativeLayout six_lower_parent_view;

    private RelativeLayout eight_upper_parent_view;
    private RelativeLayout eight_middle_parent_view;

    private RelativeLayout big_6_parent_view;
    private RelativeLayout big_8_parent_view;

    private RelativeLayout layoutTopbar;
    private RelativeLayout total_bid_board;

    private Bets bet;
    private int top_margin=0;
    private int bet_icon_size =0;
    private int coin_difference =0 ;
    private int  _selectecd_coin;
    public static int[] isBetPlacedArray = new int[20];
    private int selectedID=0;
    private int count=0;
    private ArrayList<UndoController> undolist;

    // View id 86 is the undo button
    public void setUndoButtonActive() {
        if(undolist.size()>0) {
            ((TintableImageView) findViewById(86)).setImageDrawable(getResources().getDrawable(R.drawable.undo_btn));
            findViewById(86).setClickable(true);
        } else {
            ((TintableImageView) findViewById(86)).setImageDrawable(getResources().getDrawable(R.drawable.undo_btn_deselected));
            findViewById(86).setClickable(false);
        }
    }

    public void removeUndoList() {
        try {
            undolist.clear();
            ((TintableImageView) findViewById(86)).setImageDrawable(getResources().getDrawable(R.drawable.undo_btn_deselected));
            findViewById(86).setClickable(false);
        }catch (Exception e){e.printStackTrace();}
    }

    // Reverts the most recent bet, redraws its area and updates the undo list
    public void undoBets(View view) {
        if(undolist.size()>0) {
            UndoController bets_ = undolist.get(undolist.size() - 1);
            Bets bets = Bets.newInstance(bets_.getId());
            int totalBid = bets.getTotalCoins();
            totalBid = totalBid - undolist.get(undolist.size()-1).getTotal_dice();
            Constants.deletedCoinCalculation(undolist.get(undolist.size()-1).getTotal_dice());
            setTuningBet(-undolist.get(undolist.size()-1).getTotal_dice());
            setUndobets(bets, totalBid);
            selectedID = bets_.getId();
            switch (bets_.getId()) {
                case 3:
                    passLineUndo();
                    break;
                case 80:
                    passLineOddUndo();
                    break;
                case 81:
                    dontPassLineOddUndo();
                    break;
                case 11:
                    dontPassLineUndo();
                    break;
                case 13:
                    FieldUndo();
                    break;
                case 14:
                    Big_six_Undo();
                    break;
                case 15:
                    Big_eight_Undo();
                    break;
                case 12:
                    ComeUndo();
                    break;
                case 7:
                    DontComeUndo();
                    break;
                case 4:
                    FourUndo();
                    break;
                case 5:
                    FiveUndo();
                    break;
                case 6:
                    SixUndo();
                    break;
                case 8:
                    EightUndo();
                    break;
                case 9:
                    NineUndo();
                    break;
                case 10:
                    TenUndo();
                    break;
                case 33:
                    FourUpperUndo();
                    break;
                case 34:
                    FourMiddleUndo();
                    break;
                case 35:
                    FourLowerUndo();
                    break;
                case 36:
                    FiveUpperUndo();
                    break;
                case 37:
                    FiveMiddleUndo();
                    break;
                case 38:
                    FiveLowerUndo();
                    break;
                case 39:
                    SixUpperUndo();
                    break;
                case 40:
                    SixMiddleUndo();
                    break;
                case 41:
                    SixLowerUndo();
                    break;
                case 42:
                    EightUpperUndo();
                    break;
                case 43:
                    EightMiddleUndo();
                    break;
                case 44:
                    EightLowerUndo();
                    break;
                case 45:
                    NineUpperUndo();
                    break;
                case 46:
                    NineMiddleUndo();
                    break;
                case 47:
                    NineLowerUndo();
                    break;
                case 48:
                    TenUpperUndo();
                    break;
                case 49:
                    TenMiddleUndo();
                    break;
                case 50:
                    TenLowerUndo();
                    break;
                case 416:
                    EightComeOddUndo();
                    break;
                case 415:
                    SixComeOddUndo();
                    break;
                case 417:
                    NineComeOddUndo();
                    break;
                case 418:
                    TenComeOddUndo();
                    break;
                case 414:
                    FiveComeOddUndo();
                    break;
                case 413:
                    FourComeOddUndo();
                    break;
                case 423:
                    NineDontComeOddUndo();
                    break;
                case 424:
                    TenDontComeOddUndo();
                    break;
                case 421:
                    SixDontComeOddUndo();
                    break;
                case 422:
                    EightDontComeOddUndo();
                    break;
                case 420:
                    FiveDontComeOddUndo();
                    break;
                case 419:
                    FourDontComeOddUndo();
                    break;
                case 30:
                    anyCrapsUndo();
                    break;

                case 18:
                    sevenCrapsUndo();
                    break;
                case 19:
                    doubleThreeUndo();
                    break;
                case 20:
                    doubleFiveUndo();
                    break;
                case 21:
                    doubleFourUndo();
                    break;
                case 22:
                    doubleTwoUndo();
                    break;
                case 23:
                    doubleOneUndo();
                    break;
                case 24:
                    doubleSixUndo();
                    break;
                case 25:
                    one_two_Undo();
                    break;
                case 26:
                    sixFiveFirstUndo();
                    break;
                case 27:
                    sixFiveSecondUndo();
                    break;
            }
            if (undolist.size() == 0) {
                try {
                    undolist.clear();
                    ((TintableImageView) findViewById(86)).setImageDrawable(getResources().getDrawable(R.drawable.undo_btn_deselected));
                    findViewById(86).setClickable(false);
                    undolist.clear();
                }catch (Exception e){e.printStackTrace();}
            }
            if(undolist.size()==1) {
                ((TintableImageView) findViewById(86)).setImageDrawable(getResources().getDrawable(R.drawable.undo_btn_deselected));
                findViewById(86).setClickable(false);
                undolist.clear();
            } else {
                undolist.remove(undolist.size() - 1);
            }
        }
        setRemoveEnable();
    }
    private void passLineUndo() {
        CoinParentView.removePassLineParentViews1();
        passline_view = CoinParentView.getPassLineParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 400, 550));
        bet = Bets.newInstance(_selectecd_coin);
        total_bid_board.invalidate();
        top_margin = 20;
        bet_icon_size = 40;
        coin_difference = 5 ;
        selectedID = 3;
        count = bet.getTotalCoins();
        if(count == 0) {
            isBetPlacedArray[5] = 0;
            getAmount(Double.parseDouble("-1"), items_count[5]);
        }
        coinCalculationUndo(Bets.passlinebet,selectedID,passline_view,bet_icon_size,420,500);
    }
    private void passLineOddUndo() {
        CoinParentView.removePassLineParentViewsOdd();
        pass_line_odd_parent_view = CoinParentView.getPassLineOddParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 400, 597));
        bet = Bets.newInstance(80);
        count = bet.getTotalCoins();
        top_margin = 20;
        bet_icon_size = 40;
        coin_difference = 5;
        selectedID = 80;
        makeTempDiceRole(bet, pass_line_odd_parent_view, bet_icon_size);
    }
    private void dontPassLineUndo() {
        CoinParentView.removeDontPassBarParentViews();
        dont_pass_bar_view = CoinParentView.getDontPassBarParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 400, 460));
        bet = Bets.newInstance(11);
        total_bid_board.invalidate();
        top_margin = 20;
        bet_icon_size = 40;
        coin_difference = 5;
        selectedID =  11;
        count = bet.getTotalCoins();
        if(count == 0) {
            isBetPlacedArray[6] = 0;
            getAmount(Double.parseDouble("-1"),items_count[6]);
        }
        coinCalculationUndo(bet,selectedID, dont_pass_bar_view,bet_icon_size,420,440);
    }
    private void dontPassLineOddUndo() {
        CoinParentView.removeDontPassBarParentViewsOdd();
        dont_pass_bar_odd_parent_view = CoinParentView.getDontPassBarOddParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 340, 490));
        bet = Bets.newInstance(81);
        total_bid_board.invalidate();
        top_margin = 20;
        bet_icon_size = 40;
        coin_difference = 5;
        selectedID =  81;
        count = bet.getTotalCoins();
        makeTempDiceRole(bet, dont_pass_bar_odd_parent_view, bet_icon_size);
    }
    private void FieldUndo() {
        CoinParentView.removeFieldParentView();
        field_parent_view = CoinParentView.getFieldParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 574, 434));
        bet = Bets.newInstance(13);
        top_margin = 20;
        bet_icon_size = 40;
        coin_difference = 5;
        selectedID = 13;
        count = bet.getTotalCoins();
        coinCalculationUndo(bet, 13, field_parent_view, 40, 594, 414);
        if(count == 0) {
            isBetPlacedArray[7] = 0;
            getAmount(Double.parseDouble("-1"), items_count[7]);
        }
    }

    private void Big_six_Undo() {
        CoinParentView.removeBig6ParentView();
        big_6_parent_view = CoinParentView.getBig6ParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 220, 415));
        bet = Bets.newInstance(14);
        top_margin = 20;
        bet_icon_size = 40;
        coin_difference = 5;
        selectedID = 14;
        count = bet.getTotalCoins();
        coinCalculationUndo(bet, 14, big_6_parent_view, 40, 240, 395);
        if(count == 0) {
            isBetPlacedArray[8] = 0;
            getAmount(Double.parseDouble("-1"), items_count[8]);
        }
    }

    private void Big_eight_Undo() {
        CoinParentView.removeBig8ParentView();
        big_8_parent_view = CoinParentView.getBig8ParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 265, 480));
        bet = Bets.newInstance(15);
        top_margin = 20;
        bet_icon_size = 40;
        coin_difference = 5;
        selectedID = 15;
        count = bet.getTotalCoins();
        coinCalculationUndo(bet, 15, big_8_parent_view, 40, 285, 460);
        if(count == 0) {
            isBetPlacedArray[9] = 0;
            getAmount(Double.parseDouble("-1"), items_count[9]);
        }
    }

    private void ComeUndo() {
        CoinParentView.removeComeParentView();
        come_parent_view = CoinParentView.getComeParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 590, 360));
        bet = Bets.newInstance(12);
        top_margin = 20;
        bet_icon_size = 40;
        coin_difference = 5;
        selectedID =  12;
        count = bet.getTotalCoins();
        coinCalculationUndo(bet, 12, come_parent_view, 40, 610, 340);
        if(count == 0) {
            isBetPlacedArray[10] = 0;
            getAmount(Double.parseDouble("-1"), items_count[10]);
        }
    }

    private void DontComeUndo() {
        CoinParentView.removeDontComeParentView();
        dont_come_bar_parent_view = CoinParentView.getDontComeBarParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 310, 200));
        bet = Bets.newInstance(7);
        top_margin = 20;
        bet_icon_size = 40;
        coin_difference = 5;
        selectedID =  7;
        count = bet.getTotalCoins();
        coinCalculationUndo(bet, 7, dont_come_bar_parent_view,40,330,180);
        if(count == 0) {
            isBetPlacedArray[11] = 0;
            getAmount(Double.parseDouble("-1"), items_count[11]);
        }
    }

    private void FourUndo() {
        CoinParentView.remove4ParentView();
        four_parent_view = CoinParentView.get4ParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 402, 208));
        bet = Bets.newInstance(4);
        top_margin = 20;
        bet_icon_size = 40;
        coin_difference = 5;
        selectedID = 4;
        coinCalculationUndo(bet, 4, four_parent_view,40,422,188);
    }

    private void FiveUndo() {
        CoinParentView.remove5ParentView();
        five_parent_view = CoinParentView.get5ParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 507, 208));
        bet = Bets.newInstance(5);
        top_margin = 20;
        bet_icon_size = 40;
        coin_difference = 5;
        selectedID = 5;
        coinCalculationUndo(bet, 5, five_parent_view,40,527,188);
    }

    private void SixUndo() {
        CoinParentView.remove6ParentView();
        six_parent_view = CoinParentView.get6ParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 612, 208));
        bet = Bets.newInstance(6);
        top_margin = 20;
        bet_icon_size = 40;
        coin_difference = 5 ;
        selectedID = 6;
        coinCalculationUndo(bet, 6, six_parent_view,40,632,188);
    }

    private void EightUndo() {
        CoinParentView.remove8ParentView();
        eight_parent_view = CoinParentView.get8ParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 717, 208));
        bet = Bets.newInstance(8);
        top_margin = 20;
        bet_icon_size = 40;
        coin_difference = 5;
        selectedID = 8;
        coinCalculationUndo(bet, 8, eight_parent_view,40,737,188);
    }

    private void NineUndo() {
        CoinParentView.remove9ParentView();
        nine_parent_view = CoinParentView.get9ParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 822, 208));
        bet = Bets.newInstance(9);
        top_margin = 20;
        bet_icon_size = 40;
        coin_difference = 5;
        selectedID = 9;
        coinCalculationUndo(bet, 9, nine_parent_view,40,842,188);
    }

    private void TenUndo() {
        CoinParentView.remove10ParentView();
        ten_parent_view = CoinParentView.get10ParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 927, 208));
        bet = Bets.newInstance(10);
        top_margin = 20;
        bet_icon_size = 40;
        coin_difference = 5;
        selectedID = 10;
        coinCalculationUndo(bet, 10, ten_parent_view,40,947,188);
    }

    private void FourUpperUndo() {
        CoinParentView.removeFourUpper();
        four_upper_parent_view = CoinParentView.getFourUpperParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 410, 134));
        bet = Bets.newInstance(33);
        top_margin = 20;
        bet_icon_size = 30;
        coin_difference = 4;
        selectedID = 33;
        coinCalculationUndo(bet, 33, four_upper_parent_view,30,430,114);
    }
    private void FourMiddleUndo() {
        CoinParentView.removeFourMiddle();
        four_middle_parent_view = CoinParentView.getFourMiddleParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 414, 164));
        bet = Bets.newInstance(34);
        top_margin = 20;
        bet_icon_size = 20;
        coin_difference = 2;
        selectedID = 34;
        coinCalculationUndo(bet, 34, four_middle_parent_view,20,434,144);
    }
    private void FourLowerUndo() {
        CoinParentView.removeFourLower();
        four_lower_parent_view = CoinParentView.getFourLowerParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 412, 265));
        bet = Bets.newInstance(35);
        top_margin = 20;
        bet_icon_size = 25;
        coin_difference = 3;
        selectedID = 35;
        coinCalculationUndo(bet, 35, four_lower_parent_view,25,432,245);
    }
    private void FiveUpperUndo() {
        CoinParentView.removeFiveUpper();
        five_upper_parent_view = CoinParentView.getFiveUpperParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 515, 134));
        bet = Bets.newInstance(36);
        top_margin = 20;
        bet_icon_size = 30;
        coin_difference = 4;
        selectedID = 36;
        coinCalculationUndo(bet, 36, five_upper_parent_view,30,535,114);

    }

    private void FiveMiddleUndo() {
        CoinParentView.removeFiveMiddle();
        five_middle_parent_view = CoinParentView.getFiveMiddleParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 520, 164));
        bet = Bets.newInstance(37);
        top_margin = 20;
        bet_icon_size = 20;
        coin_difference = 2;
        selectedID = 37;
        coinCalculationUndo(bet, 37, five_middle_parent_view,20,540,144);
    }

    private void FiveLowerUndo() {
        CoinParentView.removeFiveLower();
        five_lower_parent_view = CoinParentView.getFiveLowerParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 520, 265));
        bet = Bets.newInstance(38);
        top_margin = 20;
        bet_icon_size = 25;
        coin_difference = 3;
        selectedID = 38;
        coinCalculationUndo(bet, 38, five_lower_parent_view,25,540,245);
    }

    private void SixUpperUndo() {
        CoinParentView.removeSixUpper();
        six_upper_parent_view = CoinParentView.getSixUpperParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 620, 134));
        bet = Bets.newInstance(39);
        top_margin = 20;
        bet_icon_size = 30;
        coin_difference = 4;
        selectedID = 39;
        coinCalculationUndo(bet, 39, six_upper_parent_view,30,640,114);
    }
    private void SixMiddleUndo() {
        CoinParentView.removeSixMiddle();
        six_middle_parent_view = CoinParentView.getSixMiddleParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 625, 164));
        bet = Bets.newInstance(40);
        top_margin = 20;
        bet_icon_size = 20;
        coin_difference = 2;
        selectedID = 40;
        coinCalculationUndo(bet, 40, six_middle_parent_view,20,645,144);
    }
    private void SixLowerUndo() {
        CoinParentView.removeSixLower();
        six_lower_parent_view = CoinParentView.getSixLowerParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 625, 265));
        bet = Bets.newInstance(41);
        top_margin = 20;
        bet_icon_size = 25;
        coin_difference = 3;
        selectedID = 41;
        coinCalculationUndo(bet, 41, six_lower_parent_view,25,645,245);
    }
    private void EightUpperUndo() {
        CoinParentView.removeEightUpper();
        eight_upper_parent_view = CoinParentView.getEightUpperParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 725, 134));
        bet = Bets.newInstance(42);
        top_margin = 20;
        bet_icon_size = 30;
        coin_difference = 4;
        selectedID = 42;
        coinCalculationUndo(bet, 42, eight_upper_parent_view,30,745,114);
    }
    private void EightMiddleUndo() {
        CoinParentView.removeEightMiddle();
        eight_middle_parent_view = CoinParentView.getEightMiddleParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 730, 164));
        bet = Bets.newInstance(43);
        top_margin = 20;
        bet_icon_size = 20;
        coin_difference = 2;
        selectedID = 43;
        coinCalculationUndo(bet, 43, eight_middle_parent_view,20,750,144);
    }
}
