/*
 * Runs the craps table screen. It builds the ViewGamePlay board and handles every click, touch and
 * drag on it, and it moves the player's chip balance and bets through SharedPreferences and the
 * static counters in Constants and Bets. A click on a bet spot goes to rootView.designCoins. Every
 * other click is matched against the view id constants declared below to select chips, roll the
 * dice, rebet, clear bets, open popups or leave the table. Every exit path, and onDestroy as well,
 * clears the bets and resets the same static flags, because that state is static and outlives this
 * activity. The bonus countdown survives a stop because onStop saves its end time and
 * initializeTime later recomputes the remaining time from it.
 */
package com.tormemex.craps.activities;

import static com.tormemex.craps.common.Constants.CURRENT_SELECTED_CHIP_AMOUNT;
import static com.tormemex.craps.common.Constants.DONT_PASSLINE_BET_ODD;
import static com.tormemex.craps.common.Constants.IS_TIMER_ON;
import static com.tormemex.craps.common.Constants.PASSLINE_BET_ODD;
import static com.tormemex.craps.common.Constants.PUCK_ON_OFF;
import static com.tormemex.craps.common.Constants.REBET_ON_OFF;
import static com.tormemex.craps.common.Constants.isPuckON;
import static com.tormemex.craps.common.Constants.total_bet_coins;
import static com.tormemex.craps.common.Constants.total_coins;
import static com.tormemex.craps.common.Constants.total_coins_count;
import static com.tormemex.craps.common.Constants.total_win_coins;
import static com.tormemex.craps.views.ViewGamePlay.total_win;
import static com.tormemex.craps.views.ViewGamePlay.transparent_view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.StrictMode;
import android.util.Log;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.nineoldandroids.view.ViewHelper;
import com.tormemex.Advertisements.Advertisement;
import com.tormemex.craps.R;
import com.tormemex.craps.animation.DiceroleAnimation;
import com.tormemex.craps.common.Common;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.common.Utilities;
import com.tormemex.craps.customviews.TintableImageView;
import com.tormemex.craps.gcm.TormemexServiceRegisteration;
import com.tormemex.craps.hendler.CoinParentView;
import com.tormemex.craps.hendler.ViewsClickHandler;
import com.tormemex.craps.internalnotification.SetAlarmNotification;
import com.tormemex.craps.models.Bets;
import com.tormemex.craps.models.RebetController;
import com.tormemex.craps.models.RepeatBet;
import com.tormemex.craps.models.SpecialNotif;
import com.tormemex.craps.popup.CrapsInsufficientChipsPopup;
import com.tormemex.craps.popup.CreditChipsPopup;
import com.tormemex.craps.popup.GamePlayBackdialog;
import com.tormemex.craps.popup.SettingsPopup;
import com.tormemex.craps.sound.PlayMediaMusic;
import com.tormemex.craps.sound.SoundFileIDs;
import com.tormemex.craps.sound.Soundpool;
import com.tormemex.craps.views.ViewGamePlay;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Map;
import java.util.Objects;

/**
 * Implements the click, touch and drag listener interfaces so that one activity instance can serve
 * as the handler for all three kinds of event on board views.
 */
public class GamePlayActivity extends FragmentActivity implements View.OnClickListener, View.OnTouchListener, View.OnDragListener {


    /**
     * View ids for the board, bet spots, chips and toolbar buttons. onClick and onTouch compare
     * View.getId() against these values, and the case labels in onClick's switch must all differ
     * or the class will not compile.
     */
    public static final int ID_RL_GAME_PLAY = 0;
    public static final int ID_RL_GAME_BID_BOARD = 1;
    public static final int ID_RL_GAME_BORDER = 2;

    public static final int ID_IV_PASS_LINE = 3;
    public static final int ID_IV_FOUR = 4;
    public static final int ID_IV_FIVE = 5;
    public static final int ID_IV_SIX = 6;
    public static final int ID_IV_DONT_COME_BAR = 7;
    public static final int ID_IV_EIGHT = 8;
    public static final int ID_IV_NINE = 9;
    public static final int ID_IV_TEN = 10;
    public static final int ID_IV_DONT_PASS_BAR = 11;
    public static final int ID_IV_COME = 12;
    public static final int ID_IV_FIELD = 13;
    public static final int ID_IV_BIG_6 = 14;
    public static final int ID_IV_BIG_8 = 15;
    public static final int ID_IV_EE = 16;
    public static final int ID_IV_CC = 17;
    public static final int ID_IV_SEVEN_CRAPS = 18;
    public static final int ID_IV_DOUBLE_3 = 19;
    public static final int ID_IV_DOUBLE_5 = 20;
    public static final int ID_IV_DOUBLE_4 = 21;
    public static final int ID_IV_DOUBLE_2 = 22;
    public static final int ID_IV_DOUBLE_1 = 23;
    public static final int ID_IV_DOUBLE_6 = 24;
    public static final int ID_IV_1_2 = 25;
    public static final int ID_IV_6_5_FIRST = 26;
    public static final int ID_IV_6_5_SECOND = 27;
    public static final int ID_IV_DICE_ROLE_1 = 28;
    public static final int ID_IV_DICE_ROLE_2 = 29;
    public static final int ID_IV_ANY_CRAPS = 30;
    public static final int ID_RL_NUMBER_BORDER = 31;
    public static final int ID_IV_DICE_PLAY_BUTTON = 32;
    public static final int ID_IV_FOUR_UPPER = 33;
    public static final int ID_IV_FOUR_MIDDLE = 34;
    public static final int ID_IV_FOUR_LOWER = 35;
    public static final int ID_IV_FIVE_UPPER = 36;
    public static final int ID_IV_FIVE_MIDDLE = 37;
    public static final int ID_IV_FIVE_LOWER = 38;
    public static final int ID_IV_SIX_UPPER = 39;
    public static final int ID_IV_SIX_MIDDLE = 40;
    public static final int ID_IV_SIX_LOWER = 41;
    public static final int ID_IV_EIGHT_UPPER = 42;
    public static final int ID_IV_EIGHT_MIDDLE = 43;
    public static final int ID_IV_EIGHT_LOWER = 44;
    public static final int ID_IV_NINE_UPPER = 45;
    public static final int ID_IV_NINE_MIDDLE = 46;
    public static final int ID_IV_NINE_LOWER = 47;
    public static final int ID_IV_TEN_UPPER = 48;
    public static final int ID_IV_TEN_MIDDLE = 49;
    public static final int ID_IV_TEN_LOWER = 50;
    public static final int ID_IV_REMOVE_ALL_BETS = 51;
    public static final int ID_RL_SELECT_COINS_VIEW = 52;
    public static final int ID_IV_CHIP1 = 53;
    public static final int ID_IV_CHIP5 = 54;
    public static final int ID_IV_CHIP25 = 55;
    public static final int ID_IV_CHIP100 = 56;
    public static final int ID_IV_CHIP500 = 57;
    public static final int ID_IV_CHIP1k = 58;
    public static final int ID_IV_CHIP5K = 59;
    public static final int ID_IV_CHIP25K = 60;
    public static final int ID_IV_CHIP100K = 61;
    public static final int ID_IV_CHIP500K = 62;
    public static final int ID_IV_LEFT_ARROW = 63;
    public static final int ID_IV_LEFT_SELECTOR_ARROW = 64;
    public static final int ID_IV_RIGHT_ARROW = 65;
    public static final int ID_IV_RIGHT_SELECTOR_ARROW = 66;

    public static final int ID_IV_MENU = 67;
    public static final int ID_IV_COINS = 68;
    public static final int ID_IV_BUY = 69;
    public static final int ID_IV_SETTING = 71;
    public static final int ID_IV_DICE1 = 72;
    public static final int ID_IV_DICE2 = 73;
    public static final int ID_TV_TOTAL_BET = 74;
    public static final int ID_TV_TOTAL_WIN = 75;
    public static final int ID_TV_COIN_COUNT_ANIMATION = 76;
    /**
     * Ids of the leave-table dialog buttons. ID_IV_YES clears everything and finishes the
     * activity, and ID_IV_NO only dismisses the dialog.
     */
    public static final int ID_IV_YES = 101010;
    public static final int ID_IV_NO = 101011;


    public static final int ID_IV_PUCK1 = 78;

    public static final int ID_IV_TOTAL_BALANCE_BET = 79;

    public static final int ID_IV_PASS_LINE_ODD = 80;
    public static final int ID_IV_DONT_PASS_BAR_ODD_BET = 81;


    public static final int ID_IV_MENU_RL = 82;
    public static final int ID_IV_BONUS_RL = 83;
    public static final int ID_IV_BONUS_TEXT = 84;
    public static final int ID_IV_REBET = 85;
    public static final int ID_IV_UNDO = 86;
    public static final int ID_IV_CHIPS = 425;
    private static final int THRESHOLD = 3;

    /**
     * when we implement CraspConstant for dynamic Coin every time value of these coin will be changed...as per user selection.
     */
    public static int current_selected_chips;

    /**
     * Static reference to the chip view currently shown enlarged. Each chip case in onClick scales
     * this view back to 1.0 before enlarging the newly tapped chip and storing it here.
     */
    public static View view;
    public static final int IV_ID_FREE_COINS = 1001;
    public static final int ID_IV_COME_FOUR_BET = 401;
    public static final int ID_IV_COME_FIVE_BET = 402;
    public static final int ID_IV_COME_SIX_BET = 403;
    public static final int ID_IV_COME_EIGHT_BET = 404;
    public static final int ID_IV_COME_NINE_BET = 405;
    public static final int ID_IV_COME_TEN_BET = 406;
    public static final int ID_IV_DONT_COME_FOUR_BET = 407;
    public static final int ID_IV_DONT_COME_FIVE_BET = 408;
    public static final int ID_IV_DONT_COME_SIX_BET = 409;
    public static final int ID_IV_DONT_COME_EIGHT_BET = 410;
    public static final int ID_IV_DONT_COME_NINE_BET = 411;
    public static final int ID_IV_DONT_COME_TEN_BET = 412;
    public static final int ID_IV_COME_FOUR_ODD_BET = 413;
    public static final int ID_IV_COME_FIVE_ODD_BET = 414;
    public static final int ID_IV_COME_SIX_ODD_BET = 415;
    public static final int ID_IV_COME_EIGHT_ODD_BET = 416;
    public static final int ID_IV_COME_NINE_ODD_BET = 417;
    public static final int ID_IV_COME_TEN_ODD_BET = 418;
    public static final int ID_IV_DONT_COME_FOUR_ODD_BET = 419;
    public static final int ID_IV_DONT_COME_FIVE_ODD_BET = 420;
    public static final int ID_IV_DONT_COME_SIX_ODD_BET = 421;
    public static final int ID_IV_DONT_COME_EIGHT_ODD_BET = 422;
    public static final int ID_IV_DONT_COME_NINE_ODD_BET = 423;
    public static final int ID_IV_DONT_COME_TEN_ODD_BET = 424;

    /**
     * Reference RGB triple used by match(). A pixel matches only when each of its channels is
     * within 2 of the matching entry here.
     */
    private static final int[] FROM_COLOR = {49, 179, 110};
    public static final int ID_IV_COME_COIN_PARENT_VIEW = 300;
    public static final int ID_IV_DONT_COME_COIN_PARENT_VIEW = 400;

    /**
     * Static initializer, so it holds the time at which the class was loaded, not the time at
     * which any activity instance was created.
     */
    public static long TIME_NOW = Calendar.getInstance().getTimeInMillis();
    /**
     * Set true in onStop and false in onResume, so it is true while this screen is stopped.
     */
    public static boolean isbackground = false;
    /**
     * Static guard that stops the insufficient-chips popup from being shown twice. Within this
     * class it is set back to false only in onCreate.
     */
    public static boolean isCrapsInsufficientShowing = false;

    /**
     * Used by startNotification to serialise a default SpecialNotif and to parse the one stored in
     * preferences.
     */
    private final Gson gson = new Gson();
    private ViewGamePlay rootView;
    private Soundpool pool;
    private SharedPreferences myPrefs;
    private PlayMediaMusic mPlayer;
    /**
     * Result of Common.getCheckedBetsItemStatus for the last clicked view. True sends the click to
     * the bet-placing branch of onClick.
     */
    private boolean _check_bet_status = false;
    private SharedPreferences.Editor prefsEditor;
    private DiceroleAnimation diceanimation;
    /**
     * Running sum of the coins in the stored rebet data. It is recomputed from zero on each rebet
     * click and compared with the balance.
     */
    private double rebeat_count = 0;
    private boolean music;
    private CountDownTimer cdTimer;
    /**
     * Remaining bonus countdown in milliseconds. startTimer counts down from it, onTick keeps it
     * current, and onStop adds it to the current time to save the countdown's end time.
     */
    private long duration;
    private View viewBonusTimer;
    private TextView tvBonusTimer;
    private String refreshedToken;
    private GamePlayBackdialog dialog;
    /**
     * Milliseconds between the stored install date and onCreate. It is 0 when no install date is
     * stored, because the default is the current time.
     */
    private long timeDiffFromAppInstall;
    /**
     * Assigned in the bet-spot branch of onClick. The remove-all and rebet branches reuse these
     * fields.
     */
    private TintableImageView menuBtn;
    private TintableImageView removeBtn;
    private TintableImageView rebeatBtn;
    private boolean isTimerRunning;

    public GamePlayActivity() {
    }

    /**
     * Formats a value with grouping and two decimals after a dollar sign. For example, 1234567.5
     * becomes "$1,234,567.50" and 0 becomes "$0.00". A negative value gets its minus sign after
     * the dollar sign, as in "$-5.00".
     */
    public static String convertToFormate(double formatted_value) {
        return "$" + new DecimalFormat("#,###,##0.00").format(formatted_value);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before content is set, so this call
        // must stay ahead of setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = new ViewGamePlay(this);
        setContentView(rootView);
        try {
            // penaltyDeath makes any VM-policy violation that StrictMode detects terminate the
            // process, and penaltyLog logs it first.
            StrictMode.setVmPolicy(
                    new StrictMode.VmPolicy.Builder().penaltyLog().penaltyDeath().build());
        } catch (Exception e) {
            e.printStackTrace();
        }

        diceanimation = new DiceroleAnimation(this);
        pool = Soundpool.getSoundPool(this);
        mPlayer = new PlayMediaMusic(this.getApplicationContext());
        // Puts the static puck, odds and rebet flags into their starting state. Rebet starts
        // enabled here, while every exit path turns it off.
        setInitState();
        ((ApplicationActivity) getApplicationContext()).getDetail();
        myPrefs = getSharedPreferences("myPrefs", MODE_PRIVATE);
        prefsEditor = myPrefs.edit();
        music = myPrefs.getBoolean("SOUND", true);
        // Cleared here so a popup flag left over from an earlier table does not block the
        // insufficient-chips popup on this one.
        isCrapsInsufficientShowing = false;

        // Fetches the messaging token asynchronously. Both the success listener and the complete
        // listener write refreshedToken, so it ends up holding the task result.
        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(new OnSuccessListener<String>() {
                    @Override
                    public void onSuccess(String s) {
                        refreshedToken = s;
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.e("Token", Objects.requireNonNull(e.getLocalizedMessage()));
                    }
                })
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        // getResult throws when the task failed, so the catch leaves
                        // refreshedToken as it was in that case.
                        try {
                            refreshedToken = task.getResult();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

        // Defers board setup until the first layout pass, so the root view has its size by the
        // time the views are built.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            @SuppressWarnings("deprecation")
            public void onGlobalLayout() {
                // The listener removes itself first, so the setup below runs once and not on every
                // later layout pass.
                Utilities.removeOnGlobalLayoutListener(rootView, this);

                // initViews runs before setChipsSet and initializeTime because both of those work
                // on views that belong to rootView.
                rootView.initViews();
                setChipsSet();
                initializeTime();


            }
        });
        // Subtracts the stored install time from the current time. The result is later turned into
        // days to decide whether a switch advertisement is shown on leaving.
        timeDiffFromAppInstall = Calendar.getInstance().getTimeInMillis() - myPrefs.getLong("app_install_date", Calendar.getInstance().getTimeInMillis());
    }

    /**
     * Picks chip set 1 when the balance is strictly above 50000 and set 0 otherwise. A balance of
     * 50000 gets set 0 and 50000.01 gets set 1. Failures are logged, not thrown.
     */
    private void setChipsSet() {
        if (rootView != null) {
            try {
                if (getBalance() > 50000) {
                    rootView.createChipsView(1);
                } else {
                    rootView.createChipsView(0);
                }
            } catch (Exception e) {
                Log.e("Exception", Objects.requireNonNull(e.getLocalizedMessage()));
            }
        }
    }

    /**
     * Called from onCreate before any bet is placed.
     */
    private void setInitState() {
        PUCK_ON_OFF = false;
        PASSLINE_BET_ODD = false;
        DONT_PASSLINE_BET_ODD = false;
        REBET_ON_OFF = true;
    }


    @Override
    public void onClick(View v) {

        // Re-reads the sound setting on every click, so a change made in the settings popup
        // applies at once.
        music = myPrefs.getBoolean("SOUND", true);
        // Decides whether the clicked view is a bet spot. If so, the chip is placed and the
        // toolbar is updated; otherwise the id switch below handles the click.
        _check_bet_status = Common.getCheckedBetsItemStatus(v.getId());
        if (_check_bet_status) {
            if (music && pool != null) {
                pool.playSound(SoundFileIDs.SOUND_CHIP);
            }

            try {
                rootView.designCoins(v);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Total of all bets on the table after this chip was placed. It decides which of the
            // menu and remove buttons is active.
            double valueOut = Bets.getTotalGameCoinCount();
            menuBtn = (TintableImageView) findViewById(ID_IV_MENU);
            removeBtn = (TintableImageView) findViewById(ID_IV_REMOVE_ALL_BETS);
            rebeatBtn = (TintableImageView) findViewById(ID_IV_REBET);

            // While chips are on the table, remove-all is enabled and the menu is disabled, so the
            // player cannot leave with bets down. With no chips, the reverse applies.
            if (valueOut > 0) {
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
            // A chip was just placed, so there is something to undo.
            rootView.setUndoButtonActive();
        } else {
            if (music && pool != null) {
                pool.playSound(SoundFileIDs.SOUND_BUTTON);
            }

            switch (v.getId()) {


                // Requests a reward advertisement from the advertisement helper for the free-coins
                // button.
                case IV_ID_FREE_COINS:
                    Advertisement.getInstance(this).showMachineSpinRewardAdvertisement();
                    break;


                // The arrows switch between the two chip sets that setChipsSet chooses from by
                // balance. Left shows set 0 and right shows set 1.
                case ID_IV_LEFT_ARROW:
                    rootView.createChipsView(0);
                    break;

                case ID_IV_SETTING:
                    FragmentManager settingsFragmentManager = getSupportFragmentManager();
                    // The popup receives the music player, so it can act on it directly.
                    SettingsPopup settingsPopup = SettingsPopup.newInstance(this, rootView.getAdjustedValue(1280, true), rootView.getAdjustedValue(720, false), true);

                    settingsPopup.player = mPlayer;
                    settingsPopup.show(settingsFragmentManager, "CrapsSettingPopup");
                    break;

                // Confirms leaving the table with bets still placed. It cancels the bonus
                // countdown, clears bets, resets the static counters and flags, and then finishes.
                case ID_IV_YES:
                    if (cdTimer != null) {
                        cdTimer.cancel();
                    }
                    try {
                        Bets.removeBetsData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    total_coins_count = 0;
                    total_bet_coins = 0;
                    total_win_coins = 0;
                    CURRENT_SELECTED_CHIP_AMOUNT = 1;
                    PUCK_ON_OFF = false;
                    PASSLINE_BET_ODD = false;
                    DONT_PASSLINE_BET_ODD = false;
                    REBET_ON_OFF = false;
                    CoinParentView.removeAllViews();


                    // Counts tables left with bets still placed, under the preference key
                    // tuning_uncomplete_games.
                    prefsEditor.putLong("tuning_uncomplete_games", myPrefs.getLong("tuning_uncomplete_games", 0) + 1).commit();

                    Advertisement.getInstance(this).showMachineSwitchAdvertisement();

                    // isBackFromGame also tells onStop to skip notification scheduling, because
                    // the player is going back to the lobby.
                    LobbyActivity.isBackFromGame = true;
                    LobbyActivity.isMovingToGameBoard = false;
                    setResult(RESULT_OK);
                    this.finish();
                    break;
                // Looks up the dialog by the tag that onBackPressed shows it under. If the
                // fragment is missing, the ClassCastException or NullPointerException is caught.
                case ID_IV_NO:

                    try {
                        ((GamePlayBackdialog) getSupportFragmentManager().findFragmentByTag("GamePlayBackdialog")).dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Starts a roll. It clears the undo history and the win text, switches the roll
                // button to its inactive image and hands control to the dice animation. It then
                // increments the stored games-played count.
                case ID_IV_DICE_PLAY_BUTTON:
                    Log.i("<<<<<<<<<<<<<<", "<<<<<<<<<<<<<<<" + v.getId());
                    rootView.removeUndoList();
                    total_win.setText("$0.00");
                    transparent_view.setClickable(true);
                    ((TintableImageView) v).setImageDrawable(getResources().getDrawable(R.drawable.roll_btn_deactivate));
                    diceanimation.diceRole(GamePlayActivity.this, rootView);
                    prefsEditor.putInt(Constants.GAMES_PLAYED, myPrefs.getInt(Constants.GAMES_PLAYED, 0) + 1);
                    prefsEditor.commit();
                    break;
                // Setting isBackFromGame keeps onStop from scheduling notifications.
                // REORDER_TO_FRONT brings an existing buy-chips screen forward instead of stacking
                // a new one.
                case ID_IV_BUY:
                    LobbyActivity.isBackFromGame = true;
                    Intent buyIntent = new Intent(GamePlayActivity.this, BuyChipsActivity.class);
                    buyIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(buyIntent);
                    break;

                case ID_IV_MENU:
                    // leaving the table is only allowed while no bets are placed
                    if (Bets.getTotalGameCoinCount() > 0) {
                        return;
                    }
                    // Same reset as the ID_IV_YES case, reached only when no bets are placed.
                    try {
                        try {
                            Bets.removeBetsData();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (cdTimer != null) {
                            cdTimer.cancel();
                        }
                        total_coins_count = 0;
                        total_bet_coins = 0;
                        total_win_coins = 0;
                        CURRENT_SELECTED_CHIP_AMOUNT = 1;
                        PUCK_ON_OFF = false;
                        PASSLINE_BET_ODD = false;
                        DONT_PASSLINE_BET_ODD = false;
                        REBET_ON_OFF = false;
                        CoinParentView.removeAllViews();
                        // The switch advertisement is shown only when the helper reports false and
                        // at least 30 whole days have passed since install. For example, 45 days
                        // with the flag false shows it, and 29 days never does.
                        if (!Advertisement.getInstance(this).isToshowMachineSwitchRewardAdvertisement()
                                && Integer.parseInt(Utilities.getDays(timeDiffFromAppInstall)) >= 30) {
                            Advertisement.getInstance(this).showMachineSwitchAdvertisement();
                        }
                        LobbyActivity.isBackFromGame = true;
                        LobbyActivity.isMovingToGameBoard = false;
                        setResult(RESULT_OK);
                        this.finish();
                    } catch (Exception e) {
                        Log.i("Error", "Error in GamePlayActivity" + e);
                    }
                    break;

                // Clears every bet in one step and refunds the table total through setTuningBet
                // with a negative amount.
                case ID_IV_REMOVE_ALL_BETS:

                    // The cast truncates toward zero, so a total of 12.5 is passed as -12.
                    rootView.setTuningBet((long) -total_bet_coins);

                    if (music && pool != null) {
                        pool.playSound(SoundFileIDs.SOUND_BUTTON);
                    }
                    total_win.setText("$0.00");

                    Bets.removeAllBetsData();
                    // Re-reads the total after clearing. Only if it is zero does the menu become
                    // clickable again; remove-all stays inactive in both cases.
                    double betAmount = Bets.getTotalGameCoinCount();
                    if (betAmount > 0) {
                        menuBtn.setImageDrawable(getResources().getDrawable(R.drawable.menu_button_selector));
                        removeBtn.setImageDrawable(getResources().getDrawable(R.drawable.remove_bet_selector));
                        removeBtn.setClickable(false);
                        menuBtn.setClickable(false);
                    } else {
                        menuBtn.setImageDrawable(getResources().getDrawable(R.drawable.menu_button));
                        removeBtn.setImageDrawable(getResources().getDrawable(R.drawable.remove_bet_selector));
                        removeBtn.setClickable(false);
                        menuBtn.setClickable(true);
                    }
                    rootView.removeUndoList();
                    break;
                // Chip selection. The previous chip is shrunk back to normal size and the tapped
                // chip is enlarged to 1.2. The chip becomes the current one, and its value is
                // stored for the next bet-spot click.
                case ID_IV_CHIP1:
                    ViewHelper.setScaleX(GamePlayActivity.view, 1.0f);
                    ViewHelper.setScaleY(GamePlayActivity.view, 1.0f);
                    ViewHelper.setScaleX(v, 1.2f);
                    ViewHelper.setScaleY(v, 1.2f);
                    GamePlayActivity.view = v;
                    current_selected_chips = 1;
                    CURRENT_SELECTED_CHIP_AMOUNT = current_selected_chips;
                    break;
                case ID_IV_CHIP5:
                    ViewHelper.setScaleX(GamePlayActivity.view, 1.0f);
                    ViewHelper.setScaleY(GamePlayActivity.view, 1.0f);
                    ViewHelper.setScaleX(v, 1.2f);
                    ViewHelper.setScaleY(v, 1.2f);
                    GamePlayActivity.view = v;
                    current_selected_chips = 5;
                    CURRENT_SELECTED_CHIP_AMOUNT = current_selected_chips;
                    break;
                case ID_IV_CHIP25:
                    ViewHelper.setScaleX(GamePlayActivity.view, 1.0f);
                    ViewHelper.setScaleY(GamePlayActivity.view, 1.0f);
                    ViewHelper.setScaleX(v, 1.2f);
                    ViewHelper.setScaleY(v, 1.2f);
                    GamePlayActivity.view = v;
                    current_selected_chips = 25;
                    CURRENT_SELECTED_CHIP_AMOUNT = current_selected_chips;
                    break;
                case ID_IV_CHIP100:
                    ViewHelper.setScaleX(GamePlayActivity.view, 1.0f);
                    ViewHelper.setScaleY(GamePlayActivity.view, 1.0f);
                    ViewHelper.setScaleX(v, 1.2f);
                    ViewHelper.setScaleY(v, 1.2f);
                    GamePlayActivity.view = v;
                    current_selected_chips = 100;
                    CURRENT_SELECTED_CHIP_AMOUNT = current_selected_chips;
                    break;
                case ID_IV_CHIP500:
                    ViewHelper.setScaleX(GamePlayActivity.view, 1.0f);
                    ViewHelper.setScaleY(GamePlayActivity.view, 1.0f);
                    ViewHelper.setScaleX(v, 1.2f);
                    ViewHelper.setScaleY(v, 1.2f);
                    GamePlayActivity.view = v;
                    current_selected_chips = 500;
                    CURRENT_SELECTED_CHIP_AMOUNT = current_selected_chips;
                    break;
                // From 1k upward the two fields differ: CURRENT_SELECTED_CHIP_AMOUNT takes the
                // face value, and current_selected_chips takes a different number.
                case ID_IV_CHIP1k:
                    ViewHelper.setScaleX(GamePlayActivity.view, 1.0f);
                    ViewHelper.setScaleY(GamePlayActivity.view, 1.0f);
                    ViewHelper.setScaleX(v, 1.2f);
                    ViewHelper.setScaleY(v, 1.2f);
                    GamePlayActivity.view = v;
                    current_selected_chips = 11;
                    CURRENT_SELECTED_CHIP_AMOUNT = 1000;
                    break;
                case ID_IV_CHIP5K:
                    ViewHelper.setScaleX(GamePlayActivity.view, 1.0f);
                    ViewHelper.setScaleY(GamePlayActivity.view, 1.0f);
                    ViewHelper.setScaleX(v, 1.2f);
                    ViewHelper.setScaleY(v, 1.2f);
                    GamePlayActivity.view = v;
                    current_selected_chips = 15;
                    CURRENT_SELECTED_CHIP_AMOUNT = 5000;
                    break;
                case ID_IV_CHIP25K:
                    ViewHelper.setScaleX(GamePlayActivity.view, 1.0f);
                    ViewHelper.setScaleY(GamePlayActivity.view, 1.0f);
                    ViewHelper.setScaleX(v, 1.2f);
                    ViewHelper.setScaleY(v, 1.2f);
                    GamePlayActivity.view = v;
                    current_selected_chips = 125;
                    CURRENT_SELECTED_CHIP_AMOUNT = 25000;
                    break;
                case ID_IV_CHIP100K:
                    ViewHelper.setScaleX(GamePlayActivity.view, 1.0f);
                    ViewHelper.setScaleY(GamePlayActivity.view, 1.0f);
                    ViewHelper.setScaleX(v, 1.2f);
                    ViewHelper.setScaleY(v, 1.2f);
                    GamePlayActivity.view = v;
                    current_selected_chips = 1100;
                    CURRENT_SELECTED_CHIP_AMOUNT = 100000;
                    break;
                case ID_IV_CHIP500K:
                    ViewHelper.setScaleX(GamePlayActivity.view, 1.0f);
                    ViewHelper.setScaleY(GamePlayActivity.view, 1.0f);
                    ViewHelper.setScaleX(v, 1.2f);
                    ViewHelper.setScaleY(v, 1.2f);
                    GamePlayActivity.view = v;
                    current_selected_chips = 1500;
                    CURRENT_SELECTED_CHIP_AMOUNT = 500000;
                    break;
                case ID_IV_RIGHT_ARROW:
                    rootView.createChipsView(1);
                    break;
                // Removes the most recent chip placement through rootView.
                case ID_IV_UNDO:
                    rootView.undoBets(v);

                    break;
                // Starts the hourly bonus only when no countdown is stored as running. Otherwise
                // the click returns without doing anything.
                case ID_IV_BONUS_RL:
                    if (myPrefs.getBoolean(IS_TIMER_ON, false)) {
                        //already playing
                        return;
                    } else {
                        //need to start the timer
                        this.viewBonusTimer = findViewById(ID_IV_BONUS_RL);
                        this.viewBonusTimer.setBackgroundResource(R.drawable.button_bonus);
                        this.tvBonusTimer = (TextView) findViewById(ID_IV_BONUS_TEXT);
                        this.tvBonusTimer.setBackgroundResource(R.drawable.button_bonus);
                        this.viewBonusTimer.setClickable(false);

                        // Starts a fresh countdown of BONUS_TIME milliseconds. The running flag is
                        // committed before the timer starts, so a stop right after still resumes
                        // it.
                        duration = Constants.BONUS_TIME;
                        prefsEditor.putBoolean(IS_TIMER_ON, true);
                        prefsEditor.commit();
                        startTimer();

                        Advertisement.getInstance(this).showHourlyBonusAdvertisement();

                        FragmentManager fManager = getSupportFragmentManager();
                        // Opens the credit popup with an amount of 500.
                        CreditChipsPopup creditChipsPopup = CreditChipsPopup.newInstance(this, 500L);
                        creditChipsPopup.show(fManager, "CreditChipsPopup");
                    }
                    break;

                // Replays the stored rebet layout. The bets currently on the table are cleared
                // before the checks below, so a failed check leaves the table empty.
                case ID_IV_REBET:
                    try {
                        total_win.setText("$0.00");
                        Hashtable<Integer, RepeatBet> repeat_bet = RebetController.getInstance(this).getRebetData();
                        if (repeat_bet != null && repeat_bet.size() > 0) {
                            Bets.removeAllBetsData();


                            // Sums getTotalCoins over every stored bet. For example, stored bets
                            // of 100 and 25 give 125, and with a balance of 100 the
                            // insufficient-chips popup opens and nothing is placed.
                            rebeat_count = 0;
                            if (!isPuckON() && REBET_ON_OFF) {
                                for (Map.Entry<Integer, RepeatBet> entry : repeat_bet.entrySet()) {
                                    rebeat_count += repeat_bet.get(entry.getKey()).getTotalCoins();
                                }
                                // An empty rebet total disables the rebet button and stops here.
                                if (rebeat_count == 0.0) {
                                    rebeatBtn.setImageDrawable(getResources().getDrawable(R.drawable.rebet2));
                                    rebeatBtn.setClickable(false);
                                    return;
                                } else if (rebeat_count > getBalance()) {
                                    showCrapsInsufficientPopup();
                                    return;
                                }
                            }

                            // Bets are placed only while the puck is off. With the puck on nothing
                            // happens, and with rebet disabled the player only sees the toast.
                            if (!isPuckON()) {
                                if (REBET_ON_OFF) {
                                    // Draws each stored bet. The button updates repeat on every
                                    // entry but leave the same final state: rebet off and
                                    // remove-all on.
                                    for (Map.Entry<Integer, RepeatBet> entry : repeat_bet.entrySet()) {
                                        if (rootView != null) {
                                            rootView.designRebeatView(entry.getKey().intValue(), repeat_bet.get(entry.getKey()));
                                        }

                                        if (rebeatBtn != null) {
                                            rebeatBtn.setImageDrawable(getResources().getDrawable(R.drawable.rebet2));
                                            rebeatBtn.setClickable(false);
                                        }
                                        if (removeBtn != null) {
                                            removeBtn.setImageDrawable(getResources().getDrawable(R.drawable.remove_btn));
                                            removeBtn.setClickable(true);
                                        }
                                    }
                                } else {
                                    Toast.makeText(this, "You can not place bet at this time", Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }

                    break;


            }
        }

    }

    /**
     * Resumes the bonus countdown from its saved end time. For example, an end time 6 minutes
     * ahead with the running flag set restarts a 6-minute timer.
     */
    private void initializeTime() {

        // When no end time is stored, the default of -1 makes duration negative, so the else
        // branch runs.
        this.duration = myPrefs.getLong(Constants.BONUS_BALL, -1) - Calendar.getInstance().getTimeInMillis();
        this.viewBonusTimer = findViewById(ID_IV_BONUS_RL);
        this.tvBonusTimer = (TextView) findViewById(ID_IV_BONUS_TEXT);
        // An expired or absent countdown clears the running flag and makes the bonus button
        // collectable again. The null checks cover views that cannot be found.
        if (duration > 0 && myPrefs.getBoolean(IS_TIMER_ON, false)) {
            startTimer();
        } else {
            prefsEditor.putBoolean(IS_TIMER_ON, false);
            prefsEditor.commit();
            if (tvBonusTimer != null) {
                tvBonusTimer.setText("");
                tvBonusTimer.setBackgroundResource(0);
            }

            if (viewBonusTimer != null) {
                viewBonusTimer.setClickable(true);
                viewBonusTimer.setBackgroundResource(R.drawable.collect_bunus);
            }


        }
    }

    /**
     * Creates and starts a new countdown over duration milliseconds, ticking once a second, and
     * keeps it in cdTimer so the exit paths and onStop can cancel it.
     */
    private void startTimer() {
        cdTimer = new CountDownTimer(duration, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    // Keeps duration current, so onStop saves the true remaining time.
                    duration = millisUntilFinished;

                    // Above one minute the text shows minutes and seconds. For example, 125000 ms
                    // gives 125 seconds, which is 2 minutes and 5 seconds, shown as "00:02:05".
                    if (millisUntilFinished > 60000) {
                        long totalSeconds = millisUntilFinished / 1000;
                        int seconds = (int) (totalSeconds % 60);
                        int minutes = (int) (totalSeconds / 60);

                        if (tvBonusTimer != null) {
                            tvBonusTimer.setText("00:" + String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
                        }
                    } else {
                        // At or below one minute only the seconds vary, so 45000 ms shows
                        // "00:00:45". tvBonusTimer is not null-checked here, but the
                        // NullPointerException is caught below.
                        tvBonusTimer.setText("00:" + String.format("00:%02d", millisUntilFinished / 1000));
                    }
                } catch (NullPointerException e) {
                    Log.e("Error: ", Objects.requireNonNull(e.getLocalizedMessage()));
                }

            }

            @Override
            public void onFinish() {

                prefsEditor.putBoolean(IS_TIMER_ON, false);
                prefsEditor.commit();
                tvBonusTimer.setText("");
                tvBonusTimer.setBackgroundResource(0);
                viewBonusTimer.setClickable(true);
                viewBonusTimer.setBackgroundResource(R.drawable.collect_bunus);
            }
        }.
                start();
    }

    /**
     * Shows the insufficient-chips popup at most once while the static flag stays set. Repeated
     * failing rebets do not stack popups.
     */
    private void showCrapsInsufficientPopup() {
        FragmentManager fManager = getSupportFragmentManager();
        if (!isCrapsInsufficientShowing) {
            isCrapsInsufficientShowing = true;
            CrapsInsufficientChipsPopup insufficientChipsPopup = CrapsInsufficientChipsPopup.newInstance(this.rootView.getAdjustedValue(1280, true), rootView.getAdjustedValue(720, false));
            insufficientChipsPopup.show(fManager, "CrapsInsufficientChipsPopup");
        }
    }

    /**
     * Stores the balance as a string under "count", so 1234.5 is stored as "1234.5". getBalance
     * parses it back.
     */
    private void setCoinAmount(Double count_value) {
        prefsEditor.putString("count", count_value + "");
        prefsEditor.commit();
    }

    /**
     * With bets on the table, back opens the leave dialog instead of leaving. Without bets, it
     * leaves after the same advertisement check as the menu button.
     */
    @Override
    public void onBackPressed() {
        try {
            double value = Bets.getTotalGameCoinCount();
            if (value > 0.0D) {

                FragmentManager fragmentManager = getSupportFragmentManager();
                this.dialog = GamePlayBackdialog.newInstance(this, this.rootView.getAdjustedValue(1280, true), this.rootView.getAdjustedValue(720, false), true);
                this.dialog.show(fragmentManager, "GamePlayBackdialog");
            } else {
                super.onBackPressed();
                if (!Advertisement.getInstance(this).isToshowMachineSwitchRewardAdvertisement()
                        && Integer.parseInt(Utilities.getDays(timeDiffFromAppInstall)) >= 30) {
                    Advertisement.getInstance(this).showMachineSwitchAdvertisement();
                }
                LobbyActivity.isBackFromGame = true;
                LobbyActivity.isMovingToGameBoard = false;
                setResult(RESULT_OK);
                this.finish();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Parses the stored balance string, falling back to total_coins when none is stored. A stored
     * value that is not a number throws NumberFormatException.
     */
    private double getBalance() {
        return Double.parseDouble(this.myPrefs.getString("count", total_coins));
    }


    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * Repeats the exit-path reset, so the static bet state is cleared even when the system
     * destroys the screen without the player leaving.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Utilities.unbindDrawables(rootView);
        CoinParentView.removeAllViews();


        Bets.removeBetsData();

        total_coins_count = 0;
        total_bet_coins = 0;
        total_win_coins = 0;
        CURRENT_SELECTED_CHIP_AMOUNT = 1;
        PUCK_ON_OFF = false;
        PASSLINE_BET_ODD = false;
        DONT_PASSLINE_BET_ODD = false;
        REBET_ON_OFF = false;
    }


    /**
     * Runs before the view's own click handling. It returns false, so the normal click still
     * follows when the view is clickable.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent event) {
        int id;
        int eventAction = event.getAction();

        switch (eventAction) {
            case MotionEvent.ACTION_DOWN:
                try {

                    // Every press is passed to ViewsClickHandler first. The Big 8 spot then gets
                    // an extra hit test against its image.
                    id = view.getId();
                    ViewsClickHandler.setTouchFunctionality(this, view, event, rootView);
                    if (id == GamePlayActivity.ID_IV_BIG_8) {
                        try {
                            int x = (int) event.getX();
                            int y = (int) event.getY();
                            // The touch coordinates are used directly as pixel indices into the
                            // drawable's bitmap. Any failure, such as a drawable that is not a
                            // BitmapDrawable, is caught.
                            ImageView betImage = (ImageView) view.findViewById(id);
                            Bitmap bitmap = ((BitmapDrawable) betImage.getDrawable()).getBitmap();
                            if (x <= bitmap.getWidth() && y < bitmap.getHeight()) {
                                int color = bitmap.getPixel(x, y);
                                int alphaValue = Color.alpha(color);
                                // A press on a fully transparent pixel makes the spot unclickable,
                                // so the press produces no bet.
                                if (alphaValue == 0) {
                                    //set the image view false
                                    betImage.setClickable(false);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case MotionEvent.ACTION_MOVE:
                Log.i("move event=", "touch event=" + "X=" + event.getX() + "::Y=" + event.getY());

                break;
            case MotionEvent.ACTION_UP:
                System.out.println("Id at Touch : " + view.getId());
                // Clickability is restored on release, so the next press starts clickable again.
                view.setClickable(true);
                break;
        }
        return false;
    }


    /**
     * Refreshes the balance text and chip set, credits any pending reward coins and resumes the
     * bonus countdown. Balance text is set before the reward, and the reward's balance update goes
     * through diceanimation.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            isbackground = false;
            ViewGamePlay.balance.setText(GamePlayActivity.convertToFormate(this.getBalance()));
            setChipsSet();
            rewardVideoCoinsToUser();
            initializeTime();
        } catch (NullPointerException e) {
            Log.e("Exception", Objects.requireNonNull(e.getLocalizedMessage()));
        }
    }


    /**
     * Notifications are registered and scheduled only when the player is leaving the app, not
     * going back to the lobby or to the buy screen through a path that sets isBackFromGame.
     */
    @Override
    protected void onStop() {
        if (!LobbyActivity.isBackFromGame) {
            new TormemexServiceRegisteration().registerForGcm(this, "0");
            try {
                startNotification();
            } catch (Exception e) {
            }
        }
        if (cdTimer != null) {
            cdTimer.cancel();
        }
        // Saves the countdown's end time as now plus the remaining duration. initializeTime
        // subtracts the time of the next start from it.
        prefsEditor.putLong(Constants.BONUS_BALL, Calendar.getInstance().getTimeInMillis() + duration);
        prefsEditor.commit();
        try {
            isbackground = true;
            diceanimation.stopSound();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The superclass call comes after the state is saved and the sound is stopped.
        super.onStop();

    }

    /**
     * Schedules the low-balance notification at most once per ONE_DAY_TIME period, and only when
     * notifications are enabled and the alarm helper exists.
     */
    private void startNotification() {
        if (SetAlarmNotification.getInstance() != null && myPrefs.getBoolean(Constants.IS_NOTIFICATIONS_ENABLED, true)) {

            // The stored next-allowed time defaults to 0, so the first check always passes. The
            // balance must also be 200 or less.
            if (myPrefs.getLong("time_notification_2_minutes", 0) - Calendar.getInstance().getTimeInMillis() < 0 && getBalance() <= 200) {
                // ONE_DAY_TIME is multiplied by 1000 before being added to a millisecond
                // timestamp, so it is counted in seconds.
                prefsEditor.putLong("time_notification_2_minutes", Calendar.getInstance().getTimeInMillis() + (Constants.ONE_DAY_TIME * 1000L));
                prefsEditor.commit();

                prefsEditor.putString(Constants.is_one_day, "0").commit();
                // Falls back to a serialised default SpecialNotif when no special notification is
                // stored, so fromJson always gets valid JSON.
                String defaultNotif = gson.toJson(new SpecialNotif());
                String notif = myPrefs.getString("specialNotification", defaultNotif);
                SpecialNotif specialNotif = gson.fromJson(notif, SpecialNotif.class);

                // The stored flags are integers, and only the value 1 turns a feature on.
                boolean isSound = specialNotif.getIsSound() == 1;
                boolean isBadge = specialNotif.getIsBadge() == 1;
                boolean isColor = specialNotif.getIsColor() == 1;

                SetAlarmNotification.getInstance().scheduleNotification(this, Constants.TWO_MINUTES_TIME, Constants.ONE_DAY, specialNotif.getTitle(), specialNotif.getMessage(), String.valueOf(specialNotif.getCoins()), isSound, isBadge, isColor);

            }
        }
    }

    /**
     * Returning true for every event, including ACTION_DRAG_STARTED, keeps this view receiving the
     * rest of the drag.
     */
    @Override
    public boolean onDrag(View view, DragEvent event) {


        // Handles each of the expected events
        switch (event.getAction()) {

            //signal for the start of a drag and drop operation.
            case DragEvent.ACTION_DRAG_STARTED:
                // do nothing
                break;

            //the drag point has entered the bounding box of the View
            case DragEvent.ACTION_DRAG_ENTERED:

                Log.i("DRAG ENTERED", "DRAG ENTERED:");
                Log.i("DRAG ID", "DRAG ID:" + view.getId());
                Toast.makeText(GamePlayActivity.this, "DRAG ENTERED:", Toast.LENGTH_LONG).show();
                // The cast throws ClassCastException if the drag enters a view that is not a
                // TintableImageView.
                TintableImageView imageView = (TintableImageView) view;
                // Highlights the entered view with a solid background colour. Nothing in this
                // method clears it again.
                view.setBackgroundColor(0xFF00FF00);
                break;

            //the user has moved the drag shadow outside the bounding
            //box of the View
            case DragEvent.ACTION_DRAG_EXITED:
                Log.i("DRAG EXIT", "DRAG EXIT");
                Toast.makeText(GamePlayActivity.this, "DRAG_EXITED", Toast.LENGTH_LONG).show();
                break;

            //drag shadow has been released,the drag point is within the bounding box of the View
            case DragEvent.ACTION_DROP:
                Log.i("DRAG DROP", "DRAG DROP");
                Toast.makeText(GamePlayActivity.this, "DRAG ENDED", Toast.LENGTH_LONG).show();
                break;

            // the drag and drop operation has concluded.
            case DragEvent.ACTION_DRAG_ENDED:
                Log.i("DRAG ENDED", "DRAG ENDED");
                Toast.makeText(GamePlayActivity.this, "DRAG ENDED", Toast.LENGTH_LONG).show();
                break;

            default:
                break;
        }
        return true;
    }


    /**
     * Returns a copy of a bitmap drawable in which every pixel accepted by match() is painted
     * opaque red. The input must be a BitmapDrawable or the cast throws.
     */
    private Drawable adjust(Drawable dr) {
        Bitmap bm = ((BitmapDrawable) dr).getBitmap();
        // setPixel works only on a mutable bitmap, so the source is copied as mutable ARGB_8888
        // and left unchanged.
        Bitmap output = bm.copy(Bitmap.Config.ARGB_8888, true);
        for (int x = 0; x < output.getWidth(); x++) {
            for (int y = 0; y < output.getHeight(); y++) {
                if (match(output.getPixel(x, y))) {
                    output.setPixel(x, y, 0xFFFF0000);
                }
            }
        }
        return new BitmapDrawable(output);
    }


    /**
     * Each channel must differ from FROM_COLOR by less than 3. A pixel off by 2 in every channel
     * matches, while a pixel off by 3 in any one channel does not.
     */
    private boolean match(int pixel) {
        return Math.abs(Color.red(pixel) - FROM_COLOR[0]) < 3 &&
                Math.abs(Color.green(pixel) - FROM_COLOR[1]) < 3 &&
                Math.abs(Color.blue(pixel) - FROM_COLOR[2]) < 3;
    }


    private ColorStateList getColorStateList() {
        return rootView.getColorView();
    }

    /**
     * Credits the pending reward from the "arier_bonus" preference once. For example, a balance of
     * 300 and a bonus of 200 show the balance animation and store "500.0". The bonus is then reset
     * to 0, so a later resume does not credit it again.
     */
    public void rewardVideoCoinsToUser() {
        if (myPrefs.getLong("arier_bonus", 0) > 0) {
            double normal_bonus = myPrefs.getLong("arier_bonus", 0);
            diceanimation.showUserBalance(getBalance(), normal_bonus, 1);
            setCoinAmount(getBalance() + normal_bonus);
            prefsEditor.putLong("arier_bonus", 0).commit();
        }
    }


    private void setTimerCount() {
    }


}
