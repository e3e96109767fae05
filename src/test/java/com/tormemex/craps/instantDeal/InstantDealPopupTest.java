package com.tormemex.craps.instantDeal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tormemex.Advertisements.AdConstants;
import com.tormemex.Advertisements.Advertisement;
import com.tormemex.Advertisements.MaxAdvertisement;
import com.tormemex.craps.activities.InappActivity;
import com.tormemex.craps.activities.LobbyActivity;
import com.tormemex.craps.activities.SplashScreenActivity;
import com.tormemex.craps.common.AppHelper;
import com.tormemex.craps.common.Constants;
import com.tormemex.stubserver.ServerStandIn;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.function.BooleanSupplier;

/**
 * The instant deals of the marketing config, from the server stand-in to the lobby's popup, for a user on the third day
 * after install (a "potential free user": the config's product ids "0.99,1.99", the stand-in's deals 101 and 102).
 */
@RunWith(RobolectricTestRunner.class)
public class InstantDealPopupTest {

    private static final int DAY = 24 * 60 * 60 * 1000;
    private final List<LobbyActivity> lobbies = new ArrayList<>();

    @Before
    public void newProcessOfAUserOnTheThirdDay() throws Exception {
        setStatic(Advertisement.class, "instance", null);
        setStatic(MaxAdvertisement.class, "instance", null);
        setStatic(ImageUrlData.class, "Instance", null);
        AdConstants.ADS_LOADED = false;
        AppHelper.serverId = "";
        AppHelper.IS_INSTANT_DEAL_DATA_LOADED = false;
        AppHelper.instantDealArrayList.clear();
        AppHelper.finalInstantDealList.clear();
        AppHelper.bitmapData.clear();
        InstantDealPopup.reset();
        long installed = System.currentTimeMillis() - 2 * DAY - 60000;
        prefs().edit().putBoolean(Constants.IS_POLICY_ACCEPTED, true).putString("unique_id", "third-day-user")
                .putLong("app_install_date", installed).putLong(Constants.USER_CREATED_TIME, installed).commit();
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
    public void theLobbyShowsTheServersDealWithItsPictureCountsTheViewAndItsButtonStartsADealPurchase() throws Exception {
        LobbyActivity lobby = startTheGame();
        InstantDealPopup popup = waitForTheDealPopup(lobby);

        assertEquals("10,000\n Only $0.99", buttonText(popup));
        Bitmap picture = ((BitmapDrawable) find(popup.getView(), ImageView.class).getDrawable()).getBitmap();
        assertEquals(400, picture.getWidth());
        assertEquals(300, picture.getHeight());
        assertTrue(new File(lobby.getDir("Images", Context.MODE_PRIVATE), "instant_deal_data_101.png").exists());
        assertEquals(1, viewCount(101));

        clickable(popup.getView(), 2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent purchase = shadowOf(lobby).getNextStartedActivity();
        assertEquals(InappActivity.class.getName(), purchase.getComponent().getClassName());
        assertTrue(purchase.getBooleanExtra("isDeal", false));
        assertEquals(10000, InstantDealPopup.buyCreditValue[InappActivity.item]);
    }

    @Test
    public void aDealAtItsViewCapIsNotShown() throws Exception {
        prefs().edit().putString(Constants.INSTANT_DEAL_DATA_JSON,
                "[{\"id\":101,\"useCount\":0,\"view_count\":3,\"buy_count\":0}]").commit();

        InstantDealPopup popup = waitForTheDealPopup(startTheGame());

        assertEquals("BUY NOW", buttonText(popup));
        assertEquals(1, AppHelper.finalInstantDealList.size());
        assertEquals(102, AppHelper.finalInstantDealList.get(0)._id);
        assertEquals(3, viewCount(101));
        assertEquals(1, viewCount(102));
    }

    /** The splash, the marketing config and its deals, the cover interstitial, then the lobby it opens. */
    private LobbyActivity startTheGame() throws InterruptedException {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        waitUntil("the deals have come", () -> AppHelper.IS_INSTANT_DEAL_DATA_LOADED);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (!intent.getComponent().getClassName().equals(LobbyActivity.class.getName()));
        LobbyActivity lobby = Robolectric.buildActivity(LobbyActivity.class, intent).setup().get();
        lobbies.add(lobby);
        return lobby;
    }

    private static InstantDealPopup waitForTheDealPopup(LobbyActivity lobby) throws InterruptedException {
        waitUntil("the deal popup shows", () -> {
            Fragment popup = lobby.getSupportFragmentManager().findFragmentByTag("InstantDealPopup");
            return popup != null && popup.isAdded() && popup.getView() != null;
        });
        return (InstantDealPopup) lobby.getSupportFragmentManager().findFragmentByTag("InstantDealPopup");
    }

    private static String buttonText(InstantDealPopup popup) {
        return find(popup.getView(), TextView.class).getText().toString();
    }

    private static int viewCount(int dealId) throws Exception {
        JSONArray counters = new JSONArray(prefs().getString(Constants.INSTANT_DEAL_DATA_JSON, "[]"));
        for (int i = 0; i < counters.length(); i++) {
            JSONObject counter = counters.getJSONObject(i);
            if (counter.getInt("id") == dealId) {
                return counter.getInt("view_count");
            }
        }
        return -1;
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(Constants.PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /** Runs the main looper (at most 30 s) until the condition holds, while servers and timers run on other threads. */
    private static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("timed out waiting until " + what);
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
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

    private static View clickable(View root, int id) {
        if (root.getId() == id && root.hasOnClickListeners()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = clickable(((ViewGroup) root).getChildAt(i), id);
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
