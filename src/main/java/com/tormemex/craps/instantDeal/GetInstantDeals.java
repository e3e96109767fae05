/*
 * Fetches the current list of instant deals from the deal service and rebuilds the shared
 * AppHelper.instantDealArrayList from the response. getDeals stores the Activity and preferences
 * in static fields, lowers AppHelper.IS_INSTANT_DEAL_DATA_LOADED and starts GetInstantDealProcess,
 * whose background step posts the product ids and aggressive meter value through ServerRequest.
 * The callback parses the reply in handleServerResponse, and the flag is raised again only after a
 * status 200 reply has been copied into the list.
 */
package com.tormemex.craps.instantDeal;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tormemex.craps.common.AppHelper;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.common.Utilities;
import com.tormemex.craps.helper.ServerCallBack;
import com.tormemex.craps.helper.ServerRequest;
import com.tormemex.craps.models.InstantDeal;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetInstantDeals {

    private static Gson gson = new Gson();
    private static List<InstantDeal> instantDealList;
    private static Activity mActivity;
    private static SharedPreferences prefs;

    /**
     * The arguments are passed on in this order, so the background task reads product ids at index
     * 0 and the meter value at index 1.
     */
    void getDeals(Activity activity, String ProductIds, String aggressiveMeterType) {
        mActivity = activity;
        prefs = activity.getSharedPreferences(Constants.PREFERENCE_NAME, Context.MODE_PRIVATE);
        AppHelper.IS_INSTANT_DEAL_DATA_LOADED = false;
        new GetInstantDealProcess().execute(ProductIds, aggressiveMeterType);
    }

    private String TAG = GetInstantDeals.class.getName();

    private final class GetInstantDealProcess extends AsyncTask<String, Void, String> {
        private final String APP_ID = "app_id";
        private final String PRODUCT_IDS = "product_ids";
        private final String AGGRESSIVE_METER = "aggressive_meter";
        private final String DEVELOPMENT_TYPE = "development";
        private final String SECURITY_TOKEN = "security_token";

        @Override
        protected String doInBackground(String... params) {
            // This string reports only whether building and starting the request threw; the server
            // reply is handled by the callback and is not reflected here.
            String result = "Data is getted successfully";
            try {
                getDataFromServer(params);
            } catch (Exception e) {
                result = "Error :" + e.getMessage();
            }
            return result;
        }

        private void getDataFromServer(String... params) {

            String URL = "https://slots-service.example/slots/service/get_instant_deals.php";
            JSONObject postData = new JSONObject();

            // A put failure is only printed, and the request is still sent with whatever fields
            // were added.
            try {
                postData.put(APP_ID, "YOUR_APP_ID");
                postData.put(PRODUCT_IDS, params[0]);
                postData.put(AGGRESSIVE_METER, params[1]);
                postData.put(DEVELOPMENT_TYPE, Constants.DEVELOPMENT_TYPE);
                postData.put(SECURITY_TOKEN, "YOUR_SECURITY_TOKEN");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            new ServerRequest("POST", URL, new ServerCallBack.ServerResponseCallback() {
                @Override
                public void call(String responseFeed, boolean isServerOk) {
                    handleServerResponse(responseFeed, isServerOk);
                }
            }).execute(postData);
        }

        @Override
        protected void onPostExecute(String result) {
            Log.e(TAG, "on Post execute " + result);
        }
    }


    /**
     * isServerOk false just prints the response; an unparseable body gives a null object and an
     * early return, leaving the loaded flag false.
     */
    private void handleServerResponse(String serverResponse, boolean isServerOk) {
        if (isServerOk) {
            try {
                JSONObject JSON = Utilities.getJsonFromString(serverResponse);
                if (JSON == null) {
                    return;
                }
                System.out.println("Json : " + JSON);
                // status_code is compared as text; a 404 or any code other than 200 leaves the
                // list and flag untouched.
                if (JSON.getString("status_code").equalsIgnoreCase("404")) {
                    System.out.println("Fail");
                } else if (JSON.getString("status_code").equalsIgnoreCase("200")) {
                    System.out.println("Success");
                    JSONArray jsonArray = JSON.getJSONArray("instant_deals");
                    // Cleared before parsing, so a JSONException on a later entry leaves a partial
                    // list and the flag still false.
                    AppHelper.instantDealArrayList.clear();

                    String InstantDealListString = gson.toJson(new ArrayList<InstantDeal>());
                    // An empty JSON array is the default, so a missing stored list yields an empty
                    // instantDealList rather than null.
                    instantDealList = gson.fromJson(prefs.getString(Constants.FINAL_INSTANT_DEAL_LIST, InstantDealListString),
                            new TypeToken<ArrayList<InstantDeal>>() {
                            }.getType());
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject json = jsonArray.getJSONObject(i);
                        InstantDeal deal = new InstantDeal();
                        // Every field is required; a missing or mistyped key throws and stops the
                        // loop at this entry.
                        deal.setId(json.getInt("_id"));
                        deal.setTemplateType(json.getInt("template_type"));
                        deal.setButtonLabel(json.getString("button_label"));
                        deal.setImageUrl(json.getString("image_url"));
                        deal.setCoins(json.getInt("coins"));
                        deal.setProductId(json.getString("product_id"));
                        deal.setMaxBuyCount(json.getInt("max_buy_count"));
                        deal.setMaxViewCount(json.getInt("max_view_count"));
                        deal.setDeviceType(json.getInt("device_type"));
                        AppHelper.instantDealArrayList.add(deal);
                    }
                    AppHelper.IS_INSTANT_DEAL_DATA_LOADED = true;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            System.out.println("Server Response Code : " + serverResponse);
        }
    }

}
