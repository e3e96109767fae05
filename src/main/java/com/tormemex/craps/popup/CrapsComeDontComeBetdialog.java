/*
 * Shows a fixed-size popup that can't be cancelled and tells the player a bet can't go on both the
 * Come and Don't Come bar; its only exit is an OK button. newInstance stores the target width and
 * height in the arguments bundle. onCreateView builds a DialogView that reads them back and lays
 * out each child in 1280x720 design units scaled to that size. onResume sizes the dialog window to
 * the same pair, and the fragment's onClick closes the dialog when OK is tapped.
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

public class CrapsComeDontComeBetdialog extends DialogFragment implements View.OnClickListener{

    /**
     * Set by the DialogView constructor; initViews reaches the arguments and the activity through
     * it.
     */
    private CrapsComeDontComeBetdialog fragment;
    /**
     * Full-size transparent root that every other view is nested under.
     */
    private MyRelativeLayout parent;
    /**
     * Id given to the OK button so onClick can tell it apart from other views.
     */
    private static final int ID_IV_OK = 101010;

    public CrapsComeDontComeBetdialog()
    {
        // Required empty public constructor
    }

    /**
     * Each call returns a new fragment whose arguments hold only the width and height keys that
     * initViews and onResume read back.
     */
    public static CrapsComeDontComeBetdialog newInstance(int width , int height , boolean sound)
    {
        CrapsComeDontComeBetdialog frag = new CrapsComeDontComeBetdialog();
        Bundle args = new Bundle();
        args.putInt("width", width) ;
        args.putInt("height", height) ;
        frag.setArguments(args) ;
        return frag ;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // initViews has to run before the view is returned, because the scale ratios and all
        // children are set up there.
        DialogView dialogView = new DialogView(this);
        dialogView.initViews();
        return dialogView;
    }

    private class DialogView extends AbstractRelativeLayout
    {

        private float wRatio;
        private float hRatio;

        public DialogView(CrapsComeDontComeBetdialog frag) {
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
            // With a 1920x1080 size both ratios are 1.5, so the 489-unit-wide card below becomes
            // 733 px (733.5 truncated).
            hRatio = (height / 720f);

            // Root matches the full passed size in raw pixels, unscaled, so the scaled children
            // are positioned within it.
            parent = new MyRelativeLayout(fragment.getActivity());
            RelativeLayout.LayoutParams par = new RelativeLayout.LayoutParams((int) width, height);
            par.setMargins(0, 0, 0, 0);
            parent.setLayoutParams(par);
            parent.setBackgroundColor(android.graphics.Color.TRANSPARENT);
            addView(parent);

            MyRelativeLayout layout = new MyRelativeLayout(fragment.getActivity());
            // Card is 489x241 design units, offset 340 left and 220 down inside the root.
            par = getParamsForFragment( 489 ,241, 340, 220);
            layout.setLayoutParams(par);
            layout.setBackgroundResource(R.drawable.popup_yes_ok);
            parent.addView(layout);

            TextView descriptionTextview = new TextView(fragment.getActivity());
            // Text box has no margins, so it covers the card's upper part above the OK button,
            // which starts 175 units down.
            par = getParamsForFragment(485,180,0,0);
            descriptionTextview.setLayoutParams(par);
            descriptionTextview.setGravity(Gravity.CENTER);
            descriptionTextview.setId(12345);
            descriptionTextview.setText("Cannot place bet on both\n Come and Don't Come Bar");
            descriptionTextview.setTextColor(Color.BLACK);
            // Size comes from a dimension resource in pixels, so it does not follow wRatio or
            // hRatio.
            descriptionTextview.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(R.dimen.statics_popup_text_size));
            descriptionTextview.setTypeface(descriptionTextview.getTypeface(), Typeface.BOLD);
            layout.addView(descriptionTextview);

            TintableImageView ok = new TintableImageView(fragment.getActivity());
            par = getParamsForFragment(470, 57, 10, 175);
            ok.setLayoutParams(par);
            ok.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ok.setId(ID_IV_OK);
            ok.setImageDrawable(getResources().getDrawable(R.drawable.btn_ok));
            ok.setContentDescription("OK");
            // Taps are routed to the fragment's onClick, which matches the button by ID_IV_OK.
            ok.setOnClickListener(fragment);
            ok.invalidate();
            layout.addView(ok);

        }

        /**
         * Converts design units to pixels by multiplying widths and left margins by wRatio and
         * heights and top margins by hRatio, truncating each; e.g. 340 at wRatio 1.5 gives 510.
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
        // Not cancelable, so back or an outside touch won't close it and the OK button is the only
        // way out.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FragmentBaseTheme);
        setCancelable(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The window takes the same argument size that the root layout uses, so the scaled layout
        // fills it exactly.
        params.height = getArguments().getInt("height");
        params.width = getArguments().getInt("width");
        window.setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        if (this.getView() != null) {
            // Drawables of the view tree are released before the view is torn down by super.
            Utilities.unbindDrawables(this.getView());
        }
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == ID_IV_OK)
        {
            dismiss();
        }

    }

}
