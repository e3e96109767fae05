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
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.nineoldandroids.view.ViewHelper;
import com.tormemex.craps.R;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.common.ParentRelativeViewIDs;
import com.tormemex.craps.common.Utilities;
import com.tormemex.craps.customviews.TintableImageView;
import com.tormemex.craps.models.Bets;
import com.tormemex.craps.models.RepeatBet;
import com.tormemex.craps.sound.PlayMedia;
import com.tormemex.craps.sound.PlayMediaMusic;
import com.tormemex.craps.sound.Soundpool;
import com.tormemex.craps.views.ViewGamePlay;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Random;

public class DiceroleAnimation {

    public static int current_puck_on_position;

    private ImageView preview_dice1, preview_dice2;
    private FragmentActivity activity;
    private double total_amount = 0, discount_percentage = 0;
    private int normalbetcount = 0;
    private int oddbetcount = 0;
    private int total_dice_value = 0;
    private int total_coin_count = 0;
    private double val;
    private String[] items_count = {ParentRelativeViewIDs.TOTAL_MONEY_WON_COUNT, ParentRelativeViewIDs.TOTAL_MONEY_LOST_COUNT,
            ParentRelativeViewIDs.BET_WON_COUNT, ParentRelativeViewIDs.BET_LOST_COUNT, ParentRelativeViewIDs.PASSLINE_BET_COUNT,
            ParentRelativeViewIDs.DONT_PASSBAR_COUNT, ParentRelativeViewIDs.FIELD_BET_COUNT, ParentRelativeViewIDs.BIG_6_COUNT,
            ParentRelativeViewIDs.BIG_8_COUNT, ParentRelativeViewIDs.COME_BET_COUNT, ParentRelativeViewIDs.DONT_COME_BET_COUNT,
            ParentRelativeViewIDs.HARD_6_COUNT, ParentRelativeViewIDs.HARD_8_COUNT, ParentRelativeViewIDs.HARD_4_COUNT,
            ParentRelativeViewIDs.HARD_10_COUNT, ParentRelativeViewIDs.HORN_11_COUNT, ParentRelativeViewIDs.HORN_12_COUNT,
            ParentRelativeViewIDs.ANY_CRAPS_COUNT, ParentRelativeViewIDs.SEVEN_BET_COUNT};

    private int[] diceValueArray = {R.drawable.dicerole_22, R.drawable.dicerole_6, R.drawable.dicerole_10, R.drawable.dicerole_18, R.drawable.dicerole_14, R.drawable.dicerole_1};
    private int width = 0;

    private Bets a_bet;
    private Bets ad_bet;
    private Bets any_bet;
    private RelativeLayout any_view;
    private RelativeLayout avg_bet;
    private double bet_lose_count;
    private double bet_win_count;
    private Bets betobj;
    private double bonus_balance;
    private TintableImageView come;
    private Bets comeBet;
    private RelativeLayout comebar;
    private int diceVal1;
    private int diceVal2;
    private Bets dontComeLine;
    private RelativeLayout dontcome;
    private TintableImageView field;
    private double increaseBal;
    private double initialAmount;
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
    private TintableImageView paa_line;
    private int passlineValueodd;
    private int passlinevalue;
    private double rebeat_count;
    private RelativeLayout topview;
    private Bets upper_bet;
    private RelativeLayout upper_view;
    private double winning_amount;
    private double total_winning_amount = 0.0;
    private double result = 0.0;
    private RelativeLayout passline_view = null;
    private RelativeLayout passline_view_odd = null;
    private RelativeLayout dontpassline_view = null;
    private RelativeLayout dontpassline_view_odd = null;
    private int count = 0;
    private double bet_win = 0.0;
    private double bet_lose = 0.0;

    /****************
     * Counts the displayed balance up in steps of increaseBal, ten times, then shows the total coins
     ****************/
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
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
                Bets.getTotalGameCoinCount();
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }
    };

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

    PlayMedia media;
    private ImageView RoleBtn;
    private Drawable drawable1;
    private Drawable drawable2;

    private PlayMediaMusic player;
    private Handler handler;
    private ImageView dice1;
    private ImageView dice2;
    private ImageView puck_view;
    private RelativeLayout rotateview;
    private int puck_position = 0;
    private TintableImageView removeBtn;
    private TintableImageView rebeatBtn;
    private TintableImageView menuBtn;
    private Soundpool poolObj;
    private ViewGamePlay rootView;
    private boolean sound;
    private ArrayList<Integer> sound_ids;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;

    public DiceroleAnimation(FragmentActivity activity) {
        this.activity = activity;
        player = new PlayMediaMusic(activity);
        handler = new Handler();
        media = new PlayMedia(this.activity);
        poolObj = Soundpool.getSoundPool(this.activity);
        prefs = activity.getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
    }

    public void diceRole(FragmentActivity fr, ViewGamePlay v) {
        if (prefs != null) {
            prefsEditor = prefs.edit();
            prefsEditor.putInt(Constants.TOTAL_GAME_PLAYED, prefs.getInt(Constants.TOTAL_GAME_PLAYED, 0) + 1);
            prefsEditor.putLong("tuning_total_games_played", prefs.getLong("tuning_total_games_played", 0) + 1);
            prefsEditor.commit();
        }

        rootView = v;
        sound_ids = new ArrayList<Integer>();

        sound = prefs.getBoolean("SOUND", true);
        ViewGamePlay.balance.setTextColor(Color.WHITE);
        ViewGamePlay.total_win.setTextColor(Color.WHITE);

        drawable1 = Utilities.getAnimationDrawable(activity, "dicerole", 22, 75, false);
        drawable2 = Utilities.getAnimationDrawable(activity, "dicerole", 22, 75, false);


        dice1 = (ImageView) activity.findViewById(28);
        dice1.setVisibility(View.VISIBLE);
        dice2 = (ImageView) activity.findViewById(29);
        dice2.setVisibility(View.VISIBLE);
        RoleBtn = (ImageView) activity.findViewById(32);

        preview_dice1 = (ImageView) activity.findViewById(72);
        preview_dice2 = (ImageView) activity.findViewById(73);

        puck_view = (ImageView) activity.findViewById(78);
        paa_line = (TintableImageView) activity.findViewById(3);

        come = (TintableImageView) activity.findViewById(12);
        field = (TintableImageView) activity.findViewById(13);

        paa_line.setClickable(false);

        removeBtn = (TintableImageView) activity.findViewById(51);
        rebeatBtn = (TintableImageView) activity.findViewById(85);
        menuBtn = (TintableImageView) activity.findViewById(67);


        if (drawable1 != null) {
            dice1.setImageDrawable(drawable1);
            if (drawable2 != null) {
                dice2.setImageDrawable(drawable2);
                ((AnimationDrawable) drawable1).start();


                int PLUS = getRendomValue(200, 150);
                int YPlus = getRendomValue(200, 50);
                translateDice(dice1, activity, v.getAdjustedValue(895, true), v.getAdjustedValue(YPlus, false), v.getAdjustedValue(-PLUS, true), 1);
                ((AnimationDrawable) drawable2).start();
                translateDice(dice2, activity, v.getAdjustedValue(730, true), v.getAdjustedValue(YPlus, false), v.getAdjustedValue(-PLUS, true), 2);

            }
        }
    }

    /****************
     * This method will generate one random number to get dice position on stand
     * @param High
     * @param Low
     ****************/

    private int getRendomValue(int High, int Low) {
        return new Random().nextInt(High - Low) + Low;
    }

    /****************
     * This method will generate a random dice value from Low up to, but not including, High
     * @param Low
     * @param High
     ****************/

    private int getRendomDiceValue(int Low, int High) {
        return new Random().nextInt(High - Low) + Low;
    }

    /****************
     * Animate dices to their destination
     * @param view
     * @param mContext
     * @param x1
     * @param y2
     * @param x2
     * @param i
     ****************/
    public void translateDice(final ImageView view, final Context mContext, final float x1, final float y2, final int x2, final int i) {
        PlayDelaySound(2, 900);
        ViewHelper.setTranslationX(view, 0);
        ViewHelper.setTranslationY(view, 0);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, "translationX", 0, -x1));

        set.setDuration(1300).start();

        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                PlayDelaySound(2, 0);
                AnimatorSet set = new AnimatorSet();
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

                        stopDiceAnimation(i);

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

}
