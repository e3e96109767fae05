/*
 * Runs a non-cancelable rating dialog in which the player picks one of five stars and submits, or
 * closes with the cross. A first five-star submit sets the rater-gone flag and opens a separate
 * RatingPopup. Any lower rating, or a repeated five, turns the same dialog into a feedback step
 * with send-mail and done buttons, and both of these set the flag and dismiss. State is held in
 * countRating, in static view references, and in the "myPrefs" counters rating_count, close_rating
 * and after_x_games_show_app_rater.
 */
package com.tormemex.craps.popup;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tormemex.craps.R;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.common.Utilities;
import com.tormemex.craps.customviews.AbstractRelativeLayout;
import com.tormemex.craps.customviews.MyRelativeLayout;
import com.tormemex.craps.customviews.TintableImageView;

import java.text.DecimalFormat;

public class AppRaterBribePopup extends DialogFragment implements View.OnClickListener
{
	/**
	 * The stars take ids 1 through 5 (ID_IV_STAR_1 plus index), so submit at 6 is the exclusive
	 * upper bound of the star range tested in onClick.
	 */
	public static final int ID_RL_DIALOG_BG = 0;
  	public static final int ID_IV_STAR_1 = 1;
  	public static final int ID_IV_SUBMIT_BUTTON = 6;
  	public static final int ID_IV_CROSS_BUTTON = 7;
  	public static final int ID_IV_SEND_MAIL_BUTTON = 8;
  	public static final int ID_IV_DONE_BUTTON = 9;
  	
	/**
	 * These are the unselected drawables for each star, indexed in star order.
	 */
	private static int[] starDrawableId = {
		  R.drawable.rate1_disabled,R.drawable.rate2_disabled,
			R.drawable.rate3_disabled,R.drawable.rate4_disabled,R.drawable.rate5_disabled};

	/**
	 * Because this field is static, every instance shares it, and it points at the star views of
	 * whichever DialogView ran onCreateView last.
	 */
	private static TintableImageView[] ivStarArray = new TintableImageView[5];
	/**
	 * The DialogView constructor sets this; it is static because the static nested DialogView
	 * reaches the fragment through it.
	 */
	private static AppRaterBribePopup fragment;
	private static MyRelativeLayout parent;
	private MyRelativeLayout rlDialogBg;
	private TintableImageView ivSubmitButton;
	private TintableImageView ivSendMailButton;
	private TintableImageView ivDoneButton;
	
	private TintableImageView ivCrossButton;
	/**
	 * Holds the selected star number, where 0 means none and 1 to 5 equals the chosen star's view
	 * id.
	 */
	private int countRating = 0;
	private SharedPreferences prefs;
	private SharedPreferences.Editor prefsEditor;
	private DialogView view;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FragmentTheme);
		setCancelable(false);
	}

	public static AppRaterBribePopup newInstance(Activity activity,int width,int height) 
	{
		AppRaterBribePopup f = new AppRaterBribePopup();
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
		view = new DialogView(this);
		view.initViews();
		// This line relies on the DialogView constructor above having already set the static
		// fragment.
		prefs = fragment.getActivity().getSharedPreferences("myPrefs",Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();
		for(int i=0;i < ivStarArray.length;i++)
		{
			ivStarArray[i] = (TintableImageView) view.findViewById(ID_IV_STAR_1 + i);
		}
		rlDialogBg = (MyRelativeLayout) view.findViewById(ID_RL_DIALOG_BG);
		ivSubmitButton =(TintableImageView) view.findViewById(ID_IV_SUBMIT_BUTTON);
		ivCrossButton =(TintableImageView) view.findViewById(ID_IV_CROSS_BUTTON);
		ivSendMailButton =(TintableImageView) view.findViewById(ID_IV_SEND_MAIL_BUTTON);
		ivDoneButton =(TintableImageView) view.findViewById(ID_IV_DONE_BUTTON);
		// No star is selected at start, so submit begins disabled with its pressed drawable until
		// reFreshImages enables it.
		setSubmitButtonEnabled(false, R.drawable.app_rater_submit_button_pressed);
		return view;
	}

	@Override
	public void onResume() 
	{
		super.onResume();
		Window window = getDialog().getWindow();
		WindowManager.LayoutParams layoutParams = window.getAttributes();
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
			clickOnCrossButton();
		}
		else if(v.getId() == ID_IV_SUBMIT_BUTTON)
		{
			clickOnSubmitButton();
		}
		else if(v.getId() >= ID_IV_STAR_1 && v.getId() <ID_IV_SUBMIT_BUTTON)
		{
			// For star buttons the view id itself is the rating value.
			ratingCaculation(v.getId());
		}
		else if(v.getId() == ID_IV_SEND_MAIL_BUTTON)
		{
			// The helper receives the stored unique_id preference; the flag is then set before the
			// dialog dismisses.
			Utilities.sendFeedbackMailPopup(getActivity(), prefs.getString("unique_id", ""));
			setAppRaterGone();
			dismissAllowingStateLoss();
		}
		else if(v.getId() == ID_IV_DONE_BUTTON)
		{
			setAppRaterGone();
			dismissAllowingStateLoss();
		}
	}

	/**
	 * Tapping a different star selects it, and tapping the selected star lowers the rating by one.
	 * From rating 3, star 5 gives 5 and star 3 gives 2; from rating 1, star 1 gives 0, which
	 * disables submit.
	 */
	private void ratingCaculation(int starId) 
	{
		if(countRating == starId)
		{
			countRating--;
		}
		else
			countRating = starId;
		reFreshImages();
	}

	/**
	 * Only the star whose number equals countRating gets its lit drawable and the rest show
	 * disabled, so a selection is one highlighted star rather than a filled row.
	 */
	private void reFreshImages() 
	{
		
		if(countRating ==1)
		{
			ivStarArray[0].setImageDrawable(getResources().getDrawable(R.drawable.rate1));		
			ivStarArray[1].setImageDrawable(getResources().getDrawable(R.drawable.rate2_disabled));		
			ivStarArray[2].setImageDrawable(getResources().getDrawable(R.drawable.rate3_disabled));	
			ivStarArray[3].setImageDrawable(getResources().getDrawable(R.drawable.rate4_disabled));	
			ivStarArray[4].setImageDrawable(getResources().getDrawable(R.drawable.rate5_disabled));	
		}
		if(countRating ==2)
		{
			ivStarArray[0].setImageDrawable(getResources().getDrawable(R.drawable.rate1_disabled));		
			ivStarArray[1].setImageDrawable(getResources().getDrawable(R.drawable.rate2));		
			ivStarArray[2].setImageDrawable(getResources().getDrawable(R.drawable.rate3_disabled));	
			ivStarArray[3].setImageDrawable(getResources().getDrawable(R.drawable.rate4_disabled));	
			ivStarArray[4].setImageDrawable(getResources().getDrawable(R.drawable.rate5_disabled));	
		}
	
		if(countRating ==3)
		{
			ivStarArray[0].setImageDrawable(getResources().getDrawable(R.drawable.rate1_disabled));		
			ivStarArray[1].setImageDrawable(getResources().getDrawable(R.drawable.rate2_disabled));		
			ivStarArray[2].setImageDrawable(getResources().getDrawable(R.drawable.rate3));	
			ivStarArray[3].setImageDrawable(getResources().getDrawable(R.drawable.rate4_disabled));	
			ivStarArray[4].setImageDrawable(getResources().getDrawable(R.drawable.rate5_disabled));	
		}
		if(countRating ==4)
		{
			ivStarArray[0].setImageDrawable(getResources().getDrawable(R.drawable.rate1_disabled));		
			ivStarArray[1].setImageDrawable(getResources().getDrawable(R.drawable.rate2_disabled));		
			ivStarArray[2].setImageDrawable(getResources().getDrawable(R.drawable.rate3_disabled));	
			ivStarArray[3].setImageDrawable(getResources().getDrawable(R.drawable.rate4));	
			ivStarArray[4].setImageDrawable(getResources().getDrawable(R.drawable.rate5_disabled));	
		}
		if(countRating ==5)
		{
			ivStarArray[0].setImageDrawable(getResources().getDrawable(R.drawable.rate1_disabled));		
			ivStarArray[1].setImageDrawable(getResources().getDrawable(R.drawable.rate2_disabled));		
			ivStarArray[2].setImageDrawable(getResources().getDrawable(R.drawable.rate3_disabled));	
			ivStarArray[3].setImageDrawable(getResources().getDrawable(R.drawable.rate4_disabled));	
			ivStarArray[4].setImageDrawable(getResources().getDrawable(R.drawable.rate5));	
		}
		// With rating 0 all five stars show disabled, and submit is enabled exactly when some star
		// is selected.
		if(countRating == 0)
		{
			ivStarArray[0].setImageDrawable(getResources().getDrawable(R.drawable.rate1_disabled));		
			ivStarArray[1].setImageDrawable(getResources().getDrawable(R.drawable.rate2_disabled));		
			ivStarArray[2].setImageDrawable(getResources().getDrawable(R.drawable.rate3_disabled));	
			ivStarArray[3].setImageDrawable(getResources().getDrawable(R.drawable.rate4_disabled));	
			ivStarArray[4].setImageDrawable(getResources().getDrawable(R.drawable.rate5_disabled));	
			setSubmitButtonEnabled(false,R.drawable.app_rater_submit_button_pressed);
		}
		else
		{
			setSubmitButtonEnabled(true, R.drawable.app_rater_submit_button);
		}
		
	}

	/**
	 * A disabled view does not deliver clicks, so onClick only sees submit while the rating is
	 * between 1 and 5.
	 */
	private void setSubmitButtonEnabled(boolean isSubmitEnabled, int drawableId) {
		ivSubmitButton.setEnabled(isSubmitEnabled);
		ivSubmitButton.setImageDrawable(getResources().getDrawable(drawableId));

	}

	private void clickOnSubmitButton() 
	{
		// This path leaves rating_count unchanged, so it is taken only while no earlier submit has
		// counted.
		if((countRating == 5) && (prefs.getInt("rating_count", 0) < 1))
		{
			// request to rate
			setAppRaterGone();
			FragmentManager fm = getActivity().getSupportFragmentManager();
			// RatingPopup receives the 1280 and 720 design sizes passed through the view's
			// getAdjustedValue, with true for width and false for height.
			RatingPopup ratingPopup = RatingPopup.newInstance(view.getAdjustedValue(1280, true), view.getAdjustedValue(720, false));
			FragmentTransaction ft = fm.beginTransaction();
			ft.add(ratingPopup, "rating_popup");
			// Both the add and the dismiss allow state loss, so neither throws if the activity's
			// state has already been saved.
			ft.commitAllowingStateLoss();
			dismissAllowingStateLoss();
		
		}
		else if((countRating <=  4) ||((countRating == 5) && (prefs.getInt("rating_count", 0) >= 1)))
		{
			// Ratings 1 to 4, or 5 once rating_count is at least 1, end up here. A first submit of
			// 3 raises rating_count from 0 to 1, so a later five also takes this branch. commit
			// writes synchronously.
			showFeedBackPopup();
			prefsEditor.putInt("rating_count", prefs.getInt("rating_count", 0)+1).commit();
		}
	}

	private void clickOnCrossButton() 
	{
			// Closing counts one dismissal and moves the threshold forward by the total games
			// played, so a stored 10 with 25 games gives 35. One commit writes all three changes.
			prefsEditor.putInt("close_rating", prefs.getInt("close_rating", 0)+1);
			int game_played = prefs.getInt("after_x_games_show_app_rater", 0);
			Integer total_game = prefs.getInt(Constants.TOTAL_GAME_PLAYED, 0);
			prefsEditor.putInt("after_x_games_show_app_rater", game_played+total_game);
			prefsEditor.commit();
		dismissAllowingStateLoss();
	}

	private void setAppRaterGone() 
	{
		try
		{
			// commit writes synchronously, so the flag is stored before any following dismiss.
			prefsEditor.putBoolean(Constants.APP_RATER_VISIBILITY_GONE, true);
			prefsEditor.commit();
		}
		catch (NumberFormatException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Puts a dollar sign before a number grouped in threes with exactly two decimals, using the
	 * default locale's symbols; with comma and period as separators, 1234567.5 gives
	 * "$1,234,567.50".
	 */
	public static String convertToFormate(double formatted_value) 
	{
		DecimalFormat formatter; 
		formatter = new DecimalFormat("#,###,##0.00");
		return "$"+formatter.format(formatted_value);
	}

	/**
	 * Reuses the same dialog for the feedback step by hiding stars, submit and cross, swapping the
	 * background, and showing the two buttons that initViews created invisible. After this,
	 * send-mail and done are the only ways out.
	 */
	private void showFeedBackPopup()
	{
		for(int i=0;i < ivStarArray.length;i++)
		{
			ivStarArray[i].setVisibility(View.INVISIBLE);
		}
		ivSubmitButton.setVisibility(View.INVISIBLE);
		ivCrossButton.setVisibility(View.INVISIBLE);
		rlDialogBg.setBackgroundResource(R.drawable.app_rater_mail_bg);
		ivSendMailButton.setVisibility(View.VISIBLE);
		ivDoneButton.setVisibility(View.VISIBLE);
	}

	@Override
	public void onDestroyView()
	{
		// getView is null when no view was created; otherwise its drawables are unbound before the
		// base class tears it down.
		if(getView() != null)
		{

			Utilities.unbindDrawables(getView());
		}
		super.onDestroyView();
	}
	/*********************************************************************************/
	/*	Inner class building the dialog's view with the rating stars and buttons
	 */
	/*********************************************************************************/
	private static class DialogView extends  AbstractRelativeLayout
	{
		private float wRatio,hRatio;

		public DialogView(AppRaterBribePopup frag) {
			super(frag.getActivity());
			fragment = frag;

		}
		//called when the fragment's view is being created
		public void initViews()
		{
			int height = fragment.getArguments().getInt("height");
			float width = fragment.getArguments().getInt("width");
			int scaleBarWidth = fragment.getArguments().getInt("width");
			// The design space is 1280x720, so a 2560x1440 size gives ratios of 2 on both axes.
			wRatio = width/1280f;
			hRatio = height/720f;

			parent = new MyRelativeLayout(fragment.getActivity());
			RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams((int)width,(int)height);
			rlParams.setMargins(0,0, 0, 0);
			parent.setLayoutParams(rlParams);
			addView(parent);


			MyRelativeLayout rlDialogBg = new MyRelativeLayout(fragment.getActivity());
			// The background spans design x 240 to 1040 and y 105 to 614.
			rlDialogBg.setLayoutParams(getParamsForFragment(800, 509, 240, 105));
			rlDialogBg.setId(ID_RL_DIALOG_BG);
			rlDialogBg.setBackgroundResource(R.drawable.app_rater_bg);
			parent.addView(rlDialogBg);


			// The stars are 86x120 at y 208 and step 85 to the right from x 190, giving left edges
			// 190, 275, 360, 445 and 530 relative to the background.
			int heightForStar = 120;
			int leftMarginForStar = 190;

			for(int i=0;i < ivStarArray.length;i++)
			{
				createImageView(rlDialogBg,ID_IV_STAR_1 + i, 86, heightForStar,leftMarginForStar, 208, starDrawableId[i],View.VISIBLE);
				findViewById(ID_IV_STAR_1 + i).setContentDescription(String.valueOf(i + 1));
				leftMarginForStar += 85;
			}
			createImageView(rlDialogBg,ID_IV_SUBMIT_BUTTON, 288, 71, 256, 405, R.drawable.app_rater_submit_button,View.VISIBLE);
			findViewById(ID_IV_SUBMIT_BUTTON).setContentDescription("Submit");
			// The cross is added to DialogView itself, so its box of x 980 to 1060 and y 85 to 164
			// is in screen space and straddles the background's top-right corner at 1040, 105.
			createImageView(this,ID_IV_CROSS_BUTTON, 80, 79, 980, 85, R.drawable.craps_cross_btn_big,View.VISIBLE);
			findViewById(ID_IV_CROSS_BUTTON).setContentDescription("Close");
			// Send-mail and done start invisible, and showFeedBackPopup reveals them.
			createImageView(rlDialogBg,ID_IV_SEND_MAIL_BUTTON, 307, 80, 246, 300, R.drawable.app_rater_send_mail_button,View.INVISIBLE);
			findViewById(ID_IV_SEND_MAIL_BUTTON).setContentDescription("Send Mail");
			createImageView(rlDialogBg,ID_IV_DONE_BUTTON, 211, 80, 295, 395, R.drawable.app_rater_done_button,View.INVISIBLE);
			findViewById(ID_IV_DONE_BUTTON).setContentDescription("Done");
		
		}

		private void createImageView(RelativeLayout layout,int id, int width, int height,
				int left_margin, int top_margin, int img_id, int visibility) 
		{
			TintableImageView ivStar = new TintableImageView(fragment.getActivity());
			ivStar.setLayoutParams(getParamsForFragment(width, height, left_margin, top_margin));
			ivStar.setScaleType(ImageView.ScaleType.FIT_CENTER);
			ivStar.setId(id);
			ivStar.setImageDrawable(getResources().getDrawable(img_id));
			// The fragment is the click listener for every button created here, so all taps reach
			// onClick.
			ivStar.setOnClickListener(fragment);
			ivStar.setVisibility(visibility);
			layout.addView(ivStar);
		}

		public RelativeLayout.LayoutParams getParamsForFragment(int width,int height,int left_margin,int top_margin)
		{
			// Each value is scaled by its axis ratio and truncated, so at ratio 1.5 an 86-unit
			// star becomes 129 px and a 275 margin becomes 412.
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int)(width * wRatio),(int)(height * hRatio));
			params.setMargins((int)(left_margin * wRatio), (int)(top_margin * hRatio), 0, 0);
			return params;
		}

	}
}
