/*
 * Shows a dialog that the back key and outside touches do not close, with a bet-limit message and
 * one OK button, placed on a 1280x720 design grid scaled to the width and height passed to
 * newInstance. onCreateView builds the static nested DialogView, which reads the sizes back from
 * the fragment's arguments, and onResume sets the window to the same size. Within this class the
 * only way to close it is the OK click, which reaches onClick and dismisses the dialog. The
 * fragment and the root layout sit in static fields, so the most recently built instance
 * overwrites them.
 */
package com.tormemex.craps.popup;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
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

public class CrapsPlaceBetlimitdialog extends DialogFragment implements
View.OnClickListener {
	/**
	 * Static so the static nested DialogView can reach the fragment; the DialogView constructor
	 * sets it, and initViews reads it afterwards.
	 */
	private static CrapsPlaceBetlimitdialog fragment;
	private static MyRelativeLayout parent;
	private static final int ID_IV_OK = 101012;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_FRAME, R.style.FragmentBaseTheme);
		setCancelable(false);
	}

	/**
	 * Only width and height are stored in the arguments; status is not kept.
	 */
	public static CrapsPlaceBetlimitdialog newInstance(int width, int height, boolean status) {
		CrapsPlaceBetlimitdialog frag = new CrapsPlaceBetlimitdialog();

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

		// Sets the window to the exact pixel size the children were scaled for.
		wlp.height = getArguments().getInt("height");
		wlp.width = getArguments().getInt("width");
		window.setAttributes(wlp);
	}



	@Override
	public void onDestroyView() {
		if (getView() != null) {
			Utilities.unbindDrawables(getView());
		}
		super.onDestroyView();
	}

	/**
	 * Your View class. This will be a purely UI class.
	 */
	private static class DialogView extends AbstractRelativeLayout {
		private float wRatio;
		private float hRatio;

		public DialogView(CrapsPlaceBetlimitdialog frag) {
			super(frag.getActivity());
			// Sets the shared static field that initViews then uses for the arguments, the
			// activity and the click listener.
			CrapsPlaceBetlimitdialog.fragment = frag;
		}

		public void initViews() {
			int height = fragment.getArguments().getInt("height");
			float width = fragment.getArguments().getInt("width");
			fragment.getArguments().getInt("width");

			// A 1280x720 request gives ratios of exactly 1, so design units equal pixels.
			wRatio = width / 1280.0f;
			hRatio = height / 720.0f;

			parent = new MyRelativeLayout(fragment.getActivity());

			LayoutParams params = new LayoutParams((int) width, height);
			params.setMargins(0, 0, 0, 0);
			parent.setLayoutParams(params);
			parent.setBackgroundColor(Color.TRANSPARENT);
			addView(parent);

			// For The background img
			MyRelativeLayout textFrameBg = new MyRelativeLayout(fragment.getActivity());
			// Message box of 489x241 design units at (340, 220); the text and the OK button are
			// its children, so their margins are measured from it.
			RelativeLayout.LayoutParams textFrameBgParams = getParamsForFragment(489, 241, 340, 220);
			textFrameBg.setLayoutParams(textFrameBgParams);
			textFrameBg.setBackgroundResource(R.drawable.popup_yes_ok);
			parent.addView(textFrameBg);

			TextView alertTv = new TextView(
					fragment.getActivity());
			LayoutParams alertTvParams = getParamsForFragment(
					450, 180, 5, 0);
			alertTv.setLayoutParams(alertTvParams);
			alertTv.setGravity(Gravity.CENTER);
			alertTv.setId(12345);
			alertTv.setText(R.string.place_bet_limit);
			alertTv.setTextColor(Color.BLACK);
			alertTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.statics_popup_text_size));
			alertTv.setTypeface(alertTv.getTypeface(), Typeface.BOLD);
			textFrameBg.addView(alertTv);

			// For OK Button
			TintableImageView okBtn = new TintableImageView(
					fragment.getActivity());
			// The OK button spans 470 of the box's 489 units and starts 10 in and 175 down,
			// overlapping the bottom 5 units of the 180-tall text area.
			LayoutParams okBtnParams = getParamsForFragment(
					470, 57, 10, 175);
			okBtn.setLayoutParams(okBtnParams);
			okBtn.setScaleType(ImageView.ScaleType.FIT_CENTER);
			okBtn.setId(ID_IV_OK);
			Drawable btn_ok_Bg = getResources().getDrawable(
					R.drawable.btn_ok);
			okBtn.setImageDrawable(btn_ok_Bg);
			okBtn.setContentDescription("OK");
			// The fragment is the listener, so this click reaches onClick below with ID_IV_OK.
			okBtn.setOnClickListener(fragment);
			okBtn.invalidate();
			textFrameBg.addView(okBtn);

		}

		/**
		 * Multiplies design sizes and offsets by the ratios and truncates to pixels; the right and
		 * bottom margins stay zero.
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

		switch (v.getId()) {
		case ID_IV_OK:
			// Any exception from dismiss is printed and swallowed, so the OK click does not crash
			// the host.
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
