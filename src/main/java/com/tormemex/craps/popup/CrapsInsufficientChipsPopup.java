/*
 * Shows a non-cancelable out-of-chips popup with three chip purchase buttons, a see-more link, a
 * close button and, for players who haven't bought, a free-chips reward button. newInstance reuses
 * one static instance and rewrites its width and height arguments. onCreate loads the sound pool
 * and the "myPrefs" preferences that initViews reads. DialogView lays out the views in 1280x720
 * design units and picks a background and InappActivity.credit_amount from buyer status, weekday
 * and server buy count. onClick plays a button sound, then by view id opens InappActivity,
 * BuyChipsActivity, a rewarded ad, or closes the popup, possibly queuing a RewardVideosPopup and
 * bringing GamePlayActivity forward.
 */
package com.tormemex.craps.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tormemex.Advertisements.Advertisement;
import com.tormemex.craps.R;
import com.tormemex.craps.activities.BuyChipsActivity;
import com.tormemex.craps.activities.GamePlayActivity;
import com.tormemex.craps.activities.InappActivity;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.common.Utilities;
import com.tormemex.craps.customviews.AbstractRelativeLayout;
import com.tormemex.craps.customviews.MyRelativeLayout;
import com.tormemex.craps.customviews.TintableImageView;
import com.tormemex.craps.sound.SoundFileIDs;
import com.tormemex.craps.sound.Soundpool;

public class CrapsInsufficientChipsPopup extends DialogFragment implements View.OnClickListener{

    /**
     * Static; overwritten by every DialogView construction, and onClick reaches the activity
     * through it.
     */
    private static CrapsInsufficientChipsPopup fragment;
    /**
     * Single cached instance that newInstance hands out after its first call; onClick also takes
     * its context from it.
     */
    private static CrapsInsufficientChipsPopup frag;
    private static MyRelativeLayout parent;
    /**
     * Fetched in onCreate; onClick checks it for null before playing a sound.
     */
    private Soundpool pool ;
    private DialogView view;
    private boolean sound;
    /**
     * View ids that onClick switches on; each clickable child is given one of these.
     */
    private static final int ID_IV_CANCEL = 1002;
    private static final int ID_IV_BUY1 = 1003;
    private static final int ID_IV_BUY2 = 1004;
    private static final int ID_IV_BUY3 = 1005;
    private static final int SEE_MORE = 1006;
    private static final int OUT_OF_CREDIT_REWARD = 1007;
    /**
     * Static and filled only in onCreate, so it stays null until the first onCreate runs;
     * initViews and onClick both read it.
     */
    private static SharedPreferences myPrefs;

    public CrapsInsufficientChipsPopup()
    {
        // Required empty public constructor
    }

    /**
     * After the first call the same instance comes back every time, with its arguments replaced by
     * the new size.
     */
    public static CrapsInsufficientChipsPopup newInstance(int width , int height)
    {
        if(frag == null)
        {
            frag = new CrapsInsufficientChipsPopup();
        }
        Bundle args = new Bundle();
        args.putInt("width", width) ;
        args.putInt("height", height) ;
        frag.setArguments(args) ;
        return frag ;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // initViews must run before return, since the children and ratios are created there.
        DialogView dialogView = new DialogView(this);
        dialogView.initViews();
        view=new DialogView(this);
        return dialogView;
    }

    /**
     * Being static, it can't see the outer instance and works through the static fragment and
     * parent fields.
     */
    private static class DialogView extends AbstractRelativeLayout
    {

        private float wRatio;
        private float hRatio;

        public DialogView(CrapsInsufficientChipsPopup frag) {
            super(frag.getActivity());
            fragment = frag;
        }

        public void initViews()
        {
            int height = fragment.getArguments().getInt("height");
            float width = fragment.getArguments().getInt("width");
            fragment.getArguments().getInt("width");
            // Scale factors relative to the 1280x720 design layout
            wRatio =  (width / 1280);
            // At 2560x1440 both ratios are 2.0, so the 758x473 card below becomes 1516x946 px.
            hRatio = (height / 720f);

            parent = new MyRelativeLayout(fragment.getActivity());
            RelativeLayout.LayoutParams par = new RelativeLayout.LayoutParams((int) width, height);
            par.setMargins(0, 0, 0, 0);
            parent.setLayoutParams(par);
            addView(parent);

            MyRelativeLayout layout = new MyRelativeLayout(fragment.getActivity());
            // This card only carries the offer background chosen further down; the buttons are
            // added to parent, so their margins are measured from the window's corner, not the
            // card's.
            par = getParamsForFragment( 758 ,473, 280, 125);
            layout.setLayoutParams(par);
            parent.addView(layout);

            TintableImageView buy99Button = new TintableImageView(fragment.getActivity());
            // The three buy buttons share x=830 and sit 90 design units apart (tops 290, 380,
            // 470).
            par = getParamsForFragment(152,57, 830, 290);
            buy99Button.setLayoutParams(par);
            buy99Button.setScaleType(ImageView.ScaleType.FIT_CENTER);
            buy99Button.setImageDrawable(getResources().getDrawable(R.drawable.buy_99));
            buy99Button.setContentDescription("Buy");
            buy99Button.setId(ID_IV_BUY1);
            buy99Button.setOnClickListener(fragment);
            parent.addView(buy99Button);

            TintableImageView buy19Button = new TintableImageView(fragment.getActivity());
            par = getParamsForFragment(152,57, 830, 380);
            buy19Button.setLayoutParams(par);
            buy19Button.setScaleType(ImageView.ScaleType.FIT_CENTER);
            buy19Button.setImageDrawable(getResources().getDrawable(R.drawable.buy_19));
            buy19Button.setContentDescription("Buy");
            buy19Button.setId(ID_IV_BUY2);
            buy19Button.setOnClickListener(fragment);
            parent.addView(buy19Button);

            TintableImageView buy4Button = new TintableImageView(fragment.getActivity());
            par = getParamsForFragment(152,57, 830, 470);
            buy4Button.setLayoutParams(par);
            buy4Button.setScaleType(ImageView.ScaleType.FIT_CENTER);
            buy4Button.setImageDrawable(getResources().getDrawable(R.drawable.buy_4));
            buy4Button.setContentDescription("Buy");
            buy4Button.setId(ID_IV_BUY3);
            buy4Button.setOnClickListener(fragment);
            parent.addView(buy4Button);

            TintableImageView headingPopupImage = new TintableImageView(fragment.getActivity());
            par = getParamsForFragment(421,70,450,140);
            headingPopupImage.setLayoutParams(par);
            headingPopupImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            headingPopupImage.setImageDrawable(getResources().getDrawable(R.drawable.heading_popus));
            // This image gets a listener but no id, so tapping it only plays the button sound in
            // onClick.
            headingPopupImage.setOnClickListener(fragment);
            parent.addView(headingPopupImage);

            TintableImageView seemoreImage = new TintableImageView(fragment.getActivity());
            par = getParamsForFragment(196,47,550,535);
            seemoreImage.setLayoutParams(par);
            seemoreImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            seemoreImage.setImageDrawable(getResources().getDrawable(R.drawable.seemore));
            seemoreImage.setContentDescription("See More");
            seemoreImage.setId(SEE_MORE);
            seemoreImage.setOnClickListener(fragment);
            parent.addView(seemoreImage);


            TintableImageView cancel = new TintableImageView(fragment.getActivity());
            par = getParamsForFragment(90, 90, 970, 110);
            cancel.setLayoutParams(par);
            cancel.setScaleType(ImageView.ScaleType.FIT_CENTER);
            cancel.setImageDrawable(getResources().getDrawable(R.drawable.craps_cross_btn));
            cancel.setContentDescription("Close");
            cancel.setId(ID_IV_CANCEL);
            cancel.setOnClickListener(fragment);
            parent.addView(cancel);

            // Missing key counts as not a buyer.
            boolean isBuyer =CrapsInsufficientChipsPopup.myPrefs.getBoolean(Constants.IS_BUYER, false);
            // Non-buyers get first_time_user_popup with credit 2 on weekdays and
            // bonanza_time_offer_popup with credit 3 otherwise. Buyers fall through to
            // SERVER_BUY_COUNT: 2 picks first-time/2, 3 picks bonanza/3, 4 depends on the weekday.
            // Any other count leaves the background unset and credit_amount unchanged. E.g. a
            // buyer with count 4 on a weekend gets bonanza and credit 3.
            if (!isBuyer && Utilities.isWeekDay()) {
              layout.setBackgroundResource(R.drawable.first_time_user_popup);
               InappActivity.credit_amount=2;
            }

            else if(!isBuyer && !Utilities.isWeekDay())
            {
                layout.setBackgroundResource(R.drawable.bonanza_time_offer_popup);
                InappActivity.credit_amount=3;
            }

            else if (CrapsInsufficientChipsPopup.myPrefs.getInt(Constants.SERVER_BUY_COUNT, 0) == 2) {
                layout.setBackgroundResource(R.drawable.first_time_user_popup);
                InappActivity.credit_amount=2;

            }
            else if (CrapsInsufficientChipsPopup.myPrefs.getInt(Constants.SERVER_BUY_COUNT, 0) == 3) {
                layout.setBackgroundResource(R.drawable.bonanza_time_offer_popup);
                InappActivity.credit_amount=3;

            }
            else if (CrapsInsufficientChipsPopup.myPrefs.getInt(Constants.SERVER_BUY_COUNT, 0) == 4 && Utilities.isWeekDay()) {
                layout.setBackgroundResource(R.drawable.first_time_user_popup);
                InappActivity.credit_amount=2;
            }

            else if (CrapsInsufficientChipsPopup.myPrefs.getInt(Constants.SERVER_BUY_COUNT, 0) == 4 && !Utilities.isWeekDay()) {
                layout.setBackgroundResource(R.drawable.bonanza_time_offer_popup);
                InappActivity.credit_amount=3;
            }

            // Reward button exists only for non-buyers and sits 1022 units across, right of the
            // card.
            if (!isBuyer) {
                TintableImageView outOfCreditButton = new TintableImageView(fragment.getActivity());
                par = getParamsForFragment(135,  302, 1022, 230);
                outOfCreditButton.setLayoutParams(par);
                outOfCreditButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
                AnimationDrawable rewardAnimation = Utilities.getAnimationDrawable(getContext(), "out_of_credit_reward", 15, 50, false);
                // When the ad check fails, the button is still added with its id but has no image
                // or listener, so it shows nothing and ignores taps.
                if (Advertisement.getInstance(fragment.getActivity()).isToShowOutofCreditVideoAnim()) {
                    outOfCreditButton.setImageDrawable(rewardAnimation);
                    outOfCreditButton.setContentDescription("Free Chips");
                    outOfCreditButton.setOnClickListener(fragment);
                }
                // The animation is started whether or not it was attached to the button.
                rewardAnimation.start();
                outOfCreditButton.setId(OUT_OF_CREDIT_REWARD);
                parent.addView(outOfCreditButton);

            }
        }

        /**
         * Same conversion as the other popup: each value is multiplied by its ratio and truncated
         * to int.
         */
        public RelativeLayout.LayoutParams getParamsForFragment( int width, int height, int margin_left , int margin_top)
        {
            RelativeLayout.LayoutParams par = new RelativeLayout.LayoutParams((int)(width*wRatio) , (int) (height*hRatio));
            par.setMargins((int)(margin_left*wRatio) , (int)(margin_top*hRatio), 0, 0);
            return par;
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FragmentTheme);
        setCancelable(false);

        // Both must be set before onCreateView, which the fragment lifecycle guarantees; initViews
        // reads myPrefs at once.
        pool=Soundpool.getSoundPool(getActivity());
        CrapsInsufficientChipsPopup.myPrefs = getActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE);

    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Window takes the argument size, matching the root layout built in initViews.
        params.height = getArguments().getInt("height");
        params.width = getArguments().getInt("width");
        window.setAttributes(params);
        // Transparent window background so only the card and buttons are visible.
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    @Override
    public void onDestroyView() {
        if (this.getView() != null) {
            Utilities.unbindDrawables(this.getView());
        }
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        // Sound plays for every click, including views whose id matches no case.
        if(pool!=null){
            pool.playSound(SoundFileIDs.SOUND_BUTTON);
        }
        switch(v.getId())
        {
            case ID_IV_CANCEL:
                try{
                    // Flag is cleared before dismissing so GamePlayActivity sees the popup as
                    // gone.
                    GamePlayActivity.isCrapsInsufficientShowing = false;

                    // Same non-buyer and ad check as the reward button. The follow-up popup is
                    // sized with getAdjustedValue at 1280 and 720, i.e. the full screen.
                    // commitAllowingStateLoss lets the add go through even after state was saved.
                    if (!myPrefs.getBoolean(Constants.IS_BUYER, false) && Advertisement.getInstance(fragment.getActivity()).isToShowOutofCreditVideoAnim()) {
                        FragmentManager manager = fragment.getActivity().getSupportFragmentManager();
                        RewardVideosPopup popup = RewardVideosPopup.newInstance(getAdjustedValue(frag.getActivity(), 1280, true), getAdjustedValue(frag.getActivity(), 720, false), "INSUFFICIENT", Advertisement.getInstance(frag.getActivity()).RewardAmount());
                        FragmentTransaction ft = manager.beginTransaction();
                        ft.add(popup, "reward_video_popup");
                        ft.commitAllowingStateLoss();
                    }
                    this.dismiss();
                    Intent intent = new Intent(this.getContext(),GamePlayActivity.class);
                    // REORDER_TO_FRONT brings an existing GamePlayActivity instance forward
                    // instead of stacking a new one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    this.getActivity().startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;

            case ID_IV_BUY1:
                try{
                    // Purchase needs a connection, then passes the double-click guard; offline
                    // shows a toast instead.
                    if(Utilities.isOnline(frag.getContext())) {
                        if(!Constants.isDoubleClick()) {
                            // InappActivity.item is a static read by the started activity: 0, 2
                            // and 4 for the top, middle and bottom buy buttons.
                            InappActivity.item = 0;
                            Intent intent = new Intent(fragment.getActivity(), InappActivity.class);
                            startActivity(intent);
                        }
                    }else{
                        Toast.makeText(frag.getContext(),"Sorry!! Something went wrong!! Please check your internet.", Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e){
                    try{
                        e.printStackTrace();
                    }catch (Exception e1){
                        e1.printStackTrace();
                    }

                }
                break;

            case ID_IV_BUY2:
                try {

                    if(Utilities.isOnline(frag.getContext())) {
                        if(!Constants.isDoubleClick()) {
                            InappActivity.item = 2;
                            Intent intent = new Intent(fragment.getActivity(), InappActivity.class);
                            startActivity(intent);
                        }
                    }else{
                        Toast.makeText(frag.getContext(),"Sorry!! Something went wrong!! Please check your internet.", Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e){
                    try{
                        e.printStackTrace();
                    }catch (Exception e1){
                        e1.printStackTrace();
                    }

                }
                break;

            case ID_IV_BUY3:
                try{
                    if(Utilities.isOnline(frag.getContext())) {
                        if(!Constants.isDoubleClick()) {
                            InappActivity.item = 4;
                            Intent intent = new Intent(fragment.getActivity(), InappActivity.class);
                            startActivity(intent);
                        }
                    }else{
                        Toast.makeText(frag.getContext(),"Sorry!! Something went wrong!! Please check your internet.", Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e){
                    try{
                        e.printStackTrace();
                    }catch (Exception e1){
                        e1.printStackTrace();
                    }

                }
                break;

            case SEE_MORE:
                try {
                    // The double-click guard only blocks the launch; the flag is cleared and the
                    // popup dismissed either way.
                    if(!Constants.isDoubleClick()) {
                        Intent intent = new Intent(fragment.getActivity(), BuyChipsActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(intent);

                    }
                    GamePlayActivity.isCrapsInsufficientShowing = false;
                    this.dismiss();
                }catch (Exception e){
                    try {
                        e.printStackTrace();
                    }catch (Exception e1){
                        e1.printStackTrace();
                    }

                }
                break;
            case OUT_OF_CREDIT_REWARD:
                // Reachable only when the reward button got its listener; no try/catch here, and
                // the popup stays open behind the ad.
                Advertisement manager = Advertisement.getInstance(fragment.getActivity());
                manager.showOutOfCreditAdvertisement();
                break;

        }

    }



    /**
     * Scales a 1280x720 design value to the screen, multiplying before dividing to keep integer
     * precision; e.g. a 1920-px-wide screen and 640 gives 1920*640/1280 = 960, and 1280 itself
     * yields the full screen width.
     */
    private int getAdjustedValue(Activity context, int originalValue, boolean isWidth){
        int adjustedValue;
        if(isWidth){
            adjustedValue = (Utilities.getScreenWidth(context) * originalValue)/ 1280;
        }else{
            adjustedValue = (Utilities.getScreenHeight(context) * originalValue)/ 720;
        }
        return adjustedValue;
    }
}
