package com.tormemex.craps.helper;

import static com.tormemex.craps.activities.GameTestSupport.app;
import static com.tormemex.craps.activities.GameTestSupport.prefs;
import static com.tormemex.craps.activities.GameTestSupport.setStatic;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrapsTunningTest {

    @Before
    public void forgetTheLastApplicationsInstance() throws Exception {
        setStatic(CrapsTunning.class, "instance", null);
    }

    @Test
    public void tuningStaysOnUntilItsTargetIsBetThenTurnsOff() {
        Context context = app();
        CrapsTunning tunning = CrapsTunning.getInstance(context);
        tunning.setTunning(100);
        assertEquals(1, (int) tunning.isTunningOverHundred(40));
        SharedPreferences prefs = prefs();
        assertEquals(40, prefs.getLong("tuning_bet_placed", 0));
        assertEquals(0, (int) tunning.isTunningOverHundred(100));
        assertEquals(0, prefs.getInt("tuning_flag", -1));
        assertEquals(0, (int) tunning.isTunningOverHundred(500));
    }
}
