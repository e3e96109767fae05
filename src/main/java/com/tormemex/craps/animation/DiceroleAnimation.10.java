package com.tormemex.craps.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.nineoldandroids.view.ViewHelper;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.common.ParentRelativeViewIDs;
import com.tormemex.craps.models.Bets;
import com.tormemex.craps.views.ViewGamePlay;

/** Animating the dice when flipping */
public class DiceroleAnimation {

	public static int current_puck_on_position;

	private FragmentActivity activity;

	private double total_winning_amount = 0;
	private double result = 0;
	private int normalbetcount = 0;
	private int oddbetcount = 0;
	private Bets betobj, normalbet, oddbet;
	private int total_dice_value = 0;
	private int total_coin_count = 0;
	private ViewGamePlay rootView;
	private RelativeLayout any_view, passline_view = null, passline_view_odd = null, dontpassline_view = null,
			dontpassline_view_odd = null;
	private double bet_win_count, bet_lose_count;
	private double bet_win = 0, bet_lose = 0;
	private Bets dontComeLine;

	/** Moves the don't come bet view and places the bet on the rolled number */
	private void rotateDontComeView(final RelativeLayout view, final Context cont, float prev_val_x, int new_val_x,
			float new_val_y) {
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
						rootView.designComeBet(407);
						break;
					case 5:
						Bets.setdontComeFiveCoinValue(dontComeLine);
						Bets.removeDontComeBet();
						// Removing Translation effects
						ViewHelper.setTranslationX(view, 0.0F);
						ViewHelper.setTranslationY(view, 0.0F);
						rootView.designComeBet(408);
						break;
					case 6:
						Bets.setdontComeSixCoinValue(dontComeLine);
						Bets.removeDontComeBet();
						// Removing Translation effects
						ViewHelper.setTranslationX(view, 0.0F);
						ViewHelper.setTranslationY(view, 0.0F);
						rootView.designComeBet(409);
						break;
					case 8:
						Bets.setdontComeEightCoinValue(dontComeLine);
						Bets.removeDontComeBet();
						// Removing Translation effects
						ViewHelper.setTranslationX(view, 0.0F);
						ViewHelper.setTranslationY(view, 0.0F);
						rootView.designComeBet(410);
						break;
					case 9:
						Bets.setdontComeNineCoinValue(dontComeLine);
						Bets.removeDontComeBet();
						// Removing Translation effects
						ViewHelper.setTranslationX(view, 0.0F);
						ViewHelper.setTranslationY(view, 0.0F);
						rootView.designComeBet(411);
						break;
					case 10:
						Bets.setdontComeTenCoinValue(dontComeLine);
						Bets.removeDontComeBet();
						// Removing Translation effects
						ViewHelper.setTranslationX(view, 0.0F);
						ViewHelper.setTranslationY(view, 0.0F);
						rootView.designComeBet(412);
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
		betobj = Bets.newInstance(14);
		normalbet = Bets.newInstance(15);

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
		betobj = Bets.newInstance(13);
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
			if (any_view != null)
				translateLostCoins(any_view);
		}
	}

	/** Calculate next win/loss amount according to table odds for Don't Pass Line */
	private void setdontPassLineOFF() {
		betobj = Bets.newInstance(11);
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
		normalbet = Bets.newInstance(3);
		oddbet = Bets.newInstance(80);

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


				bet_win += total_coin_count;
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

				if (passline_view != null)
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
		betobj = Bets.newInstance(11);
		normalbetcount = betobj.getTotalCoins();

		betobj = Bets.newInstance(81);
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
}
