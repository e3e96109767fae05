package com.tormemex.craps.animation;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.nineoldandroids.view.ViewHelper;
import com.tormemex.Advertisements.Advertisement;
import com.tormemex.craps.R;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.customviews.TintableImageView;
import com.tormemex.craps.helper.CrapsTunning;
import com.tormemex.craps.models.Bets;
import com.tormemex.craps.models.RebetController;
import com.tormemex.craps.models.RepeatBet;
import com.tormemex.craps.popup.BuyMoreChipsPopup;
import com.tormemex.craps.popup.RewardVideosPopup;
import com.tormemex.craps.sound.PlayMedia;
import com.tormemex.craps.views.ViewGamePlay;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;

public class DiceroleAnimation {

	private FragmentActivity activity;
	private SharedPreferences prefs;
	private ViewGamePlay rootView;
	private int[] diceValueArray = {R.drawable.dicerole_22, R.drawable.dicerole_6, R.drawable.dicerole_10, R.drawable.dicerole_18, R.drawable.dicerole_14, R.drawable.dicerole_1};
	public static int current_puck_on_position;
	private int puck_position = 0;
	private double total_winning_amount = 0.0;
	private int total_dice_value = 0;
	private ImageView dice1, dice2;
	private ImageView preview_dice1;
	private ImageView preview_dice2;
	private TintableImageView rebeatBtn, menuBtn, removeBtn;
	private ImageView puck_view;
	private Hashtable<Integer, RepeatBet> list;
	private double rebeat_count;
	private ImageView RoleBtn;
	private SharedPreferences.Editor prefsEditor;
	private double bet_win = 0.0, bet_lose = 0.0;
	private double bet_win_count, bet_lose_count;
	private ArrayList<Integer> sound_ids;
	private boolean sound;
	PlayMedia media;
	private Drawable drawable1;
	private int diceVal2;
	private int diceVal1;

	public void stopDiceAnimation(int diceNumber) {
		AnimationDrawable animationDrawable = (AnimationDrawable) drawable1;
		animationDrawable.stop();
		total_winning_amount = 0.0;
		bet_win = 0.0;
		bet_lose = 0.0;
		bet_lose_count = 0.0;
		bet_win_count = 0.0;
		for (int i = 0; i < ViewGamePlay.isBetPlacedArray.length; i++) {
			ViewGamePlay.isBetPlacedArray[i] = 0;
		}
		setDiceValueWithTuning();
		dice1.setImageDrawable(activity.getResources().getDrawable(diceValueArray[diceVal1]));
		ViewHelper.setRotation(dice1, (float) getRendomValue(60, 0));
		dice2.setImageDrawable(activity.getResources().getDrawable(diceValueArray[diceVal2]));
		ViewHelper.setRotation(dice2, (float) getRendomValue(60, 0));
		preview_dice1.setImageDrawable(activity.getResources().getDrawable(diceValueArray[diceVal1]));
		preview_dice2.setImageDrawable(activity.getResources().getDrawable(diceValueArray[diceVal2]));
		if (diceNumber == 2) {

			try {
				++diceVal1;

				++diceVal2;
				total_dice_value = (diceVal1 + diceVal2);
				if (Constants.REBET_ON_OFF && Bets.getTotalGameCoinCount() > 0) {
					Hashtable<Integer, RepeatBet> list =
							RebetController.getInstance(activity).getRebetData();
					try {
						list.clear();
					} catch (Exception e) {
						e.printStackTrace();
					}
					if (list != null && list.size() == 0) {
						RebetController.getInstance(activity).setRebetData();
						Constants.REBET_ON_OFF = false;
					}
				}
				Constants.REBET_ON_OFF = false;
				rebeatBtn.setImageDrawable(activity.getResources().getDrawable(R.drawable.rebet2));
				rebeatBtn.setClickable(false);
				if (total_dice_value == 7)
					Constants.REBET_ON_OFF = true;
				if (!Constants.isPuckON()) {
					try {
						sound_ids.clear();
					} catch (Exception e) {
					}
					sound_ids.add(R.raw.craps_comming_out);
					addDiceIncomingValue(total_dice_value);
					if (sound) {
						media.stopMedia();
						media.playSound(sound_ids);
					}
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
					addDiceAfterPutValue(total_dice_value);
					if (sound) {
						media.stopMedia();
						media.playSound(sound_ids);
					}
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
				new Handler().postDelayed(new Runnable() {

					@Override
					public void run() {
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
							setPassLineOddON();
							setDontPassLineOddOn();
							if (total_dice_value == current_puck_on_position) {
								Constants.PUCK_ON_OFF = false;
							} else if (total_dice_value == 7) {
								Constants.PUCK_ON_OFF = false;
							}
						}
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
						Constants.LAST_THROWN_DICE_VALUE = total_dice_value;
						Constants.setTotalWinningAmount(total_winning_amount);
						if (total_winning_amount > 0) {
							ViewGamePlay.total_win.setTextColor(Color
									.parseColor("#00FF00"));
							ViewGamePlay.balance.setTextColor(Color
									.parseColor("#00FF00"));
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
							showUserBalance(getTotalCoins() - total_winning_amount,
									total_winning_amount, 0);
							showBuyMoreChipsPopup();
						} else if (total_winning_amount <= 0) {
							long tuning_total_games_loose = prefs
									.getLong("tuning_total_games_loose", 0);
							prefs.edit()
									.putLong("tuning_total_games_loose",
											tuning_total_games_loose + 1)
									.commit();
						}
						double total_placed = Bets.getTotalGameCoinCount();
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
							Bets CHBF = Bets
									.newInstance(3);
							Bets CBF = Bets
									.newInstance(11);
							if (total_placed == CBF.getTotalCoins()
									+ CHBF.getTotalCoins() && Constants.isPuckON()) {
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
						getAmount(total_winning_amount, items_count[0]);
						Log.i(">>>winning amount", ">>> winning amount"
								+ total_winning_amount);
						getAmount(bet_lose, items_count[1]);
						getAmount(bet_win_count, items_count[2]);
						getAmount(bet_lose_count, items_count[3]);
						new Handler().postDelayed(new Runnable() {

							@Override
							public void run() {
								ViewGamePlay.transparent_view.setClickable(false);
								RoleBtn.setImageDrawable(activity.getResources()
										.getDrawable(R.drawable.roll_btn));

							}
						}, 1700);
					}
				}, 0);
			} catch (Exception e) {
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
		if (Advertisement.getInstance(activity).isToshowMachineWinRewardAdvertisement() && !prefs.getBoolean(Constants.IS_BUYER, false)) {
			try {
				FragmentManager fragmentManager = activity.getSupportFragmentManager();
				RewardVideosPopup newInstance = RewardVideosPopup.newInstance(rootView.getAdjustedValue(1280, true), rootView.getAdjustedValue(720, false), "WIN", total_winning_amount);
				FragmentTransaction ft = fragmentManager.beginTransaction();
				ft.add(newInstance, "reward_video_popup");
				ft.commitAllowingStateLoss();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private void showBuyMoreChipsPopup() {
		int server_buy_popup_freq = prefs.getInt("server_buy_popup_freq", 1);
		if (server_buy_popup_freq == 1 && getWinningDiceRoleCount() > 25 && total_winning_amount >= bet_win * 4 && Constants.APP_SESSION_COUNT < 2 && prefs.getInt(Constants.SERVER_BUY_COUNT, 0) == 4) {
			try {
				FragmentManager fragmentManager = activity.getSupportFragmentManager();
				BuyMoreChipsPopup
						. newInstance(rootView.getAdjustedValue(1280, true), rootView.getAdjustedValue(720, false)).show(fragmentManager, "BuyMoreChipsPopup");
				Constants.APP_SESSION_COUNT++;
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
		}
	}

	// Rerolls a seven at random when tuning is active.
	private void setDiceValueWithTuning() {
		diceVal1 = (getRendomDiceValue(0, Integer.MAX_VALUE) % 6);
		diceVal2 = (getRendomDiceValue(0, Integer.MAX_VALUE) % 6);
		int total = diceVal1 + diceVal2 + 2;
		System.out.println("Tuning Bet Placed : " + prefs.getLong("tuning_bet_placed", 0));
		int tuning =  CrapsTunning.getInstance(activity)
				.isTunningOverHundred(prefs.getLong("tuning_bet_placed", 0));
		if (tuning == 1 && total == 7 && getRendomDiceValue(0, Integer.MAX_VALUE) % 2 == 0) {
			setDiceValueWithTuning();
		}
	}

	private int getWinningDiceRoleCount() {
		int tuning_total_games_win = prefs.getInt(
				Constants.TOTAL_GAME_WINNING, 0);
		prefsEditor = prefs.edit();
		if (tuning_total_games_win >= 0) {
			prefsEditor.putInt(Constants.TOTAL_GAME_WINNING,
					++tuning_total_games_win);
			prefsEditor
					.putLong("tuning_total_games_win",
							prefs.getLong("tuning_total_games_win", 0) + 1)
					.commit();
		}
		prefsEditor
				.putLong(
						"tuning_total_win_amount",
						(long) (prefs.getLong("tuning_total_win_amount", 0) + total_winning_amount))
				.commit();
		if (prefs.getLong("tuning_maximum_win", 0) < total_winning_amount)
			prefsEditor.putLong("tuning_maximum_win",
					(long) total_winning_amount).commit();
		return tuning_total_games_win;
	}

	private double initialAmount;
	private double winning_amount;

	private double increaseBal;

	private int count = 0;


	private double bonus_balance;

	/**
	 * Used to show winning amount in view and win count in game play
	 */

	public void showUserBalance(final double initialAmount,
								final double winningAmount, double bonus_balance) {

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

			increaseBal = (winningAmount) / 10;
			count = 0;
			handler.postDelayed(runnable, 1000);

		}
	}



	public void stopSound() {
		media.stopMedia();
	}

	public String convertToFormate(double value) {
		DecimalFormat decimalFormat = new DecimalFormat("#,###,##0.00");
		String formatted = decimalFormat.format(value);
		return "$" + formatted;
	}

	private Handler handler;

	public double getTotalCoins() {
		return Double.valueOf((prefs.getString("count", Constants.total_coins)));
	}

}
