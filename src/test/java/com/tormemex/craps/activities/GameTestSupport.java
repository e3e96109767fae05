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

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.function.BooleanSupplier;

/** What the start and lobby tests share: the app's prefs, the main looper, and the lobbies they open. */
final class GameTestSupport {

    private static final List<LobbyActivity> lobbies = new ArrayList<>();

    private GameTestSupport() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static SharedPreferences prefs() {
        return app().getSharedPreferences(Constants.PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds, while servers answer on background threads. */
    static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("timed out waiting until " + what);
    }

    /** The statics one app start leaves behind for the next one in this JVM: a fresh process for each test. */
    static void newProcess() throws Exception {
        setStatic(Advertisement.class, "instance", null);
        setStatic(MaxAdvertisement.class, "instance", null);
        setStatic(CrapsTunning.class, "tunningData", null);
        AdConstants.ADS_LOADED = false;
        AppHelper.serverId = "";
        AppHelper.IS_INSTANT_DEAL_DATA_LOADED = false;
        AppHelper.instantDealArrayList.clear();
        AppHelper.finalInstantDealList.clear();
        Constants.total_bet_coins = 0;
        LobbyActivity.isBackFromGame = false;
        LobbyActivity.isMovingToGameBoard = false;
        shadowOf(app()).clearNextStartedActivities();
    }

    /** Stops the timers the lobbies of the test left running (LobbyActivity never stops them). */
    static void closeLobbies() throws Exception {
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

    static ActivityController<LobbyActivity> openLobby(Intent intent) {
        ActivityController<LobbyActivity> lobby = Robolectric.buildActivity(LobbyActivity.class, intent).setup();
        lobbies.add(lobby.get());
        idle();
        return lobby;
    }

    static LobbyActivity startLobby(Intent intent) {
        return openLobby(intent).get();
    }

    static LobbyActivity startLobby() {
        return startLobby(new Intent(app(), LobbyActivity.class));
    }

    /** Launches the manifest's launcher activity, as the home screen does. */
    static Activity launch() throws ClassNotFoundException {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        idle();
        return activity;
    }

    /** A run after the first: the launcher opens the lobby when the ads configuration (server stand-in) has come. */
    static LobbyActivity launchToLobby() throws Exception {
        prefs().edit().putBoolean(Constants.IS_POLICY_ACCEPTED, true).commit();
        launch();
        waitUntil("the ads configuration has come", () -> !AppHelper.serverId.isEmpty());
        idleFor(3000);
        return startLobby(started(LobbyActivity.class).get(0));
    }

    /** The activities started since the last call, of the given class. */
    static List<Intent> started(Class<? extends Activity> type) {
        List<Intent> intents = new ArrayList<>();
        Intent intent;
        while ((intent = shadowOf(app()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                intents.add(intent);
            }
        }
        return intents;
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static void click(Fragment popup, int id) {
        popup.getView().findViewById(id).performClick();
        idle();
    }

    /** The popup of that class the activity shows, null if none. */
    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** The first shown view of that class in the tree. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root) && root.getVisibility() == View.VISIBLE) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
