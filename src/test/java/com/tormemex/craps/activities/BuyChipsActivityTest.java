package com.tormemex.craps.activities;

import static com.tormemex.craps.activities.GameTestSupport.afterTest;
import static com.tormemex.craps.activities.GameTestSupport.balance;
import static com.tormemex.craps.activities.GameTestSupport.click;
import static com.tormemex.craps.activities.GameTestSupport.idle;
import static com.tormemex.craps.activities.GameTestSupport.idleFor;
import static com.tormemex.craps.activities.GameTestSupport.newProcess;
import static com.tormemex.craps.activities.GameTestSupport.prefs;
import static com.tormemex.craps.activities.GameTestSupport.startLobby;
import static com.tormemex.craps.activities.GameTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.popup.BuyMoreChipsPopup;
import com.tormemex.craps.popup.CrapsInsufficientChipsPopup;
import com.tormemex.stubserver.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The chip store and the purchase chain, from the table's buy button to the receipt check. */
@RunWith(RobolectricTestRunner.class)
public class BuyChipsActivityTest {

    private static final int SEE_MORE = 1006;
    private static final int PACK_250000 = 2;

    @Before
    public void setUp() throws Exception {
        newProcess();
        BillingClient.clearTestPurchases();
    }

    @After
    public void tearDown() throws Exception {
        afterTest();
        BillingClient.clearTestPurchases();
    }

    @Test
    public void storeOpensFromTheTableAndBothSeeMoreButtons() {
        GamePlayActivity table = Robolectric.buildActivity(GamePlayActivity.class).setup().get();
        clickAfterPause(table, GamePlayActivity.ID_IV_BUY);
        assertStarted(table, BuyChipsActivity.class);

        seeMore(table, CrapsInsufficientChipsPopup.newInstance(1280, 720));
        assertStarted(table, BuyChipsActivity.class);

        seeMore(table, BuyMoreChipsPopup.newInstance(1280, 720));
        assertStarted(table, BuyChipsActivity.class);
    }

    @Test
    public void packStartsThePlainPurchaseOfItsItem() {
        GamePlayActivity table = Robolectric.buildActivity(GamePlayActivity.class).setup().get();
        seeMore(table, CrapsInsufficientChipsPopup.newInstance(1280, 720)); // leaves its 2x/3x offer in credit_amount
        BuyChipsActivity store = Robolectric.buildActivity(BuyChipsActivity.class,
                assertStarted(table, BuyChipsActivity.class)).setup().get();
        assertTrue(InappActivity.credit_amount > 1);

        clickAfterPause(store, BuyChipsActivity.ID_IV_PACK + PACK_250000);

        assertStarted(store, InappActivity.class);
        assertEquals(PACK_250000, InappActivity.item);
        assertEquals(1, InappActivity.credit_amount);
    }

    @Test
    public void unpaidPurchaseLeavesTheBalance() throws Exception {
        double balance = balance();

        InappActivity purchase = buyFromTable(PACK_250000);
        waitUntil("the purchase screen has closed", purchase::isFinishing);

        assertEquals(balance, balance(), 0);
        assertFalse(prefs().getBoolean(Constants.IS_BUYER, false));
    }

    @Test
    public void verifiedPurchaseCreditsThePackOnce() throws Exception {
        ServerStandIn.start();
        ServerStandIn.setAcceptReceipts(true);
        BillingClient.registerTestPurchase(Constants.CHIPS_3, "token-accepted", Purchase.PurchaseState.PURCHASED);
        double balance = balance();

        buyFromTable(PACK_250000);
        waitUntil("the receipt is verified", () -> prefs().getInt(Constants.TOTAL_INAPP_TRANSACTIONS, 0) > 0);
        settle(); // time for a second credit, if any

        assertEquals(balance + 250000, balance(), 0);
        assertTrue(prefs().getBoolean(Constants.IS_BUYER, false));
        assertEquals(1, prefs().getInt(Constants.TOTAL_INAPP_TRANSACTIONS, 0));
        assertEquals(20, prefs().getInt(Constants.TOTAL_DOLLARS_SPENT, 0));
        assertEquals("[]", prefs().getString(Constants.INAPP_ARRAY_LIST, "[]"));
    }

    @Test
    public void refusedReceiptCreditsNothing() throws Exception {
        ServerStandIn.start();
        BillingClient.registerTestPurchase(Constants.CHIPS_3, "token-refused", Purchase.PurchaseState.PURCHASED);
        double balance = balance();

        buyFromTable(PACK_250000);
        waitUntil("the receipt is refused", () -> "Purchased Failed!!".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(balance, balance(), 0);
        assertFalse(prefs().getBoolean(Constants.IS_BUYER, false));
        assertEquals(0, prefs().getInt(Constants.TOTAL_INAPP_TRANSACTIONS, 0));
    }

    @Test
    public void unansweredReceiptStaysQueuedAndTheNextLobbyStartCreditsIt() throws Exception {
        ServerStandIn.stop(); // no receipt server answers
        BillingClient.registerTestPurchase(Constants.CHIPS_3, "token-unanswered", Purchase.PurchaseState.PURCHASED);
        double balance = balance();

        buyFromTable(PACK_250000);
        waitUntil("both receipt servers have failed",
                () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Sorry!! Something went wrong!!"));

        assertEquals(balance, balance(), 0);
        assertFalse(prefs().getBoolean(Constants.IS_BUYER, false));
        assertTrue(prefs().getString(Constants.INAPP_ARRAY_LIST, "[]").contains("GPA.token-unanswered"));

        ServerStandIn.start();
        ServerStandIn.setAcceptReceipts(true);
        startLobby();
        waitUntil("the lobby's retry is verified", () -> prefs().getInt(Constants.TOTAL_INAPP_TRANSACTIONS, 0) > 0);

        assertEquals(balance + 250000, balance(), 0);
        assertTrue(prefs().getBoolean(Constants.IS_BUYER, false));
        assertEquals("[]", prefs().getString(Constants.INAPP_ARRAY_LIST, "[]"));
    }

    /** The table's buy button, the store's pack button, and the purchase screen they start. */
    private static InappActivity buyFromTable(int pack) {
        GamePlayActivity table = Robolectric.buildActivity(GamePlayActivity.class).setup().get();
        clickAfterPause(table, GamePlayActivity.ID_IV_BUY);
        BuyChipsActivity store = Robolectric.buildActivity(BuyChipsActivity.class,
                assertStarted(table, BuyChipsActivity.class)).setup().get();
        clickAfterPause(store, BuyChipsActivity.ID_IV_PACK + pack);
        return Robolectric.buildActivity(InappActivity.class, assertStarted(store, InappActivity.class)).setup().get();
    }

    private static void seeMore(GamePlayActivity table, DialogFragment popup) {
        popup.show(table.getSupportFragmentManager(), popup.getClass().getSimpleName());
        idleFor(2000); // past the double-click guard
        click(popup, SEE_MORE);
    }

    private static void clickAfterPause(Activity activity, int id) {
        idleFor(2000); // past the double-click guard
        click(activity, id);
    }

    private static Intent assertStarted(Activity from, Class<? extends Activity> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            idle();
            Thread.sleep(100);
        }
    }
}
