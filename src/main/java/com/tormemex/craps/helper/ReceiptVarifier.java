/*
 * Sends an in-app purchase receipt to a verification server and, once the server approves it,
 * credits chips to the stored balance and sets up CrapsTunning. verifyReceipt copies the purchase
 * into static fields and pushes it onto the front of a JSON list in preferences before posting.
 * handleServerResponse acts on the result: 1 credits the chips and drops an entry, 2 drops an
 * entry without credit, and any other result or a failed request posts once more to the second
 * endpoint. After a success, retryTransaction posts the oldest pending entry. The response handler
 * reads whichever purchase fields were set last.
 */
package com.tormemex.craps.helper;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tormemex.Advertisements.Advertisement;
import com.tormemex.craps.activities.GamePlayActivity;
import com.tormemex.craps.activities.InappActivity;
import com.tormemex.craps.common.AppHelper;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.common.Utilities;
import com.tormemex.craps.instantDeal.InstantDealPopup;
import com.tormemex.craps.models.InappPojo;
import com.tormemex.craps.views.ViewGamePlay;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class ReceiptVarifier {

    /**
     * Set after the first failed or unrecognised reply, so that the next one gives up instead of
     * retrying again. It is cleared whenever a new series of attempts starts.
     */
    private boolean isRetryOnce = false;

    private static String signature, receipt, transactionId, chipsToCredit, priceValue;
    private static ReceiptVarifier instance = null;
    private static Activity mContext;
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor prefEditor;

    private ArrayList<InappPojo> inappArrayList;
    private Gson gson;

    public ReceiptVarifier() {
        gson = new Gson();
    }

    /**
     * The preferences are bound only on first use, but mContext is replaced on every call. Toasts,
     * the wait screen and finish therefore act on the most recently passed activity.
     */
    public static ReceiptVarifier getInstance(Activity c) {
        if (instance == null) {
            instance = new ReceiptVarifier();
            prefs = c.getSharedPreferences(Constants.PREFERENCE_NAME, Activity.MODE_PRIVATE);
            prefEditor = prefs.edit();
        }
        mContext = c;
        return instance;
    }

    /**
     * The purchase is saved to the pending list before the request is sent, so it stays stored if
     * no success reply arrives and retryTransaction can send it again later.
     */
    public void verifyReceipt(String signature2, String receipt2, String transactionId2, String chipsToCredit2, String priceValue2) {
        signature = signature2;
        receipt = receipt2;
        transactionId = transactionId2;
        chipsToCredit = chipsToCredit2;
        priceValue = priceValue2;
        isRetryOnce = false;
        System.out.println("transactionId = " + transactionId);
        setTransactionToPref(true, signature, receipt, transactionId, chipsToCredit, priceValue);
        verifySignatureFromServer("1");
    }

    /**
     * isRetry picks the endpoint and is also sent to the server as retry_flag.
     */
    private void verifySignatureFromServer(final String isRetry) {
        String version = Utilities.getAppVersionName(mContext);
        JSONObject parent = new JSONObject();
        try {
            parent.put("security_token", "YOUR_SECURITY_TOKEN");
            // If no unique_id has been stored, an empty one is sent.
            parent.put("unique_id", prefs.getString("unique_id", ""));
            parent.put("app_id", "YOUR_APP_ID");
            parent.put("device_uid", "");
            parent.put("product_id", mContext.getPackageName());
            parent.put("product_price", priceValue);
            parent.put("chips_to_credit", chipsToCredit);
            parent.put("development", Constants.DEVELOPMENT_TYPE + "");
            parent.put("inapp_type", prefs.getString(Constants.INAPP_TYPE, "0"));
            parent.put("transaction_id", transactionId);
            parent.put("retry_flag", isRetry);
            parent.put("app_version", version);
            parent.put("receipt", receipt);
            parent.put("signature", signature);
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        // The first attempt goes to the primary server, retries to the fallback server
        ServerRequest serverRequest = new ServerRequest("POST", isRetry.equals("1") ? "https://analytics.example/service/transaction/verify_receipt_android" : "https://inapp.example/inappservice/index.php/transaction/verify_receipt_android", new ServerCallBack.ServerResponseCallback() {

            @Override
            public void call(String serverFeed, boolean isServerOk) {
                handleServerResponse(serverFeed, isServerOk);
            }
        });
        serverRequest.execute(parent);
    }

    private void handleServerResponse(String serverFeed, boolean isServerOk) {
        // The preferences are bound again from the current activity before any writes.
        prefs = mContext.getSharedPreferences(Constants.PREFERENCE_NAME, Activity.MODE_PRIVATE);
        prefEditor = prefs.edit();
        if (isServerOk) {
            try {
                JSONObject json = null;
                if (serverFeed != null) {
                    if (!serverFeed.equals("")) {
                        json = Utilities.getJsonFromString(serverFeed);
                    }
                }
                // A null or empty body only hides the wait screen: the purchase stays in the
                // pending list and no retry is made.
                if (json == null) {
                    Utilities.setWaitScreen(mContext, false);
                    return;
                }
                System.out.println("Json : " + json);
                if (json.getString("result").equalsIgnoreCase("1")) {
                    Toast.makeText(mContext, "Purchased Successfully!!", Toast.LENGTH_SHORT).show();
                    isRetryOnce = false;
                    String data = json.getJSONObject("data").toString();
                    // The price is rounded up before it is added to the whole-dollar total, so
                    // 4.99 counts as 5.
                    double productPrice = Math.ceil(new JSONObject(data).getDouble("product_price"));
                    prefEditor.putLong("last_purchase_time", Calendar.getInstance().getTimeInMillis()).commit();
                    prefEditor.putInt(Constants.TOTAL_DOLLARS_SPENT, prefs.getInt(Constants.TOTAL_DOLLARS_SPENT, 0) + (int) productPrice).commit();
                    prefEditor.putInt(Constants.TOTAL_INAPP_TRANSACTIONS, prefs.getInt(Constants.TOTAL_INAPP_TRANSACTIONS, 0) + 1).commit();

                    if (prefs.getBoolean(Constants.IS_FROM_INSTANT_DEAL, false)) {
                        try {
                            // Increments the buy count of the deal at INSTANT_DEAL_INDEX and of
                            // the matching entry in the stored deal data, then saves that data. If
                            // an index falls outside either list, the exception is caught and the
                            // rest of this update is skipped.
                            AppHelper.finalInstantDealList.get(InstantDealPopup.INSTANT_DEAL_INDEX).buy_count++;
                            int currentInstantDeal = AppHelper.finalInstantDealList.get(InstantDealPopup.INSTANT_DEAL_INDEX)._id;
                            int dataFromList = AppHelper.getIndexOfInstantDealData(currentInstantDeal);
                            if (dataFromList != -1) {
                                AppHelper.instantDealDataList.get(dataFromList).buy_count++;
                            }
                            String listJson = gson.toJson(AppHelper.instantDealDataList);
                            System.out.println("List is :" + listJson);
                            prefs.edit().putString(Constants.INSTANT_DEAL_DATA_JSON, listJson).commit();
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        }
                    }
                    addChipsToBalance();
                    // Removes the last entry, the oldest one, from the pending list. The empty
                    // strings are ignored in this mode.
                    setTransactionToPref(false, "", "", "", "", "");
                    Utilities.setWaitScreen(mContext, false);
                    if (ViewGamePlay.balance != null) {
                        ViewGamePlay.balance.setText(GamePlayActivity.convertToFormate(getBalance()));
                    }
                    // Sends the next pending purchase, if there is one, so a backlog is worked off
                    // one success at a time.
                    retryTransaction();
                } else if (json.getString("result").equalsIgnoreCase("2")) {
                    Toast.makeText(mContext, "Purchased Failed!!", Toast.LENGTH_SHORT).show();
                    isRetryOnce = false;
                    setTransactionToPref(false, "", "", "", "", "");
                    Utilities.setWaitScreen(mContext, false);
                } else {
                    // Any other result gets one more try against the second endpoint. A second
                    // such reply gives up and leaves the purchase in the list for a later
                    // retryTransaction.
                    if (!isRetryOnce) {
                        isRetryOnce = true;
                        verifySignatureFromServer("2");
                    } else {
                        isRetryOnce = false;
                        Toast.makeText(mContext, "Sorry!! Something went wrong!! Please check your internet and restart your app to get coins.", Toast.LENGTH_LONG).show();
                        Utilities.setWaitScreen(mContext, false);
                    }
                }
            } catch (JSONException e) {
                Utilities.setWaitScreen(mContext, false);
                e.printStackTrace();
            }
        } else {
            // Unlike the branch above, giving up here leaves isRetryOnce set. The next
            // verifyReceipt or retryTransaction clears it.
            if (!isRetryOnce) {
                isRetryOnce = true;
                verifySignatureFromServer("2");
            } else {
                Toast.makeText(mContext, "Sorry!! Something went wrong!! Please check your internet and restart your app to get coins.", Toast.LENGTH_LONG).show();
                Utilities.setWaitScreen(mContext, false);
            }
        }
    }

    private double getBalance() {
        // The balance is stored as a decimal string under "count", with Constants.total_coins as
        // the default.
        return Double.parseDouble(prefs.getString("count", Constants.total_coins));
    }

    /**
     * A chip or price string that is not a number is caught before anything is written, so the
     * balance stays as it was and the activity stays open.
     */
    private void addChipsToBalance() {
        try {
            long chips = Long.parseLong(chipsToCredit);
            float balance = Float.parseFloat(priceValue);
            // A Double is joined into a string, so a stored "5000.0" plus 1000 chips is saved as
            // "6000.0".
            Double count = Double.parseDouble(prefs.getString("count", Constants.total_coins)) + chips;
            prefEditor.putBoolean(Constants.IS_BUYER, true);
            prefEditor.putString("count", count + "");
            prefEditor.commit();
            Advertisement.getInstance(mContext).isBuyer = true;
            setTunning(balance, chips);
            System.out.println("Instance Of : " + mContext);
            // Only the purchase screen is closed. Any other activity passed as context stays open.
            if (mContext instanceof InappActivity) {
                ((InappActivity) mContext).finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the price to a float running total. A missing or zero server value leaves the flag off,
     * and a value that is not a number throws, which the caller catches. Otherwise the target is
     * the chips divided by that value, with the chips doubled while the total is 20 or less. For
     * example, 1000 chips, a total of 4.99 and a value of 4 give 2000 / 4 = 500.
     */
    private void setTunning(float balance, long chips) {
        float value = prefs.getFloat("total_dollar_spent", 0) + balance;
        prefEditor.putFloat("total_dollar_spent", value).commit();
        int tunnningBuyer = 0;
        if (Advertisement.getInstance(mContext).adsServerConfig.getServerTunningBuyer() != null) {
            tunnningBuyer = Integer.parseInt(Advertisement.getInstance(mContext).adsServerConfig.getServerTunningBuyer());
        }
        if (tunnningBuyer >= 1) {
            if (value <= 20) {
                chips = chips * 2;
            }
            long target = chips / tunnningBuyer;
            CrapsTunning.getInstance(mContext).setTunning(target);
        }
    }

    /**
     * When isSave is true, a new entry is pushed to the front of the stored list. Otherwise the
     * last entry, the oldest, is removed and the string arguments are not used. Either way, the
     * whole list is serialised again and committed.
     */
    private void setTransactionToPref(boolean isSave, String sig, String rec, String trans, String chip, String pri) {
        getInappArrayListFromPrefs();
        if (isSave) {
            InappPojo inappPojo = new InappPojo();
            inappPojo.setSignature(sig);
            inappPojo.setReceipt(rec);
            inappPojo.setTransactionId(trans);
            inappPojo.setChipsToCredit(chip);
            inappPojo.setPriceValue(pri);
            inappArrayList.add(0, inappPojo);
        } else {
            if (inappArrayList.size() > 0) {
                inappArrayList.remove((inappArrayList.size() - 1));
            }
        }
        String arrayJson = gson.toJson(inappArrayList);
        prefEditor.putString(Constants.INAPP_ARRAY_LIST, arrayJson).commit();
    }

    private void getInappArrayListFromPrefs() {
        // Falls back to an empty JSON array when nothing is stored, so the list is empty rather
        // than null.
        String listJson = gson.toJson(new ArrayList<InappPojo>());
        listJson = prefs.getString(Constants.INAPP_ARRAY_LIST, listJson);
        Type typeOfArrayList = new TypeToken<ArrayList<InappPojo>>() {
        }.getType();
        inappArrayList = gson.fromJson(listJson, typeOfArrayList);
    }

    /**
     * Loads the last list entry, the oldest pending purchase, into the fields the response handler
     * credits from, then posts it to the second endpoint. If the list is empty, it does nothing.
     */
    public void retryTransaction() {
        isRetryOnce = false;
        getInappArrayListFromPrefs();
        System.out.println("XXX Inapp Array List Size : " + inappArrayList.size());
        if (inappArrayList.size() > 0) {
            Utilities.setWaitScreen(mContext, true);
            priceValue = inappArrayList.get(inappArrayList.size() - 1).getPriceValue();
            chipsToCredit = inappArrayList.get(inappArrayList.size() - 1).getChipsToCredit();
            transactionId = inappArrayList.get(inappArrayList.size() - 1).getTransactionId();
            receipt = inappArrayList.get(inappArrayList.size() - 1).getReceipt();
            signature = inappArrayList.get(inappArrayList.size() - 1).getSignature();
            verifySignatureFromServer("2");
        }
    }
}
