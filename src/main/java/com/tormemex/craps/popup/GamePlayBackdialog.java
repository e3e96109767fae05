/*
 * Shows a non-cancelable Yes/No popup asking whether to delete the bets, and its buttons report
 * their clicks straight to the hosting GamePlayActivity. newInstance stores the window size in the
 * arguments, initViews scales a layout designed for 1280x720 onto that size, and onResume sizes
 * the dialog window to match. The fragment has no click handling of its own. What each answer
 * does, and whether the dialog closes, is left to the activity's onClick, which tells the buttons
 * apart by GamePlayActivity.ID_IV_YES and ID_IV_NO.
 */
package com.tormemex.craps.popup;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.tormemex.craps.R;
import com.tormemex.craps.activities.GamePlayActivity;
import com.tormemex.craps.common.Utilities;
import com.tormemex.craps.customviews.AbstractRelativeLayout;
import com.tormemex.craps.customviews.MyRelativeLayout;
import com.tormemex.craps.customviews.TintableImageView;

public class GamePlayBackdialog extends DialogFragment {

    /**
     * Assigned by the inner DialogView's constructor and used by initViews to reach the arguments
     * and activity.
     */
    private GamePlayBackdialog fragment;

    private MyRelativeLayout parent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.FragmentBaseTheme);
        // Back presses and outside touches are ignored, so only the activity's handling of the
        // buttons can close it.
        setCancelable(false);
    }

    /**
     * Only the width and height are put in the arguments, where onResume and initViews read them
     * back after any recreation.
     */
    public static GamePlayBackdialog newInstance(GamePlayActivity context, int rawwidth, int rawheight, boolean soundStatus) {
        GamePlayBackdialog dialog = new GamePlayBackdialog();
        Bundle bundle = new Bundle();
        bundle.putInt("width", rawwidth);
        bundle.putInt("height", rawheight);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogView view = new DialogView(this);
        view.initViews();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies the stored size to the window each time the fragment resumes, matching the size
        // the layout was scaled for.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.height = getArguments().getInt("height");
        params.width = getArguments().getInt("width");
        getDialog().getWindow().setAttributes(params);
    }


    @Override
    public void onDestroyView() {
        // The view tree is passed to Utilities.unbindDrawables while it still exists, before the
        // superclass tears it down.
        if (getView() != null)
            Utilities.unbindDrawables(getView());
        super.onDestroyView();
    }

    private class DialogView extends AbstractRelativeLayout {

        private float wRatio;
        private float hRatio;

        public DialogView(GamePlayBackdialog frag) {
            super(frag.getActivity());
            fragment = frag;
        }

        public void initViews() {
            int height = fragment.getArguments().getInt("height");
            float width = fragment.getArguments().getInt("width");
            int rawWidth = fragment.getArguments().getInt("width");
            // Layout positions below are given for a 1280x720 design size
            wRatio = width / 1280.0F;
            // The ratios are independent per axis, so the design is stretched: a 1600x900 window
            // gives 1.25 on both axes, and a 1280x800 window gives 1.0 wide and about 1.11 high.
            hRatio = height / 720.0F;

            parent = new MyRelativeLayout(fragment.getActivity());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) width, height);
            params.setMargins(0, 0, 0, 0);
            parent.setLayoutParams(params);
            addView(parent);

            MyRelativeLayout mdialog = new MyRelativeLayout(fragment.getActivity());
            // On a 1600x900 window the box becomes 611x301 at margins (425,275).
            mdialog.setLayoutParams(getParamsForFragment(489, 241, 340, 220));
            mdialog.setBackgroundResource(R.drawable.popup_yes_no);
            parent.addView(mdialog);

            TextView message = new TextView(fragment.getActivity());
            message.setLayoutParams(getParamsForFragment(450, 180, 10, 50));
            // Text is centered horizontally only, starting 50 design rows down inside the box.
            message.setGravity(Gravity.CENTER_HORIZONTAL);
            message.setId(12345);
            message.setText("Are you sure you want to delete the bets...?");
            message.setTextColor(Color.BLACK);
            message.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.statics_popup_text_size));
            message.setTypeface(message.getTypeface(), Typeface.BOLD);

            mdialog.addView(message);

            TintableImageView btnYes = new TintableImageView(fragment.getActivity());
            // Yes and No sit side by side at design row 175, covering columns 10 to 242 and 245 to
            // 479 of the 489-wide box.
            btnYes.setLayoutParams(getParamsForFragment(232, 57, 10, 175));
            btnYes.setScaleType(ImageView.ScaleType.FIT_CENTER);
            btnYes.setId(GamePlayActivity.ID_IV_YES);
            btnYes.setImageDrawable(getResources().getDrawable(R.drawable.btn_yes));
            btnYes.setContentDescription("Yes");
            // The cast requires the host activity to be a GamePlayActivity; any other host throws
            // ClassCastException when the view is built.
            btnYes.setOnClickListener((GamePlayActivity) fragment.getActivity());
            btnYes.invalidate();
            mdialog.addView(btnYes);

            TintableImageView btnNo = new TintableImageView(fragment.getActivity());
            btnNo.setLayoutParams(getParamsForFragment(234, 57, 245, 175));
            btnNo.setScaleType(ImageView.ScaleType.FIT_CENTER);
            btnNo.setId(GamePlayActivity.ID_IV_NO);
            btnNo.setImageDrawable(getResources().getDrawable(R.drawable.btn_no));
            btnNo.setContentDescription("No");
            btnNo.setOnClickListener((GamePlayActivity) fragment.getActivity());
            btnNo.invalidate();
            mdialog.addView(btnNo);

        }

        /**
         * Each design value is multiplied by its axis ratio and truncated to int, and only the
         * left and top margins are set.
         */
        public RelativeLayout.LayoutParams getParamsForFragment(int width, int height, int left, int top) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    (int) (width * wRatio), (int) (height * hRatio));
            params.setMargins((int) (left * wRatio), (int) (top * hRatio),
                    0, 0);
            return params;
        }
    }

}
