package com.tormemex.craps.views;

import android.view.ViewGroup;
import android.widget.RelativeLayout;
import com.tormemex.craps.activities.GamePlayActivity;
import com.tormemex.craps.customviews.AbstractRelativeLayout;
import com.tormemex.craps.hendler.CoinParentView;
import com.tormemex.craps.models.Bets;

public class ViewGamePlay extends AbstractRelativeLayout {
  private Bets bet, odd_bet;

  private RelativeLayout seven_craps_parent_view, any_craps_parent_view,
      double_three_parent_view, double_five_parent_view, double_four_parent_view,
      double_2_parent_view, one_two_parent_view, double_one_parent_view,
      double_6_parent_view, six_five_first_parent_view, six_five_second_parent_view,
      come_five_odd_parent_bet, come_six_odd_parent_bet, come_eight_odd_parent_bet,
      come_nine_odd_parent_bet, come_ten_odd_parent_bet, come_four_odd_parent_bet,
      nine_upper_parent_view, nine_middle_parent_view, nine_lower_parent_view,
      ten_upper_parent_view, ten_middle_parent_view, ten_lower_parent_view,
      eight_lower_parent_view,dontcome_four_odd_parent_bet, dontcome_five_odd_parent_bet,
      dontcome_six_odd_parent_bet, dontcome_eight_odd_parent_bet, dontcome_nine_odd_parent_bet,
      dontcome_ten_odd_parent_bet;

  private RelativeLayout layoutTopbar;

  private int top_margin = 0, bet_icon_size = 0, coin_difference = 0, selectedID = 0, count = 0,
      chipValueFiveHundredThousand = 0, chipvalueHundredThousand = 0,
      chipValueTwentyFiveThousand = 0, chipValueFiveThousand = 0, chipValueThousand = 0,
      chipValueFiveHundred = 0, chipValueHundred = 0, chipValueTwentyFive = 0, chipValueFive = 0;

  private GamePlayActivity mContext;

  public static int isBetPlacedArray[] = new int[20];

  // Undo handlers that rebuild a specific bet area on the table, and the helper that splits
  // a numeric total into the coin denominations.
  private void EightLowerUndo() {
    CoinParentView.removeEightLower();
    eight_lower_parent_view = CoinParentView.getEightLowerParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 730, 265));

    bet = Bets.newInstance(44);
    top_margin = 20;
    bet_icon_size = 25;
    coin_difference = 3;
    selectedID = 44;

    coinCalculationUndo(bet, 44, eight_lower_parent_view, 25,
        750,
        245);

  }

  private void NineUpperUndo() {
    CoinParentView.removeNineUpper();
    nine_upper_parent_view = CoinParentView.getNineUpperParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 830, 134));

    bet = Bets.newInstance(45);
    top_margin = 20;
    bet_icon_size = 30;
    coin_difference = 4;
    selectedID = 45;

    coinCalculationUndo(bet, 45, nine_upper_parent_view, 30,
        850, 114);

  }

  private void NineMiddleUndo() {
    CoinParentView.removeNineMiddle();
    nine_middle_parent_view = CoinParentView.getNineMiddleParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 835, 164));

    bet = Bets.newInstance(46);
    top_margin = 20;
    bet_icon_size = 20;
    coin_difference = 2;
    selectedID = 46;

    coinCalculationUndo(bet, 46, nine_middle_parent_view, 20,
        845, 144);

  }

  private void NineLowerUndo() {
    CoinParentView.removeNineLower();
    nine_lower_parent_view = CoinParentView.getNineLowerParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 835, 265));

    bet = Bets.newInstance(47);
    top_margin = 20;
    bet_icon_size = 25;
    coin_difference = 3;
    selectedID = 47;

    coinCalculationUndo(bet, 47, nine_lower_parent_view, 25,
        855, 245);

  }

  private void TenUpperUndo() {
    CoinParentView.removeTenUpper();
    ten_upper_parent_view = CoinParentView.getTenUpperParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 935, 134));

    bet = Bets.newInstance(48);
    top_margin = 20;
    bet_icon_size = 30;
    coin_difference = 4;
    selectedID = 48;

    coinCalculationUndo(bet, 48, ten_upper_parent_view, 30,
        955, 114);

  }

  private void TenMiddleUndo() {
    CoinParentView.removeTenMiddle();
    ten_middle_parent_view = CoinParentView.getTenMiddleParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 940, 164));

    bet = Bets.newInstance(49);
    top_margin = 20;
    bet_icon_size = 20;
    coin_difference = 2;
    selectedID = 49;

    coinCalculationUndo(bet, 49, ten_middle_parent_view, 20,
        960, 144);

  }

  private void TenLowerUndo() {
    CoinParentView.removeTenLower();
    ten_lower_parent_view = CoinParentView.getTenLowerParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 940, 265));

    bet = Bets.newInstance(50);
    top_margin = 20;
    bet_icon_size = 25;
    coin_difference = 3;
    selectedID = 50;

    coinCalculationUndo(bet, 50, ten_lower_parent_view, 25,
        960, 245);

  }

  private void FourDontComeOddUndo() {
    CoinParentView.removeDontCome4oddParentView();
    dontcome_four_odd_parent_bet = CoinParentView.getDontComeFourOddParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 365, 190));

    bet = Bets.newInstance(419);
    top_margin = 20;
    bet_icon_size = 30;
    coin_difference = 4;
    selectedID = 419;

    odd_bet = Bets.newInstance(419);
    makeTempDiceRole(odd_bet, dontcome_four_odd_parent_bet, bet_icon_size);

  }

  private void FiveDontComeOddUndo() {
    CoinParentView.removeDontCome5oddParentView();
    dontcome_five_odd_parent_bet = CoinParentView.getDontComeFiveOddParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 470, 190));

    bet = Bets.newInstance(420);
    top_margin = 20;
    bet_icon_size = 30;
    coin_difference = 4;
    selectedID = 420;
    odd_bet = Bets.newInstance(420);

    makeTempDiceRole(odd_bet, dontcome_five_odd_parent_bet, bet_icon_size);
  }

  private void SixDontComeOddUndo() {
    CoinParentView.removeDontCome6oddParentView();
    dontcome_six_odd_parent_bet = CoinParentView.getDontComeSixOddParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 578, 190));

    bet = Bets.newInstance(421);
    top_margin = 20;
    bet_icon_size = 30;
    coin_difference = 4;
    selectedID = 421;
    odd_bet = Bets.newInstance(421);

    makeTempDiceRole(odd_bet, dontcome_six_odd_parent_bet, bet_icon_size);
  }

  private void EightDontComeOddUndo() {
    dontcome_eight_odd_parent_bet = CoinParentView.getDontComeEightOddParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 683, 190));

    bet = Bets.newInstance(422);
    top_margin = 20;
    bet_icon_size = 30;
    coin_difference = 4;
    selectedID = 422;
    odd_bet = Bets.newInstance(422);

    makeTempDiceRole(odd_bet, dontcome_eight_odd_parent_bet, bet_icon_size);
  }

  private void NineDontComeOddUndo() {
    CoinParentView.removeDontCome9oddParentView();
    dontcome_nine_odd_parent_bet = CoinParentView.getDontComeNineOddParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 790, 190));

    bet = Bets.newInstance(423);
    top_margin = 20;
    bet_icon_size = 30;
    coin_difference = 4;
    selectedID = 423;
    odd_bet = Bets.newInstance(423);

    makeTempDiceRole(odd_bet, dontcome_nine_odd_parent_bet, bet_icon_size);
  }

  private void TenDontComeOddUndo() {
    CoinParentView.removeDontCome10oddParentView();
    dontcome_ten_odd_parent_bet = CoinParentView.getDontComeTenOddParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 896, 190));

    bet = Bets.newInstance(424);
    top_margin = 20;
    bet_icon_size = 30;
    coin_difference = 4;
    selectedID = 424;
    odd_bet = Bets.newInstance(424);

    makeTempDiceRole(odd_bet, dontcome_ten_odd_parent_bet, bet_icon_size);
  }

  // ///// Undo Method ///////

  private void sevenCrapsUndo() {
    CoinParentView.removeSevenCrapsParentView();
    seven_craps_parent_view = CoinParentView.getSevenCrapsParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 1125, 364));

    bet = Bets.newInstance(18);
    count = bet.getTotalCoins();
    top_margin = 20;
    bet_icon_size = 25;
    coin_difference = 3;
    selectedID = 18;

    coinCalculationUndo(bet, 18, seven_craps_parent_view, 25,
        1145, 344);

    if (count == 0) {
      isBetPlacedArray[19] = 0;
      getAmount(Double.parseDouble("-1"), items_count[19]);
    }
  }

  private void anyCrapsUndo() {
    CoinParentView.removeAnyParentView();
    any_craps_parent_view = CoinParentView.getAnyCraps_ParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 1125,
            590));

    bet = Bets.newInstance(30);
    count = bet.getTotalCoins();
    top_margin = 20;
    bet_icon_size = 25;
    coin_difference = 3;
    selectedID = 30;

    coinCalculationUndo(bet, 30, any_craps_parent_view, 25,
        1130, 550);

    if (count == 0) {
      isBetPlacedArray[18] = 0;
      getAmount(Double.parseDouble("-1"), items_count[18]);
    }
  }

  private void doubleThreeUndo() {
    CoinParentView.removeDoubleThreeParentView();
    double_three_parent_view = CoinParentView.getDouble_3_ParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 1068,
            410));

    bet = Bets.newInstance(19);
    count = bet.getTotalCoins();
    top_margin = 20;
    bet_icon_size = 25;
    coin_difference = 3;
    selectedID = 19;

    coinCalculationUndo(bet, 19, double_three_parent_view, 25,
        1088, 390);

    if (count == 0) {
      isBetPlacedArray[12] = 0;
      getAmount(Double.parseDouble("-1"), items_count[12]);
    }
  }

  private void doubleFiveUndo() {
    CoinParentView.removeDoublefiveParentView();
    double_five_parent_view = CoinParentView.getDouble_5_ParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 1180,
            410));

    bet = Bets.newInstance(20);
    count = bet.getTotalCoins();
    top_margin = 20;
    bet_icon_size = 25;
    coin_difference = 3;
    selectedID = 20;

    coinCalculationUndo(bet, 20, double_five_parent_view, 25, 1016,
        390);

    if (count == 0) {
      isBetPlacedArray[15] = 0;
      getAmount(Double.parseDouble("-1"), items_count[15]);
    }
  }

  private void doubleFourUndo() {
    CoinParentView.removeDoublefourParentView();
    double_four_parent_view = CoinParentView.getDouble_4_ParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 1070,
            460));

    bet = Bets.newInstance(21);
    count = bet.getTotalCoins();
    top_margin = 20;
    bet_icon_size = 25;
    coin_difference = 3;
    selectedID = 21;

    coinCalculationUndo(bet, 21, double_four_parent_view, 25, 1090,
        440);

    if (count == 0) {
      isBetPlacedArray[13] = 0;
      getAmount(Double.parseDouble("-1"), items_count[13]);
    }
  }

  private void doubleTwoUndo() {
    CoinParentView.removeDoubletwoParentView();
    double_2_parent_view = CoinParentView.getdouble_2_ParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 1180,
            460));

    bet = Bets.newInstance(22);
    count = bet.getTotalCoins();
    top_margin = 20;
    bet_icon_size = 25;
    coin_difference = 3;
    selectedID = 22;

    coinCalculationUndo(bet, 22, double_2_parent_view, 25, 1048,
        415);

    if (count == 0) {
      isBetPlacedArray[14] = 0;
      getAmount(Double.parseDouble("-1"), items_count[14]);
    }
  }

  private void one_two_Undo() {
    CoinParentView.remove1_2_ParentView();
    one_two_parent_view = CoinParentView.get_1_2_ParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 1052,
            515));

    bet = Bets.newInstance(25);
    top_margin = 20;
    bet_icon_size = 25;
    coin_difference = 3;
    selectedID = 25;

    coinCalculationUndo(bet, 25, one_two_parent_view, 25,
        1072, 495);
  }

  private void doubleOneUndo() {
    CoinParentView.removeDouble_oneParentView();
    double_one_parent_view = CoinParentView.getDouble_1_ParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 1125,
            515));

    bet = Bets.newInstance(23);
    top_margin = 20;
    bet_icon_size = 25;
    coin_difference = 3;
    selectedID = 23;

    coinCalculationUndo(bet, 23, double_one_parent_view, 25, 1145,
        495);
  }

  private void doubleSixUndo() {
    CoinParentView.removeDoubleSixParentView();
    double_6_parent_view = CoinParentView.getDouble_6_ParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 1200,
            515));

    bet = Bets.newInstance(24);
    count = bet.getTotalCoins();
    top_margin = 20;
    bet_icon_size = 25;
    coin_difference = 3;
    selectedID = 24;

    coinCalculationUndo(bet, 24, double_6_parent_view, 25, 1068,
        495);

    if (count == 0) {
      isBetPlacedArray[17] = 0;
      getAmount(Double.parseDouble("-1"), items_count[17]);
    }
  }

  private void sixFiveFirstUndo() {
    CoinParentView.removeSixFive_1_ParentView();
    six_five_first_parent_view = CoinParentView.get_6_5_first_ParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 1065,
            560));

    bet = Bets.newInstance(26);
    count = bet.getTotalCoins();
    top_margin = 20;
    bet_icon_size = 25;
    coin_difference = 3;
    selectedID = 26;

    coinCalculationUndo(bet, 26, six_five_first_parent_view, 25,
        1085, 540);

    if (count == 0) {
      isBetPlacedArray[16] = 0;
      getAmount(Double.parseDouble("-1"), items_count[16]);
    }
  }

  private void sixFiveSecondUndo() {
    CoinParentView.removeSixFive_2_ParentView();
    six_five_second_parent_view = CoinParentView.get_6_5_second_ParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 1182,
            560));

    bet = Bets.newInstance(27);
    count = bet.getTotalCoins();
    top_margin = 20;
    bet_icon_size = 25;
    coin_difference = 3;
    selectedID = 27;

    coinCalculationUndo(bet, 27, six_five_second_parent_view, 25,
        1050, 520);

    if (count == 0) {
      isBetPlacedArray[16] = 0;
      getAmount(Double.parseDouble("-1"), items_count[16]);
    }
  }


  private void FiveComeOddUndo() {
    CoinParentView.removeCome5oddParentView();
    come_five_odd_parent_bet = CoinParentView.getComeFiveOddParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 542, 190));

    bet = Bets.newInstance(414);
    top_margin = 20;
    bet_icon_size = 30;
    coin_difference = 4;
    selectedID = 414;

    odd_bet = Bets.newInstance(414);
    makeTempDiceRole(odd_bet, come_five_odd_parent_bet, bet_icon_size);

  }


  private void SixComeOddUndo() {
    CoinParentView.removeCome6oddParentView();
    come_six_odd_parent_bet = CoinParentView.getComeSixOddParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 648, 190));

    bet = Bets.newInstance(415);
    top_margin = 20;
    bet_icon_size = 30;
    coin_difference = 4;
    selectedID = 415;
    odd_bet = Bets.newInstance(415);

    makeTempDiceRole(odd_bet, come_six_odd_parent_bet, bet_icon_size);

  }

  private void EightComeOddUndo() {
    CoinParentView.removeCome8oddParentView();
    come_eight_odd_parent_bet = CoinParentView.getComeEightOddParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 755, 190));

    bet = Bets.newInstance(416);
    top_margin = 20;
    bet_icon_size = 30;
    coin_difference = 4;
    selectedID = 416;
    odd_bet = Bets.newInstance(416);

    makeTempDiceRole(odd_bet, come_eight_odd_parent_bet, bet_icon_size);

  }

  private void NineComeOddUndo() {
    CoinParentView.removeCome9oddParentView();
    come_nine_odd_parent_bet = CoinParentView.getComeNineOddParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 860, 185));

    bet = Bets.newInstance(417);
    top_margin = 20;
    bet_icon_size = 30;
    coin_difference = 4;
    selectedID = 417;
    odd_bet = Bets.newInstance(417);

    makeTempDiceRole(odd_bet, come_nine_odd_parent_bet, bet_icon_size);

  }

  private void TenComeOddUndo() {
    CoinParentView.removeCome10oddParentView();
    come_ten_odd_parent_bet = CoinParentView.getComeTenOddParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 965, 190));

    bet = Bets.newInstance(418);
    top_margin = 20;
    bet_icon_size = 30;
    coin_difference = 4;
    selectedID = 418;
    odd_bet = Bets.newInstance(418);

    makeTempDiceRole(odd_bet, come_ten_odd_parent_bet, bet_icon_size);

  }

  private void FourComeOddUndo() {
    CoinParentView.removeCome4oddParentView();
    come_four_odd_parent_bet = CoinParentView.getComeFourOddParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 437, 190));

    bet = Bets.newInstance(413);
    top_margin = 20;
    bet_icon_size = 30;
    coin_difference = 4;
    selectedID = 413;
    odd_bet = Bets.newInstance(413);
    count = bet.getTotalCoins();
    makeTempDiceRole(odd_bet, come_four_odd_parent_bet, bet_icon_size);

  }

  ///////// Coin Caculation ////////////

  private void setUndobets(final Bets bet, int totalBid) {

    chipValueFiveHundredThousand = totalBid / 500000;
    totalBid -= chipValueFiveHundredThousand * 500000;
    bet.setDiceValue500k(chipValueFiveHundredThousand);

    chipvalueHundredThousand = totalBid / 100000;
    totalBid -= chipvalueHundredThousand * 100000;
    bet.setDiceValue100k(chipvalueHundredThousand);

    chipValueTwentyFiveThousand = totalBid / 25000;
    totalBid -= chipValueTwentyFiveThousand * 25000;
    bet.setDiceValue25k(chipValueTwentyFiveThousand);

    chipValueFiveThousand = totalBid / 5000;
    totalBid -= chipValueFiveThousand * 5000;
    bet.setDiceValue5k(chipValueFiveThousand);

    chipValueThousand = totalBid / 1000;
    totalBid -= chipValueThousand * 1000;
    bet.setDiceValue1k(chipValueThousand);

    chipValueFiveHundred = totalBid / 500;
    totalBid -= chipValueFiveHundred * 500;
    bet.setDiceValue500(chipValueFiveHundred);

    chipValueHundred = totalBid / 100;
    totalBid -= chipValueHundred * 100;
    bet.setDiceValue100(chipValueHundred);

    chipValueTwentyFive = totalBid / 25;
    totalBid -= chipValueTwentyFive * 25;
    bet.setDiceValue25(chipValueTwentyFive);

    chipValueFive = totalBid / 5;
    totalBid -= chipValueFive * 5;
    bet.setDiceValue5(chipValueFive);

    bet.setDiceValue1(totalBid);

    chipValueFiveHundredThousand = 0;
    chipvalueHundredThousand = 0;
    chipValueTwentyFiveThousand = 0;
    chipValueFiveThousand = 0;
    chipValueThousand = 0;
    chipValueFiveHundred = 0;
    chipValueHundred = 0;
    chipValueTwentyFive = 0;
    chipValueFive = 0;

  }
}
