package com.tormemex.craps.animation;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.common.ParentRelativeViewIDs;
import com.tormemex.craps.customviews.TintableImageView;
import com.tormemex.craps.models.Bets;
import com.tormemex.craps.views.ViewGamePlay;

public class DiceroleAnimation {

    private double total_winning_amount = 0, result = 0;
    private int total_dice_value = 0;
    private double bet_win = 0, bet_lose = 0, bet_win_count, bet_lose_count;
    private Bets upper_bet;
    private RelativeLayout upper_view;
    private FragmentActivity activity;

    // Moves the coins of the given bet towards the balance view.
    private void translateCoinsTopBottom(RelativeLayout any_view, int time, int i, int j) {
        int[] viewLocation = new int[2];
        int[] balanceLocation = new int[2];
        any_view.getLocationOnScreen(viewLocation);
        ViewGamePlay.balance.getLocationOnScreen(balanceLocation);
        int targetX = balanceLocation[0] + ViewGamePlay.balance.getWidth() / 2;
        int targetY = balanceLocation[1];
        int startX = viewLocation[0];
        int startY = viewLocation[1];
        translateWinTopBottomAnimation(any_view, activity, targetX - startX, targetY - startY, 1000L, i, j);
    }

    // Moves the coins of the given don't pass bet towards the balance view.
    private void translateDontPassCoinsTopBottom(RelativeLayout any_view, int time, int i, int j) {
        int[] viewLocation = new int[2];
        int[] balanceLocation = new int[2];
        any_view.getLocationOnScreen(viewLocation);
        ViewGamePlay.balance.getLocationOnScreen(balanceLocation);
        int targetX = balanceLocation[0] + ViewGamePlay.balance.getWidth() / 2;
        int targetY = balanceLocation[1];
        int startX = viewLocation[0];
        int startY = viewLocation[1];
        translateWinTopBottomDontPassAnimation(any_view, activity, targetX - startX, targetY - startY, 1000L, i, j);
    }

    // Moves won coins towards the balance view.
    private void translateCoins(RelativeLayout any_view) {
        int[] viewLocation = new int[2];
        int[] balanceLocation = new int[2];
        any_view.getLocationOnScreen(viewLocation);
        ViewGamePlay.balance.getLocationOnScreen(balanceLocation);
        int targetX = balanceLocation[0] + ViewGamePlay.balance.getWidth() / 2;
        int targetY = balanceLocation[1];
        int startX = viewLocation[0];
        int startY = viewLocation[1];
        translateWinAnimation(any_view, activity, targetX - startX, targetY - startY, 800L);
    }

    // Moves lost coins towards the dust bin view.
    private void translateLostCoins(RelativeLayout any_view) {
        int[] viewLocation = new int[2];
        int[] binLocation = new int[2];
        any_view.getLocationOnScreen(viewLocation);
        ViewGamePlay.lost_dust_bin.getLocationOnScreen(binLocation);
        int targetX = binLocation[0] + ViewGamePlay.lost_dust_bin.getWidth() / 2;
        int targetY = binLocation[1];
        int startX = viewLocation[0];
        int startY = viewLocation[1];
        translateWinAnimation(any_view, activity, targetX - startX, targetY - startY, 800L);
    }

    private void createImageViewFitCenter(int imgViewId, int width, int height, int leftMargin, int topMargin,
            Drawable drawable, RelativeLayout layoutTopbar) {
        TintableImageView view = new TintableImageView(activity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.setMargins(leftMargin, topMargin, 0, 0);
        view.setLayoutParams(params);
        view.setImageDrawable(drawable);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setId(imgViewId);
        layoutTopbar.addView(view);
    }

    private void setUpper() {
        try {
            upper_bet = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
            switch (total_dice_value){

                case 4:
                    upper_bet = Bets.newInstance(33);
                    if (upper_bet.getTotalCoins() > 0) {
                        Constants.passLineLoseCoinCalculation(upper_bet.getTotalCoins());
                        bet_lose = bet_lose + upper_bet.getTotalCoins();
                        bet_lose_count++;
                        Bets.removeFourUpper();
                        upper_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.FOUR_UPPER);
                        if (upper_view != null)
                            translateLostCoins(upper_view);
                    }

                    break;
                case 5:
                    upper_bet = Bets.newInstance(36);
                    if (upper_bet.getTotalCoins() > 0) {
                        Constants.passLineLoseCoinCalculation(upper_bet.getTotalCoins());
                        bet_lose = bet_lose + upper_bet.getTotalCoins();
                        bet_lose_count++;
                        Bets.removeFiveUpper();
                        upper_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.FIVE_UPPER);
                        if (upper_view != null)
                            translateLostCoins(upper_view);
                    }
                    break;
                case 6:
                    upper_bet = Bets.newInstance(39);
                    if (upper_bet.getTotalCoins() > 0) {
                        Constants.passLineLoseCoinCalculation(upper_bet.getTotalCoins());
                        bet_lose = bet_lose + upper_bet.getTotalCoins();
                        bet_lose_count++;
                        Bets.removeSixUpper();
                        upper_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.SIX_UPPER);
                        if (upper_view != null)
                            translateLostCoins(upper_view);
                    }
                    break;
                case 7:
                    // FOUR UPPER--
                    upper_bet = Bets.newInstance(33);
                    if (upper_bet.getTotalCoins() > 0) {
                        result = Constants.coinCalculationLayBet(upper_bet.getTotalCoins(), 1.0, 2.0);
                        total_winning_amount = total_winning_amount + result;
                        bet_win = bet_win + upper_bet.getTotalCoins();
                        bet_win_count++;
                        Bets.removeFourUpper();
                        upper_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.FOUR_UPPER);
                        if (upper_view != null)
                            translateCoins(upper_view);
                    }

                    // FIVE UPPER--
                    upper_bet = Bets.newInstance(36);
                    if (upper_bet.getTotalCoins() > 0) {
                        result = Constants.coinCalculationLayBet(upper_bet.getTotalCoins(), 2.0,  3.0);
                        total_winning_amount = total_winning_amount + result;
                        bet_win = bet_win + upper_bet.getTotalCoins();
                        bet_win_count++;
                        Bets.removeFiveUpper();
                        upper_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.FIVE_UPPER);
                        if (upper_view != null)
                            translateCoins(upper_view);

                    }

                    // SIX UPPER--
                    upper_bet = Bets.newInstance(39);
                    if (upper_bet.getTotalCoins() > 0) {
                        result = Constants.coinCalculationLayBet(upper_bet.getTotalCoins(), 5.0,  6.0);
                        total_winning_amount = total_winning_amount + result;
                        bet_win = bet_win + upper_bet.getTotalCoins();
                        bet_win_count++;
                        Bets.removeSixUpper();
                        upper_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.SIX_UPPER);
                        if (upper_view != null)
                            translateCoins(upper_view);
                    }

                    // EIGHT UPPER--
                    upper_bet = Bets.newInstance(42);
                    if (upper_bet.getTotalCoins() > 0) {
                        result = Constants.coinCalculationLayBet(upper_bet.getTotalCoins(), 5.0,  6.0);
                        total_winning_amount = total_winning_amount + result;
                        bet_win = bet_win + upper_bet.getTotalCoins();
                        bet_win_count++;
                        Bets.removeEightUpper();
                        upper_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.EIGHT_UPPER);
                        if (upper_view != null)
                            translateCoins(upper_view);
                    }

                    // NINE UPPER--
                    upper_bet = Bets.newInstance(45);
                    if (upper_bet.getTotalCoins() > 0) {
                        result = Constants.coinCalculationLayBet(upper_bet.getTotalCoins(), 2.0,  3.0);
                        total_winning_amount = total_winning_amount + result;
                        bet_win = bet_win + upper_bet.getTotalCoins();
                        bet_win_count++;
                        Bets.removeNineUpper();
                        upper_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.NINE_UPPER);
                        if (upper_view != null)
                            translateCoins(upper_view);
                    }

                    // TEN UPPER--
                    upper_bet = Bets.newInstance(48);
                    if (upper_bet.getTotalCoins() > 0) {
                        result = Constants.coinCalculationLayBet(upper_bet.getTotalCoins(), 1.0,  2.0);
                        total_winning_amount = total_winning_amount + result;
                        bet_win = bet_win + upper_bet.getTotalCoins();
                        bet_win_count++;
                        Bets.removeTenUpper();
                        upper_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.TEN_UPPER);
                        if (upper_view != null)
                            translateCoins(upper_view);
                    }
                    break;
                case 8:
                    upper_bet = Bets.newInstance(42);
                    if (upper_bet.getTotalCoins() > 0) {
                        Constants.passLineLoseCoinCalculation(upper_bet.getTotalCoins());
                        bet_lose = bet_lose + upper_bet.getTotalCoins();
                        bet_lose_count++;
                        Bets.removeEightUpper();
                        upper_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.EIGHT_UPPER);
                        if (upper_view != null)
                            translateLostCoins(upper_view);
                    }
                    break;
                case 9:
                    upper_bet = Bets.newInstance(45);
                    if (upper_bet.getTotalCoins() > 0) {
                        Constants.passLineLoseCoinCalculation(upper_bet.getTotalCoins());
                        bet_lose = bet_lose + upper_bet.getTotalCoins();
                        bet_lose_count++;
                        Bets.removeNineUpper();
                        upper_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.NINE_UPPER);
                        if (upper_view != null)
                            translateLostCoins(upper_view);
                    }
                    break;
                case 10:
                    upper_bet = Bets.newInstance(48);
                    if (upper_bet.getTotalCoins() > 0) {
                        Constants.passLineLoseCoinCalculation(upper_bet.getTotalCoins());
                        bet_lose = bet_lose + upper_bet.getTotalCoins();
                        bet_lose_count++;
                        Bets.removeTenUpper();
                        upper_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.TEN_UPPER);
                        if (upper_view != null)
                            translateLostCoins(upper_view);
                    }
                    break;

            }


}

}
