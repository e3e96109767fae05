/*
 * Counts down a bonus wait, showing the time as hh:mm:ss in a TextView and saving progress to
 * shared preferences under Constants.BONUS_BALL. Each tick subtracts GamePlayActivity.TIME_NOW
 * from the millis left, stores the millis left in Constants.timer_time and the preference, and
 * ends the count once that difference goes negative. Finishing sets both views to
 * R.drawable.collect_bunus, makes the button clickable and saves a target time BONUS_TIME ahead of
 * now.
 */
package com.tormemex.craps.hendler;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.tormemex.craps.R;
import com.tormemex.craps.activities.GamePlayActivity;
import com.tormemex.craps.common.Constants;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class CounterClass extends CountDownTimer {

    private SharedPreferences prefs;
    /**
     * Once set in onTick, every later tick returns at once, so the early finish runs only once per
     * timer.
     */
    private boolean IS_TIMER_COMPLETED = false;
    private Activity activity;
    private TextView timerview;
    private View button;
    public boolean IS_TIMER_RUNNING = false;

    public CounterClass(Activity activity, TextView timer, View button, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);

        timerview = timer;
        this.button = button;
        prefs = activity.getSharedPreferences(Constants.PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Reached either when CountDownTimer hits zero or early from onTick.
     */
    public void onFinish() {
        IS_TIMER_RUNNING = false;
        button.setBackgroundResource(R.drawable.collect_bunus);
        timerview.setBackgroundResource(R.drawable.collect_bunus);
        Constants.timer_time = Constants.BONUS_TIME;
        setTimerCount();
        timerview.setText("");
        button.setClickable(true);
    }

    public void onTick(long millisUntilFinished) {
        try {

            IS_TIMER_RUNNING = true;
            System.out.println("millisUntilFinished " + millisUntilFinished);

            System.out.println("timeNow " + GamePlayActivity.TIME_NOW);

            long remaining = (millisUntilFinished - GamePlayActivity.TIME_NOW);

            if (IS_TIMER_COMPLETED)
                return;

            // A negative remaining triggers onFinish by hand, and cancel stops further ticks from
            // this timer.
            if (!IS_TIMER_COMPLETED && remaining < 0) {
                System.out.println("Timer Finished");
                IS_TIMER_COMPLETED = true;
                onFinish();
                cancel();
                return;
            }
            // The millis left, not remaining, go into Constants.timer_time and the saved
            // preference.
            Constants.timer_time = millisUntilFinished;
            // Hours, then minutes and seconds less the whole units already counted; 3,725,000 ms
            // gives 1, 62-60=2 and 3725-3720=5, shown as "01:02:05".
            String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(remaining), TimeUnit.MILLISECONDS.toMinutes(remaining) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(remaining)), TimeUnit.MILLISECONDS.toSeconds(remaining) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(remaining)));
            Log.d("timer", hms);
            timerview.setText(hms);
            setCurrentTimerCount();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves an absolute time: current wall-clock millis plus BONUS_TIME.
     */
    private void setTimerCount() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(Constants.BONUS_BALL, Calendar.getInstance().getTimeInMillis() + Constants.BONUS_TIME);
        editor.commit();
    }

    /**
     * Saves the last tick's millis left under the same key; commit writes synchronously on every
     * tick.
     */
    private void setCurrentTimerCount() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(Constants.BONUS_BALL, Constants.timer_time);
        editor.commit();
    }
}
