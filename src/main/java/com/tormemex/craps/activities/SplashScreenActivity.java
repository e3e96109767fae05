package com.tormemex.craps.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import com.tormemex.Advertisements.Advertisement;
import com.tormemex.craps.R;
import com.tormemex.craps.common.AppHelper;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.common.Utilities;
import com.tormemex.craps.customviews.AbstractRelativeLayout;
import com.tormemex.craps.popup.PrivacyPopup;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Calendar;
import java.util.Iterator;
import java.util.Scanner;
import java.util.UUID;

/**
 * Launcher. Until it is accepted, shows the privacy policy (PrivacyPopup starts the lobby when it is accepted).
 * Once it is accepted, starts the ads and deals configuration and goes on to the lobby: for non-buyers online
 * the cover advertisement (scene "Lobby") starts the lobby and finishes this screen, otherwise this screen does.
 */
public class SplashScreenActivity extends FragmentActivity {

    /** longest wait for the cover advertisement to start the lobby, milliseconds */
    private static final long COVER_ADVERT_WAIT_TIME = 8000L;

    private SharedPreferences prefs;
    private AbstractRelativeLayout rootView;
    private final Handler handler = new Handler();
    private long lobbyDelay = 0;

    private final Runnable startLobby = new Runnable() {
        @Override
        public void run() {
            if (!isFinishing()) {
                startActivity(new Intent(SplashScreenActivity.this, LobbyActivity.class));
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = new AbstractRelativeLayout(this);
        rootView.setBackgroundResource(R.drawable.craps_main_menu_bg);
        setContentView(rootView);

        prefs = getSharedPreferences(Constants.PREFERENCE_NAME, MODE_PRIVATE);
        initUserValues();
        storeNotificationSettings();

        if (!prefs.getBoolean(Constants.IS_POLICY_ACCEPTED, false)) {
            return;
        }

        Advertisement advertisement = Advertisement.getInstance(this);
        if (!advertisement.isInitialized) {
            advertisement.isInitialized = true;
            advertisement.initServerConfigValues();
            if (!prefs.getBoolean(Constants.IS_BUYER, false) && Utilities.isOnline(this)) {
                lobbyDelay = COVER_ADVERT_WAIT_TIME;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (prefs.getBoolean(Constants.IS_POLICY_ACCEPTED, false)) {
            handler.postDelayed(startLobby, lobbyDelay);
        } else if (getSupportFragmentManager().findFragmentByTag("privacy_popup") == null) {
            // also when the player comes back from the policy's page, which closed the popup
            PrivacyPopup.newInstance(rootView.getAdjustedValue(1280, true),
                    rootView.getAdjustedValue(720, false)).show(getSupportFragmentManager(), "privacy_popup");
        }
    }

    @Override
    protected void onPause() {
        // while the cover advertisement is on screen, it starts the lobby when it closes
        handler.removeCallbacks(startLobby);
        super.onPause();
    }

    /**
     * The user's id, install time and the days since the last visit and since the last rating
     */
    private void initUserValues() {
        long now = Calendar.getInstance().getTimeInMillis();
        SharedPreferences.Editor prefsEditor = prefs.edit();
        if (!prefs.contains("unique_id")) {
            prefsEditor.putString("unique_id", UUID.randomUUID().toString());
            prefsEditor.putLong("app_install_date", now);
            prefsEditor.putLong(Constants.USER_CREATED_TIME, now);
        }
        AppHelper.NO_OF_DAYS_SINCE_LAST_PLAYED = Integer.parseInt(Utilities.getDays(now - prefs.getLong("last_played_time", now)));
        AppHelper.NO_OF_DAYS_SINCE_LAST_RATED = Integer.parseInt(Utilities.getDays(now - prefs.getLong(Constants.LAST_RATED_TIME, now)));
        prefsEditor.putLong("last_played_time", now);
        prefsEditor.commit();
    }

    /**
     * The local notifications' messages and schedules (R.raw.notifications), for the keys not stored yet
     */
    private void storeNotificationSettings() {
        try {
            Scanner scanner = new Scanner(getResources().openRawResource(R.raw.notifications), "UTF-8").useDelimiter("\\A");
            JSONObject settings = new JSONObject(scanner.next());
            scanner.close();
            SharedPreferences.Editor prefsEditor = prefs.edit();
            Iterator<String> keys = settings.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (!prefs.contains(key)) {
                    prefsEditor.putString(key, settings.get(key).toString());
                }
            }
            prefsEditor.commit();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
