/*
 * Sorts the player into one spending segment from stored purchase totals, account age and days
 * since last play, then requests instant deals for the product ids listed under that segment.
 * getInstance keeps one shared object but swaps in the newest Activity, which getDealValues uses
 * for preferences and for the deal request. getDealValues must run first because it loads every
 * field the predicates read, and checkUserType tests the predicates in a fixed order so the first
 * match wins and is stored under Constants.USER_TYPE.
 */
package com.tormemex.craps.instantDeal;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.tormemex.craps.common.AppHelper;
import com.tormemex.craps.common.Constants;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class GetDealType {

    private static Activity appActivity;
    private static GetDealType instance;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefEditor;
    private int transaction_count;
    private JSONObject productIdsByUserType;
    private int dayCount;
    private int noOfDaysSinceLastPlayed;
    private String ProductIds;
    private boolean buyer;
    private String aggressiveMeterType;
    private int dollarSpent;

    public static GetDealType getInstance(Activity activity) {
        if (instance == null) {
            instance = new GetDealType();
        }
        appActivity = activity;
        return instance;
    }

    /**
     * productIds is expected to map segment keys such as buyer or free_user to a product id
     * string; no request is made when no segment matches.
     */
    public void getDealValues(JSONObject productIds, String AggressiveMeter) {

        prefs = appActivity.getSharedPreferences(Constants.PREFERENCE_NAME, Context.MODE_PRIVATE);
        prefEditor = prefs.edit();

        noOfDaysSinceLastPlayed = AppHelper.NO_OF_DAYS_SINCE_LAST_PLAYED;

        long createdTime = prefs.getLong(Constants.USER_CREATED_TIME, 0);
        Calendar calendar = Calendar.getInstance();
        long today = calendar.getTimeInMillis();
        long diff = today - createdTime;

        // Whole days since account creation, truncated: 36 hours gives 1. With no stored creation
        // time the base is 0, so the count is days since the epoch and the player reads as long
        // established.
        dayCount = (int) (diff / (1000 * 60 * 60 * 24));

        buyer = prefs.getBoolean(Constants.IS_BUYER, false);
        dollarSpent = prefs.getInt(Constants.TOTAL_DOLLARS_SPENT, 0);
        transaction_count = prefs.getInt(Constants.TOTAL_INAPP_TRANSACTIONS, 0);
        productIdsByUserType = productIds;
        aggressiveMeterType = AggressiveMeter;

        if (checkUserType()) {
            GetInstantDeals getInstantDeals = new GetInstantDeals();
            getInstantDeals.getDeals(appActivity, ProductIds, aggressiveMeterType);
        }
    }

    /**
     * Non-buyers in days 1 to 7; on day 0 (under 24 hours) neither this nor isFreeUser matches.
     */
    private boolean isPotentialFreeUser() {
        if (dayCount >= 1 && dayCount <= 7 && !buyer) {
            return true;
        } else {
            return false;
        }
    }

    private boolean isFreeUser() {
        if (dayCount > 7 && !buyer) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Active means last played no more than 7 days ago; the small, regular and big tiers split
     * total spend at 100 and 500.
     */
    private boolean isActiveSmallBuyer() {
        if (noOfDaysSinceLastPlayed <= 7 && dollarSpent > 0 && dollarSpent < 100) {
            return true;
        } else {
            return false;
        }
    }

    private boolean isInactiveSmallBuyer() {
        if (noOfDaysSinceLastPlayed > 7 && dollarSpent > 0 && dollarSpent < 100) {
            return true;
        } else {
            return false;
        }
    }

    private boolean isActiveBuyer() {
        if (noOfDaysSinceLastPlayed <= 7 && dollarSpent >= 100 && dollarSpent < 500) {
            return true;
        } else {
            return false;
        }
    }

    private boolean isInactiveBuyer() {
        if (noOfDaysSinceLastPlayed > 7 && dollarSpent >= 100 && dollarSpent < 500) {
            return true;
        } else {
            return false;
        }
    }

    private boolean isActiveBigBuyer() {
        // Needs an average of 15 up to but not including 20 per transaction, integer-divided: 600
        // over 35 purchases averages 17 and qualifies, while 600 over 25 averages 24 and was
        // already taken as an impulse buyer.
        if (dollarSpent >= 500 && (dollarSpent / transaction_count) >= 15 && noOfDaysSinceLastPlayed <= 7 && (dollarSpent / transaction_count) < 20) {
            return true;
        } else {
            return false;
        }
    }

    private boolean isInactiveBigBuyer() {
        if (dollarSpent >= 500 && (dollarSpent / transaction_count) >= 15 && noOfDaysSinceLastPlayed > 7 && (dollarSpent / transaction_count) < 20) {
            return true;
        } else {
            return false;
        }
    }

    private boolean isImpulseBuyer() {
        // A zero transaction count short-circuits to false before dividing.
        if (transaction_count == 0 ? false : ((dollarSpent / transaction_count) >= 20)) {
            return true;
        } else {
            return false;
        }
    }

    private boolean checkUserType() {
        // Checked first, so an average of 20 or more wins regardless of total spend or activity.
        if (isImpulseBuyer()) {

            // If the key is missing the exception is only printed: ProductIds keeps its previous
            // value and the method still returns true.
            try {
                ProductIds = productIdsByUserType.getString("impulse_buyer");
                prefEditor.putString(Constants.USER_TYPE, "IMPULSE_BUYER").commit();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (isInactiveBigBuyer()) {
            try {
                ProductIds = productIdsByUserType.getString("big_buyer");
                prefEditor.putString(Constants.USER_TYPE, "INACTIVE_BIG_BUYER").commit();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (isActiveBigBuyer()) {
            try {
                ProductIds = productIdsByUserType.getString("big_buyer");
                prefEditor.putString(Constants.USER_TYPE, "ACTIVE_BIG_BUYER").commit();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (isInactiveBuyer()) {
            try {
                ProductIds = productIdsByUserType.getString("buyer");
                prefEditor.putString(Constants.USER_TYPE, "INACTIVE_BUYER").commit();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (isActiveBuyer()) {
            try {
                ProductIds = productIdsByUserType.getString("buyer");
                prefEditor.putString(Constants.USER_TYPE, "ACTIVE_BUYER").commit();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (isInactiveSmallBuyer()) {
            try {
                ProductIds = productIdsByUserType.getString("small_buyer");
                prefEditor.putString(Constants.USER_TYPE, "INACTIVE_SMALL_BUYER").commit();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (isActiveSmallBuyer()) {
            try {
                ProductIds = productIdsByUserType.getString("small_buyer");
                prefEditor.putString(Constants.USER_TYPE, "ACTIVE_SMALL_BUYER").commit();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (isFreeUser() && !buyer) {
            try {
                ProductIds = productIdsByUserType.getString("free_user");
                prefEditor.putString(Constants.USER_TYPE, "FREE_USER").commit();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (isPotentialFreeUser() && !buyer) {
            try {
                ProductIds = productIdsByUserType.getString("potential_free_user");
                prefEditor.putString(Constants.USER_TYPE, "POTENTIAL_FREE_USER").commit();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Returning false makes getDealValues skip the server request.
            return false;
        }
        return true;
    }

}
