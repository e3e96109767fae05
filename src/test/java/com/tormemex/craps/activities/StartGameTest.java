package com.tormemex.craps.activities;

import static com.tormemex.craps.activities.GameTestSupport.afterTest;
import static com.tormemex.craps.activities.GameTestSupport.closeLobbies;
import static com.tormemex.craps.activities.GameTestSupport.idle;
import static com.tormemex.craps.activities.GameTestSupport.idleFor;
import static com.tormemex.craps.activities.GameTestSupport.launch;
import static com.tormemex.craps.activities.GameTestSupport.newProcess;
import static com.tormemex.craps.activities.GameTestSupport.openLobby;
import static com.tormemex.craps.activities.GameTestSupport.prefs;
import static com.tormemex.craps.activities.GameTestSupport.shown;
import static com.tormemex.craps.activities.GameTestSupport.started;
import static com.tormemex.craps.activities.GameTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tormemex.craps.common.AppHelper;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.popup.PrivacyPopup;
import com.tormemex.craps.sound.PlayMediaMusic;
import com.tormemex.stubserver.ServerStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.DecimalFormat;

/**
 * The start of the game as a user sees it, and the README's start command ({@code mvn -B test -Dtest=StartGameTest}):
 * the first start from the launcher asks for the privacy policy and, accepted, opens the lobby; the next start gets
 * the ads configuration from the server stand-in and its cover advert opens the lobby, with its music. Prints what
 * the lobby shows and saves a picture of it in target/lobby.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartGameTest {

    @After
    public void tearDown() throws Exception {
        afterTest();
    }

    @Test
    public void firstStartAsksForThePrivacyPolicyThenTheLobbyOpensWithTheStartingBalance() throws Exception {
        newProcess();
        // Robolectric decodes no audio: each sound of the game is taken as one second long
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ServerStandIn.start();

        SplashScreenActivity splash = (SplashScreenActivity) launch();
        shown(splash, PrivacyPopup.class).getDialog().findViewById(PrivacyPopup.ID_IV_ACCEPT_BUTTON).performClick();
        idle();
        assertTrue(splash.isFinishing());
        openLobby(started(LobbyActivity.class).get(0)).pause().stop().destroy();
        assertEquals(Double.parseDouble(Constants.total_coins), balance(), 0);
        System.out.println("First start: privacy policy accepted, lobby opened");

        closeLobbies();
        newProcess();
        splash = (SplashScreenActivity) launch();
        assertNull(shown(splash, PrivacyPopup.class));
        waitUntil("the ads configuration has come", () -> !AppHelper.serverId.isEmpty());
        idleFor(3000);
        LobbyActivity lobby = openLobby(started(LobbyActivity.class).get(0)).get();
        assertEquals(Double.parseDouble(Constants.total_coins), balance(), 0);
        Field music = LobbyActivity.class.getDeclaredField("musicPlayer");
        music.setAccessible(true);
        assertTrue("the lobby's music plays", ((PlayMediaMusic) music.get(lobby)).isplaying());

        View screen = lobby.getWindow().getDecorView();
        System.out.println("Next start: ads configuration from the server stand-in, cover advert, lobby ("
                + screen.getWidth() + "x" + screen.getHeight() + "), balance " + new DecimalFormat("$#,##0.00").format(balance())
                + ", music playing");
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        screen.draw(canvas);
        describe(screen);
        File file = new File("target", "lobby.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the lobby: " + file.getAbsolutePath());
    }

    private static double balance() {
        return Double.parseDouble(prefs().getString("count", "-1"));
    }

    /** Prints the shown buttons (by their id's name in LobbyActivity), pictures and texts */
    private static void describe(View view) throws IllegalAccessException {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String name = null;
        for (Field field : LobbyActivity.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class
                    && Modifier.isPublic(field.getModifiers()) && field.getInt(null) == view.getId()) {
                name = field.getName();
            }
        }
        if (view instanceof TextView) {
            name = (name == null ? "" : name + " ") + "\"" + ((TextView) view).getText() + "\"";
        }
        if (name != null || view instanceof ImageView) {
            name = name == null ? view.getClass().getSimpleName() : name;
            int[] at = new int[2];
            view.getLocationInWindow(at);
            System.out.println("  " + name + " at " + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
