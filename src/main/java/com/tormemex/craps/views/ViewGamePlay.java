package com.tormemex.craps.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import com.tormemex.Advertisements.AdConstants;
import com.tormemex.Advertisements.Advertisement;
import com.tormemex.craps.R;
import com.tormemex.craps.activities.GamePlayActivity;
import com.tormemex.craps.animation.ChipAddtiotionAnimation;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.common.ParentRelativeViewIDs;
import com.tormemex.craps.common.Utilities;
import com.tormemex.craps.customviews.AbstractRelativeLayout;
import com.tormemex.craps.customviews.TintableImageView;
import com.tormemex.craps.hendler.TimeHandler;
import com.tormemex.craps.models.Bets;
import com.tormemex.craps.models.UndoController;
import com.tormemex.craps.popup.Crapsoddbetlimitdialog;
import java.util.ArrayList;
import java.util.Calendar;

public class ViewGamePlay extends AbstractRelativeLayout{
	private ArrayList<UndoController> undolist;
	private GamePlayActivity mContext;
	private int top_margin = 0;
	private int bet_icon_size = 0;
	private int coin_difference = 0;
	private Bets normal_bet;
	private Bets bet;
	private UndoController ubnobets;
	private SharedPreferences myPrefs;
	private SharedPreferences.Editor prefsEditor;
	private AnimationDrawable freeCoinsAnim;
	private ImageView dice1;
	private ImageView dice2;
	private boolean isBetPlaced = false;

	private int chipValueOne;
	private int chipValueFiveHundredThousand = 0;
	private int chipvalueHundredThousand = 0;
	private int chipValueTwentyFiveThousand = 0;
	private int chipValueFiveThousand = 0;
	private int chipValueThousand = 0;
	private int chipValueFiveHundred = 0;
	private int chipValueHundred = 0;
	private int chipValueTwentyFive = 0;
	private int chipValueFive = 0;

	private RelativeLayout layout;
	private RelativeLayout layoutTopbar;
	private RelativeLayout seven_craps_parent_view;
	private RelativeLayout cc_parent_view;
	private RelativeLayout ee_parent_view;
	private RelativeLayout any_craps_parent_view;
	private RelativeLayout double_one_parent_view;
	private RelativeLayout double_three_parent_view;
	private RelativeLayout double_five_parent_view;
	private RelativeLayout double_2_parent_view;
	private RelativeLayout double_four_parent_view;
	private RelativeLayout four_parent_view;
	private RelativeLayout five_parent_view;
	private RelativeLayout eight_parent_view;
	private RelativeLayout six_five_second_parent_view;
	private RelativeLayout passline_view;
	private RelativeLayout anygametable;
	private RelativeLayout six_five_first_parent_view;
	private RelativeLayout dont_pass_bar_view;
	private RelativeLayout big_6_parent_view;
	private RelativeLayout double_6_parent_view;
	private RelativeLayout six_parent_view;
	private RelativeLayout five_lower_parent_view;
	private RelativeLayout five_upper_parent_view;
	private RelativeLayout four_lower_parent_view;
	private RelativeLayout four_upper_parent_view;
	private RelativeLayout nine_parent_view;
	private RelativeLayout ten_parent_view;
	private RelativeLayout nine_lower_parent_view;
	private RelativeLayout nine_upper_parent_view;
	private RelativeLayout ten_lower_parent_view;
	private RelativeLayout ten_upper_parent_view;
	private RelativeLayout four_middle_parent_view;
	private RelativeLayout five_middle_parent_view;
	private RelativeLayout eight_lower_parent_view;
	private RelativeLayout eight_upper_parent_view;
	private RelativeLayout six_lower_parent_view;
	private RelativeLayout six_upper_parent_view;
	private RelativeLayout nine_middle_parent_view;
	private RelativeLayout ten_middle_parent_view;
	private RelativeLayout six_middle_parent_view;
	private RelativeLayout eight_middle_parent_view;
	private RelativeLayout gametable;
	private RelativeLayout select_coins_parent;
	private RelativeLayout select_coins;
	private RelativeLayout one_two_parent_view;
	private RelativeLayout big_8_parent_view;
	private RelativeLayout field_parent_view;
	private RelativeLayout pass_line_odd_parent_view;
	private RelativeLayout dont_pass_bar_odd_parent_view;
	private RelativeLayout come_parent_view;
	private RelativeLayout dont_come_bar_parent_view;
	private int _selectecd_coin;

	private RelativeLayout come_eight_parent_bet;
	private RelativeLayout come_eight_odd_parent_bet;
	private RelativeLayout dontcome_eight_parent_bet;

	private RelativeLayout dontcome_eight_odd_parent_bet;

	private RelativeLayout dontcome_five_parent_bet;

	private RelativeLayout dontcome_six_odd_parent_bet;

	private RelativeLayout dontcome_nine_parent_bet;

	private RelativeLayout dontcome_four_odd_parent_bet;

	private RelativeLayout dontcome_ten_parent_bet;

	private RelativeLayout dontcome_four_parent_bet;

	private RelativeLayout dontcome_nine_odd_parent_bet;

	private RelativeLayout dontcome_six_parent_bet;

	private RelativeLayout dontcome_five_odd_parent_bet;

	private RelativeLayout dontcome_ten_odd_parent_bet;

	private RelativeLayout come_five_parent_bet;

	private RelativeLayout come_five_odd_parent_bet;

	private RelativeLayout come_six_parent_bet;

	private RelativeLayout come_six_odd_parent_bet;

	private RelativeLayout come_ten_odd_parent_bet;

	private RelativeLayout come_four_parent_bet;

	private RelativeLayout come_four_odd_parent_bet;

	private RelativeLayout come_ten_parent_bet;

	private RelativeLayout come_nine_parent_bet;

	private RelativeLayout come_nine_odd_parent_bet;
	public static RelativeLayout transparent_view;
	public static String[] items_count={ParentRelativeViewIDs.TOTAL_MONEY_WON_COUNT,ParentRelativeViewIDs.TOTAL_MONEY_LOST_COUNT,ParentRelativeViewIDs.BET_WON_COUNT,
			                             ParentRelativeViewIDs.BET_LOST_COUNT,ParentRelativeViewIDs.TOTAL_BET_COUNT,ParentRelativeViewIDs.PASSLINE_BET_COUNT,
										    ParentRelativeViewIDs.DONT_PASSBAR_COUNT,ParentRelativeViewIDs.FIELD_BET_COUNT,ParentRelativeViewIDs.BIG_6_COUNT,
										   ParentRelativeViewIDs.BIG_8_COUNT,ParentRelativeViewIDs.COME_BET_COUNT,ParentRelativeViewIDs.DONT_COME_BET_COUNT,
										   ParentRelativeViewIDs.HARD_6_COUNT,ParentRelativeViewIDs.HARD_8_COUNT,ParentRelativeViewIDs.HARD_4_COUNT,
										   ParentRelativeViewIDs.HARD_10_COUNT,ParentRelativeViewIDs.HORN_11_COUNT,
										   ParentRelativeViewIDs.HORN_12_COUNT,ParentRelativeViewIDs.ANY_CRAPS_COUNT,ParentRelativeViewIDs.SEVEN_BET_COUNT};




	public static int[] isBetPlacedArray = new int[20];
	private View drag;
	private int selectedID = 0;
	private TextView tv;
	private int selected_position = 0;
	public static TextView balance;
	public static TextView total;
	public static TextView total_win;
	public static TintableImageView lost_dust_bin;
	public static TintableImageView imgFreeChips;
	private TimeHandler timerObj;
	private TintableImageView rebetBtn, removeBtn, menuBtn;
	private RelativeLayout total_bid_board;
	
	private ChipAddtiotionAnimation chipanimation;

	private int count = 0;
	private int odd_count = 0;
	private double val = 0;
	private double total_count = 0;
	private Crapsoddbetlimitdialog dialog;
	private FragmentManager fm;
	private Bets odd_bet;

	public ViewGamePlay(Context context) {
		super(context);
		mContext = (GamePlayActivity) context;
		for (int i = 0; i < isBetPlacedArray.length; i++) {
			isBetPlacedArray[i] = 0;
		}
		chipanimation = new ChipAddtiotionAnimation();
		setId(0);
		setClipChildren(false);
		myPrefs = mContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

			this.setMotionEventSplittingEnabled(false);// multi touch applied
		}
		undolist = new ArrayList<UndoController>();
	}

	public int getViewWidth() {

		return screenWidth;
	}

	public int getViewHeight() {
		return screenHeight;
	}

	public void initViews() {

		makeBackground();
		makeGameBorder();
		makeTopView();
		makeTotalBidBoard();
		makeECView();
		makeDiceRoleView();
		makeBottomView();
		makePassLineOdd();
		makeAnyCrapsView();
		setRemoveEnable();
		setUndoButtonActive();

		balance = (TextView) findViewById(79);
		total = (TextView) findViewById(74);
		total_win = (TextView) findViewById(75);
		lost_dust_bin = (TintableImageView) findViewById(425);


	}

	private void setRemoveEnable() {

		total_count = Bets.getTotalGameCoinCount();
		if (total_count > 0) {
			return;
		}
		removeBtn = (TintableImageView) findViewById(51);
		rebetBtn = (TintableImageView) findViewById(85);
		rebetBtn.setImageDrawable(getResources().getDrawable(R.drawable.rebet2));
		menuBtn = (TintableImageView) findViewById(67);
		rebetBtn.setClickable(false);
		if (count > 0) {

			menuBtn.setImageDrawable(getResources().getDrawable(R.drawable.menu_button_selector));
			removeBtn.setImageDrawable(getResources().getDrawable(R.drawable.remove_btn));
			removeBtn.setClickable(true);
			menuBtn.setClickable(false);
		} else {
			removeBtn.setImageDrawable(getResources().getDrawable(R.drawable.remove_bet_selector));
			removeBtn.setClickable(false);
			menuBtn.setImageDrawable(getResources().getDrawable(R.drawable.menu_button));
			menuBtn.setClickable(true);
		}

	}

	private void makePassLineOdd() {
		createImageViewFitCenter(80, 688, 31, 210, 615,
				getResources().getDrawable(R.drawable.line), layoutTopbar, true);

	}

	public void makeTopView() {
		createImageViewFitCenter(67, 116, 47, 1130, 4,
				getResources().getDrawable(R.drawable.menu_button), layoutTopbar, true);

		boolean isBuyer = myPrefs.getBoolean(Constants.IS_BUYER, false);

		imgFreeChips = new TintableImageView(getContext());
		if (Advertisement.getInstance(mContext).isToShowMachineSpinRewardAnim() && !isBuyer && AdConstants.ADS_LOADED) {
			RelativeLayout.LayoutParams params = getParamsRelative(112, 52, 915, 0);
			imgFreeChips.setLayoutParams(params);
			freeCoinsAnim = (AnimationDrawable) Utilities.getAnimationDrawable(getContext(),
					"free_coins", 25, 70, false);
			imgFreeChips.setImageDrawable(freeCoinsAnim);

			freeCoinsAnim.start();
			imgFreeChips.setScaleType(ImageView.ScaleType.FIT_CENTER);
			imgFreeChips.setId(1001);
			imgFreeChips.setColorFilter(getColorStateList());
			imgFreeChips.setOnClickListener(mContext);
			imgFreeChips.invalidate();
			layoutTopbar.addView(imgFreeChips);
			
		}

		RelativeLayout rl = getRelativeLayout(82, 290, 57, 65, 22);

		rl.setGravity(Gravity.CENTER);
		rl.setBackgroundResource(R.drawable.balance);
		addTextField(rl, 79);
		layoutTopbar.addView(rl);
		createImageViewFitCenter(69, 116, 57, 360, 22,
				getResources().getDrawable(R.drawable.buy_button), layoutTopbar, true);
		RelativeLayout bonus = getRelativeLayout(83, 196, 57, 597, 35);
		bonus.setGravity(Gravity.CENTER);
		bonus.setOnClickListener(mContext);
		bonus.setBackgroundResource(R.drawable.collect_bunus);
		addTimerTextField(bonus, 84);
		layoutTopbar.addView(bonus);
		Calendar c = Calendar.getInstance();
		long timeInMillis = c.getTimeInMillis();
		long timeL = myPrefs.getLong(Constants.BONUS_BALL, timeInMillis);
		long t = timeL - timeInMillis;
		Log.i(">>>>>>>>>>>>>>>>>>>>>>save data", ">>>>>>>>>>>>>>>>>>>>>>get data" + Constants.timer_time);
		if (t > 0 && myPrefs.getBoolean(Constants.IS_TIMER_ON, false)) {
			if (t > 0 && myPrefs.getBoolean(Constants.IS_TIMER_ON, false)) {
				findViewById(83)
						.setBackgroundResource(R.drawable.button_bonus);
				TextView text = (TextView) findViewById(84);

				bonus.setClickable(false);
			}

		} else {
			findViewById(83)
					.setBackgroundResource(R.drawable.collect_bunus);
			bonus.setClickable(true);

		}
		Constants.timer_time = timeL;

		createImageViewFitCenter(71, 56, 47, 1055, 4,
				getResources().getDrawable(R.drawable.setting_button), layoutTopbar, true);

		
	}

}
