package com.tormemex.craps.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;
import com.tormemex.craps.R;
import com.tormemex.craps.activities.GamePlayActivity;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.customviews.AbstractRelativeLayout;
import com.tormemex.craps.customviews.TintableImageView;

import java.text.DecimalFormat;

public class ViewGamePlay extends AbstractRelativeLayout  {
	

	private int selected_position=0;
	private RelativeLayout layoutTopbar;
	private double val=0;
	private SharedPreferences myPrefs;
	private SharedPreferences.Editor prefsEditor;
	private RelativeLayout select_coins, select_coins_parent;
	public static RelativeLayout transparent_view;
	private RelativeLayout total_bid_board;
	private RelativeLayout layout;
	private GamePlayActivity mContext;
	

	/**
	 * Roll, remove, rebet and undo buttons plus the chip selector at the bottom of the table.
	 */
	private void makeBottomView() {


		createImageViewFitCenter(32, 116, 58, 1110, 663, getResources().getDrawable(R.drawable.roll_btn), layoutTopbar, true);
		createImageViewFitCenter(51, 136, 58, 951, 663, getResources().getDrawable(R.drawable.remove_btn), layoutTopbar, true);
		createImageViewFitCenter(85, 136, 58, 795, 663, getResources().getDrawable(R.drawable.rebet1), layoutTopbar, true);
		createImageViewFitCenter(86, 136, 58, 650, 663, getResources().getDrawable(R.drawable.undo_btn), layoutTopbar, true);
		
	findViewById(86).setSoundEffectsEnabled(false);
		
		creteSelectCoinsParentView();

		createChipsView(selected_position);

		GamePlayActivity.view=findViewById(53);
		if (GamePlayActivity.view != null) {
		    ViewHelper.setScaleX(GamePlayActivity.view, 1.2f);
		    ViewHelper.setScaleY(GamePlayActivity.view, 1.2f);
		}
		GamePlayActivity.current_selected_chips=1;

	}

	public void createChipsView(int _current_chips){
		
		try{
			selected_position=_current_chips;
			select_coins.removeAllViews();
		}catch(Exception e){
			
			Log.e("chips remove issse", "There is some issue on remove chips");
			
		}
		
		// page 0 shows the 1..500 chips, page 1 the 1k..500k chips
		if( _current_chips == 0 ){

			createImageViewWithoutTouch(64, 44, 50, -10, 3, getResources().getDrawable(R.drawable.left_arrow_selector), select_coins);
			createImageViewFitCenter(65, 44, 50, 380, 3, getResources().getDrawable(R.drawable.right_arrow), select_coins, true);

			createImageViewFitCenter(53, 62, 62,  50, 1, getResources().getDrawable(R.drawable.coin_1), select_coins, true);

			flipCard(1000,(TintableImageView) findViewById(53),getResources().getDrawable(R.drawable.coin_1), mContext);

			createImageViewFitCenter(54, 62, 62,  115, 1, getResources().getDrawable(R.drawable.coin_5), select_coins, true);

			flipCard(1000,(TintableImageView) findViewById(54),getResources().getDrawable(R.drawable.coin_5), mContext);

			createImageViewFitCenter(55, 62, 62,  180, 1, getResources().getDrawable(R.drawable.coin_25), select_coins, true);
			flipCard(1000,(TintableImageView) findViewById(55),getResources().getDrawable(R.drawable.coin_25), mContext);

			createImageViewFitCenter(56, 62, 62, 245, 1, getResources().getDrawable(R.drawable.coin_100), select_coins, true);
			flipCard(1000,(TintableImageView) findViewById(56),getResources().getDrawable(R.drawable.coin_100), mContext);

			createImageViewFitCenter(57, 62, 62,  310, 1, getResources().getDrawable(R.drawable.coin_500), select_coins, true);
			flipCard(1000,(TintableImageView) findViewById(57),getResources().getDrawable(R.drawable.coin_500), mContext);

			GamePlayActivity.view=findViewById(53);
			ViewHelper.setScaleX(GamePlayActivity.view, 1.2f);
			ViewHelper.setScaleY(GamePlayActivity.view, 1.2f);
			GamePlayActivity.current_selected_chips=1;
			
			Constants.CURRENT_SELECTED_CHIP_AMOUNT=1;

		}else if( _current_chips == 1 ){

			createImageViewFitCenter(63, 44, 50,-10, 3, getResources().getDrawable(R.drawable.left_arrow), select_coins, true);

			createImageViewWithoutTouch(66, 44, 50, 380, 3, getResources().getDrawable(R.drawable.right_arrow_selector), select_coins);


			createImageViewFitCenter(58, 62, 62, 50, 1, getResources().getDrawable(R.drawable.coin_1k), select_coins, true);
			flipCard(1000,(TintableImageView) findViewById(58),getResources().getDrawable(R.drawable.coin_1k), mContext);

			createImageViewFitCenter(59, 62, 62, 115, 1,  getResources().getDrawable(R.drawable.coin_5k), select_coins, true);
			flipCard(1000,(TintableImageView) findViewById(59),getResources().getDrawable(R.drawable.coin_5k), mContext);



			createImageViewFitCenter(60, 62, 62, 180, 1, getResources().getDrawable(R.drawable.coin_25k), select_coins, true);
			flipCard(1000,(TintableImageView) findViewById(60),getResources().getDrawable(R.drawable.coin_25k), mContext);

			createImageViewFitCenter(61, 62, 62, 245, 1, getResources().getDrawable(R.drawable.coin_100k), select_coins, true);
			flipCard(1000,(TintableImageView) findViewById(61),getResources().getDrawable(R.drawable.coin_100k), mContext);

			createImageViewFitCenter(62, 62, 62, 310, 1, getResources().getDrawable(R.drawable.coin_500k), select_coins, true);
			flipCard(1000,(TintableImageView) findViewById(62),getResources().getDrawable(R.drawable.coin_500k), mContext);


			GamePlayActivity.view=findViewById(58);
			ViewHelper.setScaleX(GamePlayActivity.view, 1.2f);
			ViewHelper.setScaleY(GamePlayActivity.view, 1.2f);


			GamePlayActivity.current_selected_chips=11;
			Constants.CURRENT_SELECTED_CHIP_AMOUNT=1000;

		}
	}


	private void creteSelectCoinsParentView() {


		select_coins_parent = new RelativeLayout(mContext);
		RelativeLayout.LayoutParams paramsSelected_Coins_Parent = getParamsRelative(445, 54, 205, 665);
		select_coins_parent.setLayoutParams(paramsSelected_Coins_Parent);
		select_coins_parent.setBackgroundResource(R.drawable.chips_bg);
		select_coins_parent.setId(50000);
		layoutTopbar.addView(select_coins_parent);

		select_coins = new RelativeLayout(mContext);
		RelativeLayout.LayoutParams paramsSelected_Coins = getParamsRelative(430, 54, 220, 665);

		select_coins.setLayoutParams(paramsSelected_Coins);

		select_coins.setId(52);
		layoutTopbar.addView(select_coins);

	}


	private void makeBackground() {
		layoutTopbar = new RelativeLayout(mContext);
		RelativeLayout.LayoutParams params = getParamsRelative(1280, 720, 0, 0);
		layoutTopbar.setLayoutParams(params);
		layoutTopbar.setBackgroundResource(R.drawable.table);
		layoutTopbar.setClipChildren(false);
		layoutTopbar.setOnTouchListener(mContext);
		layoutTopbar.setId(1);
		addView(layoutTopbar);
		
		
		transparent_view = new RelativeLayout(mContext);
		RelativeLayout.LayoutParams param = getParamsRelative(1280, 720, 0, 0);
		transparent_view.setLayoutParams(param);
		transparent_view.setBackgroundResource(R.drawable.transparent);
		transparent_view.setId(502);
		transparent_view.setClickable(false);
		addView(transparent_view);
	}

	private void makeTotalBidBoard() {
		total_bid_board = new RelativeLayout(mContext);
		RelativeLayout.LayoutParams params = getParamsRelative(181, 194, 1072, 172);
		total_bid_board.setLayoutParams(params);
		total_bid_board.setBackgroundResource(R.drawable.board);
		total_bid_board.setId(2);
		layoutTopbar.addView(total_bid_board);

		setDiceView(1 ,1);

		createTextFieldView(74, 133, 28, 21, 90, getResources().getDrawable(R.drawable.dicerole_1), total_bid_board);
		createTextFieldView(75, 133, 28, 21, 155, getResources().getDrawable(R.drawable.dicerole_1), total_bid_board);

		createImageViewWithoutTouch(425, 241, 89, 1014, 67, getResources().getDrawable(R.drawable.chips), layoutTopbar);

	}


	private void setDiceView(int dice_value1,int dice_value2) {
		
		createDiceRoleView(72, 55, 55, 22, 8, getResources().getDrawable(R.drawable.dicerole_1), total_bid_board);
		createDiceRoleView(73, 55, 55, 96, 8 , getResources().getDrawable(R.drawable.dicerole_1), total_bid_board);
		
	}



	private void makeGameBorder() {


		try{
			RelativeLayout layout = new RelativeLayout(mContext);
			RelativeLayout.LayoutParams params = getParamsRelative(868, 471, 140, 142);
			layout.setLayoutParams(params);
			layout.setBackgroundResource(R.drawable.game_boarder);
			layout.setId(2);
			layoutTopbar.addView(layout);
			//create Pass line and Don't pass line
			createDontPassBarImageView(3, 753, 415, 4, 52, getResources().getDrawable(R.drawable.passline), layout);
			createDontPassBarImageView(11, 692, 403, 64, 8, getResources().getDrawable(R.drawable.dont_pass_bar), layout);

			//create Big 6 and Big 8

			createImageView(14, 130, 127, 64 , 283 , getResources().getDrawable(R.drawable.big_6), layout);
			createImageView(15, 130, 127, 64 , 283 , getResources().getDrawable(R.drawable.big_8), layout);

			//Create for Hardway
			createImageView(33, 101, 34,  231, 6, getResources().getDrawable(R.drawable.upper), layout);
			createImageView(34, 101, 14, 231, 45, getResources().getDrawable(R.drawable.middle), layout);
			createImageView(35, 101, 21, 231, 144, getResources().getDrawable(R.drawable.lower), layout);

			createImageView(36, 101, 34, 337, 6, getResources().getDrawable(R.drawable.upper), layout);
			createImageView(37, 101, 14, 337, 45, getResources().getDrawable(R.drawable.middle), layout);
			createImageView(38, 101, 21, 337, 144, getResources().getDrawable(R.drawable.lower), layout);

			createImageView(39, 101, 34, 443, 6, getResources().getDrawable(R.drawable.upper), layout);
			createImageView(40, 101, 14, 443, 45, getResources().getDrawable(R.drawable.middle), layout);
			createImageView(41, 101, 21, 443, 144, getResources().getDrawable(R.drawable.lower), layout);

			createImageView(42, 101, 34, 549, 6, getResources().getDrawable(R.drawable.upper), layout);
			createImageView(43, 101, 14, 549, 45, getResources().getDrawable(R.drawable.middle), layout);
			createImageView(44, 101, 21, 549, 144, getResources().getDrawable(R.drawable.lower), layout);

			createImageView(45, 101, 34, 655, 6, getResources().getDrawable(R.drawable.upper), layout);
			createImageView(46, 101, 14, 655, 45, getResources().getDrawable(R.drawable.middle), layout);
			createImageView(47, 101, 21, 655, 144, getResources().getDrawable(R.drawable.lower), layout);

			createImageView(48, 101, 34, 760, 6, getResources().getDrawable(R.drawable.upper), layout);
			createImageView(49, 101, 14, 760, 45, getResources().getDrawable(R.drawable.middle), layout);
			createImageView(50, 101, 21, 760, 144, getResources().getDrawable(R.drawable.lower), layout);

			if(screenWidth>=1280 && screenHeight>=800){
				//create Dont Come and come bars and place bets bars
				createImageViewFitCenter(7, 68, 159, 158, 6, getResources().getDrawable(R.drawable.dont_come_bar), layout, true);
				createImageViewFitCenter(12, 598, 110, 158, 170, getResources().getDrawable(R.drawable.come_bar), layout, true);
				createImageView(13, 597, 71, 160, 282, getResources().getDrawable(R.drawable.field), layout);

				createImageViewFitCenter(4, 101, 78, 232, 62, getResources().getDrawable(R.drawable.four_number), layout, true);
				createImageViewFitCenter(5, 101, 78, 337, 62, getResources().getDrawable(R.drawable.five_number), layout, true);
				createImageViewFitCenter(6, 101, 78, 444, 62, getResources().getDrawable(R.drawable.six_number), layout, true);


				createImageViewFitCenter(8, 101, 78, 550, 62, getResources().getDrawable(R.drawable.eight_number), layout, true);
				createImageViewFitCenter(9, 101, 78, 655, 62, getResources().getDrawable(R.drawable.nine_number), layout, true);
				createImageViewFitCenter(10, 101, 78, 761, 62, getResources().getDrawable(R.drawable.ten_number), layout, true);

			}else{
				//create Dont Come and come bars and place bets bars
				createImageView(7, 68, 159, 158, 6, getResources().getDrawable(R.drawable.dont_come_bar), layout);
				createImageView(12, 598, 110, 158, 170, getResources().getDrawable(R.drawable.come_bar), layout);
				createImageView(13, 597, 71, 160, 282, getResources().getDrawable(R.drawable.field), layout);

				createImageView(4, 101, 78, 232, 62, getResources().getDrawable(R.drawable.four_number), layout);
				createImageView(5, 101, 78, 337, 62, getResources().getDrawable(R.drawable.five_number), layout);
				createImageView(6, 101, 78, 444, 62, getResources().getDrawable(R.drawable.six_number), layout);


				createImageView(8, 101, 78, 550, 62, getResources().getDrawable(R.drawable.eight_number), layout);
				createImageView(9, 101, 78, 655, 62, getResources().getDrawable(R.drawable.nine_number), layout);
				createImageView(10, 101, 78, 761, 62, getResources().getDrawable(R.drawable.ten_number), layout);
			} 
		
		}catch(Error e){
			
		  e.printStackTrace();
		  
		}
	}


	private void createImageView(int imgViewId, int width, int height, int margin_left, int margin_top, Drawable drawable, RelativeLayout layoutTopbar) {

		TintableImageView imgView = new TintableImageView(mContext);
		RelativeLayout.LayoutParams params = getParamsRelative(width, height, margin_left, margin_top);
		imgView.setLayoutParams(params);
		imgView.setImageDrawable(drawable);
		imgView.setScaleType(ImageView.ScaleType.FIT_XY);
		imgView.setId(imgViewId);

		imgView.setColorFilter(getColorStateList());
		imgView.setSoundEffectsEnabled(false);
		imgView.invalidate();
		imgView.setOnClickListener(mContext);
		imgView.setOnTouchListener(mContext);	
		imgView.setOnDragListener(mContext);
		layoutTopbar.addView(imgView);

	}
	
	private void createImageViewWithoutTouch(int imgViewId, int width, int height, int margin_left, int margin_top, Drawable drawable, RelativeLayout layoutTopbar) {

		TintableImageView imgView = new TintableImageView(mContext);
		RelativeLayout.LayoutParams params = getParamsRelative(width, height, margin_left, margin_top);
		imgView.setLayoutParams(params);
		imgView.setImageDrawable(drawable);
		imgView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		imgView.setId(imgViewId);
		
		imgView.setColorFilter(getColorStateList());
		imgView.invalidate();
		layoutTopbar.addView(imgView);

	}

	private void createDontPassBarImageView(int imgViewId, int width, int height, int margin_left, int margin_top, Drawable drawable, RelativeLayout layoutTopbar) {

		TintableImageView imgView = new TintableImageView(mContext);
		RelativeLayout.LayoutParams params = getParamsRelative(width, height, margin_left, margin_top);
		imgView.setLayoutParams(params);
		imgView.setImageDrawable(drawable);
		imgView.setScaleType(ImageView.ScaleType.FIT_XY);
		imgView.setId(imgViewId);

		imgView.setColorFilter(getColorStateList());
		imgView.invalidate();
		imgView.setOnDragListener(mContext);
		imgView.setOnTouchListener(mContext);
		imgView.setOnClickListener(mContext);
		layoutTopbar.addView(imgView);

	}


	private void createImageViewFitCenter(int imgViewId, int width, int height, int margin_left, int margin_top, Drawable drawable, RelativeLayout layoutTopbar, boolean status) {

		TintableImageView imgView = new TintableImageView(mContext);
		RelativeLayout.LayoutParams params = getParamsRelative(width, height, margin_left, margin_top);
		imgView.setLayoutParams(params);
		imgView.setImageDrawable(drawable);
		imgView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		imgView.setId(imgViewId);
		imgView.setSoundEffectsEnabled(false);
		imgView.setColorFilter(getColorStateList());
		imgView.setOnClickListener(mContext);
		if (status)
			imgView.setOnTouchListener(mContext);
		layoutTopbar.addView(imgView);

	}

	private void createDiceRoleView(int imgViewId, int width, int height, int margin_left, int margin_top, Drawable drawable, RelativeLayout layoutTopbar) {
		ImageView imgView = new ImageView(mContext);
		RelativeLayout.LayoutParams params = getParamsRelative(width, height, margin_left, margin_top);
		imgView.setLayoutParams(params);
		imgView.setImageDrawable(drawable);
		imgView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		imgView.setId(imgViewId); 
		imgView.setOnClickListener(mContext);
		imgView.setOnTouchListener(mContext);
		layoutTopbar.addView(imgView);
	}

	private void createDragView(int imgViewId, int width, int height, int margin_left, int margin_top, Drawable drawable, RelativeLayout layoutTopbar) {

		ImageView imgView = new ImageView(mContext);
		RelativeLayout.LayoutParams params = getParamsRelative(width, height, margin_left, margin_top);
		imgView.setLayoutParams(params);
		imgView.setImageDrawable(drawable);
		imgView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		imgView.setId(imgViewId);
		imgView.setOnClickListener(mContext);
		imgView.setOnTouchListener(mContext);
		layoutTopbar.addView(imgView);

	}
	


	private void createTextFieldView(int imgViewId, int width, int height, int margin_left, int margin_top, Drawable drawable, RelativeLayout layoutParent) {

		TextView imgView = new TextView(mContext);
		RelativeLayout.LayoutParams params = getParamsRelative(width, height, margin_left, margin_top);
		imgView.setLayoutParams(params);

		imgView.setGravity(Gravity.CENTER);
		imgView.setId(imgViewId);
		imgView.setTextColor(Color.WHITE);
		imgView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.total_bet_board_size));
		imgView.setTypeface(imgView.getTypeface(), Typeface.NORMAL);
		layoutParent.addView(imgView);

	}
	
	private void createBubbleText(int imgViewId, int width, int height, int margin_left, int margin_top, Drawable drawable, RelativeLayout layoutParent,final int coincount){
		
		TextView imgView = new TextView(mContext);
		RelativeLayout.LayoutParams params = getParamsRelative(width, height, margin_left, margin_top);
		imgView.setLayoutParams(params);
		imgView.setGravity(Gravity.CENTER);
		imgView.setId(imgViewId);
		imgView.setTextColor(Color.BLACK);
		imgView.setBackgroundDrawable(drawable);
		imgView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.game_bet_bubble_text_size));
		imgView.setText("$"+coincount);
		imgView.setTypeface(imgView.getTypeface(), Typeface.NORMAL);
		layoutParent.addView(imgView);
		
		translateWinAnimation(imgView, mContext, 0, -25, 350);
		
		
	}
	
	public void translateWinAnimation(final View targetView, Context mContext, final float x, final int y, long time) {
		
		AnimatorSet set = new AnimatorSet();
		set.playTogether(ObjectAnimator.ofFloat(targetView, "translationX", 0, x));
		set.playTogether(ObjectAnimator.ofFloat(targetView, "translationY", 0, y));
		set.setDuration(time).start();
		set.addListener(new Animator.AnimatorListener() {

			@Override
			public void onAnimationStart(Animator arg0) {

			}

			@Override
			public void onAnimationRepeat(Animator arg0) {

			}

			@Override
			public void onAnimationEnd(Animator arg0) {
				// drop the view with id 1000 from the table once the move is done
				try {
					TextView mShowPopup = (TextView) layoutTopbar.findViewById(1000);
					layoutTopbar.removeView(mShowPopup);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onAnimationCancel(Animator arg0) {

			}
		});
		
	}


	private void addTextField(RelativeLayout layoutTopbar, int id) {

		TextView textView = new TextView(mContext);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
		textView.setLayoutParams(params);
		textView.setGravity(Gravity.CENTER);
		textView.setId(id);
		textView.setText(convertToFormate(getTotalCoins()));

		textView.setTextColor(Color.WHITE);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.total_balance_board_size));
		textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
		layoutTopbar.addView(textView);

	}

	public String convertToFormate(double formatted_value) {
		return "$" + new DecimalFormat("#,###,##0.00").format(formatted_value);

	}

	private void getAmount(Double count_value, String position_value) {

		String  value  =  myPrefs.getString(position_value,"0");
		val = Double.parseDouble(value);
		val=val+count_value;
		prefsEditor=myPrefs.edit();
		System.out.println("Value : "+val);
		if(val>=0){
			prefsEditor.putString(position_value, ""+val);
			prefsEditor.commit();
		}

	}

	private void addTimerTextField(RelativeLayout layoutTopbar, int id) {

		TextView textView = new TextView(mContext);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
		textView.setLayoutParams(params);
		textView.setGravity(Gravity.CENTER);
		textView.setId(id);

		textView.setTextColor(Color.WHITE);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.timer_board_text_size));
		textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
		layoutTopbar.addView(textView);

	}
	
	public static void flipCard(final int callFrom,
			final TintableImageView view, final Drawable d,
			final Context applicationContext) {
		AnimatorSet set = new AnimatorSet();
		final ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotationY", -180, 0);

		set.playTogether(animator);
		set.setDuration(800).start();
		// swap the image halfway through the flip
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				view.setImageDrawable(d);
				return;
			}
		}, 400);

		animator.addListener(new Animator.AnimatorListener() {

			@Override
			public void onAnimationCancel(Animator arg0) {
			}

			@Override
			public void onAnimationEnd(Animator arg0) {
			}

			@Override
			public void onAnimationRepeat(Animator arg0) {
			}

			@Override
			public void onAnimationStart(Animator arg0) {
			}
		});
		
	
	}
	
	private RelativeLayout getRelativeLayout(int id, int width, int height, int marginLeft, int marginTop) {
		RelativeLayout layout = new RelativeLayout(mContext);
		RelativeLayout.LayoutParams params = getParamsRelative(width, height, marginLeft, marginTop);
		layout.setLayoutParams(params);
		layout.setId(id);
		layout.setOnClickListener(mContext);
		return layout;
	}
		
	public ColorStateList getColorView(){
		
		return getColorStateList();
		
	}

}
