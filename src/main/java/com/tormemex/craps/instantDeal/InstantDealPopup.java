/*
 * Shows one purchase-offer dialog at a time for the deals held in AppHelper, stepping through them
 * when each dialog is closed. getInstance must run first: it stores the activity and preferences,
 * restores each deal's saved view and buy counts from a JSON preference, drops deals it cannot or
 * should not show, and loads each remaining deal's image from private storage or starts a
 * download. showInstantDeal then either polls once a second until the first deal is ready, or, on
 * a machine switch, picks a random subset of deals. showInstantDealPopup adds a popup whose
 * DialogView builds the layout in code from 1024 by 768 design coordinates for the deal at
 * INSTANT_DEAL_INDEX and records one view. The classes share static fields and AppHelper's lists
 * rather than passing data between them.
 */
package com.tormemex.craps.instantDeal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tormemex.craps.R;
import com.tormemex.craps.activities.InappActivity;
import com.tormemex.craps.activities.LobbyActivity;
import com.tormemex.craps.common.AppHelper;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.common.Utilities;
import com.tormemex.craps.customviews.AbstractRelativeLayout;
import com.tormemex.craps.customviews.MyRelativeLayout;
import com.tormemex.craps.customviews.TintableImageView;
import com.tormemex.craps.models.InstantDeal;
import com.tormemex.craps.models.InstantDealData;
import com.tormemex.craps.views.MagicTextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class InstantDealPopup extends DialogFragment implements View.OnClickListener {

    /**
     * Coin amounts indexed by InappActivity.item; initViews overwrites the slot for the chosen
     * item with the deal's coins, so this array is mutable shared state.
     */
    public static long[] buyCreditValue = {32000000, 12000000, 5500000, 100000, 1240000, 1212000, 105000};
    /**
     * Position in AppHelper.finalInstantDealList of the deal being shown; showInstantDealPopup
     * resets it to 0 and onClick advances it.
     */
    public static int INSTANT_DEAL_INDEX = 0;
    private static String TAG = InstantDealPopup.class.getName();
    /**
     * Shared popup instance: newInstance and getInstance reuse it while it is non-null, and reset
     * and onClick set it to null.
     */
    private static InstantDealPopup fragment;
    private static Activity appActivity = null;
    private static SharedPreferences prefs;
    /**
     * Image of the deal being shown; while it is null, initViews builds views but attaches none of
     * them.
     */
    private static Bitmap bitmap;
    /**
     * Deals whose template type is above this value are removed in getInstance.
     */
    private static int MAX_TEMPLATE_COUNT = 4;
    private static Gson gson = new Gson();
    /**
     * View ids set on the created views and compared in onClick to tell the buttons apart.
     */
    private static final int ID_IV_CLOSE = 1;
    private static final int ID_IV_BG = 2;
    private static final int ID_IV_ACCEPT_BUY = 2;
    private static final int ID_IV_REJECT_BUY = 3;
    /**
     * Per-instance polling timer; null means showInstantDeal has not started polling on this
     * instance.
     */
    private Timer timer;

    public InstantDealPopup() {

    }

    /**
     * Returns the shared instance, creating it only when it is null, and replaces its arguments
     * with the window size in pixels that onResume and initViews read.
     */
    public static InstantDealPopup newInstance(int width, int height) {
        Log.e(TAG, "newInstance Called fragment : " + fragment);
        if (fragment == null) {
            fragment = new InstantDealPopup();
        }
        Bundle bun = new Bundle();
        bun.putInt("width", width);
        bun.putInt("height", height);
        fragment.setArguments(bun);
        return fragment;
    }

    /**
     * Dropping the instance makes the next getInstance call reload preferences, refilter the deals
     * and reload their images.
     */
    public static void reset() {
        Log.e(TAG, "reset Called");
        if (fragment != null) {
            fragment = null;
        }
    }

    /**
     * Setup runs only when no instance exists, so later calls return the existing popup and ignore
     * the activity argument. getFromPref must run before updateCount, because updateCount reads
     * the list that getFromPref fills.
     */
    public static InstantDealPopup getInstance(Activity activity) {
        Log.e(TAG, "getInstance Called");
        if (fragment == null) {
            fragment = new InstantDealPopup();

            appActivity = activity;

            prefs = appActivity.getSharedPreferences(Constants.PREFERENCE_NAME, Context.MODE_PRIVATE);
            getFromPref();
            updateCount();

            // First pass removes deals with an unsupported template type or device type 2;
            // removing through the iterator avoids a ConcurrentModificationException.
            for (Iterator<InstantDeal> iter = AppHelper.instantDealArrayList.iterator(); iter.hasNext(); ) {
                InstantDeal instantDeal = iter.next();
                if ((instantDeal.getTemplateType() > MAX_TEMPLATE_COUNT) ||
                        (instantDeal.getDeviceType() == 2)) {
                    iter.remove();
                }
            }

            ImageUrlData.getInstance(appActivity).deleteImageIfNotReq();

            // Second pass relies on the counts restored by updateCount: for example a deal with
            // view_count 3 and maxViewCount 3 is removed, as is one whose buy count has reached
            // its cap.
            for (Iterator<InstantDeal> iter = AppHelper.instantDealArrayList.iterator(); iter.hasNext(); ) {
                InstantDeal instantDeal = iter.next();
                if ((instantDeal.getView_count() >= instantDeal.getMaxViewCount())
                        || (instantDeal.getBuy_count() >= instantDeal.getMaxBuyCount())) {
                    iter.remove();
                }
            }

            System.out.println("Final List is: " + new Gson().toJson(AppHelper.instantDealArrayList));
            // Runs on the filtered list, so only deals still eligible get an image.
            loadImage();
        }
        return fragment;
    }

    /**
     * Clears the bitmap map, then, for each deal, looks for "instant_deal_data_<id>.png" in the
     * private Images directory. A readable image is stored under the deal id; a missing file, a
     * read error or an undecodable file leaves myBitmap null and starts a DownloadImageTask with
     * the URL and filename instead.
     */
    private static void loadImage() {
        Log.e(TAG, "loadImage Called");
        AppHelper.bitmapData.clear();
        for (int i = 0; i < AppHelper.instantDealArrayList.size(); i++) {
            Bitmap myBitmap = null;

            String image_url = AppHelper.instantDealArrayList.get(i).image_url;
            String filename = "instant_deal_data_" + AppHelper.instantDealArrayList.get(i)._id;

            ContextWrapper cw = new ContextWrapper(appActivity);

            try {
                // getDir creates the directory when it does not exist yet.
                File directory = cw.getDir("Images", Context.MODE_PRIVATE);
                File file = new File(directory, filename + ".png");

                if (file.exists()) {
                    FileInputStream in = new FileInputStream(file);
                    myBitmap = BitmapFactory.decodeStream(in);
                    in.close();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }

            // BitmapFactory.decodeStream returns null for data it cannot decode, so such files
            // also take the download branch.
            if (myBitmap != null) {
                AppHelper.createGroupOfSamePID();
                addBitmapDataToList(AppHelper.instantDealArrayList.get(i)._id, myBitmap);
            } else {
                new DownloadImageTask(appActivity, 1024, 768)
                        .execute(image_url, filename);
            }
        }
    }

    /**
     * Stores or replaces the bitmap for a deal id in the shared map that showInstantDealPopup and
     * initViews read.
     */
    public static void addBitmapDataToList(int instantDealId, Bitmap bitmap) {
        AppHelper.bitmapData.put(instantDealId, bitmap);
    }

    /**
     * A missing or empty preference becomes the JSON text of an empty list, so instantDealDataList
     * ends up as an empty ArrayList rather than null.
     */
    private static void getFromPref() {
        Log.e(TAG, "getFromPref Called");
        String jsonString = prefs.getString(Constants.INSTANT_DEAL_DATA_JSON, "");

        String jsonList;
        if (jsonString.equals("")) {
            List<InstantDealData> instantDeals = new ArrayList<>();
            jsonList = gson.toJson(instantDeals);
        } else {
            jsonList = jsonString;
        }

        // The TypeToken keeps the generic element type, so Gson builds InstantDealData objects
        // rather than generic maps.
        AppHelper.instantDealDataList = gson.fromJson(jsonList, new TypeToken<ArrayList<InstantDealData>>() {
        }.getType());
    }

    /**
     * Copies the saved view and buy counts onto the fetched deals, matched by id; a deal with no
     * saved record (index -1) keeps the counts it already had.
     */
    private static void updateCount() {
        Log.e(TAG, "updateCount Called");
        for (int i = 0; i < AppHelper.instantDealArrayList.size(); i++) {
            int index = AppHelper.getIndexOfInstantDealData(AppHelper.instantDealArrayList.get(i)._id);
            if (index != -1) {
                AppHelper.instantDealArrayList.get(i).view_count = AppHelper.instantDealDataList.get(index).view_count;
                AppHelper.instantDealArrayList.get(i).buy_count = AppHelper.instantDealDataList.get(index).buy_count;
            }
        }
    }

    /**
     * Scales a length from the 1024 by 768 design to the screen: widths use the longer screen side
     * and heights the shorter, whatever the orientation. Example on 1920 by 1080: (1024, true)
     * gives 1920*1024/1024 = 1920 and (300, false) gives 1080*300/768 = 421, because multiplying
     * before the integer division keeps precision.
     */
    public static int getAdjustedValue1024(int value, boolean isWidth) {
        int w;
        int width = Utilities.getScreenWidth(appActivity);
        int height = Utilities.getScreenHeight(appActivity);
        // After this block, width holds the shorter side and height the longer; for a square
        // screen the swap changes nothing.
        if (width >= height) {
            // Swap width and height in case of wrong orientation.
            w = width;
            width = height;
            height = w;
        }

        if (isWidth) {
            return height * value / 1024;
        }
        return width * value / 768;
    }

    /**
     * Loads the current deal's cached image into the static bitmap. If there is no cached file, it
     * downloads from the deal's URL on a new thread, so bitmap is set later and may still be null
     * when this method returns.
     */
    public static void createBitmapFromImage() {
        ContextWrapper cw = new ContextWrapper(appActivity);

        try {
            File directory = cw.getDir("Images", Context.MODE_PRIVATE);
            String filename = "instant_deal_data_" + AppHelper.finalInstantDealList.get(INSTANT_DEAL_INDEX)._id;
            File file = new File(directory, filename + ".png");

            if (file.exists()) {
                FileInputStream in = new FileInputStream(file);
                bitmap = BitmapFactory.decodeStream(in);
                in.close();
            } else {
                String imageUrl = AppHelper.finalInstantDealList.get(INSTANT_DEAL_INDEX).getImageUrl();
                // Android does not allow network reads on the main thread, so the download runs on
                // its own thread.
                Thread thread = new Thread(() -> {
                    try {
                        URL url = new URL(imageUrl);
                        bitmap = BitmapFactory.decodeStream(url.openConnection().getInputStream());
                        Log.d("bitmap", String.valueOf(bitmap));
                    } catch (IOException e) {
                        Log.e(TAG, "createBitmapFromImage", e);
                    }
                });
                thread.start();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.e(TAG, "OnCreate Called");
        super.onCreate(savedInstanceState);

        // The dialog is not cancelable, so the back key and outside touches do not close it; only
        // its buttons do.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FragmentTheme);
        setCancelable(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds the layout for the shared instance. Any exception while building it is logged and
     * null is returned, which leaves the dialog without content.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e(TAG, "OnCreateView Called");
        try {
            if (fragment != null) {
                DialogView dialogView = new DialogView(fragment);
                dialogView.initViews();
                return dialogView;
            }
        } catch (Exception e) {
            Log.e(TAG, "OnCreateView", e);
        }
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Applies the pixel width and height from the arguments to the dialog window; this can only
     * happen once the dialog and its window exist.
     */
    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.height = getArguments().getInt("height");
        windowParams.width = getArguments().getInt("width");
        window.setAttributes(windowParams);
    }

    /**
     * Accept requires a connection: it sets credit_amount to 1, opens InappActivity with the
     * isDeal flag and dismisses the dialog. Close and reject dismiss the dialog, then either show
     * the next deal or hand over to LobbyActivity's reward video popups after the last deal.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == ID_IV_ACCEPT_BUY) {
            if (!Utilities.isOnline(getActivity())) {
                Toast.makeText(getActivity(), "Please Check your internet connection", Toast.LENGTH_SHORT).show();
            } else {

                InappActivity.credit_amount = 1;
                Intent intent = new Intent(fragment.getActivity(), InappActivity.class);
                intent.putExtra("isDeal", true);
                startActivity(intent);
                dismissAllowingStateLoss();
            }
        } else if (view.getId() == ID_IV_CLOSE || view.getId() == ID_IV_REJECT_BUY) {
            dismissAllowingStateLoss();
            // Example with three deals: the index goes 0 to 1 to 2, and at 2 (size - 1) the else
            // branch runs instead of showing another popup.
            if (INSTANT_DEAL_INDEX < AppHelper.finalInstantDealList.size() - 1) {
                INSTANT_DEAL_INDEX += 1;
                fragment = null; // this one is being removed: the next deal gets a popup of its own
                FragmentManager fm = ((FragmentActivity) appActivity).getSupportFragmentManager();
                // The arguments 1024 and 768 produce the full long and short screen sides, so the
                // new window fills the screen.
                InstantDealPopup popup = InstantDealPopup.newInstance(InstantDealPopup.getAdjustedValue1024(1024, true), InstantDealPopup.getAdjustedValue1024(768, false));
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.add(popup, "InstantDealPopup");
                fragmentTransaction.commitAllowingStateLoss();
            } else {
                // Casts the host activity to LobbyActivity; isBackFromGame chooses which reward
                // popup is shown.
                if (!LobbyActivity.isBackFromGame) {
                    ((LobbyActivity) fragment.getActivity()).showLobbyRewardVideoPopup();
                } else {
                    ((LobbyActivity) fragment.getActivity()).showMachineSwitchRewardVideoPopup();
                }
            }
        }
    }

    /**
     * Runs only when the saved deal count is above 0 and enough seconds have passed since the last
     * show. Example: last show at 1000, gap 600, now 1700 gives 700 >= 600, so deals may show.
     */
    private void showInstantDealOnMachineSwitch() {

        int showDealNum = prefs.getInt(Constants.SHOW_DEALS_ON_SWITCH, 0);
        // Show times are stored as int seconds since the epoch, and the difference is cast back to
        // int before the comparison.
        boolean couldShowDeal = ((int) ((System.currentTimeMillis() / 1000) - prefs.getInt(Constants.INSTANT_DEAL_SHOW_TIME, 0)) >= prefs.getInt(Constants.INSTANT_DEAL_TIME_DIFF, 0));
        if (!(showDealNum > 0 && couldShowDeal)) {
            return;
        }

        // Removing by object shifts the next element down, so j-- keeps the loop from skipping it.
        for (int j = 0; j < AppHelper.finalInstantDealList.size(); j++) {
            InstantDeal instantDeal = AppHelper.finalInstantDealList.get(j);
            if (instantDeal.getView_count() >= instantDeal.getMaxViewCount() ||
                    instantDeal.getBuy_count() >= instantDeal.getMaxBuyCount()) {
                AppHelper.finalInstantDealList.remove(instantDeal);
                j--;
            }
        }

        // Draws up to showDealNum distinct deals at random; removing each pick prevents
        // duplicates. Example: with 5 deals and showDealNum 2, two different deals are chosen, and
        // with only 1 deal just one is.
        List<InstantDeal> deals = new ArrayList<>();
        for (int i = 0; i < showDealNum; i ++) {
            if (AppHelper.finalInstantDealList.size() > 0) {
                Random random = new Random();
                int index = random.nextInt(AppHelper.finalInstantDealList.size());
                deals.add(AppHelper.finalInstantDealList.get(index));
                AppHelper.finalInstantDealList.remove(index);
            }
        }

        // Deals that were not picked are discarded here, because the list is replaced by the
        // picked deals.
        AppHelper.finalInstantDealList.clear();
        AppHelper.finalInstantDealList = deals;

        if (AppHelper.finalInstantDealList.size() > 0) {
            showInstantDealPopup();
        }

        // The counter is reset and the show time saved even if nothing was shown, so the next
        // switch needs a new count and a full gap.
        prefs.edit().putInt(Constants.SHOW_DEALS_ON_SWITCH, 0).commit();
        prefs.edit().putInt(Constants.INSTANT_DEAL_SHOW_TIME, (int) (System.currentTimeMillis() / 1000)).commit();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Without a machine switch, starts polling once per instance: after 1 s, then every second,
     * until the first deal has an image URL; it then cancels the timer and shows the popup.
     */
    public void showInstantDeal(boolean isFromMachineSwitch) {
        Log.e(TAG, "showInstantDeal Called");
        if (!isFromMachineSwitch) {
            if (timer == null) {

                timer = new Timer();
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        // This check does not include the bitmap; showInstantDealPopup tests that
                        // itself and shows nothing while it is missing.
                        if (AppHelper.finalInstantDealList.size() > 0 && AppHelper.finalInstantDealList.get(0).getImageUrl() != null) {
                            if (timer != null) {
                                timer.cancel();
                            }
                            // TimerTask runs on the timer's thread, while fragment transactions
                            // must run on the main thread.
                            appActivity.runOnUiThread(() -> showInstantDealPopup());
                        }
                    }
                };
                timer.schedule(task, 1000, 1000);
            }
        } else {
            showInstantDealOnMachineSwitch();
        }
    }

    /**
     * Shows nothing unless the first deal has a URL and a loaded bitmap. Otherwise it saves the
     * show time, starts again at deal 0, and adds a new popup with commitAllowingStateLoss so the
     * transaction is allowed even after the activity state has been saved.
     */
    private void showInstantDealPopup() {
        Log.d(TAG, "showInstantPopup Called 1");

        if (AppHelper.finalInstantDealList.size() > 0
                && AppHelper.finalInstantDealList.get(0).getImageUrl() != null
                && AppHelper.bitmapData.get(AppHelper.finalInstantDealList.get(0)._id) != null) {
            prefs.edit().putInt(Constants.INSTANT_DEAL_SHOW_TIME, (int) (System.currentTimeMillis() / 1000)).commit();

            INSTANT_DEAL_INDEX = 0;
            try {
                Log.d(TAG, "showInstantPopup Called 2");
                if(LobbyActivity.isBackFromGame && fragment.isStateSaved()){
                    dismissAllowingStateLoss();
                }
                FragmentManager fm = ((FragmentActivity) appActivity).getSupportFragmentManager();
                InstantDealPopup popup = InstantDealPopup.newInstance(InstantDealPopup.getAdjustedValue1024(1024, true), InstantDealPopup.getAdjustedValue1024(768, false));
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                fragmentTransaction.add(popup, "InstantDealPopup");
                fragmentTransaction.commitAllowingStateLoss();
            } catch (IllegalStateException e) {
                Log.d("InstantDeal", "Exception", e);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Passes the root view to Utilities.unbindDrawables before the superclass tears the view down.
     */
    @Override
    public void onDestroyView() {
        if (getView() != null) {
            Utilities.unbindDrawables(getView());
        }
        super.onDestroyView();
    }

    /**
     * Root view built in code rather than from XML; children are positioned with margins scaled
     * from 1024 by 768 design coordinates.
     */
    private static class DialogView extends AbstractRelativeLayout {
        private static final String TAG = InstantDealPopup.class.getSimpleName();

        /**
         * Set in initViews before any getParamsForFragment call; while they are 0, every scaled
         * size and margin would be 0.
         */
        private float wRatio;
        private float hRatio;
        /**
         * Template 1 or 4 shows one labelled button, 2 shows accept and reject, and 3 shows a coin
         * button; 4 also fills the whole window.
         */
        private int templateType;
        private float productValue;

        public DialogView(InstantDealPopup dialogFragment) {
            super(dialogFragment.getActivity());
            fragment = dialogFragment;
        }

        /**
         * Reads the current deal, computes the scale ratios, builds the background and the buttons
         * for the template, then records one view in memory and in preferences.
         */
        public void initViews() {
            Log.e(TAG, "initViews Called");
            if (AppHelper.finalInstantDealList.get(INSTANT_DEAL_INDEX).getImageUrl() != null) {
                templateType = AppHelper.finalInstantDealList.get(INSTANT_DEAL_INDEX).template_type;
                Log.d("tempLate", String.valueOf(templateType));
                // product_id holds a price text such as "4.99"; it is parsed for getItemValue and,
                // in template 3, also shown after "Only $".
                productValue = Float.parseFloat(AppHelper.finalInstantDealList.get(INSTANT_DEAL_INDEX).product_id);
                System.out.println("Product id is" + AppHelper.finalInstantDealList.get(INSTANT_DEAL_INDEX).product_id);
                System.out.println("Id is" + AppHelper.finalInstantDealList.get(INSTANT_DEAL_INDEX)._id);
                // Null when the deal's image is not loaded; the views are then still built, but
                // none of them is attached.
                bitmap = AppHelper.bitmapData.get(AppHelper.finalInstantDealList.get(INSTANT_DEAL_INDEX)._id);
                for (Integer key : AppHelper.bitmapData.keySet()) {
                    System.out.println("Key is "+ key);
                    System.out.println("Value is "+ String.valueOf(AppHelper.bitmapData.get(key)));
                }
                System.out.println("bitmapData :" + String.valueOf(bitmap));
                getItemValue(productValue);
            }
            // Example: height 1080 gives viewWidth 1440, and a width of 1920 gives a margin of
            // 240, so a 4:3 box sits centered; wRatio and hRatio are both 1.40625.
            int screenHeight = fragment.getArguments().getInt("height");
            float viewWidth = (float) screenHeight * 1024 / 768;
            Log.d("width", String.valueOf(viewWidth));
            Log.d("height", String.valueOf(screenHeight));
            float margin = (fragment.getArguments().getInt("width") - viewWidth) / 2;
            wRatio = viewWidth / 1024;
            hRatio = (float) screenHeight / 768;
            Log.d("wRatio", String.valueOf(wRatio));
            Log.d("hRatio", String.valueOf(hRatio));

            MyRelativeLayout mRelLayout = new MyRelativeLayout(fragment.getActivity());
            RelativeLayout.LayoutParams mRelLayoutParam;

            // Template 4 fills the window; every other template uses the centered 4:3 box shifted
            // by the left margin.
            if (templateType == 4) {
                mRelLayoutParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                mRelLayoutParam.setMargins(0, 0, 0, 0);
            } else {
                Log.d("width", String.valueOf(viewWidth));
                Log.d("height", String.valueOf(screenHeight));
                mRelLayoutParam = new RelativeLayout.LayoutParams((int) viewWidth, screenHeight);
                mRelLayoutParam.setMargins((int) margin, 0, 0, 0);
            }
            mRelLayout.setLayoutParams(mRelLayoutParam);
            if (bitmap != null) {
                addView(mRelLayout);
            }
            Log.d("checkBitmap", String.valueOf(bitmap));

            // Writes the deal's coins into the slot chosen by getItemValue; if the price matched
            // no case, InappActivity.item keeps its earlier value.
            buyCreditValue[InappActivity.item] = AppHelper.finalInstantDealList.get(INSTANT_DEAL_INDEX).coins;

            ImageView ivBG = new ImageView(fragment.getActivity());
            RelativeLayout.LayoutParams ivBGParams = null;

            if (bitmap != null) {
                if (templateType == 4) {
                    ivBGParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    ivBG.setScaleType(ImageView.ScaleType.FIT_XY);
                    ivBG.setImageBitmap(bitmap);
                } else {
                    ivBGParams = new RelativeLayout.LayoutParams((int) viewWidth, screenHeight);
                    ivBG.setImageBitmap(bitmap);
                }
            }
            if (ivBGParams != null) {
                ivBGParams.setMargins(0, 0, 0, 0);
                ivBG.setLayoutParams(ivBGParams);
            }

            ivBG.setId(ID_IV_BG);
            if (bitmap != null)
                mRelLayout.addView(ivBG);

            // Accept Button
            TintableImageView ivAcceptButton = new TintableImageView(fragment.getActivity());
            MagicTextView tvAcceptButtonInfo = new MagicTextView(fragment.getActivity());
            MagicTextView rejectButtonInfo = new MagicTextView(fragment.getActivity());
            tvAcceptButtonInfo.setTypeface(tvAcceptButtonInfo.getTypeface(), Typeface.BOLD);
            tvAcceptButtonInfo.setTextSize(16);
            tvAcceptButtonInfo.setAllCaps(true);
            tvAcceptButtonInfo.setGravity(Gravity.CENTER);
            // Templates 1 and 4 use a blank button showing the deal's label; CENTER_HORIZONTAL is
            // added on top of the scaled parameters.
            if (templateType == 1 || templateType == 4) {
                ivAcceptButton.setLayoutParams(getParamsForFragment(300, 75, 360, 600));
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivAcceptButton.getLayoutParams();
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                ivAcceptButton.setLayoutParams(layoutParams);

                ivAcceptButton.setImageDrawable(getResources().getDrawable(R.drawable.instant_deal_blank_button));

                // Button info
                tvAcceptButtonInfo.setLayoutParams(getParamsForFragment(225, 79, 400, 590));
                RelativeLayout.LayoutParams buttonInfoLayoutParams = (RelativeLayout.LayoutParams) tvAcceptButtonInfo.getLayoutParams();
                buttonInfoLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                tvAcceptButtonInfo.setLayoutParams(buttonInfoLayoutParams);
                tvAcceptButtonInfo.setTextColor(fragment.getResources().getColor(R.color.black));
                tvAcceptButtonInfo.setText(AppHelper.finalInstantDealList.get(INSTANT_DEAL_INDEX).button_label);

            } else if (templateType == 3) {
                ivAcceptButton.setLayoutParams(getParamsForFragment(450, 95, 290, 520));
                ivAcceptButton.setImageDrawable(getResources().getDrawable(R.drawable.instant_deal_coins_button));

                tvAcceptButtonInfo.setLayoutParams(getParamsForFragment(330, 79, 330, 526));
                tvAcceptButtonInfo.setTextColor(fragment.getResources().getColor(R.color.white));
                // Example: 1500000 coins at "4.99" shows "1,500,000", a line break, then " Only
                // $4.99".
                tvAcceptButtonInfo.setText((currencyFormat(String.valueOf(AppHelper.finalInstantDealList.get(INSTANT_DEAL_INDEX).coins))) +
                        "\n" + " Only $" + AppHelper.finalInstantDealList.get(INSTANT_DEAL_INDEX).product_id);

            } else if (templateType == 2) {
                ivAcceptButton.setLayoutParams(getParamsForFragment(320, 75, 520, 612));
                ivAcceptButton.setImageDrawable(getResources().getDrawable(R.drawable.instant_deal_accept_button));

                tvAcceptButtonInfo.setLayoutParams(getParamsForFragment(180, 40, 600, 622));
                tvAcceptButtonInfo.setTextColor(fragment.getResources().getColor(R.color.white));
                tvAcceptButtonInfo.setText(getResources().getString(R.string.deal_accept));

                // Only template 2 gets a reject button; it is added to mRelLayout directly, but
                // mRelLayout is attached only when a bitmap exists.
                TintableImageView ivRejectButton = new TintableImageView(fragment.getActivity());
                rejectButtonInfo.setTypeface(rejectButtonInfo.getTypeface(), Typeface.BOLD);
                rejectButtonInfo.setLayoutParams(getParamsForFragment(150, 40, 270, 622));
                rejectButtonInfo.setTextColor(fragment.getResources().getColor(R.color.white));
                rejectButtonInfo.setTextSize(16);
                rejectButtonInfo.setText(getResources().getString(R.string.deal_reject));
                rejectButtonInfo.setGravity(Gravity.CENTER);

                ivRejectButton.setLayoutParams(getParamsForFragment(320, 75, 188, 612));
                ivRejectButton.setImageDrawable(getResources().getDrawable(R.drawable.instant_deal_reject_button));
                ivRejectButton.setScaleType(ImageView.ScaleType.FIT_XY);
                ivRejectButton.setId(ID_IV_REJECT_BUY);
                ivRejectButton.setColorFilter(getColorStateList());
                ivRejectButton.setOnClickListener(fragment);
                mRelLayout.addView(ivRejectButton);
            }

            ivAcceptButton.setId(ID_IV_ACCEPT_BUY);
            ivAcceptButton.setColorFilter(getColorStateList());
            ivAcceptButton.setOnClickListener(fragment);
            if (bitmap != null) {
                mRelLayout.addView(ivAcceptButton);
                mRelLayout.addView(tvAcceptButtonInfo);
            }
            if (templateType == 2 && bitmap != null) {
                mRelLayout.addView(rejectButtonInfo);
            }

            // Every template except 2 gets a close button at the top right; template 2 uses its
            // reject button instead.
            if (templateType != 2) {
                TintableImageView closeButton = new TintableImageView(fragment.getActivity());
                closeButton.setLayoutParams(getParamsForFragment(85, 85, 880, 20));
                RelativeLayout.LayoutParams closeParams = (RelativeLayout.LayoutParams) closeButton.getLayoutParams();
                closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                closeButton.setLayoutParams(closeParams);
                closeButton.setImageDrawable(getResources().getDrawable(R.drawable.instant_deal_close_button));
                closeButton.setContentDescription("Close");
                closeButton.setId(ID_IV_CLOSE);
                closeButton.setColorFilter(getColorStateList());
                closeButton.setOnClickListener(fragment);
                if (bitmap != null) {
                    mRelLayout.addView(closeButton);
                }
            }

            // A view is counted each time the layout is built, both on the in-memory deal and on
            // its saved record if one exists. commit writes synchronously, so the count is stored
            // before the dialog shows.
            AppHelper.finalInstantDealList.get(INSTANT_DEAL_INDEX).view_count++;
            int index = AppHelper.getIndexOfInstantDealData(AppHelper.finalInstantDealList.get(INSTANT_DEAL_INDEX)._id);
            if (index != -1) {
                AppHelper.instantDealDataList.get(index).view_count++;
            }

            String json = gson.toJson(AppHelper.instantDealDataList);
            System.out.println("List is :" + json);
            prefs.edit().putString(Constants.INSTANT_DEAL_DATA_JSON, json).commit();
        }

        /**
         * Maps a price to a store item index, from 99.99 giving 0 down to 0.99 giving 6. Exact
         * float comparison works because Float.parseFloat("4.99") yields the same float as the
         * literal 4.99f.
         */
        public void getItemValue(float productValue) {
            if (productValue == 0.99f) {
                InappActivity.item = 6;
            } else if (productValue == 1.99f) {
                InappActivity.item = 5;
            } else if (productValue == 4.99f) {
                InappActivity.item = 4;
            } else if (productValue == 9.99f) {
                InappActivity.item = 3;
            } else if (productValue == 19.99f) {
                InappActivity.item = 2;
            } else if (productValue == 49.99f) {
                InappActivity.item = 1;
            } else if (productValue == 99.99f) {
                InappActivity.item = 0;
            }
        }

        /**
         * Groups thousands without decimals, using the default locale's symbols; for example
         * "1500000" becomes "1,500,000".
         */
        public String currencyFormat(String price) {
            DecimalFormat formatter = new DecimalFormat("###,###,##0");
            return formatter.format(Double.parseDouble(price));
        }

        /**
         * Scales design coordinates and truncates them: with both ratios at 1.40625, (300, 75,
         * 360, 600) becomes a 421 by 105 view at left 506 and top 843.
         */
        public RelativeLayout.LayoutParams getParamsForFragment(int width, int height, int leftMargin, int topMargin) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    (int) (width * wRatio),
                    (int) (height * hRatio));

            layoutParams.setMargins((int) (leftMargin * wRatio),
                    (int) (topMargin * hRatio),
                    0, 0);

            return layoutParams;
        }
    }
}
