/*
 * Shows a frameless popup that cannot be cancelled, drawn on an insufficient-money background with
 * a Buy image and a Close cross. newInstance puts the dialog's pixel width and height into the
 * arguments. onCreateView has the nested DialogView lay out each piece in a 1280x720 design frame
 * scaled to that size, and onResume sizes the window to match. onCreate reads the sound setting
 * once. onClick plays the button sound when sound is on, then dismisses the dialog for either
 * image, so Buy and Close behave the same within this class.
 */
package com.tormemex.craps.popup;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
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
import com.tormemex.craps.common.Utilities;
import com.tormemex.craps.customviews.AbstractRelativeLayout;
import com.tormemex.craps.customviews.MyRelativeLayout;
import com.tormemex.craps.customviews.TintableImageView;
import com.tormemex.craps.sound.SoundFileIDs;
import com.tormemex.craps.sound.Soundpool;

public class CrapsResetStaticsChips extends DialogFragment implements View.OnClickListener {

    /**
     * Ids given to the two images and compared in onClick.
     */
    public static int ID_IV_BUY = 1003;
    private static int ID_IV_CANCEL = 1002;
    /**
     * Each DialogView that is built overwrites these static fields, so they refer to the most
     * recent popup's root layer and fragment.
     */
    private static MyRelativeLayout parent;
    private static CrapsResetStaticsChips lastFragment;
    private Soundpool pool;
    private SharedPreferences myPrefs; // | Shared Preferences
    private boolean sound; // | Sound ON/OFF

    @Override
    public void onCreate(final Bundle savedinstancestate) {
        super.onCreate(savedinstancestate);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Animation_AppCompat_Dialog);
        setCancelable(false);//Block outside touch
        // The sound pool and the SOUND preference are read only here; the preference is true when
        // unset. A change to the setting therefore applies only to dialogs created afterwards.
        pool = Soundpool.getSoundPool(getActivity());
        myPrefs = getActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
        sound = myPrefs.getBoolean("SOUND", true);
    }

    public static CrapsResetStaticsChips newInstance(final int w, final int h) {
        CrapsResetStaticsChips frag = new CrapsResetStaticsChips();
        Bundle args = new Bundle();
        args.putInt("width", w);
        args.putInt("height", h);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        DialogView view = new DialogView(this);
        view.initViews();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The window gets the same pixel size the layout was scaled to; this runs after
        // super.onResume, so the dialog window already exists.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = getArguments().getInt("height");
        params.width = getArguments().getInt("width");
        window.setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        if (getView() != null)
            Utilities.unbindDrawables(getView());
        super.onDestroyView();
    }

    public void onClick(View v) {
        // The click sound plays before the id check, so any view that has this fragment as its
        // listener triggers it.
        if (sound) {
            if (pool != null) {
                pool.playSound(SoundFileIDs.SOUND_BUTTON);//play sound
            }
        }
        final int id = v.getId();
        if (id == ID_IV_BUY || id == ID_IV_CANCEL) {
            // dismiss() can throw IllegalStateException after the host's state has been saved; the
            // exception is logged and the click is otherwise ignored.
            try {
                dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    private static class DialogView extends AbstractRelativeLayout {

        /**
         * Per-instance reference that initViews uses to read the arguments and the activity;
         * lastFragment is a static copy of it.
         */
        CrapsResetStaticsChips fragment;
        private float wRatio, hRatio;

        public DialogView(CrapsResetStaticsChips frag) {
            super(frag.getActivity());
                fragment = frag;
                lastFragment = frag;
        }

        public void initViews() {
            int height = fragment.getArguments().getInt("height");
            int width = fragment.getArguments().getInt("width");
            int rawWidth = fragment.getArguments().getInt("width");

            // For an 800x480 dialog, wRatio is 0.625 and hRatio is about 0.667; at 1280x720 both
            // are 1.
            wRatio = (float) width / 1280;
            hRatio = (float) height / 720;

            parent = new MyRelativeLayout(fragment.getActivity());
            RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(width, height);
            rl.setMargins(0, 0, 0, 0);
            parent.setLayoutParams(rl);
            parent.setBackgroundColor(Color.TRANSPARENT);
            addView(parent);

            MyRelativeLayout popup = new MyRelativeLayout(fragment.getActivity());
            // At 1920x1080 (both ratios 1.5) the popup is 1137x604 px at left 420, top 240,
            // because 604.5 is truncated.
            popup.setLayoutParams(getParamsForFragment(758, 403, 280, 160));
            popup.setBackgroundResource(R.drawable.insufficientmoney);
            parent.addView(popup);

            TintableImageView buyButton = new TintableImageView(fragment.getActivity());
            // Both images are added to parent, not popup, so their margins are measured in the
            // full 1280x720 frame: Buy at left 60, top 620, and the cross at left 1020, top 30.
            buyButton.setLayoutParams(getParamsForFragment(152, 57, 60, 620));
            buyButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
            buyButton.setImageDrawable(getResources().getDrawable(R.drawable.craps_buy_btn));
            buyButton.setContentDescription("Buy");
            buyButton.setId(ID_IV_BUY);
            buyButton.setOnClickListener(fragment);
            parent.addView(buyButton);

            TintableImageView cancelButton = new TintableImageView(fragment.getActivity());
            cancelButton.setLayoutParams(getParamsForFragment(67, 68, 1020, 30));
            cancelButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
            cancelButton.setImageDrawable(getResources().getDrawable(R.drawable.craps_cross_btn));
            cancelButton.setContentDescription("Close");
            cancelButton.setId(ID_IV_CANCEL);
            cancelButton.setOnClickListener(fragment);
            parent.addView(cancelButton);

        }

        /**
         * Scales a design-frame box: width and left margin by wRatio, height and top margin by
         * hRatio, each truncated to int, with right and bottom margins 0. The ratios must be set
         * first, or every size is 0.
         */
        public RelativeLayout.LayoutParams getParamsForFragment(int w, int h, int mLeft, int mTop) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (w * wRatio), (int) (h * hRatio));
            params.setMargins((int) (mLeft * wRatio), (int) (mTop * hRatio), 0, 0);
            return params;
        }

    }



}
