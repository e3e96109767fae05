package com.tormemex.craps.hendler;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.tormemex.craps.activities.GamePlayActivity;
import com.tormemex.craps.common.Constants;

/**
 * Holds at most one CounterClass. stopTime cancels it and drops it.
 */
public class TimeHandler {
    CounterClass timer;
    SharedPreferences prefs;

    /**
     * Starts the count down from the time mentioned in the SharedPreferences.
     */
    public void startTime(Activity activity, TextView textView, View button) {

        // prefs must be set here first, because getTimeCount reads it.
        prefs = activity.getSharedPreferences(Constants.PREFERENCE_NAME, Context.MODE_PRIVATE);
        TextView timerView = ((TextView) activity.findViewById(GamePlayActivity.ID_IV_BONUS_TEXT));
        // Counts down from the stored value in one-second ticks.
        timer = new CounterClass(activity, timerView, button, getTimeCount(), 1000);
        timer.start();
    }

    /**
     * Stops the count-down if it is running at any point of time.
     */
    public void stopTime() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Returns the current time from the SharedPreference
     */
    public long getTimeCount() {
        System.out.println("Bonus Ball : " + prefs.getLong(Constants.BONUS_BALL, 60000));
        return prefs.getLong(Constants.BONUS_BALL, 60000);
    }

    /**
     * Returns TRUE if the timer is currently running.
     */
    public boolean isTimerRunning() {
        // False when no timer exists.
        return timer != null ? timer.IS_TIMER_RUNNING : false;
    }

}
