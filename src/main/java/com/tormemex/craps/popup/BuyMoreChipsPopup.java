/*
 * Shows a non-cancelable popup offering three chip packages, a "see more" button and a close
 * button, sized to the width and height given to newInstance. DialogView builds every child view
 * in code, using getParamsForFragment to scale positions from a 1280x720 design grid to that size.
 * onClick plays a button sound, then either returns to GamePlayActivity, opens InappActivity after
 * writing a package index into the static InappActivity.item, or opens BuyChipsActivity.
 * DialogView's constructor stores the fragment in the static field fragment, which onClick later
 * reads for its context and activity. initViews reads myPrefs, so onCreate must run before
 * onCreateView, which the fragment lifecycle ensures.
 */
package com.tormemex.craps.popup;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.tormemex.craps.R;
import com.tormemex.craps.activities.BuyChipsActivity;
import com.tormemex.craps.activities.GamePlayActivity;
import com.tormemex.craps.activities.InappActivity;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.common.Utilities;
import com.tormemex.craps.customviews.AbstractRelativeLayout;
import com.tormemex.craps.customviews.MyRelativeLayout;
import com.tormemex.craps.customviews.TintableImageView;
import com.tormemex.craps.sound.SoundFileIDs;
import com.tormemex.craps.sound.Soundpool;

public class BuyMoreChipsPopup extends DialogFragment implements
        View.OnClickListener {
    /**
     * Static reference to the popup, set by DialogView's constructor and read by onClick and
     * initViews; creating another popup overwrites it.
     */
    private static BuyMoreChipsPopup fragment;
    /**
     * View id of the close button; onClick dismisses the popup and brings GamePlayActivity forward
     * for it.
     */
    private static final int ID_IV_CANCEL = 1002;
    /**
     * Static root layout, replaced by each initViews call; it holds the dim background and all
     * buttons.
     */
    private static MyRelativeLayout parent;
    /**
     * Ids of the three package buttons; onClick maps them to InappActivity.item values 0, 2 and 4.
     */
    private static final int ID_IV_BUY1 = 1003;
    private static final int ID_IV_BUY2 = 1004;
    private static final int ID_IV_BUY3 = 1005;
    /**
     * Id of the button that opens BuyChipsActivity and then dismisses the popup.
     */
    private static final int SEE_MORE = 1006;
    /**
     * Static; assigned in onCreate and read by initViews to choose the offer background.
     */
    private static SharedPreferences myPrefs;
    /**
     * Obtained in onCreate; onClick checks it for null before playing a sound.
     */
    private Soundpool pool;
    private boolean sound;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect if called before the dialog is created, so it belongs in
        // onCreate; setCancelable(false) stops back presses and outside touches, leaving the
        // buttons as the only way to close the popup.
        this.setStyle(STYLE_NO_FRAME, R.style.FragmentTheme);
        setCancelable(false);
        pool = Soundpool.getSoundPool(getActivity());
        myPrefs = getActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
    }

    /**
     * Puts the size in the arguments Bundle, so the values survive fragment re-creation; onResume
     * and initViews both read them back.
     */
    public static BuyMoreChipsPopup newInstance(int width, int height) {
        BuyMoreChipsPopup fragment = new BuyMoreChipsPopup();
        Bundle args = new Bundle();
        args.putInt("width", width);
        args.putInt("height", height);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The constructor must run before initViews, because it sets the static fragment that
        // initViews reads.
        DialogView view = new DialogView(this);
        view.initViews();
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the size from the arguments on every resume. The transparent background lets
        // the parent's semi-transparent fill show through.
        final Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.height = getArguments().getInt("height");
        windowParams.width = getArguments().getInt("width");
        window.setAttributes(windowParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onDestroyView() {
        // Hands the view tree to Utilities.unbindDrawables before super tears it down; getView is
        // null if no view was created.
        if (getView() != null)
            Utilities.unbindDrawables(getView());
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        // The sound plays for every click, including the title image, which has no id and
        // therefore matches no case below.
        if (pool != null)
            pool.playSound(SoundFileIDs.SOUND_BUTTON);
        switch (v.getId()) {
            // Dismisses first, then brings GamePlayActivity forward;
            // FLAG_ACTIVITY_REORDER_TO_FRONT moves an existing instance in the task to the top
            // instead of starting a new one.
            case ID_IV_CANCEL:
                try {
                    dismiss();
                    Intent intent = new Intent(BuyMoreChipsPopup.this.getContext(), GamePlayActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    getActivity().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case ID_IV_BUY1:
                try {
                    // Starts a purchase only when online and Constants.isDoubleClick() reports
                    // false, so a rapid second tap is ignored; the popup stays open behind
                    // InappActivity.
                    if(Utilities.isOnline(fragment.getContext())) {
                        if (Constants.isDoubleClick() == false) {
                            // The package is passed through the static InappActivity.item rather
                            // than an intent extra, so it must be written before startActivity.
                            InappActivity.item = 0;
                            startActivity(new Intent(fragment.getActivity(), InappActivity.class));
                        }
                    }
                    else
                    {
                        // When offline, only the toast is shown and nothing is started.
                        Toast.makeText(fragment.getContext(), "Sorry!! Something went wrong!! Please check your internet.", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception secondEx) {
                        secondEx.printStackTrace();
                    }
                }
                break;

            case ID_IV_BUY2:
                try {
                    if(Utilities.isOnline(fragment.getContext())) {
                        if (Constants.isDoubleClick() == false) {
                            InappActivity.item = 2;
                            startActivity(new Intent(fragment.getActivity(), InappActivity.class));
                        }
                    }
                    else
                    {
                        Toast.makeText(fragment.getContext(), "Sorry!! Something went wrong!! Please check your internet.", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception secondEx) {
                        secondEx.printStackTrace();
                    }
                }
                break;
            case ID_IV_BUY3:
                try {
                    if(Utilities.isOnline(fragment.getContext())) {
                        if (Constants.isDoubleClick() == false) {
                            InappActivity.item = 4;
                            startActivity(new Intent(fragment.getActivity(), InappActivity.class));
                        }
                    }
                    else
                    {
                        Toast.makeText(fragment.getContext(), "Sorry!! Something went wrong!! Please check your internet.", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception secondEx) {
                        secondEx.printStackTrace();
                    }
                }

                break;
            case SEE_MORE:
                try
                {
                    // The double-click guard skips only the launch; dismiss below runs either way.
                    if (Constants.isDoubleClick() == false) {
                        Intent intent = new Intent(fragment.getActivity(), BuyChipsActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(intent);
                    }
                    dismiss();

                }
                catch (Exception e)
                {
                    try
                    {

                        e.printStackTrace();
                    }
                    catch (Exception e1)
                    {
                        e1.printStackTrace();
                    }

                }
                break;
        }

    }

    /**
     * Static nested class, so it reaches the popup only through the static fragment set in its
     * constructor.
     */
    private static class DialogView extends AbstractRelativeLayout {


        private float wRatio;
        private float hRatio;

        public DialogView(BuyMoreChipsPopup fragment) {
            super(fragment.getActivity());
            BuyMoreChipsPopup.fragment = fragment;
        }


        /**
         * Every child is placed in 1280x720 design units. For example, on a 1920x1080 dialog both
         * ratios are 1.5, and buttonBuy1 (152x57 at 830,290) becomes 228x85 at 1245,435.
         */
        public void initViews() {

            int height = BuyMoreChipsPopup.fragment.getArguments().getInt("height");
            float width = BuyMoreChipsPopup.fragment.getArguments().getInt("width");

            int tempWidth = BuyMoreChipsPopup.fragment.getArguments().getInt("width");

            // Layout is designed for a 1280x720 reference screen
            wRatio = width / 1280;
            hRatio = height / 720.0F;


            parent = new MyRelativeLayout(
                    BuyMoreChipsPopup.fragment.getActivity());
            RelativeLayout.LayoutParams parentParams = new RelativeLayout.LayoutParams(
                    (int) (width), (int) (height));
            parentParams.setMargins(0, 0, 0, 0);
            parent.setLayoutParams(parentParams);
            // Alpha 100 of 255 gives a partly transparent black layer over the whole dialog.
            parent.setBackgroundColor(Color.argb(100, 0, 0, 0));
            addView(parent);

            MyRelativeLayout container = new MyRelativeLayout(BuyMoreChipsPopup.fragment.getActivity());
            // The container only supplies the panel background; the buttons are added to parent,
            // not to it, so their margins are measured from the dialog's top-left corner.
            container.setLayoutParams(getParamsForFragment(758, 473, 280, 125));
            parent.addView(container);


            TintableImageView buttonBuy1 = new TintableImageView(BuyMoreChipsPopup.fragment.getActivity());
            buttonBuy1.setLayoutParams(getParamsForFragment(152, 57, 830, 290));
            buttonBuy1.setScaleType(ImageView.ScaleType.FIT_CENTER);
            buttonBuy1.setImageDrawable(getResources().getDrawable(R.drawable.buy_99));
            buttonBuy1.setContentDescription("Buy");
            buttonBuy1.setId(ID_IV_BUY1);
            buttonBuy1.setOnClickListener(fragment);
            parent.addView(buttonBuy1);


            TintableImageView buttonBuy2 = new TintableImageView(BuyMoreChipsPopup.fragment.getActivity());
            buttonBuy2.setLayoutParams(getParamsForFragment(152, 57, 830, 380));
            buttonBuy2.setScaleType(ImageView.ScaleType.FIT_CENTER);
            buttonBuy2.setImageDrawable(getResources().getDrawable(R.drawable.buy_19));
            buttonBuy2.setContentDescription("Buy");
            buttonBuy2.setId(ID_IV_BUY2);
            buttonBuy2.setOnClickListener(fragment);
            parent.addView(buttonBuy2);


            TintableImageView buttonBuy3 = new TintableImageView(BuyMoreChipsPopup.fragment.getActivity());
            buttonBuy3.setLayoutParams(getParamsForFragment(152, 57, 830, 470));
            buttonBuy3.setScaleType(ImageView.ScaleType.FIT_CENTER);
            buttonBuy3.setImageDrawable(getResources().getDrawable(R.drawable.buy_4));
            buttonBuy3.setContentDescription("Buy");
            buttonBuy3.setId(ID_IV_BUY3);
            buttonBuy3.setOnClickListener(fragment);
            parent.addView(buttonBuy3);

            TintableImageView titleImage = new TintableImageView(BuyMoreChipsPopup.fragment.getActivity());
            titleImage.setLayoutParams(getParamsForFragment(421, 70, 450, 140));
            titleImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            titleImage.setImageDrawable(getResources().getDrawable(R.drawable.bg_title_buy_more_credits));
            // No id is set, so a click here reaches onClick with View.NO_ID and only plays the
            // button sound.
            titleImage.setOnClickListener(fragment);
            parent.addView(titleImage);

            TintableImageView seeMoreBtn = new TintableImageView(BuyMoreChipsPopup.fragment.getActivity());
            seeMoreBtn.setLayoutParams(getParamsForFragment(196, 57, 550, 560));
            seeMoreBtn.setScaleType(ImageView.ScaleType.FIT_CENTER);
            seeMoreBtn.setImageDrawable(getResources().getDrawable(R.drawable.seemore));
            seeMoreBtn.setContentDescription("See More");
            seeMoreBtn.setId(SEE_MORE);
            seeMoreBtn.setOnClickListener(fragment);
            parent.addView(seeMoreBtn);

            TintableImageView buttonCancel = new TintableImageView(BuyMoreChipsPopup.fragment.getActivity());
            buttonCancel.setLayoutParams(getParamsForFragment(90, 90, 970, 110));
            buttonCancel.setScaleType(ImageView.ScaleType.FIT_CENTER);
            buttonCancel.setImageDrawable(getResources().getDrawable(R.drawable.craps_cross_btn));
            buttonCancel.setContentDescription("Close");
            buttonCancel.setId(ID_IV_CANCEL);
            buttonCancel.setOnClickListener(fragment);
            parent.addView(buttonCancel);

            // Special offer background depends on the server buy count and the day of the week
            if(myPrefs.getInt(Constants.SERVER_BUY_COUNT, 0) == 4 && Utilities.isWeekDay())
            {
                container.setBackgroundResource(R.drawable.first_time_user_popup);
                InappActivity.credit_amount = 2;
            }

            else if(myPrefs.getInt(Constants.SERVER_BUY_COUNT, 0) == 4 && !Utilities.isWeekDay())
            {
                container.setBackgroundResource(R.drawable.bonanza_time_offer_popup);
                InappActivity.credit_amount = 3;
            }


        }

        /**
         * Scales a design rectangle with wRatio and hRatio and truncates it to ints; right and
         * bottom margins stay 0. It must be called after initViews sets the ratios, because before
         * that they are 0 and every size would be 0.
         */
        public RelativeLayout.LayoutParams getParamsForFragment(int width, int height, int left, int top)
        {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
                    ((int) (width * wRatio), (int) (height * hRatio));
            params.setMargins((int) (left * wRatio), (int) (top * hRatio), 0, 0);
            return params;
        }
    }


}
