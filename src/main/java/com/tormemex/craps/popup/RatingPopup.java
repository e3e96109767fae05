/*
 * Shows a frameless, non-cancellable prompt with a rate button and a close button. newInstance
 * puts the window size into the arguments, and DialogView builds the layout in code, scaled from a
 * 1280x720 design grid. onResume sizes the dialog window to the same numbers, and onClick acts on
 * the view id of the tapped button. Rating adds one to the "rating_count" preference and opens the
 * app's store page through a market: URI.
 */
package com.tormemex.craps.popup;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.tormemex.craps.R;
import com.tormemex.craps.common.Utilities;
import com.tormemex.craps.customviews.AbstractRelativeLayout;
import com.tormemex.craps.customviews.MyRelativeLayout;
import com.tormemex.craps.customviews.TintableImageView;

public class RatingPopup extends DialogFragment implements View.OnClickListener {

    /**
     * Ids set on the two buttons with setId; onClick switches on these values.
     */
    private static final int RATE = 1;
    private static final int CANCEL = 2;

    /**
     * Static field assigned in the DialogView constructor. onCreateView reads the activity through
     * it after the root view has been built.
     */
    private static RatingPopup fragment;

    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FragmentTheme);
        // With cancelling turned off, only the rate or close button can dismiss the prompt.
        setCancelable(false);
    }

    /**
     * initViews and onResume both read the "width" and "height" keys set here.
     */
    public static RatingPopup newInstance(int windowWidth, int windowHeight) {
        RatingPopup f = new RatingPopup();

        Bundle args = new Bundle();
        args.putInt("width", windowWidth);
        args.putInt("height", windowHeight);
        f.setArguments(args);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Building DialogView sets the static fragment, which the preferences lookup below needs,
        // so this line must come first.
        DialogView rootView = new DialogView(this);
        rootView.initViews();

        // The preferences and editor are kept on the instance for the rating counter in onClick.
        prefs = fragment.getActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the dialog window to the exact pixel size from the arguments, overriding the
        // theme's size.
        final Dialog dialog = getDialog();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.height = getArguments().getInt("height");
        layoutParams.width = getArguments().getInt("width");
        dialogWindow.setAttributes(layoutParams);
    }

    @Override
    public void onDestroyView() {
        // Releases the view's drawables before super destroys the view; skipped when no view
        // exists.
        if (getView() != null) {
            Utilities.unbindDrawables(getView());
        }
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case RATE:
                // The current count, or 0 when the key is absent, plus one is written
                // synchronously before leaving for the store, so two earlier taps become 3. The
                // tap is counted even if no store app opens.
                prefsEditor.putInt("rating_count", prefs.getInt("rating_count", 0) + 1).commit();
                final String appPackageName = getActivity().getPackageName();
                try {
                    // If no app handles the market: scheme, the ActivityNotFoundException is
                    // caught and logged, and the prompt is still dismissed below.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                dismiss();
                break;
            case CANCEL:
                dismiss();
                break;
        }
    }


    /**
     * Builds the prompt in code; every size and position is in 1280x720 design units converted by
     * getParamsForFragment.
     */
    private static class DialogView extends AbstractRelativeLayout {
        private float wRatio, hRatio;

        public DialogView(RatingPopup fragment) {
            super(fragment.getActivity());
            RatingPopup.fragment = fragment;
        }

        public void initViews() {

            int height = RatingPopup.fragment.getArguments().getInt("height");
            float width = RatingPopup.fragment.getArguments().getInt("width");
            width = RatingPopup.fragment.getArguments().getInt("width");

            // Ratios from the window size, for example 1920x1080 gives 1.5 and 1.5. They must be
            // set before the first getParamsForFragment call.
            wRatio = width / 1280.0f;
            hRatio = height / 720.0f;

            // The full-window container, sized in raw pixels; the panel and both buttons are added
            // to it directly.
            MyRelativeLayout rl = new MyRelativeLayout(RatingPopup.fragment.getActivity());
            LayoutParams params = new LayoutParams((int) width, height);
            params.setMargins(0, 0, 0, 0);
            rl.setLayoutParams(params);

            addView(rl);

            final MyRelativeLayout rlDialogBg = new MyRelativeLayout(RatingPopup.fragment.getActivity());
            // The panel is 800x509 design units at (240,105). At 1920x1080 it becomes 1200x763
            // pixels at (360,157) after truncation.
            rlDialogBg.setLayoutParams(getParamsForFragment(800, 509, 240, 105));
            rlDialogBg.setBackgroundResource(R.drawable.rate_us_bg);

            rl.addView(rlDialogBg);

            final TintableImageView ivRate = new TintableImageView(RatingPopup.fragment.getActivity());
            // The rate button sits in rl, not inside the panel, so (504,500) is measured from the
            // window's top-left corner.
            ivRate.setLayoutParams(getParamsForFragment(220, 93, 504, 500));
            ivRate.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ivRate.setId(RATE);
            ivRate.setImageDrawable(getResources().getDrawable(R.drawable.rate_us_btn));
            ivRate.setContentDescription("Rate Us");
            ivRate.setEnabled(true);
            ivRate.setOnClickListener(fragment);

            rl.addView(ivRate);

            final TintableImageView ivCancel = new TintableImageView(RatingPopup.fragment.getActivity());
            // When the window is not 16:9, wRatio and hRatio differ, so this square box stretches.
            // At 1280x800, wRatio is 1.0 and hRatio is about 1.11, giving 81x90 pixels; FIT_CENTER
            // keeps the icon itself unstretched.
            ivCancel.setLayoutParams(getParamsForFragment(81, 81, 980, 85));
            ivCancel.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ivCancel.setId(CANCEL);
            ivCancel.setImageDrawable(getResources().getDrawable(R.drawable.craps_cross_btn));
            ivCancel.setContentDescription("Close");
            ivCancel.setOnClickListener(fragment);

            rl.addView(ivCancel);
        }

        /**
         * Converts design units to pixels with truncation. Only the left and top margins place the
         * view.
         */
        public LayoutParams getParamsForFragment(int width, int height, int left, int top) {

            LayoutParams params = new LayoutParams((int) (width * wRatio), (int) (height * hRatio));
            params.setMargins((int) (left * wRatio), (int) (top * hRatio), 0, 0);

            return params;
        }
    }
}
