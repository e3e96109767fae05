/*
 * Shows the game rules as pages taken from the string array R.array.fi, inside a frameless dialog
 * that cannot be cancelled, with two paging images and a close cross. newInstance stores the
 * dialog's pixel width and height, and onCreate loads the pages and the sound setting.
 * onCreateView has the inner DialogView build the views in a 1280x720 design frame scaled to those
 * pixels, and onResume sizes the window to match. onClick moves current_selected_index between 0
 * and 2, shows that page, and greys out and disables a paging button when it is tapped at its end.
 * initViews sets the text and button fields that onClick uses, so clicks rely on the view having
 * been built.
 */
package com.tormemex.craps.popup;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.nineoldandroids.view.ViewHelper;
import com.tormemex.craps.R;
import com.tormemex.craps.common.Utilities;
import com.tormemex.craps.customviews.AbstractRelativeLayout;
import com.tormemex.craps.customviews.MyRelativeLayout;
import com.tormemex.craps.customviews.TintableImageView;
import com.tormemex.craps.sound.SoundFileIDs;
import com.tormemex.craps.sound.Soundpool;

public class CrapsRulePopup extends DialogFragment implements View.OnClickListener {

    /**
     * Ids set by hand on the three images so onClick's switch can tell them apart.
     */
    private static final int ID_IV_NEXT = 86, ID_IV_PREVIOUS = 87, ID_IV_CANCEL = 88;
    /**
     * Static, so every instance shares it and each onCreate replaces it; it needs at least three
     * entries because the index reaches 2.
     */
    private static String[] arrayData;
    private TextView text;
    private MyRelativeLayout parent;
    private CrapsRulePopup lastFragment;
    private TintableImageView nextBtn;
    private TintableImageView previousBtn;
    /**
     * Index of the page on screen, from 0 to 2; the ID_IV_NEXT image lowers it and the
     * ID_IV_PREVIOUS image raises it.
     */
    private int current_selected_index = 0;
    private Soundpool pool;
    private SharedPreferences myPrefs; // | Shared Preferences
    private boolean sound; // | Sound ON/OFF
    @Override
    public void onCreate(final Bundle savedinstancestate) {
        super.onCreate(savedinstancestate);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Animation_AppCompat_Dialog);
        setCancelable(false);//Block outside touch
        pool = Soundpool.getSoundPool(getActivity());//Sound
        // This is loaded in onCreate, which runs before onCreateView, where initViews reads
        // arrayData[0].
        arrayData = getResources().getStringArray(R.array.fi);//Get string array from resource
        myPrefs = this.getActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE);//Shared Preferences
        sound = myPrefs.getBoolean("SOUND", true);// true if sound is ON
    }

    public static CrapsRulePopup newInstance(final int w, final int h) {
        CrapsRulePopup frag = new CrapsRulePopup();
        Bundle args = new Bundle();
        args.putInt("width", w);
        args.putInt("height", h);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        DialogView view = new DialogView(this);// | Get View
        view.initViews();// | Init Views
        return view;
    }

    @Override
    public void onResume() {
        // This runs on every resume, so the size is applied again each time the dialog returns to
        // the foreground.
        super.onResume();//Set height & Width of popup
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();// Get layout attributes
        params.height = getArguments().getInt("height");// Set height
        params.width = getArguments().getInt("width");// Set width
        window.setAttributes(params);//Set Attributes you set above
    }

    @Override
    public void onDestroyView() {
        if (getView() != null)
            Utilities.unbindDrawables(getView());//Unbind all drawable, Free memory
        super.onDestroyView();
    }

    public void onClick(View v) {
        // The scroll is reset first, so the page shown after this click starts at its top and does
        // not keep the previous page's offset.
        text.scrollTo(0, 0);
        if (sound) {
            if (pool != null) {
                pool.playSound(SoundFileIDs.SOUND_BUTTON);//play sound
            }
        }

        final int id = v.getId();
        switch (id) {
            case ID_IV_NEXT:
                // At index 0 the page stays 0 and this image is disabled at 40% alpha. From index
                // 1 a tap moves to 0 and leaves both images enabled, so reaching 0 takes one tap
                // and greying this image takes a second.
                if (current_selected_index == 0) {
                    text.setText(arrayData[current_selected_index]);
                    nextBtn.setClickable(false);
                    ViewHelper.setAlpha(nextBtn, 0.4f);
                    previousBtn.setClickable(true);
                    ViewHelper.setAlpha(previousBtn, 1.0f);
                } else if (current_selected_index > 0) {
                    current_selected_index--;
                    text.setText(arrayData[current_selected_index]);
                    nextBtn.setClickable(true);
                    ViewHelper.setAlpha(nextBtn, 1.0f);
                    previousBtn.setClickable(true);
                    ViewHelper.setAlpha(previousBtn, 1.0f);
                }
                break;

            case ID_IV_PREVIOUS:
                // This mirrors the case above with 2 as the upper end: from 0, taps move to 1 and
                // then 2, and another tap at 2 disables and dims this image.
                if (current_selected_index == 2) {
                    previousBtn.setClickable(false);
                    ViewHelper.setAlpha(previousBtn, 0.4f);
                    nextBtn.setClickable(true);
                    ViewHelper.setAlpha(nextBtn, 1.0f);
                    text.setText(arrayData[current_selected_index]);
                } else if (current_selected_index < 2) {
                    current_selected_index++;
                    text.setText(arrayData[current_selected_index]);
                    previousBtn.setClickable(true);
                    ViewHelper.setAlpha(previousBtn, 1.0f);
                    nextBtn.setClickable(true);
                    ViewHelper.setAlpha(nextBtn, 1.0f);
                }
                break;

            case ID_IV_CANCEL:
                // dismiss() can throw IllegalStateException after the host's state has been saved;
                // here it is only logged.
                try {
                    dismiss();//Close popup
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    /**
     * As a non-static inner class, it writes the outer fragment's text, button and parent fields
     * directly, and initViews is where they are set.
     */
    private class DialogView extends AbstractRelativeLayout {

        CrapsRulePopup fragment;
        private float wRatio, hRatio;

        public DialogView(CrapsRulePopup frag) {
            super(frag.getActivity());
            // Black shows wherever the scaled rule background does not cover the full-size parent
            // layer, because parent gets no background here.
            setBackgroundColor(Color.BLACK);
                fragment = frag;
                lastFragment = frag;
        }

        public void initViews() {
            // Any Error raised while building, such as an OutOfMemoryError while loading the
            // drawables, is caught at the end; views added before it stay, and fields assigned
            // after it stay unset.
            try {
                int height = fragment.getArguments().getInt("height");//Get Height from bundle
                int width = fragment.getArguments().getInt("width");//Get Width from bundle
                int rawWidth = fragment.getArguments().getInt("width");
                // For a 640x360 dialog both ratios are 0.5, so the popup below becomes 438x298 px
                // at left 100, top 14, with 298.5 truncated.
                wRatio = (float) width / 1280;//WIDTH : Get ratio of width(current and desire)
                hRatio = (float) height / 720;//HEIGHT: Get ratio of height(current and desire)
                parent = new MyRelativeLayout(fragment.getActivity());
                RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(width, height);
                rl.setMargins(0, 0, 0, 0);
                parent.setLayoutParams(rl);
                addView(parent);

                MyRelativeLayout popup = new MyRelativeLayout(fragment.getActivity());//Create Popup
                popup.setLayoutParams(getParamsForFragment(876, 597, 200, 28));//Set Layout Params
                popup.setBackgroundResource(R.drawable.craps_rule_bg);//set popup bg
                parent.addView(popup);

                // Text longer than the 440-unit box is reached by scrolling:
                // ScrollingMovementMethod lets the TextView scroll its own content, and onClick
                // scrolls back to the top on each page change.
                text = new TextView(fragment.getActivity());//Rule text
                text.setLayoutParams(getParamsForFragment(795, 440, 50, 100));//Set Layout Params
                text.setText(arrayData[0]);//Show first rule page
                text.setTextColor(Color.YELLOW);//set color
                text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.game_rule_text_size));//set text size:use dimension
                text.setTypeface(text.getTypeface(), Typeface.BOLD);//bold
                text.setScrollContainer(true);
                text.setMovementMethod(new ScrollingMovementMethod());
                popup.addView(text);

                // previousBtn sits on the right at left 1060 and raises the index, and nextBtn
                // sits on the left at left 60 and lowers it; both are added to parent, so their
                // margins are in the full design frame.
                previousBtn = new TintableImageView(fragment.getActivity());
                previousBtn.setLayoutParams(getParamsForFragment(152, 57, 1060, 620));
                previousBtn.setScaleType(ImageView.ScaleType.FIT_CENTER);
                previousBtn.setImageDrawable(getResources().getDrawable(R.drawable.craps_back_btn));
                previousBtn.setContentDescription("Next");
                previousBtn.setId(ID_IV_PREVIOUS);
                previousBtn.setOnClickListener(fragment);
                parent.addView(previousBtn);

                nextBtn = new TintableImageView(fragment.getActivity());
                nextBtn.setLayoutParams(getParamsForFragment(152, 57, 60, 620));
                nextBtn.setScaleType(ImageView.ScaleType.FIT_CENTER);
                nextBtn.setImageDrawable(getResources().getDrawable(R.drawable.craps_next_btn));
                nextBtn.setContentDescription("Back");
                nextBtn.setId(ID_IV_NEXT);
                nextBtn.setOnClickListener(fragment);
                parent.addView(nextBtn);

                TintableImageView cancelButton = new TintableImageView(fragment.getActivity());
                cancelButton.setLayoutParams(getParamsForFragment(67, 68, 1020, 30));
                cancelButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
                cancelButton.setImageDrawable(getResources().getDrawable(R.drawable.craps_cross_btn));
                cancelButton.setContentDescription("Close");
                cancelButton.setId(ID_IV_CANCEL);
                cancelButton.setOnClickListener(fragment);
                parent.addView(cancelButton);
            }catch (Error e)
            {
                // After logging, a garbage collection is requested, and the dialog still shows
                // whatever was added before the failure.
                e.printStackTrace();
                System.gc();
            }
        }

        /**
         * Converts a design-frame box to pixels: width and left margin by wRatio, height and top
         * margin by hRatio, each truncated to int, with right and bottom margins 0.
         */
        public RelativeLayout.LayoutParams getParamsForFragment(int w, int h, int mLeft, int mTop) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (w * wRatio), (int) (h * hRatio));
            params.setMargins((int) (mLeft * wRatio), (int) (mTop * hRatio), 0, 0);
            return params;
        }

    }
}
