/*
 * Keeps a persisted list of downloaded deal image ids with a use count, stored as JSON in
 * preferences and mirrored in AppHelper.instantDealDataList. Every getInstance call reloads that
 * list from preferences, replacing the in-memory copy, and the Context from the first call is the
 * one kept.
 */
package com.tormemex.craps.instantDeal;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tormemex.craps.common.AppHelper;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.models.InstantDealData;

import java.util.ArrayList;
import java.util.List;

public class ImageUrlData {
    private static ImageUrlData Instance;
    private static SharedPreferences prefs;
    private static Context mContext;
    private static Gson gson = new Gson();

    public static ImageUrlData getInstance(Context context) {
        if (Instance == null) {
            Instance = new ImageUrlData();
            mContext = context;
        }
        Init();
        return Instance;
    }

    private static void Init() {
        prefs = mContext.getSharedPreferences(Constants.PREFERENCE_NAME, Context.MODE_PRIVATE);
        String instantDealDataListString = prefs.getString(Constants.INSTANT_DEAL_DATA_JSON, "");
        // An absent value falls back to an empty JSON array so Gson yields an empty list.
        instantDealDataListString = (instantDealDataListString == "") ? gson.toJson(new ArrayList<InstantDealData>()) : instantDealDataListString;

        AppHelper.instantDealDataList = gson.fromJson(instantDealDataListString, new TypeToken<ArrayList<InstantDealData>>() {
        }.getType());

    }

    /**
     * Appends without checking for an existing id, so saving the same id twice gives two entries;
     * the bitmap itself is not stored here.
     */
    void saveImageWithIdIntoPref(Bitmap bitmap, int id) {
        InstantDealData instantDealData = new InstantDealData();
        instantDealData.id = id;
        instantDealData.useCount = 0;
        AppHelper.instantDealDataList.add(instantDealData);
        String instantDealDataListJson = gson.toJson(AppHelper.instantDealDataList);
        prefs.edit().putString(Constants.INSTANT_DEAL_DATA_JSON, instantDealDataListJson).commit();
    }

    void deleteImageIfNotReq() {
        // Iterates over a copy so removing from the live list does not throw
        // ConcurrentModificationException; each removal rewrites the whole list to preferences.
        for (InstantDealData instantDealData : new ArrayList<>(AppHelper.instantDealDataList)) {
            boolean remove = !containsId(instantDealData);
            if (remove) {
                AppHelper.instantDealDataList.remove(instantDealData);
                String instantDealDataListJson = gson.toJson(AppHelper.instantDealDataList);
                prefs.edit().putString(Constants.INSTANT_DEAL_DATA_JSON, instantDealDataListJson).commit();
            }
        }
    }

    /**
     * Linear scan over the deals last loaded from the server, matching on _id.
     */
    private boolean containsId(InstantDealData instantDealData) {
        for (int i = 0; i < AppHelper.instantDealArrayList.size(); i++) {
            if (instantDealData.id == AppHelper.instantDealArrayList.get(i)._id) {
                return true;
            }
        }
        return false;
    }

}
