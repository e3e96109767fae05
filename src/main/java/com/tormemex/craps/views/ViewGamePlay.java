/*
 * Builds the craps table screen from absolutely positioned image and text views on a 1280 by 720
 * grid laid out through getParamsRelative, and turns taps on table spots into chip bets. A tap
 * enters designCoins, which picks the spot's chip container and Bets record, checks the balance
 * and any limit, updates balance text and preference counters, redraws the chip stack with
 * makeTempDiceRole and pushes an UndoController entry through setUndoBets. undoBets pops the
 * newest entry, splits the reduced total back into chip denominations and redraws that spot;
 * designRebeatView restores a saved RepeatBet and empties the undo history. The fields top_margin,
 * bet_icon_size, coin_difference, selectedID, bet and count are shared scratch state that each
 * handler sets right before it draws. initViews must run before any bet method, because it creates
 * layoutTopbar and the buttons those methods look up.
 */
package com.tormemex.craps.views;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;
import com.tormemex.Advertisements.AdConstants;
import com.tormemex.Advertisements.Advertisement;
import com.tormemex.craps.R;
import com.tormemex.craps.activities.GamePlayActivity;
import com.tormemex.craps.animation.ChipAddtiotionAnimation;
import com.tormemex.craps.animation.DiceroleAnimation;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.common.ParentRelativeViewIDs;
import com.tormemex.craps.common.Utilities;
import com.tormemex.craps.customviews.AbstractRelativeLayout;
import com.tormemex.craps.customviews.TintableImageView;
import com.tormemex.craps.hendler.CoinParentView;
import com.tormemex.craps.hendler.TimeHandler;
import com.tormemex.craps.models.Bets;
import com.tormemex.craps.models.RepeatBet;
import com.tormemex.craps.models.UndoController;
import com.tormemex.craps.popup.CrapsComeDontComeBetdialog;
import com.tormemex.craps.popup.CrapsInsufficientChipsPopup;
import com.tormemex.craps.popup.CrapsPlaceBetlimitdialog;
import com.tormemex.craps.popup.Crapsoddbetlimitdialog;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Uses screenWidth, screenHeight, getParamsRelative, getAdjustedValue and getColorStateList from
 * AbstractRelativeLayout. The context given to the constructor must be a GamePlayActivity: it is
 * cast once and then registered as the click, touch and drag listener of nearly every view built
 * here, so taps on the table land in that activity, which calls back into designCoins, undoBets
 * and the other public methods.
 */
public class ViewGamePlay extends AbstractRelativeLayout{
	/**
	 * Undo history in placement order. Each entry holds the spot code passed to setUndoBets and
	 * the chip amount that one placement added. undoBets only reads and removes the newest entry,
	 * and coinCalculationForRebeat empties the whole list through removeUndoList, so a rebet can
	 * never be undone piece by piece.
	 */
	private ArrayList<UndoController> undolist;
	/**
	 * Same object as the constructor's context, kept with its concrete type so fragment managers,
	 * preferences and listeners can be taken from it.
	 */
	private GamePlayActivity mContext;
	/**
	 * Vertical offset for the next chip of a stack. makeTempDiceRole lowers it by coin_difference
	 * before each chip, so every handler resets it to 20 first; without that reset a new stack
	 * would start wherever the previous one ended and creep upward.
	 */
	private int top_margin = 0;
	/**
	 * Width and height in grid units of each chip image in the stack being drawn: 40 on the main
	 * bets, 30 on upper strips and odds, 25 on lower strips and proposition spots, 20 on middle
	 * strips.
	 */
	private int bet_icon_size = 0;
	/**
	 * Vertical step between stacked chips; larger chips get a larger step so each stays visible,
	 * for example 5 for 40 unit chips and 2 for 20 unit chips.
	 */
	private int coin_difference = 0;
	private Bets normal_bet;
	/**
	 * Bets record the current handler is working on. It is reassigned from Bets.newInstance on
	 * every tap, undo and rebet, so it only means something inside the call that set it.
	 */
	private Bets bet;
	private UndoController ubnobets;
	/**
	 * Preference file holding the coin balance under "count", the statistic counters keyed by
	 * items_count, the running total under "tuning_bet_placed", and the bonus timer values read in
	 * makeTopView.
	 */
	private SharedPreferences myPrefs;
	private SharedPreferences.Editor prefsEditor;
	/**
	 * Frame animation for the free chips button; it is only built and started when makeTopView
	 * decides to show that button.
	 */
	private AnimationDrawable freeCoinsAnim;
	/**
	 * The two rolling dice images created by makeDiceRoleView; designCoins hides both on every tap
	 * so they do not cover the table while betting.
	 */
	private ImageView dice1;
	private ImageView dice2;
	/**
	 * Set to true by setUndoBets whenever a chip is really placed. designCoins reads it to count a
	 * first bet on a spot and to add to the running total, then clears it, so it only carries
	 * meaning within a single tap.
	 */
	private boolean isBetPlaced = false;

	private int chipValueOne;
	/**
	 * Scratch counts filled by setUndobets, one per denomination from 500000 down to 5; that
	 * method sets them all back to zero when it finishes, so no value survives between calls.
	 */
	private int chipValueFiveHundredThousand = 0;
	private int chipvalueHundredThousand = 0;
	private int chipValueTwentyFiveThousand = 0;
	private int chipValueFiveThousand = 0;
	private int chipValueThousand = 0;
	private int chipValueFiveHundred = 0;
	private int chipValueHundred = 0;
	private int chipValueTwentyFive = 0;
	private int chipValueFive = 0;

	/**
	 * Chip containers for each table spot follow. Each handler reassigns its field from the
	 * matching CoinParentView getter before drawing, so a field always points at the container
	 * fetched most recently, not at one created in initViews.
	 */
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
	/**
	 * Background panel for the proposition spots created in makeAnyCrapsView; designRebeatView
	 * places some chip containers inside it, so their offsets there are relative to this panel
	 * rather than to the whole table.
	 */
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
	/**
	 * Extra container created only by makeTempDiceRole1, which gives it id 99 and places it at x
	 * 700 on the table.
	 */
	private RelativeLayout gametable;
	/**
	 * Background strip behind the chip selector; select_coins sits on top of it and holds the
	 * arrows and chip buttons that createChipsView rebuilds.
	 */
	private RelativeLayout select_coins_parent;
	private RelativeLayout select_coins;
	private RelativeLayout one_two_parent_view;
	private RelativeLayout big_8_parent_view;
	private RelativeLayout field_parent_view;
	private RelativeLayout pass_line_odd_parent_view;
	private RelativeLayout dont_pass_bar_odd_parent_view;
	private RelativeLayout come_parent_view;
	private RelativeLayout dont_come_bar_parent_view;
	/**
	 * Id of the view last tapped in designCoins, or the id passed to designRebeatView; several
	 * cases build their Bets record from it rather than from selectedID.
	 */
	private int _selectecd_coin;

	/**
	 * Containers for come and don't come bets on each point number and for their odds.
	 * designComeBet draws the plain ones, and the getCome...OddBet and getDontCome...OddBet
	 * methods and their undo handlers draw the odds ones.
	 */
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
	/**
	 * Full-size overlay added last by makeBackground, so it sits above the table; it is public and
	 * static so other classes can reach it without a reference to this view.
	 */
	public static RelativeLayout transparent_view;
	/**
	 * Preference keys of the statistic counters; position i pairs with isBetPlacedArray[i]. This
	 * class never changes slots 0 to 3, adds every chip amount bet to slot 4, and uses slots 5 to
	 * 19 to count how many times each kind of bet was started.
	 */
	public static String[] items_count={ParentRelativeViewIDs.TOTAL_MONEY_WON_COUNT,ParentRelativeViewIDs.TOTAL_MONEY_LOST_COUNT,ParentRelativeViewIDs.BET_WON_COUNT,
			                             ParentRelativeViewIDs.BET_LOST_COUNT,ParentRelativeViewIDs.TOTAL_BET_COUNT,ParentRelativeViewIDs.PASSLINE_BET_COUNT,
										    ParentRelativeViewIDs.DONT_PASSBAR_COUNT,ParentRelativeViewIDs.FIELD_BET_COUNT,ParentRelativeViewIDs.BIG_6_COUNT,
										   ParentRelativeViewIDs.BIG_8_COUNT,ParentRelativeViewIDs.COME_BET_COUNT,ParentRelativeViewIDs.DONT_COME_BET_COUNT,
										   ParentRelativeViewIDs.HARD_6_COUNT,ParentRelativeViewIDs.HARD_8_COUNT,ParentRelativeViewIDs.HARD_4_COUNT,
										   ParentRelativeViewIDs.HARD_10_COUNT,ParentRelativeViewIDs.HORN_11_COUNT,
										   ParentRelativeViewIDs.HORN_12_COUNT,ParentRelativeViewIDs.ANY_CRAPS_COUNT,ParentRelativeViewIDs.SEVEN_BET_COUNT};




	/**
	 * Chip total last recorded per statistic slot, indexed like items_count. A zero slot means no
	 * bet is being counted for that kind yet, so designCoins adds one to the counter only when a
	 * slot moves off zero, and undo handlers set it back to zero and subtract one when the spot
	 * empties. Being static it outlives any one view, which is why the constructor zeroes it.
	 */
	public static int[] isBetPlacedArray = new int[20];
	private View drag;
	/**
	 * Numeric spot code used as the id of every chip image drawn and stored in each undo entry.
	 * Handlers assign it before drawing because makeTempDiceRole reads this field while
	 * setUndoBets receives it as an argument.
	 */
	private int selectedID = 0;
	private TextView tv;
	/**
	 * Which chip page createChipsView shows: 0 for the small chips, 1 for the thousands.
	 * makeBottomView passes it in, so the page is kept when the selector is rebuilt.
	 */
	private int selected_position = 0;
	/**
	 * Shared views looked up at the end of initViews. They are null before that call and, since
	 * they are static, they point at the views of whichever instance ran initViews last.
	 */
	public static TextView balance;
	public static TextView total;
	public static TextView total_win;
	public static TintableImageView lost_dust_bin;
	public static TintableImageView imgFreeChips;
	private TimeHandler timerObj;
	/**
	 * Looked up in setRemoveEnable only on the path where no chips are on the table, so they stay
	 * null until that path has run once.
	 */
	private TintableImageView rebetBtn, removeBtn, menuBtn;
	/**
	 * Board showing the dice faces, total bet and total win; handlers call invalidate on it after
	 * pass line changes so it redraws.
	 */
	private RelativeLayout total_bid_board;
	
	private ChipAddtiotionAnimation chipanimation;

	/**
	 * Chip total last computed by a handler. After a placement it already includes the new chip,
	 * and it is shown in the bet bubble and copied into isBetPlacedArray; the odds handlers reuse
	 * it to hold their limit, and setRemoveEnable reads whatever value was left here to decide the
	 * button states.
	 */
	private int count = 0;
	/**
	 * Odds total after adding the selected chip, compared against the limit held in count by the
	 * come and don't come odds handlers.
	 */
	private int odd_count = 0;
	/**
	 * Scratch value for addAmount: the counter read from preferences plus the change.
	 */
	private double val = 0;
	/**
	 * Coins on the whole table as reported by Bets.getTotalGameCoinCount, refreshed in
	 * setRemoveEnable.
	 */
	private double total_count = 0;
	/**
	 * Last odds limit dialog shown by createBetReachedLimitDialog.
	 */
	private Crapsoddbetlimitdialog dialog;
	private FragmentManager fm;
	/**
	 * Odds Bets record for the spot being handled, kept separate from bet, which then holds the
	 * underlying come or don't come bet the limit is taken from.
	 */
	private Bets odd_bet;

	/**
	 * Prepares state only and builds no table views; initViews must be called before any method
	 * that touches the layout. Passing a context that is not a GamePlayActivity throws
	 * ClassCastException on the cast below.
	 */
	public ViewGamePlay(Context context) {
		super(context);
		mContext = (GamePlayActivity) context;
		// The array is static, so counts left by an earlier game screen would otherwise leak into
		// this one.
		for (int i = 0; i < isBetPlacedArray.length; i++) {
			isBetPlacedArray[i] = 0;
		}
		chipanimation = new ChipAddtiotionAnimation();
		// Gives this root view the id the activity uses to find it.
		setId(GamePlayActivity.ID_RL_GAME_PLAY);
		// With clipping off, chip stacks and bubbles that extend past a child's bounds are still
		// drawn.
		setClipChildren(false);
		myPrefs = mContext.getSharedPreferences(Constants.PREFERENCE_NAME, Context.MODE_PRIVATE);
		// Turning motion event splitting off stops a second finger from sending touches to a
		// different child at the same moment, so two table spots cannot be hit at once; the API
		// exists only from Honeycomb on, hence the version check.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {

			this.setMotionEventSplittingEnabled(false);// multi touch applied
		}
		// Starts with an empty history, so setUndoButtonActive in initViews shows the undo button
		// greyed out.
		undolist = new ArrayList<UndoController>();
	}

	/**
	 * Exposes the screen width kept by the superclass, as getViewHeight below does for the height.
	 */
	public int getViewWidth() {

		return screenWidth;
	}

	public int getViewHeight() {
		return screenHeight;
	}

	/**
	 * Builds the whole table in a fixed order and then caches the shared text views. Calling it
	 * twice would add a second set of views, since none of the builders remove old ones.
	 */
	public void initViews() {

		// Must run first: it creates layoutTopbar, the parent every later builder adds to.
		makeBackground();
		makeGameBorder();
		// makeTopView creates the balance text, so the lookup of balance at the end of this method
		// depends on it.
		makeTopView();
		makeTotalBidBoard();
		// The C and E strips are added before the dice and the bottom row, so later views are
		// drawn above them where they overlap.
		makeECView();
		makeDiceRoleView();
		// Creates the remove, rebet and undo buttons and the chip selector that setRemoveEnable
		// and setUndoButtonActive look up next.
		makeBottomView();
		makePassLineOdd();
		makeAnyCrapsView();
		// Both methods find buttons by id, so they must follow makeTopView and makeBottomView.
		setRemoveEnable();
		setUndoButtonActive();

		// Fills the static references now that the views exist; other classes read balance and
		// total through them.
		balance = (TextView) findViewById(GamePlayActivity.ID_IV_TOTAL_BALANCE_BET);
		total = (TextView) findViewById(GamePlayActivity.ID_TV_TOTAL_BET);
		total_win = (TextView) findViewById(GamePlayActivity.ID_TV_TOTAL_WIN);
		lost_dust_bin = (TintableImageView) findViewById(GamePlayActivity.ID_IV_CHIPS);


	}

	/**
	 * Sets the remove, rebet and menu buttons for an empty table. When any chips are still on the
	 * table it returns at once and leaves the buttons as they are.
	 */
	private void setRemoveEnable() {

		// Example: with 30 coins spread over the spots, total_count is 30 and nothing below runs.
		total_count = Bets.getTotalGameCoinCount();
		if (total_count > 0) {
			return;
		}
		// Looked up here because setRemoveEnable may run before the buttons are first needed
		// elsewhere.
		removeBtn = (TintableImageView) findViewById(GamePlayActivity.ID_IV_REMOVE_ALL_BETS);
		rebetBtn = (TintableImageView) findViewById(GamePlayActivity.ID_IV_REBET);
		// With nothing on the table the rebet button shows its second image and ignores clicks.
		rebetBtn.setImageDrawable(getResources().getDrawable(R.drawable.rebet2));
		menuBtn = (TintableImageView) findViewById(GamePlayActivity.ID_IV_MENU);
		rebetBtn.setClickable(false);
		// count is the last total left by a handler; a positive value enables remove and locks the
		// menu, while zero disables remove and frees the menu.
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

	/**
	 * Adds the pass line odds spot as its own tappable image near the bottom of the table;
	 * designCoins sends taps on its id to getPassLineOdd.
	 */
	private void makePassLineOdd() {
		createImageViewFitCenter(GamePlayActivity.ID_IV_PASS_LINE_ODD, 688, 31, 210, 615,
				getResources().getDrawable(R.drawable.line), layoutTopbar, true);
		// The content description gives screen readers a label for this image-only control.
		layoutTopbar.findViewById(GamePlayActivity.ID_IV_PASS_LINE_ODD).setContentDescription("Odds");

	}

	/**
	 * Builds the top bar: menu, optional free chips button, balance board, buy button, bonus
	 * button and settings. The bonus button's look and clickability come from the saved unlock
	 * time.
	 */
	public void makeTopView() {
		createImageViewFitCenter(GamePlayActivity.ID_IV_MENU, 116, 47, 1130, 4,
				getResources().getDrawable(R.drawable.menu_button), layoutTopbar, true);
		layoutTopbar.findViewById(GamePlayActivity.ID_IV_MENU).setContentDescription("Menu");

		// Buyers never see the free chips button; the flag defaults to false when it was never
		// saved.
		boolean isBuyer = myPrefs.getBoolean(Constants.IS_BUYER, false);

		imgFreeChips = new TintableImageView(getContext());
		// The button is shown only when the advertisement helper allows the reward animation, the
		// user is not a buyer and ads have loaded; otherwise the view is created but never added.
		if (Advertisement.getInstance(mContext).isToShowMachineSpinRewardAnim() && !isBuyer && AdConstants.ADS_LOADED) {
			RelativeLayout.LayoutParams params = getParamsRelative(112, 52, 915, 0);
			imgFreeChips.setLayoutParams(params);
			// Frames are loaded by the name prefix free_coins; the two numbers are passed through
			// to Utilities.getAnimationDrawable unchanged.
			freeCoinsAnim = Utilities.getAnimationDrawable(getContext(),
					"free_coins", 25, 70, false);
			imgFreeChips.setImageDrawable(freeCoinsAnim);
			imgFreeChips.setContentDescription("Free Chips");

			freeCoinsAnim.start();
			imgFreeChips.setScaleType(ImageView.ScaleType.FIT_CENTER);
			imgFreeChips.setId(GamePlayActivity.IV_ID_FREE_COINS);
			// The colour state list tints the image, for example while it is pressed.
			imgFreeChips.setColorFilter(getColorStateList());
			// Clicks go to the activity, which tells buttons apart by the id set above.
			imgFreeChips.setOnClickListener(mContext);
			imgFreeChips.invalidate();
			layoutTopbar.addView(imgFreeChips);
			
		}

		// Container for the balance text; getRelativeLayout already makes it clickable with the
		// activity as listener.
		RelativeLayout rl = getRelativeLayout(GamePlayActivity.ID_IV_MENU_RL, 290, 57, 65, 22);

		rl.setGravity(Gravity.CENTER);
		rl.setBackgroundResource(R.drawable.balance);
		// The text starts with the stored balance formatted by convertToFormate, for example 1500
		// shows as $1,500.00.
		addTextField(rl, GamePlayActivity.ID_IV_TOTAL_BALANCE_BET);
		layoutTopbar.addView(rl);
		createImageViewFitCenter(GamePlayActivity.ID_IV_BUY, 116, 57, 360, 22,
				getResources().getDrawable(R.drawable.buy_button), layoutTopbar, true);
		layoutTopbar.findViewById(GamePlayActivity.ID_IV_BUY).setContentDescription("Buy");
		// Bonus button whose background and clickability are chosen below from the saved timer.
		RelativeLayout bonus = getRelativeLayout(GamePlayActivity.ID_IV_BONUS_RL, 196, 57, 597, 35);
		bonus.setGravity(Gravity.CENTER);
		bonus.setOnClickListener(mContext);
		bonus.setBackgroundResource(R.drawable.collect_bunus);
		addTimerTextField(bonus, GamePlayActivity.ID_IV_BONUS_TEXT);
		layoutTopbar.addView(bonus);
		// Current time in milliseconds, used both as the default for the saved unlock time and to
		// measure what is left.
		Calendar c = Calendar.getInstance();
		long timeInMillis = c.getTimeInMillis();
		// When no unlock time was ever saved the default is now, so t becomes 0 and the bonus can
		// be collected.
		long timeL = myPrefs.getLong(Constants.BONUS_BALL, timeInMillis);
		// Time left before the bonus unlocks. Example: saved time one minute ahead gives t =
		// 60000, a positive value, so the button is locked.
		long t = timeL - timeInMillis;
		Log.i(">>>>>>>>>>>>>>>>>>>>>>save data", ">>>>>>>>>>>>>>>>>>>>>>get data" + Constants.timer_time);
		// The button is locked only when both hold: the unlock time is still ahead and the timer
		// flag is on. Either one failing shows the collect image and makes it clickable.
		if (t > 0 && myPrefs.getBoolean(Constants.IS_TIMER_ON, false)) {
			if (t > 0 && myPrefs.getBoolean(Constants.IS_TIMER_ON, false)) {
				findViewById(GamePlayActivity.ID_IV_BONUS_RL)
						.setBackgroundResource(R.drawable.button_bonus);

				bonus.setClickable(false);
			}

		} else {
			// Found by id on this root instead of using the local reference; both refer to the
			// same container.
			findViewById(GamePlayActivity.ID_IV_BONUS_RL)
					.setBackgroundResource(R.drawable.collect_bunus);
			bonus.setClickable(true);

		}
		// Publishes the saved unlock time, or the current time if none, for other classes that
		// read Constants.timer_time.
		Constants.timer_time = timeL;

		// The settings button sits just left of the menu button at the far right of the top bar.
		createImageViewFitCenter(GamePlayActivity.ID_IV_SETTING, 56, 47, 1055, 4,
				getResources().getDrawable(R.drawable.setting_button), layoutTopbar, true);
		layoutTopbar.findViewById(GamePlayActivity.ID_IV_SETTING).setContentDescription("Settings");

		
	}

    // Handles a tap on a table spot: places chips on the matching bet or opens its odds bet.
    public void designCoins(View view){
        System.out.println("Id : "+ view.getId());
        // Both dice are hidden on any tap so they do not sit over the spots while bets are placed.
        dice1.setVisibility(View.INVISIBLE);
        dice2.setVisibility(View.INVISIBLE);
        // Kept in a field because some cases build their Bets record from it and the odds helpers
        // receive it as an argument.
        _selectecd_coin = view.getId();

        // Most placement cases share one pattern: fetch the spot's chip container from
        // CoinParentView, fetch its Bets record, set chip size and spacing, set selectedID, and
        // call coinCalculation with where the amount bubble should appear. Pass line, don't pass,
        // come, don't come, field, big 6 and 8, and the proposition spots also update their
        // statistic slot afterwards.
        switch (_selectecd_coin) {
            // The odds spots go straight to their odds helpers, which check the odds limit instead
            // of using coinCalculation.
            case GamePlayActivity.ID_IV_PASS_LINE_ODD:
                selectedID = 80;
                getPassLineOdd(_selectecd_coin);
                break;
            case GamePlayActivity.ID_IV_DONT_PASS_BAR_ODD_BET:
                selectedID = 81;
                getDontPassLineOdd(_selectecd_coin);
                break;
            // Pass line: places a chip unless the odds switch is on, and counts the bet in slot 5.
            case GamePlayActivity.ID_IV_PASS_LINE:

                // Constants.PASSLINE_BET_ODD is a shared switch; while it is on, one tap on the
                // pass line goes to the odds bet and turns the switch off. designRebeatView also
                // turns it off.
                if (Constants.PASSLINE_BET_ODD) {
                    getPassLineOdd(GamePlayActivity.ID_IV_PASS_LINE_ODD);
                    Constants.PASSLINE_BET_ODD = false;
                    total_bid_board.invalidate();
                } else {
                    // The container is placed at x 400, y 550 with a width of 68 and a height that
                    // wraps its chips.
                    passline_view = CoinParentView.getPassLineParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 400, 550));
                    bet = Bets.newInstance(_selectecd_coin);
                    total_bid_board.invalidate();
                    top_margin = 20;
                    bet_icon_size = 40;
                    coin_difference = 5;
                    selectedID = 3;
                    // coinCalculation recomputes count as this total plus the chip, so this value
                    // is replaced before the slot test below.
                    count=bet.getTotalCoins();
                    // Bubble position: left 400 + 5 * 4 = 420, top 500, just above the stack.
                    coinCalculation(bet, selectedID, this.passline_view, bet_icon_size, 400 + coin_difference * 4, 500);
                        // isBetPlaced is true only if coinCalculation accepted the chip, and a
                        // zero slot means the pass line was empty, so the counter rises once per
                        // bet, not per chip. Example: first 5 chip sees slot 0 and adds one, slot
                        // becomes 5; a second chip sees 5 and adds nothing.
                        if(isBetPlacedArray[5] ==0 && isBetPlaced ==true){
                            addAmount(Double.parseDouble("1"), items_count[5]);
                        }
                        // Stores the new total so later taps on this spot skip the counter.
                        isBetPlacedArray[5] = count;

                }
                break;
            // Don't pass mirrors the pass line case, with its own odds switch and statistic slot
            // 6.
            case GamePlayActivity.ID_IV_DONT_PASS_BAR:
                if (Constants.DONT_PASSLINE_BET_ODD) {
                    getDontPassLineOdd(GamePlayActivity.ID_IV_DONT_PASS_BAR_ODD_BET);
                    Constants.DONT_PASSLINE_BET_ODD = false;
                    total_bid_board.invalidate();
                } else {
                    // Container at x 400, y 490; the bubble goes to 420, 440.
                    dont_pass_bar_view = CoinParentView.getDontPassBarParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 400, 490));
                    bet = Bets.newInstance(_selectecd_coin);
                    count=bet.getTotalCoins();
                    top_margin = 20;
                    bet_icon_size = 40;
                    coin_difference = 5;
                    selectedID = 11;
                    coinCalculation(bet, selectedID, this.dont_pass_bar_view, bet_icon_size, 400 + coin_difference * 4, 440);
                    if(isBetPlacedArray[6] ==0 && isBetPlaced ==true){
                        addAmount(Double.parseDouble("1"), items_count[6]);
                    }
                    isBetPlacedArray[6] = count;
                }
                break;
            // Come bet, counted in slot 10, but only while the don't come bar is empty.
            case GamePlayActivity.ID_IV_COME:

                // The don't come bar is checked first: while it holds chips, a come bet is refused
                // with the come/don't come dialog and the method returns, so the running total at
                // the end is never touched.
                bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_BAR);
                if (bet.getTotalCoins() > 0) {
                    // The dialog gets the table size scaled by getAdjustedValue so it matches the
                    // screen.
                    FragmentManager dialogManager = mContext.getSupportFragmentManager();
                    CrapsComeDontComeBetdialog betdialog = CrapsComeDontComeBetdialog.newInstance(getAdjustedValue(1280, true), getAdjustedValue(720, false), true);
                    betdialog.show(dialogManager, "Crapsalertdialog");
                    return;
                } else {
                    // Container at x 590, y 360; the bubble goes to 610, 340.
                    come_parent_view = CoinParentView.getComeParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 590, 360));
                    bet = Bets.newInstance(_selectecd_coin);
                    count=bet.getTotalCoins();
                    top_margin = 20;
                    bet_icon_size = 40;
                    coin_difference = 5;
                    selectedID = 12;
                    coinCalculation(bet, selectedID, come_parent_view, bet_icon_size, 590 + coin_difference * 4, 360 - top_margin);
                    if(isBetPlacedArray[10] ==0 && isBetPlaced ==true){
                        addAmount(Double.parseDouble("1"), items_count[10]);
                    }
                    isBetPlacedArray[10] = count;
                }

                break;
            // Don't come mirrors the come case: it is refused while the come bar holds chips, and
            // it counts in slot 11.
            case GamePlayActivity.ID_IV_DONT_COME_BAR:

                bet = Bets.newInstance(GamePlayActivity.ID_IV_COME);
                if (bet.getTotalCoins() > 0) {
                    FragmentManager dialogManager = mContext.getSupportFragmentManager();
                    CrapsComeDontComeBetdialog betdialog = CrapsComeDontComeBetdialog.newInstance(getAdjustedValue(1280, true), getAdjustedValue(720, false), true);
                    betdialog.show(dialogManager, "Crapsalertdialog");
                    return;
                } else {
                    // Container at x 310, y 200; the bubble goes to 330, 180.
                    dont_come_bar_parent_view = CoinParentView.getDontComeBarParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 310, 200));
                    bet = Bets.newInstance(_selectecd_coin);
                    count=bet.getTotalCoins();
                    top_margin = 20;
                    bet_icon_size = 40;
                    coin_difference = 5;
                    selectedID = 7;
                    coinCalculation(bet, selectedID, dont_come_bar_parent_view, bet_icon_size, 310 + coin_difference * 4, 200 - top_margin);
                    if(isBetPlacedArray[11] ==0 && isBetPlaced ==true){
                        addAmount(Double.parseDouble("1"), items_count[11]);
                    }
                    isBetPlacedArray[11] = count;
                }

                break;
            // Field bet, counted in slot 7, with the bubble at 594, 414.
            case GamePlayActivity.ID_IV_FIELD:
                field_parent_view = CoinParentView.getFieldParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 574, 434));
                bet = Bets.newInstance(_selectecd_coin);
                count=bet.getTotalCoins();
                top_margin = 20;
                bet_icon_size = 40;
                coin_difference = 5;
                selectedID = 13;
                coinCalculation(bet, selectedID, field_parent_view, bet_icon_size, 574 + coin_difference * 4, 434 - top_margin);
                if(isBetPlacedArray[7] ==0 && isBetPlaced ==true){
                    addAmount(Double.parseDouble("1"), items_count[7]);
                }
                isBetPlacedArray[7] = count;
                break;
            // The six place number spots have no statistic slot; they only draw the stack and
            // record the chip for undo.
            case GamePlayActivity.ID_IV_FOUR:

                four_parent_view = CoinParentView.get4ParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 402, 208));
                bet = Bets.newInstance(_selectecd_coin);
                top_margin = 20;
                bet_icon_size = 40;
                coin_difference = 5;
                selectedID = 4;
                // Bubble at 402 + 20 = 422 across and 208 - 20 = 188 down, just above the
                // container.
                coinCalculation(bet, selectedID, four_parent_view, bet_icon_size, 402 + coin_difference * 4, 208 - top_margin);
                break;
            case GamePlayActivity.ID_IV_FIVE:

                five_parent_view = CoinParentView.get5ParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 507, 208));
                bet = Bets.newInstance(_selectecd_coin);
                top_margin = 20;
                bet_icon_size = 40;
                coin_difference = 5;
                selectedID = 5;
                coinCalculation(bet, selectedID, five_parent_view, bet_icon_size, 507 + coin_difference * 4, 208 - top_margin);
                break;
            case GamePlayActivity.ID_IV_SIX:

                six_parent_view = CoinParentView.get6ParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 612, 208));
                bet = Bets.newInstance(_selectecd_coin);
                top_margin = 20;
                bet_icon_size = 40;
                coin_difference = 5;
                selectedID = 6;
                coinCalculation(bet, selectedID, six_parent_view, bet_icon_size, 612 + coin_difference * 4, 208 - top_margin);
                break;
            case GamePlayActivity.ID_IV_EIGHT:

                eight_parent_view = CoinParentView.get8ParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 717, 208));
                bet = Bets.newInstance(_selectecd_coin);
                top_margin = 20;
                bet_icon_size = 40;
                coin_difference = 5;
                selectedID = 8;
                coinCalculation(bet, selectedID, eight_parent_view, bet_icon_size, 717 + coin_difference * 4, 208 - top_margin);
                break;
            case GamePlayActivity.ID_IV_NINE:

                nine_parent_view = CoinParentView.get9ParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 822, 208));
                bet = Bets.newInstance(_selectecd_coin);
                top_margin = 20;
                bet_icon_size = 40;
                coin_difference = 5;
                selectedID = 9;
                coinCalculation(bet, selectedID, nine_parent_view, bet_icon_size, 822 + coin_difference * 4, 208 - top_margin);
                break;
            case GamePlayActivity.ID_IV_TEN:

                ten_parent_view = CoinParentView.get10ParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 927, 208));
                bet = Bets.newInstance(_selectecd_coin);
                top_margin = 20;
                bet_icon_size = 40;
                coin_difference = 5;
                selectedID = 10;
                coinCalculation(bet, selectedID, ten_parent_view, bet_icon_size, 927 + coin_difference * 4, 208 - top_margin);
                break;
            // The spot's chip size and spacing match the proposition spots: 25 unit chips spaced 3
            // apart, counted in slot 16 like the other horn 11 spots.
            case GamePlayActivity.ID_IV_EE:

                // places the same bet as spot 27
                six_five_second_parent_view = CoinParentView.get_6_5_second_ParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 1182, 565));
                bet = Bets.newInstance(GamePlayActivity.ID_IV_6_5_SECOND);
                top_margin = 20;
                bet_icon_size = 25;
                coin_difference = 3;
                selectedID = 27;
                // This case uses a fixed bubble position rather than one derived from the
                // container position.
                coinCalculation(bet, selectedID, six_five_second_parent_view, bet_icon_size, 1050, 545);
                if(isBetPlacedArray[16] ==0 && isBetPlaced ==true){
                    addAmount(Double.parseDouble("1"), items_count[16]);
                }
                isBetPlacedArray[16] = count;
                break;
            // Second half of the 11 spot; its Bets record is shared with the E strip case above.
            case GamePlayActivity.ID_IV_6_5_SECOND:

                six_five_second_parent_view = CoinParentView.get_6_5_second_ParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 1182, 560));
                bet = Bets.newInstance(_selectecd_coin);
                count=bet.getTotalCoins();
                top_margin = 20;
                bet_icon_size = 25;
                coin_difference = 3;
                selectedID = 27;
                // Bubble at 1050, 520, to the left of the container at 1182; coinCalculation shows
                // the right-facing bubble image for this spot.
                coinCalculation(bet, selectedID, six_five_second_parent_view, bet_icon_size, 1050, 520);
                if(isBetPlacedArray[16] ==0 && isBetPlaced ==true){
                    addAmount(Double.parseDouble("1"), items_count[16]);
                }
                isBetPlacedArray[16] = count;
                break;
            // Big 8, counted in slot 9; bubble at 285, 460.
            case GamePlayActivity.ID_IV_BIG_8:

                big_8_parent_view = CoinParentView.getBig8ParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 265, 480));
                bet = Bets.newInstance(_selectecd_coin);
                count=bet.getTotalCoins();
                top_margin = 20;
                bet_icon_size = 40;
                coin_difference = 5;
                selectedID = 15;
                coinCalculation(bet, selectedID, big_8_parent_view, bet_icon_size, 265 + coin_difference * 4, 480 - top_margin);
                if(isBetPlacedArray[9] ==0 && isBetPlaced ==true){
                    addAmount(Double.parseDouble("1"), items_count[9]);
                }
                isBetPlacedArray[9] = count;
                break;
            case GamePlayActivity.ID_IV_BIG_6:

                // makes the Big 8 spot next to it clickable again
                TintableImageView big8Spot = (TintableImageView) ((RelativeLayout) view.getParent()).findViewById(GamePlayActivity.ID_IV_BIG_8);
                // The null check skips this step if the parent holds no Big 8 image.
                if (big8Spot != null) {
                    big8Spot.setClickable(true);
                }
                // Container at x 220, y 415; the bubble goes to 240, 395.
                big_6_parent_view = CoinParentView.getBig6ParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 220, 415));
                bet = Bets.newInstance(_selectecd_coin);
                count=bet.getTotalCoins();
                top_margin = 20;
                bet_icon_size = 40;
                coin_difference = 5;
                selectedID = 14;
                coinCalculation(bet, selectedID, big_6_parent_view, bet_icon_size, 220 + coin_difference * 4, 415 - top_margin);
                if(isBetPlacedArray[8] ==0 && isBetPlaced ==true){
                    addAmount(Double.parseDouble("1"), items_count[8]);
                }
                isBetPlacedArray[8] = count;
                break;
            // The double 3 image is labelled Hard 6 in makeAnyCrapsView and is counted in slot 12,
            // the hard 6 counter.
            case GamePlayActivity.ID_IV_DOUBLE_3:

                double_three_parent_view = CoinParentView.getDouble_3_ParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 1068, 410));
                bet = Bets.newInstance(_selectecd_coin);
                count=bet.getTotalCoins();
                top_margin = 20;
                bet_icon_size = 25;
                coin_difference = 3;
                selectedID = 19;
                coinCalculation(bet, selectedID, double_three_parent_view, bet_icon_size, 1088, 390);
                // Only the first chip on an empty hard 6 spot raises the counter.
                if(isBetPlacedArray[12] ==0 && isBetPlaced ==true){
                    addAmount(Double.parseDouble("1"), items_count[12]);
                }
                isBetPlacedArray[12] = count;
                break;
            // Double 5 is labelled Hard 10 and counted in slot 15; its bubble sits to the left at
            // 1016.
            case GamePlayActivity.ID_IV_DOUBLE_5:

                double_five_parent_view = CoinParentView.getDouble_5_ParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 1180, 410));
                bet = Bets.newInstance(_selectecd_coin);
                count=bet.getTotalCoins();
                top_margin = 20;
                bet_icon_size = 25;
                coin_difference = 3;
                selectedID = 20;
                coinCalculation(bet, selectedID, double_five_parent_view, bet_icon_size, 1016, 390);
                if(isBetPlacedArray[15] ==0 && isBetPlaced ==true){
                    addAmount(Double.parseDouble("1"), items_count[15]);
                }
                isBetPlacedArray[15] = count;
                break;
            // Double 4 is labelled Hard 8 and counted in slot 13.
            case GamePlayActivity.ID_IV_DOUBLE_4:

                double_four_parent_view = CoinParentView.getDouble_4_ParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 1070, 460));
                bet = Bets.newInstance(_selectecd_coin);
                count=bet.getTotalCoins();
                top_margin = 20;
                bet_icon_size = 25;
                coin_difference = 3;
                selectedID = 21;
                coinCalculation(bet, selectedID, double_four_parent_view, bet_icon_size, 1090, 440);
                if(isBetPlacedArray[13] ==0 && isBetPlaced ==true){
                    addAmount(Double.parseDouble("1"), items_count[13]);
                }
                isBetPlacedArray[13] = count;
                break;
            // Double 2 is labelled Hard 4 and counted in slot 14; its bubble also sits to the
            // left.
            case GamePlayActivity.ID_IV_DOUBLE_2:

                double_2_parent_view = CoinParentView.getdouble_2_ParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 1180, 460));
                bet = Bets.newInstance(_selectecd_coin);
                count=bet.getTotalCoins();
                top_margin = 20;
                bet_icon_size = 25;
                coin_difference = 3;
                selectedID = 22;
                coinCalculation(bet, selectedID, double_2_parent_view, bet_icon_size, 1048, 415);
                if(isBetPlacedArray[14] ==0 && isBetPlaced ==true){
                    addAmount(Double.parseDouble("1"), items_count[14]);
                }
                isBetPlacedArray[14] = count;
                break;
            // Aces has no statistic slot; it only draws and records the chip.
            case GamePlayActivity.ID_IV_DOUBLE_1:

                double_one_parent_view = CoinParentView.getDouble_1_ParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 1125, 515));
                bet = Bets.newInstance(_selectecd_coin);
                top_margin = 20;
                bet_icon_size = 25;
                coin_difference = 3;
                selectedID = 23;
                coinCalculation(bet, selectedID, double_one_parent_view, bet_icon_size, 1145, 495);
                break;
            // Double 6 is labelled Twelve and counted in slot 17, the horn 12 counter.
            case GamePlayActivity.ID_IV_DOUBLE_6:

                double_6_parent_view = CoinParentView.getDouble_6_ParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 1200, 515));
                bet = Bets.newInstance(_selectecd_coin);
                count=bet.getTotalCoins();
                top_margin = 20;
                bet_icon_size = 25;
                coin_difference = 3;
                selectedID = 24;
                coinCalculation(bet, selectedID, double_6_parent_view, bet_icon_size, 1068, 495);
                if(isBetPlacedArray[17] ==0 && isBetPlaced ==true){
                    addAmount(Double.parseDouble("1"), items_count[17]);
                }
                isBetPlacedArray[17] = count;
                break;
            // Ace deuce has no statistic slot, like aces.
            case GamePlayActivity.ID_IV_1_2:

                one_two_parent_view = CoinParentView.get_1_2_ParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 1052, 515));
                bet = Bets.newInstance(_selectecd_coin);
                top_margin = 20;
                bet_icon_size = 25;
                coin_difference = 3;
                selectedID = 25;
                coinCalculation(bet, selectedID, one_two_parent_view, bet_icon_size, 1072, 495);
                break;
            // The C strip places chips on the Any Craps record and counts in slot 18, just as the
            // Any Craps spot below does.
            case GamePlayActivity.ID_IV_CC:

                any_craps_parent_view = CoinParentView.getAnyCraps_ParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 1125, 590));
                bet = Bets.newInstance(GamePlayActivity.ID_IV_ANY_CRAPS);
                top_margin = 20;
                bet_icon_size = 25;
                coin_difference = 3;
                selectedID = 30;
                coinCalculation(bet, selectedID, any_craps_parent_view, bet_icon_size, 1130, 550);
                if(isBetPlacedArray[18] ==0 && isBetPlaced ==true){
                    addAmount(Double.parseDouble("1"), items_count[18]);
                }
                isBetPlacedArray[18] = count;

                break;
            // Any Craps, counted in slot 18, with its container at 1125, 590 and bubble at 1130,
            // 550.
            case GamePlayActivity.ID_IV_ANY_CRAPS:

                any_craps_parent_view = CoinParentView.getAnyCraps_ParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 1125, 590));
                bet = Bets.newInstance(_selectecd_coin);
                count=bet.getTotalCoins();
                top_margin = 20;
                bet_icon_size = 25;
                coin_difference = 3;
                selectedID = 30;
                coinCalculation(bet, selectedID, any_craps_parent_view, bet_icon_size, 1130, 550);
                if(isBetPlacedArray[18] ==0 && isBetPlaced ==true){
                    addAmount(Double.parseDouble("1"), items_count[18]);
                }
                isBetPlacedArray[18] = count;

                break;
            // First half of the 11 spot, also counted in slot 16, so a bet on either half starts
            // the same counter.
            case GamePlayActivity.ID_IV_6_5_FIRST:

                six_five_first_parent_view = CoinParentView.get_6_5_first_ParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 1065, 560));
                bet = Bets.newInstance(_selectecd_coin);
                count=bet.getTotalCoins();
                top_margin = 20;
                bet_icon_size = 25;
                coin_difference = 3;
                selectedID = 26;
                coinCalculation(bet, selectedID, six_five_first_parent_view, bet_icon_size, 1085, 540);
                if(isBetPlacedArray[16] ==0 && isBetPlaced ==true){
                    addAmount(Double.parseDouble("1"), items_count[16]);
                }
                isBetPlacedArray[16] = count;
                break;
            // Any 7, counted in slot 19, with the bubble at 1145, 344.
            case GamePlayActivity.ID_IV_SEVEN_CRAPS:

                seven_craps_parent_view = CoinParentView.getSevenCrapsParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 1125, 364));
                bet = Bets.newInstance(_selectecd_coin);
                count=bet.getTotalCoins();
                top_margin = 20;
                bet_icon_size = 25;
                coin_difference = 3;
                selectedID = 18;
                coinCalculation(bet, selectedID, seven_craps_parent_view, bet_icon_size, 1145, 344);
                if(isBetPlacedArray[19] ==0 && isBetPlaced ==true){
                    addAmount(Double.parseDouble("1"), items_count[19]);
                }
                isBetPlacedArray[19] = count;
                break;
            // Middle strips use the smallest chips, 20 units spaced 2 apart, because the strip is
            // only 14 units tall.
            case GamePlayActivity.ID_IV_FOUR_MIDDLE:

                four_middle_parent_view = CoinParentView.getFourMiddleParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 414, 164));
                bet = Bets.newInstance(_selectecd_coin);
                top_margin = 20;
                bet_icon_size = 20;
                coin_difference = 2;
                selectedID = 34;
                coinCalculation(bet, selectedID, four_middle_parent_view, bet_icon_size, 434, 144);
                break;

            // Lower strips carry a minimum: the total after this chip must reach 5.
            case GamePlayActivity.ID_IV_FOUR_LOWER:

                four_lower_parent_view = CoinParentView.getFourLowerParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 412, 265));
                bet = Bets.newInstance(_selectecd_coin);
                // Example: an empty spot with a 1 chip gives 0 + 1 = 1, below 5, so the place bet
                // limit dialog shows; with a 5 chip, 0 + 5 = 5 passes.
                if ((bet.getTotalCoins() + Constants.CURRENT_SELECTED_CHIP_AMOUNT) < 5) {
                    createPlaceBetLimitDialog();
                    // Leaving here skips coinCalculation, so isBetPlaced stays false and nothing
                    // is charged or recorded.
                    break;
                }
                top_margin = 20;
                bet_icon_size = 25;
                coin_difference = 3;
                selectedID = 35;
                coinCalculation(bet, selectedID, four_lower_parent_view, bet_icon_size, 432, 245);
                break;

            // Upper strips use 30 unit chips spaced 4 apart, with the bubble 20 above and 20 right
            // of the container.
            case GamePlayActivity.ID_IV_FOUR_UPPER:

                four_upper_parent_view = CoinParentView.getFourUpperParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 410, 134));
                bet = Bets.newInstance(_selectecd_coin);
                top_margin = 20;
                bet_icon_size = 30;
                coin_difference = 4;
                selectedID = 33;
                coinCalculation(bet, selectedID, four_upper_parent_view, bet_icon_size, 430, 114);
                break;
            // Five middle strip; same small chip size as the four middle.
            case GamePlayActivity.ID_IV_FIVE_MIDDLE:

                five_middle_parent_view = CoinParentView.getFiveMiddleParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 520, 164));
                bet = Bets.newInstance(_selectecd_coin);
                top_margin = 20;
                bet_icon_size = 20;
                coin_difference = 2;
                selectedID = 37;
                coinCalculation(bet, selectedID, five_middle_parent_view, bet_icon_size, 540, 144);
                break;

            // Five lower strip; same five-unit minimum as the four lower strip.
            case GamePlayActivity.ID_IV_FIVE_LOWER:

                five_lower_parent_view = CoinParentView.getFiveLowerParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 520, 265));
                bet = Bets.newInstance(_selectecd_coin);
                if ((bet.getTotalCoins() + Constants.CURRENT_SELECTED_CHIP_AMOUNT) < 5) {
                    createPlaceBetLimitDialog();
                    break;
                }
                top_margin = 20;
                bet_icon_size = 25;
                coin_difference = 3;
                selectedID = 38;
                coinCalculation(bet, selectedID, five_lower_parent_view, bet_icon_size, 540, 245);
                break;

            case GamePlayActivity.ID_IV_FIVE_UPPER:

                five_upper_parent_view = CoinParentView.getFiveUpperParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 515, 134));
                bet = Bets.newInstance(_selectecd_coin);
                top_margin = 20;
                bet_icon_size = 30;
                coin_difference = 4;
                selectedID = 36;
                coinCalculation(bet, selectedID, five_upper_parent_view, bet_icon_size, 535, 114);
                break;
            // Spots on the 6
            case GamePlayActivity.ID_IV_SIX_UPPER:

                // Six upper strip, container at 620, 134; the bubble goes to 640, 114.
                six_upper_parent_view = CoinParentView.getSixUpperParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 620, 134));
                bet = Bets.newInstance(_selectecd_coin);
                top_margin = 20;
                bet_icon_size = 30;
                coin_difference = 4;
                selectedID = 39;
                coinCalculation(bet, selectedID, six_upper_parent_view, bet_icon_size, 640, 114);
                break;

            case GamePlayActivity.ID_IV_SIX_MIDDLE:

                six_middle_parent_view = CoinParentView.getSixMiddleParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 625, 164));
                bet = Bets.newInstance(_selectecd_coin);
                top_margin = 20;
                bet_icon_size = 20;
                coin_difference = 2;
                selectedID = 40;
                coinCalculation(bet, selectedID, six_middle_parent_view, bet_icon_size, 645, 144);
                break;

            case GamePlayActivity.ID_IV_SIX_LOWER:

                six_lower_parent_view = CoinParentView.getSixLowerParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 625, 265));
                bet = Bets.newInstance(_selectecd_coin);
                // Same minimum test as the other lower strips: the existing total plus the chip
                // must be at least 5.
                if ((bet.getTotalCoins() + Constants.CURRENT_SELECTED_CHIP_AMOUNT) < 5) {
                    createPlaceBetLimitDialog();
                    break;
                }
                top_margin = 20;
                bet_icon_size = 25;
                coin_difference = 3;
                selectedID = 41;
                coinCalculation(bet, selectedID, six_lower_parent_view, bet_icon_size, 645, 245);
                break;
            // Spots on the 8
            case GamePlayActivity.ID_IV_EIGHT_UPPER:

                eight_upper_parent_view = CoinParentView.getEightUpperParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 725, 134));
                bet = Bets.newInstance(_selectecd_coin);
                top_margin = 20;
                bet_icon_size = 30;
                coin_difference = 4;
                selectedID = 42;
                coinCalculation(bet, selectedID, eight_upper_parent_view, bet_icon_size, 745, 114);
                break;

            case GamePlayActivity.ID_IV_EIGHT_MIDDLE:

                eight_middle_parent_view = CoinParentView.getEightMiddleParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 730, 164));
                bet = Bets.newInstance(_selectecd_coin);
                top_margin = 20;
                bet_icon_size = 20;
                coin_difference = 2;
                selectedID = 43;
                coinCalculation(bet, selectedID, eight_middle_parent_view, bet_icon_size, 750, 144);
                break;

            case GamePlayActivity.ID_IV_EIGHT_LOWER:

                eight_lower_parent_view = CoinParentView.getEightLowerParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 730, 265));
                bet = Bets.newInstance(_selectecd_coin);
                // Eight lower strip applies the same five-unit minimum before placing.
                if ((bet.getTotalCoins() + Constants.CURRENT_SELECTED_CHIP_AMOUNT) < 5) {
                    createPlaceBetLimitDialog();
                    break;
                }
                top_margin = 20;
                bet_icon_size = 25;
                coin_difference = 3;
                selectedID = 44;
                coinCalculation(bet, selectedID, eight_lower_parent_view, bet_icon_size, 750, 245);
                break;

            // Spots on the 9
            case GamePlayActivity.ID_IV_NINE_UPPER:

                nine_upper_parent_view = CoinParentView.getNineUpperParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 830, 134));
                bet = Bets.newInstance(_selectecd_coin);
                top_margin = 20;
                bet_icon_size = 30;
                coin_difference = 4;
                selectedID = 45;
                coinCalculation(bet, selectedID, nine_upper_parent_view, bet_icon_size, 850, 114);
                break;

            case GamePlayActivity.ID_IV_NINE_MIDDLE:

                nine_middle_parent_view = CoinParentView.getNineMiddleParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 835, 164));
                bet = Bets.newInstance(_selectecd_coin);
                top_margin = 20;
                bet_icon_size = 20;
                coin_difference = 2;
                selectedID = 46;
                coinCalculation(bet, selectedID, nine_middle_parent_view, bet_icon_size, 845, 144);
                break;

            case GamePlayActivity.ID_IV_NINE_LOWER:

                nine_lower_parent_view = CoinParentView.getNineLowerParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 835, 265));
                bet = Bets.newInstance(_selectecd_coin);
                // Nine lower strip applies the same five-unit minimum before placing.
                if ((bet.getTotalCoins() + Constants.CURRENT_SELECTED_CHIP_AMOUNT) < 5) {
                    createPlaceBetLimitDialog();
                    break;
                }
                top_margin = 20;
                bet_icon_size = 25;
                coin_difference = 3;
                selectedID = 47;
                coinCalculation(bet, selectedID, nine_lower_parent_view, bet_icon_size, 855, 245);
                break;

            // Spots on the 10
            case GamePlayActivity.ID_IV_TEN_UPPER:

                ten_upper_parent_view = CoinParentView.getTenUpperParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 935, 134));
                bet = Bets.newInstance(_selectecd_coin);
                top_margin = 20;
                bet_icon_size = 30;
                coin_difference = 4;
                selectedID = 48;
                coinCalculation(bet, selectedID, ten_upper_parent_view, bet_icon_size, 955, 114);
                break;

            case GamePlayActivity.ID_IV_TEN_MIDDLE:

                ten_middle_parent_view = CoinParentView.getTenMiddleParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 940, 164));
                bet = Bets.newInstance(_selectecd_coin);
                top_margin = 20;
                bet_icon_size = 20;
                coin_difference = 2;
                selectedID = 49;
                coinCalculation(bet, selectedID, ten_middle_parent_view, bet_icon_size, 960, 144);
                break;

            case GamePlayActivity.ID_IV_TEN_LOWER:

                ten_lower_parent_view = CoinParentView.getTenLowerParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 940, 265));
                bet = Bets.newInstance(_selectecd_coin);
                // Ten lower strip applies the same five-unit minimum before placing.
                if ((bet.getTotalCoins() + Constants.CURRENT_SELECTED_CHIP_AMOUNT) < 5) {
                    createPlaceBetLimitDialog();
                    break;
                }
                top_margin = 20;
                bet_icon_size = 25;
                coin_difference = 3;
                selectedID = 50;
                coinCalculation(bet, selectedID, ten_lower_parent_view, bet_icon_size, 960, 245);
                break;
            // A tap on a come number bet and a tap on its odds spot both go to the same odds
            // helper, so from here only the odds are ever added; the plain come bet on a number is
            // drawn by designComeBet.
            case GamePlayActivity.ID_IV_COME_FOUR_BET:
                getComeFourOddBet();
                break;
            case GamePlayActivity.ID_IV_COME_FIVE_BET:
                getComeFiveOddBet();
                break;
            case GamePlayActivity.ID_IV_COME_SIX_BET:
                getComeSixOddBet();
                break;
            case GamePlayActivity.ID_IV_COME_EIGHT_BET:
                getComeEightOddBet();
                break;
            case GamePlayActivity.ID_IV_COME_NINE_BET:
                getComeNineOddBet();
                break;
            case GamePlayActivity.ID_IV_COME_TEN_BET:
                getComeTenOddBet();
                break;
            // Don't come number spots likewise route to their odds helpers, which allow up to six
            // times the underlying bet.
            case GamePlayActivity.ID_IV_DONT_COME_FOUR_BET:
                getDontComeFourOddBet();
                break;
            case GamePlayActivity.ID_IV_DONT_COME_FIVE_BET:
                getDontComeFiveOddBet();
                break;
            case GamePlayActivity.ID_IV_DONT_COME_SIX_BET:
                getDontComeSixOddBet();
                break;
            case GamePlayActivity.ID_IV_DONT_COME_EIGHT_BET:
                getDontComeEightOddBet();
                break;
            case GamePlayActivity.ID_IV_DONT_COME_NINE_BET:
                getDontComeNineOddBet();
                break;
            case GamePlayActivity.ID_IV_DONT_COME_TEN_BET:
                getDontComeTenOddBet();
                break;

            //come bets
            case GamePlayActivity.ID_IV_COME_FOUR_ODD_BET:
                // Odds spots for come bets, routed to the same helpers as the number bets above.
                getComeFourOddBet();
                break;
            case GamePlayActivity.ID_IV_COME_FIVE_ODD_BET:
                getComeFiveOddBet();
                break;
            case GamePlayActivity.ID_IV_COME_SIX_ODD_BET:
                getComeSixOddBet();
                break;
            case GamePlayActivity.ID_IV_COME_EIGHT_ODD_BET:
                getComeEightOddBet();
                break;
            case GamePlayActivity.ID_IV_COME_NINE_ODD_BET:
                getComeNineOddBet();
                break;
            case GamePlayActivity.ID_IV_COME_TEN_ODD_BET:
                getComeTenOddBet();
                break;
            case GamePlayActivity.ID_IV_DONT_COME_FOUR_ODD_BET:
                getDontComeFourOddBet();
                break;
            case GamePlayActivity.ID_IV_DONT_COME_FIVE_ODD_BET:
                getDontComeFiveOddBet();
                break;
            case GamePlayActivity.ID_IV_DONT_COME_SIX_ODD_BET:
                getDontComeSixOddBet();
                break;
            case GamePlayActivity.ID_IV_DONT_COME_EIGHT_ODD_BET:
                getDontComeEightOddBet();
                break;
            case GamePlayActivity.ID_IV_DONT_COME_NINE_ODD_BET:
                getDontComeNineOddBet();
                break;
            case GamePlayActivity.ID_IV_DONT_COME_TEN_ODD_BET:
                getDontComeTenOddBet();
                break;
        }
        // Adds the chip amount to the persisted running total once per accepted placement, then
        // clears the flag for the next tap. Rejected chips, limit dialogs and the early returns of
        // the come cases leave the flag false and the total unchanged.
        if (isBetPlaced) {
            // For odds chips the flag comes from setUndoBets inside the odds helper, so they reach
            // this step the same way.
            setTuningBet(Constants.CURRENT_SELECTED_CHIP_AMOUNT);
            isBetPlaced = false;
        }
    }

    // View id 86 is the undo button
    public void setUndoButtonActive() {
        if(undolist.size()>0) {
            ((TintableImageView) findViewById(GamePlayActivity.ID_IV_UNDO)).setImageDrawable(getResources().getDrawable(R.drawable.undo_btn));
            findViewById(GamePlayActivity.ID_IV_UNDO).setClickable(true);
        } else {
            ((TintableImageView) findViewById(GamePlayActivity.ID_IV_UNDO)).setImageDrawable(getResources().getDrawable(R.drawable.undo_btn_deselected));
            findViewById(GamePlayActivity.ID_IV_UNDO).setClickable(false);
        }
    }

    /**
     * Empties the history and greys the undo button; an exception, for example when the button is
     * not found, is printed and ignored.
     */
    public void removeUndoList() {
        try {
            // Clearing comes first, so the list is empty even if the button update below throws.
            undolist.clear();
            ((TintableImageView) findViewById(GamePlayActivity.ID_IV_UNDO)).setImageDrawable(getResources().getDrawable(R.drawable.undo_btn_deselected));
            findViewById(GamePlayActivity.ID_IV_UNDO).setClickable(false);
        }catch (Exception e){e.printStackTrace();}
    }

    // Reverts the most recent bet, redraws its area and updates the undo list
    public void undoBets(View view) {
        // Does nothing with the bets when the history is empty, but still refreshes the remove and
        // menu buttons at the end.
        if(undolist.size()>0) {
            // The newest entry: the spot code and the chip amount its placement added.
            UndoController bets_ = undolist.get(undolist.size() - 1);
            // Reads the spot's current record using the stored code.
            Bets bets = Bets.newInstance(bets_.getId());
            int totalBid = bets.getTotalCoins();
            // New total for the spot. Example: the spot holds 30 and the last entry added 25, so
            // totalBid becomes 5.
            totalBid = totalBid - undolist.get(undolist.size()-1).getTotal_dice();
            // Hands the removed amount to Constants.deletedCoinCalculation, which works on the
            // balance side.
            Constants.deletedCoinCalculation(undolist.get(undolist.size()-1).getTotal_dice());
            // Takes the amount back off the persisted running total.
            setTuningBet(-undolist.get(undolist.size()-1).getTotal_dice());
            // Rewrites the spot's chip counts from the reduced total, so the redraw shows the
            // fewest chips that make it up, not the chips first dropped there.
            setUndobets(bets, totalBid);
            // The redraw handlers below assign selectedID again, so this value is only used until
            // they run.
            selectedID = bets_.getId();
            // Dispatches on the stored code to the handler that clears and redraws that spot's
            // container and, for counted bets, resets the statistic when the spot empties.
            switch (bets_.getId()) {
                case GamePlayActivity.ID_IV_PASS_LINE:
                    passLineUndo();
                    break;
                case GamePlayActivity.ID_IV_PASS_LINE_ODD:
                    passLineOddUndo();
                    break;
                case GamePlayActivity.ID_IV_DONT_PASS_BAR_ODD_BET:
                    dontPassLineOddUndo();
                    break;
                case GamePlayActivity.ID_IV_DONT_PASS_BAR:
                    dontPassLineUndo();
                    break;
                case GamePlayActivity.ID_IV_FIELD:
                    FieldUndo();
                    break;
                case GamePlayActivity.ID_IV_BIG_6:
                    Big_six_Undo();
                    break;
                case GamePlayActivity.ID_IV_BIG_8:
                    Big_eight_Undo();
                    break;
                case GamePlayActivity.ID_IV_COME:
                    ComeUndo();
                    break;
                case GamePlayActivity.ID_IV_DONT_COME_BAR:
                    DontComeUndo();
                    break;
                case GamePlayActivity.ID_IV_FOUR:
                    FourUndo();
                    break;
                case GamePlayActivity.ID_IV_FIVE:
                    FiveUndo();
                    break;
                case GamePlayActivity.ID_IV_SIX:
                    SixUndo();
                    break;
                case GamePlayActivity.ID_IV_EIGHT:
                    EightUndo();
                    break;
                case GamePlayActivity.ID_IV_NINE:
                    NineUndo();
                    break;
                case GamePlayActivity.ID_IV_TEN:
                    TenUndo();
                    break;
                case GamePlayActivity.ID_IV_FOUR_UPPER:
                    FourUpperUndo();
                    break;
                case GamePlayActivity.ID_IV_FOUR_MIDDLE:
                    FourMiddleUndo();
                    break;
                case GamePlayActivity.ID_IV_FOUR_LOWER:
                    FourLowerUndo();
                    break;
                case GamePlayActivity.ID_IV_FIVE_UPPER:
                    FiveUpperUndo();
                    break;
                case GamePlayActivity.ID_IV_FIVE_MIDDLE:
                    FiveMiddleUndo();
                    break;
                case GamePlayActivity.ID_IV_FIVE_LOWER:
                    FiveLowerUndo();
                    break;
                case GamePlayActivity.ID_IV_SIX_UPPER:
                    SixUpperUndo();
                    break;
                case GamePlayActivity.ID_IV_SIX_MIDDLE:
                    SixMiddleUndo();
                    break;
                case GamePlayActivity.ID_IV_SIX_LOWER:
                    SixLowerUndo();
                    break;
                case GamePlayActivity.ID_IV_EIGHT_UPPER:
                    EightUpperUndo();
                    break;
                case GamePlayActivity.ID_IV_EIGHT_MIDDLE:
                    EightMiddleUndo();
                    break;
                case GamePlayActivity.ID_IV_EIGHT_LOWER:
                    EightLowerUndo();
                    break;
                case GamePlayActivity.ID_IV_NINE_UPPER:
                    NineUpperUndo();
                    break;
                case GamePlayActivity.ID_IV_NINE_MIDDLE:
                    NineMiddleUndo();
                    break;
                case GamePlayActivity.ID_IV_NINE_LOWER:
                    NineLowerUndo();
                    break;
                case GamePlayActivity.ID_IV_TEN_UPPER:
                    TenUpperUndo();
                    break;
                case GamePlayActivity.ID_IV_TEN_MIDDLE:
                    TenMiddleUndo();
                    break;
                case GamePlayActivity.ID_IV_TEN_LOWER:
                    TenLowerUndo();
                    break;
                case GamePlayActivity.ID_IV_COME_EIGHT_ODD_BET:
                    EightComeOddUndo();
                    break;
                case GamePlayActivity.ID_IV_COME_SIX_ODD_BET:
                    SixComeOddUndo();
                    break;
                case GamePlayActivity.ID_IV_COME_NINE_ODD_BET:
                    NineComeOddUndo();
                    break;
                case GamePlayActivity.ID_IV_COME_TEN_ODD_BET:
                    TenComeOddUndo();
                    break;
                case GamePlayActivity.ID_IV_COME_FIVE_ODD_BET:
                    FiveComeOddUndo();
                    break;
                case GamePlayActivity.ID_IV_COME_FOUR_ODD_BET:
                    FourComeOddUndo();
                    break;
                case GamePlayActivity.ID_IV_DONT_COME_NINE_ODD_BET:
                    NineDontComeOddUndo();
                    break;
                case GamePlayActivity.ID_IV_DONT_COME_TEN_ODD_BET:
                    TenDontComeOddUndo();
                    break;
                case GamePlayActivity.ID_IV_DONT_COME_SIX_ODD_BET:
                    SixDontComeOddUndo();
                    break;
                case GamePlayActivity.ID_IV_DONT_COME_EIGHT_ODD_BET:
                    EightDontComeOddUndo();
                    break;
                case GamePlayActivity.ID_IV_DONT_COME_FIVE_ODD_BET:
                    FiveDontComeOddUndo();
                    break;
                case GamePlayActivity.ID_IV_DONT_COME_FOUR_ODD_BET:
                    FourDontComeOddUndo();
                    break;
                case GamePlayActivity.ID_IV_ANY_CRAPS:
                    anyCrapsUndo();
                    break;

                case GamePlayActivity.ID_IV_SEVEN_CRAPS:
                    sevenCrapsUndo();
                    break;
                case GamePlayActivity.ID_IV_DOUBLE_3:
                    doubleThreeUndo();
                    break;
                case GamePlayActivity.ID_IV_DOUBLE_5:
                    doubleFiveUndo();
                    break;
                case GamePlayActivity.ID_IV_DOUBLE_4:
                    doubleFourUndo();
                    break;
                case GamePlayActivity.ID_IV_DOUBLE_2:
                    doubleTwoUndo();
                    break;
                case GamePlayActivity.ID_IV_DOUBLE_1:
                    doubleOneUndo();
                    break;
                case GamePlayActivity.ID_IV_DOUBLE_6:
                    doubleSixUndo();
                    break;
                case GamePlayActivity.ID_IV_1_2:
                    one_two_Undo();
                    break;
                case GamePlayActivity.ID_IV_6_5_FIRST:
                    sixFiveFirstUndo();
                    break;
                case GamePlayActivity.ID_IV_6_5_SECOND:
                    sixFiveSecondUndo();
                    break;
            }
            if (undolist.size() == 0) {
                try {
                    undolist.clear();
                    ((TintableImageView) findViewById(GamePlayActivity.ID_IV_UNDO)).setImageDrawable(getResources().getDrawable(R.drawable.undo_btn_deselected));
                    findViewById(GamePlayActivity.ID_IV_UNDO).setClickable(false);
                    undolist.clear();
                }catch (Exception e){e.printStackTrace();}
            }
            // The entry is removed only after the redraw. With one entry left the whole list is
            // cleared and the button greyed; with more, only the newest entry is dropped and the
            // button stays active.
            if(undolist.size()==1) {
                ((TintableImageView) findViewById(GamePlayActivity.ID_IV_UNDO)).setImageDrawable(getResources().getDrawable(R.drawable.undo_btn_deselected));
                findViewById(GamePlayActivity.ID_IV_UNDO).setClickable(false);
                undolist.clear();
            } else {
                undolist.remove(undolist.size() - 1);
            }
        }
        // Re-evaluates the remove, rebet and menu buttons using the count left by the redraw
        // handler.
        setRemoveEnable();
    }
    /**
     * Redraws the pass line after an undo and undoes the statistic when nothing is left on it.
     */
    private void passLineUndo() {
        // Removes the old container through CoinParentView before a fresh one is fetched, so the
        // stack is not drawn twice.
        CoinParentView.removePassLineParentViews();
        passline_view = CoinParentView.getPassLineParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 400, 550));
        bet = Bets.newInstance(GamePlayActivity.ID_IV_PASS_LINE);
        total_bid_board.invalidate();
        top_margin = 20;
        bet_icon_size = 40;
        coin_difference = 5 ;
        selectedID = 3;
        count = bet.getTotalCoins();
        // An empty pass line zeroes slot 5 and subtracts one from its counter; addAmount drops the
        // change if it would go below zero.
        if(count == 0) {
            isBetPlacedArray[5] = 0;
            addAmount(Double.parseDouble("-1"), items_count[5]);
        }
        // Draws from the static Bets.passlinebet record rather than the local bet; the bubble goes
        // to 420, 500 when chips remain.
        coinCalculationUndo(Bets.passlinebet,selectedID,passline_view,bet_icon_size,420,500);
    }
    /**
     * Odds undo draws the stack only, with no bubble and no statistic change.
     */
    private void passLineOddUndo() {
        CoinParentView.removePassLineParentViewsOdd();
        pass_line_odd_parent_view = CoinParentView.getPassLineOddParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 400, 597));
        bet = Bets.newInstance(GamePlayActivity.ID_IV_PASS_LINE_ODD);
        count = bet.getTotalCoins();
        top_margin = 20;
        bet_icon_size = 40;
        coin_difference = 5;
        selectedID = 80;
        // Chips are drawn straight into the container here, since the container was just replaced
        // by a fresh one.
        makeTempDiceRole(bet, pass_line_odd_parent_view, bet_icon_size);
    }
    /**
     * Redraws the don't pass bar and undoes slot 6 when it empties.
     */
    private void dontPassLineUndo() {
        CoinParentView.removeDontPassBarParentViews();
        dont_pass_bar_view = CoinParentView.getDontPassBarParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 400, 460));
        bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_PASS_BAR);
        total_bid_board.invalidate();
        top_margin = 20;
        bet_icon_size = 40;
        coin_difference = 5;
        selectedID =  11;
        count = bet.getTotalCoins();
        if(count == 0) {
            isBetPlacedArray[6] = 0;
            addAmount(Double.parseDouble("-1"),items_count[6]);
        }
        coinCalculationUndo(bet,selectedID, dont_pass_bar_view,bet_icon_size,420,440);
    }
    /**
     * Don't pass odds undo: replace the container and redraw, with no bubble.
     */
    private void dontPassLineOddUndo() {
        CoinParentView.removeDontPassBarParentViewsOdd();
        dont_pass_bar_odd_parent_view = CoinParentView.getDontPassBarOddParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 340, 490));
        bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_PASS_BAR_ODD_BET);
        total_bid_board.invalidate();
        top_margin = 20;
        bet_icon_size = 40;
        coin_difference = 5;
        selectedID =  81;
        count = bet.getTotalCoins();
        makeTempDiceRole(bet, dont_pass_bar_odd_parent_view, bet_icon_size);
    }
    /**
     * Field undo; the redraw runs before the statistic check, and the check uses the count read
     * beforehand.
     */
    private void FieldUndo() {
        CoinParentView.removeFieldParentView();
        field_parent_view = CoinParentView.getFieldParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 574, 434));
        bet = Bets.newInstance(GamePlayActivity.ID_IV_FIELD);
        top_margin = 20;
        bet_icon_size = 40;
        coin_difference = 5;
        selectedID = 13;
        count = bet.getTotalCoins();
        // Passes the literal spot code 13 and chip size 40 directly instead of the fields set just
        // above; both hold the same values.
        coinCalculationUndo(bet, 13, field_parent_view, 40, 594, 414);
        // An empty field zeroes slot 7 and lowers its counter by one.
        if(count == 0) {
            isBetPlacedArray[7] = 0;
            addAmount(Double.parseDouble("-1"), items_count[7]);
        }
    }

    /**
     * Big 6 undo, resetting slot 8 when the spot empties.
     */
    private void Big_six_Undo() {
        CoinParentView.removeBig6ParentView();
        big_6_parent_view = CoinParentView.getBig6ParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 220, 415));
        bet = Bets.newInstance(GamePlayActivity.ID_IV_BIG_6);
        top_margin = 20;
        bet_icon_size = 40;
        coin_difference = 5;
        selectedID = 14;
        count = bet.getTotalCoins();
        coinCalculationUndo(bet, 14, big_6_parent_view, 40, 240, 395);
        if(count == 0) {
            isBetPlacedArray[8] = 0;
            addAmount(Double.parseDouble("-1"), items_count[8]);
        }
    }

    /**
     * Big 8 undo, resetting slot 9 when the spot empties.
     */
    private void Big_eight_Undo() {
        CoinParentView.removeBig8ParentView();
        big_8_parent_view = CoinParentView.getBig8ParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 265, 480));
        bet = Bets.newInstance(GamePlayActivity.ID_IV_BIG_8);
        top_margin = 20;
        bet_icon_size = 40;
        coin_difference = 5;
        selectedID = 15;
        count = bet.getTotalCoins();
        coinCalculationUndo(bet, 15, big_8_parent_view, 40, 285, 460);
        if(count == 0) {
            isBetPlacedArray[9] = 0;
            addAmount(Double.parseDouble("-1"), items_count[9]);
        }
    }

    /**
     * Come bar undo, resetting slot 10 when the bar empties.
     */
    private void ComeUndo() {
        CoinParentView.removeComeParentView();
        come_parent_view = CoinParentView.getComeParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 590, 360));
        bet = Bets.newInstance(GamePlayActivity.ID_IV_COME);
        top_margin = 20;
        bet_icon_size = 40;
        coin_difference = 5;
        selectedID =  12;
        count = bet.getTotalCoins();
        coinCalculationUndo(bet, 12, come_parent_view, 40, 610, 340);
        if(count == 0) {
            isBetPlacedArray[10] = 0;
            addAmount(Double.parseDouble("-1"), items_count[10]);
        }
    }

    /**
     * Don't come bar undo, resetting slot 11 when the bar empties.
     */
    private void DontComeUndo() {
        CoinParentView.removeDontComeParentView();
        dont_come_bar_parent_view = CoinParentView.getDontComeBarParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 310, 200));
        bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_BAR);
        top_margin = 20;
        bet_icon_size = 40;
        coin_difference = 5;
        selectedID =  7;
        count = bet.getTotalCoins();
        coinCalculationUndo(bet, 7, dont_come_bar_parent_view,40,330,180);
        if(count == 0) {
            isBetPlacedArray[11] = 0;
            addAmount(Double.parseDouble("-1"), items_count[11]);
        }
    }

    /**
     * Place number undo handlers only redraw; these spots have no statistic slot.
     */
    private void FourUndo() {
        CoinParentView.remove4ParentView();
        four_parent_view = CoinParentView.get4ParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 402, 208));
        bet = Bets.newInstance(GamePlayActivity.ID_IV_FOUR);
        top_margin = 20;
        bet_icon_size = 40;
        coin_difference = 5;
        selectedID = 4;
        // Bubble at 422, 188, the same spot designCoins uses for the four.
        coinCalculationUndo(bet, 4, four_parent_view,40,422,188);
    }

    private void FiveUndo() {
        CoinParentView.remove5ParentView();
        five_parent_view = CoinParentView.get5ParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 507, 208));
        bet = Bets.newInstance(GamePlayActivity.ID_IV_FIVE);
        top_margin = 20;
        bet_icon_size = 40;
        coin_difference = 5;
        selectedID = 5;
        coinCalculationUndo(bet, 5, five_parent_view,40,527,188);
    }

    private void SixUndo() {
        CoinParentView.remove6ParentView();
        six_parent_view = CoinParentView.get6ParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 612, 208));
        bet = Bets.newInstance(GamePlayActivity.ID_IV_SIX);
        top_margin = 20;
        bet_icon_size = 40;
        coin_difference = 5 ;
        selectedID = 6;
        coinCalculationUndo(bet, 6, six_parent_view,40,632,188);
    }

    private void EightUndo() {
        CoinParentView.remove8ParentView();
        eight_parent_view = CoinParentView.get8ParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 717, 208));
        bet = Bets.newInstance(GamePlayActivity.ID_IV_EIGHT);
        top_margin = 20;
        bet_icon_size = 40;
        coin_difference = 5;
        selectedID = 8;
        coinCalculationUndo(bet, 8, eight_parent_view,40,737,188);
    }

    private void NineUndo() {
        CoinParentView.remove9ParentView();
        nine_parent_view = CoinParentView.get9ParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 822, 208));
        bet = Bets.newInstance(GamePlayActivity.ID_IV_NINE);
        top_margin = 20;
        bet_icon_size = 40;
        coin_difference = 5;
        selectedID = 9;
        coinCalculationUndo(bet, 9, nine_parent_view,40,842,188);
    }

    private void TenUndo() {
        CoinParentView.remove10ParentView();
        ten_parent_view = CoinParentView.get10ParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 927, 208));
        bet = Bets.newInstance(GamePlayActivity.ID_IV_TEN);
        top_margin = 20;
        bet_icon_size = 40;
        coin_difference = 5;
        selectedID = 10;
        coinCalculationUndo(bet, 10, ten_parent_view,40,947,188);
    }

    /**
     * Upper strip undo handlers redraw with 30 unit chips spaced 4 apart, matching placement.
     */
    private void FourUpperUndo() {
        CoinParentView.removeFourUpper();
        four_upper_parent_view = CoinParentView.getFourUpperParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 410, 134));
        bet = Bets.newInstance(GamePlayActivity.ID_IV_FOUR_UPPER);
        top_margin = 20;
        bet_icon_size = 30;
        coin_difference = 4;
        selectedID = 33;
        coinCalculationUndo(bet, 33, four_upper_parent_view,30,430,114);
    }
    /**
     * Middle strip undo uses the 20 unit chips spaced 2 apart.
     */
    private void FourMiddleUndo() {
        CoinParentView.removeFourMiddle();
        four_middle_parent_view = CoinParentView.getFourMiddleParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 414, 164));
        bet = Bets.newInstance(GamePlayActivity.ID_IV_FOUR_MIDDLE);
        top_margin = 20;
        bet_icon_size = 20;
        coin_difference = 2;
        selectedID = 34;
        coinCalculationUndo(bet, 34, four_middle_parent_view,20,434,144);
    }
    /**
     * Lower strip undo redraws only; the five-unit minimum is not checked on the way down.
     */
    private void FourLowerUndo() {
        CoinParentView.removeFourLower();
        four_lower_parent_view = CoinParentView.getFourLowerParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 412, 265));
        bet = Bets.newInstance(GamePlayActivity.ID_IV_FOUR_LOWER);
        top_margin = 20;
        bet_icon_size = 25;
        coin_difference = 3;
        selectedID = 35;
        coinCalculationUndo(bet, 35, four_lower_parent_view,25,432,245);
    }
    /**
     * Five upper strip undo; bubble at 535, 114.
     */
    private void FiveUpperUndo() {
        CoinParentView.removeFiveUpper();
        five_upper_parent_view = CoinParentView.getFiveUpperParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 515, 134));
        bet = Bets.newInstance(GamePlayActivity.ID_IV_FIVE_UPPER);
        top_margin = 20;
        bet_icon_size = 30;
        coin_difference = 4;
        selectedID = 36;
        coinCalculationUndo(bet, 36, five_upper_parent_view,30,535,114);

    }

    /**
     * Five middle strip undo; bubble at 540, 144.
     */
    private void FiveMiddleUndo() {
        CoinParentView.removeFiveMiddle();
        five_middle_parent_view = CoinParentView.getFiveMiddleParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 520, 164));
        bet = Bets.newInstance(GamePlayActivity.ID_IV_FIVE_MIDDLE);
        top_margin = 20;
        bet_icon_size = 20;
        coin_difference = 2;
        selectedID = 37;
        coinCalculationUndo(bet, 37, five_middle_parent_view,20,540,144);
    }

    /**
     * Five lower strip undo; bubble at 540, 245.
     */
    private void FiveLowerUndo() {
        CoinParentView.removeFiveLower();
        five_lower_parent_view = CoinParentView.getFiveLowerParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 520, 265));
        bet = Bets.newInstance(GamePlayActivity.ID_IV_FIVE_LOWER);
        top_margin = 20;
        bet_icon_size = 25;
        coin_difference = 3;
        selectedID = 38;
        coinCalculationUndo(bet, 38, five_lower_parent_view,25,540,245);
    }

    /**
     * Six upper strip undo; bubble at 640, 114.
     */
    private void SixUpperUndo() {
        CoinParentView.removeSixUpper();
        six_upper_parent_view = CoinParentView.getSixUpperParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 620, 134));
        bet = Bets.newInstance(GamePlayActivity.ID_IV_SIX_UPPER);
        top_margin = 20;
        bet_icon_size = 30;
        coin_difference = 4;
        selectedID = 39;
        coinCalculationUndo(bet, 39, six_upper_parent_view,30,640,114);
    }
    /**
     * Six middle strip undo; bubble at 645, 144.
     */
    private void SixMiddleUndo() {
        CoinParentView.removeSixMiddle();
        six_middle_parent_view = CoinParentView.getSixMiddleParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 625, 164));
        bet = Bets.newInstance(GamePlayActivity.ID_IV_SIX_MIDDLE);
        top_margin = 20;
        bet_icon_size = 20;
        coin_difference = 2;
        selectedID = 40;
        coinCalculationUndo(bet, 40, six_middle_parent_view,20,645,144);
    }
    /**
     * Six lower strip undo; bubble at 645, 245.
     */
    private void SixLowerUndo() {
        CoinParentView.removeSixLower();
        six_lower_parent_view = CoinParentView.getSixLowerParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 625, 265));
        bet = Bets.newInstance(GamePlayActivity.ID_IV_SIX_LOWER);
        top_margin = 20;
        bet_icon_size = 25;
        coin_difference = 3;
        selectedID = 41;
        coinCalculationUndo(bet, 41, six_lower_parent_view,25,645,245);
    }
    /**
     * Eight upper strip undo; bubble at 745, 114.
     */
    private void EightUpperUndo() {
        CoinParentView.removeEightUpper();
        eight_upper_parent_view = CoinParentView.getEightUpperParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 725, 134));
        bet = Bets.newInstance(GamePlayActivity.ID_IV_EIGHT_UPPER);
        top_margin = 20;
        bet_icon_size = 30;
        coin_difference = 4;
        selectedID = 42;
        coinCalculationUndo(bet, 42, eight_upper_parent_view,30,745,114);
    }
    /**
     * Eight middle strip undo; bubble at 750, 144.
     */
    private void EightMiddleUndo() {
        CoinParentView.removeEightMiddle();
        eight_middle_parent_view = CoinParentView.getEightMiddleParentView(mContext, layoutTopbar, getParamsRelative(68, -2, 730, 164));
        bet = Bets.newInstance(GamePlayActivity.ID_IV_EIGHT_MIDDLE);
        top_margin = 20;
        bet_icon_size = 20;
        coin_difference = 2;
        selectedID = 43;
        coinCalculationUndo(bet, 43, eight_middle_parent_view,20,750,144);
    }

  // Undo handlers that rebuild a specific bet area on the table, and the helper that splits
  // a numeric total into the coin denominations.
  private void EightLowerUndo() {
    // Removal comes first so the lookup below yields a fresh empty container.
    CoinParentView.removeEightLower();
    eight_lower_parent_view = CoinParentView.getEightLowerParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 730, 265));

    bet = Bets.newInstance(GamePlayActivity.ID_IV_EIGHT_LOWER);
    top_margin = 20;
    bet_icon_size = 25;
    coin_difference = 3;
    selectedID = 44;

    // When the reduced total is zero the container stays empty and no bubble appears.
    coinCalculationUndo(bet, 44, eight_lower_parent_view, 25,
        750,
        245);

  }

  /**
   * Nine upper strip undo; bubble at 850, 114.
   */
  private void NineUpperUndo() {
    CoinParentView.removeNineUpper();
    nine_upper_parent_view = CoinParentView.getNineUpperParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 830, 134));

    bet = Bets.newInstance(GamePlayActivity.ID_IV_NINE_UPPER);
    top_margin = 20;
    bet_icon_size = 30;
    coin_difference = 4;
    selectedID = 45;

    coinCalculationUndo(bet, 45, nine_upper_parent_view, 30,
        850, 114);

  }

  /**
   * Nine middle strip undo; bubble at 845, 144.
   */
  private void NineMiddleUndo() {
    CoinParentView.removeNineMiddle();
    nine_middle_parent_view = CoinParentView.getNineMiddleParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 835, 164));

    bet = Bets.newInstance(GamePlayActivity.ID_IV_NINE_MIDDLE);
    top_margin = 20;
    bet_icon_size = 20;
    coin_difference = 2;
    selectedID = 46;

    coinCalculationUndo(bet, 46, nine_middle_parent_view, 20,
        845, 144);

  }

  /**
   * Nine lower strip undo; bubble at 855, 245.
   */
  private void NineLowerUndo() {
    CoinParentView.removeNineLower();
    nine_lower_parent_view = CoinParentView.getNineLowerParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 835, 265));

    bet = Bets.newInstance(GamePlayActivity.ID_IV_NINE_LOWER);
    top_margin = 20;
    bet_icon_size = 25;
    coin_difference = 3;
    selectedID = 47;

    coinCalculationUndo(bet, 47, nine_lower_parent_view, 25,
        855, 245);

  }

  /**
   * Ten upper strip undo; bubble at 955, 114.
   */
  private void TenUpperUndo() {
    CoinParentView.removeTenUpper();
    ten_upper_parent_view = CoinParentView.getTenUpperParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 935, 134));

    bet = Bets.newInstance(GamePlayActivity.ID_IV_TEN_UPPER);
    top_margin = 20;
    bet_icon_size = 30;
    coin_difference = 4;
    selectedID = 48;

    coinCalculationUndo(bet, 48, ten_upper_parent_view, 30,
        955, 114);

  }

  /**
   * Ten middle strip undo; bubble at 960, 144.
   */
  private void TenMiddleUndo() {
    CoinParentView.removeTenMiddle();
    ten_middle_parent_view = CoinParentView.getTenMiddleParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 940, 164));

    bet = Bets.newInstance(GamePlayActivity.ID_IV_TEN_MIDDLE);
    top_margin = 20;
    bet_icon_size = 20;
    coin_difference = 2;
    selectedID = 49;

    coinCalculationUndo(bet, 49, ten_middle_parent_view, 20,
        960, 144);

  }

  /**
   * Ten lower strip undo; bubble at 960, 245.
   */
  private void TenLowerUndo() {
    CoinParentView.removeTenLower();
    ten_lower_parent_view = CoinParentView.getTenLowerParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 940, 265));

    bet = Bets.newInstance(GamePlayActivity.ID_IV_TEN_LOWER);
    top_margin = 20;
    bet_icon_size = 25;
    coin_difference = 3;
    selectedID = 50;

    coinCalculationUndo(bet, 50, ten_lower_parent_view, 25,
        960, 245);

  }

  /**
   * Don't come odds undo handlers replace the container and redraw the odds record, with no bubble
   * and no statistic change.
   */
  private void FourDontComeOddUndo() {
    CoinParentView.removeDontCome4oddParentView();
    dontcome_four_odd_parent_bet = CoinParentView.getDontComeFourOddParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 365, 190));

    bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_FOUR_ODD_BET);
    top_margin = 20;
    bet_icon_size = 30;
    coin_difference = 4;
    selectedID = 419;

    // bet and odd_bet are fetched for the same odds id here, and only odd_bet is drawn.
    odd_bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_FOUR_ODD_BET);
    // top_margin was reset to 20 above, so the stack starts at the same height as on placement.
    makeTempDiceRole(odd_bet, dontcome_four_odd_parent_bet, bet_icon_size);

  }

  /**
   * Don't come five odds undo, container at 470, 190.
   */
  private void FiveDontComeOddUndo() {
    CoinParentView.removeDontCome5oddParentView();
    dontcome_five_odd_parent_bet = CoinParentView.getDontComeFiveOddParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 470, 190));

    bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_FIVE_ODD_BET);
    top_margin = 20;
    bet_icon_size = 30;
    coin_difference = 4;
    selectedID = 420;
    odd_bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_FIVE_ODD_BET);

    makeTempDiceRole(odd_bet, dontcome_five_odd_parent_bet, bet_icon_size);
  }

  /**
   * Don't come six odds undo, container at 578, 190.
   */
  private void SixDontComeOddUndo() {
    CoinParentView.removeDontCome6oddParentView();
    dontcome_six_odd_parent_bet = CoinParentView.getDontComeSixOddParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 578, 190));

    bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_SIX_ODD_BET);
    top_margin = 20;
    bet_icon_size = 30;
    coin_difference = 4;
    selectedID = 421;
    odd_bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_SIX_ODD_BET);

    makeTempDiceRole(odd_bet, dontcome_six_odd_parent_bet, bet_icon_size);
  }

  /**
   * Don't come eight odds undo, container at 683, 190.
   */
  private void EightDontComeOddUndo() {
    CoinParentView.removeDontCome8oddParentView();
    dontcome_eight_odd_parent_bet = CoinParentView.getDontComeEightOddParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 683, 190));

    bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_EIGHT_ODD_BET);
    top_margin = 20;
    bet_icon_size = 30;
    coin_difference = 4;
    selectedID = 422;
    odd_bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_EIGHT_ODD_BET);

    makeTempDiceRole(odd_bet, dontcome_eight_odd_parent_bet, bet_icon_size);
  }

  /**
   * Don't come nine odds undo, container at 790, 190.
   */
  private void NineDontComeOddUndo() {
    CoinParentView.removeDontCome9oddParentView();
    dontcome_nine_odd_parent_bet = CoinParentView.getDontComeNineOddParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 790, 190));

    bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_NINE_ODD_BET);
    top_margin = 20;
    bet_icon_size = 30;
    coin_difference = 4;
    selectedID = 423;
    odd_bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_NINE_ODD_BET);

    makeTempDiceRole(odd_bet, dontcome_nine_odd_parent_bet, bet_icon_size);
  }

  /**
   * Don't come ten odds undo, container at 896, 190.
   */
  private void TenDontComeOddUndo() {
    CoinParentView.removeDontCome10oddParentView();
    dontcome_ten_odd_parent_bet = CoinParentView.getDontComeTenOddParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 896, 190));

    bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_TEN_ODD_BET);
    top_margin = 20;
    bet_icon_size = 30;
    coin_difference = 4;
    selectedID = 424;
    odd_bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_TEN_ODD_BET);

    makeTempDiceRole(odd_bet, dontcome_ten_odd_parent_bet, bet_icon_size);
  }

  // ///// Undo Method ///////

  private void sevenCrapsUndo() {
    // Any 7 undo: redraw, then zero slot 19 and lower its counter if the spot is now empty.
    CoinParentView.removeSevenCrapsParentView();
    seven_craps_parent_view = CoinParentView.getSevenCrapsParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 1125, 364));

    bet = Bets.newInstance(GamePlayActivity.ID_IV_SEVEN_CRAPS);
    count = bet.getTotalCoins();
    top_margin = 20;
    bet_icon_size = 25;
    coin_difference = 3;
    selectedID = 18;

    coinCalculationUndo(bet, 18, seven_craps_parent_view, 25,
        1145, 344);

    // count was read before the redraw; the undo has already changed the record, so it reflects
    // the reduced total.
    if (count == 0) {
      isBetPlacedArray[19] = 0;
      addAmount(Double.parseDouble("-1"), items_count[19]);
    }
  }

  /**
   * Any Craps undo, resetting slot 18 when the spot empties.
   */
  private void anyCrapsUndo() {
    CoinParentView.removeAnyParentView();
    any_craps_parent_view = CoinParentView.getAnyCraps_ParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 1125,
            590));

    bet = Bets.newInstance(GamePlayActivity.ID_IV_ANY_CRAPS);
    count = bet.getTotalCoins();
    top_margin = 20;
    bet_icon_size = 25;
    coin_difference = 3;
    selectedID = 30;

    coinCalculationUndo(bet, 30, any_craps_parent_view, 25,
        1130, 550);

    if (count == 0) {
      isBetPlacedArray[18] = 0;
      addAmount(Double.parseDouble("-1"), items_count[18]);
    }
  }

  /**
   * Hard 6 undo, resetting slot 12 when the spot empties.
   */
  private void doubleThreeUndo() {
    CoinParentView.removeDoubleThreeParentView();
    double_three_parent_view = CoinParentView.getDouble_3_ParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 1068,
            410));

    bet = Bets.newInstance(GamePlayActivity.ID_IV_DOUBLE_3);
    count = bet.getTotalCoins();
    top_margin = 20;
    bet_icon_size = 25;
    coin_difference = 3;
    selectedID = 19;

    coinCalculationUndo(bet, 19, double_three_parent_view, 25,
        1088, 390);

    if (count == 0) {
      isBetPlacedArray[12] = 0;
      addAmount(Double.parseDouble("-1"), items_count[12]);
    }
  }

  /**
   * Hard 10 undo, resetting slot 15; the bubble sits to the left at 1016.
   */
  private void doubleFiveUndo() {
    CoinParentView.removeDoublefiveParentView();
    double_five_parent_view = CoinParentView.getDouble_5_ParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 1180,
            410));

    bet = Bets.newInstance(GamePlayActivity.ID_IV_DOUBLE_5);
    count = bet.getTotalCoins();
    top_margin = 20;
    bet_icon_size = 25;
    coin_difference = 3;
    selectedID = 20;

    coinCalculationUndo(bet, 20, double_five_parent_view, 25, 1016,
        390);

    if (count == 0) {
      isBetPlacedArray[15] = 0;
      addAmount(Double.parseDouble("-1"), items_count[15]);
    }
  }

  /**
   * Hard 8 undo, resetting slot 13 when the spot empties.
   */
  private void doubleFourUndo() {
    CoinParentView.removeDoublefourParentView();
    double_four_parent_view = CoinParentView.getDouble_4_ParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 1070,
            460));

    bet = Bets.newInstance(GamePlayActivity.ID_IV_DOUBLE_4);
    count = bet.getTotalCoins();
    top_margin = 20;
    bet_icon_size = 25;
    coin_difference = 3;
    selectedID = 21;

    coinCalculationUndo(bet, 21, double_four_parent_view, 25, 1090,
        440);

    if (count == 0) {
      isBetPlacedArray[13] = 0;
      addAmount(Double.parseDouble("-1"), items_count[13]);
    }
  }

  /**
   * Hard 4 undo, resetting slot 14; the bubble sits to the left at 1048.
   */
  private void doubleTwoUndo() {
    CoinParentView.removeDoubletwoParentView();
    double_2_parent_view = CoinParentView.getdouble_2_ParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 1180,
            460));

    bet = Bets.newInstance(GamePlayActivity.ID_IV_DOUBLE_2);
    count = bet.getTotalCoins();
    top_margin = 20;
    bet_icon_size = 25;
    coin_difference = 3;
    selectedID = 22;

    coinCalculationUndo(bet, 22, double_2_parent_view, 25, 1048,
        415);

    if (count == 0) {
      isBetPlacedArray[14] = 0;
      addAmount(Double.parseDouble("-1"), items_count[14]);
    }
  }

  /**
   * Ace deuce undo only redraws; the spot has no statistic slot.
   */
  private void one_two_Undo() {
    CoinParentView.remove1_2_ParentView();
    one_two_parent_view = CoinParentView.get_1_2_ParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 1052,
            515));

    bet = Bets.newInstance(GamePlayActivity.ID_IV_1_2);
    top_margin = 20;
    bet_icon_size = 25;
    coin_difference = 3;
    selectedID = 25;

    coinCalculationUndo(bet, 25, one_two_parent_view, 25,
        1072, 495);
  }

  /**
   * Aces undo only redraws; the spot has no statistic slot.
   */
  private void doubleOneUndo() {
    CoinParentView.removeDouble_oneParentView();
    double_one_parent_view = CoinParentView.getDouble_1_ParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 1125,
            515));

    bet = Bets.newInstance(GamePlayActivity.ID_IV_DOUBLE_1);
    top_margin = 20;
    bet_icon_size = 25;
    coin_difference = 3;
    selectedID = 23;

    coinCalculationUndo(bet, 23, double_one_parent_view, 25, 1145,
        495);
  }

  /**
   * Twelve undo, resetting slot 17 when the spot empties.
   */
  private void doubleSixUndo() {
    CoinParentView.removeDoubleSixParentView();
    double_6_parent_view = CoinParentView.getDouble_6_ParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 1200,
            515));

    bet = Bets.newInstance(GamePlayActivity.ID_IV_DOUBLE_6);
    count = bet.getTotalCoins();
    top_margin = 20;
    bet_icon_size = 25;
    coin_difference = 3;
    selectedID = 24;

    coinCalculationUndo(bet, 24, double_6_parent_view, 25, 1068,
        495);

    if (count == 0) {
      isBetPlacedArray[17] = 0;
      addAmount(Double.parseDouble("-1"), items_count[17]);
    }
  }

  /**
   * First 11 half undo; slot 16 is shared with the second half and the E strip.
   */
  private void sixFiveFirstUndo() {
    CoinParentView.removeSixFive_1_ParentView();
    six_five_first_parent_view = CoinParentView.get_6_5_first_ParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 1065,
            560));

    bet = Bets.newInstance(GamePlayActivity.ID_IV_6_5_FIRST);
    count = bet.getTotalCoins();
    top_margin = 20;
    bet_icon_size = 25;
    coin_difference = 3;
    selectedID = 26;

    coinCalculationUndo(bet, 26, six_five_first_parent_view, 25,
        1085, 540);

    // Zeroes slot 16 and lowers the horn 11 counter when this half is empty.
    if (count == 0) {
      isBetPlacedArray[16] = 0;
      addAmount(Double.parseDouble("-1"), items_count[16]);
    }
  }

  /**
   * Second 11 half undo, using the same container position as placement from that spot.
   */
  private void sixFiveSecondUndo() {
    CoinParentView.removeSixFive_2_ParentView();
    six_five_second_parent_view = CoinParentView.get_6_5_second_ParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 1182,
            560));

    bet = Bets.newInstance(GamePlayActivity.ID_IV_6_5_SECOND);
    count = bet.getTotalCoins();
    top_margin = 20;
    bet_icon_size = 25;
    coin_difference = 3;
    selectedID = 27;

    coinCalculationUndo(bet, 27, six_five_second_parent_view, 25,
        1050, 520);

    // Same slot 16 reset as the first half.
    if (count == 0) {
      isBetPlacedArray[16] = 0;
      addAmount(Double.parseDouble("-1"), items_count[16]);
    }
  }


  /**
   * Come five odds undo, container at 542, 190; only the odds record is redrawn.
   */
  private void FiveComeOddUndo() {
    CoinParentView.removeCome5oddParentView();
    come_five_odd_parent_bet = CoinParentView.getComeFiveOddParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 542, 190));

    bet = Bets.newInstance(GamePlayActivity.ID_IV_COME_FIVE_ODD_BET);
    top_margin = 20;
    bet_icon_size = 30;
    coin_difference = 4;
    selectedID = 414;

    odd_bet = Bets.newInstance(GamePlayActivity.ID_IV_COME_FIVE_ODD_BET);
    makeTempDiceRole(odd_bet, come_five_odd_parent_bet, bet_icon_size);

  }


  /**
   * Come six odds undo, container at 648, 190.
   */
  private void SixComeOddUndo() {
    CoinParentView.removeCome6oddParentView();
    come_six_odd_parent_bet = CoinParentView.getComeSixOddParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 648, 190));

    bet = Bets.newInstance(GamePlayActivity.ID_IV_COME_SIX_ODD_BET);
    top_margin = 20;
    bet_icon_size = 30;
    coin_difference = 4;
    selectedID = 415;
    odd_bet = Bets.newInstance(GamePlayActivity.ID_IV_COME_SIX_ODD_BET);

    makeTempDiceRole(odd_bet, come_six_odd_parent_bet, bet_icon_size);

  }

  /**
   * Come eight odds undo, container at 755, 190.
   */
  private void EightComeOddUndo() {
    CoinParentView.removeCome8oddParentView();
    come_eight_odd_parent_bet = CoinParentView.getComeEightOddParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 755, 190));

    bet = Bets.newInstance(GamePlayActivity.ID_IV_COME_EIGHT_ODD_BET);
    top_margin = 20;
    bet_icon_size = 30;
    coin_difference = 4;
    selectedID = 416;
    odd_bet = Bets.newInstance(GamePlayActivity.ID_IV_COME_EIGHT_ODD_BET);

    makeTempDiceRole(odd_bet, come_eight_odd_parent_bet, bet_icon_size);

  }

  /**
   * Come nine odds undo, container at 860, 185, five units higher than its neighbours, as on
   * placement.
   */
  private void NineComeOddUndo() {
    CoinParentView.removeCome9oddParentView();
    come_nine_odd_parent_bet = CoinParentView.getComeNineOddParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 860, 185));

    bet = Bets.newInstance(GamePlayActivity.ID_IV_COME_NINE_ODD_BET);
    top_margin = 20;
    bet_icon_size = 30;
    coin_difference = 4;
    selectedID = 417;
    odd_bet = Bets.newInstance(GamePlayActivity.ID_IV_COME_NINE_ODD_BET);

    makeTempDiceRole(odd_bet, come_nine_odd_parent_bet, bet_icon_size);

  }

  /**
   * Come ten odds undo, container at 965, 190.
   */
  private void TenComeOddUndo() {
    CoinParentView.removeCome10oddParentView();
    come_ten_odd_parent_bet = CoinParentView.getComeTenOddParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 965, 190));

    bet = Bets.newInstance(GamePlayActivity.ID_IV_COME_TEN_ODD_BET);
    top_margin = 20;
    bet_icon_size = 30;
    coin_difference = 4;
    selectedID = 418;
    odd_bet = Bets.newInstance(GamePlayActivity.ID_IV_COME_TEN_ODD_BET);

    makeTempDiceRole(odd_bet, come_ten_odd_parent_bet, bet_icon_size);

  }

  /**
   * Come four odds undo, container at 437, 190.
   */
  private void FourComeOddUndo() {
    CoinParentView.removeCome4oddParentView();
    come_four_odd_parent_bet = CoinParentView.getComeFourOddParentView(mContext, layoutTopbar,
        getParamsRelative(68, ViewGroup.LayoutParams.WRAP_CONTENT, 437, 190));

    bet = Bets.newInstance(GamePlayActivity.ID_IV_COME_FOUR_ODD_BET);
    top_margin = 20;
    bet_icon_size = 30;
    coin_difference = 4;
    selectedID = 413;
    odd_bet = Bets.newInstance(GamePlayActivity.ID_IV_COME_FOUR_ODD_BET);
    count = bet.getTotalCoins();
    makeTempDiceRole(odd_bet, come_four_odd_parent_bet, bet_icon_size);

  }

  ///////// Coin Caculation ////////////

  private void setUndobets(final Bets bet, int totalBid) {

    // Splits totalBid into chips greedily from the largest denomination down and writes each count
    // onto the record. Example: 631 gives 0 of every chip above 500, then one 500 (131 left), one
    // 100 (31), one 25 (6), one 5 (1), and one 1.
    chipValueFiveHundredThousand = totalBid / 500000;
    totalBid -= chipValueFiveHundredThousand * 500000;
    bet.setDiceValue500k(chipValueFiveHundredThousand);

    // Each step divides what remains by the denomination and subtracts what was used, so later
    // steps only see the remainder.
    chipvalueHundredThousand = totalBid / 100000;
    totalBid -= chipvalueHundredThousand * 100000;
    bet.setDiceValue100k(chipvalueHundredThousand);

    chipValueTwentyFiveThousand = totalBid / 25000;
    totalBid -= chipValueTwentyFiveThousand * 25000;
    bet.setDiceValue25k(chipValueTwentyFiveThousand);

    chipValueFiveThousand = totalBid / 5000;
    totalBid -= chipValueFiveThousand * 5000;
    bet.setDiceValue5k(chipValueFiveThousand);

    chipValueThousand = totalBid / 1000;
    totalBid -= chipValueThousand * 1000;
    bet.setDiceValue1k(chipValueThousand);

    chipValueFiveHundred = totalBid / 500;
    totalBid -= chipValueFiveHundred * 500;
    bet.setDiceValue500(chipValueFiveHundred);

    chipValueHundred = totalBid / 100;
    totalBid -= chipValueHundred * 100;
    bet.setDiceValue100(chipValueHundred);

    chipValueTwentyFive = totalBid / 25;
    totalBid -= chipValueTwentyFive * 25;
    bet.setDiceValue25(chipValueTwentyFive);

    // Last step before the ones: fives take the remainder's multiples of 5.
    chipValueFive = totalBid / 5;
    totalBid -= chipValueFive * 5;
    bet.setDiceValue5(chipValueFive);

    // Whatever is left, at most 4, becomes one-unit chips.
    bet.setDiceValue1(totalBid);

    // The scratch fields are cleared so no count survives into the next call.
    chipValueFiveHundredThousand = 0;
    chipvalueHundredThousand = 0;
    chipValueTwentyFiveThousand = 0;
    chipValueFiveThousand = 0;
    chipValueThousand = 0;
    chipValueFiveHundred = 0;
    chipValueHundred = 0;
    chipValueTwentyFive = 0;
    chipValueFive = 0;

  }

	/**
	 * Restores one saved bet from a RepeatBet: copies its chip counts onto the spot's record,
	 * charges the whole amount at once, draws the stack and raises the running total. Ids without
	 * a case below draw nothing.
	 */
	public void designRebeatView(int id,RepeatBet  bet_) {
		// Both ids start as the given id; some cases then replace selectedID with their spot code.
		selectedID = id;
		_selectecd_coin = id;
		
		// Each case fetches the container, clears the stored bet for that spot through its
		// Bets.remove call, copies the saved counts in with setMainBet, and registers the record
		// again through the matching Bets.set...CoinValue call before drawing.
		switch(id){
		
			case GamePlayActivity.ID_IV_PASS_LINE :
				/**
				 * It will show you passline view if you select passline area.
				 * */	
				Constants.PASSLINE_BET_ODD = false;
				// Pass line container at 400, 550, as in designCoins.
				passline_view = 
						CoinParentView.getPassLineParentView(mContext, layoutTopbar, getParamsRelative(
								68,
								RelativeLayout.LayoutParams.WRAP_CONTENT,
								400,
								550));	
				
				
				// The record is fetched first, then the stored pass line bet is cleared, then the
				// saved counts are written onto the fetched record.
				bet = Bets.newInstance(selectedID);		 
				Bets.removePassLineBet();
				
				// this.bet and bet are the same field here.
				setMainBet(this.bet,bet_);
		 
				// Registers the filled record as the pass line bet.
				Bets.setPassLineCoinValue(this.bet);
				total_bid_board.invalidate();
				top_margin = 20;
				bet_icon_size = 40;
				coin_difference = 5;
				// For a rebet the slot gets the whole saved total and the counter rises by one
				// whenever that total is positive, whatever the slot held before.
				double s = bet_.getTotalCoins();
				if(s>0){
					isBetPlacedArray[5] = (int)s;
					addAmount(Double.parseDouble("1"), items_count[5]);
				}
				// Charges and draws in one step; see coinCalculationForRebeat for the balance
				// check.
				coinCalculationForRebeat(bet,selectedID,passline_view,bet_icon_size);
			
				break;
				
			case GamePlayActivity.ID_IV_DONT_PASS_BAR : 
				/**
				 * it will show you donot passline view.
				 * */	
				Constants.DONT_PASSLINE_BET_ODD = false;
				// Don't pass container at 400, 490; counted in slot 6 below.
				dont_pass_bar_view = 
						CoinParentView.getDontPassBarParentView(mContext, layoutTopbar, getParamsRelative(
								68,
								RelativeLayout.LayoutParams.WRAP_CONTENT,
								400,
								490));
				
				bet = Bets.newInstance(selectedID);		 
				Bets.removeDontPassLineBet();
		 
				setMainBet(bet,bet_);
				
				Bets.setDontPassLineCoinValue(this.bet);
				total_bid_board.invalidate();
				top_margin = 20;
				bet_icon_size = 40;
				coin_difference = 5;
				
				// Same slot update as the pass line, for slot 6.
				double t = bet_.getTotalCoins();
				if(t>0){
					isBetPlacedArray[6] = (int)t;
					addAmount(Double.parseDouble("1"), items_count[6]);	
				}
				coinCalculationForRebeat(bet,selectedID,dont_pass_bar_view,bet_icon_size);
		
				break;
				
			// Proposition rebets place their containers inside anygametable, so the offsets are
			// relative to that panel.
			case GamePlayActivity.ID_IV_DOUBLE_1 :
				/*
				 *@param anygametable is the parent of all the relativelayout image of coin. 
				 *
				 */
				double_one_parent_view = 
					CoinParentView.getDouble_1_ParentView(mContext, anygametable, getParamsRelative(
							68,
							RelativeLayout.LayoutParams.WRAP_CONTENT,
							115,
							148));	
				
				bet = Bets.newInstance(selectedID);
				Bets.removeDouble_1_bet();
				
				setMainBet(this.bet,bet_);
				
				Bets.setDouble_oneCoinValue(this.bet);
				top_margin = 20;
				bet_icon_size = 25;
				coin_difference = 3;
				// Replaced with the aces spot code before drawing, since chip views take their id
				// from selectedID.
				selectedID=23;
				
				coinCalculationForRebeat(bet,23,double_one_parent_view,25);
				
				break;
				
			// Twelve rebet, counted in slot 17 when the saved total is positive.
			case GamePlayActivity.ID_IV_DOUBLE_6 :
				/**
				 * It will show double 6 on the game table.
				 * */	
				double_6_parent_view = 
					CoinParentView.getDouble_6_ParentView(mContext, anygametable, getParamsRelative(
							68,
							RelativeLayout.LayoutParams.WRAP_CONTENT,
							195,
							148));		
				bet = Bets.newInstance(selectedID);
				Bets.removeDouble_6_bet();
			
				setMainBet(this.bet,bet_);
				
				Bets.setDouble_sixCoinValue(this.bet);
				top_margin = 20;
				bet_icon_size = 25;
				coin_difference = 3;
				selectedID=24;
				// The saved total is read as a double and truncated into the int slot.
				double s1 = bet_.getTotalCoins();
				if(s1>0){
					isBetPlacedArray[17] = (int)s1;
					addAmount(Double.parseDouble("1"), items_count[17]);
				}
		
				coinCalculationForRebeat(bet,selectedID,double_6_parent_view,bet_icon_size);
				
				break;
				
			// Ace deuce rebet, with no statistic slot.
			case GamePlayActivity.ID_IV_1_2 :
				/**
				 * It will show 1_2 box on the table.
				 * */	
				one_two_parent_view = 
					CoinParentView.get_1_2_ParentView(mContext, anygametable, getParamsRelative(
							68,
							RelativeLayout.LayoutParams.WRAP_CONTENT,
							35,
							148));	
				
					bet = Bets.newInstance(selectedID);				
					Bets.remove_1_2_bet();
				
					setMainBet(this.bet,bet_);
					
					Bets.set_1_2_CoinValue(this.bet);
					top_margin = 20;
					bet_icon_size = 25;
					coin_difference = 3;
					selectedID=25;
		
					coinCalculationForRebeat(bet,25,one_two_parent_view,25);
					
					break;
				
			// First 11 half rebet, counted in slot 16.
			case GamePlayActivity.ID_IV_6_5_FIRST :
				/**
				 * It will show 6_5_1 box on the table.
				 * */	
				six_five_first_parent_view = 
					CoinParentView.get_6_5_first_ParentView(mContext, anygametable, getParamsRelative(
							68,
							RelativeLayout.LayoutParams.WRAP_CONTENT,
							50,
							200));	
				
					bet = Bets.newInstance(selectedID);			 
					Bets.remove_6_5_1_bet();
				
					setMainBet(this.bet,bet_);
					
					Bets.set_6_5_firstCoinValue(this.bet);
					top_margin = 20;
					bet_icon_size = 25;
					coin_difference = 3;
					selectedID=26;
					double s2 = bet_.getTotalCoins();
					if(s2>0){
						isBetPlacedArray[16] = (int)s2;
						addAmount(Double.parseDouble("1"), items_count[16]);
					}
		
					coinCalculationForRebeat(bet,selectedID,six_five_first_parent_view,bet_icon_size);
					
					break;
					
			// Second 11 half rebet, also counted in slot 16, so rebetting both halves adds two to
			// that counter.
			case GamePlayActivity.ID_IV_6_5_SECOND :
				/**
				 * It will show 6_5_2 box on the table.
				 * */	
				six_five_second_parent_view = 
					CoinParentView.get_6_5_second_ParentView(mContext, anygametable, getParamsRelative(
							68,
							RelativeLayout.LayoutParams.WRAP_CONTENT,
							180,
							200));	
				
					bet = Bets.newInstance(selectedID);				
					Bets.remove_6_5_2_bet();
				
					setMainBet(this.bet,bet_);
					
					Bets.set_6_5_secondCoinValue(this.bet);
					top_margin = 20;
					bet_icon_size = 25;
					coin_difference = 3;
					selectedID=27;
					double s3 = bet_.getTotalCoins();
					if(s3>0){
						isBetPlacedArray[16] = (int)s3;
						addAmount(Double.parseDouble("1"), items_count[16]);
					}
		
					coinCalculationForRebeat(bet,selectedID,six_five_second_parent_view,bet_icon_size);
					
					break;
				
			// Strip rebets use the same containers and chip sizes as their placement cases and
			// have no statistic slot.
			case GamePlayActivity.ID_IV_FOUR_UPPER : 
					
					four_upper_parent_view =  
						CoinParentView.getFourUpperParentView(mContext, layoutTopbar, getParamsRelative(
								68,
								RelativeLayout.LayoutParams.WRAP_CONTENT,
								410,
								134));					
				
					bet = Bets.newInstance(selectedID);	 
					Bets.removeFourUpper();
					
					setMainBet(this.bet,bet_);
					
					Bets.setFourUpperCoinValue(this.bet);
					top_margin = 20;
					bet_icon_size = 30;
					coin_difference = 4;
					// Four upper spot code, used as the chip view id.
					selectedID=33;
					coinCalculationForRebeat(bet,selectedID,four_upper_parent_view,bet_icon_size);
					
					break;
					
			// Four middle rebet, drawn with 20 unit chips.
			case GamePlayActivity.ID_IV_FOUR_MIDDLE : 
				
					four_middle_parent_view = 
					CoinParentView.getFourMiddleParentView(mContext, layoutTopbar, getParamsRelative(
							68,
							RelativeLayout.LayoutParams.WRAP_CONTENT,
							414,
							164));	
					
					bet = Bets.newInstance(selectedID);				
					Bets.removeFourMiddle();
					
					setMainBet(this.bet,bet_);
					
					Bets.setFourMiddleCoinValue(this.bet);
					top_margin = 20;
					bet_icon_size = 20;
					coin_difference = 2;
					
					selectedID = 34;
					coinCalculationForRebeat(bet,selectedID,four_middle_parent_view,bet_icon_size);
				
					break;
					
		// Five upper rebet, drawn with 30 unit chips.
		case GamePlayActivity.ID_IV_FIVE_UPPER : 
				/**
				 * *it will show fiveUpper view on table.
				 */				
				five_upper_parent_view = CoinParentView.getFiveUpperParentView(mContext,
						layoutTopbar, getParamsRelative(
								68,
								RelativeLayout.LayoutParams.WRAP_CONTENT, 515,
								134));

				bet = Bets.newInstance(selectedID);
				Bets.removeFiveUpper();
				setMainBet(this.bet,bet_);

				Bets.setFiveUpperCoinValue(this.bet);
				top_margin = 20;
				bet_icon_size = 30;
				coin_difference = 4;
				selectedID = 36;
				coinCalculationForRebeat(bet, selectedID,
						five_upper_parent_view, bet_icon_size);

				break;
		// Five middle rebet, drawn with 20 unit chips.
		case GamePlayActivity.ID_IV_FIVE_MIDDLE : 
				/**
				 * *it will show fiveMiddle view on table.
				 */				
				five_middle_parent_view = CoinParentView.getFiveMiddleParentView(mContext, layoutTopbar, getParamsRelative(
						68,
						RelativeLayout.LayoutParams.WRAP_CONTENT, 
						520,
						164));

				bet = Bets.newInstance(selectedID);
				Bets.removeFiveMiddle();
				
				setMainBet(this.bet,bet_);

				Bets.setFiveMiddleCoinValue(this.bet);
				top_margin = 20;
				bet_icon_size = 20;
				coin_difference = 2;
				selectedID = 37;
				coinCalculationForRebeat(bet, selectedID,
						five_middle_parent_view, bet_icon_size);

				break;	
				
		// Six upper rebet, drawn with 30 unit chips.
		case GamePlayActivity.ID_IV_SIX_UPPER : 
				
				six_upper_parent_view = 
						CoinParentView.getSixUpperParentView(mContext, layoutTopbar, getParamsRelative(
								68,
								RelativeLayout.LayoutParams.WRAP_CONTENT,
								620,
								134));			
				bet = Bets.newInstance(selectedID);		
				Bets.removeSixUpper();
				
				setMainBet(this.bet,bet_);
				
				Bets.setSixUpperCoinValue(this.bet);
				top_margin = 20;
				bet_icon_size = 30;
				coin_difference = 4;
				selectedID=39;
		
				coinCalculationForRebeat(bet,selectedID,six_upper_parent_view,bet_icon_size);
				
				break;
				
			// Six middle rebet, drawn with 20 unit chips.
			case GamePlayActivity.ID_IV_SIX_MIDDLE : 
				
				six_middle_parent_view = 
						CoinParentView.getSixMiddleParentView(mContext, layoutTopbar, getParamsRelative(
								68,
								RelativeLayout.LayoutParams.WRAP_CONTENT,
								625,
								164));		
				
				bet = Bets.newInstance(selectedID);	
				Bets.removeSixMiddle();	
				
				setMainBet(this.bet,bet_);
				
				Bets.setSixMiddleCoinValue(this.bet);
				top_margin = 20;
				bet_icon_size = 20;
				coin_difference = 2;
				selectedID=40;
		
				coinCalculationForRebeat(bet,selectedID,six_middle_parent_view,bet_icon_size);
				
				break;	
			
			// Eight upper rebet, drawn with 30 unit chips.
			case GamePlayActivity.ID_IV_EIGHT_UPPER : 
				/**
				 * *it will show eightUpper view on table.
				 * */	
				eight_upper_parent_view =  
						CoinParentView.getEightUpperParentView(mContext, layoutTopbar, getParamsRelative(
								68,
								RelativeLayout.LayoutParams.WRAP_CONTENT,
								725,
								134));					
			 
				bet = Bets.newInstance(selectedID);				
				Bets.removeEightUpper();
				
				setMainBet(this.bet,bet_);
				
				Bets.setEightUpperCoinValue(this.bet);
				top_margin = 20;
				bet_icon_size = 30;
				coin_difference = 4;
				selectedID = 42;
				coinCalculationForRebeat(bet,selectedID,eight_upper_parent_view,bet_icon_size);
				
				break;	
				
			// Eight middle rebet, drawn with 20 unit chips.
			case GamePlayActivity.ID_IV_EIGHT_MIDDLE :
				/**
				 * *it will show eightMiddle view on table.
				 * */	
				eight_middle_parent_view = 
						CoinParentView.getEightMiddleParentView(mContext,  layoutTopbar, getParamsRelative(
								68,
								RelativeLayout.LayoutParams.WRAP_CONTENT,
								730,
								164));	
				
				bet = Bets.newInstance(selectedID);				
				Bets.removeEightMiddle();
				
				
				setMainBet(this.bet,bet_);
				
				Bets.setEightMiddleCoinValue(this.bet);
				top_margin = 20;
				bet_icon_size = 20;
				coin_difference = 2;
				
				selectedID = 43;
		
				coinCalculationForRebeat(bet,selectedID,eight_middle_parent_view,bet_icon_size);
				
				break;
				
			// Nine upper rebet, drawn with 30 unit chips.
			case GamePlayActivity.ID_IV_NINE_UPPER : 
				/**
				 * *it will show nineUpper view on table.
				 */	
				nine_upper_parent_view =  
						CoinParentView.getNineUpperParentView(mContext, layoutTopbar, getParamsRelative(
								68,
								RelativeLayout.LayoutParams.WRAP_CONTENT,
								830,
								134));					
				
				
				bet = Bets.newInstance(selectedID);				
				Bets.removeNineUpper();
				
				setMainBet(this.bet,bet_);
				
				Bets.setNineUpperCoinValue(this.bet);
				top_margin = 20;
				bet_icon_size = 30;
				coin_difference = 4;
				selectedID = 45;
		
				coinCalculationForRebeat(bet,selectedID,nine_upper_parent_view,bet_icon_size);
				
				break;
				
			// Nine middle rebet, drawn with 20 unit chips.
			case GamePlayActivity.ID_IV_NINE_MIDDLE : 
				/**
				 * *it will show nineMiddle view on table.
				 * */	
				nine_middle_parent_view = 
						CoinParentView.getNineMiddleParentView(mContext, layoutTopbar, getParamsRelative(
								68,
								RelativeLayout.LayoutParams.WRAP_CONTENT,
								835,
								164));	
				
				bet = Bets.newInstance(selectedID);					 
				Bets.removeNineMiddle();
				
				
				setMainBet(this.bet,bet_);
				
				Bets.setNineMiddleCoinValue(this.bet);
				top_margin = 20;
				bet_icon_size = 20;
				coin_difference = 2;
				selectedID = 46;
		
				coinCalculationForRebeat(bet,selectedID,nine_middle_parent_view,bet_icon_size);
				
				break;

			// Ten upper rebet, drawn with 30 unit chips.
			case GamePlayActivity.ID_IV_TEN_UPPER : 
				/**
				 * *it will show tenUpper view on table.
				 */	
				ten_upper_parent_view =  
						CoinParentView.getTenUpperParentView(mContext, layoutTopbar, getParamsRelative(
								68,
								RelativeLayout.LayoutParams.WRAP_CONTENT,
								935,
								134));					
				
				bet = Bets.newInstance(selectedID);				
				Bets.removeTenUpper();
				
				setMainBet(this.bet,bet_);
				
				Bets.setTenUpperCoinValue(this.bet);
				top_margin = 20;
				bet_icon_size = 30;
				coin_difference = 4;
				selectedID = 48;	
				coinCalculationForRebeat(bet,selectedID,ten_upper_parent_view,bet_icon_size);
				
				break;
				
			// Ten middle rebet, drawn with 20 unit chips.
			case GamePlayActivity.ID_IV_TEN_MIDDLE : 
				/**
				 * *it will show tenMiddle view on table.
				 * */	
				ten_middle_parent_view = 
						CoinParentView.getTenMiddleParentView(mContext, layoutTopbar, getParamsRelative(
								68,
								RelativeLayout.LayoutParams.WRAP_CONTENT,
								940,
								164));								
				
				bet = Bets.newInstance(selectedID);				
				Bets.removeTenMiddle();
				
				setMainBet(this.bet,bet_);
				
				Bets.setTenMiddleCoinValue(this.bet);
				top_margin = 20;
				bet_icon_size = 20;
				coin_difference = 2;
				selectedID = 49;
		
				coinCalculationForRebeat(bet,selectedID,ten_middle_parent_view,bet_icon_size);
				
				break;
				
			// Field rebet, counted in slot 7 when the saved total is positive.
			case GamePlayActivity.ID_IV_FIELD :  
				
				field_parent_view = 
						CoinParentView.getFieldParentView(mContext, layoutTopbar, getParamsRelative(
								68,
								RelativeLayout.LayoutParams.WRAP_CONTENT,
								574,
								434));			
				
				bet = Bets.newInstance(selectedID);				
				Bets.removeFieldBet();
				
				
				setMainBet(this.bet,bet_);
		 
				Bets.setFieldCoinValue(this.bet);
				top_margin = 20;
				bet_icon_size = 40;
				coin_difference = 5;
				double s6 = bet_.getTotalCoins();
				if(s6>0){
					isBetPlacedArray[7] = (int)s6;
					addAmount(Double.parseDouble("1"), items_count[7]);
				}
		
				coinCalculationForRebeat(bet,selectedID,field_parent_view,bet_icon_size);
				
				break;
				
			// Big 6 rebet, counted in slot 8.
			case GamePlayActivity.ID_IV_BIG_6:
				
				big_6_parent_view = 
					CoinParentView.getBig6ParentView(mContext, layoutTopbar, getParamsRelative(
							68,
							RelativeLayout.LayoutParams.WRAP_CONTENT,
							220,
							415));			
				// Built from _selectecd_coin, which equals id here because both were set at the
				// top.
				bet = Bets.newInstance(_selectecd_coin);
				Bets.removeBig6Bet();
				
				
				setMainBet(this.bet,bet_);
		 
				Bets.setBig6CoinValue(this.bet);
				top_margin = 20;
				bet_icon_size = 40;
				coin_difference = 5;
				selectedID=14;
				double s7 = bet_.getTotalCoins();
				if(s7>0){
					isBetPlacedArray[8] = (int)s7;
					addAmount(Double.parseDouble("1"), items_count[8]);
				}
		
				coinCalculationForRebeat(bet,selectedID,big_6_parent_view,bet_icon_size);
				
				break;
				
			// Big 8 rebet, counted in slot 9.
			case GamePlayActivity.ID_IV_BIG_8:
				
				big_8_parent_view = 
					CoinParentView.getBig8ParentView(mContext, layoutTopbar, getParamsRelative(
							68,
							RelativeLayout.LayoutParams.WRAP_CONTENT,
							265,
							480));			
				bet = Bets.newInstance(_selectecd_coin);
				Bets.removeBig8Bet();
				
				
				setMainBet(this.bet,bet_);
		 
				Bets.setBig8CoinValue(this.bet);
				top_margin = 20;
				bet_icon_size = 40;
				coin_difference = 5;
				selectedID=15;
				double s8 = bet_.getTotalCoins();
				if(s8>0){
					isBetPlacedArray[9] = (int)s8;
					addAmount(Double.parseDouble("1"), items_count[9]);
				}
		
				coinCalculationForRebeat(bet,selectedID,big_8_parent_view,bet_icon_size);
				
				break;
			
			// Any Craps rebet, placed inside anygametable and counted in slot 18.
			case GamePlayActivity.ID_IV_ANY_CRAPS : 
				
				// 115 left
				/**
				 * it will show any craps view on table.
				 * */	
				any_craps_parent_view = 
					CoinParentView.getAnyCraps_ParentView(mContext, anygametable, getParamsRelative(
							68,
							RelativeLayout.LayoutParams.WRAP_CONTENT,
							115,
							230));	
				
				// The record is fetched, the stored any bet is cleared, and the saved counts are
				// copied in below.
				bet = Bets.newInstance(selectedID);			 
				Bets.removeAnybet();
				
				
				
				setMainBet(this.bet,bet_);
				
				Bets.setAnyCoinValue(this.bet);
				top_margin = 20;
				bet_icon_size = 25;
				coin_difference = 3;
				selectedID=30;
				double s9 = bet_.getTotalCoins();
				if(s9>0){
					isBetPlacedArray[18] = (int)s9;
					addAmount(Double.parseDouble("1"), items_count[18]);
				}
		
				coinCalculationForRebeat(bet,selectedID,any_craps_parent_view,bet_icon_size);
				
				break;
				
			// Any other id leaves the table untouched in this switch.
			default:
				break;
		}
		
		// Raises the persisted running total by the saved bet's full amount in one step, rather
		// than chip by chip as designCoins does.
		setTuningBet((long)bet_.getTotalCoins());
	}
	
	/**
	 * Copies all ten denomination counts from the saved RepeatBet onto the bet field. It writes to
	 * that field, not to bet2, and every caller passes that same field as bet2.
	 */
	private void setMainBet(Bets bet2, RepeatBet bet_) {
		bet.setDiceValue1(bet_.getDice_value1());
		bet.setDiceValue5(bet_.getDice_value5());
		bet.setDiceValue25(bet_.getDice_value25());
		bet.setDiceValue100(bet_.getDice_value100());
		bet.setDiceValue500(bet_.getDice_value500());
		bet.setDiceValue1k(bet_.getDice_value1K());
		bet.setDiceValue5k(bet_.getDice_value5k());
		bet.setDiceValue25k(bet_.getDice_value25k());
		bet.setDiceValue100k(bet_.getDice_value100k());
		bet.setDiceValue500k(bet_.getDice_value500k());
	}
	
	/**
	 * Records one accepted chip for undo and raises isBetPlaced, which designCoins checks after
	 * its switch. Synchronized on this view, so two callers cannot add entries at the same moment.
	 */
	private synchronized void setUndoBets(int _id,int _count){
		System.out.println("Undo Bet Id : "+_id +" count : "+_count);
		// Setting the flag here ties it to a real placement, since setUndoBets is only reached
		// after the balance and limit checks pass.
		isBetPlaced=true;		
			UndoController undoc = new UndoController();
			undoc.setId(_id);
			undoc.setTotal_dice(_count);
			// Appended at the end; undoBets reads from that end, so undo goes in reverse order of
			// placement.
			undolist.add(undoc);
			
	}

    /**
     * Places the selected chip on a spot: checks the balance, records the chip on the record,
     * updates balance text and statistics, redraws the stack, shows the new total in a bubble and
     * records the chip for undo.
     */
    private void coinCalculation(Bets bet,
                                 int selectedID,
                                 RelativeLayout bet_parent_view,
                                 int bet_icon_size,
                                 int imgViewLeftMargin,
                                 int imgViewTopMargin) {
        // count becomes the spot's total after this chip and is set even when the balance check
        // below fails.
        count = bet.getTotalCoins() + Constants.CURRENT_SELECTED_CHIP_AMOUNT;
        // The chip must not exceed the stored balance; an equal amount is accepted. Example:
        // balance 25 with a 25 chip passes, with a 100 chip it shows the insufficient chips popup.
        if (!(Constants.CURRENT_SELECTED_CHIP_AMOUNT <= getTotalCoins())) {
            crapsInsufficientChips();
        } else {
            // Records the chip by its selector index, not its amount; the record turns it into a
            // denomination count.
            bet.setDice_value(GamePlayActivity.current_selected_chips);
            // Updates the balance and total bet text views.
            Constants.coinCalculation(balance, total);
            // Adds the chip amount to slot 4, the total amount bet.
            addAmount((double) Constants.CURRENT_SELECTED_CHIP_AMOUNT, items_count[4]);
            try {
                // Clears the old stack so the redraw below replaces it instead of piling a second
                // copy on top; an exception here is ignored.
                bet_parent_view.removeAllViews();
            } catch (Exception e) {
            }
            // Redraws from the record, which now includes the new chip.
            makeTempDiceRole(bet, bet_parent_view, bet_icon_size);

            // These four spots sit at the right edge of the table, so they get the right-facing
            // bubble image; all others use the default one. The bubble shows count, for example
            // $30 after adding 25 to 5.
            if (selectedID == GamePlayActivity.ID_IV_6_5_SECOND || selectedID == GamePlayActivity.ID_IV_DOUBLE_5 || selectedID == GamePlayActivity.ID_IV_DOUBLE_2 || selectedID == GamePlayActivity.ID_IV_DOUBLE_6) {
                createBubbleText(1000, 150, 70, imgViewLeftMargin, imgViewTopMargin, getResources().getDrawable(R.drawable.bat_limit_right), layoutTopbar, count);
            } else {
                createBubbleText(1000, 150, 70, imgViewLeftMargin, imgViewTopMargin, getResources().getDrawable(R.drawable.bat_limit), layoutTopbar, count);
            }
            // The entry stores the chip amount added, which undoBets subtracts later.
            setUndoBets(selectedID, Constants.CURRENT_SELECTED_CHIP_AMOUNT);
        }
    }

    /**
     * Redraws a spot after an undo from its already reduced record, with no balance change and no
     * new undo entry.
     */
    private void coinCalculationUndo(Bets bet,
                                     int selectedID,
                                     RelativeLayout bet_parent_view,
                                     int bet_icon_size,
                                     int imgViewLeftMargin,
                                     int imgViewTopMargin) {

        // count is refreshed for the bubble and for setRemoveEnable.
        count = bet.getTotalCoins();
        try {
            bet_parent_view.removeAllViews();
        } catch (Exception e) {
        }
        // top_margin was set to 20 by the caller, so the stack starts at the normal height.
        makeTempDiceRole(bet, bet_parent_view, bet_icon_size);
        // No bubble for an emptied spot, since $0 would mean nothing.
        if (bet.getTotalCoins() > 0) {
            if (selectedID == GamePlayActivity.ID_IV_6_5_SECOND || selectedID == GamePlayActivity.ID_IV_DOUBLE_5 || selectedID == GamePlayActivity.ID_IV_DOUBLE_2 || selectedID == GamePlayActivity.ID_IV_DOUBLE_6) {
                createBubbleText(1000, 150, 70, imgViewLeftMargin, imgViewTopMargin, getResources().getDrawable(R.drawable.bat_limit_right), layoutTopbar, count);
            } else {
                createBubbleText(1000, 150, 70, imgViewLeftMargin, imgViewTopMargin, getResources().getDrawable(R.drawable.bat_limit), layoutTopbar, count);
            }
        }

    }


    /**
     * Shows the insufficient chips popup at most once while the activity's shared flag is set.
     * This method only sets the flag and never clears it.
     */
    private void crapsInsufficientChips() {
        fm = mContext.getSupportFragmentManager();
        // Guards against stacking several popups when the player keeps tapping.
        if (!GamePlayActivity.isCrapsInsufficientShowing) {
            GamePlayActivity.isCrapsInsufficientShowing = true;
            CrapsInsufficientChipsPopup.newInstance(getAdjustedValue(1280, true), getAdjustedValue(720, false)).show(fm, "CrapsInsufficientChipsPopup");
        }
    }

    /**
     * Reads the balance stored as a string under "count", falling back to Constants.total_coins; a
     * value that is not a number makes parseDouble throw NumberFormatException.
     */
    public double getTotalCoins() {
        return Double.parseDouble(myPrefs.getString("count", Constants.total_coins));
    }

    /**
     * Charges and draws a restored bet. The whole saved total must fit the balance; on success the
     * undo history is cleared, since rebets are not undone chip by chip.
     */
    private void coinCalculationForRebeat(Bets bet,
                                          int selectedID,
                                          RelativeLayout bet_parent_view,
                                          int bet_icon_size) {

        // count is the full restored total, for example 130 for a saved 100 plus 25 plus 5.
        count = bet.getTotalCoins();
        // Unlike coinCalculation, the whole total is compared with the balance, so a 130 rebet
        // with 120 in the balance is refused and the container is left as it was.
        if (!((count) <= getTotalCoins())) {
            crapsInsufficientChips();

        } else {
            // Updates balance and total text views by count in one step.
            Constants.coinCalculationRebeat(balance, total, count);
            // Adds the full amount to slot 4, the total amount bet.
            addAmount((double) count, items_count[4]);
            try {
                bet_parent_view.removeAllViews();
            } catch (Exception e) {
            }
            // Clearing here also greys the undo button, so undo starts fresh after a rebet.
            removeUndoList();
            // top_margin was reset to 20 by the calling case, so the stack starts at the normal
            // height.
            makeTempDiceRole(bet, bet_parent_view, bet_icon_size);
        }

    }

/******************************* BETTING COME ODDS ******************************************/

    private void getComeFourOddBet() {

        // Adds the selected chip to the come four odds if the balance allows and the odds total
        // stays within three times the come four bet; otherwise shows the insufficient chips popup
        // or the limit dialog.
        come_four_odd_parent_bet = CoinParentView.getComeFourOddParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 437, 190));

        // The underlying come four bet supplies the limit; with nothing on it the limit is 0 and
        // every odds chip is refused.
        bet = Bets.newInstance(GamePlayActivity.ID_IV_COME_FOUR_BET);
        top_margin = 20;
        bet_icon_size = 30;
        coin_difference = 4;
        selectedID = 413;
        // The odds record that receives the chip and is drawn.
        odd_bet = Bets.newInstance(GamePlayActivity.ID_IV_COME_FOUR_ODD_BET);

        count = bet.getTotalCoins();
        // Example: come four bet 10, odds 20 and a 5 chip give odd_count 25 against a limit of 30,
        // so the chip is accepted; a 25 chip gives 45 and opens the limit dialog.
        odd_count = odd_bet.getTotalCoins() + Constants.CURRENT_SELECTED_CHIP_AMOUNT;
        // the odds bet is capped at a multiple of the underlying bet
        count = (count * 3);
        // The balance is checked before the limit, so a player short of chips sees that popup even
        // when the limit is also exceeded.
        if (!(Constants.CURRENT_SELECTED_CHIP_AMOUNT <= getTotalCoins())) {
            crapsInsufficientChips();
        } else if ((odd_count) <= count) {
            // Recording the chip, updating the balance text and clearing the stack share one try;
            // an exception skips the rest of the block, and drawing, the undo entry and statistics
            // below still run.
            try {
                odd_bet.setDice_value(GamePlayActivity.current_selected_chips);
                Constants.coinCalculation(balance, total);
                come_four_odd_parent_bet.removeAllViews();
            } catch (Exception e) {
            }
            // top_margin was set to 20 above, so the stack starts at the normal height.
            makeTempDiceRole(odd_bet, come_four_odd_parent_bet, bet_icon_size);
            // Uses the odds spot code, so undoBets dispatches to the matching odds undo handler.
            setUndoBets(selectedID, Constants.CURRENT_SELECTED_CHIP_AMOUNT);
            // The chip counts toward slot 4, the total amount bet, but no per-kind counter.
            addAmount((double) Constants.CURRENT_SELECTED_CHIP_AMOUNT, items_count[4]);
        } else {
            // Shown when the odds would pass the limit; nothing is charged or recorded.
            createBetReachedLimitDialog();

        }
    }

    private void getComeFiveOddBet() {

        // Same flow as the four with a limit of four times the come five bet; example: come bet 10
        // allows up to 40 in odds.
        come_five_odd_parent_bet = CoinParentView.getComeFiveOddParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 542, 190));

        bet = Bets.newInstance(GamePlayActivity.ID_IV_COME_FIVE_BET);
        top_margin = 20;
        bet_icon_size = 30;
        coin_difference = 4;
        selectedID = 414;
        odd_bet = Bets.newInstance(GamePlayActivity.ID_IV_COME_FIVE_ODD_BET);

        count = bet.getTotalCoins();
        odd_count = odd_bet.getTotalCoins() + Constants.CURRENT_SELECTED_CHIP_AMOUNT;
        count = (count * 4);

        if (!(Constants.CURRENT_SELECTED_CHIP_AMOUNT <= getTotalCoins())) {
            crapsInsufficientChips();
        } else if ((odd_count) <= count) {
            try {
                odd_bet.setDice_value(GamePlayActivity.current_selected_chips);
                Constants.coinCalculation(balance, total);
                come_five_odd_parent_bet.removeAllViews();
            } catch (Exception e) {
            }
            makeTempDiceRole(odd_bet, come_five_odd_parent_bet, bet_icon_size);
            setUndoBets(selectedID, Constants.CURRENT_SELECTED_CHIP_AMOUNT);
            addAmount((double) Constants.CURRENT_SELECTED_CHIP_AMOUNT, items_count[4]);
        } else {
            createBetReachedLimitDialog();
        }
    }

    private void getComeSixOddBet() {

        // Same flow with a limit of five times the come six bet; example: come bet 10 allows up to
        // 50 in odds.
        come_six_odd_parent_bet = CoinParentView.getComeSixOddParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 648, 190));

        bet = Bets.newInstance(GamePlayActivity.ID_IV_COME_SIX_BET);
        top_margin = 20;
        bet_icon_size = 30;
        coin_difference = 4;
        selectedID = 415;
        odd_bet = Bets.newInstance(GamePlayActivity.ID_IV_COME_SIX_ODD_BET);

        count = bet.getTotalCoins();
        odd_count = odd_bet.getTotalCoins() + Constants.CURRENT_SELECTED_CHIP_AMOUNT;
        count = (count * 5);

        if (!(Constants.CURRENT_SELECTED_CHIP_AMOUNT <= getTotalCoins())) {
            crapsInsufficientChips();
        } else if ((odd_count) <= count) {
            try {
                odd_bet.setDice_value(GamePlayActivity.current_selected_chips);
                Constants.coinCalculation(balance, total);
                come_six_odd_parent_bet.removeAllViews();
            } catch (Exception e) {
            }
            makeTempDiceRole(odd_bet, come_six_odd_parent_bet, bet_icon_size);
            setUndoBets(selectedID, Constants.CURRENT_SELECTED_CHIP_AMOUNT);
            addAmount((double) Constants.CURRENT_SELECTED_CHIP_AMOUNT, items_count[4]);
        } else {
            createBetReachedLimitDialog();
        }

    }

    private void getComeEightOddBet() {

        // Same flow with a limit of five times the come eight bet, matching the six.
        come_eight_odd_parent_bet = CoinParentView.getComeEightOddParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 755, 190));

        bet = Bets.newInstance(GamePlayActivity.ID_IV_COME_EIGHT_BET);
        top_margin = 20;
        bet_icon_size = 30;
        coin_difference = 4;
        selectedID = 416;
        odd_bet = Bets.newInstance(GamePlayActivity.ID_IV_COME_EIGHT_ODD_BET);

        count = bet.getTotalCoins();
        odd_count = odd_bet.getTotalCoins() + Constants.CURRENT_SELECTED_CHIP_AMOUNT;
        count = (count * 5);

        if (!(Constants.CURRENT_SELECTED_CHIP_AMOUNT <= getTotalCoins())) {
            crapsInsufficientChips();
        } else if ((odd_count) <= count) {
            try {
                odd_bet.setDice_value(GamePlayActivity.current_selected_chips);
                Constants.coinCalculation(balance, total);
                come_eight_odd_parent_bet.removeAllViews();
            } catch (Exception e) {
            }
            makeTempDiceRole(odd_bet, come_eight_odd_parent_bet, bet_icon_size);
            setUndoBets(selectedID, Constants.CURRENT_SELECTED_CHIP_AMOUNT);
            addAmount((double) Constants.CURRENT_SELECTED_CHIP_AMOUNT, items_count[4]);
        } else {
            createBetReachedLimitDialog();
        }

    }

    private void getDontComeTenOddBet() {

        // Don't come odds use six times the underlying bet for every number; example: don't come
        // ten bet 10 allows up to 60 in odds.
        dontcome_ten_odd_parent_bet = CoinParentView.getDontComeTenOddParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 896, 190));

        bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_TEN_BET);
        top_margin = 20;
        bet_icon_size = 30;
        coin_difference = 4;
        selectedID = 424;
        odd_bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_TEN_ODD_BET);

        count = bet.getTotalCoins();
        odd_count = odd_bet.getTotalCoins() + Constants.CURRENT_SELECTED_CHIP_AMOUNT;
        count = (count * 6);

        if (!(Constants.CURRENT_SELECTED_CHIP_AMOUNT <= getTotalCoins())) {
            crapsInsufficientChips();
        } else if ((odd_count) <= count) {
            try {
                odd_bet.setDice_value(GamePlayActivity.current_selected_chips);
                Constants.coinCalculation(balance, total);
                dontcome_ten_odd_parent_bet.removeAllViews();
            } catch (Exception e) {
            }
            makeTempDiceRole(odd_bet, dontcome_ten_odd_parent_bet, bet_icon_size);
            setUndoBets(selectedID, Constants.CURRENT_SELECTED_CHIP_AMOUNT);
            addAmount((double) Constants.CURRENT_SELECTED_CHIP_AMOUNT, items_count[4]);
        } else {
            createBetReachedLimitDialog();
        }

    }

    private void getDontComeNineOddBet() {

        // Don't come nine odds, limit six times the don't come nine bet.
        dontcome_nine_odd_parent_bet = CoinParentView.getDontComeNineOddParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 790, 190));

        bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_NINE_BET);
        top_margin = 20;
        bet_icon_size = 30;
        coin_difference = 4;
        selectedID = 423;
        odd_bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_NINE_ODD_BET);

        count = bet.getTotalCoins();
        odd_count = odd_bet.getTotalCoins() + Constants.CURRENT_SELECTED_CHIP_AMOUNT;
        count = (count * 6);

        if (!(Constants.CURRENT_SELECTED_CHIP_AMOUNT <= getTotalCoins())) {
            crapsInsufficientChips();
        } else if ((odd_count) <= count) {
            try {
                odd_bet.setDice_value(GamePlayActivity.current_selected_chips);
                Constants.coinCalculation(balance, total);
                dontcome_nine_odd_parent_bet.removeAllViews();
            } catch (Exception e) {
            }
            makeTempDiceRole(odd_bet, dontcome_nine_odd_parent_bet, bet_icon_size);
            setUndoBets(selectedID, Constants.CURRENT_SELECTED_CHIP_AMOUNT);
            addAmount((double) Constants.CURRENT_SELECTED_CHIP_AMOUNT, items_count[4]);
        } else {
            createBetReachedLimitDialog();
        }

    }

    private void getDontComeEightOddBet() {

        // Don't come eight odds, limit six times the don't come eight bet.
        dontcome_eight_odd_parent_bet = CoinParentView.getDontComeEightOddParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 683, 190));

        bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_EIGHT_BET);
        top_margin = 20;
        bet_icon_size = 30;
        coin_difference = 4;
        selectedID = 422;
        odd_bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_EIGHT_ODD_BET);

        count = bet.getTotalCoins();
        odd_count = odd_bet.getTotalCoins() + Constants.CURRENT_SELECTED_CHIP_AMOUNT;
        count = (count * 6);

        if (!(Constants.CURRENT_SELECTED_CHIP_AMOUNT <= getTotalCoins())) {
            crapsInsufficientChips();
        } else if ((odd_count) <= count) {
            try {
                odd_bet.setDice_value(GamePlayActivity.current_selected_chips);
                Constants.coinCalculation(balance, total);
                dontcome_eight_odd_parent_bet.removeAllViews();
            } catch (Exception e) {
            }
            makeTempDiceRole(odd_bet, dontcome_eight_odd_parent_bet, bet_icon_size);
            setUndoBets(selectedID, Constants.CURRENT_SELECTED_CHIP_AMOUNT);
            addAmount((double) Constants.CURRENT_SELECTED_CHIP_AMOUNT, items_count[4]);
        } else {
            createBetReachedLimitDialog();
        }

    }

    private void getDontComeSixOddBet() {

        // Don't come six odds, limit six times the don't come six bet.
        dontcome_six_odd_parent_bet = CoinParentView.getDontComeSixOddParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 578, 190));

        bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_SIX_BET);
        top_margin = 20;
        bet_icon_size = 30;
        coin_difference = 4;
        selectedID = 421;
        odd_bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_SIX_ODD_BET);

        count = bet.getTotalCoins();
        odd_count = odd_bet.getTotalCoins() + Constants.CURRENT_SELECTED_CHIP_AMOUNT;
        count = (count * 6);

        if (!(Constants.CURRENT_SELECTED_CHIP_AMOUNT <= getTotalCoins())) {
            crapsInsufficientChips();
        } else if ((odd_count) <= count) {
            try {
                odd_bet.setDice_value(GamePlayActivity.current_selected_chips);
                Constants.coinCalculation(balance, total);
                dontcome_six_odd_parent_bet.removeAllViews();
            } catch (Exception e) {
            }
            makeTempDiceRole(odd_bet, dontcome_six_odd_parent_bet, bet_icon_size);
            setUndoBets(selectedID, Constants.CURRENT_SELECTED_CHIP_AMOUNT);
            addAmount((double) Constants.CURRENT_SELECTED_CHIP_AMOUNT, items_count[4]);
        } else {
            createBetReachedLimitDialog();
        }

    }

    private void getDontComeFiveOddBet() {

        // Don't come five odds, limit six times the don't come five bet.
        dontcome_five_odd_parent_bet = CoinParentView.getDontComeFiveOddParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 470, 190));

        bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_FIVE_BET);
        top_margin = 20;
        bet_icon_size = 30;
        coin_difference = 4;
        selectedID = 420;
        odd_bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_FIVE_ODD_BET);

        count = bet.getTotalCoins();
        odd_count = odd_bet.getTotalCoins() + Constants.CURRENT_SELECTED_CHIP_AMOUNT;
        count = (count * 6);

        if (!(Constants.CURRENT_SELECTED_CHIP_AMOUNT <= getTotalCoins())) {
            crapsInsufficientChips();
        } else if ((odd_count) <= count) {
            try {
                odd_bet.setDice_value(GamePlayActivity.current_selected_chips);
                Constants.coinCalculation(balance, total);
                dontcome_five_odd_parent_bet.removeAllViews();
            } catch (Exception e) {
            }
            makeTempDiceRole(odd_bet, dontcome_five_odd_parent_bet, bet_icon_size);
            setUndoBets(selectedID, Constants.CURRENT_SELECTED_CHIP_AMOUNT);
            addAmount((double) Constants.CURRENT_SELECTED_CHIP_AMOUNT, items_count[4]);
        } else {
            createBetReachedLimitDialog();
        }

    }

    private void getDontComeFourOddBet() {

        // Don't come four odds, limit six times the don't come four bet.
        dontcome_four_odd_parent_bet = CoinParentView.getDontComeFourOddParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 365, 190));

        bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_FOUR_BET);
        top_margin = 20;
        bet_icon_size = 30;
        coin_difference = 4;
        selectedID = 419;
        odd_bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_FOUR_ODD_BET);

        count = bet.getTotalCoins();
        odd_count = odd_bet.getTotalCoins() + Constants.CURRENT_SELECTED_CHIP_AMOUNT;
        count = (count * 6);

        if (!(Constants.CURRENT_SELECTED_CHIP_AMOUNT <= getTotalCoins())) {
            crapsInsufficientChips();
        } else if ((odd_count) <= count) {
            try {
                odd_bet.setDice_value(GamePlayActivity.current_selected_chips);
                Constants.coinCalculation(balance, total);
                dontcome_four_odd_parent_bet.removeAllViews();
            } catch (Exception e) {
            }
            makeTempDiceRole(odd_bet, dontcome_four_odd_parent_bet, bet_icon_size);
            setUndoBets(selectedID, Constants.CURRENT_SELECTED_CHIP_AMOUNT);
            addAmount((double) Constants.CURRENT_SELECTED_CHIP_AMOUNT, items_count[4]);
        } else {
            createBetReachedLimitDialog();
        }

    }

    private void getComeTenOddBet() {

        // Come ten odds, limit three times the come ten bet, matching the four.
        come_ten_odd_parent_bet = CoinParentView.getComeTenOddParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 965, 190));

        bet = Bets.newInstance(GamePlayActivity.ID_IV_COME_TEN_BET);
        top_margin = 20;
        bet_icon_size = 30;
        coin_difference = 4;
        selectedID = 418;
        odd_bet = Bets.newInstance(GamePlayActivity.ID_IV_COME_TEN_ODD_BET);

        count = bet.getTotalCoins();
        odd_count = odd_bet.getTotalCoins() + Constants.CURRENT_SELECTED_CHIP_AMOUNT;
        count = (count * 3);

        if (!(Constants.CURRENT_SELECTED_CHIP_AMOUNT <= getTotalCoins())) {
            crapsInsufficientChips();
        } else if ((odd_count) <= count) {
            try {
                odd_bet.setDice_value(GamePlayActivity.current_selected_chips);
                Constants.coinCalculation(balance, total);
                come_ten_odd_parent_bet.removeAllViews();
            } catch (Exception e) {
            }
            makeTempDiceRole(odd_bet, come_ten_odd_parent_bet, bet_icon_size);
            setUndoBets(selectedID, Constants.CURRENT_SELECTED_CHIP_AMOUNT);
            addAmount((double) Constants.CURRENT_SELECTED_CHIP_AMOUNT, items_count[4]);
        } else {
            createBetReachedLimitDialog();
        }
    }

    private void getComeNineOddBet() {

        // Come nine odds, limit four times the come nine bet, matching the five; its container
        // sits at y 185.
        come_nine_odd_parent_bet = CoinParentView.getComeNineOddParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 860, 185));

        bet = Bets.newInstance(GamePlayActivity.ID_IV_COME_NINE_BET);
        top_margin = 20;
        bet_icon_size = 30;
        coin_difference = 4;
        selectedID = 417;
        odd_bet = Bets.newInstance(GamePlayActivity.ID_IV_COME_NINE_ODD_BET);

        count = bet.getTotalCoins();
        odd_count = odd_bet.getTotalCoins() + Constants.CURRENT_SELECTED_CHIP_AMOUNT;
        count = (count * 4);

        if (!(Constants.CURRENT_SELECTED_CHIP_AMOUNT <= getTotalCoins())) {
            crapsInsufficientChips();
        } else if ((odd_count) <= count) {
            try {
                odd_bet.setDice_value(GamePlayActivity.current_selected_chips);
                Constants.coinCalculation(balance, total);
                come_nine_odd_parent_bet.removeAllViews();
            } catch (Exception e) {
                // Unlike the other odds helpers, this one prints the caught exception.
                e.printStackTrace();
            }
            makeTempDiceRole(odd_bet, come_nine_odd_parent_bet, bet_icon_size);
            setUndoBets(selectedID, Constants.CURRENT_SELECTED_CHIP_AMOUNT);
            addAmount((double) Constants.CURRENT_SELECTED_CHIP_AMOUNT, items_count[4]);
        } else {
            createBetReachedLimitDialog();
        }
    }

    /**
     * Redraws the chip stack of a come or don't come number bet from its stored record. It charges
     * nothing, adds no undo entry and touches no statistic; the parameter carries whichever of the
     * twelve ids is being drawn.
     */
    public void designComeBet(int idIvComeFourBet) {

        // Each case picks the container at that number's position, uses 40 unit chips spaced 5
        // apart, and sets selectedID to the id itself.
        switch (idIvComeFourBet) {

            case GamePlayActivity.ID_IV_COME_FOUR_BET:
                come_four_parent_bet = CoinParentView.getComeFourParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 436, 195));
                bet = Bets.newInstance(idIvComeFourBet);
                top_margin = 20;
                bet_icon_size = 40;
                coin_difference = 5;
                selectedID = idIvComeFourBet;
                // count is refreshed so setRemoveEnable sees the current total.
                count = bet.getTotalCoins();
                try {
                    come_four_parent_bet.removeAllViews();
                } catch (Exception e) {

                }
                // Stack drawn from the stored counts after the old chips are removed.
                makeTempDiceRole(bet, come_four_parent_bet, bet_icon_size);
                break;


            case GamePlayActivity.ID_IV_COME_FIVE_BET:
                come_five_parent_bet = CoinParentView.getComeFiveParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 541, 195));
                bet = Bets.newInstance(idIvComeFourBet);
                top_margin = 20;
                bet_icon_size = 40;
                coin_difference = 5;
                selectedID = idIvComeFourBet;
                count = bet.getTotalCoins();
                try {
                    come_five_parent_bet.removeAllViews();
                } catch (Exception e) {

                }
                makeTempDiceRole(bet, come_five_parent_bet, bet_icon_size);
                break;

            case GamePlayActivity.ID_IV_COME_SIX_BET:
                come_six_parent_bet = CoinParentView.getComeSixParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 648, 195));
                bet = Bets.newInstance(idIvComeFourBet);
                top_margin = 20;
                bet_icon_size = 40;
                coin_difference = 5;
                selectedID = idIvComeFourBet;
                count = bet.getTotalCoins();
                try {
                    come_six_parent_bet.removeAllViews();
                } catch (Exception e) {

                }
                makeTempDiceRole(bet, come_six_parent_bet, bet_icon_size);
                break;

            case GamePlayActivity.ID_IV_COME_EIGHT_BET:
                come_eight_parent_bet = CoinParentView.getComeEightParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 753, 195));
                bet = Bets.newInstance(idIvComeFourBet);
                top_margin = 20;
                bet_icon_size = 40;
                coin_difference = 5;
                selectedID = idIvComeFourBet;
                count = bet.getTotalCoins();
                try {
                    come_eight_parent_bet.removeAllViews();
                } catch (Exception e) {

                }
                makeTempDiceRole(bet, come_eight_parent_bet, bet_icon_size);
                break;

            case GamePlayActivity.ID_IV_COME_NINE_BET:
                come_nine_parent_bet = CoinParentView.getComeNineParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 858, 195));
                bet = Bets.newInstance(idIvComeFourBet);
                top_margin = 20;
                bet_icon_size = 40;
                coin_difference = 5;
                selectedID = idIvComeFourBet;
                count = bet.getTotalCoins();
                try {
                    come_nine_parent_bet.removeAllViews();
                } catch (Exception e) {

                }
                makeTempDiceRole(bet, come_nine_parent_bet, bet_icon_size);
                break;

            case GamePlayActivity.ID_IV_COME_TEN_BET:
                come_ten_parent_bet = CoinParentView.getComeTenParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 965, 195));
                bet = Bets.newInstance(idIvComeFourBet);
                top_margin = 20;
                bet_icon_size = 40;
                coin_difference = 5;
                selectedID = idIvComeFourBet;
                count = bet.getTotalCoins();
                try {
                    come_ten_parent_bet.removeAllViews();
                } catch (Exception e) {

                }
                makeTempDiceRole(bet, come_ten_parent_bet, bet_icon_size);
                break;
            // Don't come number bets sit to the left of the matching come bets, for example 366
            // against 436 for the four.
            case GamePlayActivity.ID_IV_DONT_COME_FOUR_BET:
                dontcome_four_parent_bet = CoinParentView.getDontComeFourParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 366, 195));
                bet = Bets.newInstance(idIvComeFourBet);
                top_margin = 20;
                bet_icon_size = 40;
                coin_difference = 5;
                selectedID = idIvComeFourBet;
                count = bet.getTotalCoins();
                try {
                    dontcome_four_parent_bet.removeAllViews();
                } catch (Exception e) {

                }
                makeTempDiceRole(bet, dontcome_four_parent_bet, bet_icon_size);
                break;

            case GamePlayActivity.ID_IV_DONT_COME_FIVE_BET:
                dontcome_five_parent_bet = CoinParentView.getDontComeFiveParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 473, 195));
                bet = Bets.newInstance(idIvComeFourBet);
                top_margin = 20;
                bet_icon_size = 40;
                coin_difference = 5;
                selectedID = idIvComeFourBet;
                count = bet.getTotalCoins();
                try {
                    dontcome_five_parent_bet.removeAllViews();
                } catch (Exception e) {

                }
                makeTempDiceRole(bet, dontcome_five_parent_bet, bet_icon_size);
                break;

            case GamePlayActivity.ID_IV_DONT_COME_SIX_BET:
                dontcome_six_parent_bet = CoinParentView.getDontComeSixParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 578, 195));
                bet = Bets.newInstance(idIvComeFourBet);
                top_margin = 20;
                bet_icon_size = 40;
                coin_difference = 5;
                selectedID = idIvComeFourBet;
                count = bet.getTotalCoins();
                try {
                    dontcome_six_parent_bet.removeAllViews();
                } catch (Exception e) {

                }
                makeTempDiceRole(bet, dontcome_six_parent_bet, bet_icon_size);
                break;

            case GamePlayActivity.ID_IV_DONT_COME_EIGHT_BET:
                dontcome_eight_parent_bet = CoinParentView.getDontComeEightParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 683, 195));
                bet = Bets.newInstance(idIvComeFourBet);
                top_margin = 20;
                bet_icon_size = 40;
                coin_difference = 5;
                selectedID = idIvComeFourBet;
                count = bet.getTotalCoins();
                try {
                    dontcome_eight_parent_bet.removeAllViews();
                } catch (Exception e) {

                }
                makeTempDiceRole(bet, dontcome_eight_parent_bet, bet_icon_size);
                break;

            case GamePlayActivity.ID_IV_DONT_COME_NINE_BET:
                dontcome_nine_parent_bet = CoinParentView.getDontComeNineParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 788, 195));
                bet = Bets.newInstance(idIvComeFourBet);
                top_margin = 20;
                bet_icon_size = 40;
                coin_difference = 5;
                selectedID = idIvComeFourBet;
                count = bet.getTotalCoins();
                try {
                    dontcome_nine_parent_bet.removeAllViews();
                } catch (Exception e) {

                }
                makeTempDiceRole(bet, dontcome_nine_parent_bet, bet_icon_size);
                break;
            case GamePlayActivity.ID_IV_DONT_COME_TEN_BET:
                dontcome_ten_parent_bet = CoinParentView.getDontComeTenParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 894, 195));
                bet = Bets.newInstance(idIvComeFourBet);
                top_margin = 20;
                bet_icon_size = 40;
                coin_difference = 5;
                selectedID = idIvComeFourBet;
                count = bet.getTotalCoins();
                try {
                    dontcome_ten_parent_bet.removeAllViews();
                } catch (Exception e) {

                }
                makeTempDiceRole(bet, dontcome_ten_parent_bet, bet_icon_size);
                break;
        }
    }

    private void getPassLineOdd(int _selectecd_coin) {
        // Container for pass line odds at 400, 597, below the pass line.
        pass_line_odd_parent_view = CoinParentView.getPassLineOddParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 400, 597));
        // Debug log of the container's id.
        Log.i("iiiiiiiiiiiiiiid", "iiiiiiiiiiiiiiiiid_ODD_passline" + pass_line_odd_parent_view.getId());
        // The odds record is built from the id passed in.
        bet = Bets.newInstance(_selectecd_coin);
        count = bet.getTotalCoins();
        // count is the odds total after this chip, compared with betLimit below.
        count += Constants.CURRENT_SELECTED_CHIP_AMOUNT;
        top_margin = 20;
        bet_icon_size = 40;
        coin_difference = 5;
        selectedID = 80;

        // The pass line bet supplies the limit.
        Bets passLineBet = Bets.newInstance(GamePlayActivity.ID_IV_PASS_LINE);
        // The returned record is not kept.
        Bets.newInstance(GamePlayActivity.ID_IV_PASS_LINE_ODD);
        int findLimit = passLineBet.getTotalCoins();
        // Odds limit is a multiple of the pass line bet depending on the point
        int betLimit = 3;
        if (DiceroleAnimation.current_puck_on_position == 6 || DiceroleAnimation.current_puck_on_position == 8) {
            betLimit = findLimit * 5;
        } else if (DiceroleAnimation.current_puck_on_position == 5 || DiceroleAnimation.current_puck_on_position == 9) {
            betLimit = findLimit * 4;
        }
        if (DiceroleAnimation.current_puck_on_position == 4 || DiceroleAnimation.current_puck_on_position == 10) {
            betLimit = findLimit * 3;
        }

        // Balance first, then the limit, as in the come odds helpers.
        if (Constants.CURRENT_SELECTED_CHIP_AMOUNT <= getTotalCoins()) {
            // Example: limit 50, odds 25 plus a 25 chip gives 50, accepted; plus a 100 chip gives
            // 125, refused.
            if (count <= betLimit) {
                try {
                    bet.setDice_value(GamePlayActivity.current_selected_chips);
                    Constants.coinCalculation(balance, total);

                    pass_line_odd_parent_view.removeAllViews();
                } catch (Exception e) {

                }
                makeTempDiceRole(bet, pass_line_odd_parent_view, bet_icon_size);
                setUndoBets(selectedID, Constants.CURRENT_SELECTED_CHIP_AMOUNT);
                // The chip amount is added to slot 4, the total amount bet.
                addAmount(Double.valueOf(Constants.CURRENT_SELECTED_CHIP_AMOUNT), items_count[4]);
            } else {
                createBetReachedLimitDialog();
            }
        } else {
            crapsInsufficientChips();
        }

    }

    /**
     * Shows the odds limit dialog scaled to the table size and keeps it in the dialog field.
     */
    private void createBetReachedLimitDialog() {
        fm = mContext.getSupportFragmentManager();
        // Sized from the 1280 by 720 grid through getAdjustedValue, like the other popups.
        dialog = Crapsoddbetlimitdialog.newInstance(getAdjustedValue(1280, true), getAdjustedValue(720, false), true);
        dialog.show(fm, "Crapsoddbetlimitdialog");
    }

    /**
     * Shows the dialog for the five-unit minimum on lower strip bets.
     */
    private void createPlaceBetLimitDialog() {
        fm = mContext.getSupportFragmentManager();
        CrapsPlaceBetlimitdialog dialog = CrapsPlaceBetlimitdialog.newInstance(getAdjustedValue(1280, true), getAdjustedValue(720, false), true);
        dialog.show(fm, "CrapsPlaceBetlimitdialog");
    }


    private void getDontPassLineOdd(int _selectecd_coin) {
        // Container for don't pass odds at 340, 490.
        dont_pass_bar_odd_parent_view = CoinParentView.getDontPassBarOddParentView(mContext, layoutTopbar, getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 340, 490));
        bet = Bets.newInstance(_selectecd_coin);
        count = bet.getTotalCoins();
        count += Constants.CURRENT_SELECTED_CHIP_AMOUNT;
        top_margin = 20;
        bet_icon_size = 40;
        coin_difference = 5;
        selectedID = 81;

        Bets dontPassBet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_PASS_BAR);
        // The returned record is not kept.
        Bets.newInstance(GamePlayActivity.ID_IV_DONT_PASS_BAR_ODD_BET);
        // The limit is six times the don't pass bet whatever the point; example: don't pass 10
        // allows odds up to 60, and an empty don't pass allows none.
        int betLimit = dontPassBet.getTotalCoins() * 6;

        // Balance first, then the limit; the outcomes mirror getPassLineOdd.
        if (Constants.CURRENT_SELECTED_CHIP_AMOUNT <= getTotalCoins()) {
            if (count <= betLimit) {
                try {
                    bet.setDice_value(GamePlayActivity.current_selected_chips);
                    Constants.coinCalculation(balance, total);

                    dont_pass_bar_odd_parent_view.removeAllViews();
                } catch (Exception e) {

                }
                makeTempDiceRole(bet, dont_pass_bar_odd_parent_view, bet_icon_size);
                setUndoBets(selectedID, Constants.CURRENT_SELECTED_CHIP_AMOUNT);
                addAmount(Double.valueOf(Constants.CURRENT_SELECTED_CHIP_AMOUNT), items_count[4]);
            } else {
                createBetReachedLimitDialog();
            }
        } else {
            crapsInsufficientChips();
        }

    }

    /**
     * Adds a signed amount to the long stored under "tuning_bet_placed". Example: stored 100 plus
     * a 25 chip gives 125, and undoing it with -25 brings it back to 100.
     */
    public void setTuningBet(long _bet_value) {

        // Logs the new total, reading the stored value once for the log and again below.
        System.out.println("Total Bet Count : " + (myPrefs.getLong("tuning_bet_placed", 0L) + _bet_value));

        // A missing key counts as 0.
        _bet_value += myPrefs.getLong("tuning_bet_placed", 0L);

        prefsEditor = myPrefs.edit();
        // commit writes synchronously, so the value is on disk before the method returns.
        prefsEditor.putLong("tuning_bet_placed", _bet_value).commit();

    }

    /**
     * Draws one chip image per counted chip, largest denomination first, each coin_difference
     * units above the last, so smaller chips end up higher and are drawn over the larger ones.
     * Example: one 25 and two 5 chips with top_margin 20 and spacing 5 land at 15, 10 and 5.
     */
    private void makeTempDiceRole(Bets bets, RelativeLayout bet_parent_view, int bet_icon_size) {
        // A zero count skips the loop; a negative count would also draw nothing.
        if (bets.getDice_value500k() != 0) {
            for (int i = 0; i < bets.getDice_value500k(); i++) {
                // Every chip view gets selectedID as its id, so all chips of a stack share one id
                // and are found by id only as a group.
                top_margin = (top_margin - coin_difference);
                createDiceRoleView(selectedID, bet_icon_size, bet_icon_size, 0, top_margin, getResources().getDrawable(R.drawable.coin_500k), bet_parent_view);
            }
        }
        if (bets.getDice_value100k() != 0) {
            for (int i = 0; i < bets.getDice_value100k(); i++) {
                top_margin = (top_margin - coin_difference);
                createDiceRoleView(selectedID, bet_icon_size, bet_icon_size, 0, top_margin, getResources().getDrawable(R.drawable.coin_100k), bet_parent_view);
            }
        }
        if (bets.getDice_value25k() != 0) {
            for (int i = 0; i < bets.getDice_value25k(); i++) {
                top_margin = (top_margin - coin_difference);
                createDiceRoleView(selectedID, bet_icon_size, bet_icon_size, 0, top_margin, getResources().getDrawable(R.drawable.coin_25k), bet_parent_view);
            }
        }
        if (bets.getDice_value5k() != 0) {
            for (int i = 0; i < bets.getDice_value5k(); i++) {
                top_margin = (top_margin - coin_difference);
                createDiceRoleView(selectedID, bet_icon_size, bet_icon_size, 0, top_margin, getResources().getDrawable(R.drawable.coin_5k), bet_parent_view);
            }
        }
        if (bets.getDice_value1K() != 0) {
            for (int i = 0; i < bets.getDice_value1K(); i++) {
                top_margin = (top_margin - coin_difference);
                createDiceRoleView(selectedID, bet_icon_size, bet_icon_size, 0, top_margin, getResources().getDrawable(R.drawable.coin_1k), bet_parent_view);
            }
        }
        if (bets.getDice_value500() != 0) {
            for (int i = 0; i < bets.getDice_value500(); i++) {
                top_margin = (top_margin - coin_difference);
                createDiceRoleView(selectedID, bet_icon_size, bet_icon_size, 0, top_margin, getResources().getDrawable(R.drawable.coin_500), bet_parent_view);
            }
        }
        if (bets.getDice_value100() != 0) {
            for (int i = 0; i < bets.getDice_value100(); i++) {
                top_margin = (top_margin - coin_difference);
                createDiceRoleView(selectedID, bet_icon_size, bet_icon_size, 0, top_margin, getResources().getDrawable(R.drawable.coin_100), bet_parent_view);
            }
        }
        if (bets.getDice_value25() != 0) {
            for (int i = 0; i < bets.getDice_value25(); i++) {
                top_margin = (top_margin - coin_difference);
                createDiceRoleView(selectedID, bet_icon_size, bet_icon_size, 0, top_margin, getResources().getDrawable(R.drawable.coin_25), bet_parent_view);
            }
        }
        if (bets.getDice_value5() != 0) {
            for (int i = 0; i < bets.getDice_value5(); i++) {
                top_margin = (top_margin - coin_difference);
                createDiceRoleView(selectedID, bet_icon_size, bet_icon_size, 0, top_margin, getResources().getDrawable(R.drawable.coin_5), bet_parent_view);
            }
        }
        // Ones are drawn last and sit on top of the stack.
        if (bets.getDice_value1() != 0) {
            for (int i = 0; i < bets.getDice_value1(); i++) {
                top_margin = (top_margin - coin_difference);
                createDiceRoleView(selectedID, bet_icon_size, bet_icon_size, 0, top_margin, getResources().getDrawable(R.drawable.coin_1), bet_parent_view);
            }
        }
    }

    /**
     * Builds a separate container at x 700, id 99, and stacks seven one-unit chips at tops 100
     * down to 40, ten apart; the first chip has id 100 and the rest 101.
     */
    public void makeTempDiceRole1() {
        // Each call adds another container, since none is removed first.
        gametable = new RelativeLayout(mContext);
        gametable.setLayoutParams(getParamsRelative(68, RelativeLayout.LayoutParams.WRAP_CONTENT, 700, 0));
        // Fixed id 99, used to find this container later.
        gametable.setId(99);
        layoutTopbar.addView(gametable);
        // 68 unit chips, larger than any used on the table.
        createDiceRoleView(100, 68, 68, 0, 100, getResources().getDrawable(R.drawable.coin_1), gametable);
        createDiceRoleView(101, 68, 68, 0, 90, getResources().getDrawable(R.drawable.coin_1), gametable);
        createDiceRoleView(101, 68, 68, 0, 80, getResources().getDrawable(R.drawable.coin_1), gametable);
        createDiceRoleView(101, 68, 68, 0, 70, getResources().getDrawable(R.drawable.coin_1), gametable);
        createDiceRoleView(101, 68, 68, 0, 60, getResources().getDrawable(R.drawable.coin_1), gametable);
        createDiceRoleView(101, 68, 68, 0, 50, getResources().getDrawable(R.drawable.coin_1), gametable);
        createDiceRoleView(101, 68, 68, 0, 40, getResources().getDrawable(R.drawable.coin_1), gametable);
    }

    /**
     * Creates the two rolling dice and the puck; the dice start hidden until a roll shows them.
     */
    private void makeDiceRoleView() {
        createDiceRoleView(GamePlayActivity.ID_IV_DICE_ROLE_1, 70, 70, 1015, 240, getResources().getDrawable(R.drawable.dicerole_1), layoutTopbar);
        createDiceRoleView(GamePlayActivity.ID_IV_DICE_ROLE_2, 70, 70, 850, 330, getResources().getDrawable(R.drawable.dicerole_2), layoutTopbar);
        // The puck starts with the off image at 140, 105, at the top left of the betting area.
        createDiceRoleView(GamePlayActivity.ID_IV_PUCK1, 45, 45, 140, 105, getResources().getDrawable(R.drawable.off), layoutTopbar);
        dice1 = (ImageView) findViewById(GamePlayActivity.ID_IV_DICE_ROLE_1);
        dice2 = (ImageView) findViewById(GamePlayActivity.ID_IV_DICE_ROLE_2);
        // Hidden after lookup so they appear only when a roll makes them visible.
        dice1.setVisibility(INVISIBLE);
        dice2.setVisibility(INVISIBLE);
    }

    /**
     * Adds one die image with id 9999 at the given position on the table.
     */
    public void makeTempView(int left, int top) {
        // Each call adds a new view; repeated calls leave several views with the same id.
        createDiceRoleView(9999, 70, 70, left, top, getResources().getDrawable(R.drawable.dicerole_1), layoutTopbar);

    }

    /**
     * Builds the proposition area: a bordered panel and, over it, the spots as separate images on
     * the table itself with absolute positions.
     */
    private void makeAnyCrapsView() {
        anygametable = new RelativeLayout(mContext);
        // The panel is 234 by 254 at 1020, 380; the spot images below cover it from x 1023 and y
        // 382.
        anygametable.setLayoutParams(getParamsRelative(234, 254, 1020, 380));
        anygametable.setBackgroundResource(R.drawable.number_border);
        // Clipping off lets chip stacks drawn inside the panel stick out past its edges.
        anygametable.setClipChildren(false);
        anygametable.setId(GamePlayActivity.ID_RL_NUMBER_BORDER);
        // Added before the spot images, so the spots are drawn above it.
        layoutTopbar.addView(anygametable);
        // The last argument false leaves out the touch listener; the Any 7 strip still gets the
        // click listener.
        createImageViewFitCenter(GamePlayActivity.ID_IV_SEVEN_CRAPS, 228, 24, 1023, 382, getResources().getDrawable(R.drawable.seven), layoutTopbar, false);
        layoutTopbar.findViewById(GamePlayActivity.ID_IV_SEVEN_CRAPS).setContentDescription("Any 7");
        // The four hardway images form a two by two grid, two columns at 1023 and about 1138, two
        // rows at 409 and 459.
        createImageViewFitCenter(GamePlayActivity.ID_IV_DOUBLE_3, 113, 47, 1023, 409, getResources().getDrawable(R.drawable.double_three), layoutTopbar, true);
        layoutTopbar.findViewById(GamePlayActivity.ID_IV_DOUBLE_3).setContentDescription("Hard 6");
        createImageViewFitCenter(GamePlayActivity.ID_IV_DOUBLE_5, 111, 47, 1138, 409, getResources().getDrawable(R.drawable.double_five), layoutTopbar, true);
        layoutTopbar.findViewById(GamePlayActivity.ID_IV_DOUBLE_5).setContentDescription("Hard 10");
        createImageViewFitCenter(GamePlayActivity.ID_IV_DOUBLE_4, 113, 48, 1023, 459, getResources().getDrawable(R.drawable.double_four), layoutTopbar, true);
        layoutTopbar.findViewById(GamePlayActivity.ID_IV_DOUBLE_4).setContentDescription("Hard 8");
        createImageViewFitCenter(GamePlayActivity.ID_IV_DOUBLE_2, 111, 48, 1140, 459, getResources().getDrawable(R.drawable.double_two), layoutTopbar, true);
        layoutTopbar.findViewById(GamePlayActivity.ID_IV_DOUBLE_2).setContentDescription("Hard 4");
        createImageViewFitCenter(GamePlayActivity.ID_IV_1_2, 74, 50, 1023, 510, getResources().getDrawable(R.drawable.one_three), layoutTopbar, true);
        layoutTopbar.findViewById(GamePlayActivity.ID_IV_1_2).setContentDescription("Ace Deuce");
        createImageViewFitCenter(GamePlayActivity.ID_IV_DOUBLE_1, 78, 50, 1100, 510, getResources().getDrawable(R.drawable.double_one), layoutTopbar, true);
        layoutTopbar.findViewById(GamePlayActivity.ID_IV_DOUBLE_1).setContentDescription("Aces");
        createImageViewFitCenter(GamePlayActivity.ID_IV_DOUBLE_6, 70, 50, 1180, 510, getResources().getDrawable(R.drawable.double_six), layoutTopbar, true);
        layoutTopbar.findViewById(GamePlayActivity.ID_IV_DOUBLE_6).setContentDescription("Twelve");
        // Two halves of the 11 spot, side by side at 1023 and 1138, both labelled Yo 11.
        createImageViewFitCenter(GamePlayActivity.ID_IV_6_5_FIRST, 111, 47, 1023, 561, getResources().getDrawable(R.drawable.six_five_first), layoutTopbar, true);
        layoutTopbar.findViewById(GamePlayActivity.ID_IV_6_5_FIRST).setContentDescription("Yo 11");
        createImageViewFitCenter(GamePlayActivity.ID_IV_6_5_SECOND, 111, 47, 1138, 561, getResources().getDrawable(R.drawable.six_five_second), layoutTopbar, true);
        layoutTopbar.findViewById(GamePlayActivity.ID_IV_6_5_SECOND).setContentDescription("Yo 11");
        // The Any Craps strip runs the full width of the panel at the bottom.
        createImageViewFitCenter(GamePlayActivity.ID_IV_ANY_CRAPS, 228, 20, 1023, 612, getResources().getDrawable(R.drawable.any), layoutTopbar, true);
        layoutTopbar.findViewById(GamePlayActivity.ID_IV_ANY_CRAPS).setContentDescription("Any Craps");
    }

    /**
     * Adds the C and E strips left of the proposition panel as tall narrow images.
     */
    private void makeECView() {
        // Lets stacks placed near these strips draw beyond the table's own bounds.
        layoutTopbar.setClipChildren(false);
        // The C strip is 40 by 264 at 952, 335; taps on it place chips on the Any Craps record.
        createImageViewFitCenter(GamePlayActivity.ID_IV_CC, 40, 264, 952, 335, getResources().getDrawable(R.drawable.c), layoutTopbar, true);
        layoutTopbar.findViewById(GamePlayActivity.ID_IV_CC).setContentDescription("C");
        createImageViewFitCenter(GamePlayActivity.ID_IV_EE, 39, 264, 915, 355, getResources().getDrawable(R.drawable.e), layoutTopbar, true);
        layoutTopbar.findViewById(GamePlayActivity.ID_IV_EE).setContentDescription("E");
    }

	/**
	 * Roll, remove, rebet and undo buttons plus the chip selector at the bottom of the table.
	 */
	private void makeBottomView() {


		// Bottom row from right to left: roll, remove, rebet and undo, all 58 units tall at y 663.
		createImageViewFitCenter(GamePlayActivity.ID_IV_DICE_PLAY_BUTTON, 116, 58, 1110, 663, getResources().getDrawable(R.drawable.roll_btn), layoutTopbar, true);
		layoutTopbar.findViewById(GamePlayActivity.ID_IV_DICE_PLAY_BUTTON).setContentDescription("Roll");
		createImageViewFitCenter(GamePlayActivity.ID_IV_REMOVE_ALL_BETS, 136, 58, 951, 663, getResources().getDrawable(R.drawable.remove_btn), layoutTopbar, true);
		layoutTopbar.findViewById(GamePlayActivity.ID_IV_REMOVE_ALL_BETS).setContentDescription("Remove");
		createImageViewFitCenter(GamePlayActivity.ID_IV_REBET, 136, 58, 795, 663, getResources().getDrawable(R.drawable.rebet1), layoutTopbar, true);
		layoutTopbar.findViewById(GamePlayActivity.ID_IV_REBET).setContentDescription("Rebet");
		// Undo starts with its active image; setUndoButtonActive in initViews greys it while the
		// history is empty.
		createImageViewFitCenter(GamePlayActivity.ID_IV_UNDO, 136, 58, 650, 663, getResources().getDrawable(R.drawable.undo_btn), layoutTopbar, true);
		layoutTopbar.findViewById(GamePlayActivity.ID_IV_UNDO).setContentDescription("Undo");
		
	// No click sound on undo, like the other table images built by the helpers.
	findViewById(GamePlayActivity.ID_IV_UNDO).setSoundEffectsEnabled(false);
		
		// The selector containers must exist before createChipsView fills them.
		creteSelectCoinsParentView();

		// selected_position is 0 on first build, so the small chip page shows.
		createChipsView(selected_position);

		// Marks the 1 chip as selected by scaling it to 1.2 times; the null check skips this if
		// the page shown has no such chip.
		GamePlayActivity.view=findViewById(GamePlayActivity.ID_IV_CHIP1);
		if (GamePlayActivity.view != null) {
		    ViewHelper.setScaleX(GamePlayActivity.view, 1.2f);
		    ViewHelper.setScaleY(GamePlayActivity.view, 1.2f);
		}
		// Makes the selector index match the chip scaled above.
		GamePlayActivity.current_selected_chips=1;

	}

	/**
	 * Rebuilds the chip selector for a page: 0 shows the 1, 5, 25, 100 and 500 chips, 1 shows 1k
	 * to 500k. It also selects the first chip of that page, resetting both the selector index and
	 * the chip amount.
	 */
	public void createChipsView(int _current_chips){
		
		// The page is saved before clearing, so it is kept even if clearing throws.
		try{
			selected_position=_current_chips;
			select_coins.removeAllViews();
		}catch(Exception e){
			
			Log.e("chips remove issse", "There is some issue on remove chips");
			
		}
		
		// page 0 shows the 1..500 chips, page 1 the 1k..500k chips
		if( _current_chips == 0 ){

			// On page 0 the left arrow is made without touch or click listeners, so it cannot be
			// tapped, while the right arrow leads to page 1.
			createImageViewWithoutTouch(GamePlayActivity.ID_IV_LEFT_SELECTOR_ARROW, 44, 50, -10, 3, getResources().getDrawable(R.drawable.left_arrow_selector), select_coins);
			select_coins.findViewById(GamePlayActivity.ID_IV_LEFT_SELECTOR_ARROW).setContentDescription("Prev");
			// The right arrow on page 0 gets the activity's listeners, which switch pages by
			// calling this method again.
			createImageViewFitCenter(GamePlayActivity.ID_IV_RIGHT_ARROW, 44, 50, 380, 3, getResources().getDrawable(R.drawable.right_arrow), select_coins, true);
			select_coins.findViewById(GamePlayActivity.ID_IV_RIGHT_ARROW).setContentDescription("Next");

			// Chips are 62 units square, 65 apart from x 50 to 310.
			createImageViewFitCenter(GamePlayActivity.ID_IV_CHIP1, 62, 62,  50, 1, getResources().getDrawable(R.drawable.coin_1), select_coins, true);
			select_coins.findViewById(GamePlayActivity.ID_IV_CHIP1).setContentDescription("1");

			// Each chip flips in with flipCard, showing its face halfway through the turn.
			flipCard(1000,(TintableImageView) findViewById(GamePlayActivity.ID_IV_CHIP1),getResources().getDrawable(R.drawable.coin_1), mContext);

			createImageViewFitCenter(GamePlayActivity.ID_IV_CHIP5, 62, 62,  115, 1, getResources().getDrawable(R.drawable.coin_5), select_coins, true);
			select_coins.findViewById(GamePlayActivity.ID_IV_CHIP5).setContentDescription("5");

			flipCard(1000,(TintableImageView) findViewById(GamePlayActivity.ID_IV_CHIP5),getResources().getDrawable(R.drawable.coin_5), mContext);

			createImageViewFitCenter(GamePlayActivity.ID_IV_CHIP25, 62, 62,  180, 1, getResources().getDrawable(R.drawable.coin_25), select_coins, true);
			select_coins.findViewById(GamePlayActivity.ID_IV_CHIP25).setContentDescription("25");
			flipCard(1000,(TintableImageView) findViewById(GamePlayActivity.ID_IV_CHIP25),getResources().getDrawable(R.drawable.coin_25), mContext);

			createImageViewFitCenter(GamePlayActivity.ID_IV_CHIP100, 62, 62, 245, 1, getResources().getDrawable(R.drawable.coin_100), select_coins, true);
			select_coins.findViewById(GamePlayActivity.ID_IV_CHIP100).setContentDescription("100");
			flipCard(1000,(TintableImageView) findViewById(GamePlayActivity.ID_IV_CHIP100),getResources().getDrawable(R.drawable.coin_100), mContext);

			createImageViewFitCenter(GamePlayActivity.ID_IV_CHIP500, 62, 62,  310, 1, getResources().getDrawable(R.drawable.coin_500), select_coins, true);
			select_coins.findViewById(GamePlayActivity.ID_IV_CHIP500).setContentDescription("500");
			flipCard(1000,(TintableImageView) findViewById(GamePlayActivity.ID_IV_CHIP500),getResources().getDrawable(R.drawable.coin_500), mContext);

			// The first chip of the page is scaled to 1.2 to mark it as selected.
			GamePlayActivity.view=findViewById(GamePlayActivity.ID_IV_CHIP1);
			ViewHelper.setScaleX(GamePlayActivity.view, 1.2f);
			ViewHelper.setScaleY(GamePlayActivity.view, 1.2f);
			GamePlayActivity.current_selected_chips=1;
			
			// Selecting the 1 chip sets the placement amount to 1, so the next tap adds 1.
			Constants.CURRENT_SELECTED_CHIP_AMOUNT=1;

		}else if( _current_chips == 1 ){

			// On page 1 the left arrow is live and the right arrow is the one without listeners.
			createImageViewFitCenter(GamePlayActivity.ID_IV_LEFT_ARROW, 44, 50,-10, 3, getResources().getDrawable(R.drawable.left_arrow), select_coins, true);
			select_coins.findViewById(GamePlayActivity.ID_IV_LEFT_ARROW).setContentDescription("Prev");

			// Without listeners, a tap on this arrow does nothing.
			createImageViewWithoutTouch(GamePlayActivity.ID_IV_RIGHT_SELECTOR_ARROW, 44, 50, 380, 3, getResources().getDrawable(R.drawable.right_arrow_selector), select_coins);
			select_coins.findViewById(GamePlayActivity.ID_IV_RIGHT_SELECTOR_ARROW).setContentDescription("Next");


			// Same positions as page 0, with the thousands chips.
			createImageViewFitCenter(GamePlayActivity.ID_IV_CHIP1k, 62, 62, 50, 1, getResources().getDrawable(R.drawable.coin_1k), select_coins, true);
			select_coins.findViewById(GamePlayActivity.ID_IV_CHIP1k).setContentDescription("1K");
			flipCard(1000,(TintableImageView) findViewById(GamePlayActivity.ID_IV_CHIP1k),getResources().getDrawable(R.drawable.coin_1k), mContext);

			createImageViewFitCenter(GamePlayActivity.ID_IV_CHIP5K, 62, 62, 115, 1,  getResources().getDrawable(R.drawable.coin_5k), select_coins, true);
			select_coins.findViewById(GamePlayActivity.ID_IV_CHIP5K).setContentDescription("5K");
			flipCard(1000,(TintableImageView) findViewById(GamePlayActivity.ID_IV_CHIP5K),getResources().getDrawable(R.drawable.coin_5k), mContext);



			createImageViewFitCenter(GamePlayActivity.ID_IV_CHIP25K, 62, 62, 180, 1, getResources().getDrawable(R.drawable.coin_25k), select_coins, true);
			select_coins.findViewById(GamePlayActivity.ID_IV_CHIP25K).setContentDescription("25K");
			flipCard(1000,(TintableImageView) findViewById(GamePlayActivity.ID_IV_CHIP25K),getResources().getDrawable(R.drawable.coin_25k), mContext);

			createImageViewFitCenter(GamePlayActivity.ID_IV_CHIP100K, 62, 62, 245, 1, getResources().getDrawable(R.drawable.coin_100k), select_coins, true);
			select_coins.findViewById(GamePlayActivity.ID_IV_CHIP100K).setContentDescription("100K");
			flipCard(1000,(TintableImageView) findViewById(GamePlayActivity.ID_IV_CHIP100K),getResources().getDrawable(R.drawable.coin_100k), mContext);

			createImageViewFitCenter(GamePlayActivity.ID_IV_CHIP500K, 62, 62, 310, 1, getResources().getDrawable(R.drawable.coin_500k), select_coins, true);
			select_coins.findViewById(GamePlayActivity.ID_IV_CHIP500K).setContentDescription("500K");
			flipCard(1000,(TintableImageView) findViewById(GamePlayActivity.ID_IV_CHIP500K),getResources().getDrawable(R.drawable.coin_500k), mContext);


			// The 1k chip is selected on page 1.
			GamePlayActivity.view=findViewById(GamePlayActivity.ID_IV_CHIP1k);
			ViewHelper.setScaleX(GamePlayActivity.view, 1.2f);
			ViewHelper.setScaleY(GamePlayActivity.view, 1.2f);


			// Index 11 selects the 1k chip, and the placement amount becomes 1000.
			GamePlayActivity.current_selected_chips=11;
			Constants.CURRENT_SELECTED_CHIP_AMOUNT=1000;

		}
	}


	/**
	 * Builds the selector background and, over it, the container that createChipsView fills.
	 */
	private void creteSelectCoinsParentView() {


		// The background strip is 445 by 54 at 205, 665, slightly wider than the container.
		select_coins_parent = new RelativeLayout(mContext);
		RelativeLayout.LayoutParams paramsSelected_Coins_Parent = getParamsRelative(445, 54, 205, 665);
		select_coins_parent.setLayoutParams(paramsSelected_Coins_Parent);
		select_coins_parent.setBackgroundResource(R.drawable.chips_bg);
		// Fixed id 50000.
		select_coins_parent.setId(50000);
		layoutTopbar.addView(select_coins_parent);

		// The container is 430 wide at 220, so it sits inside the strip with 15 units to spare on
		// the left.
		select_coins = new RelativeLayout(mContext);
		RelativeLayout.LayoutParams paramsSelected_Coins = getParamsRelative(430, 54, 220, 665);

		select_coins.setLayoutParams(paramsSelected_Coins);

		// The activity can find the container through this id.
		select_coins.setId(GamePlayActivity.ID_RL_SELECT_COINS_VIEW);
		layoutTopbar.addView(select_coins);

	}


	/**
	 * Creates layoutTopbar, the 1280 by 720 table every other view is added to, and the
	 * transparent overlay above it.
	 */
	private void makeBackground() {
		// Must exist before any other builder runs, since they all add to it.
		layoutTopbar = new RelativeLayout(mContext);
		RelativeLayout.LayoutParams params = getParamsRelative(1280, 720, 0, 0);
		layoutTopbar.setLayoutParams(params);
		layoutTopbar.setBackgroundResource(R.drawable.table);
		layoutTopbar.setClipChildren(false);
		// The activity also receives raw touches on the table background.
		layoutTopbar.setOnTouchListener(mContext);
		// Fixed id 1.
		layoutTopbar.setId(1);
		addView(layoutTopbar);
		
		
		// Added after the table, so it covers everything built later inside layoutTopbar.
		transparent_view = new RelativeLayout(mContext);
		RelativeLayout.LayoutParams param = getParamsRelative(1280, 720, 0, 0);
		transparent_view.setLayoutParams(param);
		transparent_view.setBackgroundResource(R.drawable.transparent);
		// Fixed id 502.
		transparent_view.setId(502);
		// Set not clickable, so on its own it does not take clicks.
		transparent_view.setClickable(false);
		addView(transparent_view);
	}

	/**
	 * Builds the board at 1072, 172 with two dice faces and the total bet and total win labels,
	 * plus the chips image on the table.
	 */
	private void makeTotalBidBoard() {
		// The board's size is 181 by 194.
		total_bid_board = new RelativeLayout(mContext);
		RelativeLayout.LayoutParams params = getParamsRelative(181, 194, 1072, 172);
		total_bid_board.setLayoutParams(params);
		total_bid_board.setBackgroundResource(R.drawable.board);
		total_bid_board.setId(2);
		layoutTopbar.addView(total_bid_board);

		// The two dice images go at the top of the board.
		setDiceView(1 ,1);

		// Total bet label at 90 and total win at 155 on the board, both 133 by 28.
		createTextFieldView(GamePlayActivity.ID_TV_TOTAL_BET, 133, 28, 21, 90, getResources().getDrawable(R.drawable.dicerole_1), total_bid_board);
		createTextFieldView(GamePlayActivity.ID_TV_TOTAL_WIN, 133, 28, 21, 155, getResources().getDrawable(R.drawable.dicerole_1), total_bid_board);

		// The chips image is added to the table, not the board, at 1014, 67; initViews keeps it as
		// lost_dust_bin.
		createImageViewWithoutTouch(GamePlayActivity.ID_IV_CHIPS, 241, 89, 1014, 67, getResources().getDrawable(R.drawable.chips), layoutTopbar);

	}


	/**
	 * Places two die images on the board at 22 and 96 across, both starting with the same face
	 * image.
	 */
	private void setDiceView(int dice_value1,int dice_value2) {
		
		// Ids ID_IV_DICE1 and ID_IV_DICE2 let the activity change the faces after a roll.
		createDiceRoleView(GamePlayActivity.ID_IV_DICE1, 55, 55, 22, 8, getResources().getDrawable(R.drawable.dicerole_1), total_bid_board);
		createDiceRoleView(GamePlayActivity.ID_IV_DICE2, 55, 55, 96, 8 , getResources().getDrawable(R.drawable.dicerole_1), total_bid_board);
		
	}



	/**
	 * Builds the main betting area in a 868 by 471 frame at 140, 142, with pass and don't pass,
	 * big 6 and 8, the strips of each place number, come, don't come, field and the place numbers;
	 * child positions are relative to the frame.
	 */
	private void makeGameBorder() {


		// Only Error is caught, not Exception, so problems such as running out of memory while
		// loading images are printed and the rest of the frame is skipped.
		try{
			RelativeLayout layout = new RelativeLayout(mContext);
			// The frame's offsets are the base for every child position below.
			RelativeLayout.LayoutParams params = getParamsRelative(868, 471, 140, 142);
			layout.setLayoutParams(params);
			layout.setBackgroundResource(R.drawable.game_boarder);
			layout.setId(GamePlayActivity.ID_RL_GAME_BORDER);
			layoutTopbar.addView(layout);
			//create Pass line and Don't pass line
			createDontPassBarImageView(GamePlayActivity.ID_IV_PASS_LINE, 753, 415, 4, 52, getResources().getDrawable(R.drawable.passline), layout);
			// Pass line and don't pass are added first, so all later spots are drawn on top of
			// them.
			layout.findViewById(GamePlayActivity.ID_IV_PASS_LINE).setContentDescription("Pass Line");
			createDontPassBarImageView(GamePlayActivity.ID_IV_DONT_PASS_BAR, 692, 403, 64, 8, getResources().getDrawable(R.drawable.dont_pass_bar), layout);
			layout.findViewById(GamePlayActivity.ID_IV_DONT_PASS_BAR).setContentDescription("Don't Pass");

			//create Big 6 and Big 8

			createImageView(GamePlayActivity.ID_IV_BIG_6, 130, 127, 64 , 283 , getResources().getDrawable(R.drawable.big_6), layout);
			// Big 6 and Big 8 are both created at 64, 283 with the same size; Big 8 is added later
			// and so is drawn over Big 6.
			layout.findViewById(GamePlayActivity.ID_IV_BIG_6).setContentDescription("Big 6");
			((ImageView) layout.findViewById(GamePlayActivity.ID_IV_BIG_6)).setBaseline(getAdjustedValue(50, false));
			// Same rectangle as Big 6.
			createImageView(GamePlayActivity.ID_IV_BIG_8, 130, 127, 64 , 283 , getResources().getDrawable(R.drawable.big_8), layout);
			layout.findViewById(GamePlayActivity.ID_IV_BIG_8).setContentDescription("Big 8");
			((ImageView) layout.findViewById(GamePlayActivity.ID_IV_BIG_8)).setBaselineAlignBottom(true);

			//Create for Hardway
			createImageView(GamePlayActivity.ID_IV_FOUR_UPPER, 101, 34,  231, 6, getResources().getDrawable(R.drawable.upper), layout);
			// Each number column gets three strips, upper 34 tall at y 6, middle 14 tall at 45 and
			// lower 21 tall at 144, in columns starting at x 231 and about 106 apart.
			layout.findViewById(GamePlayActivity.ID_IV_FOUR_UPPER).setContentDescription("Lay");
			createImageView(GamePlayActivity.ID_IV_FOUR_MIDDLE, 101, 14, 231, 45, getResources().getDrawable(R.drawable.middle), layout);
			layout.findViewById(GamePlayActivity.ID_IV_FOUR_MIDDLE).setContentDescription("Lose");
			createImageView(GamePlayActivity.ID_IV_FOUR_LOWER, 101, 21, 231, 144, getResources().getDrawable(R.drawable.lower), layout);
			layout.findViewById(GamePlayActivity.ID_IV_FOUR_LOWER).setContentDescription("Place");

			createImageView(GamePlayActivity.ID_IV_FIVE_UPPER, 101, 34, 337, 6, getResources().getDrawable(R.drawable.upper), layout);
			layout.findViewById(GamePlayActivity.ID_IV_FIVE_UPPER).setContentDescription("Lay");
			createImageView(GamePlayActivity.ID_IV_FIVE_MIDDLE, 101, 14, 337, 45, getResources().getDrawable(R.drawable.middle), layout);
			layout.findViewById(GamePlayActivity.ID_IV_FIVE_MIDDLE).setContentDescription("Lose");
			createImageView(GamePlayActivity.ID_IV_FIVE_LOWER, 101, 21, 337, 144, getResources().getDrawable(R.drawable.lower), layout);
			layout.findViewById(GamePlayActivity.ID_IV_FIVE_LOWER).setContentDescription("Place");

			createImageView(GamePlayActivity.ID_IV_SIX_UPPER, 101, 34, 443, 6, getResources().getDrawable(R.drawable.upper), layout);
			layout.findViewById(GamePlayActivity.ID_IV_SIX_UPPER).setContentDescription("Lay");
			createImageView(GamePlayActivity.ID_IV_SIX_MIDDLE, 101, 14, 443, 45, getResources().getDrawable(R.drawable.middle), layout);
			layout.findViewById(GamePlayActivity.ID_IV_SIX_MIDDLE).setContentDescription("Lose");
			createImageView(GamePlayActivity.ID_IV_SIX_LOWER, 101, 21, 443, 144, getResources().getDrawable(R.drawable.lower), layout);
			layout.findViewById(GamePlayActivity.ID_IV_SIX_LOWER).setContentDescription("Place");

			createImageView(GamePlayActivity.ID_IV_EIGHT_UPPER, 101, 34, 549, 6, getResources().getDrawable(R.drawable.upper), layout);
			layout.findViewById(GamePlayActivity.ID_IV_EIGHT_UPPER).setContentDescription("Lay");
			createImageView(GamePlayActivity.ID_IV_EIGHT_MIDDLE, 101, 14, 549, 45, getResources().getDrawable(R.drawable.middle), layout);
			layout.findViewById(GamePlayActivity.ID_IV_EIGHT_MIDDLE).setContentDescription("Lose");
			createImageView(GamePlayActivity.ID_IV_EIGHT_LOWER, 101, 21, 549, 144, getResources().getDrawable(R.drawable.lower), layout);
			layout.findViewById(GamePlayActivity.ID_IV_EIGHT_LOWER).setContentDescription("Place");

			createImageView(GamePlayActivity.ID_IV_NINE_UPPER, 101, 34, 655, 6, getResources().getDrawable(R.drawable.upper), layout);
			layout.findViewById(GamePlayActivity.ID_IV_NINE_UPPER).setContentDescription("Lay");
			createImageView(GamePlayActivity.ID_IV_NINE_MIDDLE, 101, 14, 655, 45, getResources().getDrawable(R.drawable.middle), layout);
			layout.findViewById(GamePlayActivity.ID_IV_NINE_MIDDLE).setContentDescription("Lose");
			createImageView(GamePlayActivity.ID_IV_NINE_LOWER, 101, 21, 655, 144, getResources().getDrawable(R.drawable.lower), layout);
			layout.findViewById(GamePlayActivity.ID_IV_NINE_LOWER).setContentDescription("Place");

			createImageView(GamePlayActivity.ID_IV_TEN_UPPER, 101, 34, 760, 6, getResources().getDrawable(R.drawable.upper), layout);
			layout.findViewById(GamePlayActivity.ID_IV_TEN_UPPER).setContentDescription("Lay");
			createImageView(GamePlayActivity.ID_IV_TEN_MIDDLE, 101, 14, 760, 45, getResources().getDrawable(R.drawable.middle), layout);
			layout.findViewById(GamePlayActivity.ID_IV_TEN_MIDDLE).setContentDescription("Lose");
			createImageView(GamePlayActivity.ID_IV_TEN_LOWER, 101, 21, 760, 144, getResources().getDrawable(R.drawable.lower), layout);
			layout.findViewById(GamePlayActivity.ID_IV_TEN_LOWER).setContentDescription("Place");

			// Screens at least 1280 by 800 get the come bars, field and numbers with fit-centre
			// scaling; smaller screens get stretched images from createImageView. The field is
			// stretched in both branches.
			if(screenWidth>=1280 && screenHeight>=800){
				//create Dont Come and come bars and place bets bars
				createImageViewFitCenter(GamePlayActivity.ID_IV_DONT_COME_BAR, 68, 159, 158, 6, getResources().getDrawable(R.drawable.dont_come_bar), layout, true);
				layout.findViewById(GamePlayActivity.ID_IV_DONT_COME_BAR).setContentDescription("Don't Come");
				createImageViewFitCenter(GamePlayActivity.ID_IV_COME, 598, 110, 158, 170, getResources().getDrawable(R.drawable.come_bar), layout, true);
				layout.findViewById(GamePlayActivity.ID_IV_COME).setContentDescription("Come");
				createImageView(GamePlayActivity.ID_IV_FIELD, 597, 71, 160, 282, getResources().getDrawable(R.drawable.field), layout);
				layout.findViewById(GamePlayActivity.ID_IV_FIELD).setContentDescription("Field");

				createImageViewFitCenter(GamePlayActivity.ID_IV_FOUR, 101, 78, 232, 62, getResources().getDrawable(R.drawable.four_number), layout, true);
				layout.findViewById(GamePlayActivity.ID_IV_FOUR).setContentDescription("4");
				createImageViewFitCenter(GamePlayActivity.ID_IV_FIVE, 101, 78, 337, 62, getResources().getDrawable(R.drawable.five_number), layout, true);
				layout.findViewById(GamePlayActivity.ID_IV_FIVE).setContentDescription("5");
				createImageViewFitCenter(GamePlayActivity.ID_IV_SIX, 101, 78, 444, 62, getResources().getDrawable(R.drawable.six_number), layout, true);
				layout.findViewById(GamePlayActivity.ID_IV_SIX).setContentDescription("6");


				createImageViewFitCenter(GamePlayActivity.ID_IV_EIGHT, 101, 78, 550, 62, getResources().getDrawable(R.drawable.eight_number), layout, true);
				layout.findViewById(GamePlayActivity.ID_IV_EIGHT).setContentDescription("8");
				createImageViewFitCenter(GamePlayActivity.ID_IV_NINE, 101, 78, 655, 62, getResources().getDrawable(R.drawable.nine_number), layout, true);
				layout.findViewById(GamePlayActivity.ID_IV_NINE).setContentDescription("9");
				createImageViewFitCenter(GamePlayActivity.ID_IV_TEN, 101, 78, 761, 62, getResources().getDrawable(R.drawable.ten_number), layout, true);
				layout.findViewById(GamePlayActivity.ID_IV_TEN).setContentDescription("10");

			}else{
				//create Dont Come and come bars and place bets bars
				createImageView(GamePlayActivity.ID_IV_DONT_COME_BAR, 68, 159, 158, 6, getResources().getDrawable(R.drawable.dont_come_bar), layout);
				// The smaller screen branch uses the same positions; only the scaling and the drag
				// listener differ.
				layout.findViewById(GamePlayActivity.ID_IV_DONT_COME_BAR).setContentDescription("Don't Come");
				createImageView(GamePlayActivity.ID_IV_COME, 598, 110, 158, 170, getResources().getDrawable(R.drawable.come_bar), layout);
				layout.findViewById(GamePlayActivity.ID_IV_COME).setContentDescription("Come");
				createImageView(GamePlayActivity.ID_IV_FIELD, 597, 71, 160, 282, getResources().getDrawable(R.drawable.field), layout);
				layout.findViewById(GamePlayActivity.ID_IV_FIELD).setContentDescription("Field");

				createImageView(GamePlayActivity.ID_IV_FOUR, 101, 78, 232, 62, getResources().getDrawable(R.drawable.four_number), layout);
				layout.findViewById(GamePlayActivity.ID_IV_FOUR).setContentDescription("4");
				createImageView(GamePlayActivity.ID_IV_FIVE, 101, 78, 337, 62, getResources().getDrawable(R.drawable.five_number), layout);
				layout.findViewById(GamePlayActivity.ID_IV_FIVE).setContentDescription("5");
				createImageView(GamePlayActivity.ID_IV_SIX, 101, 78, 444, 62, getResources().getDrawable(R.drawable.six_number), layout);
				layout.findViewById(GamePlayActivity.ID_IV_SIX).setContentDescription("6");


				createImageView(GamePlayActivity.ID_IV_EIGHT, 101, 78, 550, 62, getResources().getDrawable(R.drawable.eight_number), layout);
				layout.findViewById(GamePlayActivity.ID_IV_EIGHT).setContentDescription("8");
				createImageView(GamePlayActivity.ID_IV_NINE, 101, 78, 655, 62, getResources().getDrawable(R.drawable.nine_number), layout);
				layout.findViewById(GamePlayActivity.ID_IV_NINE).setContentDescription("9");
				createImageView(GamePlayActivity.ID_IV_TEN, 101, 78, 761, 62, getResources().getDrawable(R.drawable.ten_number), layout);
				layout.findViewById(GamePlayActivity.ID_IV_TEN).setContentDescription("10");
			} 
		
		}catch(Error e){
			
		  // The frame and any views added before the error stay on the table.
		  e.printStackTrace();
		  
		}
	}


	/**
	 * Makes a stretched image, scaled to fill its box, tinted, silent on click, and wired to the
	 * activity for clicks, touches and drags, then adds it to the given parent.
	 */
	private void createImageView(int imgViewId, int width, int height, int margin_left, int margin_top, Drawable drawable, RelativeLayout layoutTopbar) {

		TintableImageView imgView = new TintableImageView(mContext);
		RelativeLayout.LayoutParams params = getParamsRelative(width, height, margin_left, margin_top);
		imgView.setLayoutParams(params);
		imgView.setImageDrawable(drawable);
		// FIT_XY stretches the drawable to the box, so the image fills the spot exactly.
		imgView.setScaleType(ImageView.ScaleType.FIT_XY);
		imgView.setId(imgViewId);

		// Tinted through the colour state list so it reacts to the pressed state.
		imgView.setColorFilter(getColorStateList());
		imgView.setSoundEffectsEnabled(false);
		imgView.invalidate();
		// All three listeners point at the activity, which tells spots apart by id.
		imgView.setOnClickListener(mContext);
		imgView.setOnTouchListener(mContext);	
		imgView.setOnDragListener(mContext);
		layoutTopbar.addView(imgView);

	}
	
	/**
	 * Makes a tinted fit-centre image with no listeners, for images that must not react to taps,
	 * such as the disabled arrows.
	 */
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

	/**
	 * Like createImageView, but also aligns the baseline with the image bottom; used for the pass
	 * line and don't pass.
	 */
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
		// Baseline alignment uses the image bottom rather than a fixed baseline.
		imgView.setBaselineAlignBottom(true);
		layoutTopbar.addView(imgView);

	}


	/**
	 * Makes a tinted, silent fit-centre image with a click listener; the touch listener is added
	 * only when status is true.
	 */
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
		// Passing false, as for Any 7, leaves out the touch listener.
		if (status)
			imgView.setOnTouchListener(mContext);
		layoutTopbar.addView(imgView);

	}

	/**
	 * Makes an untinted fit-centre image with click and touch listeners; used for chips, dice and
	 * the puck.
	 */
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

	/**
	 * Same build as createDiceRoleView.
	 */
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
	


	/**
	 * Makes a centred white label sized from the total_bet_board_size dimension, in pixels.
	 */
	private void createTextFieldView(int imgViewId, int width, int height, int margin_left, int margin_top, Drawable drawable, RelativeLayout layoutParent) {

		TextView imgView = new TextView(mContext);
		RelativeLayout.LayoutParams params = getParamsRelative(width, height, margin_left, margin_top);
		imgView.setLayoutParams(params);

		imgView.setGravity(Gravity.CENTER);
		imgView.setId(imgViewId);
		imgView.setTextColor(Color.WHITE);
		// The size is read as a pixel dimension and set as pixels, so it scales with the resource,
		// not with the user's font setting.
		imgView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.total_bet_board_size));
		imgView.setTypeface(imgView.getTypeface(), Typeface.NORMAL);
		layoutParent.addView(imgView);

	}
	
	/**
	 * Makes a bubble showing "$" followed by the amount, for example $30, and slides it up 25
	 * units before it is removed.
	 */
	private void createBubbleText(int imgViewId, int width, int height, int margin_left, int margin_top, Drawable drawable, RelativeLayout layoutParent,final int coincount){
		
		TextView imgView = new TextView(mContext);
		RelativeLayout.LayoutParams params = getParamsRelative(width, height, margin_left, margin_top);
		imgView.setLayoutParams(params);
		imgView.setGravity(Gravity.CENTER);
		// Callers pass 1000, so every bubble has the same id; the animation listener finds it by
		// that id.
		imgView.setId(imgViewId);
		imgView.setTextColor(Color.BLACK);
		imgView.setBackgroundDrawable(drawable);
		imgView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.game_bet_bubble_text_size));
		// The amount is shown as a whole number with no thousands separators.
		imgView.setText("$"+coincount);
		imgView.setTypeface(imgView.getTypeface(), Typeface.NORMAL);
		layoutParent.addView(imgView);
		
		// Moves the bubble 25 units up in 350 ms and removes it at the end.
		translateWinAnimation(imgView, mContext, 0, -25, 350);
		
		
	}
	
	/**
	 * Moves a view from its place by x and y over the given time and then removes the first view
	 * with id 1000 from the table.
	 */
	public void translateWinAnimation(final View targetView, Context mContext, final float x, final int y, long time) {
		
		AnimatorSet set = new AnimatorSet();
		// Each playTogether call adds its animator to the set, so both run at once; with x 0 only
		// the vertical move shows.
		set.playTogether(ObjectAnimator.ofFloat(targetView, "translationX", 0, x));
		set.playTogether(ObjectAnimator.ofFloat(targetView, "translationY", 0, y));
		// The listener is added after start, but onAnimationEnd is still delivered since the
		// animation ends later.
		set.setDuration(time).start();
		// The listener only acts at the end; the other callbacks are empty.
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
					// findViewById returns the first view in the tree with id 1000, the oldest
					// bubble still there; removeView ignores a null view.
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


	/**
	 * Adds a full-size bold white label showing the formatted balance to the given container.
	 */
	private void addTextField(RelativeLayout layoutTopbar, int id) {

		TextView textView = new TextView(mContext);
		// FILL_PARENT makes the label cover the container so the gravity below centres the text in
		// it.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
		textView.setLayoutParams(params);
		textView.setGravity(Gravity.CENTER);
		textView.setId(id);
		// Reads the stored balance now, so the label shows it from the first frame.
		textView.setText(convertToFormate(getTotalCoins()));

		textView.setTextColor(Color.WHITE);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.total_balance_board_size));
		textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
		layoutTopbar.addView(textView);

	}

	/**
	 * Formats an amount with two decimals and grouping every three digits, using the default
	 * locale's symbols. Example: 1234567.5 becomes $1,234,567.50.
	 */
	public String convertToFormate(double formatted_value) {
		// A new formatter per call.
		return "$" + new DecimalFormat("#,###,##0.00").format(formatted_value);

	}

	/**
	 * Adds a signed change to a counter stored as a string under the given key, treating a missing
	 * key as 0.
	 */
	private void addAmount(Double count_value, String position_value) {

		// The value is stored as text such as "3.0", since it is written back with ""+val.
		String  value  =  myPrefs.getString(position_value,"0");
		val = Double.parseDouble(value);
		val=val+count_value;
		prefsEditor=myPrefs.edit();
		System.out.println("Value : "+val);
		// A result below zero is not written. Example: a stored 0 with -1 gives -1, so the counter
		// stays 0.
		if(val>=0){
			prefsEditor.putString(position_value, ""+val);
			prefsEditor.commit();
		}

	}

	/**
	 * Adds a full-size bold white label with the hint Collect to the bonus button; the hint shows
	 * while the label has no text.
	 */
	private void addTimerTextField(RelativeLayout layoutTopbar, int id) {

		TextView textView = new TextView(mContext);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
		textView.setLayoutParams(params);
		textView.setGravity(Gravity.CENTER);
		textView.setId(id);

		textView.setTextColor(Color.WHITE);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.timer_board_text_size));
		textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
		// The hint is white so it matches the text colour.
		textView.setHint("Collect");
		textView.setHintTextColor(Color.WHITE);
		layoutTopbar.addView(textView);

	}
	
	/**
	 * Turns a chip image about its vertical axis from -180 to 0 degrees over 800 ms, swapping in
	 * the drawable while the image is side-on.
	 */
	public static void flipCard(final int callFrom,
			final TintableImageView view, final Drawable d,
			final Context applicationContext) {
		AnimatorSet set = new AnimatorSet();
		// The default interpolator puts the angle at -90 degrees, edge-on, at the 400 ms mark, so
		// the swap is hidden.
		final ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotationY", -180, 0);

		set.playTogether(animator);
		// The set runs at once; the Handler below uses the calling thread's looper, so this must
		// be called on a thread with one, such as the main thread.
		set.setDuration(800).start();
		// swap the image halfway through the flip
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				view.setImageDrawable(d);
				return;
			}
		}, 400);

		// The listener's callbacks are empty.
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
	
	/**
	 * Makes a clickable container with the given id and position, with the activity as its click
	 * listener; the caller adds it to a parent.
	 */
	private RelativeLayout getRelativeLayout(int id, int width, int height, int marginLeft, int marginTop) {
		RelativeLayout layout = new RelativeLayout(mContext);
		RelativeLayout.LayoutParams params = getParamsRelative(width, height, marginLeft, marginTop);
		layout.setLayoutParams(params);
		layout.setId(id);
		// Clicks on the container reach the activity, which identifies it by id.
		layout.setOnClickListener(mContext);
		return layout;
	}
		
	/**
	 * Gives other classes the tint colour state list used by the table images.
	 */
	public ColorStateList getColorView(){
		
		return getColorStateList();
		
	}

}
