package com.tormemex.craps.activities;

import static com.tormemex.craps.activities.GameTestSupport.afterTest;
import static com.tormemex.craps.activities.GameTestSupport.app;
import static com.tormemex.craps.activities.GameTestSupport.click;
import static com.tormemex.craps.activities.GameTestSupport.find;
import static com.tormemex.craps.activities.GameTestSupport.idle;
import static com.tormemex.craps.activities.GameTestSupport.launchToLobby;
import static com.tormemex.craps.activities.GameTestSupport.newProcess;
import static com.tormemex.craps.activities.GameTestSupport.openLobby;
import static com.tormemex.craps.activities.GameTestSupport.prefs;
import static com.tormemex.craps.activities.GameTestSupport.shown;
import static com.tormemex.craps.activities.GameTestSupport.startLobby;
import static com.tormemex.craps.activities.GameTestSupport.started;
import static com.tormemex.craps.activities.GameTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.messaging.FirebaseMessaging;
import com.tormemex.craps.R;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.common.ParentRelativeViewIDs;
import com.tormemex.craps.popup.AboutUsPopup;
import com.tormemex.craps.popup.CrapsResetStaticsBetdialog;
import com.tormemex.craps.popup.CrapsResetStaticsBetdialogSecond;
import com.tormemex.craps.popup.CrapsRulePopup;
import com.tormemex.craps.popup.SettingsPopup;
import com.tormemex.craps.remoteNotification.RemoteNotificationService;
import com.tormemex.stubserver.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.ref.WeakReference;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class LobbyActivityTest {

    // buttons of SettingsPopup and CrapsRulePopup
    private static final int SETTINGS_SOUND = 87;
    private static final int SETTINGS_STATISTICS = 89;
    private static final int SETTINGS_CLOSE = 90;
    private static final int RULES_LEFT = 86;
    private static final int RULES_RIGHT = 87;
    private static final int RULES_CLOSE = 88;
    // YES of CrapsResetStaticsBetdialog
    private static final int RESET_YES = 101010;

    @Before
    public void setUp() throws Exception {
        newProcess();
    }

    @After
    public void tearDown() throws Exception {
        afterTest();
    }

    @Test
    public void playOpensTheTable() {
        LobbyActivity lobby = startLobby();
        click(lobby, LobbyActivity.IV_ID_PLAY);

        ShadowActivity.IntentForResult table = shadowOf(lobby).getNextStartedActivityForResult();
        assertEquals(GamePlayActivity.class.getName(), table.intent.getComponent().getClassName());
        assertEquals(1, table.requestCode);
        assertTrue(LobbyActivity.isMovingToGameBoard);
    }

    @Test
    public void settingsSoundSwitchIsKeptAfterReopening() {
        LobbyActivity lobby = startLobby();
        click(lobby, LobbyActivity.IV_ID_SETTING);
        click(shown(lobby, SettingsPopup.class), SETTINGS_SOUND);
        click(shown(lobby, SettingsPopup.class), SETTINGS_CLOSE);
        assertNull(shown(lobby, SettingsPopup.class));

        click(lobby, LobbyActivity.IV_ID_SETTING);
        ImageView sound = shown(lobby, SettingsPopup.class).getView().findViewById(SETTINGS_SOUND);
        assertFalse(prefs().getBoolean("SOUND", true));
        assertEquals(R.drawable.craps_sound_off, shadowOf(sound.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void statisticsResetClearsTheCounters() {
        prefs().edit().putString(ParentRelativeViewIDs.TOTAL_BET_COUNT, "250")
                .putString(ParentRelativeViewIDs.FIELD_BET_COUNT, "7").commit();
        StatisticsActivity statistics = openStatistics();
        ListView list = statistics.findViewById(StatisticsActivity.ID_LIST_STATICS);
        assertEquals("$250.00", shownCount(list, 4));
        assertEquals("7", shownCount(list, 7));

        click(statistics, StatisticsActivity.ID_TV_RESET);
        click(shown(statistics, CrapsResetStaticsBetdialog.class), RESET_YES);

        assertNull(shown(statistics, CrapsResetStaticsBetdialog.class));
        assertFalse(prefs().contains(ParentRelativeViewIDs.TOTAL_BET_COUNT));
        assertEquals("$0.00", shownCount(list, 4));
        assertEquals("0", shownCount(list, 7));
        click(statistics, StatisticsActivity.ID_IV_CLOSE);
        assertTrue(statistics.isFinishing());
    }

    @Test
    public void statisticsAreNotResetWhileBetsAreOnTheTable() {
        prefs().edit().putString(ParentRelativeViewIDs.TOTAL_BET_COUNT, "250").commit();
        Constants.total_bet_coins = 25;
        StatisticsActivity statistics = openStatistics();

        click(statistics, StatisticsActivity.ID_TV_RESET);

        assertNotNull(shown(statistics, CrapsResetStaticsBetdialogSecond.class));
        assertNull(shown(statistics, CrapsResetStaticsBetdialog.class));
        assertEquals("250", prefs().getString(ParentRelativeViewIDs.TOTAL_BET_COUNT, null));
    }

    @Test
    public void statisticsResetAnsweredAfterTheScreenWasRecreatedClosesThere() {
        ActivityController<StatisticsActivity> controller = Robolectric.buildActivity(StatisticsActivity.class).setup();
        click(controller.get(), StatisticsActivity.ID_TV_RESET);
        StatisticsActivity statistics = controller.recreate().get();
        idle();
        click(shown(statistics, CrapsResetStaticsBetdialog.class), RESET_YES);
        assertNull(shown(statistics, CrapsResetStaticsBetdialog.class));
    }

    @Test
    public void highScoreSubmitsTheBalanceAndRequestsTheLeaderboard() {
        LobbyActivity lobby = startLobby();
        shadowOf(lobby.getApplication()).clearNextStartedActivities();
        click(lobby, LobbyActivity.IV_ID_HIGHSCORE);

        Intent leaderboard = shadowOf(lobby).getNextStartedActivity();
        assertEquals("com.google.android.gms.games.stand_in.SHOW_LEADERBOARD", leaderboard.getAction());
        assertEquals(Constants.LEADERBOARD_ID, leaderboard.getStringExtra("leaderboard_id"));
        assertEquals(5000L, leaderboard.getLongExtra("score", -1));
    }

    @Test
    public void rulesShowTheirPagesOneByOne() {
        LobbyActivity lobby = startLobby();
        String[] pages = lobby.getResources().getStringArray(R.array.fi);
        click(lobby, LobbyActivity.IV_ID_RULES);
        CrapsRulePopup rules = shown(lobby, CrapsRulePopup.class);
        TextView page = find(rules.getView(), TextView.class);
        assertEquals(pages[0], page.getText().toString());

        click(rules, RULES_RIGHT);
        assertEquals(pages[1], page.getText().toString());
        click(rules, RULES_RIGHT);
        assertEquals(pages[2], page.getText().toString());
        click(rules, RULES_LEFT);
        assertEquals(pages[1], page.getText().toString());
        click(rules, RULES_CLOSE);
        assertNull(shown(lobby, CrapsRulePopup.class));
    }

    @Test
    public void closedRulesLetTheirScreenGo() throws Exception {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        CrapsRulePopup rules = CrapsRulePopup.newInstance(1280, 720);
        rules.show(host.get().getSupportFragmentManager(), "rules");
        idle();
        click(rules, RULES_CLOSE);
        WeakReference<Activity> screen = new WeakReference<>(host.pause().stop().destroy().get());
        idle();
        host = null;
        rules = null;
        ShadowDialog.reset(); // Robolectric's own hold on the last dialog shown
        for (int i = 0; i < 20 && screen.get() != null; i++) {
            System.gc();
            Thread.sleep(50);
        }
        assertNull("the closed rules keep their screen", screen.get());
    }

    @Test
    public void aboutUsOpensAndCloses() {
        LobbyActivity lobby = startLobby();
        click(lobby, LobbyActivity.IV_ID_ABOUT_US);
        click(shown(lobby, AboutUsPopup.class), AboutUsPopup.ID_IV_CROSS_BUTTON);
        assertNull(shown(lobby, AboutUsPopup.class));
    }

    @Test
    public void moreAppsListsTheAppsOfTheServer() throws Exception {
        ServerStandIn.start();
        LobbyActivity lobby = startLobby();
        click(lobby, LobbyActivity.IV_ID_MORE_APP);
        Activity moreApps = Robolectric.buildActivity(MoreAppsActivity.class, started(MoreAppsActivity.class).get(0))
                .setup().get();

        waitUntil("the apps are listed", () -> {
            ListView list = find(moreApps.getWindow().getDecorView(), ListView.class);
            return list != null && list.getChildCount() == 3;
        });
        ListView list = find(moreApps.getWindow().getDecorView(), ListView.class);
        assertEquals("Roulette", ((TextView) list.getChildAt(0).findViewById(R.id.tv_app_name)).getText().toString());
        assertEquals("Video Poker", ((TextView) list.getChildAt(2).findViewById(R.id.tv_app_name)).getText().toString());
    }

    @Test
    public void moreAppsLoadingEndsWhenTheServerIsAwayOrAnswersAFailure() throws Exception {
        moreAppsLoadingEnds("no server");
        ServerStandIn.start();
        String dir = System.getProperty("stubserver.dir", "stubs/server");
        Path data = Files.createTempDirectory("server");
        Files.writeString(data.resolve("more_apps.json"), "{\"result\": \"0\"}");
        System.setProperty("stubserver.dir", data.toString());
        try {
            moreAppsLoadingEnds("result 0");
        } finally {
            System.setProperty("stubserver.dir", dir);
        }
    }

    private static void moreAppsLoadingEnds(String answer) throws InterruptedException {
        Robolectric.buildActivity(MoreAppsActivity.class).setup();
        idle();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog);
        waitUntil("the loading dialog goes: " + answer, 5000, () -> !loading.isShowing());
    }

    @Test
    public void backFromTheTableAsksForAReviewThroughPlayReview() throws Exception {
        ServerStandIn.start();
        prefs().edit().putInt(Constants.TOTAL_GAME_PLAYED, 10).commit();
        LobbyActivity lobby = launchToLobby();
        click(lobby, LobbyActivity.IV_ID_PLAY);
        Intent table = started(GamePlayActivity.class).get(0);

        shadowOf(lobby).receiveResult(table, Activity.RESULT_OK, null);
        idle();

        assertEquals(1, prefs().getInt(Constants.APP_RATER_VIEW_COUNT, 0));
    }

    @Test
    public void leavingTheLobbyKeepsThePushToken() {
        openLobby().pause().stop();
        idle();

        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(),
                PreferenceManager.getDefaultSharedPreferences(app()).getString(RemoteNotificationService.REG_ID, null));
    }

    private static StatisticsActivity openStatistics() {
        LobbyActivity lobby = startLobby();
        click(lobby, LobbyActivity.IV_ID_SETTING);
        click(shown(lobby, SettingsPopup.class), SETTINGS_STATISTICS);
        List<Intent> intents = started(StatisticsActivity.class);
        assertEquals(1, intents.size());
        StatisticsActivity statistics = Robolectric.buildActivity(StatisticsActivity.class, intents.get(0)).setup().get();
        idle();
        return statistics;
    }

    /** The count the list shows on that row */
    private static String shownCount(ListView list, int row) {
        idle();
        return ((TextView) list.getChildAt(row - list.getFirstVisiblePosition()).findViewById(101011)).getText().toString();
    }
}
