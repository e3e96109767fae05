/*
 * Shows a frameless, non-cancelable settings dialog built entirely in code, whose music, sound and
 * notification toggles read and write boolean keys in the "myPrefs" shared preferences, plus
 * buttons for statistics, customer support and closing. newInstance puts the screen size in the
 * arguments and the music flag in a static field. onCreateView builds the view tree through
 * DialogView.initViews, which also loads the static myPrefs that onResume and onStop read later,
 * so initViews must run before those callbacks. Every button routes to onClick, which rereads the
 * preferences, flips the chosen key and swaps the button image, while background music goes
 * through the shared static player.
 */
package com.tormemex.craps.popup;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class SettingPopup extends DialogFragment implements View.OnClickListener {
    /**
     * View ids set in initViews and matched in onClick's switch; each value must stay distinct, or
     * a click would run another button's branch.
     */
    private static final int ID_IV_MUSIC = 86, ID_IV_SOUND = 87,
            ID_IV_NOTIFICATION = 88, ID_IV_STATICS = 89, ID_IV_CANCEL = 90,ID_IV_CUSTOMER_SUPPORT =91;
    private MyRelativeLayout parent;
    /**
     * Static and assigned only in initViews, so onResume and onStop depend on the view having been
     * built first.
     */
    private static SharedPreferences myPrefs;
    /**
     * Assigned by the DialogView constructor; initViews and the statistics branch of onClick reach
     * the host activity through it.
     */
    private SettingPopup fragment;
    /**
     * Static, so the flag from the most recent newInstance call applies to every instance; it
     * gates both starting and stopping the home-screen music.
     */
    private static boolean isPlay;
    /**
     * Snapshots of the stored preferences, refreshed at the start of each onClick before the
     * switch decides which way to flip.
     */
    boolean sound, music, notification;
    /**
     * Shared music player; onResume, initViews and the close and stop paths call it without a null
     * check whenever MUSIC is on and isPlay is true, so it must be set in that case.
     */
    public static PlayMediaMusic player;
    private Soundpool pool;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.Animation_AppCompat_Dialog);
        pool = Soundpool.getSoundPool(getActivity());
        // Back presses and outside touches do not close the dialog; the close button's dismiss()
        // call does.
        setCancelable(false);
    }

    /**
     * The screen size travels in the arguments bundle, which the fragment keeps across recreation,
     * while the music flag lives only in the static isPlay.
     */
    public static SettingPopup newInstance(int screenWidth, int screenHeight, boolean playMusic) {
        isPlay = playMusic;
        SettingPopup frag = new SettingPopup();
        Bundle args = new Bundle();
        args.putInt("width", screenWidth);
        args.putInt("height", screenHeight);
        frag.setArguments(args);
        return frag;
    }

    public View onCreateView(LayoutInflater inflator, ViewGroup container,
                             Bundle savedInstanceState) {

        // The layout is built in code by DialogView instead of being inflated, so the inflater and
        // container are not consulted.
        DialogView dialogView = new DialogView(this);
        dialogView.initViews();
        return dialogView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The window is resized on every resume to the width and height given to newInstance,
        // because the frameless dialog would otherwise keep its default size.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = getArguments().getInt("height");
        params.width = getArguments().getInt("width");
        window.setAttributes(params);
        // Restarts music on return if MUSIC (default true) is on and isPlay was requested; the
        // isplaying check keeps a track that is already running from being restarted.
        if (myPrefs.getBoolean("MUSIC", true) && isPlay) {
            if (!player.isplaying()) {

                player.playSound(R.raw.craps_homescreenmusic);
            }
        }

    }

    @Override
    public void onDestroyView() {
        // Drawables are unbound while the view still exists, before super tears the view down.
        if (getView() != null) {
            Utilities.unbindDrawables(getView());
        }
        super.onDestroyView();
    }

    public void onClick(View view) {
        // Preferences are reread on every click so each toggle flips the stored value rather than
        // a stale copy.
        SharedPreferences prefs = getActivity().getSharedPreferences("myPrefs",
                Context.MODE_PRIVATE);
        music = prefs.getBoolean("MUSIC", true);
        sound = prefs.getBoolean("SOUND", true);
        // The click sound uses SOUND as read before any toggle: switching sound off still plays
        // this click, switching it on plays none.
        if (sound) {
            pool.playSound(SoundFileIDs.SOUND_BUTTON);
        }
        notification = prefs.getBoolean(Constants.IS_NOTIFICATIONS_ENABLED, true);
        // One editor serves whichever branch runs; each branch commits synchronously, so onStop
        // and the next click read the new value.
        SharedPreferences.Editor mEditor = prefs.edit();
        switch (view.getId()) {
            case ID_IV_MUSIC:
                final ImageView imageMusic = (ImageView) view;
                // Music on becomes off by storing false and stopping the player; off becomes on by
                // storing true and starting the home-screen track; both skip the player when it is
                // null.
                if (music) {
                    imageMusic.setImageDrawable(getResources().getDrawable(R.drawable.craps_off_btn));
                    mEditor.putBoolean("MUSIC", false);
                    mEditor.commit();
                    if (player != null)
                        player.stopMusic();
                } else {
                    imageMusic.setImageDrawable(getResources().getDrawable(R.drawable.craps_on_btn));
                    mEditor.putBoolean("MUSIC", true);
                    mEditor.commit();
                    if (player != null)
                        player.playSound(R.raw.craps_homescreenmusic);
                }
                break;
            case ID_IV_SOUND:
                ImageView imageSound = (ImageView) view;
                // Only the stored flag and the image change here; no sound is played or stopped by
                // this toggle.
                if (sound) {
                    imageSound.setImageDrawable(getResources().getDrawable(R.drawable.craps_off_btn));
                    mEditor.putBoolean("SOUND", false);
                    mEditor.commit();
                } else {
                    imageSound.setImageDrawable(getResources().getDrawable(R.drawable.craps_on_btn));
                    mEditor.putBoolean("SOUND", true);
                    mEditor.commit();
                }
                break;
            case ID_IV_NOTIFICATION:
                ImageView imageNotification = (ImageView) view;
                // Flips the notifications flag under the shared Constants key, defaulting to
                // enabled when it was never stored.
                if (notification) {
                    imageNotification.setImageDrawable(getResources().getDrawable(R.drawable.craps_off_btn));
                    mEditor.putBoolean(Constants.IS_NOTIFICATIONS_ENABLED, false);
                    mEditor.commit();
                } else {
                    imageNotification.setImageDrawable(getResources().getDrawable(R.drawable.craps_on_btn));
                    mEditor.putBoolean(Constants.IS_NOTIFICATIONS_ENABLED, true);
                    mEditor.commit();
                }
                break;
            case ID_IV_STATICS:
                startActivity(new Intent(fragment.getActivity(),StatisticsActivity.class));
                break;
            case ID_IV_CANCEL:
                try {
                    // Music is stopped on close only under the same condition onResume used to
                    // start it.
                    if (prefs.getBoolean("MUSIC", true) && isPlay) {
                        player.stopMusic();
                    }
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case ID_IV_CUSTOMER_SUPPORT:
                // Passes the stored unique_id, or an empty string when none is saved.
                Utilities.sendFeedbackMailPopup(getActivity(), prefs.getString("unique_id", ""));
                break;
        }

    }

    /**
     * Inner class, so it writes the outer fragment, parent and myPrefs fields directly; every size
     * and margin is given in 1280x720 design units and scaled through getParamsForFragment.
     */
    private class DialogView extends AbstractRelativeLayout {
        /**
         * Design-to-pixel scale factors; they stay zero until initViews sets them, so
         * getParamsForFragment must not be called earlier.
         */
        private float wRatio, hRatio;


        public DialogView(SettingPopup frag) {
            super(frag.getActivity());
            fragment = frag;
        }

        public void initViews() {
            myPrefs = fragment.getActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
            boolean music = myPrefs.getBoolean("MUSIC", true);
            boolean sound = myPrefs.getBoolean("SOUND", true);
            boolean notification = myPrefs.getBoolean(Constants.IS_NOTIFICATIONS_ENABLED, true);
            int screenHeight = fragment.getArguments().getInt("height");
            // Held as a float so the division by 1280 below happens in floating point rather than
            // integer division.
            float screenWidth = fragment.getArguments().getInt("width");

            fragment.getArguments().getInt("width");

            // layout is designed for a 1280x720 reference screen
            wRatio = screenWidth / 1280;
            // Example: a 1920x1080 screen gives wRatio 1.5 and hRatio 1.5; a 1280x720 screen gives
            // 1.0 for both.
            hRatio = screenHeight / 720.0F;
            parent = new MyRelativeLayout(fragment.getActivity());
            // The root layout takes the full passed size unscaled, so it matches the window size
            // set in onResume.
            RelativeLayout.LayoutParams parentParams = new RelativeLayout.LayoutParams((int) screenWidth, screenHeight);
            parentParams.setMargins(0, 0, 0, 0);
            parent.setLayoutParams(parentParams);
            parent.setBackgroundResource(R.drawable.craps_main_menu_bg);
            addView(parent);

            MyRelativeLayout rlSettingsLayout = new MyRelativeLayout(fragment.getActivity());
            // At 1920x1080 this panel becomes 930x718 pixels with margins 510 left and 330 top
            // (479*1.5=718.5 truncates to 718).
            rlSettingsLayout.setLayoutParams(getParamsForFragment(620, 479, 340, 220));
            rlSettingsLayout.setBackgroundResource(R.drawable.craps_setting_popup);
            parent.addView(rlSettingsLayout);

            final ImageView ivMusic = new TintableImageView(fragment.getActivity());
            // Margins of children are relative to the panel's top-left, so the four right-hand
            // buttons share x=450 and sit in rows at y 120, 195, 270 and 340.
            ivMusic.setLayoutParams(getParamsForFragment(107, 46, 450, 120));
            ivMusic.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ivMusic.setId(ID_IV_MUSIC);
            if (music) {
                ivMusic.setImageDrawable(getResources().getDrawable(R.drawable.craps_on_btn));
                // Music may start while building the view as well; the isplaying check prevents a
                // second start when onResume follows.
                if (isPlay) {
                    if (!player.isplaying()) {
                        player.playSound(R.raw.craps_homescreenmusic);
                    }
                }

            } else {
                ivMusic.setImageDrawable(getResources().getDrawable(R.drawable.craps_off_btn));
            }
            ivMusic.setContentDescription("Music");
            ivMusic.setOnClickListener(fragment);
            ivMusic.invalidate();
            rlSettingsLayout.addView(ivMusic);

            final ImageView ivSound = new TintableImageView(fragment.getActivity());
            ivSound.setLayoutParams(getParamsForFragment(107, 46, 450, 195));
            ivSound.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ivSound.setId(ID_IV_SOUND);
            if (sound) {

                ivSound.setImageDrawable(getResources().getDrawable(R.drawable.craps_on_btn));
            } else {
                ivSound.setImageDrawable(getResources().getDrawable(R.drawable.craps_off_btn));
            }
            ivSound.setContentDescription("Sound");
            ivSound.setOnClickListener(fragment);
            ivSound.invalidate();
            rlSettingsLayout.addView(ivSound);
            final ImageView ivNotification = new TintableImageView(fragment.getActivity());
            ivNotification.setLayoutParams(getParamsForFragment(107, 46, 450, 270));
            ivNotification.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ivNotification.setId(ID_IV_NOTIFICATION);
            if (notification) {
                ivNotification.setImageDrawable(getResources().getDrawable(R.drawable.craps_on_btn));
            } else {
                ivNotification.setImageDrawable(getResources().getDrawable(R.drawable.craps_off_btn));
            }
            ivNotification.setContentDescription("Notifications");
            ivNotification.setOnClickListener(fragment);
            ivNotification.invalidate();
            rlSettingsLayout.addView(ivNotification);
            TintableImageView ivStatics = new TintableImageView(fragment.getActivity());
            ivStatics.setLayoutParams(getParamsForFragment(107, 46, 450, 340));
            ivStatics.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ivStatics.setId(ID_IV_STATICS);
            ivStatics.setImageDrawable(getResources().getDrawable(R.drawable.craps_show_btn));
            ivStatics.setContentDescription("Statistics");
            ivStatics.setOnClickListener(fragment);
            ivStatics.invalidate();
            rlSettingsLayout.addView(ivStatics);
            TintableImageView supportBn = new TintableImageView(fragment.getActivity());
            supportBn.setLayoutParams(getParamsForFragment(563, 60, 28, 398));
            supportBn.setScaleType(ImageView.ScaleType.FIT_CENTER);
            supportBn.setImageDrawable(getResources().getDrawable(R.drawable.customer_support_btn));
            supportBn.setContentDescription("Customer Support");
            supportBn.setColorFilter(getColorStateList());
            supportBn.setId(ID_IV_CUSTOMER_SUPPORT);
            supportBn.setOnClickListener(fragment);
            rlSettingsLayout.addView(supportBn);
            TintableImageView ivCancel = new TintableImageView(fragment.getActivity());
            // Added to parent, not the panel, so its margins are in full-screen design units: x
            // 905 to 972 straddles the panel's right edge at 340+620=960.
            ivCancel.setLayoutParams(getParamsForFragment(67, 68, 905, 205));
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
            // Casts truncate toward zero, so small sizes or ratios below 1 can lose a pixel, e.g.
            // 46*0.75=34.5 gives 34.
            RelativeLayout.LayoutParams buttonsParams = new RelativeLayout.LayoutParams((int) (layoutWidth * wRatio), (int) (layoutHeight * hRatio));
            buttonsParams.setMargins((int) (x * wRatio), (int) (y * hRatio), 0, 0);
            return buttonsParams;
        }
    }

    @Override
    public void onStop() {
        try {
            // Stops music when the dialog leaves the screen, under the same condition used to
            // start it; any error is printed and super.onStop still runs.
            if (myPrefs.getBoolean("MUSIC", true) && isPlay) {
                player.stopMusic();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }
}
