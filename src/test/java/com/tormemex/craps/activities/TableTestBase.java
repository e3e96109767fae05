package com.tormemex.craps.activities;

import static com.tormemex.craps.activities.GameTestSupport.app;
import static com.tormemex.craps.activities.GameTestSupport.idleFor;
import static com.tormemex.craps.activities.GameTestSupport.newProcess;
import static com.tormemex.craps.activities.GameTestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tormemex.craps.R;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;

/** The table as the lobby opens it, and a player's taps and rolls on it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public abstract class TableTestBase {

    // view ids of the table (GamePlayActivity.ID_*)
    static final int PASS_LINE = 3, DONT_PASS = 11, FIELD = 13, BIG_6 = 14, BIG_8 = 15, HARD_6 = 19, HARD_10 = 20,
            HARD_8 = 21, HARD_4 = 22, ACES = 23, YO = 26, ANY_CRAPS = 30, ROLL = 32, REMOVE = 51, CHIP_5 = 54,
            CHIP_25 = 55, CHIP_100 = 56, PASS_ODDS = 80, REBET = 85, UNDO = 86, PUCK = 78, TOTAL_BET = 74,
            TOTAL_WIN = 75, BALANCE = 79;
    /** the dice faces 1..6 as DiceroleAnimation draws them */
    private static final Integer[] FACES = {R.drawable.dicerole_22, R.drawable.dicerole_6, R.drawable.dicerole_10,
            R.drawable.dicerole_18, R.drawable.dicerole_14, R.drawable.dicerole_1};

    ActivityController<GamePlayActivity> controller;
    GamePlayActivity table;
    private int[] lastRoll;

    @Before
    public void freshStart() throws Exception {
        // Robolectric decodes no audio: each sound of the game is taken as one second long
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // what an earlier table or lobby in this JVM left in the statics a new process would not have
        newProcess();
    }

    @After
    public void closeTable() {
        if (controller != null && !table.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    /** opens the table as the lobby's Play does, with this balance kept in the player's prefs */
    void openTable(String balance) {
        prefs().edit().putString("count", balance).commit();
        Intent intent = new Intent(app(), GamePlayActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        controller = Robolectric.buildActivity(GamePlayActivity.class, intent).setup();
        table = controller.get();
        idleFor(100); // onGlobalLayout builds the table
    }

    /** a finger down and up on the view: its touch listener (the table's rules) then its click listener, if it takes it */
    void tap(int id) {
        View v = table.findViewById(id);
        assertTrue("spot " + id + " is on the table", v.isShown() && v.getHeight() > 0);
        long now = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() - 2; // the pass line's strip is at the bottom of its view
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idleFor(50);
    }

    void bet(int chipId, int spotId) {
        tap(chipId);
        tap(spotId);
    }

    /** presses Roll, lets the dice fly and land and the table settle; returns the two faces shown */
    int[] roll() {
        tap(ROLL);
        idleFor(6000);
        lastRoll = new int[]{face(28), face(29)};
        return lastRoll;
    }

    private int face(int diceId) {
        int res = shadowOf(((ImageView) table.findViewById(diceId)).getDrawable()).getCreatedFromResId();
        return Arrays.asList(FACES).indexOf(res) + 1;
    }

    boolean puckOn() {
        return shadowOf(((ImageView) table.findViewById(PUCK)).getDrawable()).getCreatedFromResId() == R.drawable.on;
    }

    boolean chipsOn(int stackId) {
        ViewGroup stack = table.findViewById(stackId);
        return stack != null && stack.getChildCount() > 0;
    }

    /** a dollar amount shown on the table, e.g. "$4,995.00" */
    double shown(int textId) {
        String text = ((TextView) table.findViewById(textId)).getText().toString().replace("$", "").replace(",", "");
        return text.isEmpty() ? 0 : Double.parseDouble(text);
    }

    double balance() {
        return shown(BALANCE);
    }

    /** the balance shown and kept, and the total bet shown */
    void assertMoney(double balance, double totalBet) {
        String after = lastRoll == null ? "" : " after rolling " + Arrays.toString(lastRoll);
        assertEquals("balance" + after, balance, balance(), 0.005);
        assertEquals("balance kept" + after, balance, Double.parseDouble(prefs().getString("count", "")), 0.005);
        assertEquals("total bet" + after, totalBet, shown(TOTAL_BET), 0.005);
    }

    /** after a roll: what it paid back (stake and winnings) went to the balance and shows as total win */
    void assertSettled(double balanceBefore, double paid, double stillOnTable) {
        assertMoney(balanceBefore + paid, stillOnTable);
        assertEquals("total win after rolling " + Arrays.toString(lastRoll), paid, shown(TOTAL_WIN), 0.005);
    }
}
