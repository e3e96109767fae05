package com.tormemex.craps.remoteNotification;

import static com.tormemex.craps.activities.GameTestSupport.app;
import static com.tormemex.craps.activities.GameTestSupport.balance;
import static com.tormemex.craps.activities.GameTestSupport.closeLobbies;
import static com.tormemex.craps.activities.GameTestSupport.openLobby;
import static com.tormemex.craps.internalnotification.NotificationTestSupport.installedAndOpened;
import static com.tormemex.craps.internalnotification.NotificationTestSupport.postedNotifications;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.google.firebase.messaging.RemoteMessage;
import com.tormemex.craps.activities.LobbyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RemoteNotificationServiceTest {

    @Before
    public void setUp() throws Exception {
        installedAndOpened();
    }

    @After
    public void tearDown() throws Exception {
        closeLobbies();
    }

    @Test
    public void aPushedMessageIsPostedAndItsCoinsAreCreditedAtTheNextLobbyStart() {
        Map<String, String> data = new HashMap<>();
        data.put("title", "Weekend bonus");
        data.put("body", "2500 free chips are waiting!");
        data.put("coins", "2500");
        Robolectric.setupService(RemoteNotificationService.class).onMessageReceived(new RemoteMessage(data));

        List<Notification> posted = postedNotifications();
        assertEquals(1, posted.size());
        assertEquals("Weekend bonus", shadowOf(posted.get(0)).getContentTitle());
        assertEquals("2500 free chips are waiting!", shadowOf(posted.get(0)).getContentText());

        double before = balance();
        Intent tap = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(LobbyActivity.class.getName(), tap.getComponent().getClassName());
        openLobby(tap);
        assertEquals(before + 2500, balance(), 0);
        openLobby();
        assertEquals(before + 2500, balance(), 0);
    }

    @Test
    public void aPushedMessageWithoutATitleIsPostedUnderTheAppsName() {
        Map<String, String> data = new HashMap<>();
        data.put("body", "Come back for free chips!");
        Robolectric.setupService(RemoteNotificationService.class).onMessageReceived(new RemoteMessage(data));
        assertEquals("Craps", shadowOf(postedNotifications().get(0)).getContentTitle());
    }

    @Test
    public void aNewTokenIsStored() {
        Robolectric.setupService(RemoteNotificationService.class).onNewToken("new-token");
        assertEquals("new-token", PreferenceManager.getDefaultSharedPreferences(app()).getString(RemoteNotificationService.REG_ID, ""));
    }
}
