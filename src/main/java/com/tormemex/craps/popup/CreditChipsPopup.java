/*
 * Shows a non-cancelable popup announcing that chips were credited and, when its button is tapped,
 * adds that amount to the balance kept as a string under "count" in the "myPrefs" shared
 * preferences. newInstance scales an 800x468 size from a 1024x768 reference screen and stores it,
 * with the coin amount, in the arguments. onCreateView builds the view through the inner
 * DialogView and creates the DiceroleAnimation used when crediting. onResume sizes the window, and
 * onClick credits and dismisses. DialogView sets the fragment field that addChipsToBalance later
 * relies on.
 */
package com.tormemex.craps.popup;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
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
import com.tormemex.craps.animation.DiceroleAnimation;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.common.Utilities;
import com.tormemex.craps.customviews.AbstractRelativeLayout;
import com.tormemex.craps.customviews.MyRelativeLayout;
import com.tormemex.craps.customviews.TintableImageView;

import java.util.Objects;

public class CreditChipsPopup extends DialogFragment implements View.OnClickListener {
    /**
     * Set by the DialogView constructor; addChipsToBalance reaches the activity through it, so
     * onCreateView must have run before a click.
     */
    private CreditChipsPopup fragment;
    public static final int ID_IV_YES = 1;
    private MyRelativeLayout parent;
    /**
     * Static, so it is shared by all instances; newInstance writes it for the message and onCreate
     * reloads it from the arguments, so a recreated fragment shows and credits the stored amount.
     */
    private static long coins;
    private DiceroleAnimation diceanimation;
    private SharedPreferences.Editor prefsEditor;
    private SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.FragmentBaseTheme);
        setCancelable(false);
        coins = getArguments().getLong("coins");
    }

    public static CreditChipsPopup newInstance(Activity context, long coins) {
        int width = getAdjustedValue(context, 800, true);
        int height = getAdjustedValue(context, 468, false);
        CreditChipsPopup.coins = coins;
        CreditChipsPopup dialog = new CreditChipsPopup();
        Bundle bundle = new Bundle();
        bundle.putInt("width", width);
        bundle.putInt("height", height);
        bundle.putLong("coins", coins);
        dialog.setArguments(bundle);
        return dialog;
    }

    // Scales a value from the 1024x768 reference screen to the actual screen
    private static int getAdjustedValue(Activity context, int number, boolean isWidth) {
        // Multiplying before dividing keeps integer precision: for a 1366-wide screen, 800 * 1366
        // / 1024 gives 1067, while dividing 800 by 1024 first would give 0.
        if (isWidth) {
            number *= Utilities.getScreenWidth(context);
            number /= 1024;
        } else {
            number *= Utilities.getScreenHeight(context);
            number /= 768;
        }
        return number;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogView view = new DialogView(this);
        view.initViews();
        diceanimation = new DiceroleAnimation(getActivity());

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.height = getArguments().getInt("height");
        params.width = getArguments().getInt("width");
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case ID_IV_YES:
                addChipsToBalance();
                // The credit is written before dismissing, and dismissAllowingStateLoss also works
                // after the activity state has been saved.
                dismissAllowingStateLoss();
                break;
        }
    }

    private void addChipsToBalance() {
        try {
            prefs = Objects.requireNonNull(fragment.getActivity()).getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
            prefsEditor = prefs.edit();
            // The displayed update uses the balance before the credit, with 400 and 1.0 passed as
            // fixed arguments.
            diceanimation.showUserBalance(Double.parseDouble(prefs.getString("count", Constants.total_coins)), Double.parseDouble("400"), 1.0);
            // The stored value is re-read and the long amount is added as a double, so "1000" plus
            // 500 coins is saved as "1500.0"; a missing key starts from Constants.total_coins.
            prefsEditor.putString("count", (Double.parseDouble(prefs.getString("count", Constants.total_coins)) + coins) + "");
            // commit() writes synchronously; if a parse throws NumberFormatException, nothing is
            // committed and the balance is unchanged.
            prefsEditor.commit();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        if (getView() != null)
            Utilities.unbindDrawables(getView());
        super.onDestroyView();
    }

    private class DialogView extends AbstractRelativeLayout {

        private float wRatio;
        private float hRatio;

        public DialogView(CreditChipsPopup frag) {
            super(frag.getActivity());
            fragment = frag;
        }

        public void initViews() {
            int height = fragment.getArguments().getInt("height");

            // Keep the 900x568 design aspect ratio and center horizontally
            int rawHeight = 568;
            int rawWidth = 900;
            // Width is derived from height, so wRatio and hRatio come out equal: a 468-high window
            // gives a width of about 741.5 and both ratios of about 0.824.
            float width = (float) height * rawWidth / rawHeight;
            int windowWidth = fragment.getArguments().getInt("width");
            // With an 800-wide window, the leftover 58.5 pixels split into a left margin of 29; a
            // window narrower than the derived width makes this negative.
            float paddingLeft = (windowWidth - width) / 2;

            wRatio = width / rawWidth;
            hRatio = (float) height / rawHeight;

            parent = new MyRelativeLayout(fragment.getActivity());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) width, height);
            params.setMargins((int) paddingLeft, 0, 0, 0);
            parent.setLayoutParams(params);
            addView(parent);

            ImageView bgImage = new ImageView(fragment.getActivity());
            // The background covers 800x468 of the 900x568 design box, starting from its top-left
            // corner.
            bgImage.setLayoutParams(getParamsForFragment(800, 468, 0, 0));
            bgImage.setScaleType(ImageView.ScaleType.FIT_XY);
            bgImage.setImageDrawable(getResources().getDrawable(R.drawable.bonus_bg));
            parent.addView(bgImage);

            TextView message = new TextView(fragment.getActivity());
            message.setLayoutParams(getParamsForFragment(785, 281, 0, 75));
            message.setGravity(Gravity.CENTER);
            message.setId(12345);
            message.setText("Your account has been credited\n\n with $" + coins + " chips!!");
            message.setTextColor(Color.WHITE);
            message.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.timer_board_text_size));
            message.setTypeface(message.getTypeface(), Typeface.BOLD);

            parent.addView(message);

            TintableImageView btnOk = new TintableImageView(fragment.getActivity());
            // The button occupies design rows 420 to 496 and carries ID_IV_YES, so its click
            // reaches onClick and credits the chips.
            btnOk.setLayoutParams(getParamsForFragment(300, 76, 255, 420));
            btnOk.setScaleType(ImageView.ScaleType.FIT_CENTER);
            btnOk.setId(ID_IV_YES);
            btnOk.setImageDrawable(getResources().getDrawable(R.drawable.btn));
            btnOk.setContentDescription("OK");
            btnOk.setOnClickListener(fragment);
            btnOk.invalidate();
            parent.addView(btnOk);
        }

        public RelativeLayout.LayoutParams getParamsForFragment(int width, int height, int left, int top) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    (int) (width * wRatio), (int) (height * hRatio));
            params.setMargins((int) (left * wRatio), (int) (top * hRatio),
                    0, 0);
            return params;
        }
    }
}
