package com.tormemex.craps.helper;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrapsTunningTest {

    @Before
    public void forgetTheLastApplicationsInstance() throws Exception {
        java.lang.reflect.Field instance = CrapsTunning.class.getDeclaredField("tunningData");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void tuningStaysOnUntilItsTargetIsBetThenTurnsOff() {
        Context context = RuntimeEnvironment.getApplication();
        CrapsTunning tunning = CrapsTunning.getInstance(context);
        tunning.setTunning(100);
        assertEquals(1, (int) tunning.isTunningOverHundred(40));
        SharedPreferences prefs = context.getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
        assertEquals(40, prefs.getLong("tuning_bet_placed", 0));
        assertEquals(0, (int) tunning.isTunningOverHundred(100));
        assertEquals(0, prefs.getInt("tuning_flag", -1));
        assertEquals(0, (int) tunning.isTunningOverHundred(500));
    }
}
