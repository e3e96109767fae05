package com.tormemex.craps.instantDeal;

import static com.tormemex.craps.activities.GameTestSupport.afterTest;
import static com.tormemex.craps.activities.GameTestSupport.find;
import static com.tormemex.craps.activities.GameTestSupport.idle;
import static com.tormemex.craps.activities.GameTestSupport.launchToLobby;
import static com.tormemex.craps.activities.GameTestSupport.newProcess;
import static com.tormemex.craps.activities.GameTestSupport.prefs;
import static com.tormemex.craps.activities.GameTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tormemex.craps.activities.InappActivity;
import com.tormemex.craps.activities.LobbyActivity;
import com.tormemex.craps.common.AppHelper;
import com.tormemex.craps.common.Constants;
import com.tormemex.stubserver.ServerStandIn;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * The instant deals of the marketing config, from the server stand-in to the lobby's popup, for a user on the third day
 * after install (a "potential free user": the config's product ids "0.99,1.99", the stand-in's deals 101 and 102).
 */
@RunWith(RobolectricTestRunner.class)
public class InstantDealPopupTest {

    private static final int DAY = 24 * 60 * 60 * 1000;

    @Before
    public void newProcessOfAUserOnTheThirdDay() throws Exception {
        newProcess();
        long installed = System.currentTimeMillis() - 2 * DAY - 60000;
        prefs().edit().putBoolean(Constants.IS_POLICY_ACCEPTED, true).putString("unique_id", "third-day-user")
                .putLong("app_install_date", installed).putLong(Constants.USER_CREATED_TIME, installed).commit();
        ServerStandIn.start();
    }

    @After
    public void stopTimersAndServer() throws Exception {
        afterTest();
    }

    @Test
    public void theLobbyShowsTheServersDealWithItsPictureCountsTheViewAndItsButtonStartsADealPurchase() throws Exception {
        LobbyActivity lobby = startTheGame();
        InstantDealPopup popup = waitForTheDealPopup(lobby);

        assertEquals("10,000\n Only $0.99", buttonText(popup));
        Bitmap picture = ((BitmapDrawable) ((ImageView) find(popup.getView(), ImageView.class::isInstance)).getDrawable())
                .getBitmap();
        assertEquals(400, picture.getWidth());
        assertEquals(300, picture.getHeight());
        assertTrue(new File(lobby.getDir("Images", Context.MODE_PRIVATE), "instant_deal_data_101.png").exists());
        assertEquals(1, viewCount(101));

        find(popup.getView(), view -> view.getId() == 2 && view.hasOnClickListeners()).performClick();
        idle();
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

    @Test
    public void closingADealShowsTheNextOne() throws Exception {
        LobbyActivity lobby = startTheGame();
        InstantDealPopup popup = waitForTheDealPopup(lobby);

        find(popup.getView(), view -> view.getId() == 1 && view.hasOnClickListeners()).performClick(); // its close button
        idle();

        // deal 102, in a popup under the tag the lobby looks it up by
        assertEquals("BUY NOW", buttonText(waitForTheDealPopup(lobby)));
        assertEquals(1, viewCount(102));
    }

    @Test
    public void theNextDealWithoutItsPictureYetStillCountsItsView() throws Exception {
        InstantDealPopup popup = waitForTheDealPopup(startTheGame());
        AppHelper.bitmapData.remove(102);

        find(popup.getView(), view -> view.getId() == 1 && view.hasOnClickListeners()).performClick();
        idle();

        assertEquals(1, viewCount(102));
    }

    /** The splash, the marketing config and its deals (at most 30 s), the cover interstitial, then the lobby it opens. */
    private static LobbyActivity startTheGame() throws Exception {
        return launchToLobby("the deals have come", 30000, () -> AppHelper.IS_INSTANT_DEAL_DATA_LOADED);
    }

    private static InstantDealPopup waitForTheDealPopup(LobbyActivity lobby) throws InterruptedException {
        waitUntil("the deal popup shows", 30000, () -> {
            Fragment popup = lobby.getSupportFragmentManager().findFragmentByTag("InstantDealPopup");
            return popup != null && popup.isAdded() && popup.getView() != null;
        });
        return (InstantDealPopup) lobby.getSupportFragmentManager().findFragmentByTag("InstantDealPopup");
    }

    private static String buttonText(InstantDealPopup popup) {
        return ((TextView) find(popup.getView(), TextView.class::isInstance)).getText().toString();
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
}
