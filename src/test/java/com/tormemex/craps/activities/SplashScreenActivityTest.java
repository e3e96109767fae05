package com.tormemex.craps.activities;

import static com.tormemex.craps.activities.GameTestSupport.afterTest;
import static com.tormemex.craps.activities.GameTestSupport.click;
import static com.tormemex.craps.activities.GameTestSupport.idle;
import static com.tormemex.craps.activities.GameTestSupport.idleFor;
import static com.tormemex.craps.activities.GameTestSupport.launch;
import static com.tormemex.craps.activities.GameTestSupport.newProcess;
import static com.tormemex.craps.activities.GameTestSupport.prefs;
import static com.tormemex.craps.activities.GameTestSupport.shown;
import static com.tormemex.craps.activities.GameTestSupport.started;
import static com.tormemex.craps.activities.GameTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tormemex.craps.common.AppHelper;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.popup.PrivacyPopup;
import com.tormemex.stubserver.ServerStandIn;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    @Before
    public void setUp() throws Exception {
        newProcess();
    }

    @After
    public void tearDown() throws Exception {
        afterTest();
    }

    @Test
    public void firstRunAsksForThePrivacyPolicyAndStoresTheUserValuesAndTheNotificationSettings() throws Exception {
        SplashScreenActivity splash = (SplashScreenActivity) launch();

        assertNotNull(shown(splash, PrivacyPopup.class));
        String uniqueId = prefs().getString("unique_id", "");
        assertFalse(uniqueId.isEmpty());
        assertTrue(prefs().getLong("app_install_date", 0) > 0);
        assertEquals(prefs().getLong("app_install_date", 0), prefs().getLong(Constants.USER_CREATED_TIME, 0));
        assertTrue(new JSONArray(prefs().getString("dailyNotification", "[]")).length() > 0);
        assertEquals("3", new JSONObject(prefs().getString("dailySettings", "{}")).getString("frequency"));
        for (String key : new String[]{"specialNotification", "HourlyNotification", "hourlySettings", "10amNotification",
                "tenAMSettings", "7pmNotification", "sevenPMSettings", "OccasionNotification"}) {
            assertTrue(key, prefs().contains(key));
        }

        launch();
        assertEquals("written once", uniqueId, prefs().getString("unique_id", ""));
    }

    @Test
    public void firstRunThePlayerReadsThePrivacyPolicyComesBackAndAcceptsItThenTheLobbyOpensOnce() throws Exception {
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        click(shown(splash.get(), PrivacyPopup.class), PrivacyPopup.ID_IV_PRIVACY_BUTTON);
        assertNull("the link closes the popup", shown(splash.get(), PrivacyPopup.class));

        // the browser shows the policy; the player comes back
        splash.pause().stop().restart().resume();
        idle();
        click(shown(splash.get(), PrivacyPopup.class), PrivacyPopup.ID_IV_ACCEPT_BUTTON);

        assertTrue(splash.get().isFinishing());
        assertEquals(1, started(LobbyActivity.class).size());
    }

    @Test
    public void nextRunSkipsThePrivacyPolicyAndTheCoverAdvertOpensTheLobbyOnce() throws Exception {
        ServerStandIn.start();
        prefs().edit().putBoolean(Constants.IS_POLICY_ACCEPTED, true).commit();
        SplashScreenActivity splash = (SplashScreenActivity) launch();
        assertNull(shown(splash, PrivacyPopup.class));

        waitUntil("the ads configuration has come", () -> !AppHelper.serverId.isEmpty());
        idleFor(3000);

        assertTrue(splash.isFinishing());
        List<Intent> lobbies = started(LobbyActivity.class);
        assertEquals(1, lobbies.size());
        assertTrue("started by the cover advert", (lobbies.get(0).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        idleFor(10000);
        assertEquals(0, started(LobbyActivity.class).size());
    }

    @Test
    public void withoutTheServerTheSplashOpensTheLobbyItselfOnce() throws Exception {
        ServerStandIn.stop();
        prefs().edit().putBoolean(Constants.IS_POLICY_ACCEPTED, true).commit();
        SplashScreenActivity splash = (SplashScreenActivity) launch();

        idleFor(10000);

        assertTrue(splash.isFinishing());
        assertEquals(1, started(LobbyActivity.class).size());
        idleFor(10000);
        assertEquals(0, started(LobbyActivity.class).size());
    }
}
