package com.tormemex.craps.hendler;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.tormemex.craps.common.Constants;
import com.tormemex.craps.models.Bets;
import com.tormemex.craps.views.ViewGamePlay;

public class ViewsClickHandler {

    private static Bets bet;
    private static int coin_count;

    public static void setTouchFunctionality(Context context, View v, MotionEvent event, ViewGamePlay gameLayoutView) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        switch (v.getId()) {
        case 35:

            if (Constants.isPuckON())
                v.setClickable(true);
            else
                v.setClickable(false);
            break;

        case 38:
            if (Constants.isPuckON())
                v.setClickable(true);
            else
                v.setClickable(false);
            break;

        case 41:
            if (Constants.isPuckON())
                v.setClickable(true);
            else
                v.setClickable(false);
            break;

        case 47:
            if (Constants.isPuckON())
                v.setClickable(true);
            else
                v.setClickable(false);
            break;
        case 50:
            if (Constants.isPuckON())
                v.setClickable(true);
            else
                v.setClickable(false);
            break;
        case 44:
            if (Constants.isPuckON())
                v.setClickable(true);
            else
                v.setClickable(false);
            break;
        case 3:
            bet = Bets.newInstance(3);
            if (Constants.isPuckON()) {
                v.setClickable(false);
            } else
                v.setClickable(true);
            if (Constants.isPuckON() && (bet.getTotalCoins() > 0)) {
                v.setClickable(true);
                Constants.PASSLINE_BET_ODD = true;
            }
            if (x > gameLayoutView.getAdjustedValue(100, true)
                    && x < gameLayoutView.getAdjustedValue(800, true)
                    && y >= 0 && y < gameLayoutView.getAdjustedValue(362, false)) {
                v.setClickable(false);

            } else {
                if (!Constants.isPuckON())
                    v.setClickable(true);
            }
            break;

        case 4:
            if (Constants.isPuckON())
                v.setClickable(true);
            else
                v.setClickable(false);
            break;

        case 5:
            if (Constants.isPuckON())
                v.setClickable(true);
            else
                v.setClickable(false);
            break;

        case 6:
            if (Constants.isPuckON())
                v.setClickable(true);
            else
                v.setClickable(false);
            break;

        case 7:
            if (Constants.isPuckON())
                v.setClickable(true);
            else
                v.setClickable(false);
            break;

        case 8:
            if (Constants.isPuckON())
                v.setClickable(true);
            else
                v.setClickable(false);
            break;

        case 9:
            if (Constants.isPuckON())
                v.setClickable(true);
            else
                v.setClickable(false);
            break;

        case 10:
            if (Constants.isPuckON())
                v.setClickable(true);
            else
                v.setClickable(false);
            break;

        case 11:
            bet = Bets.newInstance(11);

            if (Constants.isPuckON()) {
                v.setClickable(false);
            } else
                v.setClickable(true);
            if (Constants.isPuckON() && (bet.getTotalCoins() > 0)) {
                v.setClickable(true);
                Constants.DONT_PASSLINE_BET_ODD = true;
            }

            if (x > gameLayoutView.getAdjustedValue(100, true)
                    && x < gameLayoutView.getAdjustedValue(800, true)
                    && y >= 0 && y < gameLayoutView.getAdjustedValue(362, false)) {
                v.setClickable(false);

            } else {
                if (!Constants.isPuckON())
                    v.setClickable(true);
            }
            break;

        case 12:
            if (Constants.isPuckON())
                v.setClickable(true);
            else
                v.setClickable(false);
            break;

        case 18:
            if (Constants.isPuckON())
                v.setClickable(true);
            else
                v.setClickable(false);
            break;

        case 19:
            if (Constants.isPuckON())
                v.setClickable(true);
            else
                v.setClickable(false);
            break;

        case 20:
            if (Constants.isPuckON())
                v.setClickable(true);
            else
                v.setClickable(false);
            break;

        case 21:
            if (Constants.isPuckON())
                v.setClickable(true);
            else
                v.setClickable(false);
            break;

        case 22:
            if (Constants.isPuckON())
                v.setClickable(true);
            else
                v.setClickable(false);
            break;

        case 80:
            bet = Bets.newInstance(3);

            coin_count = bet.getTotalCoins();
            if (coin_count > 0 && Constants.isPuckON())
                v.setClickable(true);
            else
                v.setClickable(false);

            break;

        }
    }
}
