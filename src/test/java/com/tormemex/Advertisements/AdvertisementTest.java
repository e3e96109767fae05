package com.tormemex.Advertisements;

import static com.tormemex.craps.activities.GameTestSupport.afterTest;
import static com.tormemex.craps.activities.GameTestSupport.balance;
import static com.tormemex.craps.activities.GameTestSupport.click;
import static com.tormemex.craps.activities.GameTestSupport.idle;
import static com.tormemex.craps.activities.GameTestSupport.idleFor;
import static com.tormemex.craps.activities.GameTestSupport.launch;
import static com.tormemex.craps.activities.GameTestSupport.launchToLobby;
import static com.tormemex.craps.activities.GameTestSupport.newProcess;
import static com.tormemex.craps.activities.GameTestSupport.prefs;
import static com.tormemex.craps.activities.GameTestSupport.setStatic;
import static com.tormemex.craps.activities.GameTestSupport.shown;
import static com.tormemex.craps.activities.GameTestSupport.started;
import static com.tormemex.craps.activities.GameTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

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
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

/** The ad placements the marketing config (server stand-in) sets, as the splash and the lobby use them. */
@RunWith(RobolectricTestRunner.class)
public class AdvertisementTest {

    @Before
    public void newProcessAfterThePrivacyPolicy() throws Exception {
        newProcess();
        prefs().edit().putBoolean(Constants.IS_POLICY_ACCEPTED, true).commit();
        ServerStandIn.start();
    }

    @After
    public void stopTimersAndServer() throws Exception {
        afterTest();
    }

    @Test
    public void afterTheSplashTheConfigsPlacementsAreInEffectAndTheCoverInterstitialShows() throws Exception {
        SplashScreenActivity splash = (SplashScreenActivity) launch();
        waitUntil("the marketing config has come", () -> !AppHelper.serverId.isEmpty());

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
        idleFor(2900);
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
    public void aConfigWithoutInstantDealsStillOpensTheLobby() throws Exception {
        String dir = System.getProperty("stubserver.dir", "stubs/server");
        JSONObject config = new JSONObject(new String(Files.readAllBytes(Paths.get(dir, "marketing.json")), "UTF-8"));
        config.getJSONObject("data").remove("server_instant_deal");
        Path data = Files.createTempDirectory(Paths.get("target"), "stubserver");
        Files.write(data.resolve("marketing.json"), config.toString().getBytes("UTF-8"));
        // a fresh process has no meter yet; the stand-in reads its answers from this directory
        setStatic(Advertisement.class, "aggressiveMeter", null);
        setStatic(Advertisement.class, "productIds", null);
        System.setProperty("stubserver.dir", data.toString());
        try {
            assertNotNull(launchToLobby());
        } finally {
            System.setProperty("stubserver.dir", dir);
        }
    }

    @Test
    public void aRewardedVideoFromTheLobbysFreeChipsButtonCreditsItsChipsOnce() throws Exception {
        LobbyActivity lobby = launchToLobby();
        double balance = balance();

        click(lobby, LobbyActivity.IV_ID_FREE_COINS);
        ArierBonusPopup bonus = shown(lobby, ArierBonusPopup.class);
        assertNotNull("the bonus popup shows the video's chips", bonus);
        click(bonus, ArierBonusPopup.ID_IV_YES);

        assertEquals(balance + 1000, balance(), 0);
        idleFor(10000);
        assertNull(shown(lobby, ArierBonusPopup.class));
        assertEquals(balance + 1000, balance(), 0);
    }

    @Test
    public void theLobbysOfferedVideoIsCreditedOnceAlsoWhenAnInterstitialClosesAfterIt() throws Exception {
        LobbyActivity lobby = launchToLobby();
        waitUntil("the lobby offers a video", () -> shown(lobby, RewardVideosPopup.class) != null);
        double balance = balance();
        long reward = Advertisement.getInstance(lobby).RewardAmount();

        click(shown(lobby, RewardVideosPopup.class), 1006); // its GET NOW button
        click(shown(lobby, ArierBonusPopup.class), ArierBonusPopup.ID_IV_YES);
        assertEquals(balance + reward, balance(), 0);

        // the machine-switch interstitial, as closing a switch offer or leaving the table shows it
        Advertisement.getInstance(lobby).showMachineSwitchAdvertisement();
        idle();
        assertNull(shown(lobby, ArierBonusPopup.class));
        assertEquals(balance + reward, balance(), 0);
    }

    @Test
    public void theOfferedVideosCloseButtonClosesItAlsoWhenANewProcessRestoredIt() throws Exception {
        LobbyActivity lobby = launchToLobby();
        waitUntil("the lobby offers a video", () -> shown(lobby, RewardVideosPopup.class) != null);
        setStatic(RewardVideosPopup.class, "type", null); // as a new process has it

        click(shown(lobby, RewardVideosPopup.class), 1002); // its close button
        assertNull(shown(lobby, RewardVideosPopup.class));
    }
}
