/*
 * Shows a non-cancelable buy-chips panel that contains a scrollable text, six identical buy
 * buttons and a close button, sized to the width and height given to newInstance. onCreate loads
 * the string array R.array.fi into the static arrayData and reads the sound setting. DialogView
 * builds the views in code, scaling a 1280x720 design grid. onClick moves current_selected_index
 * within 0..2 and shows the matching array entry in the text view, or dismisses the popup.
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

import com.tormemex.craps.R;
import com.tormemex.craps.common.Utilities;
import com.tormemex.craps.customviews.AbstractRelativeLayout;
import com.tormemex.craps.customviews.MyRelativeLayout;
import com.tormemex.craps.customviews.TintableImageView;
import com.tormemex.craps.sound.SoundFileIDs;
import com.tormemex.craps.sound.Soundpool;

public class CrapsBuyPopup extends DialogFragment implements View.OnClickListener {
	
	/**
	 * Static and loaded in onCreate; onClick indexes it from 0 to 2, so the array needs at least
	 * three entries.
	 */
	private static String[] arrayData;
	private static final int ID_IV_NEXT = 86;
	private static final int ID_IV_PREVIOUS = 87;
	private MyRelativeLayout parent;
	/**
	 * onClick keeps this within 0..2; it starts at 0 while the text shows a fixed sentence rather
	 * than an array entry.
	 */
	private int current_selected_index = 0;
	private static final int ID_IV_CANCEL = 88;
	private CrapsBuyPopup currentFragment;
	/**
	 * Created by initViews and used by onClick, so clicks work only after the view has been built.
	 */
	private TextView text;
	private boolean sound;
	Soundpool pool;
	private SharedPreferences myPrefs;

	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setStyle(STYLE_NO_FRAME,
				R.style.Animation_AppCompat_Dialog);
		setCancelable(false);
		arrayData = getResources().getStringArray(R.array.fi);
		myPrefs = getActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
		pool = Soundpool.getSoundPool(getActivity());
		// Read once, with true as the default, so a later change to "SOUND" takes effect only in a
		// newly created popup.
		sound = myPrefs.getBoolean("SOUND", true);
	}

	public static CrapsBuyPopup newInstance(int width, int height) {
		CrapsBuyPopup fragment = new CrapsBuyPopup();
		Bundle args = new Bundle();
		args.putInt("width", width);
		args.putInt("height", height);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		DialogView view = new DialogView(this);
		view.initViews();

		return view;
	}

	@Override
	public void onResume() {
		super.onResume();

		final Window window = getDialog().getWindow();
		WindowManager.LayoutParams windowParams = window.getAttributes();
		// Applies the size from the arguments to the window; no window background is set here.
		windowParams.height = getArguments().getInt("height");
		windowParams.width = getArguments().getInt("width");

		window.setAttributes(windowParams);

	}

	@Override
	public void onDestroyView() {
		if (getView() != null)
			Utilities.unbindDrawables(getView());
		super.onDestroyView();
	}

	public void onClick(View v) {
		// Resets the scroll position so newly shown text starts at the top; this also happens when
		// the close button is clicked.
		text.scrollTo(0, 0);
		if(sound)
			if (pool != null)
				pool.playSound(SoundFileIDs.SOUND_BUTTON);

		switch (v.getId()) {
		// At index 0 this shows entry 0 again; otherwise it shows the previous entry and
		// decrements. For example, index 2 shows arrayData[1] and leaves the index at 1.
		case ID_IV_NEXT:
			if (current_selected_index == 0) {
				text.setText(arrayData[current_selected_index]);
			}
			else if (current_selected_index > 0) {
				text.setText(arrayData[current_selected_index - 1]);
				current_selected_index--;
			}
			break;
		case ID_IV_PREVIOUS:
			// At index 2 this shows entry 2 again; below 2 it shows the next entry and increments.
			// For example, index 0 shows arrayData[1] and leaves the index at 1.
			if (current_selected_index == 2) {
				text.setText(arrayData[current_selected_index]);
			} else if (current_selected_index < 2) {
				text.setText(arrayData[current_selected_index + 1]);
				current_selected_index++;
			}
			break;
		case ID_IV_CANCEL:
			dismiss();
			break;
		}
	}
	
	/**
	 * Inner (non-static) class, so it can assign the outer fields parent, text and currentFragment
	 * directly.
	 */
	private class DialogView extends AbstractRelativeLayout {

		private float wRatio;
		private float hRatio;
		CrapsBuyPopup fragment;

		@SuppressWarnings("deprecation")
		public DialogView(CrapsBuyPopup fragment) {
			super(fragment.getActivity());
			// A black fill sits behind the transparent parent layout.
			setBackgroundColor(Color.BLACK);
			this.fragment = fragment;
			currentFragment = fragment;
		}

		@SuppressWarnings("deprecation")
		public void initViews() {
			int height = fragment.getArguments().getInt("height");
			float width = fragment.getArguments().getInt("width");

			int tempWidth = fragment.getArguments().getInt("width");

			// Layout is designed for a 1280x720 reference screen
			wRatio = width / 1280;
			hRatio = height / 720.0F;

			parent = new MyRelativeLayout(fragment.getActivity());
			RelativeLayout.LayoutParams parentParams = new RelativeLayout.LayoutParams((int) (width),
					(int) (height));
			parentParams.setMargins(0, 0, 0, 0);
			parent.setLayoutParams(parentParams);
			addView(parent);

			MyRelativeLayout buyChips = new MyRelativeLayout(
					fragment.getActivity());
			// The text is added inside this panel, so its margins (65,530) are measured from the
			// panel, while the buttons sit on parent and are measured from the dialog.
			buyChips.setLayoutParams(getParamsForFragment(876, 597, 200, 28));
			buyChips.setBackgroundResource(R.drawable.buychips);
			parent.addView(buyChips);

			text = new TextView(fragment.getActivity());
			text.setLayoutParams(getParamsForFragment(795, 440, 65, 530));
			text.setText("Purchasing coins will also deliver an ad.free gaming experience.");
			text.setTextColor(Color.WHITE);
			text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
					.getDimension(R.dimen.buy_page_text_size));
			text.setTypeface(text.getTypeface(), Typeface.NORMAL);
			text.setScrollContainer(true);
			// ScrollingMovementMethod lets the fixed-height text view scroll when an entry is
			// longer than it can show.
			text.setMovementMethod(new ScrollingMovementMethod());
			buyChips.addView(text);

			TintableImageView next = new TintableImageView(fragment.getActivity());
			next.setLayoutParams(getParamsForFragment(128, 57, 860, 145));
			next.setScaleType(ImageView.ScaleType.FIT_CENTER);
			next.setImageDrawable(getResources()
					.getDrawable(R.drawable.buy_coin_button));
			next.setContentDescription("Buy");
			next.setId(ID_IV_NEXT);
			// Only this button gets the tag "1"; nothing in this class reads it.
			next.setTag("1");
			next.setOnClickListener(fragment);
			parent.addView(next);

			TintableImageView next2 = new TintableImageView(fragment.getActivity());
			next2.setLayoutParams(getParamsForFragment(128, 57, 860, 212));
			next2.setScaleType(ImageView.ScaleType.FIT_CENTER);
			next2.setImageDrawable(getResources().getDrawable(
					R.drawable.buy_coin_button));
			next2.setContentDescription("Buy");
			// All six buy buttons share ID_IV_NEXT, so onClick treats them the same: each click
			// steps the text back by one entry.
			next2.setId(ID_IV_NEXT);
			next2.setOnClickListener(fragment);
			parent.addView(next2);
			
			TintableImageView next3 = new TintableImageView(fragment.getActivity());
			next3.setLayoutParams(getParamsForFragment(128, 57, 860, 279));
			next3.setScaleType(ImageView.ScaleType.FIT_CENTER);
			next3.setImageDrawable(getResources().getDrawable(
					R.drawable.buy_coin_button));
			next3.setContentDescription("Buy");
			next3.setId(ID_IV_NEXT);
			next3.setOnClickListener(fragment);
			parent.addView(next3);
			
			TintableImageView next4 = new TintableImageView(fragment.getActivity());
			next4.setLayoutParams(getParamsForFragment(128, 57, 860, 346));
			next4.setScaleType(ImageView.ScaleType.FIT_CENTER);
			next4.setImageDrawable(getResources().getDrawable(
					R.drawable.buy_coin_button));
			next4.setContentDescription("Buy");
			next4.setId(ID_IV_NEXT);
			next4.setOnClickListener(fragment);
			parent.addView(next4);
			
			TintableImageView next5 = new TintableImageView(fragment.getActivity());
			next5.setLayoutParams(getParamsForFragment(128, 57, 860, 413));
			next5.setScaleType(ImageView.ScaleType.FIT_CENTER);
			next5.setImageDrawable(getResources().getDrawable(
					R.drawable.buy_coin_button));
			next5.setContentDescription("Buy");
			next5.setId(ID_IV_NEXT);
			next5.setOnClickListener(fragment);
			parent.addView(next5);
			
			TintableImageView next6 = new TintableImageView(fragment.getActivity());
			next6.setLayoutParams(getParamsForFragment(128, 57, 860, 485));
			next6.setScaleType(ImageView.ScaleType.FIT_CENTER);
			next6.setImageDrawable(getResources().getDrawable(
					R.drawable.buy_coin_button));
			next6.setContentDescription("Buy");
			next6.setId(ID_IV_NEXT);
			next6.setOnClickListener(fragment);
			parent.addView(next6);

			TintableImageView close = new TintableImageView(fragment.getActivity());
			close.setLayoutParams(getParamsForFragment(67, 68, 1020, 30));
			close.setScaleType(ImageView.ScaleType.FIT_CENTER);
			close.setImageDrawable(getResources().getDrawable(
					R.drawable.craps_cross_btn));
			close.setContentDescription("Close");
			close.setId(ID_IV_CANCEL);
			close.setOnClickListener(fragment);
			parent.addView(close);

		}

		/**
		 * Same scaling as in the other popup. On a 960x540 dialog both ratios are 0.75, so
		 * buyChips (876x597 at 200,28) becomes 657x447 at 150,21, with 447.75 truncated to 447.
		 */
		public RelativeLayout.LayoutParams getParamsForFragment(int width, int height,
				int left, int top) {
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (width * wRatio),
					(int) (height * hRatio));
			params.setMargins((int) (left * wRatio), (int) (top * hRatio), 0, 0);
			return params;
		}
	}

}
