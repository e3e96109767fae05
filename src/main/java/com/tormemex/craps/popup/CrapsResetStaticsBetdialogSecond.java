/*
 * Shows a frameless notice that cannot be cancelled, asking the player to finish the bets on the
 * table before resetting stats, with one OK image that closes it. newInstance stores the dialog's
 * pixel width and height in the arguments. onCreateView builds the layout through the nested
 * DialogView, which scales positions designed for a 1280x720 frame to that size, and onResume
 * sizes the dialog window to the same pair. Clicks on the OK image come back to the fragment's
 * onClick, which dismisses the dialog.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.tormemex.craps.R;
import com.tormemex.craps.common.Utilities;
import com.tormemex.craps.customviews.AbstractRelativeLayout;
import com.tormemex.craps.customviews.MyRelativeLayout;
import com.tormemex.craps.customviews.TintableImageView;

public class CrapsResetStaticsBetdialogSecond extends DialogFragment implements View.OnClickListener {

    /**
     * View id set by hand on the OK image, because the views are built in code and not inflated,
     * so onClick can recognise its clicks.
     */
    private static final int ID_IV_OK = 101012;
    /**
     * These are static so the static nested DialogView can reach them; fragment is written in the
     * DialogView constructor and read in initViews, so it refers to the dialog built most
     * recently.
     */
    private static MyRelativeLayout parent;
    private static CrapsResetStaticsBetdialogSecond fragment;

    @Override
    public void onCreate(final Bundle savedinstancestate) {
        super.onCreate(savedinstancestate);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FragmentBaseTheme);
        // Back presses and outside touches do not close the dialog, so within this class only the
        // OK image dismisses it.
        setCancelable(false);
    }

    /**
     * Only w and h go into the arguments; cancelability is fixed by onCreate, whatever the third
     * parameter is.
     */
    public static CrapsResetStaticsBetdialogSecond newInstance(final int w, final int h,boolean cancelable) {
        CrapsResetStaticsBetdialogSecond frag = new CrapsResetStaticsBetdialogSecond();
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
        // This runs after super.onResume, so the dialog window exists; replacing its width and
        // height with the stored pixels makes the window match the size the layout was scaled to.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = getArguments().getInt("height");
        params.width = getArguments().getInt("width");
        window.setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        // Passes the built view tree to Utilities.unbindDrawables before the base class releases
        // the view.
        if (getView() != null)
            Utilities.unbindDrawables(getView());
        super.onDestroyView();
    }

    public void onClick(View v) {
        final int id = v.getId();
        if (id == ID_IV_OK) {
            try {
                // dismiss() can throw IllegalStateException if it is called after the host's state
                // has been saved; here that is only logged.
                dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static class DialogView extends AbstractRelativeLayout {

        private float wRatio, hRatio;

        public DialogView(CrapsResetStaticsBetdialogSecond frag) {
            super(frag.getActivity());
                fragment = frag;
        }

        public void initViews() {
            // Every child below is placed in a 1280x720 design frame and scaled by the ratio of
            // these pixel sizes to it.
            int height = fragment.getArguments().getInt("height");
            int width = fragment.getArguments().getInt("width");
            int rawWidth = fragment.getArguments().getInt("width");

            // For a 1920x1080 dialog both ratios are 1.5; for a 1280x720 dialog they are 1, and
            // the design numbers are used unchanged.
            wRatio = (float) width / 1280;
            hRatio = (float) height / 720;

            // Full-size transparent layer that holds the popup; it takes the unscaled width and
            // height.
            parent = new MyRelativeLayout(fragment.getActivity());
            RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(width, height);
            rl.setMargins(0, 0, 0, 0);
            parent.setLayoutParams(rl);
            parent.setBackgroundColor(Color.TRANSPARENT);
            addView(parent);

            MyRelativeLayout popup = new MyRelativeLayout(fragment.getActivity());
            // With ratios of 1.5 the popup becomes 733x361 px at left 510, top 330, because
            // getParamsForFragment truncates 733.5 and 361.5.
            popup.setLayoutParams(getParamsForFragment(489, 241, 340, 220));
            popup.setBackgroundResource(R.drawable.popup_yes_ok);
            parent.addView(popup);

            TextView text = new TextView(fragment.getActivity());
            text.setLayoutParams(getParamsForFragment(450, 180, 10, 22));
            text.setGravity(Gravity.CENTER_HORIZONTAL);
            text.setId(12345);
            text.setText("Please finish your current bets on the table before resetting stats...!");
            text.setTextColor(Color.BLACK);
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.statics_popup_text_size));
            text.setTypeface(text.getTypeface(), Typeface.BOLD);
            popup.addView(text);

            TintableImageView okButton = new TintableImageView(fragment.getActivity());
            // The OK image is added to popup and not to parent, so its 10,175 margins are measured
            // from the popup's top-left corner.
            okButton.setLayoutParams(getParamsForFragment(470, 57, 10, 175));
            okButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
            okButton.setId(ID_IV_OK);
            okButton.setImageDrawable(getResources().getDrawable(R.drawable.btn_ok));
            okButton.setContentDescription("OK");
            // The fragment is the listener, so clicks arrive in its onClick and are matched
            // against ID_IV_OK.
            okButton.setOnClickListener(fragment);
            okButton.invalidate();
            popup.addView(okButton);

        }

        /**
         * Converts a design-frame box to pixels: width and left margin scale by wRatio, height and
         * top margin by hRatio, and each is cast to int, dropping the fraction; right and bottom
         * margins stay 0. initViews must set the ratios first, or every size comes out 0.
         */
        public RelativeLayout.LayoutParams getParamsForFragment(int w, int h, int mLeft, int mTop) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (w * wRatio), (int) (h * hRatio));
            params.setMargins((int) (mLeft * wRatio), (int) (mTop * hRatio), 0, 0);
            return params;
        }

    }
}
