/*
 * Shows a fixed-size dialog that the back key and outside touches do not close: a scrolling text
 * panel, six identical buy buttons and a close button, placed on a 1280x720 design grid and scaled
 * to the width and height passed to newInstance. onCreate loads a string array, the shared
 * preferences and the sound pool. onCreateView builds the inner DialogView, which sizes every
 * child through getParamsForFragment, and onResume then forces the window to the same size. Every
 * button sends its click to the fragment's onClick, which plays the button sound when enabled,
 * steps an index through the string array to change the text, or dismisses the dialog.
 */
package com.tormemex.craps.popup;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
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

import com.tormemex.craps.R;
import com.tormemex.craps.common.Utilities;
import com.tormemex.craps.customviews.AbstractRelativeLayout;
import com.tormemex.craps.customviews.MyRelativeLayout;
import com.tormemex.craps.customviews.TintableImageView;
import com.tormemex.craps.sound.SoundFileIDs;
import com.tormemex.craps.sound.Soundpool;

public class CrapsMoreAppsPopup extends DialogFragment implements View.OnClickListener {
	private CrapsMoreAppsPopup activeFragment;
	private TextView text;
	private MyRelativeLayout parent;
	/**
	 * View IDs set on the buttons in initViews and switched on in onClick.
	 */
	private static final int ID_IV_NEXT = 86;
	private static final int ID_IV_PREVIOUS = 87;
	private static final int ID_IV_CANCEL = 88;
	/**
	 * Static, so the array loaded by the latest onCreate is shared by every instance of this
	 * popup.
	 */
	private static String[] arrayData;
	private SharedPreferences myPrefs;
	/**
	 * Read once in onCreate from the SOUND preference, defaulting to true, so a change made while
	 * the dialog is open is not seen.
	 */
	private boolean sound;
	Soundpool pool;
	/**
	 * Index into arrayData for the text on show; onClick keeps it between 0 and 2, so the stepping
	 * branches need an array of at least three entries.
	 */
	private int current_selected_index = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Together with setCancelable(false), the back key and outside touches do not close the
		// dialog; within this class only the ID_IV_CANCEL click dismisses it.
		setStyle(STYLE_NO_FRAME, R.style.Animation_AppCompat_Dialog);
		setCancelable(false);
		arrayData = getResources().getStringArray(R.array.fi);
		myPrefs = getActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
		pool = Soundpool.getSoundPool(getActivity());
		sound = myPrefs.getBoolean("SOUND", true);
	}

	/**
	 * Width and height go into the arguments Bundle, so they are kept when the fragment is
	 * re-created; initViews and onResume both read them back from there.
	 */
	public static CrapsMoreAppsPopup newInstance(int width, int height) {
		CrapsMoreAppsPopup frag = new CrapsMoreAppsPopup();

		Bundle args = new Bundle();
		args.putInt("width", width);
		args.putInt("height", height);
		frag.setArguments(args);

		return frag;
	}

	/**
	 * The dialog fragment should contain a view and all view
	 * initialization should be handled within the view class.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// DialogView needs getActivity(), so it is built here, once the fragment is attached, and
		// not in newInstance.
		DialogView view = new DialogView(this);
		view.initViews();

		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Store access variable for window
		Window window = getDialog().getWindow();
		// Size the dialog to the requested dimensions
		WindowManager.LayoutParams wlp = window.getAttributes();

		// Sets the window to the same pixel size that initViews scaled the children to.
		wlp.height = getArguments().getInt("height");
		wlp.width = getArguments().getInt("width");
		window.setAttributes(wlp);
	}


	@Override
	public void onDestroyView() {
		if (getView() != null) {
			// The root view is passed to Utilities.unbindDrawables before super tears it down,
			// while getView() still returns it.
			Utilities.unbindDrawables(getView());
		}
		super.onDestroyView();
	}

	/**
	 * Your View class. This will be a purely UI class.
	 */
	private class DialogView extends AbstractRelativeLayout {
		CrapsMoreAppsPopup fragment;
		/**
		 * Scale factors from the 1280x720 design grid to the requested size; initViews sets them
		 * before it first calls getParamsForFragment.
		 */
		private float wRatio;
		private float hRatio;

		public DialogView(CrapsMoreAppsPopup frag) {
			super(frag.getActivity());
			setBackgroundColor(Color.BLACK);
			fragment = frag;
			activeFragment = frag;
		}

		public void initViews() {
			int height = fragment.getArguments().getInt("height");
			// Width is held as a float, so width / 1280.0f is float division; a 1920x1080 request
			// gives wRatio 1.5 and hRatio 1.5.
			float width = fragment.getArguments().getInt("width");
			fragment.getArguments().getInt("width");

			wRatio = width / 1280.0f;
			hRatio = height / 720.0f;

			parent = new MyRelativeLayout(fragment.getActivity());

			LayoutParams params = new LayoutParams((int) width, height);
			params.setMargins(0, 0, 0, 0);
			parent.setLayoutParams(params);
			addView(parent);

			// For The background img
			MyRelativeLayout leftFrameBg = new MyRelativeLayout(fragment.getActivity());
			// Panel of 876x597 design units at (200, 28); the text is a child of it, so the text
			// margins are measured from this panel.
			RelativeLayout.LayoutParams leftFrameBgParams = getParamsForFragment(876, 597, 200, 28);
			leftFrameBg.setLayoutParams(leftFrameBgParams);
			leftFrameBg.setBackgroundResource(R.drawable.buychips);
			parent.addView(leftFrameBg);

			// For Text
			text  = new TextView(fragment.getActivity());
			LayoutParams textLp = getParamsForFragment(795, 440, 65, 530);
			text.setLayoutParams(textLp);
			text.setText("Purchasing coins will also deliver an ad.free gaming experience.");
			text.setTextColor(Color.WHITE);
			// The text size comes in pixels from a dimension resource, so it does not follow the
			// wRatio/hRatio scaling.
			text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.game_more_app_icon_size));
			text.setTypeface(text.getTypeface(), Typeface.NORMAL);
			text.setScrollContainer(true);
			// Long array entries scroll inside the fixed box; onClick returns the scroll to the
			// top before new text is set.
			text.setMovementMethod(new ScrollingMovementMethod());
			leftFrameBg.addView(text);

			// For Buy Buttons
			TintableImageView buyBtn = new TintableImageView(
					fragment.getActivity());
			// At 1920x1080 this gives 192x85 pixels with margins 1290 and 217 (57*1.5=85.5 and
			// 145*1.5=217.5, both truncated).
			LayoutParams buyBtnParams = getParamsForFragment(
					128, 57, 860, 145);
			buyBtn.setLayoutParams(buyBtnParams);
			buyBtn.setScaleType(ImageView.ScaleType.FIT_CENTER);
			Drawable buyBtnBg = getResources().getDrawable(
					R.drawable.buy_coin_button);
			buyBtn.setImageDrawable(buyBtnBg);
			buyBtn.setContentDescription("Buy");
			// Every buy button gets ID_IV_NEXT, so all six take the same branch in onClick; only
			// this first one has a tag.
			buyBtn.setId(ID_IV_NEXT);
			buyBtn.setTag("1");
			buyBtn.setOnClickListener(fragment);
			parent.addView(buyBtn);
			
			// The other buttons copy the first one at the same x and step down by 67 design units
			// each time (72 for the last), reusing the same local variables for each new view.
			buyBtn = new TintableImageView(
					fragment.getActivity());
			buyBtnParams = getParamsForFragment(
					128, 57, 860, 212);
			buyBtn.setLayoutParams(buyBtnParams);
			buyBtn.setScaleType(ImageView.ScaleType.FIT_CENTER);
			buyBtnBg = getResources().getDrawable(
					R.drawable.buy_coin_button);
			buyBtn.setImageDrawable(buyBtnBg);
			buyBtn.setContentDescription("Buy");
			buyBtn.setId(ID_IV_NEXT);
			buyBtn.setOnClickListener(fragment);
			parent.addView(buyBtn);

			buyBtn = new TintableImageView(
					fragment.getActivity());
			buyBtnParams = getParamsForFragment(
					128, 57, 860, 279);
			buyBtn.setLayoutParams(buyBtnParams);
			buyBtn.setScaleType(ImageView.ScaleType.FIT_CENTER);
			buyBtnBg = getResources().getDrawable(
					R.drawable.buy_coin_button);
			buyBtn.setImageDrawable(buyBtnBg);
			buyBtn.setContentDescription("Buy");
			buyBtn.setId(ID_IV_NEXT);
			buyBtn.setOnClickListener(fragment);
			parent.addView(buyBtn);

			buyBtn = new TintableImageView(
					fragment.getActivity());
			buyBtnParams = getParamsForFragment(
					128, 57, 860, 346);
			buyBtn.setLayoutParams(buyBtnParams);
			buyBtn.setScaleType(ImageView.ScaleType.FIT_CENTER);
			buyBtnBg = getResources().getDrawable(
					R.drawable.buy_coin_button);
			buyBtn.setImageDrawable(buyBtnBg);
			buyBtn.setContentDescription("Buy");
			buyBtn.setId(ID_IV_NEXT);
			buyBtn.setOnClickListener(fragment);
			parent.addView(buyBtn);

			buyBtn = new TintableImageView(
					fragment.getActivity());
			buyBtnParams = getParamsForFragment(
					128, 57, 860, 413);
			buyBtn.setLayoutParams(buyBtnParams);
			buyBtn.setScaleType(ImageView.ScaleType.FIT_CENTER);
			buyBtnBg = getResources().getDrawable(
					R.drawable.buy_coin_button);
			buyBtn.setImageDrawable(buyBtnBg);
			buyBtn.setContentDescription("Buy");
			buyBtn.setId(ID_IV_NEXT);
			buyBtn.setOnClickListener(fragment);
			parent.addView(buyBtn);

			buyBtn = new TintableImageView(
					fragment.getActivity());
			buyBtnParams = getParamsForFragment(
					128, 57, 860, 485);
			buyBtn.setLayoutParams(buyBtnParams);
			buyBtn.setScaleType(ImageView.ScaleType.FIT_CENTER);
			buyBtnBg = getResources().getDrawable(
					R.drawable.buy_coin_button);
			buyBtn.setImageDrawable(buyBtnBg);
			buyBtn.setContentDescription("Buy");
			buyBtn.setId(ID_IV_NEXT);
			buyBtn.setOnClickListener(fragment);
			parent.addView(buyBtn);

			// For Cancel *****************************************
			TintableImageView CancelBtn = new TintableImageView(
					fragment.getActivity());
			// Close button of 67x68 design units at (1020, 30), the only view given ID_IV_CANCEL.
			LayoutParams cancelBtnParams = getParamsForFragment(67, 68, 1020, 30);
			CancelBtn.setLayoutParams(cancelBtnParams);
			CancelBtn.setScaleType(ImageView.ScaleType.FIT_CENTER);
			Drawable CancelBtnBg = getResources().getDrawable(R.drawable.craps_cross_btn);
			CancelBtn.setImageDrawable(CancelBtnBg);
			CancelBtn.setContentDescription("Close");
			CancelBtn.setId(ID_IV_CANCEL);
			CancelBtn.setOnClickListener(fragment);
			parent.addView(CancelBtn);
		}

		/**
		 * Turns design sizes and offsets into pixels by multiplying by the ratios and truncating;
		 * the right and bottom margins stay zero, so only the top-left offset places each view.
		 */
		public RelativeLayout.LayoutParams getParamsForFragment(int width, int height, int leftMargin, int topMargin) {

			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					(int) (width * wRatio), (int) (height * hRatio));

			params.setMargins((int) (leftMargin * wRatio),
					(int) (topMargin * hRatio), 0, 0);

			return params;
		}
	}

	@Override
	public void onClick(View v) {
		// Returns the scroll to the top on every click, close included.
		text.scrollTo(0, 0);
		// The sound plays before the ID switch, so any click, even one with an unmatched ID, gives
		// feedback while sound is on.
		if(sound&&pool!=null){
			pool.playSound(SoundFileIDs.SOUND_BUTTON);
		}
		switch (v.getId()) {
		// Steps the index up until it reaches 2: from 0, clicks show entries 1 and then 2, and
		// after that keep showing entry 2.
		case ID_IV_PREVIOUS:
			if(current_selected_index ==2){
				text.setText(arrayData[current_selected_index]);
			}else if(current_selected_index < 2){
				text.setText(arrayData[++current_selected_index]);
			}
			break;
		case ID_IV_NEXT:
			// Steps the index down toward 0: from 2, a click shows arrayData[1] and the next shows
			// arrayData[0]; at 0, each click shows arrayData[0] in place of the starting text.
			if(current_selected_index ==0){
				text.setText(arrayData[current_selected_index]);
			}else if(current_selected_index > 0){
				text.setText(arrayData[--current_selected_index]);
			}
			break;
		case ID_IV_CANCEL:
			// Any exception from dismiss is printed and swallowed, so the click does not crash the
			// host.
			try {
				dismiss();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		default:
			break;
		}
	}
}
