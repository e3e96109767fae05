package com.tormemex.Advertisements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tormemex.craps.activities.LobbyActivity;
import com.tormemex.craps.activities.SplashScreenActivity;
import com.tormemex.craps.common.AppHelper;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.popup.ArierBonusPopup;
import com.tormemex.craps.popup.RewardVideosPopup;
import com.tormemex.stubserver.ServerStandIn;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.function.BooleanSupplier;

/** The ad placements the marketing config (server stand-in) sets, as the splash and the lobby use them. */
@RunWith(RobolectricTestRunner.class)
public class AdvertisementTest {

    private final List<LobbyActivity> lobbies = new ArrayList<>();
    private SplashScreenActivity splash;

    @Before
    public void newProcessAfterThePrivacyPolicy() throws Exception {
        setStatic(Advertisement.class, "instance", null);
        setStatic(MaxAdvertisement.class, "instance", null);
        AdConstants.ADS_LOADED = false;
        AppHelper.serverId = "";
        AppHelper.IS_INSTANT_DEAL_DATA_LOADED = false;
        AppHelper.instantDealArrayList.clear();
        AppHelper.finalInstantDealList.clear();
        prefs().edit().putBoolean(Constants.IS_POLICY_ACCEPTED, true).commit();
        ServerStandIn.start();
    }

    @After
    public void stopTimersAndServer() throws Exception {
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
        ServerStandIn.stop();
    }

    @Test
    public void afterTheSplashTheConfigsPlacementsAreInEffectAndTheCoverInterstitialShows() throws Exception {
        startSplashAndWaitForTheConfig();

        JSONObject config = new JSONObject(new String(Files.readAllBytes(
                Paths.get(System.getProperty("stubserver.dir", "stubs/server"), "marketing.json")), "UTF-8"))
                .getJSONObject("data");
        Advertisement ads = Advertisement.getInstance(splash);
        assertEquals(config.getString("server_cover_ads"), ads.CoverAdvertisement);
        assertEquals(config.getString("server_inside_ads"), ads.InsideAdvertisement);
        assertEquals(config.getInt("server_inside_ads_frequency"), ads.InsideAdsFrequency);
        assertEquals(config.getString("server_machine_swtich_ads"), ads.MachineSwtichAdvertisement);
        assertEquals(config.getString("server_hourly_bonus_ads"), ads.HourlyBonusAdvertisement);
        assertEquals(config.getString("server_reward_videos_lobby_network"), ads.RewardVideosLobbyNetwork);
        assertEquals(config.getInt("server_reward_videos_lobby_network_frequency"), ads.RewardVideosLobbyNetworkFrequency);
        assertEquals(config.getString("server_reward_videos_outofcredits"), ads.RewardVideosOutofcredits);
        assertEquals(config.getInt("server_reward_videos_outofcredits_frequency"), ads.RewardVideosOutofcreditsFrequency);
        assertEquals(config.getJSONObject("server_reward_videos_offers").getInt("show_lobby_reward_popup"), ads.showRewardPopup);

        // the cover comes 3 s after the config; while it is on screen the splash waits, when it closes the lobby opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertFalse("the cover interstitial is on screen", splash.isFinishing());
        assertTrue(started(LobbyActivity.class).isEmpty());
        idle();
        assertTrue(splash.isFinishing());
        List<Intent> lobby = started(LobbyActivity.class);
        assertEquals(1, lobby.size());
        assertTrue((lobby.get(0).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void aRewardedVideoFromTheLobbysFreeChipsButtonCreditsItsChipsOnce() throws Exception {
        startSplashAndWaitForTheConfig();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        LobbyActivity lobby = startLobby(started(LobbyActivity.class).get(0));
        double balance = balance();

        lobby.findViewById(LobbyActivity.IV_ID_FREE_COINS).performClick();
        idle();
        ArierBonusPopup bonus = shown(lobby, ArierBonusPopup.class);
        assertNotNull("the bonus popup shows the video's chips", bonus);
        bonus.getView().findViewById(ArierBonusPopup.ID_IV_YES).performClick();
        idle();

        assertEquals(balance + 1000, balance(), 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shown(lobby, ArierBonusPopup.class));
        assertEquals(balance + 1000, balance(), 0);
    }

    @Test
    public void theLobbysOfferedVideoIsCreditedOnceAlsoWhenAnInterstitialClosesAfterIt() throws Exception {
        startSplashAndWaitForTheConfig();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        LobbyActivity lobby = startLobby(started(LobbyActivity.class).get(0));
        waitUntil("the lobby offers a video", () -> shown(lobby, RewardVideosPopup.class) != null);
        double balance = balance();
        long reward = Advertisement.getInstance(lobby).RewardAmount();

        shown(lobby, RewardVideosPopup.class).getView().findViewById(1006).performClick(); // its GET NOW button
        idle();
        shown(lobby, ArierBonusPopup.class).getView().findViewById(ArierBonusPopup.ID_IV_YES).performClick();
        idle();
        assertEquals(balance + reward, balance(), 0);

        // the machine-switch interstitial, as closing a switch offer or leaving the table shows it
        Advertisement.getInstance(lobby).showMachineSwitchAdvertisement();
        idle();
        assertNull(shown(lobby, ArierBonusPopup.class));
        assertEquals(balance + reward, balance(), 0);
    }

    private void startSplashAndWaitForTheConfig() throws InterruptedException {
        splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        waitUntil("the marketing config has come", () -> !AppHelper.serverId.isEmpty());
    }

    private LobbyActivity startLobby(Intent intent) {
        LobbyActivity lobby = Robolectric.buildActivity(LobbyActivity.class, intent).setup().get();
        lobbies.add(lobby);
        idle();
        return lobby;
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(Constants.PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    private static double balance() {
        return Double.parseDouble(prefs().getString("count", Constants.total_coins));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (at most 20 s) until the condition holds, while the server answers on other threads. */
    private static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting until " + what);
    }

    /** The activities of that class started since the last call. */
    private static List<Intent> started(Class<? extends Activity> type) {
        List<Intent> intents = new ArrayList<>();
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                intents.add(intent);
            }
        }
        return intents;
    }

    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return type.cast(fragment);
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
