package com.tormemex.craps.common;

import com.tormemex.craps.activities.GamePlayActivity;

public class Common {

    /**
     * true when the clicked view is a bet spot of the table (the ids ViewGamePlay.designCoins handles),
     * false for the buttons
     */
    public static boolean getCheckedBetsItemStatus(int id) {
        if (id >= GamePlayActivity.ID_IV_PASS_LINE && id <= GamePlayActivity.ID_IV_6_5_SECOND) {
            return true;
        }
        if (id == GamePlayActivity.ID_IV_ANY_CRAPS) {
            return true;
        }
        if (id >= GamePlayActivity.ID_IV_FOUR_UPPER && id <= GamePlayActivity.ID_IV_TEN_LOWER) {
            return true;
        }
        if (id == GamePlayActivity.ID_IV_PASS_LINE_ODD || id == GamePlayActivity.ID_IV_DONT_PASS_BAR_ODD_BET) {
            return true;
        }
        if (id >= GamePlayActivity.ID_IV_COME_FOUR_BET && id <= GamePlayActivity.ID_IV_DONT_COME_TEN_ODD_BET) {
            return true;
        }
        return false;
    }
}
