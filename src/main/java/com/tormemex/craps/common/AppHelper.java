package com.tormemex.craps.common;

import android.graphics.Bitmap;

import com.tormemex.craps.models.InstantDeal;
import com.tormemex.craps.models.InstantDealData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Data shared between the screens: server id and instant deals
 */
public class AppHelper {

    public static boolean IS_INSTANT_DEAL_DATA_LOADED = false;
    public static int NO_OF_DAYS_SINCE_LAST_PLAYED = 0;
    public static int NO_OF_DAYS_SINCE_LAST_RATED = 0;
    public static String serverId = "";

    /** deals fetched from the server */
    public static List<InstantDeal> instantDealArrayList = new ArrayList<InstantDeal>();
    /** deals to show, one per product id */
    public static List<InstantDeal> finalInstantDealList = new ArrayList<InstantDeal>();
    /** view and buy counters of the deals, kept under Constants.INSTANT_DEAL_DATA_JSON */
    public static List<InstantDealData> instantDealDataList = new ArrayList<InstantDealData>();
    /** deal id to its picture */
    public static Map<Integer, Bitmap> bitmapData = new HashMap<Integer, Bitmap>();

    /**
     * index in instantDealDataList of the deal with this id, -1 if absent
     */
    public static int getIndexOfInstantDealData(int dealId) {
        if (instantDealDataList == null) {
            return -1;
        }
        for (int i = 0; i < instantDealDataList.size(); i++) {
            if (instantDealDataList.get(i).id == dealId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * builds finalInstantDealList from instantDealArrayList keeping the first deal of each product id
     */
    public static void createGroupOfSamePID() {
        List<InstantDeal> deals = new ArrayList<InstantDeal>();
        List<String> productIds = new ArrayList<String>();
        for (InstantDeal instantDeal : new ArrayList<InstantDeal>(instantDealArrayList)) {
            if (!productIds.contains(instantDeal.product_id)) {
                productIds.add(instantDeal.product_id);
                deals.add(instantDeal);
            }
        }
        finalInstantDealList = deals;
    }
}
