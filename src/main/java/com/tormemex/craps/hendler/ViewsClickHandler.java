/*
 * Sets whether a touched betting view may be clicked, from Constants.isPuckON() and existing bets.
 * Every area except the pass line, don't pass bar and pass line odds is enabled only while the
 * puck is on. The pass line and don't pass bar are enabled with the puck off, stay enabled with
 * the puck on when their bet already holds coins, setting an odds flag in Constants, and are
 * disabled for touches inside a fixed rectangle. The odds area depends on the pass line's coins.
 */
package com.tormemex.craps.hendler;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.tormemex.craps.activities.GamePlayActivity;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.models.Bets;
import com.tormemex.craps.views.ViewGamePlay;

public class ViewsClickHandler {

    /**
     * Static values shared across calls and overwritten by each pass line, don't pass or odds
     * touch.
     */
    private static Bets bet;
    private static int coin_count;

    /**
     * x and y are read from the event, so they are relative to v; a view whose id matches no case
     * is left as it was.
     */
    public static void setTouchFunctionality(Context context, View v, MotionEvent event, ViewGamePlay gameLayoutView) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        switch (v.getId()) {
        case GamePlayActivity.ID_IV_FOUR_LOWER:

            // Enabled only while the puck is on; every plain area below repeats this rule.
            if (Constants.isPuckON())
                v.setClickable(true);
            else
                v.setClickable(false);
            break;

        case GamePlayActivity.ID_IV_FIVE_LOWER:
            if (Constants.isPuckON())
                v.setClickable(true);
            else
                v.setClickable(false);
            break;

        case GamePlayActivity.ID_IV_SIX_LOWER:
            if (Constants.isPuckON())
                v.setClickable(true);
            else
                v.setClickable(false);
            break;

        case GamePlayActivity.ID_IV_NINE_LOWER:
            if (Constants.isPuckON())
                v.setClickable(true);
            else
                v.setClickable(false);
            break;
        case GamePlayActivity.ID_IV_TEN_LOWER:
            if (Constants.isPuckON())
                v.setClickable(true);
            else
                v.setClickable(false);
            break;
        case GamePlayActivity.ID_IV_EIGHT_LOWER:
            if (Constants.isPuckON())
                v.setClickable(true);
            else
                v.setClickable(false);
            break;
        // Three steps run in order, each later one able to override the earlier: puck state, then
        // existing coins, then touch position.
        case GamePlayActivity.ID_IV_PASS_LINE:
            bet = Bets.newInstance(GamePlayActivity.ID_IV_PASS_LINE);
            if (Constants.isPuckON()) {
                v.setClickable(false);
            } else
                v.setClickable(true);
            // With the puck on, coins already on the pass line re-enable it; PASSLINE_BET_ODD is
            // only ever set to true here.
            if (Constants.isPuckON() && (bet.getTotalCoins() > 0)) {
                v.setClickable(true);
                Constants.PASSLINE_BET_ODD = true;
            }
            // A touch with x between adjusted 100 and 800 and y from 0 up to adjusted 362 disables
            // the view in every case, even with the puck on and coins placed. Outside it only the
            // puck-off case is re-enabled, so the puck-on result above stands.
            if (x > gameLayoutView.getAdjustedValue(100, true)
                    && x < gameLayoutView.getAdjustedValue(800, true)
                    && y >= 0 && y < gameLayoutView.getAdjustedValue(362, false)) {
                v.setClickable(false);

            } else {
                if (!Constants.isPuckON())
                    v.setClickable(true);
            }
            break;

        case GamePlayActivity.ID_IV_FOUR:
            if (Constants.isPuckON())
                v.setClickable(true);
            else
                v.setClickable(false);
            break;

        case GamePlayActivity.ID_IV_FIVE:
            if (Constants.isPuckON())
                v.setClickable(true);
            else
                v.setClickable(false);
            break;

        case GamePlayActivity.ID_IV_SIX:
            if (Constants.isPuckON())
                v.setClickable(true);
            else
                v.setClickable(false);
            break;

        case GamePlayActivity.ID_IV_DONT_COME_BAR:
            if (Constants.isPuckON())
                v.setClickable(true);
            else
                v.setClickable(false);
            break;

        case GamePlayActivity.ID_IV_EIGHT:
            if (Constants.isPuckON())
                v.setClickable(true);
            else
                v.setClickable(false);
            break;

        case GamePlayActivity.ID_IV_NINE:
            if (Constants.isPuckON())
                v.setClickable(true);
            else
                v.setClickable(false);
            break;

        case GamePlayActivity.ID_IV_TEN:
            if (Constants.isPuckON())
                v.setClickable(true);
            else
                v.setClickable(false);
            break;

        case GamePlayActivity.ID_IV_DONT_PASS_BAR:
            // Same three steps as the pass line, reading the don't pass bet and setting
            // DONT_PASSLINE_BET_ODD instead.
            bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_PASS_BAR);

            if (Constants.isPuckON()) {
                v.setClickable(false);
            } else
                v.setClickable(true);
            if (Constants.isPuckON() && (bet.getTotalCoins() > 0)) {
                v.setClickable(true);
                Constants.DONT_PASSLINE_BET_ODD = true;
            }

            // Same rectangle and override as the pass line check.
            if (x > gameLayoutView.getAdjustedValue(100, true)
                    && x < gameLayoutView.getAdjustedValue(800, true)
                    && y >= 0 && y < gameLayoutView.getAdjustedValue(362, false)) {
                v.setClickable(false);

            } else {
                if (!Constants.isPuckON())
                    v.setClickable(true);
            }
            break;

        case GamePlayActivity.ID_IV_COME:
            if (Constants.isPuckON())
                v.setClickable(true);
            else
                v.setClickable(false);
            break;

        case GamePlayActivity.ID_IV_SEVEN_CRAPS:
            if (Constants.isPuckON())
                v.setClickable(true);
            else
                v.setClickable(false);
            break;

        case GamePlayActivity.ID_IV_DOUBLE_3:
            if (Constants.isPuckON())
                v.setClickable(true);
            else
                v.setClickable(false);
            break;

        case GamePlayActivity.ID_IV_DOUBLE_5:
            if (Constants.isPuckON())
                v.setClickable(true);
            else
                v.setClickable(false);
            break;

        case GamePlayActivity.ID_IV_DOUBLE_4:
            if (Constants.isPuckON())
                v.setClickable(true);
            else
                v.setClickable(false);
            break;

        case GamePlayActivity.ID_IV_DOUBLE_2:
            if (Constants.isPuckON())
                v.setClickable(true);
            else
                v.setClickable(false);
            break;

        case GamePlayActivity.ID_IV_PASS_LINE_ODD:
            // The odds area reads the pass line bet: it is enabled only when that bet holds at
            // least one coin and the puck is on.
            bet = Bets.newInstance(GamePlayActivity.ID_IV_PASS_LINE);

            // The count stays in the static coin_count after the call returns.
            coin_count = bet.getTotalCoins();
            if (coin_count > 0 && Constants.isPuckON())
                v.setClickable(true);
            else
                v.setClickable(false);

            break;

        }
    }
}
