package com.tormemex.craps.activities;

import static com.tormemex.craps.activities.GameTestSupport.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.tormemex.craps.common.ParentRelativeViewIDs;
import com.tormemex.craps.models.Bets;
import com.tormemex.craps.popup.CrapsInsufficientChipsPopup;
import com.tormemex.craps.popup.Crapsoddbetlimitdialog;
import com.tormemex.craps.popup.GamePlayBackdialog;

import org.junit.Test;

import java.lang.reflect.Field;

/** Issue 6: chips on the table, undo, remove, rebet, the limits' dialogs and leaving the table. */
public class GameTableTest extends TableTestBase {

    @Test
    public void aChipOnThePassLineMovesBalanceIntoTheTotalBetAndUndoTakesTheLastChipBack() {
        openTable("5000");
        bet(CHIP_5, PASS_LINE);
        bet(CHIP_25, PASS_LINE);
        assertMoney(4970, 30);
        assertTrue(chipsOn(ParentRelativeViewIDs.PASSLINE_VIEW));

        tap(UNDO);
        assertMoney(4995, 5);
        tap(UNDO);
        assertMoney(5000, 0);
        assertFalse(chipsOn(ParentRelativeViewIDs.PASSLINE_VIEW));
        assertFalse(table.findViewById(UNDO).isClickable());
    }

    @Test
    public void removeTakesEveryBetBackWithARefund() {
        openTable("5000");
        for (int spot : new int[]{PASS_LINE, DONT_PASS, FIELD, BIG_6, BIG_8, ANY_CRAPS, ACES, YO}) {
            bet(CHIP_5, spot);
        }
        assertMoney(4960, 40);
        tap(REMOVE);
        assertMoney(5000, 0);
        for (int stack : new int[]{ParentRelativeViewIDs.PASSLINE_VIEW, ParentRelativeViewIDs.DONT_PASSLINE_VIEW,
                ParentRelativeViewIDs.FIELD_BET, ParentRelativeViewIDs.ANY_CRAPS, ParentRelativeViewIDs.DOUBLE_ONE}) {
            assertFalse(chipsOn(stack));
        }
    }

    @Test
    public void aTapWhereBig6OrBig8ShowsInTheirSharedSquareBetsThatOne() { // issue 33: Big 8 is its lower right half
        openTable("5000");
        tap(CHIP_5);
        View square = table.findViewById(BIG_8);
        touchTable(square, square.getWidth() - 10, square.getHeight() - 10);
        assertTrue(chipsOn(ParentRelativeViewIDs.BIG_8));
        touchTable(square, 10, 10);
        assertTrue(chipsOn(ParentRelativeViewIDs.BIG_6));
        assertMoney(4990, 10);
    }

    /** a finger down and up on the table where it shows this point of the view: the topmost spot there takes it */
    private void touchTable(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View screen = table.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + x, at[1] + y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0] + x, at[1] + y, 0));
        idleFor(50);
    }

    @Test
    public void afterARoundRebetPlacesItAgain() {
        openTable("5000");
        bet(CHIP_5, PASS_LINE);
        bet(CHIP_25, FIELD);
        int total = 0;
        for (int i = 0; i < 200 && total != 7; i++) { // the round ends on a seven
            int[] dice = roll();
            total = dice[0] + dice[1];
        }
        assertEquals(7, total);
        double balance = balance();
        assertMoney(balance, 0);

        tap(REBET);
        assertMoney(balance - 30, 30);
        assertTrue(chipsOn(ParentRelativeViewIDs.PASSLINE_VIEW));
        assertTrue(chipsOn(ParentRelativeViewIDs.FIELD_BET));
    }

    @Test
    public void theFieldRebetKeepsThePassLineRebet() { // issue 20
        Bets passLine = new Bets();
        Bets.setPassLineRebeatCoinValue(passLine);
        Bets.setFieldRebeatCoinValue(new Bets());
        assertSame(passLine, Bets.newInstance(501));
    }

    @Test
    public void aChipAboveTheBalanceOpensTheInsufficientChipsPopupAndPlacesNothing() {
        openTable("3");
        bet(CHIP_5, PASS_LINE);
        assertTrue(dialog("CrapsInsufficientChipsPopup") instanceof CrapsInsufficientChipsPopup);
        assertMoney(3, 0);
        assertFalse(chipsOn(ParentRelativeViewIDs.PASSLINE_VIEW));
    }

    @Test
    public void anOddsBetAboveItsLimitOpensTheOddsLimitDialog() {
        openTable("5000");
        for (int i = 0; i < 100 && !puckOn(); i++) { // come-out rolls until a point is set
            if (shown(TOTAL_BET) == 0) {
                bet(CHIP_5, PASS_LINE);
            }
            roll();
        }
        assertTrue(puckOn());
        bet(CHIP_5, PASS_ODDS); // odds up to 3x to 5x the $5 line bet
        double balance = balance();
        assertMoney(balance, 10);
        assertTrue(chipsOn(ParentRelativeViewIDs.PASSLINE_VIEW_ODD));

        bet(CHIP_100, PASS_ODDS);
        assertTrue(dialog("Crapsoddbetlimitdialog") instanceof Crapsoddbetlimitdialog);
        assertMoney(balance, 10);
    }

    @Test
    public void leavingWithBetsOnTheTableAsksFirstThenReturnsToTheLobby() {
        openTable("5000");
        bet(CHIP_5, PASS_LINE);

        pressBack();
        DialogFragment ask = dialog("GamePlayBackdialog");
        assertTrue(ask instanceof GamePlayBackdialog);
        ask.getDialog().findViewById(101011).performClick(); // no: stay
        idleFor(100);
        assertFalse(ask.isAdded());
        assertFalse(table.isFinishing());

        pressBack();
        dialog("GamePlayBackdialog").getDialog().findViewById(101010).performClick(); // yes: leave
        assertTrue(table.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(table).getResultCode());
        assertTrue(LobbyActivity.isBackFromGame);
    }

    @Test
    public void theBonusCountdownStopsWhileTheBuyScreenIsOpen() throws Exception {
        openTable("5000");
        table.findViewById(GamePlayActivity.ID_IV_BONUS_RL).performClick();
        table.findViewById(GamePlayActivity.ID_IV_BUY).performClick();
        CountDownTimer running = countdown();
        controller.pause().stop();
        assertTrue(shadowOf(running).isCancelled());
        controller.restart().resume();
        assertTrue(shadowOf(countdown()).hasStarted());
    }

    private CountDownTimer countdown() throws Exception {
        Field field = GamePlayActivity.class.getDeclaredField("cdTimer");
        field.setAccessible(true);
        return (CountDownTimer) field.get(table);
    }

    @Test
    public void yesAfterTheTableWasRecreatedLeavesTheNewTable() {
        openTable("5000");
        bet(CHIP_5, PASS_LINE);
        pressBack();
        table = controller.recreate().get();
        dialog("GamePlayBackdialog").getDialog().findViewById(101010).performClick(); // yes: leave
        assertTrue(table.isFinishing());
    }

    @Test
    public void noAfterTheTableWasRecreatedClosesTheQuestion() {
        openTable("5000");
        bet(CHIP_5, PASS_LINE);
        pressBack();
        table = controller.recreate().get();
        DialogFragment ask = dialog("GamePlayBackdialog");
        ask.getDialog().findViewById(101011).performClick(); // no: stay
        idleFor(100);
        assertFalse(ask.isAdded());
        assertFalse(table.isFinishing());
    }

    private void pressBack() {
        table.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        table.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idleFor(100);
    }

    private DialogFragment dialog(String tag) {
        idleFor(100);
        DialogFragment dialog = (DialogFragment) table.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(tag + " shown", dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing());
        return dialog;
    }
}
