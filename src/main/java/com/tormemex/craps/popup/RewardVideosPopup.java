/*
 * Offers the player a reward video worth a coin amount in four variants, chosen by the static type
 * string "SWITCH", "WIN", "LOBBY" or "INSUFFICIENT". Closing or collecting triggers the matching
 * Advertisement calls and may chain an instant-deal popup. newInstance stores type and amount in
 * static fields and the window size in the arguments; DialogView builds the layout from a 1280x720
 * grid, with separate background and positions for WIN, and onResume sizes the window. onClick
 * acts on the button id. checkBribePopUpIsReady checks shared preferences and a server flag, and
 * showInstantDeal polls on a timer thread until the deal data has loaded.
 */
package com.tormemex.craps.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.tormemex.Advertisements.Advertisement;
import com.tormemex.craps.R;
import com.tormemex.craps.activities.GamePlayActivity;
import com.tormemex.craps.activities.LobbyActivity;
import com.tormemex.craps.common.AppHelper;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.common.Utilities;
import com.tormemex.craps.customviews.AbstractRelativeLayout;
import com.tormemex.craps.customviews.MyRelativeLayout;
import com.tormemex.craps.customviews.TintableImageView;
import com.tormemex.craps.instantDeal.InstantDealPopup;
import com.tormemex.craps.views.MagicTextView;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

public class RewardVideosPopup extends DialogFragment implements View.OnClickListener {
    /**
     * Ids given to the collect and close buttons with setId; onClick switches on them.
     */
    private static final int ID_IV_CANCEL = 1002;
    private static final int GET_NOW = 1006;
    /**
     * Set by the DialogView constructor; onClick reaches the activity through it when calling
     * Advertisement.
     */
    private RewardVideosPopup fragment;
    private static MyRelativeLayout parent;
    /**
     * type and amount are static, written by newInstance and read by initViews and onClick, so
     * every instance sees the values from the latest newInstance call.
     */
    private static String type;
    private static double amount;
    /**
     * Created lazily by showInstantDeal; a non-null value means polling has already started.
     */
    private Timer timer;
    private Activity mActivity;
    /**
     * Loaded in onCreate, before any view or click, and read by onClick and
     * checkBribePopUpIsReady.
     */
    private static SharedPreferences myPrefs;
    private DialogView rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FragmentTheme);
        setCancelable(false);
        rootView = new DialogView(this);
        myPrefs = getActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
    }

    /**
     * For example, newInstance(1920, 1080, "WIN", 5000) puts the size in the arguments and sets
     * the shared type and amount fields for initViews and onClick.
     */
    public static RewardVideosPopup newInstance(int windowWidth, int windowHeight, String type, double amount) {
        RewardVideosPopup f = new RewardVideosPopup();
        RewardVideosPopup.type = type;
        RewardVideosPopup.amount = amount;

        Bundle args = new Bundle();
        args.putInt("width", windowWidth);
        args.putInt("height", windowHeight);
        f.setArguments(args);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Constructing DialogView assigns the fragment field, and initViews then reads the
        // arguments through that field, so construction must come first.
        DialogView rootView = new DialogView(this);
        rootView.initViews();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        final Dialog dialog = getDialog();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.height = getArguments().getInt("height");
        layoutParams.width = getArguments().getInt("width");
        dialogWindow.setAttributes(layoutParams);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case ID_IV_CANCEL:
                try {
                    // This flag is cleared on every close, whatever the type.
                    GamePlayActivity.isCrapsInsufficientShowing = false;

                    // SWITCH increments its counter and shows the switch ad only once at least 30
                    // days have passed since install. When no install date is stored, the current
                    // time is used, so the difference is close to zero. The instant deal then
                    // shows only if the bribe popup is not due. This is a separate if, so SWITCH
                    // also reaches the chain below but matches none of its branches.
                    if ("SWITCH".equalsIgnoreCase(type)) {
                        Advertisement.getInstance(fragment.getActivity())._adsSwitchRewardVideosCount++;
                        // Utilities.getDays returns a String that is parsed here. Any exception in
                        // this try block is caught and logged, and dismiss below is then skipped.
                        int daysSinceInstall = Integer.parseInt(Utilities.getDays(Calendar.getInstance().getTimeInMillis() - myPrefs.getLong("app_install_date", Calendar.getInstance().getTimeInMillis())));
                        if(daysSinceInstall>=30) {
                            Advertisement.getInstance(fragment.getActivity()).showMachineSwitchAdvertisement();

                        }
                        if(!checkBribePopUpIsReady()){
                            InstantDealPopup.getInstance(fragment.getActivity()).showInstantDeal(LobbyActivity.isBackFromGame);
                        }
                    }
                    if ("WIN".equalsIgnoreCase(type)) {
                        Advertisement.getInstance(fragment.getActivity())._adsWinRewardsCount++;
                        int daysSinceInstall = Integer.parseInt(Utilities.getDays(Calendar.getInstance().getTimeInMillis() - myPrefs.getLong("app_install_date", Calendar.getInstance().getTimeInMillis())));
                        if(daysSinceInstall>=30) {
                            Advertisement.getInstance(fragment.getActivity()).showInsideAdvertisement();

                        }
                    } else if ("LOBBY".equalsIgnoreCase(type)) {
                        // For LOBBY, the instant deal is polled for only when online; offline, the
                        // close just dismisses.
                        if (Utilities.isOnline(mActivity)) {
                            showInstantDeal();
                        }
                    } else if ("INSUFFICIENT".equalsIgnoreCase(type)) {
                        Advertisement.getInstance(fragment.getActivity())._adsOutofcreditsVideosCount++;
                    }
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // When type is null, nothing happens and the dialog stays open. LOBBY while offline
            // matches no branch but still stores the amount and dismisses.
            case GET_NOW:
                if (type != null) {
                    if (type.equalsIgnoreCase("LOBBY") && Utilities.isOnline(mActivity)) {
                        Advertisement.getInstance(fragment.getActivity()).showRewardVideoLobbyAdvertisement("POPUP");
                        showInstantDeal();
                    } else if (type.equalsIgnoreCase("SWITCH")) {
                        Advertisement.getInstance(fragment.getActivity()).showMachineSwitchRewardAdvertisement();
                        if(!checkBribePopUpIsReady()){
                            InstantDealPopup.getInstance(fragment.getActivity()).showInstantDeal(LobbyActivity.isBackFromGame);
                        }
                    } else if (type.equalsIgnoreCase("WIN")) {
                        Advertisement.getInstance(fragment.getActivity()).showMachineWinRewardAdvertisement();
                    } else if (type.equalsIgnoreCase("INSUFFICIENT")) {
                        Advertisement.getInstance(fragment.getActivity()).showRewardVideoOutOfCreditAdvertisement();
                    }
                    // The amount is stored as text after the ad call returns; String.valueOf on a
                    // double gives, for example, "2500.0".
                    Constants.REWARD_VIDEO_AMOUNT = String.valueOf(amount);
                    dismissAllowingStateLoss();
                }
                break;
        }
    }

    /**
     * Returns true only when all of these hold: the device is online, the server value is "true"
     * in any case, the user has not rated, games played exceed the stored threshold, and the
     * close_rating count is below 2. As a side effect it raises the threshold, for example from 5
     * with 6 games played to 11. Callers show the instant deal only when it returns false.
     */
    private boolean checkBribePopUpIsReady(){
        if(Utilities.isOnline(mActivity)){
            if (Advertisement.getInstance(mActivity).adsServerConfig.getServerBribePopup() != null) {
                boolean isServerBribePopupOn = false;
                String serverBribePopup = Advertisement.getInstance(mActivity).adsServerConfig.getServerBribePopup();

                if ((serverBribePopup != null && serverBribePopup.equalsIgnoreCase("true"))) {isServerBribePopupOn = true;}

                int bribePopupOnAfterXOpenings = myPrefs.getInt("after_x_games_show_app_rater", 0);
                boolean bribePopupHasRated = myPrefs.getBoolean(Constants.APP_RATER_VISIBILITY_GONE, false);
                // Boxed as Integer; the comparison below unboxes it, and the default of 0 means
                // the value is never null.
                Integer BribePopupTotalGamePlayed = myPrefs.getInt(Constants.TOTAL_GAME_PLAYED, 0);
                int bribePopUpRateDontAskAgain = myPrefs.getInt("close_rating", 0);

                if (!bribePopupHasRated) {
                    if (BribePopupTotalGamePlayed > bribePopupOnAfterXOpenings) {
                        if (isServerBribePopupOn) {
                            if (bribePopUpRateDontAskAgain < 2) {
                                // Raises the threshold by the current game total with a
                                // synchronous commit, before returning true.
                                myPrefs.edit().putInt("after_x_games_show_app_rater", (BribePopupTotalGamePlayed + bribePopupOnAfterXOpenings)).commit();
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    // Polls every second until the instant deal data is loaded, then shows the deal
    private void showInstantDeal() {
        // Once a timer exists, further calls do nothing. Nothing resets the field to null, so
        // polling starts at most once per instance.
        if (timer == null) {
            final TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    if (AppHelper.IS_INSTANT_DEAL_DATA_LOADED) {
                        // The task runs on the Timer's own background thread. Cancelling stops
                        // later runs, and the current run still shows the deal.
                        timer.cancel();
                        InstantDealPopup.getInstance(mActivity).showInstantDeal(LobbyActivity.isBackFromGame);
                    }
                }
            };
            timer = new Timer();
            // The first check comes after a one-second delay, then one check every second.
            timer.schedule(task, 1000, 1000);
        }
    }

    /**
     * An inner class rather than a static one, so its constructor can write the outer instance's
     * fragment field.
     */
    private class DialogView extends AbstractRelativeLayout {
        private float wRatio, hRatio;

        public DialogView(RewardVideosPopup fragment) {
            super(fragment.getActivity());
            RewardVideosPopup.this.fragment = fragment;
        }

        public void initViews() {

            int height = RewardVideosPopup.this.fragment.getArguments().getInt("height");
            float width = RewardVideosPopup.this.fragment.getArguments().getInt("width");
            width = RewardVideosPopup.this.fragment.getArguments().getInt("width");

            // Scale ratios, for example 1.5 each for 1920x1080. They must be set before any
            // getParamsForFragment call.
            wRatio = width / 1280.0f;
            hRatio = height / 720.0f;

            // The full-window container in raw pixels. The panel, amount text and both buttons are
            // all added to it.
            parent = new MyRelativeLayout(RewardVideosPopup.this.fragment.getActivity());
            LayoutParams params = new LayoutParams((int) width, height);
            params.setMargins(0, 0, 0, 0);
            parent.setLayoutParams(params);
            parent.setGravity(RelativeLayout.CENTER_IN_PARENT);
            addView(parent);

            final MyRelativeLayout rlDialogBg = new MyRelativeLayout(RewardVideosPopup.this.fragment.getActivity());
            // The panel is 1120x741 design units at (100,0). Since 741 exceeds the 720-unit design
            // height, the panel reaches 21 units past the bottom of the window.
            rlDialogBg.setLayoutParams(getParamsForFragment(1120, 741, 100, 0));
            rlDialogBg.setGravity(RelativeLayout.CENTER_VERTICAL);
            // WIN gets its own background and any other non-null type gets the standard one. A
            // null type leaves the panel with no background.
            if (type != null) {
                if (type.equalsIgnoreCase("WIN")) {
                    rlDialogBg.setBackgroundResource(R.drawable.double_win_bg);
                } else {
                    rlDialogBg.setBackgroundResource(R.drawable.reward_video_bg);
                }
            }

            parent.addView(rlDialogBg);

            final MagicTextView tvRewardAmount = new MagicTextView(RewardVideosPopup.this.fragment.getActivity());
            // The amount text gets layout params only for a non-null type. For WIN it starts 20
            // units higher, at 410 instead of 430.
            if (type != null) {
                if (type.equalsIgnoreCase("WIN")) {
                    tvRewardAmount.setLayoutParams(getParamsForFragment(1120, 741, 600, 410));
                } else {
                    tvRewardAmount.setLayoutParams(getParamsForFragment(1120, 741, 600, 430));
                }
            }

            // Groups thousands and rounds to a whole number using DecimalFormat's default
            // half-even rounding, with the device locale's symbols; in an English locale, 12345.6
            // shows as "12,346".
            tvRewardAmount.setText(new DecimalFormat("#,###,##0").format(amount));
            // The STROKE paint style with a width of 5 pixels draws outlined glyphs.
            tvRewardAmount.getPaint().setStrokeWidth(5);
            tvRewardAmount.getPaint().setStyle(Paint.Style.STROKE);
            tvRewardAmount.setTextColor(Color.YELLOW);
            // getDimension already returns pixels, so the text size comes from the resource and is
            // not scaled by wRatio or hRatio.
            tvRewardAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.reward_video_text_size));

            parent.addView(tvRewardAmount);

            final TintableImageView ivGetButton = new TintableImageView(RewardVideosPopup.this.fragment.getActivity());
            // The collect button is a child of parent, so (425,540) is measured from the window's
            // top-left corner.
            ivGetButton.setLayoutParams(getParamsForFragment(488, 99, 425, 540));
            ivGetButton.setImageDrawable(getResources().getDrawable(R.drawable.reward_video_collect_btn));
            ivGetButton.setContentDescription("Collect");
            ivGetButton.setId(GET_NOW);
            ivGetButton.setOnClickListener(fragment);

            parent.addView(ivGetButton);

            final TintableImageView cancelButton = new TintableImageView(RewardVideosPopup.this.fragment.getActivity());
            // The WIN close button sits at x=1180; with its width of 90 it ends at 1270, inside
            // the 1280 grid. Other types place it at 980, and a null type leaves it without layout
            // params.
            if (type != null) {
                if (type.equalsIgnoreCase("WIN")) {
                    cancelButton.setLayoutParams(getParamsForFragment(90, 90, 1180, 10));
                } else {
                    cancelButton.setLayoutParams(getParamsForFragment(90, 90, 980, 10));
                }
            }

            cancelButton.setImageDrawable(getResources().getDrawable(R.drawable.reward_close_btn));
            cancelButton.setContentDescription("Close");
            cancelButton.setId(ID_IV_CANCEL);
            cancelButton.setOnClickListener(fragment);

            parent.addView(cancelButton);
        }

        /**
         * Converts design units to pixels, truncating each product. The right and bottom margins
         * stay zero.
         */
        public LayoutParams getParamsForFragment(int width, int height, int left, int top) {

            LayoutParams params = new LayoutParams((int) (width * wRatio), (int) (height * hRatio));
            params.setMargins((int) (left * wRatio), (int) (top * hRatio), 0, 0);

            return params;
        }
    }
}
