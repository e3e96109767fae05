/*
 * Keeps one saved record of an on/off flag, a bet target and the last bet amount reported, all
 * stored in the "myPrefs" shared preferences. getInstance must come first, because it binds the
 * preferences and loads the saved values into the static fields. setTunning turns the flag on.
 * isTunningOverHundred then returns it until a reported bet reaches the target, at which point the
 * record is cleared. Every change is committed to the preferences right away.
 */
package com.tormemex.craps.helper;

import android.content.Context;
import android.content.SharedPreferences;

public class CrapsTunning {

    private static SharedPreferences myPrefs;

    private static SharedPreferences.Editor prefsEditor;

    private static CrapsTunning instance;
    private static long tunningBetPlaced = 0, tunningBetTarget = 0;
    private static int tunningFlag = 0;

    /**
     * Only the first call uses the given context. Later calls return the same instance, still
     * bound to the preferences from that first context.
     */
    public static CrapsTunning getInstance(Context c) {
        if (instance == null) {
            instance = new CrapsTunning();
            myPrefs = c.getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
            prefsEditor = myPrefs.edit();
            loadTuningData();
        }
        return instance;
    }

    private void resetTunning() {
        tunningBetTarget = 0;
        tunningFlag = 0;
        tunningBetPlaced = 0;
        saveTuningData();
    }

    public void setTunning(long betTarget) {
        tunningFlag = 1;
        tunningBetTarget = betTarget;
        tunningBetPlaced = 0;
        saveTuningData();
    }

    /**
     * The given bet replaces the stored value instead of being added to it. With a target of 500,
     * a call with 300 saves 300 and returns 1. A call with 500 meets the target, so the record is
     * cleared and 0 is returned.
     */
    public Integer isTunningOverHundred(long bet) {
        if (tunningFlag == 0) {
            return 0;
        }
        tunningBetPlaced = bet;
        System.out.println("Total tunning Bet : " + tunningBetPlaced);
        saveTuningData();
        if (tunningBetPlaced >= tunningBetTarget) {
            resetTunning();
            return 0;
        }
        return tunningFlag;
    }

    public void saveTuningData() {
        prefsEditor.putInt("tuning_flag", tunningFlag);
        prefsEditor.putLong("tuning_bet_placed", tunningBetPlaced);
        prefsEditor.putLong("tuning_bet_target", tunningBetTarget);
        prefsEditor.commit();
    }

    /**
     * The defaults of 0 mean that, when nothing has been saved, the flag starts off.
     */
    public static void loadTuningData() {
        tunningFlag = myPrefs.getInt("tuning_flag", 0);
        tunningBetPlaced = myPrefs.getLong("tuning_bet_placed", 0);
        tunningBetTarget = myPrefs.getLong("tuning_bet_target", 0);
    }

}
