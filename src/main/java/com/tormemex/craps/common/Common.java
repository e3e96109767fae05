package com.tormemex.craps.common;

public class Common {

    /**
     * true when the clicked view is a bet spot of the table (the ids ViewGamePlay.designCoins handles),
     * false for the buttons
     */
    public static boolean getCheckedBetsItemStatus(int id) {
        if (id >= 3 && id <= 27) {
            return true;
        }
        if (id == 30) {
            return true;
        }
        if (id >= 33 && id <= 50) {
            return true;
        }
        if (id == 80 || id == 81) {
            return true;
        }
        if (id >= 401 && id <= 424) {
            return true;
        }
        return false;
    }
}
