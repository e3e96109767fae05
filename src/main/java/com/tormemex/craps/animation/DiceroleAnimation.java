/*
 * Plays one roll of a craps table and settles every bet the roll affects. diceRole counts the game
 * in SharedPreferences and slides both dice with translateDice, whose chained animations end in
 * stopDiceAnimation; that method draws the faces, queues the dealer call-outs, moves the puck and,
 * through a 0 ms post, calls the per-bet settle methods. Each settle method reads a bet's coins
 * from Bets, adds to per-roll totals kept in fields, removes the bet and animates its coins toward
 * the balance or the dust bin. Those totals, cleared at the start of each stopDiceAnimation call,
 * then set the win colours and drive the counting balance in showUserBalance, the reward and buy
 * popups and the statistics written by addAmount. Puck state is shared through static Constants
 * flags and current_puck_on_position, and LAST_PUCK_ON_OFF is refreshed only after settlement, so
 * the settle methods depend on the call order stopDiceAnimation uses.
 */
package com.tormemex.craps.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.nineoldandroids.view.ViewHelper;
import com.tormemex.Advertisements.Advertisement;
import com.tormemex.craps.R;
import com.tormemex.craps.activities.GamePlayActivity;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.common.ParentRelativeViewIDs;
import com.tormemex.craps.common.Utilities;
import com.tormemex.craps.customviews.TintableImageView;
import com.tormemex.craps.helper.CrapsTunning;
import com.tormemex.craps.models.Bets;
import com.tormemex.craps.models.RebetController;
import com.tormemex.craps.models.RepeatBet;
import com.tormemex.craps.popup.BuyMoreChipsPopup;
import com.tormemex.craps.popup.RewardVideosPopup;
import com.tormemex.craps.sound.PlayMedia;
import com.tormemex.craps.sound.PlayMediaMusic;
import com.tormemex.craps.sound.SoundFileIDs;
import com.tormemex.craps.sound.Soundpool;
import com.tormemex.craps.views.ViewGamePlay;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;
import java.util.Random;

/** Animating the dice when flipping */
public class DiceroleAnimation {

    /**
     * Point number while the puck is on. The settlement runnable sets it to the come-out total (4,
     * 5, 6, 8, 9 or 10), and later rolls compare their total with it to detect a point hit. Being
     * static, every instance sees the same value. This class never clears it when the puck goes
     * off, so code reading it must also check Constants.isPuckON() or PUCK_ON_OFF. Before any
     * point has been set it holds the int default 0, which matches no case in setFirstSound.
     */
    public static int current_puck_on_position;

    /**
     * Second pair of die images. stopDiceAnimation gives them the same face drawables as the
     * rolling dice, without the random tilt.
     */
    private ImageView preview_dice1, preview_dice2;
    private FragmentActivity activity;
    private double total_amount = 0, discount_percentage = 0;
    /**
     * Scratch coin counts shared by the settle methods. Each method overwrites them before
     * reading, so no value carries over from one method or one roll to the next.
     */
    private int normalbetcount = 0;
    private int oddbetcount = 0;
    /**
     * Sum of both faces, from 2 to 12, set only in the second-die call of stopDiceAnimation after
     * both values are raised to 1..6. The settle methods and the end callbacks of rotateView and
     * rotateDontComeView read it later, so it must not change while their animations are running.
     */
    private int total_dice_value = 0;
    /**
     * Combined line bet plus odds coins. setPassLineOddON and setDontPassLineOddOn use it to
     * decide whether any line money is on the table at all.
     */
    private int total_coin_count = 0;
    /**
     * Working value for addAmount. It holds the stored statistic plus the new amount just before
     * that sum is written back.
     */
    private double val;
    /**
     * Preference keys for the roll statistics. addAmount is called with indexes 0 to 3 for money
     * won, money lost, bets won and bets lost, and getAmount reads by the same index, so the order
     * of this array matters.
     */
    private String[] items_count = {ParentRelativeViewIDs.TOTAL_MONEY_WON_COUNT, ParentRelativeViewIDs.TOTAL_MONEY_LOST_COUNT,
            ParentRelativeViewIDs.BET_WON_COUNT, ParentRelativeViewIDs.BET_LOST_COUNT, ParentRelativeViewIDs.PASSLINE_BET_COUNT,
            ParentRelativeViewIDs.DONT_PASSBAR_COUNT, ParentRelativeViewIDs.FIELD_BET_COUNT, ParentRelativeViewIDs.BIG_6_COUNT,
            ParentRelativeViewIDs.BIG_8_COUNT, ParentRelativeViewIDs.COME_BET_COUNT, ParentRelativeViewIDs.DONT_COME_BET_COUNT,
            ParentRelativeViewIDs.HARD_6_COUNT, ParentRelativeViewIDs.HARD_8_COUNT, ParentRelativeViewIDs.HARD_4_COUNT,
            ParentRelativeViewIDs.HARD_10_COUNT, ParentRelativeViewIDs.HORN_11_COUNT, ParentRelativeViewIDs.HORN_12_COUNT,
            ParentRelativeViewIDs.ANY_CRAPS_COUNT, ParentRelativeViewIDs.SEVEN_BET_COUNT};

    /**
     * Six face drawables indexed by the zero-based die value (0..5) from setDiceValueWithTuning.
     * stopDiceAnimation must look them up before it raises the values to 1..6, because index 6
     * would be out of range.
     */
    private int[] diceValueArray = {R.drawable.dicerole_22, R.drawable.dicerole_6, R.drawable.dicerole_10, R.drawable.dicerole_18, R.drawable.dicerole_14, R.drawable.dicerole_1};
    /**
     * Last offset returned by getPuckPosition. A total with no case in that switch leaves the
     * previous value in place, so the method returns whatever the last point produced.
     */
    private int width = 0;

    private Bets a_bet;
    private Bets ad_bet;
    private Bets any_bet;
    private RelativeLayout any_view;
    private RelativeLayout avg_bet;
    /**
     * Per-roll counts of bets lost and won, kept as doubles so addAmount can store them directly.
     * stopDiceAnimation resets both before every roll is settled.
     */
    private double bet_lose_count;
    private double bet_win_count;
    private Bets betobj;
    /**
     * Bonus passed to showUserBalance. It is stored only when positive, and that same test selects
     * runnableTimer instead of runnable.
     */
    private double bonus_balance;
    private TintableImageView come;
    private Bets comeBet;
    private RelativeLayout comebar;
    private int diceVal1;
    private int diceVal2;
    private Bets dontComeLine;
    private RelativeLayout dontcome;
    private TintableImageView field;
    /**
     * Step of the balance count-up: one tenth of the winnings, so ten ticks cover the whole win.
     * For example, 250 won gives steps of 25.
     */
    private double increaseBal;
    /**
     * Amount currently shown while the balance counts up. showUserBalance seeds it, and every tick
     * of runnable or runnableTimer adds increaseBal to it.
     */
    private double initialAmount;
    /**
     * Rebet snapshot read from RebetController after settlement. Its values are summed into
     * rebeat_count to decide whether the rebet button may be enabled.
     */
    private Hashtable<Integer, RepeatBet> list;
    private Bets lower_bet;
    private RelativeLayout lower_view;
    private Bets middle_bet;
    private RelativeLayout middle_view;
    private Bets n_bet;
    private Bets normalbet;
    private RelativeLayout num_bet;
    private Bets o_bet;
    private Bets od_bet;
    private RelativeLayout odd_bet;
    private Bets oddbet;
    private TintableImageView pass_line;
    private int passlineValueodd;
    private int passlinevalue;
    /**
     * Sum of the coins in the rebet snapshot. It is reset to 0 after each check so the next roll
     * starts counting from zero.
     */
    private double rebeat_count;
    private RelativeLayout topview;
    private Bets upper_bet;
    private RelativeLayout upper_view;
    /**
     * Winnings handed to showUserBalance. translateWinAnimation also increments it by one each
     * time a win animation ends while the roll has winnings.
     */
    private double winning_amount;
    /**
     * Sum of every payout computed on the current roll. Each settle method adds its Constants
     * result here, stopDiceAnimation resets it, and after settlement it decides between the win
     * and loss paths and is passed to Constants.setTotalWinningAmount.
     */
    private double total_winning_amount = 0.0;
    /**
     * Scratch holder for the payout of the bet being settled. It is overwritten before each use
     * and then added to total_winning_amount.
     */
    private double result = 0.0;
    /**
     * Container views for the pass line, don't pass and their odds coins. setRemove7Bets also
     * reuses passline_view as a scratch slot for every bet it sweeps, so its value after a roll is
     * whatever container was looked up last.
     */
    private RelativeLayout passline_view = null;
    private RelativeLayout passline_view_odd = null;
    private RelativeLayout dontpassline_view = null;
    private RelativeLayout dontpassline_view_odd = null;
    /**
     * Ticks taken by the balance count-up. showUserBalance sets it to 0, the runnables increment
     * it once per visible tick and stop at 10.
     */
    private int count = 0;
    /**
     * Coins staked on bets won and lost this roll, as opposed to payouts. bet_lose feeds the
     * money-lost statistic, and bet_win sets the threshold in showBuyMoreChipsPopup, where
     * winnings must reach four times the coins won.
     */
    private double bet_win = 0.0;
    private double bet_lose = 0.0;

    /****************
     * Counts the displayed balance up in steps of increaseBal, ten times, then shows the total coins
     ****************/
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Each tick adds increaseBal before testing count, so tick n shows the start plus n
            // steps. With a start of 900 and 100 won (step 10), the label reads 910, 920 and so on
            // up to 1000 over ten ticks; on the eleventh tick count has reached 10, the label
            // jumps to the stored total from getTotalCoins, and the incremental music stops.
            try {
                initialAmount = initialAmount + increaseBal;
                if (count >= 10) {
                    handler.removeCallbacks(runnable);
                    ViewGamePlay.balance.setText(convertToFormate(getTotalCoins()));
                    player.stopMusic();
                } else {
                    ViewGamePlay.balance.setText(convertToFormate(initialAmount));
                    // The runnable reposts itself every 100 ms. Only showUserBalance resets count
                    // and makes the first post, after a 1000 ms delay.
                    handler.postDelayed(this, 100);
                    count++;
                }
                Bets.getTotalGameCoinCount();
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Same count-up as runnable, chosen by showUserBalance when a positive bonus balance is
     * passed. Unlike runnable, it has no catch block and does not query Bets after each tick.
     */
    public Runnable runnableTimer = new Runnable() {
        @Override
        public void run() {
            initialAmount = initialAmount + increaseBal;
            if (count >= 10) {
                handler.removeCallbacks(runnable);
                ViewGamePlay.balance.setText(convertToFormate(getTotalCoins()));
                player.stopMusic();
            } else {
                ViewGamePlay.balance.setText(convertToFormate(initialAmount));
                handler.postDelayed(this, 100);
                count++;
            }
        }
    };

    /**
     * Queue player for the dealer call-outs. stopDiceAnimation stops it before queueing the clips
     * of a new roll so two rolls never talk over each other.
     */
    PlayMedia media;
    private ImageView rollBtn;
    private Drawable drawable1;
    private Drawable drawable2;

    /**
     * Music player. The count-up stops it on its last tick, and translateWinAnimation uses it for
     * the incremental sound.
     */
    private PlayMediaMusic player;
    /**
     * Handler bound to the thread that built this object. The balance runnables are posted to it,
     * and removeCallbacks only affects callbacks posted through this same handler.
     */
    private Handler handler;
    private ImageView dice1;
    private ImageView dice2;
    private ImageView puck_view;
    private RelativeLayout rotateview;
    /**
     * Offset returned by getPuckPosition when the point was set on the come-out roll. It is kept
     * so stopPuckAnimation can slide the puck back from the same place when the point is hit or a
     * seven ends it.
     */
    private int puck_position = 0;
    private TintableImageView removeBtn;
    private TintableImageView rebeatBtn;
    private TintableImageView menuBtn;
    private Soundpool poolObj;
    private ViewGamePlay rootView;
    /**
     * Sound switch read from the "SOUND" preference once per roll in diceRole. PlayDelaySound
     * checks it when each delayed clip actually fires, not when the clip is scheduled.
     */
    private boolean sound;
    /**
     * Clip resource ids for the current roll's call-out. diceRole creates a fresh list, and
     * stopDiceAnimation clears it before filling it in speaking order for media.playSound.
     */
    private ArrayList<Integer> sound_ids;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    public DiceroleAnimation(FragmentActivity activity) {
        // A FragmentActivity is needed because both popups use its support fragment manager. new
        // Handler() with no argument binds to the calling thread's Looper and throws if that
        // thread has none, so this object must be built on the UI thread.
        this.activity = activity;
        player = new PlayMediaMusic(activity);
        handler = new Handler();
        media = new PlayMedia(this.activity);
        poolObj = Soundpool.getSoundPool(this.activity);
        prefs = activity.getSharedPreferences(Constants.PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public void diceRole(FragmentActivity fr, ViewGamePlay v) {
        // Each roll adds one to two play counters: TOTAL_GAME_PLAYED as an int and
        // "tuning_total_games_played" as a long. commit writes them synchronously before the
        // animation starts.
        if (prefs != null) {
            prefsEditor = prefs.edit();
            prefsEditor.putInt(Constants.TOTAL_GAME_PLAYED, prefs.getInt(Constants.TOTAL_GAME_PLAYED, 0) + 1);
            prefsEditor.putLong("tuning_total_games_played", prefs.getLong("tuning_total_games_played", 0) + 1);
            prefsEditor.commit();
        }

        rootView = v;
        sound_ids = new ArrayList<Integer>();

        // prefs is used here without the null check above, so the constructor must have found the
        // preference file.
        sound = prefs.getBoolean("SOUND", true);
        // The balance and win labels go back to white, so a previous win's green does not carry
        // into this roll; settlement turns them green again only if this roll wins.
        ViewGamePlay.balance.setTextColor(Color.WHITE);
        ViewGamePlay.total_win.setTextColor(Color.WHITE);

        // Two separate frame drawables, so each die runs its own frame animation.
        // stopDiceAnimation later casts drawable1 to AnimationDrawable to stop it.
        drawable1 = Utilities.getAnimationDrawable(activity, "dicerole", 22, 75, false);
        drawable2 = Utilities.getAnimationDrawable(activity, "dicerole", 22, 75, false);


        // The dice, buttons and puck are looked up again on every roll rather than cached, so the
        // fields always point at the views of the current layout.
        dice1 = (ImageView) activity.findViewById(GamePlayActivity.ID_IV_DICE_ROLE_1);
        dice1.setVisibility(View.VISIBLE);
        dice2 = (ImageView) activity.findViewById(GamePlayActivity.ID_IV_DICE_ROLE_2);
        dice2.setVisibility(View.VISIBLE);
        rollBtn = (ImageView) activity.findViewById(GamePlayActivity.ID_IV_DICE_PLAY_BUTTON);

        preview_dice1 = (ImageView) activity.findViewById(GamePlayActivity.ID_IV_DICE1);
        preview_dice2 = (ImageView) activity.findViewById(GamePlayActivity.ID_IV_DICE2);

        puck_view = (ImageView) activity.findViewById(GamePlayActivity.ID_IV_PUCK1);
        pass_line = (TintableImageView) activity.findViewById(GamePlayActivity.ID_IV_PASS_LINE);

        come = (TintableImageView) activity.findViewById(GamePlayActivity.ID_IV_COME);
        field = (TintableImageView) activity.findViewById(GamePlayActivity.ID_IV_FIELD);

        // The pass line stops taking taps while the dice are in flight.
        pass_line.setClickable(false);

        removeBtn = (TintableImageView) activity.findViewById(GamePlayActivity.ID_IV_REMOVE_ALL_BETS);
        rebeatBtn = (TintableImageView) activity.findViewById(GamePlayActivity.ID_IV_REBET);
        menuBtn = (TintableImageView) activity.findViewById(GamePlayActivity.ID_IV_MENU);


        // The dice roll only when both animations could be built. If either is null nothing moves
        // and stopDiceAnimation never runs, so this roll is neither settled nor reset.
        if (drawable1 != null) {
            dice1.setImageDrawable(drawable1);
            if (drawable2 != null) {
                dice2.setImageDrawable(drawable2);
                ((AnimationDrawable) drawable1).start();


                // Example: getRendomValue(200, 150) gives 150..199 and getRendomValue(200, 50)
                // gives 50..199. Both dice share these two offsets, so they land in the same final
                // lane and differ only in how far the first leg travels (895 against 730 before
                // adjustment).
                int xOffset = getRendomValue(200, 150);
                int yOffset = getRendomValue(200, 50);
                // Dice 1 passes 1 and dice 2 passes 2; only the call with 2 settles the roll. Both
                // animations have equal durations, so both stopDiceAnimation calls happen close
                // together at the end of the second leg.
                translateDice(dice1, activity, v.getAdjustedValue(895, true), v.getAdjustedValue(yOffset, false), v.getAdjustedValue(-xOffset, true), 1);
                ((AnimationDrawable) drawable2).start();
                translateDice(dice2, activity, v.getAdjustedValue(730, true), v.getAdjustedValue(yOffset, false), v.getAdjustedValue(-xOffset, true), 2);

            }
        }
    }

    /****************
     * This method will generate one random number to get dice position on stand
     * @param High
     * @param Low
     ****************/

    private int getRendomValue(int High, int Low) {
        // nextInt(High - Low) + Low yields Low up to High - 1. For (60, 0) that is 0..59, and for
        // (200, 150) it is 150..199. High must exceed Low, because nextInt throws
        // IllegalArgumentException for a bound of 0 or less. A new Random is made on every call.
        return new Random().nextInt(High - Low) + Low;
    }

    /****************
     * This method will generate a random dice value from Low up to, but not including, High
     * @param Low
     * @param High
     ****************/

    private int getRendomDiceValue(int Low, int High) {
        // It is called only with (0, Integer.MAX_VALUE), giving 0..Integer.MAX_VALUE - 1; the
        // callers then reduce that with % 6 or % 2, so Low being 0 keeps the sum from overflowing.
        return new Random().nextInt(High - Low) + Low;
    }

    /****************
     * Animate dices to their destination
     * @param view
     * @param mContext
     * @param x1
     * @param y2
     * @param x2
     * @param diceNumber
     ****************/
    public void translateDice(final ImageView view, final Context mContext, final float x1, final float y2, final int x2, final int diceNumber) {
        // The first roll sound is scheduled 900 ms into the 1300 ms first leg, while the die is
        // still travelling.
        PlayDelaySound(SoundFileIDs.SOUND_DICE_ROLE1, 900);
        // Translation is cleared first so every roll starts from the view's layout position, not
        // from where the last roll left the die.
        ViewHelper.setTranslationX(view, 0);
        ViewHelper.setTranslationY(view, 0);
        AnimatorSet set = new AnimatorSet();
        // First leg: the die moves left by x1 over 1300 ms with no vertical change.
        set.playTogether(ObjectAnimator.ofFloat(view, "translationX", 0, -x1));

        set.setDuration(1300).start();

        // The listener is attached after start(); it still gets the end callback, because the set
        // finishes on a later frame.
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The second leg replays the roll sound at once, as it starts.
                PlayDelaySound(SoundFileIDs.SOUND_DICE_ROLE1, 0);
                AnimatorSet set = new AnimatorSet();
                // The second leg starts at -x1, where the first leg stopped, so the die does not
                // jump. It then moves to x2 horizontally and drops by y2 over another 1300 ms.
                set.playTogether(ObjectAnimator.ofFloat(view, "translationX", -x1, (float) x2), ObjectAnimator.ofFloat(view, "translationY", 0, y2));
                set.setDuration(1300).start();

                set.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                        // Reached about 2600 ms after translateDice started; the diceNumber
                        // carried through both listeners decides whether this call settles the
                        // roll.
                        stopDiceAnimation(diceNumber);

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }
                });

            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }
        });

    }


	public void stopDiceAnimation(int diceNumber) {
		// Only drawable1's frame animation is stopped. Dice 2 stops animating because its drawable
		// is replaced with a static face a few steps below.
		AnimationDrawable animationDrawable = (AnimationDrawable) drawable1;
		animationDrawable.stop();
		// Per-roll totals are cleared on both calls; the second call, which settles, always starts
		// from zero.
		total_winning_amount = 0.0;
		bet_win = 0.0;
		bet_lose = 0.0;
		bet_lose_count = 0.0;
		bet_win_count = 0.0;
		// Every entry of ViewGamePlay.isBetPlacedArray is zeroed at the end of each roll.
		for (int i = 0; i < ViewGamePlay.isBetPlacedArray.length; i++) {
			ViewGamePlay.isBetPlacedArray[i] = 0;
		}
		// New faces are drawn on both calls. The first call's faces are shown briefly and then
		// overwritten by the second call's, and only the second call's values are settled.
		setDiceValueWithTuning();
		dice1.setImageDrawable(activity.getResources().getDrawable(diceValueArray[diceVal1]));
		// A random tilt of 0..59 degrees.
		ViewHelper.setRotation(dice1, (float) getRendomValue(60, 0));
		dice2.setImageDrawable(activity.getResources().getDrawable(diceValueArray[diceVal2]));
		ViewHelper.setRotation(dice2, (float) getRendomValue(60, 0));
		preview_dice1.setImageDrawable(activity.getResources().getDrawable(diceValueArray[diceVal1]));
		preview_dice2.setImageDrawable(activity.getResources().getDrawable(diceValueArray[diceVal2]));
		// Only the second die's call computes the total and settles bets, so settlement runs
		// exactly once per roll.
		if (diceNumber == 2) {

			try {
				// Raising the zero-based values to face values 1..6 must come after the image
				// lookups above. For example, indexes 2 and 4 become faces 3 and 5, for a total of
				// 8.
				++diceVal1;

				++diceVal2;
				total_dice_value = (diceVal1 + diceVal2);
				// With the rebet flag on and coins on the table, the old rebet map is emptied and
				// RebetController is asked to record the current bets again.
				if (Constants.REBET_ON_OFF && Bets.getTotalGameCoinCount() > 0) {
					Hashtable<Integer, RepeatBet> list =
							RebetController.getInstance(activity).getRebetData();
					try {
						// A null map makes clear() throw; the exception is swallowed, and the null
						// check below then skips recording.
						list.clear();
					} catch (Exception e) {
						e.printStackTrace();
					}
					if (list != null && list.size() == 0) {
						RebetController.getInstance(activity).setRebetData();
						Constants.REBET_ON_OFF = false;
					}
				}
				// The rebet flag and button are switched off after every roll, whatever happened
				// above; the flag is armed again only when the total is 7.
				Constants.REBET_ON_OFF = false;
				rebeatBtn.setImageDrawable(activity.getResources().getDrawable(R.drawable.rebet2));
				rebeatBtn.setClickable(false);
				if (total_dice_value == 7)
					Constants.REBET_ON_OFF = true;
				// Come-out branch, where the puck is off: the call-out opens with the "coming out"
				// clip, then the clips for the total.
				if (!Constants.isPuckON()) {
					try {
						sound_ids.clear();
					} catch (Exception e) {
					}
					sound_ids.add(R.raw.craps_comming_out);
					addDiceIncomingValue(total_dice_value);
					// stopMedia cuts any clip still playing from the last roll before the new list
					// starts.
					if (sound) {
						media.stopMedia();
						media.playSound(sound_ids);
					}
					// A point number on the come-out slides the puck to that number's offset. 2,
					// 3, 7, 11 and 12 leave the puck where it is.
					if (total_dice_value == 4 || total_dice_value == 5
							|| total_dice_value == 6 || total_dice_value == 8 || total_dice_value == 9
							|| total_dice_value == 10) {
						puck_position = getPuckPosition(total_dice_value);
						startPuckAnimation(puck_view, activity, rootView.getAdjustedValue(
										100, true), rootView.getAdjustedValue(0, false),
								rootView.getAdjustedValue(
										puck_position, true));
					}
				} else {
					try {
						sound_ids.clear();
					} catch (Exception e) {
					}
					// Point branch, where the puck is on: the call-out starts with the "shooting
					// for" clip of the current point.
					addDiceAfterPutValue(total_dice_value);
					if (sound) {
						media.stopMedia();
						media.playSound(sound_ids);
					}
					// Hitting the point or rolling 7 both send the puck back from puck_position to
					// 0; any other total leaves it in place.
					if (total_dice_value == current_puck_on_position) {
						stopPuckAnimation(puck_view, activity, rootView
										.getAdjustedValue(100, true),
								rootView.getAdjustedValue(0, false),
								rootView.getAdjustedValue(
										puck_position, true));
					} else if (total_dice_value == 7) {
						stopPuckAnimation(puck_view, activity, rootView
										.getAdjustedValue(100, true),
								rootView.getAdjustedValue(0, false),
								rootView.getAdjustedValue(
										puck_position, true));
					}
				}
				// A 0 ms post makes settlement run after this method returns, on a later pass of
				// the message queue, so the dice images and puck animation are already in motion
				// when the coins start to move.
				new Handler().postDelayed(new Runnable() {

					@Override
					public void run() {
						// On the come-out, a point number turns the puck on and records the point.
						// Any other total settles the pass and don't pass bars as come-out bets
						// instead.
						if (!Constants.isPuckON()) {
							if (total_dice_value == 4 || total_dice_value == 5
									|| total_dice_value == 6 || total_dice_value == 8
									|| total_dice_value == 9 || total_dice_value == 10) {
								Constants.PUCK_ON_OFF = true;
								current_puck_on_position = total_dice_value;
								Log.i("puck ON", "craps" + Constants.PUCK_ON_OFF);
							} else {
								setPassLineOFF();
								setdontPassLineOFF();
							}
						} else {
							// With the puck on, the line bets and their odds are settled first,
							// against current_puck_on_position. Only after that is the puck turned
							// off by a point hit or a 7.
							setPassLineOddON();
							setDontPassLineOddOn();
							if (total_dice_value == current_puck_on_position) {
								Constants.PUCK_ON_OFF = false;
							} else if (total_dice_value == 7) {
								Constants.PUCK_ON_OFF = false;
							}
						}
						// The settle methods all add to the same per-roll fields. They run in this
						// order, and the seven sweep comes last, so it only collects bets that the
						// methods before it left on the table.
						setFieldBet();
						setBig_6_8();
						setComeBet();
						setDontCome();
						setLower();
						setMiddle();
						setUpper();
						setAnyCraps();
						if (total_dice_value == 7)
							setRemove7Bets();
						// The last total and the roll's winnings are published through Constants
						// for code outside this method.
						Constants.LAST_THROWN_DICE_VALUE = total_dice_value;
						Constants.setTotalWinningAmount(total_winning_amount);
						// Winning path: both labels turn green, the win-gap counter advances, the
						// reward video may be offered, and the balance counts up to the new total.
						if (total_winning_amount > 0) {
							ViewGamePlay.total_win.setTextColor(Color
									.parseColor("#00FF00"));
							ViewGamePlay.balance.setTextColor(Color
									.parseColor("#00FF00"));
							// WIN_GAP counts wins since the last reset. For example, with a winGap
							// of 3, successive wins store 1, 2 and then 3, which is reset to 0
							// just below.
							int winGap = prefs.getInt("WIN_GAP", 0);
							prefsEditor.putInt("WIN_GAP", winGap + 1).commit();
							if (Advertisement.getInstance(activity).isWinGap()) {
								showMachineWinRewardVideoPopup();
							}
							try {
								if (prefs.getInt("WIN_GAP", 0) == 0
										|| prefs.getInt("WIN_GAP", 0) >= Advertisement
										.getInstance(activity).winGap) {
									prefsEditor.putInt("WIN_GAP", 0).commit();
								}
							} catch (Exception e) {
								e.getLocalizedMessage();
							}
							// The count-up starts from the stored total minus this roll's
							// winnings. With 1100 stored and 100 won it starts at 1000, shows 1010
							// on the first tick and reaches 1100 at the end.
							showUserBalance(getTotalCoins() - total_winning_amount,
									total_winning_amount, 0);
							// The buy-more-chips check runs only on winning rolls.
							showBuyMoreChipsPopup();
						} else if (total_winning_amount <= 0) {
							// Losing or even rolls add one to the stored loss counter instead.
							long tuning_total_games_loose = prefs
									.getLong("tuning_total_games_loose", 0);
							prefs.edit()
									.putLong("tuning_total_games_loose",
											tuning_total_games_loose + 1)
									.commit();
						}
						// The coins still on the table decide the button states: with bets left
						// the menu is locked and remove-all is offered.
						double total_placed = Bets.getTotalGameCoinCount();
						// The puck state is copied only here, after every settle method has run.
						// During settlement, LAST_PUCK_ON_OFF therefore still holds the copy made
						// at the end of the previous roll.
						Constants.LAST_PUCK_ON_OFF = Constants.PUCK_ON_OFF;
						if (total_placed > 0) {
							menuBtn.setImageDrawable(activity.getResources()
									.getDrawable(
											R.drawable.menu_button_selector));
							menuBtn.setClickable(false);
							removeBtn
									.setImageDrawable(activity
											.getResources()
											.getDrawable(R.drawable.remove_btn));
							removeBtn.setClickable(true);
							Bets passLineBet = Bets
									.newInstance(GamePlayActivity.ID_IV_PASS_LINE);
							Bets dontPassBet = Bets
									.newInstance(GamePlayActivity.ID_IV_DONT_PASS_BAR);
							// When the only coins left are the pass line and don't pass bets and
							// the puck is on, remove-all is locked again, so those bets stay on
							// the table until the point is decided.
							if (total_placed == dontPassBet.getTotalCoins()
									+ passLineBet.getTotalCoins() && Constants.isPuckON()) {
								removeBtn.setImageDrawable(activity
										.getResources().getDrawable(
												R.drawable.remove_bet_selector));
								removeBtn.setClickable(false);
							}
						} else {
							menuBtn.setImageDrawable(activity.getResources()
									.getDrawable(R.drawable.menu_button));
							menuBtn.setClickable(true);
							removeBtn.setImageDrawable(activity.getResources()
									.getDrawable(R.drawable.remove_bet_selector));
							removeBtn.setClickable(false);
						}
						// The rebet button is enabled only after a 7, and only if the stored rebet
						// snapshot holds any coins. An empty snapshot keeps it disabled.
						list = RebetController.getInstance(activity)
								.getRebetData();
						if (list != null && list.size() > 0) {
							for (Map.Entry<Integer, RepeatBet> entry : list
									.entrySet()) {
								rebeat_count = rebeat_count
										+ list.get(entry.getKey()).getTotalCoins();
							}
							Log.i(">>>>>>>>>>>>>>>>>>",
									">>>>>>>>>>>>>>data is" + rebeat_count);
							if (rebeat_count == 0) {
								rebeatBtn.setImageDrawable(activity
										.getResources().getDrawable(
												R.drawable.rebet2));
								rebeatBtn.setClickable(false);
							} else {
								if (total_dice_value == 7) {
									rebeatBtn.setImageDrawable(activity
											.getResources().getDrawable(
													R.drawable.rebet1));
									rebeatBtn.setClickable(true);
								}
							}
							rebeat_count = 0;
						}
						// The four running statistics are updated through the items_count keys, in
						// order: money won, money lost, bets won and bets lost.
						addAmount(total_winning_amount, items_count[0]);
						Log.i(">>>winning amount", ">>> winning amount"
								+ total_winning_amount);
						addAmount(bet_lose, items_count[1]);
						addAmount(bet_win_count, items_count[2]);
						addAmount(bet_lose_count, items_count[3]);
						// After another 1700 ms the overlay stops taking clicks and the roll
						// button shows its normal image again, so the next roll cannot start while
						// coins are still animating.
						new Handler().postDelayed(new Runnable() {

							@Override
							public void run() {
								ViewGamePlay.transparent_view.setClickable(false);
								rollBtn.setImageDrawable(activity.getResources()
										.getDrawable(R.drawable.roll_btn));

							}
						}, 1700);
					}
				}, 0);
			} catch (Exception e) {
				// If settlement throws, the overlay is still made non-clickable after 2000 ms, so
				// play can continue; the roll button image is not restored on this path.
				e.printStackTrace();
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						ViewGamePlay.transparent_view.setClickable(false);
					}
				}, 2000);
			}
		}
	}

	private void showMachineWinRewardVideoPopup() {
		// The reward video is offered only when Advertisement allows it and the IS_BUYER
		// preference is not set.
		if (Advertisement.getInstance(activity).isToshowMachineWinRewardAdvertisement() && !prefs.getBoolean(Constants.IS_BUYER, false)) {
			try {
				FragmentManager fragmentManager = activity.getSupportFragmentManager();
				// The popup gets the 1280 by 720 layout size through getAdjustedValue, together
				// with the roll's winnings.
				RewardVideosPopup newInstance = RewardVideosPopup.newInstance(rootView.getAdjustedValue(1280, true), rootView.getAdjustedValue(720, false), "WIN", total_winning_amount);
				FragmentTransaction ft = fragmentManager.beginTransaction();
				ft.add(newInstance, "reward_video_popup");
				// commitAllowingStateLoss lets the transaction go through even after the activity
				// has saved its state, where a plain commit would throw.
				ft.commitAllowingStateLoss();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private void showBuyMoreChipsPopup() {
		// && short-circuits here, so getWinningDiceRoleCount, which writes the win statistics, is
		// called only when the server frequency equals 1. The later conditions read it only after
		// it has counted this win.
		int server_buy_popup_freq = prefs.getInt("server_buy_popup_freq", 1);
		// All five conditions must hold. For example, 10 coins won that pay 40 meet the winnings
		// test, since 40 is at least 10 times 4, provided the stored win count exceeds 25, fewer
		// than two popups have been shown this session and SERVER_BUY_COUNT is exactly 4.
		if (server_buy_popup_freq == 1 && getWinningDiceRoleCount() > 25 && total_winning_amount >= bet_win * 4 && Constants.APP_SESSION_COUNT < 2 && prefs.getInt(Constants.SERVER_BUY_COUNT, 0) == 4) {
			try {
				FragmentManager fragmentManager = activity.getSupportFragmentManager();
				BuyMoreChipsPopup
						. newInstance(rootView.getAdjustedValue(1280, true), rootView.getAdjustedValue(720, false)).show(fragmentManager, "BuyMoreChipsPopup");
				// The session counter rises only after show() returns, so a show that throws
				// IllegalStateException does not use up one of the two allowed popups.
				Constants.APP_SESSION_COUNT++;
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
		}
	}

	// Rerolls a seven at random when tuning is active.
	private void setDiceValueWithTuning() {
		// Each die is reduced to 0..5 with % 6; these zero-based values index diceValueArray, and
		// stopDiceAnimation adds 1 to each later.
		diceVal1 = (getRendomDiceValue(0, Integer.MAX_VALUE) % 6);
		diceVal2 = (getRendomDiceValue(0, Integer.MAX_VALUE) % 6);
		// The +2 turns the two zero-based values into the real total. For example, 2 and 3 stand
		// for faces 3 and 4, giving a total of 7.
		int total = diceVal1 + diceVal2 + 2;
		System.out.println("Tuning Bet Placed : " + prefs.getLong("tuning_bet_placed", 0));
		// The tuning state is derived from the stored "tuning_bet_placed" amount, and only a
		// result of 1 enables rerolls.
		int tuning =  CrapsTunning.getInstance(activity)
				.isTunningOverHundred(prefs.getLong("tuning_bet_placed", 0));
		// With tuning on, a 7 is redrawn half the time, and the redraw can again produce a 7 that
		// gets another coin flip. The chance of a 7 drops from 1/6 to 1/11, since p = 1/12 + p/12.
		if (tuning == 1 && total == 7 && getRendomDiceValue(0, Integer.MAX_VALUE) % 2 == 0) {
			setDiceValueWithTuning();
		}
	}

	private int getWinningDiceRoleCount() {
		// Counting a win: the game-winning count and "tuning_total_games_win" each go up by one,
		// the winnings are added to "tuning_total_win_amount", and "tuning_maximum_win" rises if
		// this win is larger.
		int tuning_total_games_win = prefs.getInt(
				Constants.TOTAL_GAME_WINNING, 0);
		prefsEditor = prefs.edit();
		// Stored counts start at 0, so this test passes unless a negative value was stored, in
		// which case the count is not advanced.
		if (tuning_total_games_win >= 0) {
			prefsEditor.putInt(Constants.TOTAL_GAME_WINNING,
					++tuning_total_games_win);
			prefsEditor
					.putLong("tuning_total_games_win",
							prefs.getLong("tuning_total_games_win", 0) + 1)
					.commit();
		}
		// The sum is truncated to a long before it is stored, so fractional winnings are dropped.
		// For example, 500 stored plus 12.5 won stores 512.
		prefsEditor
				.putLong(
						"tuning_total_win_amount",
						(long) (prefs.getLong("tuning_total_win_amount", 0) + total_winning_amount))
				.commit();
		if (prefs.getLong("tuning_maximum_win", 0) < total_winning_amount)
			prefsEditor.putLong("tuning_maximum_win",
					(long) total_winning_amount).commit();
		// The pre-increment inside putInt means the count after this win is returned. For example,
		// a stored 25 writes 26 and returns 26, which passes the > 25 test in
		// showBuyMoreChipsPopup.
		return tuning_total_games_win;
	}

	/**
	 * Used to show winning amount in view and win count in game play
	 */

	public void showUserBalance(final double initialAmount,
								final double winningAmount, double bonus_balance) {

		// Both paths split the winnings into ten equal steps and start counting after 1000 ms. A
		// positive bonus additionally plays the incremental sound first and uses runnableTimer
		// instead of runnable.
		if (bonus_balance > 0) {

			this.bonus_balance = bonus_balance;
			/* check for sound enable or disable */
			if (prefs.getBoolean("SOUND", true)) {
				ArrayList<Integer> ids = new ArrayList<Integer>();
				ids.add(R.raw.incrementalsound);
				media.playSound(ids);
			}
			this.initialAmount = initialAmount;
			this.winning_amount = winningAmount;
			increaseBal = (winningAmount) / 10;
			count = 0;
			handler.postDelayed(runnableTimer, 1000);
		} else {
			this.initialAmount = initialAmount;
			this.winning_amount = winningAmount;

			// For example, 75 won gives steps of 7.5, so the label shows initialAmount + 7.5, + 15
			// and so on up to + 75 before it switches to the stored total.
			increaseBal = (winningAmount) / 10;
			count = 0;
			handler.postDelayed(runnable, 1000);

		}
	}



	public void stopSound() {
		// Stops the call-out queue player only; the music player used by the count-up is left
		// alone.
		media.stopMedia();
	}

	public String convertToFormate(double value) {
		// The pattern groups digits in threes and keeps exactly two decimals: 1234567.8 becomes
		// "$1,234,567.80" and 0 becomes "$0.00". A negative value keeps its sign after the dollar
		// sign, as in "$-5.00".
		DecimalFormat decimalFormat = new DecimalFormat("#,###,##0.00");
		String formatted = decimalFormat.format(value);
		return "$" + formatted;
	}

	public double getTotalCoins() {
		// The balance is stored as a string under "count", with Constants.total_coins as the
		// default. A stored string that is not a number makes Double.valueOf throw
		// NumberFormatException.
		return Double.valueOf((prefs.getString("count", Constants.total_coins)));
	}
	
	// Queues the call-out clips for a roll, starting with the "shooting for" clip of the current puck position
	private void addDiceAfterPutValue(int total_dice_value){
		
		// The point-phase call-out is built in speaking order. For example, with the point on 6
		// and an easy 4 rolled, the clips are "shooting for the six", "four", "easy four", "the
		// roll is", "four".
		Integer the_roll_is = R.raw.craps_the_roll_is;
		Integer pay_the_line = R.raw.craps_pay_the_line;
		
		// The "shooting for" clip has to be queued first, because the list is played in insertion
		// order.
		setFirstSound();
		
		switch(total_dice_value){
		case 2: 
			sound_ids.add(R.raw.craps_snake_eyes);
			break;
		case 3:
			sound_ids.add(R.raw.craps_three);
			sound_ids.add(R.raw.craps_three_three);
			break;
		case 4:
				// Equal faces pick the hard-way clip and unequal faces the easy one; the sum 4 can
				// only be hard as 2 and 2.
				if(diceVal1 == diceVal2){
					sound_ids.add(R.raw.craps_four);
					sound_ids.add(R.raw.craps_hard_four);
				}else{
					sound_ids.add(R.raw.craps_four);
					sound_ids.add(R.raw.craps_easy_four);
				}
				
			// Hitting the point ends the call with "pay the line"; any other point number repeats
			// the total after "the roll is".
			if(total_dice_value == current_puck_on_position){
				sound_ids.add(pay_the_line);
			}else{
				sound_ids.add(the_roll_is); 
				sound_ids.add(R.raw.craps_four);
			}
			break;
			
		case 5:
			sound_ids.add(R.raw.craps_five);
			sound_ids.add(R.raw.craps_five_fever_five);
			
			if(total_dice_value == current_puck_on_position){
				sound_ids.add(pay_the_line);
			}else{
				sound_ids.add(the_roll_is); 
				sound_ids.add(R.raw.craps_five);
			}
			break;
		case 6: 
			if(diceVal1 == diceVal2){
				 sound_ids.add(R.raw.craps_six);
				 sound_ids.add(R.raw.craps_hard_six);
			}else{
				sound_ids.add(R.raw.craps_six);
				sound_ids.add(R.raw.craps_easy_six);
			}
			if(total_dice_value == current_puck_on_position){
				sound_ids.add(pay_the_line);
			}else{
				sound_ids.add(the_roll_is); 
				sound_ids.add(R.raw.craps_six);
			}
			break;
		// A seven out always gets the same two clips, whatever the point was.
		case 7: 
			sound_ids.add(R.raw.craps_sevenout);
			sound_ids.add(R.raw.craps_pay_the_line);
			break;
		case 8: 
			if(diceVal1 == diceVal2){
				sound_ids.add(R.raw.craps_eight);
				sound_ids.add(R.raw.craps_hard_eight);
			}else{
				sound_ids.add(R.raw.craps_eight);
				sound_ids.add(R.raw.craps_easy_eight);
			}
			if(total_dice_value == current_puck_on_position){
				sound_ids.add(pay_the_line);
			}else{
				sound_ids.add(the_roll_is); 
				sound_ids.add(R.raw.craps_eight);
			}
			break;

		case 9: 
			sound_ids.add(R.raw.craps_nine);
			sound_ids.add(R.raw.craps_nine);
			if(total_dice_value == current_puck_on_position){
				sound_ids.add(pay_the_line);
			}else{
				sound_ids.add(the_roll_is); 
				sound_ids.add(R.raw.craps_nine);
			}
			break;

		case 10: 
			if(diceVal1 == diceVal2){
				sound_ids.add(R.raw.craps_ten);
				sound_ids.add(R.raw.craps_hard_ten);
			}else{
				sound_ids.add(R.raw.craps_ten);
				sound_ids.add(R.raw.craps_easy_ten);
			}
			if(total_dice_value == current_puck_on_position){
				sound_ids.add(pay_the_line);
			}else{
				sound_ids.add(the_roll_is); 
				sound_ids.add(R.raw.craps_ten);
			}
			break;
		// 11 and 12 can never be the point, so they always end with "the roll is" and the total,
		// never with "pay the line".
		case 11: 
			sound_ids.add(R.raw.craps_eleven);
			sound_ids.add(R.raw.craps_yo_eleven);
			
			sound_ids.add(the_roll_is); 
			sound_ids.add(R.raw.craps_eleven);
			
			break;
		case 12: 
			sound_ids.add(R.raw.craps_twelve);
			sound_ids.add(R.raw.craps_twelve_twelve);
			sound_ids.add(the_roll_is); 
			sound_ids.add(R.raw.craps_twelve);
			
		break;
		}
	}

	
	// Queues the "shooting for" clip that matches the current puck position, if any
	private void setFirstSound() {

		// Only the six point numbers have a clip; any other value, including the default 0, adds
		// nothing, so the call-out then starts directly with the total.
		switch(current_puck_on_position){ 
		case 4:
			sound_ids.add(R.raw.craps_shooting_for_the_four);
			break;
		case 5: 
			sound_ids.add(R.raw.craps_shooting_for_the_five); 
			break;
		case 6: 
			sound_ids.add(R.raw.craps_shooting_for_the_six);
			break;
		case 8:
			sound_ids.add(R.raw.craps_shooting_for_the_eight); 
			break;
		case 9:
			sound_ids.add(R.raw.craps_shooting_for_the_nine); 
			break;
		case 10:
			sound_ids.add(R.raw.craps_shooting_for_the_ten); 
			break;
		}
	}


	// Queues the call-out clips for a roll, announcing the point for point numbers
private void addDiceIncomingValue(int total_dice_value){
		
		// The come-out call-out follows the "coming out" clip queued by the caller. Point numbers
		// add "the point is" between the total and its hard, easy or nickname clip.
		Integer the_point_is = R.raw.craps_the_point_is;
		Integer pay_the_line = R.raw.craps_pay_the_line;
		
		switch(total_dice_value){ 
		case 2:
			sound_ids.add(R.raw.craps_two);
			sound_ids.add(R.raw.craps_craps_two); 
			break;
		case 3:
			sound_ids.add(R.raw.craps_three);
			sound_ids.add(R.raw.craps_three_three);
			break;
		case 4:  
			if(diceVal1 == diceVal2){ 
				//4 four hard 
				sound_ids.add(R.raw.craps_four);
				sound_ids.add(the_point_is);
				sound_ids.add(R.raw.craps_hard_four);
			}else{ 
				//4 four easy
				sound_ids.add(R.raw.craps_four);
				sound_ids.add(the_point_is);
				sound_ids.add(R.raw.craps_easy_four);
			}
			break;
		case 5:
			sound_ids.add(R.raw.craps_five);
			sound_ids.add(the_point_is);
			sound_ids.add(R.raw.craps_five_fever_five); 
			break;
			
		case 6:
			if(diceVal1 == diceVal2){
				//6 six hard
				 sound_ids.add(R.raw.craps_six);
				 sound_ids.add(the_point_is);
				 sound_ids.add(R.raw.craps_hard_six); 
			}else{  
				//6 six easy
				sound_ids.add(R.raw.craps_six); 
				sound_ids.add(the_point_is);
				sound_ids.add(R.raw.craps_easy_six);
			}
			break;
		// A 7 on the come-out uses the same seven and pay-the-line clips as a seven out with the
		// puck on.
		case 7:
			sound_ids.add(R.raw.craps_sevenout);
			sound_ids.add(pay_the_line);
			break;
		case 8:
			if(diceVal1 == diceVal2){
				//8 eight hard
				sound_ids.add(R.raw.craps_eight);
				sound_ids.add(the_point_is);
				sound_ids.add(R.raw.craps_hard_eight);
			}else{
				//8 eight easy
				sound_ids.add(R.raw.craps_eight);
				sound_ids.add(the_point_is);
				sound_ids.add(R.raw.craps_easy_eight);
			}
			
			break;
		case 9:
			sound_ids.add(R.raw.craps_nine);
			sound_ids.add(the_point_is);
			sound_ids.add(R.raw.craps_nine);
			break;
		case 10:
			if(diceVal1 == diceVal2){
				sound_ids.add(R.raw.craps_ten);
				sound_ids.add(the_point_is);
				sound_ids.add(R.raw.craps_hard_ten);
				
			}else{
				sound_ids.add(R.raw.craps_ten);
				sound_ids.add(the_point_is);
				sound_ids.add(R.raw.craps_easy_ten);
			}
			break;
		// 11 on the come-out ends with "pay the line", while 2, 3 and 12 only name the craps
		// total.
		case 11: 
			sound_ids.add(R.raw.craps_yo_eleven); 
			sound_ids.add(pay_the_line);
			break;
		case 12:
			sound_ids.add(R.raw.craps_twelve); 
			sound_ids.add(R.raw.craps_twelve_twelve);
			break;
		}
	}

	// Plays the given sound after the given delay in milliseconds, if sound is on
	private void PlayDelaySound( final int soundID, int timeduration) {
		// A new Handler is made for every clip, bound to the calling thread's Looper. The sound
		// flag and sound pool are checked when the clip fires, so turning sound off during the
		// delay silences it.
		new Handler().postDelayed(new Runnable() { 
			@Override
			public void run() {
				if (sound && poolObj != null) {
					poolObj.playSound(soundID);
				}
			}
		}, timeduration);
	}

    /**
     * Sweeps every bet still on the table after a 7. Each block records the coins as lost through
     * Constants.passLineLoseCoinCalculation, adds them to bet_lose, counts one lost bet, removes
     * the bet from Bets and sends its container to the dust bin if the view exists.
     */
    private void setRemove7Bets(){

        //passline bet
        Bets betsforpassline = Bets.newInstance(GamePlayActivity.ID_IV_PASS_LINE);
        // The Bets object is created before the view lookup, and the model is cleared even when
        // the view is missing; only the animation depends on the view.
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.PASSLINE_VIEW);

        if(betsforpassline.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(betsforpassline.getTotalCoins());
            bet_lose = bet_lose+ (double) betsforpassline.getTotalCoins();
            bet_lose_count++;
            Bets.removePassLineBet();
            if(passline_view!=null)
                translateLostCoins(passline_view);

        }

        //passline odd bet
        betsforpassline = Bets.newInstance(GamePlayActivity.ID_IV_PASS_LINE_ODD);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.PASSLINE_VIEW_ODD);

        if(betsforpassline.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(betsforpassline.getTotalCoins());
            bet_lose = bet_lose+ (double) betsforpassline.getTotalCoins();
            bet_lose_count++;
            Bets.removePassLineBetOdd();
            if(passline_view!=null)
                translateLostCoins(passline_view);

        }

        //dont passline bet
         betsforpassline = Bets.newInstance(GamePlayActivity.ID_IV_DONT_PASS_BAR);
         passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.DONT_PASSLINE_VIEW);

        if(betsforpassline.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(betsforpassline.getTotalCoins());
            bet_lose = bet_lose+(double)betsforpassline.getTotalCoins();
            bet_lose_count++;
            Bets.removeDontPassLineBet();
            if(passline_view!=null)
                translateLostCoins(passline_view);

        }

        //dont passline odd bet
        betsforpassline = Bets.newInstance(GamePlayActivity.ID_IV_DONT_PASS_BAR_ODD_BET);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.DONT_PASSLINE_VIEW_ODD);

        if(betsforpassline.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(betsforpassline.getTotalCoins());
            bet_lose = bet_lose+(double)betsforpassline.getTotalCoins();
            bet_lose_count++;
            Bets.removeDontPassLineBetOdd();
            if(passline_view!=null)
                translateLostCoins(passline_view);

        }

        //field bet
       Bets betsforfield = Bets.newInstance(GamePlayActivity.ID_IV_FIELD);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.FIELD_BET);

        if(betsforfield.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(betsforfield.getTotalCoins());
            bet_lose = bet_lose+(double)betsforfield.getTotalCoins();
            bet_lose_count++;
            Bets.removeFieldBet();
            if(passline_view!=null)
                translateLostCoins(passline_view);

        }

        //big 6
       Bets betsfor6big = Bets.newInstance(GamePlayActivity.ID_IV_BIG_6);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.BIG_6);

        if(betsfor6big.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(betsfor6big.getTotalCoins());
            bet_lose = bet_lose+(double)betsfor6big.getTotalCoins();
            bet_lose_count++;
            Bets.removeBig6Bet();
            if(passline_view!=null)
                translateLostCoins(passline_view);

        }

        //big 8
       Bets betsfor8big = Bets.newInstance(GamePlayActivity.ID_IV_BIG_8);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.BIG_8);

        if(betsfor8big.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(betsfor8big.getTotalCoins());
            bet_lose = bet_lose+(double)betsfor8big.getTotalCoins();
            bet_lose_count++;
            Bets.removeBig8Bet();
            if(passline_view!=null)
                translateLostCoins(passline_view);

        }

        //come bet
       Bets no_maincomebet = Bets.newInstance(GamePlayActivity.ID_IV_COME);
        // The come bar and don't come bar coins live in containers found through GamePlayActivity
        // ids, not ParentRelativeViewIDs, unlike the other bets in this sweep.
        passline_view = (RelativeLayout)activity.findViewById(GamePlayActivity.ID_IV_COME_COIN_PARENT_VIEW);

        if(no_maincomebet.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(no_maincomebet.getTotalCoins());
            bet_lose = bet_lose+(double)no_maincomebet.getTotalCoins();
            bet_lose_count++;
            Bets.removeComeBet();
            if(passline_view!=null)
                translateLostCoins(passline_view);

        }

        //dont come bet
       Bets no_maindontcomebet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_BAR);
        passline_view = (RelativeLayout)activity.findViewById(GamePlayActivity.ID_IV_DONT_COME_COIN_PARENT_VIEW);

        if(no_maindontcomebet.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(no_maindontcomebet.getTotalCoins());
            bet_lose = bet_lose+(double)no_maindontcomebet.getTotalCoins();
            bet_lose_count++;
            Bets.removeDontComeBet();
            if(passline_view!=null)
                translateLostCoins(passline_view);

        }

       // Place bets on 4 through 10 are swept only when LAST_PUCK_ON_OFF was on, the puck state as
       // of the previous roll's end; with the puck off they stay on the table after a 7.
       if(Constants.LAST_PUCK_ON_OFF) {

           //4
           Bets betsfor4 = Bets.newInstance(GamePlayActivity.ID_IV_FOUR);
           passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.FOUR_BET);

       if (betsfor4.getTotalCoins() > 0) {
           Constants.passLineLoseCoinCalculation(betsfor4.getTotalCoins());
           bet_lose = bet_lose + (double) betsfor4.getTotalCoins();
           bet_lose_count++;
           Bets.remove4bet();
           if (passline_view != null)
               translateLostCoins(passline_view);

       }
       }
        //5
       if(Constants.LAST_PUCK_ON_OFF) {
           Bets betsfor5 = Bets.newInstance(GamePlayActivity.ID_IV_FIVE);
           passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.FIVE_BET);

       if (betsfor5.getTotalCoins() > 0) {
           Constants.passLineLoseCoinCalculation(betsfor5.getTotalCoins());
           bet_lose = bet_lose + (double) betsfor5.getTotalCoins();
           bet_lose_count++;
           Bets.remove5bet();
           if (passline_view != null)
               translateLostCoins(passline_view);

       }
       }

        //6
       if(Constants.LAST_PUCK_ON_OFF) {
           Bets betsfor6 = Bets.newInstance(GamePlayActivity.ID_IV_SIX);
           passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.SIX_BET);

       if (betsfor6.getTotalCoins() > 0) {
           Constants.passLineLoseCoinCalculation(betsfor6.getTotalCoins());
           bet_lose = bet_lose + (double) betsfor6.getTotalCoins();
           bet_lose_count++;
           Bets.remove6bet();
           if (passline_view != null)
               translateLostCoins(passline_view);

       }
       }
        //8
       if(Constants.LAST_PUCK_ON_OFF) {
           Bets betsfor8 = Bets.newInstance(GamePlayActivity.ID_IV_EIGHT);
           passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.EIGHT_BET);

       if (betsfor8.getTotalCoins() > 0) {
           Constants.passLineLoseCoinCalculation(betsfor8.getTotalCoins());
           bet_lose = bet_lose + (double) betsfor8.getTotalCoins();
           bet_lose_count++;
           Bets.remove8bet();
           if (passline_view != null)
               translateLostCoins(passline_view);

       }
       }
        //9
       if(Constants.LAST_PUCK_ON_OFF) {
           Bets betsfor9 = Bets.newInstance(GamePlayActivity.ID_IV_NINE);
           passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.NINE_BET);

           if (betsfor9.getTotalCoins() > 0) {
               Constants.passLineLoseCoinCalculation(betsfor9.getTotalCoins());
               bet_lose = bet_lose + (double) betsfor9.getTotalCoins();
               bet_lose_count++;
               Bets.remove9bet();
               if (passline_view != null)
                   translateLostCoins(passline_view);

           }
       }
        //10
       if(Constants.LAST_PUCK_ON_OFF) {
           Bets betsfor10 = Bets.newInstance(GamePlayActivity.ID_IV_TEN);
           passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.TEN_BET);

           if (betsfor10.getTotalCoins() > 0) {
               Constants.passLineLoseCoinCalculation(betsfor10.getTotalCoins());
               bet_lose = bet_lose + (double) betsfor10.getTotalCoins();
               bet_lose_count++;
               Bets.remove10bet();
               if (passline_view != null)
                   translateLostCoins(passline_view);

           }
       }

       //come 4
       Bets come_4 = Bets.newInstance(GamePlayActivity.ID_IV_COME_FOUR_BET);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.COME_FOUR_TOP_BET);

       if(come_4.getTotalCoins()>0) {
           Constants.passLineLoseCoinCalculation(come_4.getTotalCoins());
           bet_lose = bet_lose + (double) come_4.getTotalCoins();
           bet_lose_count++;
           Bets.removeComeFourBet();
           if (passline_view != null)
               translateLostCoins(passline_view);

       }


       Bets come_4_odd = Bets.newInstance(GamePlayActivity.ID_IV_COME_FOUR_ODD_BET);
       passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.COME_FOUR_TOP_BET_ODD);

       if(come_4_odd.getTotalCoins()>0) {
           Constants.passLineLoseCoinCalculation(come_4_odd.getTotalCoins());
           bet_lose = bet_lose + (double) come_4_odd.getTotalCoins();
           bet_lose_count++;
           Bets.removeComeFourOddBet();
           if (passline_view != null)
               translateLostCoins(passline_view);

       }

       //come 5
       Bets come_5 = Bets.newInstance(GamePlayActivity.ID_IV_COME_FIVE_BET);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.COME_FIVE_TOP_BET);

       if(come_5.getTotalCoins()>0) {
           Constants.passLineLoseCoinCalculation(come_5.getTotalCoins());
           bet_lose = bet_lose + (double) come_5.getTotalCoins();
           bet_lose_count++;
           Bets.removeComeFiveBet();
           if (passline_view != null)
               translateLostCoins(passline_view);

       }

       Bets come_5_odd = Bets.newInstance(GamePlayActivity.ID_IV_COME_FIVE_ODD_BET);
       passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.COME_FIVE_TOP_BET_ODD);

       if(come_5_odd.getTotalCoins()>0) {
           Constants.passLineLoseCoinCalculation(come_5_odd.getTotalCoins());
           bet_lose = bet_lose + (double) come_5_odd.getTotalCoins();
           bet_lose_count++;
           Bets.removeComeFiveOddBet();
           if (passline_view != null)
               translateLostCoins(passline_view);

       }


       //come 6
       Bets come_6 = Bets.newInstance(GamePlayActivity.ID_IV_COME_SIX_BET);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.COME_SIX_TOP_BET);

       if(come_6.getTotalCoins()>0) {
           Constants.passLineLoseCoinCalculation(come_6.getTotalCoins());
           bet_lose = bet_lose + (double) come_6.getTotalCoins();
           bet_lose_count++;
           Bets.removeComeSixBet();
           if (passline_view != null)
               translateLostCoins(passline_view);

       }

       Bets come_6_odd = Bets.newInstance(GamePlayActivity.ID_IV_COME_SIX_ODD_BET);
       passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.COME_SIX_TOP_BET_ODD);

       if(come_6_odd.getTotalCoins()>0) {
           Constants.passLineLoseCoinCalculation(come_6_odd.getTotalCoins());
           bet_lose = bet_lose + (double) come_6_odd.getTotalCoins();
           bet_lose_count++;
           Bets.removeComeSixOddBet();
           if (passline_view != null)
               translateLostCoins(passline_view);

       }

       //come 8
       Bets come_8 = Bets.newInstance(GamePlayActivity.ID_IV_COME_EIGHT_BET);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.COME_EIGHT_TOP_BET);

       if(come_8.getTotalCoins()>0) {
           Constants.passLineLoseCoinCalculation(come_8.getTotalCoins());
           bet_lose = bet_lose + (double) come_8.getTotalCoins();
           bet_lose_count++;
           Bets.removeComeEightBet();
           if (passline_view != null)
               translateLostCoins(passline_view);

       }

       Bets come_8_odd = Bets.newInstance(GamePlayActivity.ID_IV_COME_EIGHT_ODD_BET);
       passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.COME_EIGHT_TOP_BET_ODD);

       if(come_8_odd.getTotalCoins()>0) {
           Constants.passLineLoseCoinCalculation(come_8_odd.getTotalCoins());
           bet_lose = bet_lose + (double) come_8_odd.getTotalCoins();
           bet_lose_count++;
           Bets.removeComeEightOddBet();
           if (passline_view != null)
               translateLostCoins(passline_view);

       }

       //come 9
       Bets come_9 = Bets.newInstance(GamePlayActivity.ID_IV_COME_NINE_BET);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.COME_NINE_TOP_BET);

       if(come_9.getTotalCoins()>0) {
           Constants.passLineLoseCoinCalculation(come_9.getTotalCoins());
           bet_lose = bet_lose + (double) come_9.getTotalCoins();
           bet_lose_count++;
           Bets.removeComeNineBet();
           if (passline_view != null)
               translateLostCoins(passline_view);

       }

       Bets come_9_odd = Bets.newInstance(GamePlayActivity.ID_IV_COME_NINE_ODD_BET);
       passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.COME_NINE_TOP_BET_ODD);

       if(come_9_odd.getTotalCoins()>0) {
           Constants.passLineLoseCoinCalculation(come_9_odd.getTotalCoins());
           bet_lose = bet_lose + (double) come_9_odd.getTotalCoins();
           bet_lose_count++;
           Bets.removeComeNineOddBet();
           if (passline_view != null)
               translateLostCoins(passline_view);

       }

       //come 10
       Bets come_10 = Bets.newInstance(GamePlayActivity.ID_IV_COME_TEN_BET);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.COME_TEN_TOP_BET);

       if(come_10.getTotalCoins()>0) {
           Constants.passLineLoseCoinCalculation(come_10.getTotalCoins());
           bet_lose = bet_lose + (double) come_10.getTotalCoins();
           bet_lose_count++;
           Bets.removeComeTenBet();
           if (passline_view != null)
               translateLostCoins(passline_view);

       }

       Bets come_10_odd = Bets.newInstance(GamePlayActivity.ID_IV_COME_TEN_ODD_BET);
       passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.COME_TEN_TOP_BET_ODD);

       if(come_10_odd.getTotalCoins()>0) {
           Constants.passLineLoseCoinCalculation(come_10_odd.getTotalCoins());
           bet_lose = bet_lose + (double) come_10_odd.getTotalCoins();
           bet_lose_count++;
           Bets.removeComeTenOddBet();
           if (passline_view != null)
               translateLostCoins(passline_view);

       }



        //Don't come 4
        Bets dont_come_4 = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_FOUR_BET);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.DONT_COME_FOUR_TOP_BET);

        if(dont_come_4.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(dont_come_4.getTotalCoins());
            bet_lose = bet_lose + (double) dont_come_4.getTotalCoins();
            bet_lose_count++;
            Bets.removeDontComeFourBet();
            if (passline_view != null)
                translateLostCoins(passline_view);

        }

        Bets dont_come_4_odd = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_FOUR_ODD_BET);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.DONT_COME_FOUR_TOP_BET_ODD);

        if(dont_come_4_odd.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(dont_come_4_odd.getTotalCoins());
            bet_lose = bet_lose + (double) dont_come_4_odd.getTotalCoins();
            bet_lose_count++;
            Bets.removeDontComeFourOddBet();
            if (passline_view != null)
                translateLostCoins(passline_view);

        }

        //Don't come 5
        Bets dont_come_5 = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_FIVE_BET);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.DONT_COME_FIVE_TOP_BET);

        if(dont_come_5.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(dont_come_5.getTotalCoins());
            bet_lose = bet_lose + (double) dont_come_5.getTotalCoins();
            bet_lose_count++;
            Bets.removeDontComeFiveBet();
            if (passline_view != null)
                translateLostCoins(passline_view);

        }

        Bets dont_come_5_odd = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_FIVE_ODD_BET);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.DONT_COME_FIVE_TOP_BET_ODD);

        if(dont_come_5_odd.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(dont_come_5_odd.getTotalCoins());
            bet_lose = bet_lose + (double) dont_come_5_odd.getTotalCoins();
            bet_lose_count++;
            Bets.removeDontComeFiveOddBet();
            if (passline_view != null)
                translateLostCoins(passline_view);

        }

        //Don't come 6
        Bets dont_come_6 = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_SIX_BET);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.DONT_COME_SIX_TOP_BET);

        if(dont_come_6.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(dont_come_6.getTotalCoins());
            bet_lose = bet_lose + (double) dont_come_6.getTotalCoins();
            bet_lose_count++;
            Bets.removeDontComeSixBet();
            if (passline_view != null)
                translateLostCoins(passline_view);

        }

        Bets dont_come_6_odd = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_SIX_ODD_BET);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.DONT_COME_SIX_TOP_BET_ODD);

        if(dont_come_6_odd.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(dont_come_6_odd.getTotalCoins());
            bet_lose = bet_lose + (double) dont_come_6_odd.getTotalCoins();
            bet_lose_count++;
            Bets.removeDontComeSixOddBet();
            if (passline_view != null)
                translateLostCoins(passline_view);

        }

        //Don't come 8
        Bets dont_come_8 = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_EIGHT_BET);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.DONT_COME_EIGHT_TOP_BET);

        if(dont_come_8.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(dont_come_8.getTotalCoins());
            bet_lose = bet_lose + (double) dont_come_8.getTotalCoins();
            bet_lose_count++;
            Bets.removeDontComeEightBet();
            if (passline_view != null)
                translateLostCoins(passline_view);

        }

        Bets dont_come_8_odd = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_EIGHT_ODD_BET);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.DONT_COME_EIGHT_TOP_BET_ODD);

        if(dont_come_8_odd.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(dont_come_8_odd.getTotalCoins());
            bet_lose = bet_lose + (double) dont_come_8_odd.getTotalCoins();
            bet_lose_count++;
            Bets.removeDontComeEightOddBet();
            if (passline_view != null)
                translateLostCoins(passline_view);

        }

        //Don't come 9
        Bets dont_come_9 = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_NINE_BET);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.DONT_COME_NINE_TOP_BET);

        if(dont_come_9.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(dont_come_9.getTotalCoins());
            bet_lose = bet_lose + (double) dont_come_9.getTotalCoins();
            bet_lose_count++;
            Bets.removeDontComeNineBet();
            if (passline_view != null)
                translateLostCoins(passline_view);

        }

        Bets dont_come_9_odd = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_NINE_ODD_BET);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.DONT_COME_NINE_TOP_BET_ODD);

        if(dont_come_9_odd.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(dont_come_9_odd.getTotalCoins());
            bet_lose = bet_lose + (double) dont_come_9_odd.getTotalCoins();
            bet_lose_count++;
            Bets.removeDontComeNineOddBet();
            if (passline_view != null)
                translateLostCoins(passline_view);

        }

        //Don't come 10
        Bets dont_come_10 = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_TEN_BET);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.DONT_COME_TEN_TOP_BET);

        if(dont_come_10.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(dont_come_10.getTotalCoins());
            bet_lose = bet_lose + (double) dont_come_10.getTotalCoins();
            bet_lose_count++;
            Bets.removeDontComeTenBet();
            if (passline_view != null)
                translateLostCoins(passline_view);

        }

        Bets dont_come_10_odd = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_TEN_ODD_BET);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.DONT_COME_TEN_TOP_BET_ODD);

        if(dont_come_10_odd.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(dont_come_10_odd.getTotalCoins());
            bet_lose = bet_lose + (double) dont_come_10_odd.getTotalCoins();
            bet_lose_count++;
            Bets.removeDontComeTenOddBet();
            if (passline_view != null)
                translateLostCoins(passline_view);

        }

        // lower bets are only lost while the puck is on
        if(Constants.LAST_PUCK_ON_OFF) {

            //4 lower
            Bets new_betsfor4 = Bets.newInstance(GamePlayActivity.ID_IV_FOUR_LOWER);
            passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.FOUR_LOWER);

            if (new_betsfor4.getTotalCoins() > 0) {
                Constants.passLineLoseCoinCalculation(new_betsfor4.getTotalCoins());
                bet_lose = bet_lose + (double) new_betsfor4.getTotalCoins();
                bet_lose_count++;
                Bets.removeFourLower();
                if (passline_view != null)
                    translateLostCoins(passline_view);

            }

        }
            //4 mid
            Bets new_betsfor4_mid = Bets.newInstance(GamePlayActivity.ID_IV_FOUR_MIDDLE);
            passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.FOUR_MIDDLE);

            if (new_betsfor4_mid.getTotalCoins() > 0) {
                Constants.passLineLoseCoinCalculation(new_betsfor4_mid.getTotalCoins());
                bet_lose = bet_lose + (double) new_betsfor4_mid.getTotalCoins();
                bet_lose_count++;
                Bets.removeFourMiddle();
                if (passline_view != null)
                    translateLostCoins(passline_view);

            }


            //4 upper
            Bets new_betsfor4_upper = Bets.newInstance(GamePlayActivity.ID_IV_FOUR_UPPER);
            // Upper bets are swept regardless of puck state; on a 7, setUpper has already paid and
            // removed any it found.
            passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.FOUR_UPPER);

            if (new_betsfor4_upper.getTotalCoins() > 0) {
                Constants.passLineLoseCoinCalculation(new_betsfor4_upper.getTotalCoins());
                bet_lose = bet_lose + (double) new_betsfor4_upper.getTotalCoins();
                bet_lose_count++;
                Bets.removeFourUpper();
                if (passline_view != null)
                    translateLostCoins(passline_view);

            }

            if(Constants.LAST_PUCK_ON_OFF) {


                //5 lower
                Bets five_lower = Bets.newInstance(GamePlayActivity.ID_IV_FIVE_LOWER);
                passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.FIVE_LOWER);

                if (five_lower.getTotalCoins() > 0) {
                    Constants.passLineLoseCoinCalculation(five_lower.getTotalCoins());
                    bet_lose = bet_lose + (double) five_lower.getTotalCoins();
                    bet_lose_count++;
                    Bets.removeFiveLower();
                    if (passline_view != null)
                        translateLostCoins(passline_view);

                }
            }
                //5 middle
                Bets five_mid = Bets.newInstance(GamePlayActivity.ID_IV_FIVE_MIDDLE);
                passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.FIVE_MIDDLE);

                if (five_mid.getTotalCoins() > 0) {
                    Constants.passLineLoseCoinCalculation(five_mid.getTotalCoins());
                    bet_lose = bet_lose + (double) five_mid.getTotalCoins();
                    bet_lose_count++;
                    Bets.removeFiveMiddle();
                    if (passline_view != null)
                        translateLostCoins(passline_view);

                }

                //5 upper
                Bets five_bets_upper = Bets.newInstance(GamePlayActivity.ID_IV_FIVE_UPPER);
                passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.FIVE_UPPER);

                if (five_bets_upper.getTotalCoins() > 0) {
                    Constants.passLineLoseCoinCalculation(five_bets_upper.getTotalCoins());
                    bet_lose = bet_lose + (double) five_bets_upper.getTotalCoins();
                    bet_lose_count++;
                    Bets.removeFiveUpper();
                    if (passline_view != null)
                        translateLostCoins(passline_view);

                }

                if(Constants.LAST_PUCK_ON_OFF) {

                    //6 lower
                    Bets six_lower = Bets.newInstance(GamePlayActivity.ID_IV_SIX_LOWER);
                    passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.SIX_LOWER);

                    if (six_lower.getTotalCoins() > 0) {
                        Constants.passLineLoseCoinCalculation(six_lower.getTotalCoins());
                        bet_lose = bet_lose + (double) six_lower.getTotalCoins();
                        bet_lose_count++;
                        Bets.removeSixLower();
                        if (passline_view != null)
                            translateLostCoins(passline_view);

                    }

                }
                //6 middle
                Bets six_mid = Bets.newInstance(GamePlayActivity.ID_IV_SIX_MIDDLE);
                passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.SIX_MIDDLE);

                if (six_mid.getTotalCoins() > 0) {
                    Constants.passLineLoseCoinCalculation(six_mid.getTotalCoins());
                    bet_lose = bet_lose + (double) six_mid.getTotalCoins();
                    bet_lose_count++;
                    Bets.removeSixMiddle();
                    if (passline_view != null)
                        translateLostCoins(passline_view);

                }

                //6 upper
                Bets six_bets_upper = Bets.newInstance(GamePlayActivity.ID_IV_SIX_UPPER);
                passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.SIX_UPPER);

                if (six_bets_upper.getTotalCoins() > 0) {
                    Constants.passLineLoseCoinCalculation(six_bets_upper.getTotalCoins());
                    bet_lose = bet_lose + (double) six_bets_upper.getTotalCoins();
                    bet_lose_count++;
                    Bets.removeSixUpper();
                    if (passline_view != null)
                        translateLostCoins(passline_view);

                }
                if(Constants.LAST_PUCK_ON_OFF) {


                    //8 lower
                    Bets eight_lower = Bets.newInstance(GamePlayActivity.ID_IV_EIGHT_LOWER);
                    passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.EIGHT_LOWER);

                    if (eight_lower.getTotalCoins() > 0) {
                        Constants.passLineLoseCoinCalculation(eight_lower.getTotalCoins());
                        bet_lose = bet_lose + (double) eight_lower.getTotalCoins();
                        bet_lose_count++;
                        Bets.removeEightLower();
                        if (passline_view != null)
                            translateLostCoins(passline_view);

                    }
                }
                //8 middle
                Bets eight_mid = Bets.newInstance(GamePlayActivity.ID_IV_EIGHT_MIDDLE);
                passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.EIGHT_MIDDLE);

                if (eight_mid.getTotalCoins() > 0) {
                    Constants.passLineLoseCoinCalculation(eight_mid.getTotalCoins());
                    bet_lose = bet_lose + (double) eight_mid.getTotalCoins();
                    bet_lose_count++;
                    Bets.removeEightMiddle();
                    if (passline_view != null)
                        translateLostCoins(passline_view);

                }

                //8 upper
                Bets eight_bets_upper = Bets.newInstance(GamePlayActivity.ID_IV_EIGHT_UPPER);
                passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.EIGHT_UPPER);

                if (eight_bets_upper.getTotalCoins() > 0) {
                    Constants.passLineLoseCoinCalculation(eight_bets_upper.getTotalCoins());
                    bet_lose = bet_lose + (double) eight_bets_upper.getTotalCoins();
                    bet_lose_count++;
                    Bets.removeEightUpper();
                    if (passline_view != null)
                        translateLostCoins(passline_view);

                }

                if(Constants.LAST_PUCK_ON_OFF) {


                    //9 lower
                    Bets nine_lower = Bets.newInstance(GamePlayActivity.ID_IV_NINE_LOWER);
                    passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.NINE_LOWER);

                    if (nine_lower.getTotalCoins() > 0) {
                        Constants.passLineLoseCoinCalculation(nine_lower.getTotalCoins());
                        bet_lose = bet_lose + (double) nine_lower.getTotalCoins();
                        bet_lose_count++;
                        Bets.removeNineLower();
                        if (passline_view != null)
                            translateLostCoins(passline_view);

                    }

                }
                //9 middle
                Bets nine_mid = Bets.newInstance(GamePlayActivity.ID_IV_NINE_MIDDLE);
                passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.NINE_MIDDLE);

                if (nine_mid.getTotalCoins() > 0) {
                    Constants.passLineLoseCoinCalculation(nine_mid.getTotalCoins());
                    bet_lose = bet_lose + (double) nine_mid.getTotalCoins();
                    bet_lose_count++;
                    Bets.removeNineMiddle();
                    if (passline_view != null)
                        translateLostCoins(passline_view);

                }

                //9 upper
                Bets nine_bets_upper = Bets.newInstance(GamePlayActivity.ID_IV_NINE_UPPER);
                passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.NINE_UPPER);

                if (nine_bets_upper.getTotalCoins() > 0) {
                    Constants.passLineLoseCoinCalculation(nine_bets_upper.getTotalCoins());
                    bet_lose = bet_lose + (double) nine_bets_upper.getTotalCoins();
                    bet_lose_count++;
                    Bets.removeNineUpper();
                    if (passline_view != null)
                        translateLostCoins(passline_view);

                }

                if(Constants.LAST_PUCK_ON_OFF){

                    //10 lower
                    Bets ten_lower = Bets.newInstance(GamePlayActivity.ID_IV_TEN_LOWER);
                    passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.TEN_LOWER);

                    if (ten_lower.getTotalCoins() > 0) {
                        Constants.passLineLoseCoinCalculation(ten_lower.getTotalCoins());
                        bet_lose = bet_lose + (double) ten_lower.getTotalCoins();
                        bet_lose_count++;
                        Bets.removeTenLower();
                        if (passline_view != null)
                            translateLostCoins(passline_view);

                    }

                }
                //10 middle
                Bets te_mid = Bets.newInstance(GamePlayActivity.ID_IV_TEN_MIDDLE);
                passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.TEN_MIDDLE);

                if (te_mid.getTotalCoins() > 0) {
                    Constants.passLineLoseCoinCalculation(te_mid.getTotalCoins());
                    bet_lose = bet_lose + (double) te_mid.getTotalCoins();
                    bet_lose_count++;
                    Bets.removeTenMiddle();
                    if (passline_view != null)
                        translateLostCoins(passline_view);

                }

                //10 upper
                Bets ten_bets_upper = Bets.newInstance(GamePlayActivity.ID_IV_TEN_UPPER);
                passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.TEN_UPPER);

                if (ten_bets_upper.getTotalCoins() > 0) {
                    Constants.passLineLoseCoinCalculation(ten_bets_upper.getTotalCoins());
                    bet_lose = bet_lose + (double) ten_bets_upper.getTotalCoins();
                    bet_lose_count++;
                    Bets.removeTenUpper();
                    if (passline_view != null)
                        translateLostCoins(passline_view);

                }

        //seven craps
       Bets hard_way = Bets.newInstance(GamePlayActivity.ID_IV_SEVEN_CRAPS);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.SEVEN_CRAPS);

        if(hard_way.getTotalCoins()>0) {
           Constants.passLineLoseCoinCalculation(hard_way.getTotalCoins());
            bet_lose = bet_lose+(double)hard_way.getTotalCoins();
            bet_lose_count++;
            Bets.removeSevenCrapsbet();
            if(passline_view!=null)
                translateLostCoins(passline_view);

        }

        //hard ways
        Bets double_3_bet = Bets.newInstance(GamePlayActivity.ID_IV_DOUBLE_3);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.DOUBLE_THREE);

        if(double_3_bet.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(double_3_bet.getTotalCoins());
            bet_lose = bet_lose+(double)double_3_bet.getTotalCoins();
            bet_lose_count++;
            Bets.removeDouble_3_bet();
            if(passline_view!=null)
                translateLostCoins(passline_view);

        }

        Bets double_5_bet = Bets.newInstance(GamePlayActivity.ID_IV_DOUBLE_5);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.DOUBLE_FIVE);

        if(double_5_bet.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(double_5_bet.getTotalCoins());
            bet_lose = bet_lose+(double)double_5_bet.getTotalCoins();
            bet_lose_count++;
            Bets.removeDouble_5_bet();
            if(passline_view!=null)
                translateLostCoins(passline_view);

        }

        Bets double_4_bet = Bets.newInstance(GamePlayActivity.ID_IV_DOUBLE_4);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.DOUBLE_FOUR);

        if(double_4_bet.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(double_4_bet.getTotalCoins());
            bet_lose = bet_lose+(double)double_4_bet.getTotalCoins();
            bet_lose_count++;
            Bets.removeDouble_4_bet();
            if(passline_view!=null)
                translateLostCoins(passline_view);

        }

        Bets double_2_bet = Bets.newInstance(GamePlayActivity.ID_IV_DOUBLE_2);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.DOUBLE_TWO);

        if(double_2_bet.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(double_2_bet.getTotalCoins());
            bet_lose = bet_lose+(double)double_2_bet.getTotalCoins();
            bet_lose_count++;
            Bets.removeDouble_2_bet();
            if(passline_view!=null)
                translateLostCoins(passline_view);

        }


        //crap 2- 3- 12
        Bets one_two_bet = Bets.newInstance(GamePlayActivity.ID_IV_1_2);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.ONE_TWO);

        if(one_two_bet.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(one_two_bet.getTotalCoins());
            bet_lose = bet_lose+(double)one_two_bet.getTotalCoins();
            bet_lose_count++;
            Bets.remove_1_2_bet();
            if(passline_view!=null)
                translateLostCoins(passline_view);

        }


        Bets double_1_bet = Bets.newInstance(GamePlayActivity.ID_IV_DOUBLE_1);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.DOUBLE_ONE);

        if(double_1_bet.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(double_1_bet.getTotalCoins());
            bet_lose = bet_lose+(double)double_1_bet.getTotalCoins();
            bet_lose_count++;
            Bets.removeDouble_1_bet();
            if(passline_view!=null)
                translateLostCoins(passline_view);

        }

        Bets double_6_bet = Bets.newInstance(GamePlayActivity.ID_IV_DOUBLE_6);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.DOUBLE_SIX);

        if(double_6_bet.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(double_6_bet.getTotalCoins());
            bet_lose = bet_lose+(double)double_6_bet.getTotalCoins();
            bet_lose_count++;
            Bets.removeDouble_6_bet();
            if(passline_view!=null)
                translateLostCoins(passline_view);

        }

        //6_5
        Bets six_5_1_bet = Bets.newInstance(GamePlayActivity.ID_IV_6_5_FIRST);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.SIX_FIVE_1);

        if(six_5_1_bet.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(six_5_1_bet.getTotalCoins());
            bet_lose = bet_lose+(double)six_5_1_bet.getTotalCoins();
            bet_lose_count++;
            Bets.remove_6_5_1_bet();
            if(passline_view!=null)
                translateLostCoins(passline_view);

        }

        Bets six_5_2_bet = Bets.newInstance(GamePlayActivity.ID_IV_6_5_SECOND);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.SIX_FIVE_2);

        if(six_5_2_bet.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(six_5_2_bet.getTotalCoins());
            bet_lose = bet_lose+(double)six_5_2_bet.getTotalCoins();
            bet_lose_count++;
            Bets.remove_6_5_2_bet();
            if(passline_view!=null)
                translateLostCoins(passline_view);

        }
        //Any Craps
        Bets anaycrapbet = Bets.newInstance(GamePlayActivity.ID_IV_ANY_CRAPS);
        passline_view = (RelativeLayout)activity.findViewById(ParentRelativeViewIDs.ANY_CRAPS);

        if(anaycrapbet.getTotalCoins()>0) {
            Constants.passLineLoseCoinCalculation(anaycrapbet.getTotalCoins());
            bet_lose = bet_lose+(double)anaycrapbet.getTotalCoins();
            bet_lose_count++;
            Bets.removeAnybet();
            if(passline_view!=null)
                translateLostCoins(passline_view);

        }

    }

    private void setAnyCraps() {
        // Settles the proposition bets. Single-roll bets on exact faces are settled on every roll,
        // win or lose; any-craps and the seven bet are settled by total; the hard ways are decided
        // only on their own total. Face comparisons use the 1..6 values set in stopDiceAnimation.
        any_bet = Bets.newInstance(GamePlayActivity.ID_IV_DOUBLE_1);
        if (any_bet.getTotalCoins() > 0) {
            // 1-1 pays 30 to 1 only on double ones; any other roll loses the bet.
            if (diceVal1 == 1 && diceVal2 == 1) {
                result = Constants.coinCalculation(any_bet.getTotalCoins(), 30.0, 1.0);
                bet_win += any_bet.getTotalCoins();
                bet_win_count++;
                total_winning_amount += result;
                Bets.removeDouble_1_bet();
                any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DOUBLE_ONE);
                if (any_view != null) {
                    translateCoins(any_view);
                }
            }//end of if
            else {
                Constants.passLineLoseCoinCalculation(any_bet.getTotalCoins());
                bet_lose += any_bet.getTotalCoins();
                bet_lose_count++;
                Bets.removeDouble_1_bet();
                any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DOUBLE_ONE);
                if (any_view != null) {
                    translateLostCoins(any_view);
                }
            }
        }


        any_bet = Bets.newInstance(GamePlayActivity.ID_IV_1_2);
        if (any_bet.getTotalCoins() > 0) {
            // The 1-2 bet pays 15 to 1 on either order of those faces; any other roll loses it.
            if ((diceVal1 == 1 && diceVal2 == 2) || (diceVal1 == 2 && diceVal2 == 1)) {
                result = Constants.coinCalculation(any_bet.getTotalCoins(), 15.0, 1.0);
                total_winning_amount += result;
                bet_win += any_bet.getTotalCoins();
                bet_win_count++;
                Bets.remove_1_2_bet();
                any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.ONE_TWO);
                if (any_view != null) {
                    translateCoins(any_view);
                }
            }//end of if
            else {
                Constants.passLineLoseCoinCalculation(any_bet.getTotalCoins());
                bet_lose += any_bet.getTotalCoins();
                bet_lose_count++;
                Bets.remove_1_2_bet();
                any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.ONE_TWO);
                if (any_view != null) {
                    translateLostCoins(any_view);
                }
            }
        }


        any_bet = Bets.newInstance(GamePlayActivity.ID_IV_6_5_FIRST);
        if (any_bet.getTotalCoins() > 0) {
            // Both 6-5 spots pay 15 to 1 on a 6 and a 5 in either order and are otherwise lost;
            // each spot is settled separately with its own container view.
            if ((diceVal1 == 6 && diceVal2 == 5) || (diceVal1 == 5 && diceVal2 == 6)) {
                result = Constants.coinCalculation(any_bet.getTotalCoins(), 15.0, 1.0);
                total_winning_amount += result;
                bet_win += any_bet.getTotalCoins();
                bet_win_count++;
                Bets.remove_6_5_1_bet();
                any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.SIX_FIVE_1);
                if (any_view != null) {
                    translateCoins(any_view);
                }
            }//end of if
            else {
                Constants.passLineLoseCoinCalculation(any_bet.getTotalCoins());
                bet_lose += any_bet.getTotalCoins();
                bet_lose_count++;
                Bets.remove_6_5_1_bet();
                any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.SIX_FIVE_1);
                if (any_view != null) {
                    translateLostCoins(any_view);
                }
            }
        }

        any_bet = Bets.newInstance(GamePlayActivity.ID_IV_6_5_SECOND);
        if (any_bet.getTotalCoins() > 0) {
            if ((diceVal1 == 6 && diceVal2 == 5) || (diceVal1 == 5 && diceVal2 == 6)) {
                result = Constants.coinCalculation(any_bet.getTotalCoins(), 15.0, 1.0);
                total_winning_amount += result;
                bet_win += any_bet.getTotalCoins();
                bet_win_count++;
                Bets.remove_6_5_2_bet();
                any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.SIX_FIVE_2);
                if (any_view != null) {
                    translateCoins(any_view);
                }
            }//end of if
            else {
                Constants.passLineLoseCoinCalculation(any_bet.getTotalCoins());
                bet_lose += any_bet.getTotalCoins();
                bet_lose_count++;
                Bets.remove_6_5_2_bet();
                any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.SIX_FIVE_2);
                if (any_view != null) {
                    translateLostCoins(any_view);
                }
            }
        }

        any_bet = Bets.newInstance(GamePlayActivity.ID_IV_DOUBLE_6);
        if (any_bet.getTotalCoins() > 0) {
            // 6-6 pays 30 to 1 only on double sixes; any other roll loses it.
            if (diceVal1 == 6 && diceVal2 == 6) {
                result = Constants.coinCalculation(any_bet.getTotalCoins(), 30.0, 1.0);
                total_winning_amount += result;
                bet_win += any_bet.getTotalCoins();
                bet_win_count++;
                Bets.removeDouble_6_bet();
                any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DOUBLE_SIX);
                if (any_view != null) {
                    translateCoins(any_view);
                }
            }//end of if
            else {
                Constants.passLineLoseCoinCalculation(any_bet.getTotalCoins());
                bet_lose += any_bet.getTotalCoins();
                bet_lose_count++;
                Bets.removeDouble_6_bet();
                any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DOUBLE_SIX);
                if (any_view != null) {
                    translateLostCoins(any_view);
                }
            }
        }
        // Any-craps pays 7 to 1 on 2, 3 or 12 and is lost on every other total.
        if (total_dice_value == 2 || total_dice_value == 12 || total_dice_value == 3) {
            any_bet = Bets.newInstance(GamePlayActivity.ID_IV_ANY_CRAPS);
            if (any_bet.getTotalCoins() > 0) {
                bet_win += any_bet.getTotalCoins();
                bet_win_count++;
                result = Constants.coinCalculation(any_bet.getTotalCoins(), 7.0, 1.0);
                total_winning_amount += result;
                Bets.removeAnybet();
                any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.ANY_CRAPS);
                if (any_view != null) {
                    ViewGamePlay.total_win.setTextColor(Color.GREEN);
                    ViewGamePlay.balance.setTextColor(Color.GREEN);
                    translateCoins(any_view);
                }
            }
        } else {
            any_bet = Bets.newInstance(GamePlayActivity.ID_IV_ANY_CRAPS);
            if (any_bet.getTotalCoins() > 0) {
                Constants.passLineLoseCoinCalculation(any_bet.getTotalCoins());
                bet_lose += any_bet.getTotalCoins();
                bet_lose_count++;
                Bets.removeAnybet();
                any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.ANY_CRAPS);
                if (any_view != null) {
                    translateLostCoins(any_view);
                }
            }
        }
        // The seven bet pays 4 to 1 on a 7 and is lost on every other total, like any-craps it is
        // decided by the total alone.
        if (total_dice_value == 7) {
            any_bet = Bets.newInstance(GamePlayActivity.ID_IV_SEVEN_CRAPS);
            if (any_bet.getTotalCoins() > 0) {
                bet_win += any_bet.getTotalCoins();
                bet_win_count++;
                result = Constants.coinCalculation(any_bet.getTotalCoins(), 4.0, 1.0);
                total_winning_amount += result;
                Bets.removeSevenCrapsbet();
                any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.SEVEN_CRAPS);
                if (any_view != null) {
                    ViewGamePlay.total_win.setTextColor(Color.GREEN);
                    ViewGamePlay.balance.setTextColor(Color.GREEN);
                    translateCoins(any_view);
                }
            }
        } else {
            any_bet = Bets.newInstance(GamePlayActivity.ID_IV_SEVEN_CRAPS);
            if (any_bet.getTotalCoins() > 0) {
                Constants.passLineLoseCoinCalculation(any_bet.getTotalCoins());
                bet_lose += any_bet.getTotalCoins();
                bet_lose_count++;
                Bets.removeSevenCrapsbet();
                any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.SEVEN_CRAPS);
                if (any_view != null) {
                    translateLostCoins(any_view);
                }
            }
        }
        // Bets settled again depending on the rolled total
        switch (total_dice_value)
        {
            // The craps totals check any-craps a second time; after the removal above these checks
            // pay only if Bets still reports coins for it.
            case 2:
                any_bet = Bets.newInstance(GamePlayActivity.ID_IV_ANY_CRAPS);
                if (any_bet.getTotalCoins() > 0) {
                    bet_win += any_bet.getTotalCoins();
                    bet_win_count++;
                    result = Constants.coinCalculation(any_bet.getTotalCoins(), 7.0, 1.0);
                    total_winning_amount += result;
                    Bets.removeAnybet();
                    any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.ANY_CRAPS);
                    if (any_view != null) {
                        translateCoins(any_view);
                    }
                }
                break;
            case 3:

                any_bet = Bets.newInstance(GamePlayActivity.ID_IV_ANY_CRAPS);
                System.out.println("Total Dice Value 3 : " + any_bet.getTotalCoins());
                if (any_bet.getTotalCoins() > 0) {
                    result = Constants.coinCalculation(any_bet.getTotalCoins(), 7.0, 1.0);
                    bet_win += any_bet.getTotalCoins();
                    bet_win_count++;
                    total_winning_amount += result;
                    Bets.removeAnybet();
                    RelativeLayout seven_view = (RelativeLayout) activity.findViewById(GamePlayActivity.ID_IV_MENU_RL);
                    ImageView anybet = (ImageView) activity.findViewById(GamePlayActivity.ID_IV_ANY_CRAPS);
                    any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.ANY_CRAPS);
                    if (any_view != null) {
                        ViewGamePlay.total_win.setTextColor(Color.GREEN);
                        ViewGamePlay.balance.setTextColor(Color.GREEN);
                        translateCoins(any_view);
                    }
                }

                break;

            // Hard 4 pays 7 to 1 only on 2 and 2. An easy 4 loses it, and totals other than 4
            // leave it on the table; the same rule holds for hard 6 and hard 8 at 9 to 1 and hard
            // 10 at 7 to 1.
            case 4:
                any_bet = Bets.newInstance(GamePlayActivity.ID_IV_DOUBLE_2);
                if (any_bet.getTotalCoins() > 0) {
                    if (diceVal1 == 2 && diceVal2 == 2) {
                        ViewGamePlay.total_win.setTextColor(Color.GREEN);
                        ViewGamePlay.balance.setTextColor(Color.GREEN);
                        result = Constants.coinCalculation(any_bet.getTotalCoins(), 7.0, 1.0);
                        total_winning_amount += result;
                        bet_win += any_bet.getTotalCoins();
                        bet_win_count++;
                        Bets.removeDouble_2_bet();
                        any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DOUBLE_TWO);
                        if (any_view != null) {
                            translateCoins(any_view);
                        }
                    } //end of if
                    else if (total_dice_value == 4 && any_bet.getTotalCoins() > 0) {
                        Constants.passLineLoseCoinCalculation(any_bet.getTotalCoins());
                        bet_lose += any_bet.getTotalCoins();
                        bet_lose_count++;
                        Bets.removeDouble_2_bet();
                        any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DOUBLE_TWO);
                        if (any_view != null) {
                            translateLostCoins(any_view);
                        }
                    }
                }
                break;

            case 6:

                any_bet = Bets.newInstance(GamePlayActivity.ID_IV_DOUBLE_3);
                if (any_bet.getTotalCoins() > 0) {
                    if (diceVal1 == 3 && diceVal2 == 3) {
                        ViewGamePlay.total_win.setTextColor(Color.GREEN);
                        ViewGamePlay.balance.setTextColor(Color.GREEN);
                        result = Constants.coinCalculation(any_bet.getTotalCoins(), 9.0, 1.0);
                        total_winning_amount += result;
                        bet_win += any_bet.getTotalCoins();
                        bet_win_count++;
                        Bets.removeDouble_3_bet();
                        any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DOUBLE_THREE);
                        if (any_view != null) {
                            translateCoins(any_view);
                        }
                    }//end of double three
                    else if (total_dice_value == 6 && any_bet.getTotalCoins() > 0) {
                        Constants.passLineLoseCoinCalculation(any_bet.getTotalCoins());
                        bet_lose += any_bet.getTotalCoins();
                        bet_lose_count++;
                        Bets.removeDouble_3_bet();
                        any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DOUBLE_THREE);
                        if (any_view != null) {
                            translateLostCoins(any_view);
                        }
                    }
                }
                break;

            case 8:

                any_bet = Bets.newInstance(GamePlayActivity.ID_IV_DOUBLE_4);
                if (any_bet.getTotalCoins() > 0) {
                    if (diceVal1 == 4 && diceVal2 == 4) {
                        ViewGamePlay.total_win.setTextColor(Color.GREEN);
                        ViewGamePlay.balance.setTextColor(Color.GREEN);
                        result = Constants.coinCalculation(any_bet.getTotalCoins(), 9.0, 1.0);
                        total_winning_amount += result;
                        bet_win += any_bet.getTotalCoins();
                        bet_win_count++;
                        Bets.removeDouble_4_bet();
                        any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DOUBLE_FOUR);
                        if (any_view != null) {
                            translateCoins(any_view);
                        }
                    }//end of double four
                    else if (total_dice_value == 8 && any_bet.getTotalCoins() > 0) {
                        Constants.passLineLoseCoinCalculation(any_bet.getTotalCoins());
                        bet_lose += any_bet.getTotalCoins();
                        bet_lose_count++;
                        Bets.removeDouble_4_bet();
                        any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DOUBLE_FOUR);
                        if (any_view != null) {
                            translateLostCoins(any_view);
                        }
                    }//end of else if
                }

                break;

            case 10:

                any_bet = Bets.newInstance(GamePlayActivity.ID_IV_DOUBLE_5);
                if (any_bet.getTotalCoins() > 0) {
                    if (diceVal1 == 5 && diceVal2 == 5) {
                        ViewGamePlay.total_win.setTextColor(Color.GREEN);
                        ViewGamePlay.balance.setTextColor(Color.GREEN);
                        result = Constants.coinCalculation(any_bet.getTotalCoins(), 7.0, 1.0);
                        total_winning_amount += result;
                        bet_win += any_bet.getTotalCoins();
                        bet_win_count++;
                        Bets.removeDouble_5_bet();
                        any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DOUBLE_FIVE);
                        if (any_view != null) {
                            translateCoins(any_view);
                        }
                    }//end of double five
                    else if (total_dice_value == 10 && any_bet.getTotalCoins() > 0) {
                        Constants.passLineLoseCoinCalculation(any_bet.getTotalCoins());
                        bet_lose += any_bet.getTotalCoins();
                        bet_lose_count++;
                        Bets.removeDouble_5_bet();
                        any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DOUBLE_FIVE);
                        if (any_view != null) {
                            translateLostCoins(any_view);
                        }
                    }//end of else if
                }

                break;

            case 12:
                any_bet = Bets.newInstance(GamePlayActivity.ID_IV_ANY_CRAPS);
                System.out.println("Total Dice value 12 : " + any_bet.getTotalCoins());
                if (any_bet.getTotalCoins() > 0) {
                    result = Constants.coinCalculation(any_bet.getTotalCoins(), 7.0, 1.0);
                    total_winning_amount += result;
                    bet_win += any_bet.getTotalCoins();
                    bet_win_count++;
                    Bets.removeAnybet();
                    any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.ANY_CRAPS);
                    if (any_view != null) {
                        translateCoins(any_view);
                    }
                }
                break;
        }
    }

    // Moves the coins of the given bet towards the balance view.
    private void translateCoinsTopBottom(RelativeLayout any_view, int time, int i, int j) {
        // The target is the horizontal centre and top edge of the balance label. The deltas move
        // the container's top-left corner there: with the label at x 600, width 200, and the
        // container at x 300, the move is 400 to the right. The two trailing numbers are handed on
        // for the come bar slide that follows.
        int[] viewLocation = new int[2];
        int[] balanceLocation = new int[2];
        any_view.getLocationOnScreen(viewLocation);
        ViewGamePlay.balance.getLocationOnScreen(balanceLocation);
        int targetX = balanceLocation[0] + ViewGamePlay.balance.getWidth() / 2;
        int targetY = balanceLocation[1];
        int startX = viewLocation[0];
        int startY = viewLocation[1];
        translateWinTopBottomAnimation(any_view, activity, targetX - startX, targetY - startY, 1000L, i, j);
    }

    // Moves the coins of the given don't pass bet towards the balance view.
    private void translateDontPassCoinsTopBottom(RelativeLayout any_view, int time, int i, int j) {
        // Same target as translateCoinsTopBottom, but the follow-up moves the don't come bar
        // instead of the come bar.
        int[] viewLocation = new int[2];
        int[] balanceLocation = new int[2];
        any_view.getLocationOnScreen(viewLocation);
        ViewGamePlay.balance.getLocationOnScreen(balanceLocation);
        int targetX = balanceLocation[0] + ViewGamePlay.balance.getWidth() / 2;
        int targetY = balanceLocation[1];
        int startX = viewLocation[0];
        int startY = viewLocation[1];
        translateWinTopBottomDontPassAnimation(any_view, activity, targetX - startX, targetY - startY, 1000L, i, j);
    }

    // Moves won coins towards the balance view.
    private void translateCoins(RelativeLayout any_view) {
        // Won coins fly to the centre top of the balance label over 800 ms, measured in on-screen
        // coordinates so containers in different parents land on the same point.
        int[] viewLocation = new int[2];
        int[] balanceLocation = new int[2];
        any_view.getLocationOnScreen(viewLocation);
        ViewGamePlay.balance.getLocationOnScreen(balanceLocation);
        int targetX = balanceLocation[0] + ViewGamePlay.balance.getWidth() / 2;
        int targetY = balanceLocation[1];
        int startX = viewLocation[0];
        int startY = viewLocation[1];
        translateWinAnimation(any_view, activity, targetX - startX, targetY - startY, 800L);
    }

    // Moves lost coins towards the dust bin view.
    private void translateLostCoins(RelativeLayout any_view) {
        // Lost coins go to the centre top of the dust bin view over 800 ms; the same win animation
        // routine does the move, so its end callback also clears the container.
        int[] viewLocation = new int[2];
        int[] binLocation = new int[2];
        any_view.getLocationOnScreen(viewLocation);
        ViewGamePlay.lost_dust_bin.getLocationOnScreen(binLocation);
        int targetX = binLocation[0] + ViewGamePlay.lost_dust_bin.getWidth() / 2;
        int targetY = binLocation[1];
        int startX = viewLocation[0];
        int startY = viewLocation[1];
        translateWinAnimation(any_view, activity, targetX - startX, targetY - startY, 800L);
    }

    private void createImageViewFitCenter(int imgViewId, int width, int height, int leftMargin, int topMargin,
            Drawable drawable, RelativeLayout layoutTopbar) {
        // Builds a tinted image view at a fixed size and top-left margin inside the given layout,
        // scaled to fit, with the given id so it can be found again with findViewById.
        TintableImageView view = new TintableImageView(activity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.setMargins(leftMargin, topMargin, 0, 0);
        view.setLayoutParams(params);
        view.setImageDrawable(drawable);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setId(imgViewId);
        layoutTopbar.addView(view);
    }

    private void setUpper() {
        try {
            upper_bet = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
            // Upper bets lose when their own number rolls and all six pay on a 7 through
            // coinCalculationLayBet, at 1:2 for 4 and 10, 2:3 for 5 and 9, and 5:6 for 6 and 8.
            // Totals 2, 3, 11 and 12 leave them alone.
            switch (total_dice_value){

                case 4:
                    upper_bet = Bets.newInstance(GamePlayActivity.ID_IV_FOUR_UPPER);
                    if (upper_bet.getTotalCoins() > 0) {
                        Constants.passLineLoseCoinCalculation(upper_bet.getTotalCoins());
                        bet_lose = bet_lose + upper_bet.getTotalCoins();
                        bet_lose_count++;
                        Bets.removeFourUpper();
                        upper_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.FOUR_UPPER);
                        if (upper_view != null)
                            translateLostCoins(upper_view);
                    }

                    break;
                case 5:
                    upper_bet = Bets.newInstance(GamePlayActivity.ID_IV_FIVE_UPPER);
                    if (upper_bet.getTotalCoins() > 0) {
                        Constants.passLineLoseCoinCalculation(upper_bet.getTotalCoins());
                        bet_lose = bet_lose + upper_bet.getTotalCoins();
                        bet_lose_count++;
                        Bets.removeFiveUpper();
                        upper_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.FIVE_UPPER);
                        if (upper_view != null)
                            translateLostCoins(upper_view);
                    }
                    break;
                case 6:
                    upper_bet = Bets.newInstance(GamePlayActivity.ID_IV_SIX_UPPER);
                    if (upper_bet.getTotalCoins() > 0) {
                        Constants.passLineLoseCoinCalculation(upper_bet.getTotalCoins());
                        bet_lose = bet_lose + upper_bet.getTotalCoins();
                        bet_lose_count++;
                        Bets.removeSixUpper();
                        upper_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.SIX_UPPER);
                        if (upper_view != null)
                            translateLostCoins(upper_view);
                    }
                    break;
                case 7:
                    // FOUR UPPER--
                    upper_bet = Bets.newInstance(GamePlayActivity.ID_IV_FOUR_UPPER);
                    if (upper_bet.getTotalCoins() > 0) {
                        // The ratios here are the inverse of the place odds, so a winning upper
                        // bet on 4 passes 1.0 and 2.0 where the pass line odds on 4 pass 2.0 and
                        // 1.0.
                        result = Constants.coinCalculationLayBet(upper_bet.getTotalCoins(), 1.0, 2.0);
                        total_winning_amount = total_winning_amount + result;
                        bet_win = bet_win + upper_bet.getTotalCoins();
                        bet_win_count++;
                        Bets.removeFourUpper();
                        upper_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.FOUR_UPPER);
                        if (upper_view != null)
                            translateCoins(upper_view);
                    }

                    // FIVE UPPER--
                    upper_bet = Bets.newInstance(GamePlayActivity.ID_IV_FIVE_UPPER);
                    if (upper_bet.getTotalCoins() > 0) {
                        result = Constants.coinCalculationLayBet(upper_bet.getTotalCoins(), 2.0,  3.0);
                        total_winning_amount = total_winning_amount + result;
                        bet_win = bet_win + upper_bet.getTotalCoins();
                        bet_win_count++;
                        Bets.removeFiveUpper();
                        upper_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.FIVE_UPPER);
                        if (upper_view != null)
                            translateCoins(upper_view);

                    }

                    // SIX UPPER--
                    upper_bet = Bets.newInstance(GamePlayActivity.ID_IV_SIX_UPPER);
                    if (upper_bet.getTotalCoins() > 0) {
                        result = Constants.coinCalculationLayBet(upper_bet.getTotalCoins(), 5.0,  6.0);
                        total_winning_amount = total_winning_amount + result;
                        bet_win = bet_win + upper_bet.getTotalCoins();
                        bet_win_count++;
                        Bets.removeSixUpper();
                        upper_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.SIX_UPPER);
                        if (upper_view != null)
                            translateCoins(upper_view);
                    }

                    // EIGHT UPPER--
                    upper_bet = Bets.newInstance(GamePlayActivity.ID_IV_EIGHT_UPPER);
                    if (upper_bet.getTotalCoins() > 0) {
                        result = Constants.coinCalculationLayBet(upper_bet.getTotalCoins(), 5.0,  6.0);
                        total_winning_amount = total_winning_amount + result;
                        bet_win = bet_win + upper_bet.getTotalCoins();
                        bet_win_count++;
                        Bets.removeEightUpper();
                        upper_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.EIGHT_UPPER);
                        if (upper_view != null)
                            translateCoins(upper_view);
                    }

                    // NINE UPPER--
                    upper_bet = Bets.newInstance(GamePlayActivity.ID_IV_NINE_UPPER);
                    if (upper_bet.getTotalCoins() > 0) {
                        result = Constants.coinCalculationLayBet(upper_bet.getTotalCoins(), 2.0,  3.0);
                        total_winning_amount = total_winning_amount + result;
                        bet_win = bet_win + upper_bet.getTotalCoins();
                        bet_win_count++;
                        Bets.removeNineUpper();
                        upper_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.NINE_UPPER);
                        if (upper_view != null)
                            translateCoins(upper_view);
                    }

                    // TEN UPPER--
                    upper_bet = Bets.newInstance(GamePlayActivity.ID_IV_TEN_UPPER);
                    if (upper_bet.getTotalCoins() > 0) {
                        result = Constants.coinCalculationLayBet(upper_bet.getTotalCoins(), 1.0,  2.0);
                        total_winning_amount = total_winning_amount + result;
                        bet_win = bet_win + upper_bet.getTotalCoins();
                        bet_win_count++;
                        Bets.removeTenUpper();
                        upper_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.TEN_UPPER);
                        if (upper_view != null)
                            translateCoins(upper_view);
                    }
                    break;
                case 8:
                    upper_bet = Bets.newInstance(GamePlayActivity.ID_IV_EIGHT_UPPER);
                    if (upper_bet.getTotalCoins() > 0) {
                        Constants.passLineLoseCoinCalculation(upper_bet.getTotalCoins());
                        bet_lose = bet_lose + upper_bet.getTotalCoins();
                        bet_lose_count++;
                        Bets.removeEightUpper();
                        upper_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.EIGHT_UPPER);
                        if (upper_view != null)
                            translateLostCoins(upper_view);
                    }
                    break;
                case 9:
                    upper_bet = Bets.newInstance(GamePlayActivity.ID_IV_NINE_UPPER);
                    if (upper_bet.getTotalCoins() > 0) {
                        Constants.passLineLoseCoinCalculation(upper_bet.getTotalCoins());
                        bet_lose = bet_lose + upper_bet.getTotalCoins();
                        bet_lose_count++;
                        Bets.removeNineUpper();
                        upper_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.NINE_UPPER);
                        if (upper_view != null)
                            translateLostCoins(upper_view);
                    }
                    break;
                case 10:
                    upper_bet = Bets.newInstance(GamePlayActivity.ID_IV_TEN_UPPER);
                    if (upper_bet.getTotalCoins() > 0) {
                        Constants.passLineLoseCoinCalculation(upper_bet.getTotalCoins());
                        bet_lose = bet_lose + upper_bet.getTotalCoins();
                        bet_lose_count++;
                        Bets.removeTenUpper();
                        upper_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.TEN_UPPER);
                        if (upper_view != null)
                            translateLostCoins(upper_view);
                    }
                    break;

            }


}

    /**
     * set logic on middle bets
     */
    private void setMiddle() {
        // Middle bets all pay on a 7 and each loses only to its own number. The 7 payouts use
        // ratios of 0.45 for 4 and 10, 0.62 for 5 and 9, and 0.8 for 6 and 8, each against 1.
        switch (total_dice_value) {
            case 7:// a 7 wins every middle bet
                middle_bet = Bets.newInstance(GamePlayActivity.ID_IV_FOUR_MIDDLE);
                if (middle_bet.getTotalCoins() > 0) {

                    ViewGamePlay.total_win.setTextColor(Color.GREEN);
                    ViewGamePlay.balance.setTextColor(Color.GREEN);
                    result = Constants.coinCalculation(middle_bet.getTotalCoins(), 0.45, 1);
                    total_winning_amount += result;
                    bet_win += middle_bet.getTotalCoins();
                    bet_win_count++;

                    Bets.removeFourMiddle();
                    // find view
                    middle_view = activity.findViewById(ParentRelativeViewIDs.FOUR_MIDDLE);
                    if (middle_view != null)
                        translateCoins(middle_view);
                }

                middle_bet = Bets.newInstance(GamePlayActivity.ID_IV_FIVE_MIDDLE);
                if (middle_bet.getTotalCoins() > 0) {

                    ViewGamePlay.total_win.setTextColor(Color.GREEN);
                    ViewGamePlay.balance.setTextColor(Color.GREEN);
                    result = Constants.coinCalculation(middle_bet.getTotalCoins(), 0.62, 1);
                    total_winning_amount += result;
                    bet_win += middle_bet.getTotalCoins();
                    bet_win_count++;

                    Bets.removeFiveMiddle();
                    // find view
                    middle_view = activity.findViewById(ParentRelativeViewIDs.FIVE_MIDDLE);
                    if (middle_view != null)
                        translateCoins(middle_view);
                }

                middle_bet = Bets.newInstance(GamePlayActivity.ID_IV_SIX_MIDDLE);
                if (middle_bet.getTotalCoins() > 0) {

                    ViewGamePlay.total_win.setTextColor(Color.GREEN);
                    ViewGamePlay.balance.setTextColor(Color.GREEN);
                    result = Constants.coinCalculation(middle_bet.getTotalCoins(), 0.8, 1);
                    total_winning_amount += result;
                    bet_win += middle_bet.getTotalCoins();
                    bet_win_count++;

                    Bets.removeSixMiddle();
                    // find view
                    middle_view = activity.findViewById(ParentRelativeViewIDs.SIX_MIDDLE);
                    if (middle_view != null)
                        translateCoins(middle_view);
                }

                middle_bet = Bets.newInstance(GamePlayActivity.ID_IV_EIGHT_MIDDLE);
                if (middle_bet.getTotalCoins() > 0) {

                    ViewGamePlay.total_win.setTextColor(Color.GREEN);
                    ViewGamePlay.balance.setTextColor(Color.GREEN);
                    result = Constants.coinCalculation(middle_bet.getTotalCoins(), 0.8, 1);
                    total_winning_amount += result;
                    bet_win += middle_bet.getTotalCoins();
                    bet_win_count++;

                    Bets.removeEightMiddle();
                    // find view
                    middle_view = activity.findViewById(ParentRelativeViewIDs.EIGHT_MIDDLE);
                    if (middle_view != null)
                        translateCoins(middle_view);
                }

                middle_bet = Bets.newInstance(GamePlayActivity.ID_IV_NINE_MIDDLE);
                if (middle_bet.getTotalCoins() > 0) {

                    ViewGamePlay.total_win.setTextColor(Color.GREEN);
                    ViewGamePlay.balance.setTextColor(Color.GREEN);
                    result = Constants.coinCalculation(middle_bet.getTotalCoins(), 0.62, 1);
                    total_winning_amount += result;
                    bet_win += middle_bet.getTotalCoins();
                    bet_win_count++;

                    Bets.removeNineMiddle();
                    // find view
                    middle_view = activity.findViewById(ParentRelativeViewIDs.NINE_MIDDLE);
                    if (middle_view != null)
                        translateCoins(middle_view);
                }


                middle_bet = Bets.newInstance(GamePlayActivity.ID_IV_TEN_MIDDLE);
                if (middle_bet.getTotalCoins() > 0) {

                    ViewGamePlay.total_win.setTextColor(Color.GREEN);
                    ViewGamePlay.balance.setTextColor(Color.GREEN);
                    result = Constants.coinCalculation(middle_bet.getTotalCoins(), 0.45, 1);
                    total_winning_amount += result;
                    bet_win += middle_bet.getTotalCoins();
                    bet_win_count++;

                    Bets.removeTenMiddle();
                    // find view
                    middle_view = activity.findViewById(ParentRelativeViewIDs.TEN_MIDDLE);
                    if (middle_view != null)
                        translateCoins(middle_view);
                }

                break;
            case 4:// 4 loses the four middle bet (likewise for the cases up to 10)
                middle_bet = Bets.newInstance(GamePlayActivity.ID_IV_FOUR_MIDDLE);
                // The loss is reported to Constants before the > 0 test, so it is called even when
                // the middle bet holds no coins.
                Constants.passLineLoseCoinCalculation(middle_bet.getTotalCoins());
                if (middle_bet.getTotalCoins() > 0) {

                    bet_lose += middle_bet.getTotalCoins();
                    bet_lose_count++;

                    Bets.removeFourMiddle();
                    // find view
                    middle_view = activity.findViewById(ParentRelativeViewIDs.FOUR_MIDDLE);
                    if (middle_view != null)
                        translateLostCoins(middle_view);
                }
                break;
            case 5:// 5 loses the five middle bet
                middle_bet = Bets.newInstance(GamePlayActivity.ID_IV_FIVE_MIDDLE);
                Constants.passLineLoseCoinCalculation(middle_bet.getTotalCoins());
                if (middle_bet.getTotalCoins() > 0) {

                    bet_lose += middle_bet.getTotalCoins();
                    bet_lose_count++;

                    Bets.removeFiveMiddle();
                    // find view
                    middle_view = activity.findViewById(ParentRelativeViewIDs.FIVE_MIDDLE);
                    if (middle_view != null)
                        translateLostCoins(middle_view);
                }
                break;
            case 6:// 6 loses the six middle bet
                middle_bet = Bets.newInstance(GamePlayActivity.ID_IV_SIX_MIDDLE);
                Constants.passLineLoseCoinCalculation(middle_bet.getTotalCoins());
                if (middle_bet.getTotalCoins() > 0) {

                    bet_lose += middle_bet.getTotalCoins();
                    bet_lose_count++;

                    Bets.removeSixMiddle();
                    // find view
                    middle_view = activity.findViewById(ParentRelativeViewIDs.SIX_MIDDLE);
                    if (middle_view != null)
                        translateLostCoins(middle_view);
                }
                break;
            case 8:// 8 loses the eight middle bet
                middle_bet = Bets.newInstance(GamePlayActivity.ID_IV_EIGHT_MIDDLE);
                Constants.passLineLoseCoinCalculation(middle_bet.getTotalCoins());
                if (middle_bet.getTotalCoins() > 0) {

                    bet_lose += middle_bet.getTotalCoins();
                    bet_lose_count++;

                    Bets.removeEightMiddle();
                    // find view
                    middle_view = activity.findViewById(ParentRelativeViewIDs.EIGHT_MIDDLE);
                    if (middle_view != null)
                        translateLostCoins(middle_view);
                }
                break;
            case 9:// 9 loses the nine middle bet
                middle_bet = Bets.newInstance(GamePlayActivity.ID_IV_NINE_MIDDLE);
                Constants.passLineLoseCoinCalculation(middle_bet.getTotalCoins());
                if (middle_bet.getTotalCoins() > 0) {

                    bet_lose += middle_bet.getTotalCoins();
                    bet_lose_count++;

                    Bets.removeNineMiddle();
                    // find view
                    middle_view = activity.findViewById(ParentRelativeViewIDs.NINE_MIDDLE);
                    if (middle_view != null)
                        translateLostCoins(middle_view);
                }
                break;

            case 10:// 10 loses the ten middle bet
                middle_bet = Bets.newInstance(GamePlayActivity.ID_IV_TEN_MIDDLE);
                Constants.passLineLoseCoinCalculation(middle_bet.getTotalCoins());
                if (middle_bet.getTotalCoins() > 0) {

                    bet_lose += middle_bet.getTotalCoins();
                    bet_lose_count++;

                    Bets.removeTenMiddle();
                    // find view
                    middle_view = activity.findViewById(ParentRelativeViewIDs.TEN_MIDDLE);
                    if (middle_view != null)
                        translateLostCoins(middle_view);
                }
                break;
        }
    }


    /**
     * set logic on lower bets
     */
    private void setLower() {
        // Lower bets are decided only when LAST_PUCK_ON_OFF was on. They pay when their number
        // rolls, at 9:5 for 4 and 10, 7:5 for 5 and 9, and 7:6 for 6 and 8, and are lost only in
        // the seven sweep.
        if (Constants.LAST_PUCK_ON_OFF) {
            switch (total_dice_value) {
                case 4:
                    lower_bet = Bets.newInstance(GamePlayActivity.ID_IV_FOUR_LOWER);
                    if (lower_bet.getTotalCoins() > 0) {

                        ViewGamePlay.total_win.setTextColor(Color.GREEN);
                        ViewGamePlay.balance.setTextColor(Color.GREEN);
                        result = Constants.coinCalculation(lower_bet.getTotalCoins(), 9.0, 5);
                        total_winning_amount += result;
                        bet_win += lower_bet.getTotalCoins();
                        bet_win_count++;

                        Bets.removeFourLower();
                        // find view
                        lower_view = activity.findViewById(ParentRelativeViewIDs.FOUR_LOWER);
                        if (lower_view != null)
                            translateCoins(lower_view);
                    }
                    break;
                case 5:
                    lower_bet = Bets.newInstance(GamePlayActivity.ID_IV_FIVE_LOWER);
                    if (lower_bet.getTotalCoins() > 0) {

                        ViewGamePlay.total_win.setTextColor(Color.GREEN);
                        ViewGamePlay.balance.setTextColor(Color.GREEN);
                        result = Constants.coinCalculation(lower_bet.getTotalCoins(), 7.0, 5);
                        total_winning_amount += result;
                        bet_win += lower_bet.getTotalCoins();
                        bet_win_count++;

                        Bets.removeFiveLower();
                        // find view
                        lower_view = activity.findViewById(ParentRelativeViewIDs.FIVE_LOWER);
                        if (lower_view != null)
                            translateCoins(lower_view);
                    }
                    break;
                case 6:
                    lower_bet = Bets.newInstance(GamePlayActivity.ID_IV_SIX_LOWER);
                    if (lower_bet.getTotalCoins() > 0) {

                        ViewGamePlay.total_win.setTextColor(Color.GREEN);
                        ViewGamePlay.balance.setTextColor(Color.GREEN);
                        result = Constants.coinCalculation(lower_bet.getTotalCoins(), 7.0, 6);
                        total_winning_amount += result;
                        bet_win += lower_bet.getTotalCoins();
                        bet_win_count++;

                        Bets.removeSixLower();
                        // find view
                        lower_view = activity.findViewById(ParentRelativeViewIDs.SIX_LOWER);
                        if (lower_view != null)
                            translateCoins(lower_view);
                    }
                    break;
                case 8:
                    lower_bet = Bets.newInstance(GamePlayActivity.ID_IV_EIGHT_LOWER);
                    if (lower_bet.getTotalCoins() > 0) {

                        ViewGamePlay.total_win.setTextColor(Color.GREEN);
                        ViewGamePlay.balance.setTextColor(Color.GREEN);
                        result = Constants.coinCalculation(lower_bet.getTotalCoins(), 7.0, 6);
                        total_winning_amount += result;
                        bet_win += lower_bet.getTotalCoins();
                        bet_win_count++;

                        Bets.removeEightLower();
                        // find view
                        lower_view = activity.findViewById(ParentRelativeViewIDs.EIGHT_LOWER);
                        if (lower_view != null)
                            translateCoins(lower_view);
                    }
                    break;
                case 9:
                    lower_bet = Bets.newInstance(GamePlayActivity.ID_IV_NINE_LOWER);
                    if (lower_bet.getTotalCoins() > 0) {

                        ViewGamePlay.total_win.setTextColor(Color.GREEN);
                        ViewGamePlay.balance.setTextColor(Color.GREEN);
                        result = Constants.coinCalculation(lower_bet.getTotalCoins(), 7.0, 5);
                        total_winning_amount += result;
                        bet_win += lower_bet.getTotalCoins();
                        bet_win_count++;

                        Bets.removeNineLower();
                        // find view
                        lower_view = activity.findViewById(ParentRelativeViewIDs.NINE_LOWER);
                        if (lower_view != null)
                            translateCoins(lower_view);
                    }
                    break;
                case 10:
                    lower_bet = Bets.newInstance(GamePlayActivity.ID_IV_TEN_LOWER);
                    if (lower_bet.getTotalCoins() > 0) {

                        ViewGamePlay.total_win.setTextColor(Color.GREEN);
                        ViewGamePlay.balance.setTextColor(Color.GREEN);
                        result = Constants.coinCalculation(lower_bet.getTotalCoins(), 9.0, 5);
                        total_winning_amount += result;
                        bet_win += lower_bet.getTotalCoins();
                        bet_win_count++;

                        Bets.removeTenLower();
                        // find view
                        lower_view = activity.findViewById(ParentRelativeViewIDs.TEN_LOWER);
                        if (lower_view != null)
                            translateCoins(lower_view);
                    }
                    break;
            }
        }
    }

    private void setDontCome() {
        // The don't come bar wins even money on 2 or 3, loses on 7 or 11, and stands on 12. A
        // point number moves its coins onto that number's don't come spot.
        dontComeLine = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_BAR);
        normalbetcount = dontComeLine.getTotalCoins();
        dontcome = (RelativeLayout) activity.findViewById(GamePlayActivity.ID_IV_DONT_COME_COIN_PARENT_VIEW);

        if (total_dice_value == 2 || total_dice_value == 3) {
            if (normalbetcount > 0) {
                total_winning_amount += Constants.passLineWinCoinCalculation(normalbetcount);

                bet_win += normalbetcount;
                bet_win_count++;

                // Unlike the loss branch, the winning bar bet is removed from Bets only when its
                // container view exists.
                if (dontcome != null) {
                    Bets.removeDontComeBet();
                    translateCoins(dontcome);
                }
            }

        } else if (total_dice_value == 7 || total_dice_value == 11) {
            if (normalbetcount > 0) {

                Constants.passLineLoseCoinCalculation(normalbetcount);

                if (dontcome != null) {
                    translateLostCoins(dontcome);
                }

                bet_lose += normalbetcount;
                bet_lose_count++;

                Bets.removeDontComeBet();
            }
        }

        // A point number (4, 5, 6, 8, 9 or 10) or a 7 settles the don't come bets already sitting
        // on numbers.
        if (total_dice_value == 4 || total_dice_value == 5 || total_dice_value == 6
                || total_dice_value == 8 || total_dice_value == 9 || total_dice_value == 10 || total_dice_value == 7) {
            rotateview = (RelativeLayout) activity.findViewById(GamePlayActivity.ID_IV_DONT_COME_COIN_PARENT_VIEW);

            switch (total_dice_value) {
                case 4:

                    a_bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_FOUR_BET);
                    o_bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_FOUR_ODD_BET);

                    // A don't come bet already on the rolled number loses. Its coins animate away,
                    // and the end callback then slides any bar coins onto the number through
                    // rotateDontComeView; with no bet on the number the bar slides there at once.
                    if (a_bet.getTotalCoins() > 0) {

                        Constants.passLineLoseCoinCalculation(a_bet.getTotalCoins());

                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_COME_FOUR_TOP_BET);

                        // dontcomeWinLoseAnimation feeds its y argument to translationX and its x
                        // argument to translationY; the last two numbers are the bar's slide
                        // offsets for this number.
                        dontcomeWinLoseAnimation(rotateview, activity.getApplicationContext(), rootView.getAdjustedValue(0, true), rootView.getAdjustedValue(1200, false),
                                rootView.getAdjustedValue(57, true), rootView.getAdjustedValue(-7, false));

                        bet_lose += a_bet.getTotalCoins();
                        bet_lose_count++;

                        Bets.removeDontComeFourBet();
                    } else {

                        rotateview = (RelativeLayout) activity.findViewById(GamePlayActivity.ID_IV_DONT_COME_COIN_PARENT_VIEW);
                        if (rotateview != null) {
                            rotateDontComeView(rotateview, activity, rootView.getAdjustedValue(0, true), rootView.getAdjustedValue(57,
                                    true), rootView.getAdjustedValue(-7, false));
                        }
                    }

                    //for incrementing betwinlose

                    if (o_bet.getTotalCoins() > 0) {

                        Constants.passLineLoseCoinCalculation(o_bet.getTotalCoins());

                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_COME_FOUR_TOP_BET_ODD);

                        if (rotateview != null) {
                            translateLostCoins(rotateview);
                        }

                        bet_lose += o_bet.getTotalCoins();
                        bet_lose_count++;

                        Bets.removeDontComeFourOddBet();
                    }
                    break;
                case 5:
                    a_bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_FIVE_BET);
                    o_bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_FIVE_ODD_BET);
                    if (a_bet.getTotalCoins() > 0) {
                        Constants.passLineLoseCoinCalculation(a_bet.getTotalCoins());

                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_COME_FIVE_TOP_BET);

                        dontcomeWinLoseAnimation(rotateview, activity.getApplicationContext(), rootView.getAdjustedValue(0, true), rootView.getAdjustedValue(1200, false),
                                rootView.getAdjustedValue(163, true), rootView.getAdjustedValue(-7, false));

                        bet_lose += a_bet.getTotalCoins();
                        bet_lose_count++;

                        Bets.removeDontComeFiveBet();

                    } else {
                        rotateview = (RelativeLayout) activity.findViewById(GamePlayActivity.ID_IV_DONT_COME_COIN_PARENT_VIEW);
                        if (rotateview != null) {
                            rotateDontComeView(rotateview, activity, rootView.getAdjustedValue(0, true), rootView.getAdjustedValue(163,
                                    true), rootView.getAdjustedValue(-7, false));
                        }
                    }

                    //for incrementing betwinlose

                    if (o_bet.getTotalCoins() > 0) {

                        Constants.passLineLoseCoinCalculation(o_bet.getTotalCoins());

                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_COME_FIVE_TOP_BET_ODD);

                        if (rotateview != null) {

                            translateLostCoins(rotateview);
                        }

                        bet_lose += o_bet.getTotalCoins();
                        bet_lose_count++;

                        Bets.removeDontComeFiveOddBet();
                    }
                    break;
                case 6:
                    a_bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_SIX_BET);
                    o_bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_SIX_ODD_BET);
                    if (a_bet.getTotalCoins() > 0) {
                        Constants.passLineLoseCoinCalculation(a_bet.getTotalCoins());

                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_COME_SIX_TOP_BET);

                        dontcomeWinLoseAnimation(rotateview, activity.getApplicationContext(), rootView.getAdjustedValue(0, true), rootView.getAdjustedValue(1200, false),
                                rootView.getAdjustedValue(267, true), rootView.getAdjustedValue(-7, false));

                        bet_lose += a_bet.getTotalCoins();
                        bet_lose_count++;

                        Bets.removeDontComeSixBet();
                    } else {
                        rotateview = (RelativeLayout) activity.findViewById(GamePlayActivity.ID_IV_DONT_COME_COIN_PARENT_VIEW);
                        if (rotateview != null) {
                            rotateDontComeView(rotateview, activity, rootView.getAdjustedValue(0, true), rootView.getAdjustedValue(267,
                                    true), rootView.getAdjustedValue(-7, false));
                        }
                    }

                    //for incrementing betwinlose

                    if (o_bet.getTotalCoins() > 0) {

                        Constants.passLineLoseCoinCalculation(o_bet.getTotalCoins());

                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_COME_SIX_TOP_BET_ODD);

                        if (rotateview != null) {
                            translateLostCoins(rotateview);
                        }

                        bet_lose += o_bet.getTotalCoins();
                        bet_lose_count++;

                        Bets.removeDontComeSixOddBet();
                    }
                    break;
                case 7:
                    // A seven pays every don't come point bet and its odds

                    a_bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_FOUR_BET);

                    o_bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_FOUR_ODD_BET);

                    if (a_bet.getTotalCoins() > 0) {

                        // On a 7 each don't come number bet pays even money, and after its coins
                        // reach the balance the bar may slide as well. The odds pay 1:2 on 4 and
                        // 10, 2:3 on 5 and 9, and 5:6 on 6 and 8.
                        result = Constants.coinCalculation(a_bet.getTotalCoins(), 1, 1);
                        total_winning_amount += result;

                        Bets.removeDontComeFourBet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_COME_FOUR_TOP_BET);
                        if (rotateview != null) {
                            translateDontPassCoinsTopBottom(rotateview, 800, 57, -18);
                        }
                    }

                    if (o_bet.getTotalCoins() > 0) {

                        result = Constants.coinCalculation(o_bet.getTotalCoins(), 1, 2);
                        total_winning_amount += result;

                        bet_win += o_bet.getTotalCoins();
                        bet_win_count++;

                        Bets.removeDontComeFourOddBet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_COME_FOUR_TOP_BET_ODD);

                        if (rotateview != null) {
                            translateCoins(rotateview);
                        }
                    }

                    a_bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_FIVE_BET);
                    o_bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_FIVE_ODD_BET);

                    if (a_bet.getTotalCoins() > 0) {

                        result = Constants.coinCalculation(a_bet.getTotalCoins(), 1, 1);
                        total_winning_amount += result;

                        Bets.removeDontComeFiveBet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_COME_FIVE_TOP_BET);
                        if (rotateview != null) {
                            translateDontPassCoinsTopBottom(rotateview, 800, 163, -18);
                        }
                    }


                    if (o_bet.getTotalCoins() > 0) {
                        result = Constants.coinCalculation(o_bet.getTotalCoins(), 2, 3);
                        total_winning_amount += result;
                        bet_win += o_bet.getTotalCoins();
                        bet_win_count++;
                        Bets.removeDontComeFiveOddBet();

                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_COME_FIVE_TOP_BET_ODD);
                        if (rotateview != null) {
                            translateCoins(rotateview);
                        }
                    }

                    a_bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_SIX_BET);
                    o_bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_SIX_ODD_BET);

                    if (a_bet.getTotalCoins() > 0) {

                        result = Constants.coinCalculation(a_bet.getTotalCoins(), 1, 1);
                        total_winning_amount += result;

                        Bets.removeDontComeSixBet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_COME_SIX_TOP_BET);
                        if (rotateview != null) {
                            translateDontPassCoinsTopBottom(rotateview, 800, 178, -18);
                        }
                    }


                    if (o_bet.getTotalCoins() > 0) {

                        result = Constants.coinCalculation(o_bet.getTotalCoins(), 5, 6);
                        total_winning_amount += result;

                        bet_win += o_bet.getTotalCoins();
                        bet_win_count++;

                        Bets.removeDontComeSixOddBet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_COME_SIX_TOP_BET_ODD);

                        ViewGamePlay.total_win.setTextColor(Color.GREEN);
                        ViewGamePlay.balance.setTextColor(Color.GREEN);
                        translateCoins(rotateview);
                    }

                    a_bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_EIGHT_BET);
                    o_bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_EIGHT_ODD_BET);
                    if (a_bet.getTotalCoins() > 0) {

                        result = Constants.coinCalculation(a_bet.getTotalCoins(), 1, 1);
                        total_winning_amount += result;

                        Bets.removeDontComeEightBet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_COME_EIGHT_TOP_BET);
                        if (rotateview != null) {
                            translateDontPassCoinsTopBottom(rotateview, 800, 373, -18);
                        }
                    }

                    if (o_bet.getTotalCoins() > 0) {
                        result = Constants.coinCalculation(o_bet.getTotalCoins(), 5, 6);
                        total_winning_amount += result;
                        bet_win += o_bet.getTotalCoins();
                        bet_win_count++;
                        Bets.removeDontComeEightOddBet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_COME_EIGHT_TOP_BET_ODD);
                        if (rotateview != null) {
                            translateCoins(rotateview);
                        }
                    }

                    a_bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_NINE_BET);
                    o_bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_NINE_ODD_BET);
                    if (a_bet.getTotalCoins() > 0) {
                        result = Constants.coinCalculation(a_bet.getTotalCoins(), 1, 1);
                        total_winning_amount += result;
                        Bets.removeDontComeNineBet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_COME_NINE_TOP_BET);

                        translateDontPassCoinsTopBottom(rotateview, 800, 480, -18);
                    }


                    if (o_bet.getTotalCoins() > 0) {
                        result = Constants.coinCalculation(o_bet.getTotalCoins(), 2, 3);
                        total_winning_amount += result;
                        bet_win += o_bet.getTotalCoins();
                        bet_win_count++;

                        Bets.removeDontComeNineOddBet();

                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_COME_NINE_TOP_BET_ODD);
                        translateCoins(rotateview);
                    }


                    a_bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_TEN_BET);
                    o_bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_TEN_ODD_BET);
                    if (a_bet.getTotalCoins() > 0) {
                        result = Constants.coinCalculation(a_bet.getTotalCoins(), 1, 1);
                        total_winning_amount += result;
                        Bets.removeDontComeTenBet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_COME_TEN_TOP_BET);

                        translateDontPassCoinsTopBottom(rotateview, 800, 585, -18);

                    }

                    if (o_bet.getTotalCoins() > 0) {
                        result = Constants.coinCalculation(o_bet.getTotalCoins(), 1, 2);
                        total_winning_amount += result;
                        bet_win += o_bet.getTotalCoins();
                        bet_win_count++;

                        Bets.removeDontComeTenOddBet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_COME_TEN_TOP_BET_ODD);
                        translateCoins(rotateview);
                    }

                    break;

                case 8:
                    a_bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_EIGHT_BET);
                    o_bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_EIGHT_ODD_BET);
                    if (a_bet.getTotalCoins() > 0) {
                        Constants.passLineLoseCoinCalculation(a_bet.getTotalCoins());
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_COME_EIGHT_TOP_BET);

                        dontcomeWinLoseAnimation(rotateview, activity.getApplicationContext(), rootView.getAdjustedValue(0, true), rootView.getAdjustedValue(1200, false), rootView.getAdjustedValue(373, true), rootView.getAdjustedValue(-7, false));

                        bet_lose += a_bet.getTotalCoins();
                        bet_lose_count++;

                        Bets.removeDontComeEightBet();
                    } else {
                        rotateview = (RelativeLayout) activity.findViewById(GamePlayActivity.ID_IV_DONT_COME_COIN_PARENT_VIEW);
                        if (rotateview != null) {
                            rotateDontComeView(rotateview, activity, rootView.getAdjustedValue(0, true), rootView.getAdjustedValue(373, true), rootView.getAdjustedValue(-7, false));
                        }
                    }

                    //for incrementing betwinlose
                    if (o_bet.getTotalCoins() > 0) {
                        Constants.passLineLoseCoinCalculation(o_bet.getTotalCoins());
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_COME_EIGHT_TOP_BET_ODD);

                        if (rotateview != null) {
                            translateLostCoins(rotateview);
                        }

                        bet_lose += o_bet.getTotalCoins();
                        bet_lose_count++;

                        Bets.removeDontComeEightOddBet();
                    }
                    break;

                case 9:
                    a_bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_NINE_BET);
                    o_bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_NINE_ODD_BET);
                    if (a_bet.getTotalCoins() > 0) {
                        Constants.passLineLoseCoinCalculation(a_bet.getTotalCoins());
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_COME_NINE_TOP_BET);

                        dontcomeWinLoseAnimation(rotateview, activity.getApplicationContext(), rootView.getAdjustedValue(0, true), rootView.getAdjustedValue(1200, false), rootView.getAdjustedValue(480, true), rootView.getAdjustedValue(-7, false));

                        bet_lose += a_bet.getTotalCoins();
                        bet_lose_count++;

                        Bets.removeDontComeNineBet();
                    } else {
                        rotateview = (RelativeLayout) activity.findViewById(GamePlayActivity.ID_IV_DONT_COME_COIN_PARENT_VIEW);
                        if (rotateview != null) {
                            rotateDontComeView(rotateview, activity, rootView.getAdjustedValue(0, true), rootView.getAdjustedValue(480, true), rootView.getAdjustedValue(-7, false));
                        }
                    }

                    //for incrementing betwinlose

                    if (o_bet.getTotalCoins() > 0) {
                        Constants.passLineLoseCoinCalculation(o_bet.getTotalCoins());

                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_COME_NINE_TOP_BET_ODD);

                        if (rotateview != null) {
                            translateLostCoins(rotateview);
                        }
                        bet_lose += o_bet.getTotalCoins();
                        bet_lose_count++;

                        Bets.removeDontComeNineOddBet();
                    }
                    break;

                case 10:
                    a_bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_TEN_BET);
                    o_bet = Bets.newInstance(GamePlayActivity.ID_IV_DONT_COME_TEN_ODD_BET);
                    if (a_bet.getTotalCoins() > 0) {
                        Constants.passLineLoseCoinCalculation(a_bet.getTotalCoins());
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_COME_TEN_TOP_BET);

                        dontcomeWinLoseAnimation(rotateview, activity.getApplicationContext(), rootView.getAdjustedValue(0, true), rootView.getAdjustedValue(1200, false), rootView.getAdjustedValue(585, true), rootView.getAdjustedValue(-7, false));

                        bet_lose += a_bet.getTotalCoins();
                        bet_lose_count++;

                        Bets.removeDontComeTenBet();
                    } else {
                        rotateview = (RelativeLayout) activity.findViewById(GamePlayActivity.ID_IV_DONT_COME_COIN_PARENT_VIEW);
                        if (rotateview != null) {
                            rotateDontComeView(rotateview, activity, rootView.getAdjustedValue(0, true), rootView.getAdjustedValue(585, true), rootView.getAdjustedValue(-7, false));
                        }
                    }
                    //for incrementing betwinlose
                    if (o_bet.getTotalCoins() > 0) {
                        Constants.passLineLoseCoinCalculation(o_bet.getTotalCoins());
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_COME_TEN_TOP_BET_ODD);
                        if (rotateview != null) {
                            translateLostCoins(rotateview);
                        }
                        bet_lose += o_bet.getTotalCoins();
                        bet_lose_count++;
                        Bets.removeDontComeTenOddBet();
                    }
                    break;
            }
        }

    }

    private void setComeBet() {
        // The come bar wins even money on 7 or 11 and loses on 2, 3 or 12. On a point number it
        // stays put here and is moved onto the number by rotateView.
        comeBet = Bets.newInstance(GamePlayActivity.ID_IV_COME);
        normalbetcount = comeBet.getTotalCoins();
        comebar = (RelativeLayout) activity.findViewById(GamePlayActivity.ID_IV_COME_COIN_PARENT_VIEW);
        switch (total_dice_value) {
            case 7:
            case 11:
                if (normalbetcount > 0) {
                    total_winning_amount += Constants.passLineWinCoinCalculation(normalbetcount);
                    bet_win += normalbetcount;
                    bet_win_count += 1;
                    Bets.removeComeBet();
                    if (comebar != null)
                        translateCoins(comebar);
                }
                break;
            case 2:
            case 3:
            case 12:
                if (normalbetcount > 0) {
                    Constants.passLineLoseCoinCalculation(normalbetcount);
                    bet_lose += normalbetcount;
                    bet_lose_count += 1;
                    Bets.removeComeBet();
                    if (comebar != null)
                        translateLostCoins(comebar);
                }
                break;
            default:
                break;
        }


        // number bet, come bet placed on that number and its odds
        switch (total_dice_value) {
            case 4:
                n_bet = Bets.newInstance(GamePlayActivity.ID_IV_FOUR);
                a_bet = Bets.newInstance(GamePlayActivity.ID_IV_COME_FOUR_BET);
                o_bet = Bets.newInstance(GamePlayActivity.ID_IV_COME_FOUR_ODD_BET);
                break;
            case 5:
                n_bet = Bets.newInstance(GamePlayActivity.ID_IV_FIVE);
                a_bet = Bets.newInstance(GamePlayActivity.ID_IV_COME_FIVE_BET);
                o_bet = Bets.newInstance(GamePlayActivity.ID_IV_COME_FIVE_ODD_BET);
                break;
            case 6:
                n_bet = Bets.newInstance(GamePlayActivity.ID_IV_SIX);
                a_bet = Bets.newInstance(GamePlayActivity.ID_IV_COME_SIX_BET);
                o_bet = Bets.newInstance(GamePlayActivity.ID_IV_COME_SIX_ODD_BET);
                break;
            case 8:
                n_bet = Bets.newInstance(GamePlayActivity.ID_IV_EIGHT);
                a_bet = Bets.newInstance(GamePlayActivity.ID_IV_COME_EIGHT_BET);
                o_bet = Bets.newInstance(GamePlayActivity.ID_IV_COME_EIGHT_ODD_BET);
                break;
            case 9:
                n_bet = Bets.newInstance(GamePlayActivity.ID_IV_NINE);
                a_bet = Bets.newInstance(GamePlayActivity.ID_IV_COME_NINE_BET);
                o_bet = Bets.newInstance(GamePlayActivity.ID_IV_COME_NINE_ODD_BET);
                break;
            case 10:
                n_bet = Bets.newInstance(GamePlayActivity.ID_IV_TEN);
                a_bet = Bets.newInstance(GamePlayActivity.ID_IV_COME_TEN_BET);
                o_bet = Bets.newInstance(GamePlayActivity.ID_IV_COME_TEN_ODD_BET);
                break;
        }

        // A 7 reaches this case list but matches none of the branches below, so nothing is settled
        // here for it; come bets on numbers are lost in setRemove7Bets instead.
        switch (total_dice_value) {
            case 4:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 7:
                if (total_dice_value == 4) {

                    // The place bet on the number pays only if LAST_PUCK_ON_OFF was on, at 2:1 for
                    // 4 and 10, 3:2 for 5 and 9, and 6:5 for 6 and 8, through
                    // coinCalculationBuyBet.
                    if (n_bet.getTotalCoins() > 0 && Constants.LAST_PUCK_ON_OFF) {
                        result = Constants.coinCalculationBuyBet(n_bet.getTotalCoins(), 2, 1);
                        total_winning_amount += result;
                        bet_win += n_bet.getTotalCoins();
                        bet_win_count += 1;
                        Bets.remove4bet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.FOUR_BET);
                        translateCoins(rotateview);
                    }

                    // A come bet on the number pays even money. Its coins go to the balance, and
                    // the end callback slides the bar onto the number; with no bet there the bar
                    // slides at once. The numbers give the bar's offset for that number.
                    if (a_bet.getTotalCoins() > 0) {
                        result = Constants.coinCalculation(a_bet.getTotalCoins(), 1, 1);
                        total_winning_amount += result;
                        bet_win += a_bet.getTotalCoins();
                        Bets.removeComeFourBet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.COME_FOUR_TOP_BET);
                        if (rotateview != null)
                            translateCoinsTopBottom(rotateview, 800, 155, 165);
                    } else {
                        rotateview = (RelativeLayout) activity.findViewById(GamePlayActivity.ID_IV_COME_COIN_PARENT_VIEW);
                        if (rotateview != null)
                            rotateView(rotateview, activity, rootView.getAdjustedValue(0, true), rootView.getAdjustedValue(155, true), rootView.getAdjustedValue(165, false));
                    }
                    if (o_bet.getTotalCoins() > 0) {
                        // Come odds pay at the same ratios as the place bet, through
                        // coinCalculation instead of coinCalculationBuyBet.
                        result = Constants.coinCalculation(o_bet.getTotalCoins(), 2, 1);
                        total_winning_amount += result;
                        bet_win += o_bet.getTotalCoins();
                        bet_win_count += 1;
                        Bets.removeComeFourOddBet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.COME_FOUR_TOP_BET_ODD);
                        translateCoins(rotateview);
                    }
                } else if (total_dice_value == 5) {
                    if (n_bet.getTotalCoins() > 0 && Constants.LAST_PUCK_ON_OFF) {
                        result = Constants.coinCalculationBuyBet(n_bet.getTotalCoins(), 3, 2);
                        total_winning_amount += result;
                        bet_win += n_bet.getTotalCoins();
                        bet_win_count += 1;
                        Bets.remove5bet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.FIVE_BET);
                        translateCoins(rotateview);
                    }

                    if (a_bet.getTotalCoins() > 0) {
                        result = Constants.coinCalculation(a_bet.getTotalCoins(), 1, 1);
                        total_winning_amount += result;
                        bet_win += a_bet.getTotalCoins();
                        Bets.removeComeFiveBet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.COME_FIVE_TOP_BET);
                        translateCoinsTopBottom(rotateview, 850, 50, 165);
                    } else {
                        rotateview = (RelativeLayout) activity.findViewById(GamePlayActivity.ID_IV_COME_COIN_PARENT_VIEW);
                        if (rotateview != null)
                            rotateView(rotateview, activity, rootView.getAdjustedValue(0, true), rootView.getAdjustedValue(50, true), rootView.getAdjustedValue(165, false));
                    }
                    if (o_bet.getTotalCoins() > 0) {
                        result = Constants.coinCalculation(o_bet.getTotalCoins(), 3, 2);
                        total_winning_amount += result;
                        bet_win += o_bet.getTotalCoins();
                        bet_win_count += 1;
                        Bets.removeComeFiveOddBet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.COME_FIVE_TOP_BET_ODD);
                        translateCoins(rotateview);
                    }
                } else if (total_dice_value == 6) {
                    if (n_bet.getTotalCoins() > 0 && Constants.LAST_PUCK_ON_OFF) {
                        result = Constants.coinCalculationBuyBet(n_bet.getTotalCoins(), 6, 5);
                        total_winning_amount += result;
                        bet_win += n_bet.getTotalCoins();
                        bet_win_count += 1;
                        Bets.remove6bet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.SIX_BET);
                        translateCoins(rotateview);
                    }

                    if (a_bet.getTotalCoins() > 0) {
                        result = Constants.coinCalculation(a_bet.getTotalCoins(), 1, 1);
                        total_winning_amount += result;
                        bet_win += a_bet.getTotalCoins();
                        Bets.removeComeSixBet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.COME_SIX_TOP_BET);
                        translateCoinsTopBottom(rotateview, 850, -56, 165);
                    } else {
                        rotateview = (RelativeLayout) activity.findViewById(GamePlayActivity.ID_IV_COME_COIN_PARENT_VIEW);
                        if (rotateview != null)
                            rotateView(rotateview, activity, rootView.getAdjustedValue(0, true), rootView.getAdjustedValue(-56, true), rootView.getAdjustedValue(165, false));
                    }
                    if (o_bet.getTotalCoins() > 0) {
                        result = Constants.coinCalculation(o_bet.getTotalCoins(), 6, 5);
                        total_winning_amount += result;
                        bet_win += o_bet.getTotalCoins();
                        bet_win_count += 1;
                        Bets.removeComeSixOddBet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.COME_SIX_TOP_BET_ODD);
                        translateCoins(rotateview);
                    }
                } else if (total_dice_value == 8) {
                    if (n_bet.getTotalCoins() > 0 && Constants.LAST_PUCK_ON_OFF) {
                        result = Constants.coinCalculationBuyBet(n_bet.getTotalCoins(), 6, 5);
                        total_winning_amount += result;
                        bet_win += n_bet.getTotalCoins();
                        bet_win_count += 1;
                        Bets.remove8bet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.EIGHT_BET);
                        translateCoins(rotateview);
                    }

                    if (a_bet.getTotalCoins() > 0) {
                        result = Constants.coinCalculation(a_bet.getTotalCoins(), 1, 1);
                        total_winning_amount += result;
                        bet_win += a_bet.getTotalCoins();
                        Bets.removeComeEightBet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.COME_EIGHT_TOP_BET);
                        translateCoinsTopBottom(rotateview, 850, -162, 165);
                    } else {
                        rotateview = (RelativeLayout) activity.findViewById(GamePlayActivity.ID_IV_COME_COIN_PARENT_VIEW);
                        if (rotateview != null)
                            rotateView(rotateview, activity, rootView.getAdjustedValue(0, true), rootView.getAdjustedValue(-162, true), rootView.getAdjustedValue(165, false));
                    }
                    if (o_bet.getTotalCoins() > 0) {
                        result = Constants.coinCalculation(o_bet.getTotalCoins(), 6, 5);
                        total_winning_amount += result;
                        bet_win += o_bet.getTotalCoins();
                        bet_win_count += 1;
                        Bets.removeComeEightOddBet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.COME_EIGHT_TOP_BET_ODD);
                        translateCoins(rotateview);
                    }
                } else if (total_dice_value == 9) {
                    if (n_bet.getTotalCoins() > 0 && Constants.LAST_PUCK_ON_OFF) {
                        result = Constants.coinCalculationBuyBet(n_bet.getTotalCoins(), 3, 2);
                        total_winning_amount += result;
                        bet_win += n_bet.getTotalCoins();
                        bet_win_count += 1;
                        Bets.remove9bet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.NINE_BET);
                        if (rotateview != null)
                            translateCoins(rotateview);
                    }

                    if (a_bet.getTotalCoins() > 0) {
                        result = Constants.coinCalculation(a_bet.getTotalCoins(), 1, 1);
                        total_winning_amount += result;
                        bet_win += a_bet.getTotalCoins();
                        Bets.removeComeNineBet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.COME_NINE_TOP_BET);
                        if (rotateview != null)
                            translateCoinsTopBottom(rotateview, 850, -268, 165);
                    } else {
                        rotateview = (RelativeLayout) activity.findViewById(GamePlayActivity.ID_IV_COME_COIN_PARENT_VIEW);
                        if (rotateview != null)
                            rotateView(rotateview, activity, rootView.getAdjustedValue(0, true), rootView.getAdjustedValue(-268, true), rootView.getAdjustedValue(165, false));
                    }
                    if (o_bet.getTotalCoins() > 0) {
                        result = Constants.coinCalculation(o_bet.getTotalCoins(), 3, 2);
                        total_winning_amount += result;
                        bet_win += o_bet.getTotalCoins();
                        bet_win_count += 1;
                        Bets.removeComeNineOddBet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.COME_NINE_TOP_BET_ODD);
                        if (rotateview != null)
                            translateCoins(rotateview);
                    }
                } else if (total_dice_value == 10) {
                    if (n_bet.getTotalCoins() > 0 && Constants.LAST_PUCK_ON_OFF) {
                        result = Constants.coinCalculationBuyBet(n_bet.getTotalCoins(), 2, 1);
                        total_winning_amount += result;
                        bet_win += n_bet.getTotalCoins();
                        bet_win_count += 1;
                        Bets.remove10bet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.TEN_BET);
                        translateCoins(rotateview);
                    }

                    if (a_bet.getTotalCoins() > 0) {
                        result = Constants.coinCalculation(a_bet.getTotalCoins(), 1, 1);
                        total_winning_amount += result;
                        bet_win += a_bet.getTotalCoins();
                        Bets.removeComeTenBet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.COME_TEN_TOP_BET);
                        translateCoinsTopBottom(rotateview, 850, -375, 165);
                    } else {
                        rotateview = (RelativeLayout) activity.findViewById(GamePlayActivity.ID_IV_COME_COIN_PARENT_VIEW);
                        if (rotateview != null)
                            rotateView(rotateview, activity, rootView.getAdjustedValue(0, true), rootView.getAdjustedValue(-375, true), rootView.getAdjustedValue(165, false));
                    }
                    if (o_bet.getTotalCoins() > 0) {
                        result = Constants.coinCalculation(o_bet.getTotalCoins(), 2, 1);
                        total_winning_amount += result;
                        bet_win += o_bet.getTotalCoins();
                        bet_win_count += 1;
                        Bets.removeComeTenOddBet();
                        rotateview = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.COME_TEN_TOP_BET_ODD);
                        translateCoins(rotateview);
                    }
                }
                break;
        }
    }


    // Slides the come bar coins onto the rolled number and moves the come bet there
    private void rotateView(final RelativeLayout view, final Context mContext, float rotate, int right_margin, float top_margin) {
        // Both properties are added through separate playTogether calls, which still start
        // together because neither depends on the other. The bar moves left by right_margin and up
        // by top_margin, so a negative value such as -56 for the six moves it right.
        AnimatorSet animationSet = new AnimatorSet();
        animationSet.playTogether(ObjectAnimator.ofFloat(view, "translationX", 0, -right_margin));
        animationSet.playTogether(ObjectAnimator.ofFloat(view, "translationY", 0, -top_margin));
        animationSet.setDuration(800).start();
        animationSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                try {
                    // The coin views are removed first. The come bar's Bets object is then passed
                    // to the number's setter before the bar is cleared, translation is reset so
                    // the empty bar is back in place, and designComeBet draws the coins on the
                    // number.
                    view.removeAllViews();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The switch reads total_dice_value when the 800 ms animation ends, not when it
                // started; only point numbers have a case.
                switch (total_dice_value) {
                    case 4:
                        Bets.setComeFourCoinValue(comeBet);
                        Bets.removeComeBet();
                        ViewHelper.setTranslationX(view, 0);
                        ViewHelper.setTranslationY(view, 0);
                        rootView.designComeBet(GamePlayActivity.ID_IV_COME_FOUR_BET);
                        break;
                    case 5:
                        Bets.setComeFiveCoinValue(comeBet);
                        Bets.removeComeBet();
                        ViewHelper.setTranslationX(view, 0);
                        ViewHelper.setTranslationY(view, 0);
                        rootView.designComeBet(GamePlayActivity.ID_IV_COME_FIVE_BET);
                        break;
                    case 6:
                        Bets.setComeSixCoinValue(comeBet);
                        Bets.removeComeBet();
                        ViewHelper.setTranslationX(view, 0);
                        ViewHelper.setTranslationY(view, 0);
                        rootView.designComeBet(GamePlayActivity.ID_IV_COME_SIX_BET);
                        break;
                    case 8:
                        Bets.setComeEightCoinValue(comeBet);
                        Bets.removeComeBet();
                        ViewHelper.setTranslationX(view, 0);
                        ViewHelper.setTranslationY(view, 0);
                        rootView.designComeBet(GamePlayActivity.ID_IV_COME_EIGHT_BET);
                        break;
                    case 9:
                        Bets.setComeNineCoinValue(comeBet);
                        Bets.removeComeBet();
                        ViewHelper.setTranslationX(view, 0);
                        ViewHelper.setTranslationY(view, 0);
                        rootView.designComeBet(GamePlayActivity.ID_IV_COME_NINE_BET);
                        break;
                    case 10:
                        Bets.setComeTenCoinValue(comeBet);
                        Bets.removeComeBet();
                        ViewHelper.setTranslationX(view, 0);
                        ViewHelper.setTranslationY(view, 0);
                        rootView.designComeBet(GamePlayActivity.ID_IV_COME_TEN_BET);
                        break;
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

	/** Moves the don't come bet view and places the bet on the rolled number */
	private void rotateDontComeView(final RelativeLayout view, final Context cont, float prev_val_x, int new_val_x,
			float new_val_y) {
		// Unlike rotateView, the offsets are added, not subtracted: the bar moves right by
		// new_val_x and by new_val_y vertically, with -7 moving it up.
		AnimatorSet animSet = new AnimatorSet();
		animSet.playTogether(
				ObjectAnimator.ofFloat(view, "translationX", new float[] { 0, new_val_x }));
		animSet.playTogether(
				ObjectAnimator.ofFloat(view, "translationY", new float[] { 0, new_val_y }));

		animSet.setDuration(800).start();

		animSet.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
			}

			public void onAnimationEnd(Animator animation) {
				// After 800ms
				try {
					// As in rotateView, the coin views are cleared, then dontComeLine, captured at
					// the start of setDontCome, is handed to the number's setter before the bar
					// bet is removed and the bar's translation is reset.
					view.removeAllViews();
				} catch (Exception e) {
					e.printStackTrace();
				}

				switch (total_dice_value) {
					case 4:
						Bets.setdontComeFourCoinValue(dontComeLine);
						Bets.removeDontComeBet();
						// Removing Translation effects
						ViewHelper.setTranslationX(view, 0.0F);
						ViewHelper.setTranslationY(view, 0.0F);
						rootView.designComeBet(GamePlayActivity.ID_IV_DONT_COME_FOUR_BET);
						break;
					case 5:
						Bets.setdontComeFiveCoinValue(dontComeLine);
						Bets.removeDontComeBet();
						// Removing Translation effects
						ViewHelper.setTranslationX(view, 0.0F);
						ViewHelper.setTranslationY(view, 0.0F);
						rootView.designComeBet(GamePlayActivity.ID_IV_DONT_COME_FIVE_BET);
						break;
					case 6:
						Bets.setdontComeSixCoinValue(dontComeLine);
						Bets.removeDontComeBet();
						// Removing Translation effects
						ViewHelper.setTranslationX(view, 0.0F);
						ViewHelper.setTranslationY(view, 0.0F);
						rootView.designComeBet(GamePlayActivity.ID_IV_DONT_COME_SIX_BET);
						break;
					case 8:
						Bets.setdontComeEightCoinValue(dontComeLine);
						Bets.removeDontComeBet();
						// Removing Translation effects
						ViewHelper.setTranslationX(view, 0.0F);
						ViewHelper.setTranslationY(view, 0.0F);
						rootView.designComeBet(GamePlayActivity.ID_IV_DONT_COME_EIGHT_BET);
						break;
					case 9:
						Bets.setdontComeNineCoinValue(dontComeLine);
						Bets.removeDontComeBet();
						// Removing Translation effects
						ViewHelper.setTranslationX(view, 0.0F);
						ViewHelper.setTranslationY(view, 0.0F);
						rootView.designComeBet(GamePlayActivity.ID_IV_DONT_COME_NINE_BET);
						break;
					case 10:
						Bets.setdontComeTenCoinValue(dontComeLine);
						Bets.removeDontComeBet();
						// Removing Translation effects
						ViewHelper.setTranslationX(view, 0.0F);
						ViewHelper.setTranslationY(view, 0.0F);
						rootView.designComeBet(GamePlayActivity.ID_IV_DONT_COME_TEN_BET);
						break;
				}

			}

			@Override
			public void onAnimationCancel(Animator animation) {
			}

			public void onAnimationRepeat(Animator animation) {
			}

		});
	}

	/** Big 6 and Big 8 bet settings after flipping */
	private void setBig_6_8() {
		// Big 6 and big 8 each pay even money when their number rolls and are lost on a 7; every
		// other total leaves them on the table.
		betobj = Bets.newInstance(GamePlayActivity.ID_IV_BIG_6);
		normalbet = Bets.newInstance(GamePlayActivity.ID_IV_BIG_8);

		normalbetcount = betobj.getTotalCoins();

		if (normalbetcount > 0) {

			any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.BIG_6);


			if (total_dice_value == 6) // user wins Big 6
			{
				/** Calculate result for Big 6 according to odds **/
				total_winning_amount += Constants.passLineWinCoinCalculation(normalbetcount);

				bet_win = bet_win + normalbetcount;
				bet_win_count++;

				Bets.removeBig6Bet();

				if (any_view != null)
					translateCoins(any_view);
			} else if (total_dice_value == 7) {
				/** User loses Big 6 bet **/
				Constants.passLineLoseCoinCalculation(normalbetcount);

				bet_lose = bet_lose + normalbetcount;
				bet_lose_count++;

				Bets.removeBig6Bet();

				if (any_view != null)
					translateLostCoins(any_view);
			}

		}

		normalbetcount = normalbet.getTotalCoins();

		if (normalbetcount > 0) {

			any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.BIG_8);

			if (total_dice_value == 8) // user wins Big 8
			{
				total_winning_amount += Constants.passLineWinCoinCalculation(normalbetcount);

				bet_win = bet_win + normalbetcount;
				bet_win_count++;

				Bets.removeBig8Bet();

				if (any_view != null)
					translateCoins(any_view);
			} else if (total_dice_value == 7) {
				/** User loses Big 8 bet **/
				Constants.passLineLoseCoinCalculation(normalbetcount);

				bet_lose = bet_lose + normalbetcount;
				bet_lose_count++;

				Bets.removeBig8Bet();

				if (any_view != null)
					translateLostCoins(any_view);
			}
		}

	}

	/** Calculate win/lose amount for Field bet according to table odds */
	private void setFieldBet() {
		// The field wins even money on 3, 4, 9, 10 and 11, pays through calculateAmountbyValue on
		// 2 and at 3 to 1 on 12, and is lost on 5, 6, 7 and 8.
		betobj = Bets.newInstance(GamePlayActivity.ID_IV_FIELD);
		RelativeLayout any_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.FIELD_BET);
		normalbetcount = betobj.getTotalCoins();

		if (normalbetcount > 0) {
			if (total_dice_value == 3 || total_dice_value == 4 || total_dice_value == 9 || total_dice_value == 10 || total_dice_value == 11) {
				total_winning_amount += Constants.passLineWinCoinCalculation(normalbetcount);

				bet_win = bet_win + normalbetcount;
				bet_win_count++;

				Bets.removeFieldBet();

				if (any_view != null)
					translateCoins(any_view);

			} else if (total_dice_value == 2) {
				total_winning_amount += Constants.calculateAmountbyValue(normalbetcount);

				bet_win = bet_win + normalbetcount;
				bet_win_count++;


				Bets.removeFieldBet();

				if (any_view != null)
					translateCoins(any_view);


			} else if (total_dice_value == 12) {
				total_winning_amount += Constants.coinCalculation(normalbetcount, 3.0, 1.0);

				bet_win = bet_win + normalbetcount;
				bet_win_count++;


				Bets.removeFieldBet();

				if (any_view != null)
					translateCoins(any_view);

			} else {
				/** So loses Field bet for rest **/
				Constants.passLineLoseCoinCalculation(normalbetcount);

				bet_lose = bet_lose + normalbetcount;
				bet_lose_count++;

				Bets.removeFieldBet();

				if (any_view != null)
					translateLostCoins(any_view);
			}
		} else {
			// With no coins on the field, the field container still runs the lost-coin animation.
			if (any_view != null)
				translateLostCoins(any_view);
		}
	}

	/** Calculate next win/loss amount according to table odds for Don't Pass Line */
	private void setdontPassLineOFF() {
		// Come-out don't pass: 2 or 3 wins even money, 7 or 11 loses, and 12 leaves the bet
		// standing. Point numbers are not settled here.
		betobj = Bets.newInstance(GamePlayActivity.ID_IV_DONT_PASS_BAR);
		normalbetcount = betobj.getTotalCoins();

		dontpassline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_PASSLINE_VIEW);

		if (normalbetcount > 0) {

			if (total_dice_value == 2 || total_dice_value == 3) {
				total_winning_amount += Constants.passLineWinCoinCalculation(normalbetcount);


				bet_win += normalbetcount;
				bet_win_count++;

				Log.i("setdontPassLineOFF", "craps total_dice_value == 2 || total_dice_value == 3" + total_winning_amount);
				ViewGamePlay.balance.setTextColor(Color.GREEN);
				ViewGamePlay.total_win.setTextColor(Color.GREEN);
				Bets.removeDontPassLineBet();

				if (dontpassline_view != null)
					translateCoins(dontpassline_view);
			} else if (total_dice_value == 7 || total_dice_value == 11) {
				Constants.passLineLoseCoinCalculation(normalbetcount);

				bet_lose += normalbetcount;
				bet_lose_count++;

				Bets.removeDontPassLineBet();

				if (dontpassline_view != null)
					translateLostCoins(dontpassline_view);
			}
		}
	}

	/** Calculate next win/loss amount according to table odds for Pass Line */
	private void setPassLineOddON() {
		// Point phase for the pass line. Hitting current_puck_on_position pays the line even
		// money, and the odds at 2:1 on 4 and 10, 3:2 on 5 and 9, and 6:5 on 6 and 8; a 7 loses
		// both.
		normalbet = Bets.newInstance(GamePlayActivity.ID_IV_PASS_LINE);
		oddbet = Bets.newInstance(GamePlayActivity.ID_IV_PASS_LINE_ODD);

		normalbetcount = normalbet.getTotalCoins();
		oddbetcount = oddbet.getTotalCoins();
		total_coin_count = normalbetcount + oddbetcount;

		/*
		 * If current puck on position is equal to the total value of dice
		 * faced, user wins else user has lost
		 */
		if (current_puck_on_position == total_dice_value) {

			/// Any coins placed on the Pass Line bets
			if (total_coin_count > 0) {
				result = Constants.passLineWinCoinCalculation(normalbetcount);
				total_winning_amount += result;


				bet_win += normalbetcount;
				bet_win_count++;


				Log.i("setPassLineOddON", "craps:current_puck_on_position == total_dice_value" + result);

				Bets.removePassLineBet();

				this.passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.PASSLINE_VIEW);

				if (passline_view != null)
					translateCoins(passline_view);

			}

			/// Odds bet placed behind the Pass Line
			if (oddbetcount > 0) {
				passline_view_odd = (RelativeLayout) activity
						.findViewById(ParentRelativeViewIDs.PASSLINE_VIEW_ODD);

				if (current_puck_on_position == 10 || current_puck_on_position == 4) {
					/* ODD PAYOUT 4 & 10 */
					result = Constants.passLineOddWinCoinCalculation(oddbetcount, 2.0, 1.0);
					total_winning_amount += result;


					bet_win += oddbetcount;
					bet_win_count++;


					Log.i("setPassLineOddON", "craps 4,10tatal:" + total_winning_amount + "result:" + result);
				} else if (current_puck_on_position == 9 || current_puck_on_position == 5) {
					/* ODD PAYOUT 5 & 9 */
					result = Constants.passLineOddWinCoinCalculation(oddbetcount, 3.0, 2.0);
					total_winning_amount += result;


					bet_win += oddbetcount;
					bet_win_count++;


					Log.i("setPassLineOddON", "craps 5,9tatal:" + total_winning_amount + "result:" + result);
				} else if (current_puck_on_position == 8 || current_puck_on_position == 6) {
					/* ODD PAYOUT 6 & 8 */
					result = Constants.passLineOddWinCoinCalculation(oddbetcount, 6.0, 5.0);
					total_winning_amount += result;


					bet_win += oddbetcount;
					bet_win_count++;


					Log.i("setPassLineOddON", "craps 6,8tatal:" + total_winning_amount + "result:" + result);
				}

				Bets.removePassLineBetOdd();

				if (passline_view_odd != null)
					translateCoins(passline_view_odd);

			}
		} else if (total_dice_value == 7) {

			if (normalbetcount > 0) {
				// user has lost
				passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.PASSLINE_VIEW);
				Constants.passLineLoseCoinCalculation(normalbetcount);

				bet_lose += normalbetcount;
				bet_lose_count++;

				Bets.removePassLineBet();

				if (passline_view != null)
					translateLostCoins(passline_view);
			}

			if (oddbetcount > 0) {
				// user has lost
				passline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.PASSLINE_VIEW_ODD);
				Constants.passLineLoseCoinCalculation(oddbetcount);

				bet_lose += oddbetcount;
				bet_lose_count++;

				Bets.removePassLineBetOdd();

				if (passline_view != null)
					translateLostCoins(passline_view);
			}
		}
	}

	/** Calculation for next win/loss of Dont Pass bet */
	private void setDontPassLineOddOn() {
		// Point phase for don't pass, the mirror of setPassLineOddON. The point hit loses the bar
		// and its odds; a 7 pays the bar even money and the odds at 1:2 on 4 and 10, 2:3 on 5 and
		// 9, and 5:6 on 6 and 8.
		betobj = Bets.newInstance(GamePlayActivity.ID_IV_DONT_PASS_BAR);
		normalbetcount = betobj.getTotalCoins();

		betobj = Bets.newInstance(GamePlayActivity.ID_IV_DONT_PASS_BAR_ODD_BET);
		oddbetcount = betobj.getTotalCoins();
		total_coin_count = normalbetcount + oddbetcount;

		dontpassline_view = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_PASSLINE_VIEW);
		dontpassline_view_odd = (RelativeLayout) activity.findViewById(ParentRelativeViewIDs.DONT_PASSLINE_VIEW_ODD);

		if (total_coin_count > 0) {
			if (current_puck_on_position == total_dice_value) {
				// User loses
				if (normalbetcount > 0) {

					Constants.passLineLoseCoinCalculation(normalbetcount);

					bet_lose += normalbetcount;
					bet_lose_count++;

					Bets.removeDontPassLineBet();

					if (dontpassline_view != null)
						translateLostCoins(dontpassline_view);
				}

				if (oddbetcount > 0) {
					Constants.passLineLoseCoinCalculation(oddbetcount);

					bet_lose += oddbetcount;
					bet_lose_count++;

					Bets.removeDontPassLineBetOdd();

					if (dontpassline_view_odd != null)
						translateLostCoins(dontpassline_view_odd);

				}

			} else if (total_dice_value == 7) {
				if (normalbetcount > 0) {

					result = Constants.passLineWinCoinCalculation(normalbetcount);

					total_winning_amount += result;


					bet_win += normalbetcount;
					bet_win_count++;

					Log.i("setDontPassLineOddOn", "craps total_dice_value == 7" + "Result:" + result + "tatal" + total_winning_amount);

					Bets.removeDontPassLineBet();

					if (dontpassline_view != null)
						translateCoins(dontpassline_view);
				}

				if (oddbetcount > 0) {

					if (current_puck_on_position == 10 || current_puck_on_position == 4) {
						/* ODD PAYOUT 4 & 10 */
						result = Constants.passLineOddWinCoinCalculation(oddbetcount, 1.0, 2.0);
						total_winning_amount += result;


						bet_win += oddbetcount;
						bet_win_count++;


						Log.i("setDontPassLineOddOn", "craps 4,10result:" + result + "tatal:" + total_winning_amount);
					} else if (current_puck_on_position == 9 || current_puck_on_position == 5) {
						/* ODD PAYOUT 5 & 9 */
						result = Constants.passLineOddWinCoinCalculation(oddbetcount, 2.0, 3.0);
						total_winning_amount += result;


						bet_win += oddbetcount;
						bet_win_count++;


						Log.i("setDontPassLineOddOn", "result:" + result + "tatal" + total_winning_amount);
					} else if (current_puck_on_position == 8 || current_puck_on_position == 6) {
						/* ODD PAYOUT 6 & 8 */
						result = Constants.passLineOddWinCoinCalculation(oddbetcount, 5.0, 6.0);
						total_winning_amount += result;


						bet_win += oddbetcount;
						bet_win_count++;

						Log.i("setDontPassLineOddOn", "result:" + result + "tatal" + total_winning_amount);
					}

					Bets.removeDontPassLineBetOdd();

					if (dontpassline_view_odd != null)
						translateCoins(dontpassline_view_odd);

				}
			}
		}

	}

	/**
	 * Settles the pass line bet for the current dice total
	 */
	private void setPassLineOFF() {
		// Come-out pass line: 2, 3 or 12 loses the bet, 7 or 11 pays even money, and point numbers
		// leave it for setPassLineOddON. The odds count read here is not used in the switch.
		betobj = Bets.newInstance(GamePlayActivity.ID_IV_PASS_LINE);
		passlinevalue = betobj.getTotalCoins();

		betobj = Bets.newInstance(GamePlayActivity.ID_IV_PASS_LINE_ODD);
		passlineValueodd = betobj.getTotalCoins();

		passline_view = (RelativeLayout) activity
				.findViewById(ParentRelativeViewIDs.PASSLINE_VIEW);
		switch (total_dice_value) {
		case 2:
		case 3:
		case 12:

			int betCoincount = Bets.newInstance(GamePlayActivity.ID_IV_PASS_LINE).getTotalCoins();
			if (betCoincount > 0) {
				double lostCoins = betCoincount;
				/** Count the Lose Coins **/
				Constants.passLineLoseCoinCalculation(lostCoins);
				bet_lose = bet_lose + lostCoins;
				bet_lose_count = bet_lose_count + 1;
				/** Puck Off Calculation **/
				Bets.removePassLineBet();
				if (passline_view != null) {
					translateLostCoins(passline_view);
				}
			}
			break;
		case 7:
		case 11:
			int betCoincount1 = Bets.newInstance(GamePlayActivity.ID_IV_PASS_LINE).getTotalCoins();
			if (betCoincount1 > 0) {
				// The labels are set white here; the caller turns them green after settlement once
				// total_winning_amount is positive.
				ViewGamePlay.balance.setTextColor(Color.WHITE);
				ViewGamePlay.total_win.setTextColor(Color.WHITE);
				bet_win = bet_win + betCoincount1;
				bet_win_count = bet_win_count + 1;
				result = betCoincount1;
				result = Constants.passLineWinCoinCalculation(result);
				total_winning_amount = total_winning_amount + result;
				Log.i("puck ON",
						"craps 7,11Constants.passLineWinCoinCalculation(betCoincount)"
								+ result + total_winning_amount);
				/** Puck Off Calculation **/
				Bets.removePassLineBet();
				if (passline_view != null) {
					translateCoins(passline_view);
				}
			}

			break;
		default:
			break;
		}
	}

	/**
	 * Slides the puck to the given horizontal offset and turns it on
	 */
	public void startPuckAnimation(final ImageView lay, final Context mContext,
			final float val, final float y, final int x) {
		// The puck is reset to its layout position, then slides right by x over 500 ms and
		// switches to the "on" image when it arrives.
		ViewHelper.setTranslationX(lay, 0);
		ViewHelper.setTranslationY(lay, 0);

		AnimatorSet set = new AnimatorSet();
		set.playTogether(ObjectAnimator.ofFloat(lay, "translationX", 0, x));
		set.setDuration(500).start();
		set.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator arg0) {
			}

			@Override
			public void onAnimationRepeat(Animator arg0) {
			}

			@Override
			public void onAnimationEnd(Animator arg0) {
				lay.setImageDrawable(activity.getResources().getDrawable(
						R.drawable.on));
			}

			@Override
			public void onAnimationCancel(Animator arg0) {
			}
		});
	}

	public void stopPuckAnimation(final ImageView lay, final Context mContext,
			final float val, final float y, final int x) {

		// The puck slides from x back to 0 over 500 ms without being reset first, so x must equal
		// the offset startPuckAnimation used, and then shows the "off" image.
		AnimatorSet set = new AnimatorSet();
		set.playTogether(ObjectAnimator.ofFloat(lay, "translationX", x, 0));
		set.setDuration(500).start();
		set.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator arg0) {
			}

			@Override
			public void onAnimationRepeat(Animator arg0) {
			}

			@Override
			public void onAnimationEnd(Animator arg0) {
				lay.setImageDrawable(activity.getResources().getDrawable(
						R.drawable.off));
			}

			@Override
			public void onAnimationCancel(Animator arg0) {
			}
		});
	}

	/**
	 * Calculation for the puck position
	 * 
	 * @param dice_result
	 * @return
	 */
	private int getPuckPosition(int dice_result) {
		// Offsets for the six point numbers before getAdjustedValue is applied; consecutive
		// numbers are 103 to 107 apart, for example 255 for 4 and 360 for 5.
		switch (dice_result) {
		case 4:
			width = 255;
			break;
		case 5:
			width = 360;
			break;
		case 6:
			width = 465;
			break;
		case 8:
			width = 572;
			break;
		case 9:
			width = 675;
			break;
		case 10:
			width = 782;
			break;
		}
		return width;
	}

	/**
	 * Animation for chips win, then rotates the don't come view
	 */
	public void translateWinTopBottomDontPassAnimation(
			final RelativeLayout lay, final Context mContext, final float x,
			final int y, long speed_time, final int rotationvalue,
			final int rotatecoins) {

		// Moves the won don't come coins to the balance, clears the container and resets its
		// translation. It then slides the don't come bar by the given offsets, but only if the bar
		// still holds coin views.
		AnimatorSet set = new AnimatorSet();

		set.playTogether(ObjectAnimator.ofFloat(lay, "translationX", 0, x));
		set.playTogether(ObjectAnimator.ofFloat(lay, "translationY", 0, y));

		set.setDuration(speed_time).start();
		set.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator arg0) {
			}

			@Override
			public void onAnimationRepeat(Animator arg0) {
			}

			@Override
			public void onAnimationEnd(Animator arg0) {

				try {
					lay.removeAllViewsInLayout();
					lay.removeAllViews();
				} catch (Exception e) {
					e.printStackTrace();
				}
				ViewHelper.setTranslationX(lay, 0);
				ViewHelper.setTranslationY(lay, 0);

				rotateview = (RelativeLayout) activity.findViewById(GamePlayActivity.ID_IV_DONT_COME_COIN_PARENT_VIEW);

				if (rotateview != null && rotateview.getChildCount() > 0) {
					rotateDontComeView(rotateview, activity,
							rootView.getAdjustedValue(0, true),
							rootView.getAdjustedValue(rotationvalue, true),
							rootView.getAdjustedValue(rotatecoins, false));
				}
			}

			@Override
			public void onAnimationCancel(Animator arg0) {
			}
		});
	}

	/**
	 * Animation for chips win, then rotates the come view
	 */
	public void translateWinTopBottomAnimation(final RelativeLayout lay,
			final Context mContext, final float x, final int y, long speed_time,
			final int rotationvalue, final int rotatecoins) {

		// Same as translateWinTopBottomDontPassAnimation, but after the move it slides the come
		// bar through rotateView, again only if that bar still holds coin views.
		AnimatorSet set = new AnimatorSet();

		set.playTogether(ObjectAnimator.ofFloat(lay, "translationX", 0, x));
		set.playTogether(ObjectAnimator.ofFloat(lay, "translationY", 0, y));

		set.setDuration(speed_time).start();
		set.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator arg0) {
			}

			@Override
			public void onAnimationRepeat(Animator arg0) {
			}

			@Override
			public void onAnimationEnd(Animator arg0) {

				try {
					lay.removeAllViewsInLayout();
					lay.removeAllViews();
				} catch (Exception e) {
					e.printStackTrace();
				}
				ViewHelper.setTranslationX(lay, 0);
				ViewHelper.setTranslationY(lay, 0);

				rotateview = (RelativeLayout) activity.findViewById(GamePlayActivity.ID_IV_COME_COIN_PARENT_VIEW);

				if (rotateview != null && rotateview.getChildCount() > 0) {
					rotateView(rotateview, activity,
							rootView.getAdjustedValue(0, true),
							rootView.getAdjustedValue(rotationvalue, true),
							rootView.getAdjustedValue(rotatecoins, false));
				}
			}

			@Override
			public void onAnimationCancel(Animator arg0) {
			}
		});
	}

	/**
	 * Animation for coins win
	 * 
	 * @param lay
	 * @param mContext
	 * @param x
	 * @param y
	 * @param speed_time
	 */
	public void translateWinAnimation(final RelativeLayout lay,
			final Context mContext, final float x, final int y, long speed_time) {

		// Moves a coin container by x and y over speed_time. When it ends, the coin views are
		// removed and the translation reset, so the empty container is back in place for the next
		// bets.
		AnimatorSet set = new AnimatorSet();

		set.playTogether(ObjectAnimator.ofFloat(lay, "translationX", 0, x));
		set.playTogether(ObjectAnimator.ofFloat(lay, "translationY", 0, y));

		set.setDuration(speed_time).start();
		set.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator arg0) {
			}

			@Override
			public void onAnimationRepeat(Animator arg0) {
			}

			@Override
			public void onAnimationEnd(Animator arg0) {

				try {
					lay.removeAllViews();

					// The incremental sound plays for every finished coin move while the roll has
					// winnings, including moves of lost coins to the dust bin.
					if (total_winning_amount > 0) {
						if (prefs.getBoolean("SOUND", true)) {
							player.playSound(R.raw.incrementalsound);
						}
						winning_amount++;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				ViewHelper.setTranslationX(lay, 0);
				ViewHelper.setTranslationY(lay, 0);
			}

			@Override
			public void onAnimationCancel(Animator arg0) {
			}
		});

	}

	/**
	 * Animation for coins comelose; x moves vertically, y horizontally
	 */
	public void winLoseAnimation(final RelativeLayout lay,
			final Context mContext, final float x, final int y, long speed_time) {

		// Moves the container by the two offsets over speed_time, then clears its coin views and
		// resets its position, with no follow-up slide.
		AnimatorSet set = new AnimatorSet();

		set.playTogether(ObjectAnimator.ofFloat(lay, "translationX", 0, y));
		set.playTogether(ObjectAnimator.ofFloat(lay, "translationY", 0, x));

		set.setDuration(speed_time).start();
		set.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator arg0) {
			}

			@Override
			public void onAnimationRepeat(Animator arg0) {
			}

			@Override
			public void onAnimationEnd(Animator arg0) {
				try {
					lay.removeAllViews();
				} catch (Exception e) {
					e.printStackTrace();
				}

				ViewHelper.setTranslationX(lay, 0);
				ViewHelper.setTranslationY(lay, 0);
			}

			@Override
			public void onAnimationCancel(Animator arg0) {
			}
		});

	}

	/**
	 * Animation for coins comewin/Lose; runs for a fixed 600 ms
	 */
	public void comeWinLoseAnimation(final RelativeLayout lay,
			final Context mContext, final float x, final int y, long speed_time,
			final int rotationvalue, final int rotatecoins) {

		// The speed_time argument does not set the duration here. After the move it clears the
		// container and, if the come bar still holds coins, slides the bar by the given offsets.
		AnimatorSet set = new AnimatorSet();

		set.playTogether(ObjectAnimator.ofFloat(lay, "translationX", 0, y));
		set.playTogether(ObjectAnimator.ofFloat(lay, "translationY", 0, x));

		set.setDuration(600).start();

		set.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator arg0) {
			}

			@Override
			public void onAnimationRepeat(Animator arg0) {
			}

			@Override
			public void onAnimationEnd(Animator arg0) {
				try {
					lay.removeAllViews();
				} catch (Exception e) {
					e.printStackTrace();
				}

				ViewHelper.setTranslationX(lay, 0);
				ViewHelper.setTranslationY(lay, 0);

				rotateview = (RelativeLayout) activity.findViewById(GamePlayActivity.ID_IV_COME_COIN_PARENT_VIEW);
				if (rotateview != null && rotateview.getChildCount() > 0) {
					rotateView(rotateview, activity,
							rootView.getAdjustedValue(0, true),
							rootView.getAdjustedValue(rotationvalue, true),
							rootView.getAdjustedValue(rotatecoins, false));
				}

			}

			@Override
			public void onAnimationCancel(Animator arg0) {
			}
		});

	}

	/**
	 * Animation for coins DontComewin/Lose
	 */
	public void dontcomeWinLoseAnimation(final RelativeLayout lay,
			final Context mContext, final int x, final int y,
			final int rotationvalue, final int rotatecoins) {

		// Moves the container over 500 ms, clears it and resets its position, then slides the
		// don't come bar by the last two offsets if the bar still holds coin views.
		AnimatorSet set = new AnimatorSet();

		set.playTogether(ObjectAnimator.ofFloat(lay, "translationX", 0, y));
		set.playTogether(ObjectAnimator.ofFloat(lay, "translationY", 0, x));

		set.setDuration(500).start();

		set.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator arg0) {
			}

			@Override
			public void onAnimationRepeat(Animator arg0) {
			}

			@Override
			public void onAnimationEnd(Animator arg0) {
				try {
					lay.removeAllViews();
				} catch (Exception e) {
					e.printStackTrace();
				}

				ViewHelper.setTranslationX(lay, 0);
				ViewHelper.setTranslationY(lay, 0);
				rotateview = (RelativeLayout) activity.findViewById(GamePlayActivity.ID_IV_DONT_COME_COIN_PARENT_VIEW);

				if (rotateview != null && rotateview.getChildCount() > 0) {
					rotateDontComeView(rotateview, activity,
							rootView.getAdjustedValue(0, true),
							rootView.getAdjustedValue(rotationvalue, true),
							rootView.getAdjustedValue(rotatecoins, false));
				}
			}

			@Override
			public void onAnimationCancel(Animator arg0) {
			}
		});

	}

	private double getAmount(int value) {
		// Reads a statistic by its index in items_count and returns 0 when nothing has been
		// stored; a stored string that is not a number makes parseDouble throw.
		String count = prefs.getString("" + items_count[value], null);
		if (count != null) {
			return Double.parseDouble(count);
		} else {
			return 0;
		}
	}

	public void resetPosition(RelativeLayout lay) {
		// Puts the layout back at its layout position by zeroing both translations.
		ViewHelper.setTranslationX(lay, 0);
		ViewHelper.setTranslationY(lay, 0);
		Log.i("Reset position", "Reset position");
	}

	private void setCoinAmount(Double val) {
		// Stores the balance under "count", the key getTotalCoins reads, as the string form of the
		// Double.
		prefsEditor = prefs.edit();
		prefsEditor.putString("count", "" + val);
		prefsEditor.commit();
	}

	// Adds value to the amount stored under key
	private void addAmount(Double value, String key) {
		// The statistic is stored as a string and read back with "0" as the default. For example,
		// a stored "40.0" plus 10 writes back "50.0"; commit writes synchronously so the next roll
		// reads the new value.
		val = Double.parseDouble(prefs.getString(key, "0"));
		val = value + val;
		prefsEditor = prefs.edit();
		prefsEditor.putString(key, "" + val);
		prefsEditor.commit();
	}

}
