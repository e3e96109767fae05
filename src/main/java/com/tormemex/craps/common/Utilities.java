package com.tormemex.craps.common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;

import org.json.JSONObject;

import java.util.Calendar;

public class Utilities {

    /** placeholder: the maker's support address is not known */
    private static final String FEEDBACK_MAIL = "support@example.com";

    private static ProgressDialog waitDialog;

    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    @SuppressWarnings("deprecation")
    public static void removeOnGlobalLayoutListener(View v, ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            v.getViewTreeObserver().removeGlobalOnLayoutListener(listener);
        } else {
            v.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }

    /**
     * Unbind all drawables and remove the children, to free memory
     */
    public static void unbindDrawables(View view) {
        if (view == null) {
            return;
        }
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }
            ((ViewGroup) view).removeAllViews();
        }
    }

    /**
     * Frame animation of the drawables prefix_1 ... prefix_count
     */
    public static AnimationDrawable getAnimationDrawable(Context context, String prefix, int count, int frameMillis, boolean oneShot) {
        Resources resources = context.getResources();
        AnimationDrawable animationDrawable = new AnimationDrawable();
        for (int i = 1; i <= count; i++) {
            int id = resources.getIdentifier(prefix + "_" + i, "drawable", context.getPackageName());
            if (id != 0) {
                animationDrawable.addFrame(resources.getDrawable(id), frameMillis);
            }
        }
        animationDrawable.setOneShot(oneShot);
        return animationDrawable;
    }

    /**
     * Shows or hides the "please wait" progress
     */
    @SuppressWarnings("deprecation")
    public static void setWaitScreen(Activity activity, boolean show) {
        if (show) {
            try {
                if (waitDialog != null && waitDialog.isShowing()) {
                    return;
                }
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                waitDialog = new ProgressDialog(activity);
                waitDialog.setMessage("Please wait...");
                waitDialog.setCancelable(false);
                waitDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            dismissWaitScreen();
        }
    }

    public static void dismissWaitScreen() {
        try {
            if (waitDialog != null && waitDialog.isShowing()) {
                waitDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        waitDialog = null;
    }

    public static boolean isOnline(Context mContext) {
        ConnectivityManager cm =
                (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * @return the JSONObject of the string, null if it is not one
     */
    public static JSONObject getJsonFromString(String jsonString) {
        try {
            return new JSONObject(jsonString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean isInteger(String value) {
        if (value == null) {
            return false;
        }
        try {
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static String getAppVersionName(Activity activity) {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Opens a mail to customer support carrying the user's unique id
     */
    public static void sendFeedbackMailPopup(Activity activity, String uniqueId) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:" + FEEDBACK_MAIL));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{FEEDBACK_MAIL});
        intent.putExtra(Intent.EXTRA_SUBJECT, "Craps feedback");
        intent.putExtra(Intent.EXTRA_TEXT, "\n\n\nUser id: " + uniqueId + "\nApp version: " + getAppVersionName(activity));
        try {
            activity.startActivity(Intent.createChooser(intent, "Send mail"));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** Monday to Friday */
    public static boolean isWeekDay() {
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        return day != Calendar.SATURDAY && day != Calendar.SUNDAY;
    }

    /** whole days in an interval of milliseconds */
    public static String getDays(long millis) {
        return String.valueOf(millis / (24L * 60 * 60 * 1000));
    }

    public static String getHours(long seconds) {
        return twoDigits(seconds / 3600);
    }

    public static String getminutes(long seconds) {
        return twoDigits((seconds % 3600) / 60);
    }

    public static String getSeconds(long seconds) {
        return twoDigits(seconds % 60);
    }

    private static String twoDigits(long value) {
        return value < 10 ? "0" + value : "" + value;
    }

    /**
     * minutes from now to that date and time (month 1 to 12), a part of a minute counted whole; zero or negative when it is past
     */
    public static long minutesToTargetDate(int day, int month, int year, int hour, int minute) {
        Calendar target = Calendar.getInstance();
        target.set(year, month - 1, day, hour, minute, 0);
        target.set(Calendar.MILLISECOND, 0);
        return (long) Math.ceil((target.getTimeInMillis() - Calendar.getInstance().getTimeInMillis()) / (60 * 1000.0));
    }
}
