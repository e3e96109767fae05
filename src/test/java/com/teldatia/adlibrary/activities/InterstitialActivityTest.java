package com.teldatia.adlibrary.activities;

import static com.tormemex.craps.activities.GameTestSupport.app;
import static com.tormemex.craps.activities.GameTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;

import com.tormemex.stubserver.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The house-ad library as its caller uses it: fill GlobalVariables.appDataList, start InterstitialActivity with an APP_ID. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialActivityTest {

    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.tormemex.roulette";

    @Before
    public void listOneAd() {
        ServerStandIn.start();
        AppData ad = new AppData();
        ad.setAppID("roulette_house_ad");
        ad.setPotraitImage("https://apps-config.example/images/roulette_portrait.png");
        ad.setLandscapeImage("https://apps-config.example/images/roulette_landscape.png");
        ad.setDownloadURL(STORE_LINK);
        GlobalVariables.appDataList.clear();
        GlobalVariables.appDataList.add(ad);
    }

    @After
    public void stopServer() {
        ServerStandIn.stop();
    }

    @Test
    public void showsTheListedAdWithItsSkipButtonTwiceThenNoMore() throws Exception {
        for (int start = 1; start <= 2; start++) {
            InterstitialActivity activity = start();
            assertTrue(activity.findViewById(R.id.iv_interstitial_ad).getBackground() instanceof BitmapDrawable);
            View skip = activity.findViewById(R.id.rl_skip_btn_bg);
            assertEquals(View.VISIBLE, skip.getVisibility());
            skip.performClick();
            assertTrue(activity.isFinishing());
        }

        InterstitialActivity third = start();
        assertTrue(third.isFinishing());
        assertNull(third.findViewById(R.id.iv_interstitial_ad).getBackground());
    }

    @Test
    public void tappingTheAdOpensItsDownloadLinkAndItIsNotShownAgain() throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_LINK));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.name = "Store";
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(view, store);

        InterstitialActivity activity = start();
        activity.findViewById(R.id.iv_interstitial_ad).performClick();
        assertTrue(activity.isFinishing());
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(STORE_LINK, opened.getDataString());

        assertTrue(start().isFinishing());
    }

    /** Starts the activity and waits (at most 20 s) until it shows its ad or closes. */
    private static InterstitialActivity start() throws InterruptedException {
        Intent intent = new Intent(app(), InterstitialActivity.class).putExtra("APP_ID", "99000012");
        InterstitialActivity activity = Robolectric.buildActivity(InterstitialActivity.class, intent).setup().get();
        waitUntil("the ad shows or the activity closes",
                () -> activity.findViewById(R.id.rl_skip_btn_bg).getVisibility() == View.VISIBLE || activity.isFinishing());
        return activity;
    }
}
