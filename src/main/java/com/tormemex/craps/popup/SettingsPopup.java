/*
 * Shows a frameless, non-cancelable settings dialog, built in code, whose sound, music and
 * notification toggles flip boolean keys in the "myPrefs" shared preferences, alongside
 * statistics, customer support and close buttons. newInstance stores the screen size in the
 * arguments and the music flag and host activity in static fields. The DialogView returned from
 * onCreateView loads the static myPrefs in initViews, which onResume and onStop then read, so the
 * view must be built before those callbacks. Clicks go through onClick, which rereads the stored
 * values and writes the inverse. getAdjustedValue scales a 1280x720 design value to the current
 * screen's landscape size.
 */
package com.tormemex.craps.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

import com.tormemex.craps.R;
import com.tormemex.craps.activities.StatisticsActivity;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.common.Utilities;
import com.tormemex.craps.customviews.AbstractRelativeLayout;
import com.tormemex.craps.customviews.MyRelativeLayout;
import com.tormemex.craps.customviews.TintableImageView;
import com.tormemex.craps.sound.PlayMediaMusic;
import com.tormemex.craps.sound.SoundFileIDs;
import com.tormemex.craps.sound.Soundpool;

public class SettingsPopup extends DialogFragment implements View.OnClickListener{
    /**
     * Each id is both a view id set in initViews and a case label in onClick, so values must stay
     * distinct to route clicks correctly.
     */
    private static final int ID_IV_MUSIC = 86, ID_IV_SOUND = 87,
            ID_IV_NOTIFICATION = 88, ID_IV_STATICS = 89, ID_IV_CANCEL = 90,ID_IV_CUSTOMER_SUPPORT =91,ID_IV_FEEDBACK =92;
    /**
     * Static, so it holds the root of whichever DialogView ran initViews last.
     */
    private static MyRelativeLayout parent;
    /**
     * Static and assigned only in initViews; onResume and onStop read it, so initViews must run
     * first.
     */
    private static SharedPreferences myPrefs;
    /**
     * Static and overwritten by every DialogView constructor, including the one for rootView in
     * onCreate.
     */
    private static SettingsPopup fragment;
    /**
     * Static flag from the most recent newInstance call; it gates starting and stopping the
     * home-screen music for all instances.
     */
    private static boolean isPlay;
    boolean sound, music, notification;
    /**
     * Shared music player; it is called without a null check whenever MUSIC is on and isPlay is
     * true, so it must be set in that case.
     */
    public static PlayMediaMusic player;
    private Soundpool pool;
    /**
     * Built in onCreate with a one-shot layout listener; onCreateView returns a separate
     * DialogView.
     */
    private DialogView rootView;
    /**
     * Set by newInstance; getAdjustedValue measures the screen through it, so that method needs
     * newInstance called first.
     */
    private static Activity appActivity;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Constructing this view also points the static fragment field at this instance.
        rootView = new DialogView(this);
        // The listener detaches itself before calling initViews, so the rebuild happens only on
        // the first global layout of rootView.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Utilities.removeOnGlobalLayoutListener(rootView,this);
                rootView.initViews();
            }
        });
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Animation_AppCompat_Dialog);

        pool = Soundpool.getSoundPool(getActivity());
        // With cancelation off, back presses and outside touches leave the dialog open; the close
        // button dismisses it.
        setCancelable(false);
    }

    /**
     * Width and height go in the arguments bundle, which the fragment keeps across recreation; the
     * activity and music flag are held only in static fields.
     */
    public static SettingsPopup newInstance(Activity activity, int screenWidth, int screenHeight, boolean playMusic) {
        isPlay = playMusic;
        appActivity = activity;
        SettingsPopup frag = new SettingsPopup();
        Bundle args = new Bundle();
        args.putInt("width", screenWidth);
        args.putInt("height", screenHeight);
        frag.setArguments(args);
        return frag;
    }

    public View onCreateView(LayoutInflater inflator, ViewGroup container,
                             Bundle savedInstanceState) {

        // This view is the one shown; initViews runs immediately, setting myPrefs before onResume
        // reads it.
        DialogView dialogView = new DialogView(this);
        dialogView.initViews();
        return dialogView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The window is resized on each resume to the passed width and height, since a frameless
        // dialog keeps its default size otherwise.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = getArguments().getInt("height");
        params.width = getArguments().getInt("width");
        window.setAttributes(params);
        // Starts music only if MUSIC (default true) is on and isPlay was requested, and only when
        // nothing is playing already.
        if (myPrefs.getBoolean("MUSIC", true) && isPlay) {
            if (!player.isplaying()){
                player.playSound(R.raw.craps_homescreenmusic);
            }
        }

    }

    @Override
    public void onDestroyView() {
        // Drawables are released while the view still exists, before super destroys it.
        if (getView() != null) {
            Utilities.unbindDrawables(getView());
        }
        super.onDestroyView();
    }

    public void onClick(View view) {
        // Values are reread from storage on every click, so the toggle always inverts the
        // committed value.
        SharedPreferences prefs = getActivity().getSharedPreferences("myPrefs",
                Context.MODE_PRIVATE);
        music = prefs.getBoolean("MUSIC", true);
        sound = prefs.getBoolean("SOUND", true);
        // The button sound follows the value before toggling: turning sound off still plays this
        // click, turning it on plays none.
        if (sound) {
            pool.playSound(SoundFileIDs.SOUND_BUTTON);
        }
        notification = prefs.getBoolean(Constants.IS_NOTIFICATIONS_ENABLED, true);
        // A single editor is shared by the branches; commit writes synchronously so later reads in
        // onStop see the change.
        SharedPreferences.Editor mEditor = prefs.edit();
        switch (view.getId()) {
            case ID_IV_MUSIC:
                final ImageView imageMusic = (ImageView) view;
                // Toggling music off stores false and stops the player; toggling on stores true
                // and starts the home-screen track; a null player is skipped in both cases.
                if (music) {
                    imageMusic.setImageDrawable(getResources().getDrawable(R.drawable.setting_music_off));
                    mEditor.putBoolean("MUSIC", false);
                    mEditor.commit();
                    if (player != null)
                        player.stopMusic();
                } else {
                    imageMusic.setImageDrawable(getResources().getDrawable(R.drawable.setting_music_on));
                    mEditor.putBoolean("MUSIC", true);
                    mEditor.commit();
                    if (player != null)
                        player.playSound(R.raw.craps_homescreenmusic);
                }
                break;
            case ID_IV_SOUND:
                ImageView imageSound = (ImageView) view;
                // Only the stored flag and image change; this toggle does not play or stop any
                // sound itself.
                if (sound) {
                    imageSound.setImageDrawable(getResources().getDrawable(R.drawable.craps_sound_off));
                    mEditor.putBoolean("SOUND", false);
                    mEditor.commit();
                } else {
                    imageSound.setImageDrawable(getResources().getDrawable(R.drawable.craps_sound_on));
                    mEditor.putBoolean("SOUND", true);
                    mEditor.commit();
                }
                break;
            case ID_IV_NOTIFICATION:
                ImageView imageNotification = (ImageView) view;
                // Flips the notifications flag stored under the shared Constants key, which
                // defaults to enabled when missing.
                if (notification) {
                    imageNotification.setImageDrawable(getResources().getDrawable(R.drawable.setting_notifications_off));
                    mEditor.putBoolean(Constants.IS_NOTIFICATIONS_ENABLED, false);
                    mEditor.commit();
                } else {
                    imageNotification.setImageDrawable(getResources().getDrawable(R.drawable.setting_notifications_on));
                    mEditor.putBoolean(Constants.IS_NOTIFICATIONS_ENABLED, true);
                    mEditor.commit();
                }
                break;
            case ID_IV_STATICS:
                // Reaches the activity through the static fragment, which is set whenever a
                // DialogView is constructed.
                startActivity(new Intent(fragment.getActivity(),StatisticsActivity.class));
                break;
            case ID_IV_CANCEL:
                try {
                    // Music stops on close under the same condition onResume used to start it; any
                    // failure is printed and the dialog may stay open.
                    if (prefs.getBoolean("MUSIC", true) && isPlay) {
                        player.stopMusic();
                    }
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case ID_IV_CUSTOMER_SUPPORT:
                // Sends the stored unique_id, or an empty string if none was saved.
                Utilities.sendFeedbackMailPopup(getActivity(), prefs.getString("unique_id", ""));
                break;
        }

    }

    /**
     * Static nested class, so it reaches the dialog only through the static fragment field and
     * writes the static parent and myPrefs; all geometry is given in 1280x720 design units.
     */
    private static class DialogView extends AbstractRelativeLayout {
        /**
         * Design-to-pixel scale factors, zero until initViews sets them; getParamsForFragment
         * depends on them.
         */
        private float wRatio, hRatio;


        public DialogView(SettingsPopup frag) {
            super(frag.getActivity());
            fragment = frag;
        }

        public void initViews() {
            myPrefs = fragment.getActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
            boolean music = myPrefs.getBoolean("MUSIC", true);
            boolean sound = myPrefs.getBoolean("SOUND", true);
            boolean notification = myPrefs.getBoolean(Constants.IS_NOTIFICATIONS_ENABLED, true);
            int screenHeight = fragment.getArguments().getInt("height");
            // Read as a float so the width ratio below uses floating-point division instead of
            // integer division.
            float screenWidth = fragment.getArguments().getInt("width");

            fragment.getArguments().getInt("width");

            // layout is designed for a 1280x720 reference screen
            wRatio = screenWidth / 1280;
            // Example: 1920x1080 gives 1.5 for both ratios; 1280x720 gives 1.0.
            hRatio = screenHeight / 720.0F;
            parent = new MyRelativeLayout(fragment.getActivity());
            // The root fills the whole passed size without scaling, matching the window size set
            // in onResume.
            RelativeLayout.LayoutParams parentParams = new RelativeLayout.LayoutParams((int) screenWidth, screenHeight);
            parentParams.setMargins(0, 0, 0, 0);
            parent.setLayoutParams(parentParams);
            parent.setBackgroundResource(R.drawable.craps_main_menu_bg);
            addView(parent);

            MyRelativeLayout rlSettingsLayout = new MyRelativeLayout(fragment.getActivity());
            // At 1920x1080 the panel becomes 1000x709 pixels (473*1.5=709.5 truncates) with
            // margins 510 left and 330 top.
            rlSettingsLayout.setLayoutParams(getParamsForFragment(667, 473, 340, 220));
            rlSettingsLayout.setBackgroundResource(R.drawable.craps_setting_popup_bg);
            parent.addView(rlSettingsLayout);

            TintableImageView soundButton = new TintableImageView(fragment.getActivity());
            // Sound and music share one row at y=123, sound at x=55 and music at x=330 inside the
            // panel; the wide buttons below stack at y 202, 287 and 365.
            soundButton.setLayoutParams(getParamsForFragment(263, 62, 55, 123));
            soundButton.setId(ID_IV_SOUND);
            if (sound) {
                soundButton.setImageDrawable(getResources().getDrawable(R.drawable.craps_sound_on));
            } else {
                soundButton.setImageDrawable(getResources().getDrawable(R.drawable.craps_sound_off));
            }
            soundButton.setContentDescription("Sound");
            soundButton.setOnClickListener(fragment);
            soundButton.invalidate();
            rlSettingsLayout.addView(soundButton);

            TintableImageView musicButton = new TintableImageView(fragment.getActivity());
            musicButton.setLayoutParams(getParamsForFragment(263, 62, 330, 123));
            musicButton.setId(ID_IV_MUSIC);
            if (music) {
                musicButton.setImageDrawable(getResources().getDrawable(R.drawable.setting_music_on));
                if (isPlay) {
                    // Music may also start while the view is built; the isplaying check stops
                    // onResume from starting it a second time.
                    if (!player.isplaying()) {
                        player.playSound(R.raw.craps_homescreenmusic);
                    }
                }

            } else {
                musicButton.setImageDrawable(getResources().getDrawable(R.drawable.setting_music_off));
            }
            musicButton.setContentDescription("Music");
            musicButton.setOnClickListener(fragment);
            musicButton.invalidate();
            rlSettingsLayout.addView(musicButton);

            TintableImageView notificationButton = new TintableImageView(fragment.getActivity());
            notificationButton.setLayoutParams(getParamsForFragment(560, 62, 45, 202));
            notificationButton.setId(ID_IV_NOTIFICATION);
            if (notification) {
                notificationButton.setImageDrawable(getResources().getDrawable(R.drawable.setting_notifications_on));
            } else {
                notificationButton.setImageDrawable(getResources().getDrawable(R.drawable.setting_notifications_off));
            }
            notificationButton.setContentDescription("Notifications");
            notificationButton.setOnClickListener(fragment);
            notificationButton.invalidate();
            rlSettingsLayout.addView(notificationButton);

            TintableImageView statisticsButton = new TintableImageView(fragment.getActivity());
            statisticsButton.setLayoutParams(getParamsForFragment(560, 62, 45, 287));
            statisticsButton.setId(ID_IV_STATICS);
            statisticsButton.setImageDrawable(getResources().getDrawable(R.drawable.setting_statistics));
            statisticsButton.setContentDescription("Statistics");
            statisticsButton.setOnClickListener(fragment);
            statisticsButton.invalidate();
            rlSettingsLayout.addView(statisticsButton);

            TintableImageView supportBn = new TintableImageView(fragment.getActivity());
            supportBn.setLayoutParams(getParamsForFragment(560, 62, 45, 365));
            supportBn.setId(ID_IV_CUSTOMER_SUPPORT);
            supportBn.setImageDrawable(getResources().getDrawable(R.drawable.setting_customer_support));
            supportBn.setContentDescription("Customer Support");
            supportBn.setOnClickListener(fragment);
            supportBn.invalidate();
            rlSettingsLayout.addView(supportBn);

            TintableImageView ivCancel = new TintableImageView(fragment.getActivity());
            // Placed on parent in full-screen design units: x 935 to 1002 lies inside the panel's
            // right edge at 340+667=1007, and y 205 sits 15 units above the panel's top at 220.
            ivCancel.setLayoutParams(getParamsForFragment(67, 68, 935, 205));
            ivCancel.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ivCancel.setImageDrawable(getResources().getDrawable(R.drawable.craps_cross_btn));
            ivCancel.setContentDescription("Close");
            ivCancel.setColorFilter(getColorStateList());
            ivCancel.setId(ID_IV_CANCEL);
            ivCancel.setOnClickListener(fragment);
            parent.addView(ivCancel);


        }

        public RelativeLayout.LayoutParams getParamsForFragment(int layoutWidth,
                                                                int layoutHeight, int x, int y) {
            // Casts truncate toward zero, so each scaled size or margin can lose up to one pixel.
            RelativeLayout.LayoutParams buttonsParams = new RelativeLayout.LayoutParams((int) (layoutWidth * wRatio), (int) (layoutHeight * hRatio));
            buttonsParams.setMargins((int) (x * wRatio), (int) (y * hRatio), 0, 0);
            return buttonsParams;
        }
    }

    /**
     * Converts a 1280x720 design value to pixels for the current screen, treating the longer side
     * as width. Example on a 1080x1920 portrait screen: sides swap to 1920x1080, so 100 becomes
     * 150 either way.
     */
    public static int getAdjustedValue(int value, boolean isWidth) {
        int currentWidth = Utilities.getScreenWidth(appActivity);
        int currentHeight = Utilities.getScreenHeight(appActivity);
        // Swapping makes the result independent of orientation: the longer side is always compared
        // against 1280.
        if (currentWidth < currentHeight) {
            int temp = currentHeight;
            currentHeight = currentWidth;
            currentWidth = temp;
        }

        if (isWidth) {
            // Multiplication happens before the integer division, so fractions are truncated only
            // once: 101*1920/1280 gives 151, not 151.5.
            value = (value * currentWidth) / 1280;
        } else {
            value = (value * currentHeight) / 720;
        }

        return value;
    }

    @Override
    public void onStop() {
        try {
            // Stops music as the dialog leaves the screen, under the same condition used to start
            // it; any error is printed and super.onStop still runs.
            if (myPrefs.getBoolean("MUSIC", true) && isPlay) {
                player.stopMusic();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }



}
