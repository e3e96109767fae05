package com.tormemex.craps.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.widget.TextView;

import com.tormemex.craps.activities.ApplicationActivity;
import com.tormemex.craps.views.ViewGamePlay;

import java.text.DecimalFormat;

/**
 * Shared preference keys, intent extras, game state and the money rules of the table
 */
public class Constants {

    /** SharedPreferences file of the game */
    public static final String PREFERENCE_NAME = "myPrefs";

    /*********************** SharedPreferences keys ***********************/
    public static final String IS_BUYER = "is_buyer";
    public static final String IS_FROM_INSTANT_DEAL = "is_from_instant_deal";
    public static final String IS_NOTIFICATIONS_ENABLED = "is_notifications_enabled";
    public static final String IS_POLICY_ACCEPTED = "is_policy_accepted";
    public static final String IS_TIMER_ON = "is_timer_on";
    public static final String APP_RATER_VISIBILITY_GONE = "app_rater_visibility";
    public static final String APP_RATER_COUNT = "app_rater_count";
    public static final String APP_RATER_VIEW_COUNT = "app_rater_view_count";
    public static final String AGRESSIVE_METER = "agressive_meter";
    public static final String GAMES_PLAYED = "games_played";
    public static final String TOTAL_GAME_PLAYED = "total_game_played";
    /** int counter of winning rolls, not the long "tuning_total_games_win" */
    public static final String TOTAL_GAME_WINNING = "total_game_winning";
    public static final String NO_GAMES_SHOW_ADVERT = "no_games_show_advert";
    public static final String SERVER_BUY_COUNT = "server_buy_count";
    /** the session counter Advertisement increments */
    public static final String SESSION_COUNT = "no_of_sessions";
    public static final String SHOW_DEALS_ON_SWITCH = "show_deals_on_switch";
    public static final String INSTANT_DEAL_SHOW_TIME = "instant_deal_show_time";
    public static final String INSTANT_DEAL_TIME_DIFF = "instant_deal_time_diff";
    /** int dollars spent, not the float "total_dollar_spent" */
    public static final String TOTAL_DOLLARS_SPENT = "total_dollars_spent_count";
    public static final String TOTAL_INAPP_TRANSACTIONS = "total_inapp_transactions";
    public static final String NOTIFICATION_AMOUNT = "notification_amount";
    public static final String BONUS_BALL = "bonus_ball";
    public static final String LAST_RATED_TIME = "last_rated_time";
    public static final String USER_CREATED_TIME = "user_created_time";
    public static final String INAPP_ARRAY_LIST = "inapp_array_list";
    public static final String INAPP_TYPE = "inapp_type";
    public static final String INSTANT_DEAL_DATA_JSON = "instant_deal_data_json";
    public static final String FINAL_INSTANT_DEAL_LIST = "final_instant_deal_list";
    public static final String NOTIFICATION_REQUEST_CODES = "notification_request_codes";
    public static final String USER_TYPE = "user_type";
    public static final String is_one_day = "is_one_day";

    /*********************** local notification extras ***********************/
    public static final String NOTIFICATION_TITLE = "notification_title";
    public static final String NOTIFICATION_MESSAGE = "notification_message";
    public static final String NOTIFICATION_REWARD_COINS = "notification_reward_coins";
    public static final String NOTIFICATION_TYPE = "notification_type";
    public static final String NOTIFICATION_SOUND = "notification_sound";
    public static final String NOTIFICATION_BADGE = "notification_badge";
    public static final String NOTIFICATION_COLOR = "notification_color";
    public static final String NOTIFICATION_REQUEST_CODE = "notification_request_code";

    /*********************** local notification types ***********************/
    public static final String ONE_DAY = "one_day";
    public static final String ONE_HOUR = "one_hour";
    public static final String TIMED_NOTIFICATION = "timed_notification";
    public static final String OCCASION_NOTIFICATION = "occasion_notification";

    /** seconds */
    public static final long ONE_DAY_TIME = 86400;
    /** seconds */
    public static final long ONE_HOUR_TIME = 3600;
    /** seconds */
    public static final long TWO_MINUTES_TIME = 120;
    /** hourly bonus, milliseconds */
    public static final long BONUS_TIME = 3600000L;

    /*********************** outside ids (placeholders, the real ones are the maker's) ***********************/
    public static final String CHIPS_1 = "com.tormemex.craps.chips_2000000";
    public static final String CHIPS_2 = "com.tormemex.craps.chips_750000";
    public static final String CHIPS_3 = "com.tormemex.craps.chips_250000";
    public static final String CHIPS_4 = "com.tormemex.craps.chips_100000";
    public static final String CHIPS_5 = "com.tormemex.craps.chips_40000";
    public static final String CHIPS_6 = "com.tormemex.craps.chips_12000";
    public static final String CHIPS_7 = "com.tormemex.craps.chips_5000";
    public static final String LEADERBOARD_ID = "YOUR_LEADERBOARD_ID";
    public static final String FLURRY_API_KEY = "YOUR_FLURRY_API_KEY";
    /** development flag sent to the servers (1 = development build) */
    public static final String DEVELOPMENT_TYPE = "1";

    /*********************** game state ***********************/
    public static int CURRENT_SELECTED_CHIP_AMOUNT = 1;
    public static boolean PUCK_ON_OFF = false;
    public static boolean LAST_PUCK_ON_OFF = false;
    public static boolean PASSLINE_BET_ODD = false;
    public static boolean DONT_PASSLINE_BET_ODD = false;
    public static boolean REBET_ON_OFF = false;
    public static int LAST_THROWN_DICE_VALUE = 0;
    public static int APP_SESSION_COUNT = 0;
    public static long timer_time = 0;
    public static String REWARD_VIDEO_AMOUNT = "0";

    /** starting balance, default of prefs "count" */
    public static final String total_coins = "5000";
    public static double total_coins_count = 0;
    /** chips on the table */
    public static double total_bet_coins = 0;
    /** win of the last roll */
    public static double total_win_coins = 0;

    private static long lastClickTime = 0;

    public static boolean isPuckON() {
        return PUCK_ON_OFF;
    }

    /**
     * true when called again within a second
     */
    public static boolean isDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < 1000) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /*********************** money ***********************/

    private static SharedPreferences getPrefs() {
        Context context = ApplicationActivity.getAppContext();
        if (context == null && ViewGamePlay.balance != null) {
            context = ViewGamePlay.balance.getContext();
        }
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    private static double getBalance() {
        return Double.parseDouble(getPrefs().getString("count", total_coins));
    }

    private static void setBalance(double value) {
        SharedPreferences.Editor prefsEditor = getPrefs().edit();
        prefsEditor.putString("count", value + "");
        prefsEditor.commit();
    }

    private static String convertToFormate(double value) {
        return "$" + new DecimalFormat("#,###,##0.00").format(value);
    }

    private static void showAmount(TextView view, double value) {
        if (view != null) {
            view.setText(convertToFormate(value));
        }
    }

    /** moves amount from the balance to the table */
    private static void placeAmount(TextView balance, TextView total, double amount) {
        double count = getBalance() - amount;
        setBalance(count);
        total_bet_coins = total_bet_coins + amount;
        showAmount(balance, count);
        showAmount(total, total_bet_coins);
    }

    /** a settled bet leaves the table */
    private static void removeFromTable(double bet) {
        total_bet_coins = total_bet_coins - bet;
        if (total_bet_coins < 0) {
            total_bet_coins = 0;
        }
        showAmount(ViewGamePlay.total, total_bet_coins);
    }

    /**
     * A won bet: stake plus winnings at a:b is credited to the balance once, and returned
     */
    private static double winCalculation(double bet, double a, double b) {
        double win = Math.round((bet * a / b) * 100) / 100.0;
        double result = bet + win;
        setBalance(getBalance() + result);
        removeFromTable(bet);
        return result;
    }

    /** a chip of CURRENT_SELECTED_CHIP_AMOUNT is placed on the table */
    public static void coinCalculation(TextView balance, TextView total) {
        placeAmount(balance, total, CURRENT_SELECTED_CHIP_AMOUNT);
    }

    /** a whole rebet of amount is placed on the table */
    public static void coinCalculationRebeat(TextView balance, TextView total, int amount) {
        placeAmount(balance, total, amount);
    }

    /** chips taken back from the table are refunded */
    public static void deletedCoinCalculation(int amount) {
        double count = getBalance() + amount;
        setBalance(count);
        total_bet_coins = total_bet_coins - amount;
        if (total_bet_coins < 0) {
            total_bet_coins = 0;
        }
        showAmount(ViewGamePlay.balance, count);
        showAmount(ViewGamePlay.total, total_bet_coins);
    }

    /** undoes the "+1" of a bet type statistic when its bet is taken back */
    public static void resetAmount(int index, String statKey) {
        SharedPreferences prefs = getPrefs();
        double value = Double.parseDouble(prefs.getString(statKey, "0"));
        if (value > 0) {
            prefs.edit().putString(statKey, (value - 1) + "").commit();
        }
        if (index >= 0 && index < ViewGamePlay.isBetPlacedArray.length) {
            ViewGamePlay.isBetPlacedArray[index] = 0;
        }
    }

    /** bet won at a:b; returns stake plus winnings, already credited */
    public static double coinCalculation(int bet, double a, double b) {
        return winCalculation(bet, a, b);
    }

    /** buy bet won at true odds a:b; returns stake plus winnings, already credited */
    public static double coinCalculationBuyBet(int bet, int a, int b) {
        return winCalculation(bet, a, b);
    }

    /** lay bet won at a:b; returns stake plus winnings, already credited */
    public static double coinCalculationLayBet(int bet, double a, double b) {
        return winCalculation(bet, a, b);
    }

    /** odds bet won at a:b; returns stake plus winnings, already credited */
    public static double passLineOddWinCoinCalculation(int bet, double a, double b) {
        return winCalculation(bet, a, b);
    }

    /** even money win; returns stake plus winnings, already credited */
    public static double passLineWinCoinCalculation(double bet) {
        return winCalculation(bet, 1, 1);
    }

    /** field bet won on 2, pays 2:1; returns stake plus winnings, already credited */
    public static double calculateAmountbyValue(int bet) {
        return winCalculation(bet, 2, 1);
    }

    /** a lost bet: its stake left the balance when it was placed, it only leaves the table */
    public static void passLineLoseCoinCalculation(double bet) {
        removeFromTable(bet);
    }

    /** the win of the roll, already credited by the payouts, shown as total win */
    public static void setTotalWinningAmount(double win) {
        total_win_coins = win;
        showAmount(ViewGamePlay.total_win, win);
    }
}
