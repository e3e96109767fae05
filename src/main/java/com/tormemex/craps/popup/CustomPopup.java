/*
 * Shows a non-cancelable dialog whose content is one image over a background, laid out in a
 * 640x407 design box that keeps its aspect ratio and is centered horizontally in the window.
 * newInstance stores the window size in the arguments, and onCreateView builds the view through
 * the nested DialogView. onResume applies that size to the dialog window, and onDestroyView hands
 * the view tree to Utilities.unbindDrawables.
 */
package com.tormemex.craps.popup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.tormemex.craps.R;
import com.tormemex.craps.common.Utilities;
import com.tormemex.craps.customviews.AbstractRelativeLayout;

public class CustomPopup extends DialogFragment implements View.OnClickListener {

	private static final int RATE = 1;
	private static final int CANCEL = 2;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The dialog uses the AppCompat dialog animation style with no frame, and back presses or
		// outside touches cannot close it.
		setStyle(STYLE_NO_FRAME, R.style.Animation_AppCompat_Dialog);
		setCancelable(false);
	}

	public static CustomPopup newInstance(int width, int height) {
		CustomPopup dialog = new CustomPopup();
		Bundle bundle = new Bundle();
		bundle.putInt("width", width);
		bundle.putInt("height", height);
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
		WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
		params.height = getArguments().getInt("height");
		params.width = getArguments().getInt("width");
		getDialog().getWindow().setAttributes(params);
	}

	@Override
	public void onDestroyView() {
        if (getView() != null)
            Utilities.unbindDrawables(getView());
		super.onDestroyView();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case RATE:

			break;
		case CANCEL:

			break;
		}
	}

	private static class DialogView extends AbstractRelativeLayout {

		/**
		 * Set in the constructor; initViews reads the arguments and activity through it.
		 */
		CustomPopup fragment;
		private float wRatio;
		private float hRatio;

		public DialogView(CustomPopup frag) {
			super(frag.getActivity());
			fragment = frag;
		}

		public void initViews() {
			int height = fragment.getArguments().getInt("height");

			// Keep the 640x407 design aspect ratio and center horizontally
			int rawHeight = 407;
			int rawWidth = 640;
			// Width follows height at 640/407, so a 407-high window gives 640 and both ratios
			// equal 1.0, while an 814-high window gives 1280 and ratios of 2.0.
			float width = (float) height * rawWidth / rawHeight;
			int windowWidth = fragment.getArguments().getInt("width");
			// Half the leftover window width becomes the left margin; a 1000-wide window with a
			// width of 640 gives a margin of 180.
			float paddingLeft = (windowWidth - width) / 2;

			wRatio = width / rawWidth;
			hRatio = (float) height / rawHeight;

			RelativeLayout parent = new RelativeLayout(fragment.getActivity());
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) width, height);
			params.setMargins((int) paddingLeft, 0, 0, 0);
			parent.setLayoutParams(params);
			parent.setBackgroundResource(R.drawable.craps_main_menu_bg);
			addView(parent);

			ImageView exit_sign = new ImageView(fragment.getActivity());
			// The image is 602x378 design units, starting 28 down and stretched by FIT_XY; 28 +
			// 378 = 406, which keeps it inside the 407-high box.
			exit_sign.setLayoutParams(getParamsForFragment(602, 378, 0, 28));
			exit_sign.setScaleType(ImageView.ScaleType.FIT_XY);
			exit_sign.setImageDrawable(getResources().getDrawable(R.drawable.bat_limit));

			parent.addView(exit_sign);
		
		}

		/**
		 * Scales and truncates a design rectangle using the ratios set in initViews, positioning
		 * it by top and left margins only.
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
