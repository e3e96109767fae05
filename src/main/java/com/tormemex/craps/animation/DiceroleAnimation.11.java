package com.tormemex.craps.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.nineoldandroids.view.ViewHelper;
import com.tormemex.craps.R;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.common.ParentRelativeViewIDs;
import com.tormemex.craps.models.Bets;
import com.tormemex.craps.sound.PlayMediaMusic;
import com.tormemex.craps.views.ViewGamePlay;

public class DiceroleAnimation {
	private Bets betobj;
	private FragmentActivity activity;
	private int width = 0;
	private double winning_amount;
	private PlayMediaMusic player;
	private ViewGamePlay rootView;
	private RelativeLayout rotateview;
	private double total_winning_amount = 0;
	private double result = 0;
	private int total_dice_value = 0;

	private RelativeLayout passline_view = null;
	private int passlinevalue;
	private int passlineValueodd;

	private double bet_win = 0;
	private double bet_lose = 0;
	private double bet_win_count;
	private double bet_lose_count;

	private SharedPreferences prefs;
	private SharedPreferences.Editor prefsEditor;

	private double val;

	/**
	 * Settles the pass line bet for the current dice total
	 */
	private void setPassLineOFF() {
		betobj = Bets.newInstance(3);
		passlinevalue = betobj.getTotalCoins();

		betobj = Bets.newInstance(80);
		passlineValueodd = betobj.getTotalCoins();

		passline_view = (RelativeLayout) activity
				.findViewById(ParentRelativeViewIDs.PASSLINE_VIEW);
		switch (total_dice_value) {
		case 2:
		case 3:
		case 12:

			int betCoincount = Bets.newInstance(3).getTotalCoins();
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
			int betCoincount1 = Bets.newInstance(3).getTotalCoins();
			if (betCoincount1 > 0) {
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

				rotateview = (RelativeLayout) activity.findViewById(400);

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

				rotateview = (RelativeLayout) activity.findViewById(300);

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
	public void WinLoseAnimation1(final RelativeLayout lay,
			final Context mContext, final float x, final int y, long speed_time) {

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

				rotateview = (RelativeLayout) activity.findViewById(300);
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
				rotateview = (RelativeLayout) activity.findViewById(400);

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
		String count = prefs.getString("" + items_count[value], null);
		if (count != null) {
			return Double.parseDouble(count);
		} else {
			return 0;
		}
	}

	public void resetPosition(RelativeLayout lay) {
		ViewHelper.setTranslationX(lay, 0);
		ViewHelper.setTranslationY(lay, 0);
		Log.i("Reset position", "Reset position");
	}

	private void setCoinAmount(Double val) {
		prefsEditor = prefs.edit();
		prefsEditor.putString("count", "" + val);
		prefsEditor.commit();
	}

	// Adds value to the amount stored under key
	private void getAmount(Double value, String key) {
		val = Double.parseDouble(prefs.getString(key, "0"));
		val = value + val;
		prefsEditor = prefs.edit();
		prefsEditor.putString(key, "" + val);
		prefsEditor.commit();
	}

}
