/*
 * Shows a non-cancelable dialog whose three image buttons either just close it, or close it and
 * then open the privacy policy or terms-of-service page. newInstance stores the target width and
 * height as arguments. DialogView reads them to scale a 1280x720 design layout, and onResume sizes
 * the dialog window to the same pixels. Each button gets a fixed id from the constants below and
 * sends its click back to onClick, which dispatches on that id.
 */
package com.tormemex.craps.popup;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

import com.tormemex.craps.R;
import com.tormemex.craps.common.Utilities;
import com.tormemex.craps.customviews.AbstractRelativeLayout;
import com.tormemex.craps.customviews.MyRelativeLayout;
import com.tormemex.craps.customviews.TintableImageView;

/**
 * The "about us" dialog box with links to the privacy policy and the terms of service.
 */

public class AboutUsPopup extends DialogFragment implements View.OnClickListener
{
	/**
	 * These fixed view ids are given out with setId in DialogView, and both onClick and
	 * findViewById rely on them staying distinct within this layout.
	 */
	public static final int ID_RL_DIALOG_BG = 0;
  	public static final int ID_IV_PRIVACY_BUTTON = 1;
  	public static final int ID_IV_CROSS_BUTTON = 2;
  	public static final int ID_IV_TERMS_BUTTON = 3;

	private TintableImageView ivTermsBtn,ivPrivacyBtn;
	private static TintableImageView[] ivStarArray = new TintableImageView[5];
	private AboutUsPopup fragment;
	private MyRelativeLayout parent;
	private MyRelativeLayout rlDialogBg;

	private TintableImageView ivCrossButton;
	private int countRating = 0;
	private SharedPreferences prefs;
	private SharedPreferences.Editor prefsEditor;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Because the dialog is not cancelable, back presses and outside touches do not dismiss
		// it; only the buttons handled in onClick do.
		setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FragmentTheme);
		setCancelable(false);
	}

	/**
	 * Width and height go into the arguments so that initViews and onResume read the same size,
	 * and the arguments outlive a recreated fragment.
	 */
	public static AboutUsPopup newInstance(int width,int height) 
	{
		AboutUsPopup f = new AboutUsPopup();
		Bundle args = new Bundle();
		args.putInt("width", width);
		args.putInt("height", height);
		f.setArguments(args);
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, 
			ViewGroup container, Bundle savedInstanceState) 
	{
		// The DialogView constructor assigns the fragment field, so it has to run before fragment
		// is dereferenced for SharedPreferences two lines down.
		DialogView view = new DialogView(this);
		view.initViews();
		prefs = fragment.getActivity().getSharedPreferences("myPrefs",Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();
		// findViewById searches all descendants, so it finds the buttons nested inside the
		// background layout as well as the close button added at the top level.
		rlDialogBg = (MyRelativeLayout) view.findViewById(ID_RL_DIALOG_BG);
		ivPrivacyBtn =(TintableImageView) view.findViewById(ID_IV_PRIVACY_BUTTON);
		ivCrossButton =(TintableImageView) view.findViewById(ID_IV_CROSS_BUTTON);
		ivTermsBtn =(TintableImageView) view.findViewById(ID_IV_TERMS_BUTTON);


		return view;
	}

	@Override
	public void onResume()
	{
		super.onResume();
		Window window = getDialog().getWindow();
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		// This sets the dialog window to exactly the pixel size that initViews scaled the layout
		// to.
		layoutParams.height = getArguments().getInt("height");
		layoutParams.width = getArguments().getInt("width");
		window.setAttributes(layoutParams);
	}

	@Override
	public void onClick(View v)
	{
		System.out.println("Id : "+v.getId());
		if(v.getId() == ID_IV_CROSS_BUTTON)
		{
			dismissAllowingStateLoss();
		}
		else if(v.getId() == ID_IV_PRIVACY_BUTTON)
		{
			// Each link button dismisses first and then hands its page to openUrl.
			dismissAllowingStateLoss();
			openUrl("http://www.dicegames.example/privacy-policy/");
		}
		else if(v.getId() == ID_IV_TERMS_BUTTON)
		{
			dismissAllowingStateLoss();
			openUrl("http://www.dicegames.example/terms-of-service/");
		}

	}

	/**
	 * The ACTION_VIEW intent is started only when resolveActivity finds an app to handle it, so a
	 * device with no such app gets no page instead of an ActivityNotFoundException.
	 */
	private void openUrl(String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

		if (intent.resolveActivity(requireActivity().getPackageManager()) != null) {
			startActivity(intent);
		}
	}

	@Override
	public void onDestroyView()
	{
		// getView is null when no view was created; otherwise the view tree goes to
		// Utilities.unbindDrawables before the base class tears it down.
		if(getView() != null)
		{

			Utilities.unbindDrawables(getView());
		}
		super.onDestroyView();
	}
	/*********************************************************************************/
	/*	Inner class building the dialog's view with its image buttons
	 */
	/*********************************************************************************/
	private class DialogView extends  AbstractRelativeLayout
	{
		private float wRatio,hRatio;

		public DialogView(AboutUsPopup frag) {
			super(frag.getActivity());
			fragment = frag;

		}
		//called when the fragment's view is being created
		public void initViews()
		{
			int height = fragment.getArguments().getInt("height");
			float width = fragment.getArguments().getInt("width");
			int scaleBarWidth = fragment.getArguments().getInt("width");
			// The ratios map the 1280x720 design space onto the real size; for example, 1920x1080
			// gives 1.5 on both axes.
			wRatio = width/1280f;
			hRatio = height/720f;

			parent = new MyRelativeLayout(fragment.getActivity());
			RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams((int)width,(int)height);
			rlParams.setMargins(0,0, 0, 0);
			parent.setLayoutParams(rlParams);
			addView(parent);


			MyRelativeLayout rlDialogBg = new MyRelativeLayout(fragment.getActivity());
			// The background spans design x 277 to 1002 and y 128 to 591; at ratio 1.5 this
			// becomes 1087x694 px at margins 415 and 192.
			rlDialogBg.setLayoutParams(getParamsForFragment(725, 463, 277, 128));
			rlDialogBg.setId(ID_RL_DIALOG_BG);
			rlDialogBg.setBackgroundResource(R.drawable.about_us_popup_bg);
			parent.addView(rlDialogBg);


			// The privacy and terms buttons sit inside the background, so their margins are
			// measured from its top-left corner.
			createImageView(rlDialogBg,ID_IV_PRIVACY_BUTTON, 331, 60,55, 370, R.drawable.about_us_privacy,View.VISIBLE);
			findViewById(ID_IV_PRIVACY_BUTTON).setContentDescription("Privacy");
			createImageView(rlDialogBg,ID_IV_TERMS_BUTTON, 331, 60, 365, 375, R.drawable.about_us_terms,View.VISIBLE);
			findViewById(ID_IV_TERMS_BUTTON).setContentDescription("Terms");
			// The close button is added to DialogView itself, so its screen-space box of x 940 to
			// 1020 and y 95 to 174 straddles the background's top-right corner at x 1002, y 128.
			createImageView(this,ID_IV_CROSS_BUTTON, 80, 79, 940, 95, R.drawable.craps_cross_btn_big,View.VISIBLE);
			findViewById(ID_IV_CROSS_BUTTON).setContentDescription("Close");
		
		}

		private void createImageView(RelativeLayout layout,int id, int width, int height,
				int left_margin, int top_margin, int img_id, int visibility) 
		{
			// Every button registers the fragment as its click listener, which is how taps reach
			// onClick.
			TintableImageView imageView = new TintableImageView(fragment.getActivity());
			imageView.setLayoutParams(getParamsForFragment(width, height, left_margin, top_margin));
			imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
			imageView.setId(id);
			imageView.setImageDrawable(getResources().getDrawable(img_id));
			imageView.setOnClickListener(fragment);
			imageView.setVisibility(visibility);
			layout.addView(imageView);
		}

		public RelativeLayout.LayoutParams getParamsForFragment(int width,int height,int left_margin,int top_margin)
		{
			// Each size and margin is multiplied by its axis ratio and truncated by the int cast,
			// so 725 at ratio 1.5 becomes 1087, not 1088.
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int)(width * wRatio),(int)(height * hRatio));
			params.setMargins((int)(left_margin * wRatio), (int)(top_margin * hRatio), 0, 0);
			return params;
		}

	}
}
