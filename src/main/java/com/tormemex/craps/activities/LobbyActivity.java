/*
 * Runs the lobby screen of a craps game. It builds a menu of buttons in code, plays the menu
 * music, and sends each tap through onClick to the game screen, popups, the leaderboard or reward
 * videos. The "myPrefs" shared preferences hold the coin balance as a string, the bonus and
 * notification timers, and the notification texts and settings, which the set*Notification methods
 * read as JSON through Gson. onCreate handles sign-in, the messaging token, pending coins and
 * purchase or deal checks, and leaves all view-dependent work to the first layout pass. Two Timers
 * drive the instant-deal poll and the buyer-bonus countdown, and results from the game, the
 * leaderboard and interactive sign-in return through onActivityResult, which picks the next popup
 * to offer.
 */
package com.tormemex.craps.activities;

import android.Manifest;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.backup.BackupManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tormemex.Advertisements.AdConstants;
import com.tormemex.Advertisements.Advertisement;
import com.tormemex.craps.R;
import com.tormemex.craps.common.AppHelper;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.common.Utilities;
import com.tormemex.craps.customviews.AbstractRelativeLayout;
import com.tormemex.craps.customviews.TintableImageView;
import com.tormemex.craps.gcm.TormemexServiceRegisteration;
import com.tormemex.craps.helper.ReceiptVarifier;
import com.tormemex.craps.instantDeal.InstantDealPopup;
import com.tormemex.craps.internalnotification.SetAlarmNotification;
import com.tormemex.craps.models.Daily;
import com.tormemex.craps.models.DailyNotif;
import com.tormemex.craps.models.Hourly;
import com.tormemex.craps.models.HourlyNotif;
import com.tormemex.craps.models.InappPojo;
import com.tormemex.craps.models.OccasionNotif;
import com.tormemex.craps.models.SevenPM;
import com.tormemex.craps.models.SpecialNotif;
import com.tormemex.craps.models.TenAM;
import com.tormemex.craps.models.TimeNotif10;
import com.tormemex.craps.models.TimeNotif19;
import com.tormemex.craps.popup.AboutUsPopup;
import com.tormemex.craps.popup.ArierBonusPopup;
import com.tormemex.craps.popup.CrapsRulePopup;
import com.tormemex.craps.popup.RewardVideosPopup;
import com.tormemex.craps.popup.SettingsPopup;
import com.tormemex.craps.sound.PlayMediaMusic;
import com.tormemex.craps.sound.SoundFileIDs;
import com.tormemex.craps.sound.Soundpool;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements View.OnClickListener so every lobby button shares one handler, keyed by the view ids
 * declared below.
 */
public class LobbyActivity extends FragmentActivity implements View.OnClickListener {
    private GoogleApiClient mGamesClient;
    /**
     * Cached SOUND preference; onClick reads it again before every tap, so a change made in
     * settings takes effect at once.
     */
    private boolean sound;
    /**
     * Created lazily in onResume and stopped in onStop, onBackPressed and before the game starts;
     * the settings popup is handed this same instance.
     */
    private PlayMediaMusic musicPlayer;
    private Soundpool pool;
    private SharedPreferences prefs;
    private SharedPreferences.Editor prefsEditor;
    /**
     * Root layout built in code; its children exist only after initViews has run.
     */
    private ViewSettingScreen rootView;

    /**
     * View ids for the lobby widgets; initViews assigns them and onClick switches on them, so each
     * must differ from the others.
     */
    public static final int IV_ID_PLAY = 91;
    public static final int IV_ID_SETTING = 92;
    public static final int IV_ID_HIGHSCORE = 93;
    public static final int IV_ID_MORE_APP = 95;
    public static final int IV_ID_RULES = 94;
    public static final int IV_ID_WEBVIEW_STATIC_1 = 99;
    public static final int IV_ID_WEBVIEW_STATIC_2 = 100;
    public static final int IV_ID_ABOUT_US = 101;
    public static final int IV_ID_FREE_COINS = 102;
    public static final int IV_ID_BUYER_BONUS_COLLECT = 103;
    public static final int TV_ID_BUYER_BONUS_TIMER = 104;
    public static final int iv_cross_promo = 96;
    private String refreshedToken;
    /**
     * Static, so the values outlive a single activity instance; onCreate clears both, the play and
     * more-apps taps set isMovingToGameBoard, and onStop skips notification scheduling while it is
     * true.
     */
    public static boolean isBackFromGame,isMovingToGameBoard;
    private ImageView ivFreeCoins,ivBuyerBonusCollect;
    private TextView tvBuyerBonusTimer;
    /**
     * One countdown Timer per activity; each tick is posted through buyerBonusHandler so view
     * updates run on the thread that created the handler, and buyerBonusTimeCounter counts the
     * ticks of the current task.
     */
    private final Timer buyerBonusTimer = new Timer();
    private final Handler buyerBonusHandler = new Handler();
    private int buyerBonusTimeCounter;
    private TimerTask buyerBonusTimerTask;
    private AnimationDrawable freeCoinsAnim;
    private AnimationDrawable buyerBonusAnim;
    private final Gson gson = new Gson();
    /**
     * Captured when the activity object is built, so cal keeps that moment's date for the
     * activity's whole life.
     */
    private final Calendar cal = Calendar.getInstance();
    /**
     * Instant-deal poll; showInstantDeal creates it at most once while it is non-null.
     */
    private Timer timer;
    /**
     * Pending in-app purchase records read from preferences in onCreate; an empty list means
     * nothing is waiting to be verified.
     */
    private ArrayList<InappPojo> inappArrayList;
    /**
     * Stays null until initReviews succeeds; askForReview does nothing while it is null.
     */
    private ReviewInfo reviewInfo;
    private ReviewManager manager;
    /**
     * mSignedIn tracks whether a games account with the needed permissions is available;
     * leaderboardsClient is rebuilt from that account before the board is shown.
     */
    private boolean mSignedIn = false;
    private boolean leaderboard = false;
    private  GoogleSignInClient googleSignInClient = null;
    private LeaderboardsClient leaderboardsClient = null;
    /**
     * Request code of the interactive sign-in screen; onActivityResult checks it before any other
     * result handling.
     */
    private static final int RC_SIGN_IN = 9001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root view is empty at this point; widgets are added later by initViews once a layout
        // pass has run.
        rootView = new ViewSettingScreen(this);
        setContentView(rootView);
        try {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                    .penaltyLog().penaltyDeath().build());
        } catch (Exception ignored) {

        }
        // Cleared here so a new lobby counts as neither returning from nor leaving for the game;
        // because of this, showAds below always resets the ad game counter when called from
        // onCreate.
        isBackFromGame = false;
        isMovingToGameBoard = false;

        // Counts as signed in only if a last account exists and holds the games permissions;
        // otherwise a silent sign-in is tried, and its failure only shows a toast because
        // forLeaderboard is false.
        mSignedIn = GoogleSignIn.getLastSignedInAccount(this) != null && GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(this));
        if(!mSignedIn)
        {
            initGoogleClientAndSignin(false);
        }
        pool = Soundpool.getSoundPool(this);
        // prefs must be set before updateCoinsFromNotification and showAds below, which both read
        // and write it.
        prefs = getSharedPreferences("myPrefs", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        sound = prefs.getBoolean("SOUND", true);
        // is_to_show_ads is reset to true on every lobby creation.
        prefsEditor.putBoolean("is_to_show_ads",true).commit();

        ((ApplicationActivity)getApplicationContext()).getDetail();

        // The token arrives asynchronously; both the success and the completion listener store it,
        // and getResult in onComplete throws when the task failed, which the catch absorbs,
        // leaving refreshedToken unchanged.
        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(new OnSuccessListener<String>() {
                    @Override
                    public void onSuccess(String token) {
                        refreshedToken = token;
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.e("Token","" + e.getLocalizedMessage());
                    }
                })
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        try {
                            refreshedToken = task.getResult();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        // Credits coins left by a tapped notification before any views exist.
        updateCoinsFromNotification(getIntent());
        // initViews needs the root to be laid out, so view setup waits for the first global
        // layout; the listener removes itself first, so the setup runs only once even though
        // layout passes repeat.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Utilities.removeOnGlobalLayoutListener(rootView, this);
                rootView.initViews();
                // These lookups succeed only after initViews, which is why
                // activeRewardVideoOrBuyerBonus, also called from onActivityResult, null-checks
                // the free coins and collect views.
                ivFreeCoins = rootView.findViewById(IV_ID_FREE_COINS);
                ivBuyerBonusCollect = rootView.findViewById(IV_ID_BUYER_BONUS_COLLECT);
                tvBuyerBonusTimer = rootView.findViewById(TV_ID_BUYER_BONUS_TIMER);
                activeRewardVideoOrBuyerBonus();
                showArierBonusPopup();
                initReviews();
            }
        });
        showAds();

        // Clears all of the app's shown notifications whenever the lobby is created.
        NotificationManager notifManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (notifManager != null) {
            notifManager.cancelAll();
        }

        // On Android 12 and later, when exact alarms are not allowed, the system screen for
        // granting them is opened; onResume schedules daily notifications only once this access is
        // held.
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.S){
            if (alarmManager.canScheduleExactAlarms()) {
            } else {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
                startActivity(intent);
            }
        }


        // Hands this activity to the shared Advertisement instance.
        Advertisement.getInstance(LobbyActivity.this).ReIntialiseAppActivity(this);

        // The default is an empty JSON array, so a missing preference parses to an empty list and
        // starts the instant-deal poll; any stored record, or a value that parses to null, takes
        // the receipt retry branch instead.
        String emptyInappList = gson.toJson(new ArrayList<>());
        inappArrayList = gson.fromJson(prefs.getString(Constants.INAPP_ARRAY_LIST, emptyInappList), new TypeToken<ArrayList<InappPojo>>() {
        }.getType());

        if (inappArrayList!=null && inappArrayList.size()==0)
            showInstantDeal();
        else
        {
            ReceiptVarifier.getInstance(this).retryTransaction();
        }

        // On Android 13 and later, posting notifications needs a runtime grant; the answer arrives
        // in onRequestPermissionsResult under request code 101.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
                    PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.POST_NOTIFICATIONS},
                        101);
            }
        }
    }


    /**
     * Fetches review flow info in the background; reviewInfo is set only if the task succeeds.
     */
    private void initReviews()
    {
        manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                reviewInfo = task.getResult();
            }
        });
    }

    /**
     * Starts a once-a-second poll. Each tick runs on the Timer thread: when deal data is loaded,
     * the device is online and the deal list is non-empty, the poll stops and the deal is shown.
     * Otherwise showLobbyRewardVideoPopup runs on the UI thread and cancels the poll only when its
     * own conditions hold, so ticking can go on until one side succeeds.
     */
    private void showInstantDeal() {
        try {
            if (timer == null) {
                timer = new Timer();
                TimerTask earnCoins = new TimerTask() {
                    @Override
                    public void run() {
                        if (AppHelper.IS_INSTANT_DEAL_DATA_LOADED && Utilities.isOnline(LobbyActivity.this) &&
                                AppHelper.instantDealArrayList.size() > 0) {
                            if (timer != null)
                                timer.cancel();
                            if (InstantDealPopup.getInstance(LobbyActivity.this) != null)
                                InstantDealPopup.getInstance(LobbyActivity.this).showInstantDeal(isBackFromGame);

                        } else {
                            LobbyActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showLobbyRewardVideoPopup();
                                }
                            });

                        }
                    }
                };

                // First tick after one second, then one every second.
                timer.schedule(earnCoins, 1000, 1000);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Offers the lobby reward video only when showRewardPopup equals 1, the lobby animation is
     * allowed, the player is not a buyer, ads are loaded and at least one session has been
     * counted.
     */
    public void showLobbyRewardVideoPopup() {
        if ((Advertisement.getInstance(LobbyActivity.this).showRewardPopup == 1)
                && Advertisement.getInstance(LobbyActivity.this).isToShowLobbyRewardVideoAnim() && !prefs.getBoolean(
                Constants.IS_BUYER, false) &&
                AdConstants.ADS_LOADED && prefs.getInt(Constants.SESSION_COUNT, 0) > 0) {
            // Stops the instant-deal poll that calls this method on each tick, so the offer is not
            // repeated every second.
            timer.cancel();
            try {
                FragmentManager fm = getSupportFragmentManager();
                Fragment dialog = fm.findFragmentByTag("reward_video_popup");

                RewardVideosPopup popup = RewardVideosPopup.newInstance(rootView.getAdjustedValue(1280, true),
                        rootView.getAdjustedValue(720, false), "LOBBY",Advertisement.getInstance(LobbyActivity.this).RewardAmount());
                // The popup is built before the tag check but added only when no fragment holds
                // this tag, so two reward popups never stack; commitAllowingStateLoss lets the
                // commit go through even after state has been saved.
                if (dialog == null) {
                    fm.executePendingTransactions();
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.add(popup, "reward_video_popup");
                    ft.commitAllowingStateLoss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The free coins and collect buttons share one spot: non-buyers see free coins, buyers see the
     * collect button and its countdown. Does nothing before initViews has run, since both views
     * are then null.
     */
    private void activeRewardVideoOrBuyerBonus() {
        if (ivFreeCoins != null && ivBuyerBonusCollect != null)
            if (!prefs.getBoolean(Constants.IS_BUYER, false)) {
                ivFreeCoins.setVisibility(View.VISIBLE);
                ivBuyerBonusCollect.setVisibility(View.INVISIBLE);

            } else {
                ivFreeCoins.setVisibility(View.INVISIBLE);
                ivBuyerBonusCollect.setVisibility(View.VISIBLE);
                startBuyerBonusCounter();
            }
    }

    /**
     * The balance is kept as a decimal string under "count", with Constants.total_coins as
     * default; a stored value that is not a number makes parseDouble throw.
     */
    private double getCount() {
        return Double.parseDouble(
                prefs.getString(
                        "count", Constants.total_coins));

    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the notification request (code 101) is handled; on grant every schedule except the
        // daily one is set at once, while onResume and onStop handle the daily schedule.
        if(requestCode ==101){
            if(grantResults.length > 0&& grantResults[0] == PackageManager.PERMISSION_GRANTED){
                //set notifications if granted
                setSpecialNotification();
                setHourlyNotification();
                set10AMNotification();
                set7PMNotification();
                setOccasionNotifications();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // The player is created once per activity and reused; music starts only when MUSIC is
            // on and the track is not already playing, so resuming does not restart it.
            if (musicPlayer == null) {
                musicPlayer = new PlayMediaMusic(LobbyActivity.this);

            }
            if (prefs != null && prefs.getBoolean("MUSIC", true)) {
                if (!musicPlayer.isplaying()) try {
                    musicPlayer.playSound(R.raw.craps_homescreenmusic);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
            // Daily notifications are rescheduled on each resume only on Android 12 and later with
            // exact alarm access; the whole body sits in one try, so a failure here cannot break
            // the resume.
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && alarmManager.canScheduleExactAlarms()) {
                setDailyNotifications();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the move so onStop skips notification scheduling, stops the menu music and starts the
     * game with request code 1; REORDER_TO_FRONT brings an existing game activity forward rather
     * than adding another. The result comes back in onActivityResult.
     */
    private void startGamePlayActivity() {
        try {
            isMovingToGameBoard = true;
            isBackFromGame = false;
            musicPlayer.stopMusic();
            Intent intent = new Intent(LobbyActivity.this,
                    GamePlayActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent,1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each start builds the analytics agent with its key and opens a session, which onStop
        // closes.
        new FlurryAgent.Builder().build(this, Constants.FLURRY_API_KEY);
        FlurryAgent.onStartSession(this);
    }

    /**
     * Runs when the lobby is brought back with a new intent, such as from a notification: it
     * credits pending notification coins, may ask for a review, and clears shown notifications.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        updateCoinsFromNotification(intent);
        showAppRaterBribePopup();
        super.onNewIntent(intent);
        NotificationManager notifManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (notifManager != null) {
            notifManager.cancelAll();
        }
    }

    /**
     * Adds the about popup through a transaction that may be committed after state save.
     */
    private void showAboutUsPopup() {
        try {
            FragmentManager fm = getSupportFragmentManager();
            AboutUsPopup popup = AboutUsPopup.newInstance(rootView.getAdjustedValue(1280, true),
                    rootView.getAdjustedValue(720, false));
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(popup, "about_us_popup");
            ft.commitAllowingStateLoss();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Asks for a review at most once per day-of-month value: the date number is stored under
     * "day", so a second call with the same number does nothing. checkBribePopUpIsReady runs first
     * and can itself change preferences.
     */
    private void showAppRaterBribePopup() {
        try {
            if (checkBribePopUpIsReady()) {
                int currentDay = Calendar.getInstance().get(Calendar.DATE);
                if (prefs.getInt("day", 0) != currentDay) {
                    prefsEditor.putInt("day", currentDay);
                    prefsEditor.commit();
                    askForReview();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true on the first call for a given date number and false afterwards, storing the
     * number under "weekOfYear"; the date comes from cal, which is fixed when the activity is
     * built.
     */
    boolean onceInADay() {

        int currentDay = cal.get(Calendar.DATE);
        if (prefs.getInt("weekOfYear", 0) != currentDay) {
            prefsEditor.putInt("weekOfYear", currentDay);
            prefsEditor.commit();
            return true;
        }
        return false;
    }

    /**
     * Launches the review flow only after initReviews has fetched reviewInfo; on success
     * APP_RATER_VIEW_COUNT goes up by one, for example from 2 to 3.
     */
    private void askForReview() {
        if (reviewInfo != null)
            manager.launchReviewFlow(this, reviewInfo).addOnCompleteListener(task -> {
            }).addOnFailureListener(task -> {
            }).addOnSuccessListener(result -> {
                prefsEditor.putInt(Constants.APP_RATER_VIEW_COUNT, prefs.getInt(Constants.APP_RATER_VIEW_COUNT, 0) + 1).commit();
            });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // Sign-in results are handled separately: a successful interactive sign-in reruns the
        // silent sign-in with forLeaderboard true, which then shows the board; any other result
        // code just returns.
        if(requestCode == RC_SIGN_IN){
            if(resultCode == RESULT_OK)
                initGoogleClientAndSignin(true);
            return;
        }
        // Any other successful result, from the game (code 1) or the leaderboard (code 0),
        // refreshes the bonus button and may lead to a popup.
        if(resultCode == RESULT_OK){
            showAppRaterBribePopup();
            activeRewardVideoOrBuyerBonus();
            // True once the seconds since the last instant deal reach the configured gap, e.g.
            // shown at 1000, gap 600, now 1700 gives 700, which is at least 600; with both values
            // missing they default to 0, so the check is true.
            boolean isInstantDealActivate = ((int) (System.currentTimeMillis() / 1000) - prefs.getInt(Constants.INSTANT_DEAL_SHOW_TIME, 0)) >= prefs.getInt(Constants.INSTANT_DEAL_TIME_DIFF, 0);
            RewardVideosPopup rewardVideoPopup = (RewardVideosPopup) getSupportFragmentManager().findFragmentByTag("reward_video_popup");
            // A popup is considered only when online and when the review gate is shut. The gate is
            // evaluated again here after showAppRaterBribePopup, and each evaluation can raise the
            // stored threshold: threshold 10 with 12 games becomes 22 on the first call when days
            // is a multiple of 3, so this second call sees 12 > 22 as false.
            if(Utilities.isOnline(LobbyActivity.this) && !checkBribePopUpIsReady()){
                FragmentManager fm = getSupportFragmentManager();
                Fragment currentFragment = fm.findFragmentByTag("InstantDealPopup");
                // An instant deal already on screen is popped from the back stack rather than
                // having another popup added.
                if (currentFragment != null && currentFragment.isAdded()) {
                    fm.popBackStackImmediate("InstantDealPopup", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    return;
                } else if (currentFragment == null) {
                    fm.executePendingTransactions();
                    // With deals available and the gap passed, the instant deal is shown;
                    // otherwise the machine-switch reward video is offered unless the reward popup
                    // is already visible.
                    if (AppHelper.finalInstantDealList.size() > 0 && isInstantDealActivate)
                        InstantDealPopup.getInstance(LobbyActivity.this).showInstantDeal(isBackFromGame);
                    else if (rewardVideoPopup == null || !rewardVideoPopup.isVisible())
                        showMachineSwitchRewardVideoPopup();

                }
            }
        }
    }

    /**
     * Uses the same single-instance rule and tag as the lobby popup, but passes the "SWITCH"
     * source and skips the session count and showRewardPopup checks.
     */
    public void showMachineSwitchRewardVideoPopup() {
        if (Advertisement.getInstance(LobbyActivity.this).isToshowMachineSwitchRewardAdvertisement()
                && !prefs.getBoolean(Constants.IS_BUYER, false) && AdConstants.ADS_LOADED) {
            try {
                FragmentManager fm = getSupportFragmentManager();
                Fragment dialog = fm.findFragmentByTag("reward_video_popup");

                RewardVideosPopup popup = RewardVideosPopup.newInstance(rootView.getAdjustedValue(1280, true),
                        rootView.getAdjustedValue(720, false), "SWITCH",
                        Advertisement.getInstance(LobbyActivity.this).RewardAmount());
                if (dialog == null) {
                    fm.executePendingTransactions();
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.add(popup, "reward_video_popup");
                    ft.commitAllowingStateLoss();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
    /**
     * Decides whether a review request may be made; it also writes preferences when it returns
     * true, so calling it has side effects.
     */
    private boolean checkBribePopUpIsReady()
    {
        if(Utilities.isOnline(this) && Advertisement.getInstance(LobbyActivity.this).adsServerConfig.getServerBribePopup() != null)
        {
            // The server value maps to 100 when it reads "true" in any letter case and to 0
            // otherwise; only 100 can open the gate.
            int serverBribe = Advertisement.getInstance(LobbyActivity.this).adsServerConfig.getServerBribePopup().equalsIgnoreCase("true")?100:0;
            int games = prefs.getInt("after_x_games_show_app_rater", 0);
            Integer totalGamePlayed = prefs.getInt(Constants.TOTAL_GAME_PLAYED,0);
            int days = AppHelper.NO_OF_DAYS_SINCE_LAST_RATED;
            int closeRating = prefs.getInt("close_rating", 0);
            boolean visibilityGone = prefs.getBoolean(Constants.APP_RATER_VISIBILITY_GONE, false);

            // Needs more games played than the stored threshold, e.g. 5 games over a threshold of
            // 0.
            if(totalGamePlayed > games && serverBribe == 100)
            {
                // The first time through, FirstDay is set to 3 and the current time is saved as
                // the last rating time, and the gate opens.
                if(prefs.getInt("FirstDay",0) == 0)
                {
                    prefsEditor.putInt("FirstDay", 3).commit();
                    prefsEditor.putLong(Constants.LAST_RATED_TIME, Calendar.getInstance().getTimeInMillis()).commit();
                    return true;
                }
                else if(days%3 == 0)
                {
                    prefsEditor.putInt("after_x_games_show_app_rater",games + totalGamePlayed).commit();
                    return true;
                }
            }
        }

        // Offline, with no server value, too few games or the flag off, the gate stays shut.
        return false;
    }
    /**
     * Shows a pending bonus once: a non-zero amount under arier_bonus opens the popup and is then
     * reset to 0, so later calls do nothing until a new amount is stored.
     */
    public void showArierBonusPopup() {
        System.out.println("Show Arier Bonus Amount : "+prefs.getLong("arier_bonus", 0));
        try {
            if (prefs.getLong("arier_bonus", 0) != 0) {
                FragmentManager fm = getSupportFragmentManager();
                ArierBonusPopup popup = ArierBonusPopup.newInstance(this, prefs.getLong("arier_bonus", 0));
                FragmentTransaction ft = fm.beginTransaction();
                ft.add(popup, "arier_bonus");
                ft.commitAllowingStateLoss();
                prefsEditor.putLong("arier_bonus", 0L).commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Releases drawables, resets the instant-deal singleton and cancels both timers; a cancelled
     * Timer accepts no new tasks, so buyerBonusTimer cannot be used after this.
     */
    @Override
    protected void onDestroy() {
        Utilities.unbindDrawables(rootView);
        InstantDealPopup.reset();
        if (timer != null)
            timer.cancel();
        buyerBonusTimer.cancel();
        super.onDestroy();

    }

    @Override
    public void onBackPressed() {
        // super finishes the activity first; the music is then stopped and the shared
        // Advertisement instance is marked not initialised.
        super.onBackPressed();
        try {
            musicPlayer.stopMusic();
            Advertisement.getInstance(LobbyActivity.this).isInitialized = false;
        } catch (Exception ignored) {
        }

        InstantDealPopup.reset();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // musicPlayer exists here because onResume always runs before onStop.
        musicPlayer.stopMusic();

        // Only when leaving for somewhere other than the game or more-apps screen: it registers
        // for push with "0" and schedules every kind of local notification. One try covers all of
        // them, so a failure skips the schedules after it.
        if(!isMovingToGameBoard)
        {
            TormemexServiceRegisteration pService = new TormemexServiceRegisteration();
            pService.registerForGcm(this, "0");
            try {
                setSpecialNotification();
                setHourlyNotification();
                set10AMNotification();
                set7PMNotification();
                setOccasionNotifications();
                setDailyNotifications();
            } catch (Exception e) {
            }
        }

        // is_ever_used becomes true after the first stop and stays true.
        if (!prefs.getBoolean("is_ever_used", false)) {
            prefsEditor.putBoolean("is_ever_used", true).commit();
        }
        // Tells the backup service that preferences changed, then closes the analytics session
        // opened in onStart.
        requestBackup();
        FlurryAgent.onEndSession(this);

    }
    /**
     * Schedules frequency daily notifications, each with a randomly picked text from the stored
     * dailyNotification list. The list must be non-empty whenever frequency is above zero, since
     * nextInt(0) throws.
     */
    private void setDailyNotifications() {
        if(!prefs.getBoolean(Constants.IS_NOTIFICATIONS_ENABLED, true))
            return;

        if (!prefs.getBoolean(Constants.IS_NOTIFICATIONS_ENABLED, true))
            return;
        final String  emptyList = gson.toJson(new ArrayList<DailyNotif>());
        String dailyNotification = prefs.getString("dailyNotification", emptyList);
        List<DailyNotif> dailyList = gson.fromJson(dailyNotification, new TypeToken<ArrayList<DailyNotif>>() {
        }.getType());


        // Only staged in the shared editor; the value is written by the next commit made through
        // prefsEditor.
        prefsEditor.putString(Constants.is_one_day, "1");
        final String notificationSettings = gson.toJson(new Daily());
        String dailySettings = prefs.getString("dailySettings", notificationSettings);
        Daily daily = gson.fromJson(dailySettings, Daily.class);

        // A frequency that is not an integer counts as 0, which schedules nothing.
        int frequency = 0;
        if(Utilities.isInteger(daily.getFrequency()))
            frequency = Integer.parseInt(daily.getFrequency());
        if(frequency == 0)
            return;

        long notificationTime = Constants.ONE_DAY_TIME;
        for (int i = 0;i<frequency;i++){
            // Each pick is independent, so the same text can be chosen more than once.
            int randomPosition = new Random().nextInt(dailyList.size());
            DailyNotif notif = dailyList.get(randomPosition);
            String jsonString = gson.toJson(notif);
            // The JSON round trip gives a separate copy of the picked entry.
            DailyNotif notification = gson.fromJson(jsonString, DailyNotif.class);
            // Notification i fires at ONE_DAY_TIME plus i gaps, and only the first soundFrequency,
            // badgeFrequency and colorFrequency notifications get sound, badge or colour; e.g.
            // frequency 3 with soundFrequency 1 gives sound only to i = 0.
            long scheduleTime = notificationTime + (long) i*daily.getGap();
            boolean isSound = i < daily.getSoundFrequency();
            boolean isBadge = i < daily.getBadgeFrequency();
            boolean isColor = i < daily.getColorFrequency();
            SetAlarmNotification.getInstance().scheduleNotification(this, scheduleTime, Constants.ONE_DAY, notification.getTitle(), notification.getMessage(), String.valueOf(notification.getCoins()), isSound, isBadge, isColor);
        }
    }
    /**
     * Schedules every stored occasion entry at its own month, day, hour and minute, and an empty
     * stored list schedules nothing. Each entry's sound, badge and colour flags are on only when
     * the stored value equals 1.
     */
    public void setOccasionNotifications() {
        if (SetAlarmNotification.getInstance() == null)
            return;
        if(!prefs.getBoolean(Constants.IS_NOTIFICATIONS_ENABLED, true))
            return;
        final String emptyList = gson.toJson(new ArrayList<OccasionNotif>());
        String occasionNotification = prefs.getString("OccasionNotification", emptyList);
        Log.d("Occasion Notifications", occasionNotification);
        List<OccasionNotif> occasionNotificationsList = gson.fromJson(occasionNotification, new TypeToken<ArrayList<OccasionNotif>>() {
        }.getType());
        for (int i = 0;i<occasionNotificationsList.size();i++){
            boolean isSound = occasionNotificationsList.get(i).getIsSound() == 1;
            boolean isBadge = occasionNotificationsList.get(i).getIsBadge() == 1;
            boolean isColor = occasionNotificationsList.get(i).getIsColor() == 1;
            SetAlarmNotification.getInstance().scheduleOccasionNotification(this, occasionNotificationsList.get(i).getMonth(),occasionNotificationsList.get(i).getDay(),
                    occasionNotificationsList.get(i).getHour(),occasionNotificationsList.get(i).getMinute(), Constants.OCCASION_NOTIFICATION, occasionNotificationsList.get(i).getTitle(),
                    occasionNotificationsList.get(i).getMessage(),String.valueOf(occasionNotificationsList.get(i).getCoins()),isSound, isBadge, isColor);
        }
    }

    /**
     * Schedules one low-balance reminder after TWO_MINUTES_TIME, at most once per day.
     */
    private void setSpecialNotification() {

        if (SetAlarmNotification.getInstance() == null)
            return;
        if(!prefs.getBoolean(Constants.IS_NOTIFICATIONS_ENABLED,true))
            return;
        // While the stored next-allowed time is in the future, nothing happens; 0 means it was
        // never set.
        if(prefs.getLong("time_notification_2_minutes",0) - Calendar.getInstance().getTimeInMillis() >= 0)
            return;
        // Only balances of 200 or less qualify; the next-allowed time moves a day ahead by scaling
        // ONE_DAY_TIME by 1000 onto the millisecond clock.
        if (getCount() <=200) {
            prefsEditor.putLong("time_notification_2_minutes", Calendar.getInstance().getTimeInMillis()+Constants.ONE_DAY_TIME*1000L);
            prefsEditor.putString(Constants.is_one_day, "0");
            prefsEditor.commit();
            String specialNotificationString = gson.toJson(new SpecialNotif());
            String special = prefs.getString("specialNotification", specialNotificationString);
            // With no stored text, the default SpecialNotif serialized just above is parsed
            // instead.
            SpecialNotif notification = gson.fromJson(special, SpecialNotif.class);
            boolean isSound = notification.getIsSound() == 1;
            boolean isBadge = notification.getIsBadge() == 1;
            boolean isColor = notification.getIsColor() == 1;
            SetAlarmNotification.getInstance().scheduleNotification(this, Constants.TWO_MINUTES_TIME, Constants.ONE_DAY, notification.getTitle(), notification.getMessage(), String.valueOf(notification.getCoins()), isSound, isBadge, isColor);
        }
    }

    /**
     * Follows the daily scheme but is limited to once per ONE_HOUR_TIME. The next-allowed time is
     * committed before the lists are read, so even a zero frequency uses up the hour.
     */
    private void setHourlyNotification() {
        if (!prefs.getBoolean(Constants.IS_NOTIFICATIONS_ENABLED, true))
            return;
        if (SetAlarmNotification.getInstance() == null)
            return;
        if(!prefs.getBoolean(Constants.IS_NOTIFICATIONS_ENABLED, true))
            return;
        if(prefs.getLong("time_notification_1_hour",0) - Calendar.getInstance().getTimeInMillis() >= 0)
            return;
        prefsEditor.putLong("time_notification_1_hour", Calendar.getInstance().getTimeInMillis()+Constants.ONE_HOUR_TIME*1000L);
        prefsEditor.putString(Constants.is_one_day,"0");
        prefsEditor.commit();

        final String emptyList = gson.toJson(new ArrayList<HourlyNotif>());
        String hourlyNotification = prefs.getString("HourlyNotification", emptyList);
        List<HourlyNotif> hourlyList = gson.fromJson(hourlyNotification, new TypeToken<ArrayList<HourlyNotif>>() {
        }.getType());


        final String hourlySettingsJson = gson.toJson(new Hourly());
        String setting = prefs.getString("hourlySettings", hourlySettingsJson);
        Hourly hourly = gson.fromJson(setting, Hourly.class);

        int frequency = 0;
        if(Utilities.isInteger(hourly.getFrequency()))
            frequency = Integer.parseInt(hourly.getFrequency());
        if(frequency == 0)
            return;

        // Notification i fires at ONE_HOUR_TIME plus i gaps.
        long notificationTime = Constants.ONE_HOUR_TIME;
        for (int i = 0;i<frequency;i++){
            int randomPosition = new Random().nextInt(hourlyList.size());
            HourlyNotif hourlyNotif = hourlyList.get(randomPosition);
            String jsonString = gson.toJson(hourlyNotif);
            HourlyNotif notification = gson.fromJson(jsonString, HourlyNotif.class);
            long scheduleTime = notificationTime + (long) i*hourly.getGap();
            boolean isSound = i < hourly.getSoundFrequency();
            boolean isBadge = i < hourly.getBadgeFrequency();
            boolean isColor = i < hourly.getColorFrequency();
            SetAlarmNotification.getInstance().scheduleNotification(this, scheduleTime, Constants.ONE_HOUR, notification.getTitle(), notification.getMessage(), String.valueOf(notification.getCoins()), isSound, isBadge, isColor);
        }
    }

    /**
     * Schedules frequency notifications starting from the next 10:00, using the 10amNotification
     * texts and the tenAMSettings values.
     */
    private void set10AMNotification() {
        if (SetAlarmNotification.getInstance() == null)
            return;
        if(!prefs.getBoolean(Constants.IS_NOTIFICATIONS_ENABLED, true))
            return;
        final String emptyList = gson.toJson(new ArrayList<TimeNotif10>());
        String in10Am = prefs.getString("10amNotification", emptyList);
        List<TimeNotif10> timeNotif10List = gson.fromJson(in10Am, new TypeToken<ArrayList<TimeNotif10>>() {
        }.getType());

        final String defaultSettings = gson.toJson(new TenAM());
        String tenAmSetting = prefs.getString("tenAMSettings", defaultSettings);
        final TenAM am = gson.fromJson(tenAmSetting, TenAM.class);

        int frequency = 0;
        if(Utilities.isInteger(am.getFrequency()))
            frequency = Integer.parseInt(am.getFrequency());
        if(frequency == 0)
            return;

        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1 before calling Utilities.minutesToTargetDate.
        int month = Calendar.getInstance().get(Calendar.MONTH)+1;
        int day = Calendar.getInstance().get(Calendar.DATE);
        long notificationTime = Utilities.minutesToTargetDate(day,month,year,10,0);
        // A negative result means 10:00 has already passed today, so the next day is used.
        if(notificationTime<0)
            notificationTime = Utilities.minutesToTargetDate(day+1,month,year,10,0);
        // The value is multiplied by 60 and cast to int for scheduling, and each later
        // notification adds one more gap.
        notificationTime = 60*notificationTime;
        for (int i = 0;i<frequency;i++){
            int randomPosition = new Random().nextInt(timeNotif10List.size());
            TimeNotif10 timeNotif10 = timeNotif10List.get(randomPosition);
            String jsonString = gson.toJson(timeNotif10);
            TimeNotif10 notification = gson.fromJson(jsonString, TimeNotif10.class);
            long scheduleTime = notificationTime + (long) i*am.getGap();
            boolean isSound = i < am.getSoundFrequency();
            boolean isBadge = i < am.getBadgeFrequency();
            boolean isColor = i < am.getColorFrequency();
            SetAlarmNotification.getInstance().scheduleNotification(this, (int) scheduleTime, Constants.TIMED_NOTIFICATION, notification.getTitle(), notification.getMessage(), String.valueOf(notification.getCoins()), isSound, isBadge, isColor);
        }
    }

    /**
     * Same as the 10 AM schedule with 19:00 as the target, using the 7pmNotification texts and
     * sevenPMSettings.
     */
    private void set7PMNotification() {
        if (SetAlarmNotification.getInstance() == null)
            return;
        if(!prefs.getBoolean(Constants.IS_NOTIFICATIONS_ENABLED, true))
            return;
        final String emptyList = gson.toJson(new ArrayList<TimeNotif19>());
        String pm7Notification = prefs.getString("7pmNotification", emptyList);
        List<TimeNotif19> notif19List = gson.fromJson(pm7Notification, new TypeToken<ArrayList<TimeNotif19>>() {
        }.getType());

        final String defaultSettings = gson.toJson(new SevenPM());
        String pmSetting = prefs.getString("sevenPMSettings", defaultSettings);
        final SevenPM pm = gson.fromJson(pmSetting, SevenPM.class);

        int frequency = 0;
        if(Utilities.isInteger(pm.getFrequency()))
            frequency = Integer.parseInt(pm.getFrequency());
        if(frequency == 0)
            return;

        int year = Calendar.getInstance().get(Calendar.YEAR);
        int month = Calendar.getInstance().get(Calendar.MONTH)+1;
        int day = Calendar.getInstance().get(Calendar.DATE);
        long notificationTime = Utilities.minutesToTargetDate(day,month,year,19,0);
        if(notificationTime<0)
            notificationTime = Utilities.minutesToTargetDate(day+1,month,year,19,0);
        notificationTime = 60*notificationTime;
        for (int i = 0;i<frequency;i++){
            int randomPosition = new Random().nextInt(notif19List.size());
            TimeNotif19 timeNotif19 = notif19List.get(randomPosition);
            String jsonString = gson.toJson(timeNotif19);
            TimeNotif19 notification = gson.fromJson(jsonString, TimeNotif19.class);
            long scheduleTime = notificationTime + (long) i*pm.getGap();
            boolean isSound = i < pm.getSoundFrequency();
            boolean isBadge = i < pm.getBadgeFrequency();
            boolean isColor = i < pm.getColorFrequency();
            SetAlarmNotification.getInstance().scheduleNotification(this, (int) scheduleTime, Constants.TIMED_NOTIFICATION, notification.getTitle(), notification.getMessage(), String.valueOf(notification.getCoins()), isSound, isBadge, isColor);
        }
    }

    /**
     * dataChanged only signals that a backup is wanted; the system decides when it runs.
     */
    public void requestBackup() {
        BackupManager bM = new BackupManager(this);
        bM.dataChanged();
    }

    /**
     * Same low-balance reminder logic as setSpecialNotification, except that the next-allowed time
     * and is_one_day are committed separately.
     */
    private void startNotification() {
        if (SetAlarmNotification.getInstance() == null)
            return;
        if(!prefs.getBoolean(Constants.IS_NOTIFICATIONS_ENABLED, true))
            return;
        if(prefs.getLong("time_notification_2_minutes",0) - Calendar.getInstance().getTimeInMillis() >= 0)
            return;
        if (getCount() <=200) {
            prefsEditor.putLong("time_notification_2_minutes", Calendar.getInstance().getTimeInMillis()+Constants.ONE_DAY_TIME*1000L);
            prefsEditor.commit();
            prefsEditor.putString(Constants.is_one_day,"0").commit();
            String specialNotificationString = gson.toJson(new SpecialNotif());
            String special = prefs.getString("specialNotification", specialNotificationString);
            SpecialNotif notification = gson.fromJson(special, SpecialNotif.class);
            boolean isSound = notification.getIsSound() == 1;
            boolean isBadge = notification.getIsBadge() == 1;
            boolean isColor = notification.getIsColor() == 1;
            SetAlarmNotification.getInstance().scheduleNotification(this, Constants.TWO_MINUTES_TIME, Constants.ONE_DAY, notification.getTitle(),notification.getMessage(),String.valueOf(notification.getCoins()),isSound, isBadge, isColor);
        }
    }

    /**
     * Adds the stored NOTIFICATION_AMOUNT to the balance string, e.g. "1000" and 50 become
     * "1050.0", because the double sum is joined to an empty string. The balance is rewritten even
     * when the amount is 0, so "1000" becomes "1000.0".
     */
    private void updateCoinsFromNotification(Intent data) {
        int amount = prefs.getInt(Constants.NOTIFICATION_AMOUNT,0);
        double coins = Double
                .parseDouble(prefs.getString("count", Constants.total_coins));

        prefsEditor.putString("count",coins+amount+"");
        prefsEditor.commit();
        // The toast and the reset happen only for a non-zero amount, so a second call does not add
        // the same coins again.
        if (amount != 0) {
            Toast.makeText(this, amount + " Free Chips Added", Toast.LENGTH_SHORT).show();
            prefs.edit().putInt(Constants.NOTIFICATION_AMOUNT, 0).commit();
        }
    }

    /**
     * Public read of the same balance string that getCount parses.
     */
    public double getTotalCoins() {
        return Double.valueOf(prefs.getString("count", Constants.total_coins));
    }

    /**
     * Resets the games-since-ad counter unless the lobby is being shown after a game.
     */
    private void showAds() {
        System.out.println("Show Ads : "+isBackFromGame);
        if (!isBackFromGame) {
            prefsEditor.putInt(Constants.NO_GAMES_SHOW_ADVERT, 0).commit();
        }

    }

    @Override
    public void onClick(View v) {
        // The click sound plays for every tap handled here, before the switch.
        sound = prefs.getBoolean("SOUND", true);
        if (sound) {
            pool.playSound(SoundFileIDs.SOUND_BUTTON);
        }
        switch (v.getId()) {
            case IV_ID_PLAY:
                startGamePlayActivity();
                break;
            case IV_ID_SETTING:
                FragmentManager fm = getSupportFragmentManager();
                SettingsPopup dialog = SettingsPopup.newInstance(this, rootView.getAdjustedValue(1280, true),
                        rootView.getAdjustedValue(720, false), false);
                // The settings popup receives the current music player through a static field so
                // it can control the menu music.
                SettingsPopup.player = musicPlayer;
                dialog.show(fm, "CrapsSettingPopup");
                break;
            case IV_ID_HIGHSCORE:
                onLeaderboardClicked();
                break;
            case IV_ID_MORE_APP:
                // Set so that onStop does not schedule notifications while the more-apps screen is
                // open.
                isMovingToGameBoard = true;
                Intent intent =new Intent(LobbyActivity.this, MoreAppsActivity.class);
                startActivity(intent);
                break;
            case IV_ID_ABOUT_US:
                showAboutUsPopup();
                break;
            case IV_ID_RULES:
                FragmentManager fm2 = getSupportFragmentManager();
                CrapsRulePopup crapsRulePopup = CrapsRulePopup.newInstance(rootView.getAdjustedValue(1280, true),
                        rootView.getAdjustedValue(720, false));
                crapsRulePopup.show(fm2, "CrapsRulePopup");
                break;
            case IV_ID_FREE_COINS:
                // The reward video starts only when Advertisement allows the lobby animation;
                // otherwise the tap does nothing beyond the sound.
                if(Advertisement.getInstance(LobbyActivity.this).isToShowLobbyRewardVideoAnim())
                {
                    Advertisement.getInstance(LobbyActivity.this).showRewardVideoLobbyAdvertisement("LOBBY");
                }
                break;
            case IV_ID_BUYER_BONUS_COLLECT:
                onBuyerBonusClicked();
                break;
        }


    }

    /**
     * Shows either the collect state or a live countdown for buyers. When the stored end time has
     * passed, or was never set (0), the collect animation replaces the timer; otherwise, with no
     * countdown already running, the remaining time is shown and a per-second task starts.
     */
    private void startBuyerBonusCounter() {
        long endTime = prefs.getLong("time_to_active_buyer_bonus", 0);
        long timeDiff = endTime - Calendar.getInstance().getTimeInMillis();
        if (timeDiff <= 0 || buyerBonusTimerTask != null) {
            ivBuyerBonusCollect.setImageDrawable(buyerBonusAnim);
            tvBuyerBonusTimer.setVisibility(View.GONE);

        } else {
            // Whole seconds left minus the ticks counted so far, e.g. 3,600,500 ms left with no
            // ticks gives 3600.
            long seconds = (timeDiff / 1000) - buyerBonusTimeCounter;
            String timerText = ((Utilities.getHours(seconds)) + "") +
                    (":" + Utilities.getminutes(seconds)) +
                    (":" + Utilities.getSeconds(seconds));
            tvBuyerBonusTimer.setVisibility(View.VISIBLE);
            tvBuyerBonusTimer.setText(timerText);
            ivBuyerBonusCollect.setImageDrawable(getResources().getDrawable(R.drawable.buyer_bonus_timer));

            hourlyTimerTaskBonus(timeDiff);
        }
    }

    /**
     * Acts only when the bonus is due. The next end time is set one day ahead plus 2000 ms, a
     * bonus of 1500 is stored if none is pending, and the popup shows and clears it; any running
     * countdown is then cancelled and a new one starts from the fresh end time.
     */
    public void onBuyerBonusClicked() {
        long endTime = prefs.getLong("time_to_active_buyer_bonus", 0);
        long timeDiff = endTime - Calendar.getInstance().getTimeInMillis();
        if (timeDiff <= 0 ){
            endTime = Calendar.getInstance().getTimeInMillis() + (Constants.ONE_DAY_TIME * 1000L)+2000;
            if(prefs.getLong("arier_bonus",0)<=0){
                prefsEditor.putLong("arier_bonus",1500).commit();
            }
            showArierBonusPopup();
            tvBuyerBonusTimer.setText("");
            prefsEditor.putLong("time_to_active_buyer_bonus", endTime);
            prefsEditor.commit();
            if (buyerBonusTimerTask != null){
                buyerBonusTimerTask.cancel();
                buyerBonusTimerTask = null;
            }
            timeDiff = endTime - Calendar.getInstance().getTimeInMillis();
            hourlyTimerTaskBonus(timeDiff);
        }
    }

    /**
     * Counts down from timeDiff once a second, posting each tick to the handler so the views
     * change on the main thread. Seconds left equal timeDiff/1000 minus the ticks, e.g. 3000 ms
     * gives 2, then 1, then 0. At 0 the task cancels itself, clears the stored end time to 0 and
     * re-enables the collect button with its animation; while counting, the button stays disabled.
     */
    private void hourlyTimerTaskBonus(final long timeDiff) {
        // The counter restarts for each new task, so leftover ticks from a cancelled task do not
        // shorten the new countdown.
        buyerBonusTimeCounter = 0;
        buyerBonusTimerTask = new TimerTask() {
            public void run() {
                buyerBonusHandler.post(new Runnable() {
                    public void run() {
                        buyerBonusTimeCounter ++;
                        int seconds = (int) (timeDiff / 1000) - buyerBonusTimeCounter;
                        if (seconds > 0) {

                            String timerText = ((Utilities.getHours(seconds)) + "") +
                                    (":" + Utilities.getminutes(seconds)) +
                                    (":" + Utilities.getSeconds(seconds));
                            tvBuyerBonusTimer.setVisibility(View.VISIBLE);
                            tvBuyerBonusTimer.setText(timerText);
                            ivBuyerBonusCollect.setImageDrawable(getResources().getDrawable(R.drawable.buyer_bonus_timer));
                            ivBuyerBonusCollect.setEnabled(false);
                        }
                        else {
                            if (buyerBonusTimerTask != null)
                                buyerBonusTimerTask.cancel();
                            buyerBonusTimerTask = null;
                            prefsEditor.putLong("time_to_active_buyer_bonus", 0).commit();
                            tvBuyerBonusTimer.setVisibility(View.GONE);
                            ivBuyerBonusCollect.setImageDrawable(buyerBonusAnim);

                            ivBuyerBonusCollect.setEnabled(true);
                        }
                    }
                });
            }
        };
        buyerBonusTimer.schedule(buyerBonusTimerTask, 1000, 1000);
    }

    /**
     * Tries a silent games sign-in with the default games options. On success the leaderboard
     * client is built from the account, and the board is shown if requested; on failure with
     * forLeaderboard the interactive sign-in screen opens under RC_SIGN_IN, and otherwise a toast
     * is shown.
     */
    private void initGoogleClientAndSignin( boolean forLeaderboard) {
        googleSignInClient = GoogleSignIn.getClient(LobbyActivity.this,
                new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).build());
        Task<GoogleSignInAccount> task = googleSignInClient != null ? googleSignInClient.silentSignIn():null;
        if(task == null)
            return;
        // The listener is tied to this activity, so it is removed when the activity stops.
        task.addOnCompleteListener( this, new OnCompleteListener<GoogleSignInAccount>() {
                    @Override
                    public void onComplete(@NonNull Task<GoogleSignInAccount> task) {
                        if (task.isSuccessful()) {
                            // The signed in account is stored in the task's result.
                            mSignedIn = true;
                            GoogleSignInAccount signedInAccount = task.getResult();
                            leaderboardsClient = Games.getLeaderboardsClient(LobbyActivity.this, signedInAccount);
                            if(forLeaderboard)
                                showLeaderBoard();

                        } else {
                            mSignedIn = false;
                            Log.e("signInError : ",String.valueOf(task.getException()));
                            if(forLeaderboard)
                                startActivityForResult(googleSignInClient.getSignInIntent(), RC_SIGN_IN);
                            else
                                Toast.makeText(LobbyActivity.this, "SignIn error please try again.", Toast.LENGTH_SHORT).show();
                        }

                    }

        });
    }

    /**
     * When offline, only a toast is shown. When signed in, the client is rebuilt from the last
     * account and the board is shown; otherwise sign-in runs first and shows the board if it
     * succeeds.
     */
    public void onLeaderboardClicked() {
        if(!Utilities.isOnline(LobbyActivity.this))
        {
            Toast.makeText(LobbyActivity.this,"No Network Available",Toast.LENGTH_LONG).show();
            return;
        }
        if(mSignedIn)
        {
            leaderboardsClient = Games.getLeaderboardsClient(this, GoogleSignIn.getLastSignedInAccount(this));
            showLeaderBoard();
        }
        else{
            leaderboard = true;
            initGoogleClientAndSignin( true);
        }
    }

    /**
     * Submits the balance, cut to a whole number, as the score, e.g. 1050.7 becomes 1050, then
     * opens the board with request code 0, whose result reaches onActivityResult. Without a
     * sign-in or a client, a toast is shown.
     */
    private void showLeaderBoard(){
        double coins =  Double
                .parseDouble(prefs.getString(
                        "count", Constants.total_coins));
        leaderboard = false;
        try {
            if (mSignedIn && leaderboardsClient != null) {
                leaderboardsClient.submitScoreImmediate(Constants.LEADERBOARD_ID, (long) coins);
                leaderboardsClient.getLeaderboardIntent(Constants.LEADERBOARD_ID).addOnSuccessListener(t -> startActivityForResult(t, 0));
            } else {
                Toast.makeText(LobbyActivity.this, "connection error", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {

        }
    }


    /**
     * Builds the lobby widgets in code on an AbstractRelativeLayout, taking sizes and positions
     * from that base class's getParamsRelative and getAdjustedValue.
     */
    private class ViewSettingScreen extends AbstractRelativeLayout {
        private final Context mContext;

        public ViewSettingScreen(Context context) {
            super(context);
            mContext = context;
            setBackgroundResource(R.drawable.craps_main_menu_bg);
        }

        /**
         * Called once, from the first layout pass in onCreate; every widget is created here, so id
         * lookups made before this return null.
         */
        public void initViews() {
            RelativeLayout relativeLayoutMain = new RelativeLayout(mContext);
            relativeLayoutMain.setLayoutParams(getParamsRelative(1280,
                    720, 0, 0));
            relativeLayoutMain.setBackgroundResource(R.drawable.craps_main_menu_bg);
            // Lets children draw outside their own bounds.
            relativeLayoutMain.setClipChildren(false);
            addView(relativeLayoutMain);

            /** init play button component */
            TintableImageView tvPlay = new TintableImageView(getContext());
            // Play, settings and high score share their first three layout values and differ only
            // by 100 in the last, so they form one column.
            tvPlay.setLayoutParams(getParamsRelative(339, 82, 900, 260));
            tvPlay.setImageDrawable(getResources().getDrawable(R.drawable.craps_play_btn));
            tvPlay.setContentDescription("Play");
            tvPlay.setScaleType(ScaleType.FIT_CENTER);
            tvPlay.setId(IV_ID_PLAY);
            tvPlay.setColorFilter(getColorStateList());
            tvPlay.setOnClickListener(LobbyActivity.this);
            tvPlay.invalidate();
            relativeLayoutMain.addView(tvPlay);

            /** init Settings button component */
            TintableImageView tvSetting = new TintableImageView(getContext());
            tvSetting.setLayoutParams(getParamsRelative(339, 82, 900, 360));
            tvSetting.setImageDrawable(getResources().getDrawable(R.drawable.craps_settings_btn));
            tvSetting.setContentDescription("Settings");
            tvSetting.setScaleType(ScaleType.FIT_CENTER);
            tvSetting.setId(IV_ID_SETTING);
            tvSetting.setColorFilter(getColorStateList());
            tvSetting.setOnClickListener(LobbyActivity.this);
            tvSetting.invalidate();
            relativeLayoutMain.addView(tvSetting);

            /** init highscore button component */
            TintableImageView tvHighscore = new TintableImageView(getContext());
            tvHighscore.setLayoutParams(getParamsRelative(339, 82, 900, 460));
            tvHighscore.setImageDrawable(getResources().getDrawable(R.drawable.craps_highscore_btn));
            tvHighscore.setContentDescription("High Score");
            tvHighscore.setScaleType(ScaleType.FIT_CENTER);
            tvHighscore.setId(IV_ID_HIGHSCORE);
            tvHighscore.setColorFilter(getColorStateList());
            tvHighscore.setOnClickListener(LobbyActivity.this);
            tvHighscore.invalidate();
            relativeLayoutMain.addView(tvHighscore);

            /** init free coins button component */
            TintableImageView tvFreeCoins = new TintableImageView(getContext());
            // The free coins and collect buttons take nearly the same area;
            // activeRewardVideoOrBuyerBonus keeps only one of them visible.
            tvFreeCoins.setLayoutParams(getParamsRelative(236, 161, 955, 550));
            freeCoinsAnim = Utilities.getAnimationDrawable(getContext(), "free_coins_btn", 25,70,false);
            tvFreeCoins.setImageDrawable(freeCoinsAnim);
            tvFreeCoins.setContentDescription("Free Coins");
            freeCoinsAnim.start();
            tvFreeCoins.setScaleType(ScaleType.FIT_CENTER);
            tvFreeCoins.setId(IV_ID_FREE_COINS);
            tvFreeCoins.setColorFilter(getColorStateList());
            tvFreeCoins.setOnClickListener(LobbyActivity.this);
            tvFreeCoins.invalidate();
            relativeLayoutMain.addView(tvFreeCoins);

            /** init buyer bonus collect button component */
            TintableImageView tvBuyerBonusCollect = new TintableImageView(getContext());
            tvBuyerBonusCollect.setLayoutParams(getParamsRelative(242, 142, 940, 555));
            buyerBonusAnim = Utilities.getAnimationDrawable(getContext(), "buyer_bonus_collect_btn",
                    30,50,false);
            tvBuyerBonusCollect.setImageDrawable(buyerBonusAnim);
            tvBuyerBonusCollect.setContentDescription("Collect");
            tvBuyerBonusCollect.setBaseline(getAdjustedValue(45, false));
            buyerBonusAnim.start();
            tvBuyerBonusCollect.setScaleType(ScaleType.FIT_CENTER);
            tvBuyerBonusCollect.setId(IV_ID_BUYER_BONUS_COLLECT);
            tvBuyerBonusCollect.setColorFilter(getColorStateList());
            tvBuyerBonusCollect.setOnClickListener(LobbyActivity.this);
            tvBuyerBonusCollect.invalidate();
            relativeLayoutMain.addView(tvBuyerBonusCollect);

            // The countdown text lies over the collect button's area and stays hidden until a
            // countdown runs.
            TextView tvBuyerBonusTimer = new TextView(getContext());
            tvBuyerBonusTimer.setLayoutParams(getParamsRelative(242, 100, 940, 603));
            tvBuyerBonusTimer.setTextColor(Color.WHITE);
            tvBuyerBonusTimer.setId(TV_ID_BUYER_BONUS_TIMER);
            tvBuyerBonusTimer.setTextSize(TypedValue.COMPLEX_UNIT_PX
                    , getResources().getDimension(R.dimen.buyer_bonus_timer_text_size));
            tvBuyerBonusTimer.setText("00:00:00");
            tvBuyerBonusTimer.setGravity(Gravity.CENTER);
            tvBuyerBonusTimer.setTypeface(null, Typeface.BOLD);
            tvBuyerBonusTimer.setVisibility(View.GONE);
            tvBuyerBonusTimer.setOnClickListener(LobbyActivity.this);
            relativeLayoutMain.addView(tvBuyerBonusTimer);

            /** init rules button component */
            TintableImageView tvRule = new TintableImageView(getContext());
            tvRule.setLayoutParams(getParamsRelative(100, 100, 50, 590));
            tvRule.setImageDrawable(getResources().getDrawable(R.drawable.craps_rule));
            tvRule.setContentDescription("Rules");
            tvRule.setScaleType(ScaleType.FIT_CENTER);
            tvRule.setId(IV_ID_RULES);
            tvRule.setColorFilter(getColorStateList());
            tvRule.setOnClickListener(LobbyActivity.this);
            tvRule.invalidate();
            relativeLayoutMain.addView(tvRule);

            /** init more apps button component */
            TintableImageView tvMoreApps = new TintableImageView(getContext());
            tvMoreApps.setLayoutParams(getParamsRelative(100, 100, 200, 590));
            tvMoreApps.setImageDrawable(getResources().getDrawable(R.drawable.craps_more_apps_button));
            tvMoreApps.setContentDescription("More Apps");
            tvMoreApps.setScaleType(ScaleType.FIT_CENTER);
            tvMoreApps.setId(IV_ID_MORE_APP);
            tvMoreApps.setColorFilter(getColorStateList());
            tvMoreApps.setOnClickListener(LobbyActivity.this);
            tvMoreApps.invalidate();
            relativeLayoutMain.addView(tvMoreApps);

            /** init about us button component */
            TintableImageView tvAboutUs = new TintableImageView(getContext());
            tvAboutUs.setLayoutParams(getParamsRelative(100, 100, 350, 590));
            tvAboutUs.setImageDrawable(getResources().getDrawable(R.drawable.about_us_btn));
            tvAboutUs.setContentDescription("About Us");
            tvAboutUs.setScaleType(ScaleType.FIT_CENTER);
            tvAboutUs.setId(IV_ID_ABOUT_US);
            tvAboutUs.setColorFilter(getColorStateList());
            tvAboutUs.setOnClickListener(LobbyActivity.this);
            tvAboutUs.invalidate();
            relativeLayoutMain.addView(tvAboutUs);

            /** init cross promotion button component */
            TintableImageView cross_promo = new TintableImageView(getContext());
            cross_promo.setLayoutParams(getParamsRelative(100, 100, 400, 590));
            cross_promo.setImageDrawable(getResources().getDrawable(R.drawable.more_fun));
            cross_promo.setContentDescription("More Fun");
            cross_promo.setScaleType(ScaleType.FIT_CENTER);
            cross_promo.setId(iv_cross_promo);
            // The cross-promotion button is added but kept hidden.
            cross_promo.setVisibility(View.GONE);
            cross_promo.setColorFilter(getColorStateList());
            cross_promo.setOnClickListener(LobbyActivity.this);
            cross_promo.invalidate();
            relativeLayoutMain.addView(cross_promo);


            /** init ImageView below Play & setting button */
            ImageView staticView1 = new ImageView(getContext());
            staticView1.setLayoutParams(getParamsRelative(160, 160, 160, 395));
            staticView1.setId(IV_ID_WEBVIEW_STATIC_1);
            staticView1.setImageDrawable(getResources().getDrawable(R.drawable.dice_1));
            relativeLayoutMain.addView(staticView1);

            /** init ImageView below stetting button */
            ImageView staticView2 = new ImageView(getContext());
            staticView2.setLayoutParams(getParamsRelative(130, 130, 320, 370));
            staticView2.setId(IV_ID_WEBVIEW_STATIC_2);
            staticView2.setImageDrawable(getResources().getDrawable(R.drawable.dice_2));
            relativeLayoutMain.addView(staticView2);

        }

    }

}
