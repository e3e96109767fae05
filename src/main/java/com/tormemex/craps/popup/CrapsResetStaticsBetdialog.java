/*
 * Shows a yes/no confirmation for resetting statistics that the back key and outside touches do
 * not close, with a title, a question and two buttons placed on a 1280x720 design grid scaled to
 * the width and height passed to newInstance. onCreateView builds the static nested DialogView,
 * which reads the sizes from the arguments, and onResume sets the window to the same size. This
 * class handles no clicks: the listener for both buttons is the host activity cast to
 * StatisticsActivity, which gets each click with the button's ID. Nothing in this class dismisses
 * the dialog.
 */
package com.tormemex.craps.popup;

import android.content.res.Resources;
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
import com.tormemex.craps.activities.StatisticsActivity;
import com.tormemex.craps.common.Utilities;
import com.tormemex.craps.customviews.AbstractRelativeLayout;
import com.tormemex.craps.customviews.MyRelativeLayout;
import com.tormemex.craps.customviews.TintableImageView;

public class CrapsResetStaticsBetdialog extends DialogFragment{
	/**
	 * Static so the static nested DialogView can reach the fragment; the DialogView constructor
	 * sets it before initViews reads it.
	 */
	private static CrapsResetStaticsBetdialog fragment;
	private static MyRelativeLayout parent;
	/**
	 * IDs that the activity's click handler gets from v.getId(); this class has no onClick of its
	 * own.
	 */
	private static final int ID_IV_YES = 101010;
	private static final int ID_IV_NO = 101011;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_FRAME, R.style.FragmentBaseTheme);
		setCancelable(false);
	}

	/**
	 * The StatisticsActivity and status arguments are not stored; only width and height go into
	 * the Bundle.
	 */
	public static CrapsResetStaticsBetdialog newInstance(StatisticsActivity statics ,int width, int height, boolean status) {
		CrapsResetStaticsBetdialog frag = new CrapsResetStaticsBetdialog();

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

		public DialogView(CrapsResetStaticsBetdialog frag) {
			super(frag.getActivity());
			// Sets the shared static field that initViews reads for the arguments and the
			// activity.
			CrapsResetStaticsBetdialog.fragment = frag;
		}

		public void initViews() {
			// The try covers the whole build, so a Resources.NotFoundException from any missing
			// resource stops the remaining views and leaves whatever was already added; the catch
			// asks for a garbage collection and prints the error.
			try{
				int height = fragment.getArguments().getInt("height");
				float width = fragment.getArguments().getInt("width");
				fragment.getArguments().getInt("width");

				// A 1920x1080 request gives wRatio and hRatio of 1.5, so a 232-unit button becomes
				// 348 pixels wide.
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
				// The same 489x241 box at (340, 220) as the bet-limit dialog, here with the yes/no
				// background; the text and buttons are its children.
				RelativeLayout.LayoutParams textFrameBgParams = getParamsForFragment(489, 241, 340, 220);
				textFrameBg.setLayoutParams(textFrameBgParams);
				textFrameBg.setBackgroundResource(R.drawable.popup_yes_no);
				parent.addView(textFrameBg);
				TextView RefreshTv = new TextView(
						fragment.getActivity());
				LayoutParams refreshTvParams = getParamsForFragment(
						485, 180, 0, 15);
				RefreshTv.setLayoutParams(refreshTvParams);
				RefreshTv.setGravity(Gravity.CENTER_HORIZONTAL);
				RefreshTv.setId(12345);
				RefreshTv.setText("Reset Stats");
				RefreshTv.setTextColor(Color.BLACK);
				RefreshTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.timer_board_text_size));
				RefreshTv.setTypeface(RefreshTv.getTypeface(), Typeface.BOLD);
				textFrameBg.addView(RefreshTv);

				TextView alertTv = new TextView(
						fragment.getActivity());
				// The question starts 60 units down, inside the 180-tall title area that begins at
				// 15, so the two text views overlap and their horizontal centring keeps them
				// aligned.
				LayoutParams alertTvParams = getParamsForFragment(
						450, 180, 10, 60);
				alertTv.setLayoutParams(alertTvParams);
				alertTv.setGravity(Gravity.CENTER_HORIZONTAL);
				alertTv.setId(12345);
				alertTv.setText("Are you sure you want to delete all the statistics...?");
				alertTv.setTextColor(Color.BLACK);
				alertTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.statics_popup_text_size));
				alertTv.setTypeface(alertTv.getTypeface(), Typeface.BOLD);
				textFrameBg.addView(alertTv);

				// For YES Button
				TintableImageView yesBtn = new TintableImageView(
						fragment.getActivity());
				// Yes and no share one row: yes is 232 wide from 10, no is 234 wide from 245, so
				// together they cover 10 to 479 of the 489-unit box with a 3-unit gap.
				LayoutParams yesBtnParams = getParamsForFragment(
						232, 57, 10, 175);
				yesBtn.setLayoutParams(yesBtnParams);
				yesBtn.setScaleType(ImageView.ScaleType.FIT_CENTER);
				yesBtn.setId(ID_IV_YES);
				Drawable yesBtnBg = getResources().getDrawable(
						R.drawable.btn_yes);
				yesBtn.setImageDrawable(yesBtnBg);
				yesBtn.setContentDescription("Yes");
				// The cast expects the host to be a StatisticsActivity; any other host throws
				// ClassCastException here, which the NotFoundException catch does not handle.
				yesBtn.setOnClickListener((StatisticsActivity) fragment.getActivity());
				yesBtn.invalidate();
				textFrameBg.addView(yesBtn);

				// For NO Button ******************************
				TintableImageView cancelBtn = new TintableImageView(
						fragment.getActivity());
				LayoutParams cancelBtnParams = getParamsForFragment(
						234, 57, 245, 175);
				cancelBtn.setLayoutParams(cancelBtnParams);
				cancelBtn.setScaleType(ImageView.ScaleType.FIT_CENTER);
				cancelBtn.setId(ID_IV_NO);
				Drawable NoBtnBg = getResources().getDrawable(
						R.drawable.btn_no);
				cancelBtn.setImageDrawable(NoBtnBg);
				cancelBtn.setContentDescription("No");
				cancelBtn.setOnClickListener((StatisticsActivity) fragment.getActivity());
				cancelBtn.invalidate();
				textFrameBg.addView(cancelBtn);
			}catch (Resources.NotFoundException ex) {
		        System.gc();
		         ex.printStackTrace();
		    }
		}

		/**
		 * Multiplies design sizes and offsets by the ratios and truncates to pixels; the right and
		 * bottom margins stay zero, so the top-left offset alone places each view.
		 */
		public RelativeLayout.LayoutParams getParamsForFragment(int width, int height, int leftMargin, int topMargin) {

			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					(int) (width * wRatio), (int) (height * hRatio));

			params.setMargins((int) (leftMargin * wRatio),
					(int) (topMargin * hRatio), 0, 0);

			return params;
		}
	}

}
