/*
 * Shows a non-cancelable popup with a fixed bet-limit message and an OK button that dismisses it.
 * newInstance stores the window size in the arguments. onCreateView builds the view tree through
 * the nested DialogView, which scales positions given for a 1280x720 design onto that size.
 * onResume applies the same size to the dialog window, and onClick handles the OK button.
 * DialogView reaches the fragment through the static field set in its constructor, so construction
 * must come before initViews.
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
import com.tormemex.craps.common.Utilities;
import com.tormemex.craps.customviews.AbstractRelativeLayout;
import com.tormemex.craps.customviews.MyRelativeLayout;
import com.tormemex.craps.customviews.TintableImageView;

public class Crapsoddbetlimitdialog extends DialogFragment implements View.OnClickListener {

    /**
     * Shared by every instance of the class and overwritten by each new DialogView; the static
     * nested DialogView has no outer reference and reads the arguments and activity through this
     * field.
     */
    private static Crapsoddbetlimitdialog fragment;

    /**
     * Set on the OK button and matched in onClick to recognise its clicks.
     */
    private static final int ID_IV_OK = 101012;
    private static MyRelativeLayout parent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.FragmentBaseTheme);
        // Back presses and outside touches do not close the dialog, so the OK button is the way
        // out.
        setCancelable(false);
    }

    /**
     * Only the two sizes go into the arguments bundle; initViews and onResume read them back, so a
     * recreated fragment keeps them.
     */
    public static Crapsoddbetlimitdialog newInstance(int rawwidth, int rawheight, boolean soundStatus) {
        Crapsoddbetlimitdialog dialog = new Crapsoddbetlimitdialog();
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
        // The window size comes from the arguments rather than from the content, so the window
        // matches the size the layout was scaled for.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.height = getArguments().getInt("height");
        params.width = getArguments().getInt("width");
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        // The view tree is handed to Utilities.unbindDrawables while it still exists, before the
        // superclass destroys it.
        if (getView() != null)
            Utilities.unbindDrawables(getView());
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case ID_IV_OK:
                // Any exception from dismiss() is only printed, and the dialog then stays on
                // screen.
                try {
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private static class DialogView extends AbstractRelativeLayout {

        private float wRatio;
        private float hRatio;

        public DialogView(Crapsoddbetlimitdialog frag) {
            super(frag.getActivity());
            fragment = frag;
        }

        public void initViews() {
            int height = fragment.getArguments().getInt("height");
            // Width is read as a float so the division by 1280 below is floating point; height
            // stays int but is promoted by the float divisor.
            float width = fragment.getArguments().getInt("width");
            int rawWidth = fragment.getArguments().getInt("width");
            // Layout positions below are given for a 1280x720 design size
            wRatio = width / 1280.0F;
            // The two ratios are independent, so the design is stretched rather than letterboxed:
            // a 1920x1080 window gives 1.5 on both axes, and a 1000x720 window gives 0.78125 wide
            // and 1.0 high.
            hRatio = height / 720.0F;

            parent = new MyRelativeLayout(fragment.getActivity());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) width, height);
            params.setMargins(0, 0, 0, 0);
            parent.setLayoutParams(params);
            parent.setBackgroundColor(Color.TRANSPARENT);
            addView(parent);

            MyRelativeLayout mdialog = new MyRelativeLayout(fragment.getActivity());
            // Message box in design units: on a 1920x1080 window, getParamsForFragment turns
            // 489x241 at (340,220) into 733x361 at margins (510,330).
            mdialog.setLayoutParams(getParamsForFragment(489, 241, 340, 220));
            mdialog.setBackgroundResource(R.drawable.popup_yes_ok);
            parent.addView(mdialog);

            TextView message = new TextView(fragment.getActivity());
            message.setLayoutParams(getParamsForFragment(450, 180, 5, 0));
            message.setGravity(Gravity.CENTER);
            message.setId(12345);
            message.setText("Bet limit for this bet has been reached");
            message.setTextColor(Color.BLACK);
            message.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.statics_popup_text_size));
            message.setTypeface(message.getTypeface(), Typeface.BOLD);

            mdialog.addView(message);

            TintableImageView btnOk = new TintableImageView(fragment.getActivity());
            // The OK button spans design rows 175 to 232, inside the 241-high box, and its clicks
            // go to the fragment's onClick.
            btnOk.setLayoutParams(getParamsForFragment(470, 57, 10, 175));
            btnOk.setScaleType(ImageView.ScaleType.FIT_CENTER);
            btnOk.setId(ID_IV_OK);
            btnOk.setImageDrawable(getResources().getDrawable(R.drawable.btn_ok));
            btnOk.setContentDescription("OK");
            btnOk.setOnClickListener(fragment);
            btnOk.invalidate();
            mdialog.addView(btnOk);
        }

        /**
         * Scales a design-unit rectangle by wRatio and hRatio, truncating each value to int, and
         * places it by left and top margins only; initViews must set the ratios before this is
         * called.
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
