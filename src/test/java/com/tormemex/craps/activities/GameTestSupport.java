package com.tormemex.craps.activities;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tormemex.Advertisements.AdConstants;
import com.tormemex.Advertisements.Advertisement;
import com.tormemex.Advertisements.MaxAdvertisement;
import com.tormemex.craps.common.AppHelper;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.helper.CrapsTunning;
import com.tormemex.craps.helper.ReceiptVarifier;
import com.tormemex.craps.instantDeal.ImageUrlData;
import com.tormemex.craps.instantDeal.InstantDealPopup;
import com.tormemex.craps.models.Bets;
import com.tormemex.stubserver.ServerStandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * What the tests share: the app's prefs and balance, the main looper, the statics of a fresh process, the lobbies they
 * open and the views and popups they look for.
 */
public final class GameTestSupport {

    private static final List<LobbyActivity> lobbies = new ArrayList<>();

    private GameTestSupport() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static SharedPreferences prefs() {
        return app().getSharedPreferences(Constants.PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /** The player's chips as the app keeps them. */
    public static double balance() {
        return Double.parseDouble(prefs().getString("count", Constants.total_coins));
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper (at most 20 s) until the condition holds, while servers answer on background threads. */
    public static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        waitUntil(what, 20000, condition);
    }

    /** Runs the main looper (at most that long) until the condition holds, while servers and timers run on other threads. */
    public static void waitUntil(String what, long timeoutMillis, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting until " + what);
    }

    /** The statics one app start leaves behind for the next one in this JVM: a fresh process for each test. */
    public static void newProcess() throws Exception {
        setStatic(Advertisement.class, "instance", null);
        setStatic(MaxAdvertisement.class, "instance", null);
        setStatic(CrapsTunning.class, "instance", null);
        setStatic(ImageUrlData.class, "Instance", null);
        // the verifier keeps the prefs of the first Activity it is given
        setStatic(ReceiptVarifier.class, "instance", null);
        // the clock of the next test starts again
        setStatic(Constants.class, "lastClickTime", 0L);
        AdConstants.ADS_LOADED = false;
        AppHelper.serverId = "";
        AppHelper.IS_INSTANT_DEAL_DATA_LOADED = false;
        AppHelper.instantDealArrayList.clear();
        AppHelper.finalInstantDealList.clear();
        AppHelper.bitmapData.clear();
        InstantDealPopup.reset();
        Bets.removeBetsData();
        Constants.total_bet_coins = 0;
        Constants.LAST_PUCK_ON_OFF = false;
        LobbyActivity.isBackFromGame = false;
        LobbyActivity.isMovingToGameBoard = false;
        GamePlayActivity.isbackground = false;
        shadowOf(app()).clearNextStartedActivities();
    }

    /** What a test leaves to the next one in this JVM: its lobbies' timers, the server stand-in and the statics. */
    public static void afterTest() throws Exception {
        closeLobbies();
        ServerStandIn.stop();
        newProcess();
    }

    /** Stops the timers the lobbies of the test left running (LobbyActivity stops them only when destroyed). */
    public static void closeLobbies() throws Exception {
        for (LobbyActivity lobby : lobbies) {
            for (String name : new String[]{"timer", "buyerBonusTimer"}) {
                Field field = LobbyActivity.class.getDeclaredField(name);
                field.setAccessible(true);
                Timer timer = (Timer) field.get(lobby);
                if (timer != null) {
                    timer.cancel();
                }
            }
        }
        lobbies.clear();
    }

    public static ActivityController<LobbyActivity> openLobby(Intent intent) {
        ActivityController<LobbyActivity> lobby = Robolectric.buildActivity(LobbyActivity.class, intent).setup();
        lobbies.add(lobby.get());
        idle();
        return lobby;
    }

    public static ActivityController<LobbyActivity> openLobby() {
        return openLobby(new Intent(app(), LobbyActivity.class));
    }

    public static LobbyActivity startLobby() {
        return openLobby().get();
    }

    /** Launches the manifest's launcher activity, as the home screen does. */
    public static Activity launch() throws ClassNotFoundException {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        idle();
        return activity;
    }

    /** A run after the first: the launcher opens the lobby when the ads configuration (server stand-in) has come. */
    public static LobbyActivity launchToLobby() throws Exception {
        return launchToLobby("the ads configuration has come", 20000, () -> !AppHelper.serverId.isEmpty());
    }

    /** A run after the first: the cover advert opens the lobby 3 s after what the server stand-in sends has come. */
    public static LobbyActivity launchToLobby(String what, long timeoutMillis, BooleanSupplier come) throws Exception {
        prefs().edit().putBoolean(Constants.IS_POLICY_ACCEPTED, true).commit();
        launch();
        waitUntil(what, timeoutMillis, come);
        idleFor(3000);
        return openLobby(started(LobbyActivity.class).get(0)).get();
    }

    /** The activities started since the last call, of the given class. */
    public static List<Intent> started(Class<? extends Activity> type) {
        List<Intent> intents = new ArrayList<>();
        Intent intent;
        while ((intent = shadowOf(app()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                intents.add(intent);
            }
        }
        return intents;
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    public static void click(Fragment popup, int id) {
        popup.getView().findViewById(id).performClick();
        idle();
    }

    /** The popup of that class the activity shows, null if none. */
    public static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** The first shown view of that class in the tree. */
    public static <T extends View> T find(View root, Class<T> type) {
        return type.cast(find(root, view -> type.isInstance(view) && view.getVisibility() == View.VISIBLE));
    }

    /** The first view in the tree (the root first, then its children in order) that matches, null if none. */
    public static View find(View root, Predicate<View> match) {
        if (match.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Sets a static field, also a private one (the singletons the app keeps). */
    public static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
