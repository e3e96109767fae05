package com.tormemex.craps.activities;

import static com.tormemex.craps.activities.GameTestSupport.app;
import static com.tormemex.craps.activities.GameTestSupport.click;
import static com.tormemex.craps.activities.GameTestSupport.find;
import static com.tormemex.craps.activities.GameTestSupport.idle;
import static com.tormemex.craps.activities.GameTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.tormemex.craps.R;
import com.tormemex.craps.popup.AppRaterBribePopup;
import com.tormemex.craps.popup.AppRaterBribePopupOld;
import com.tormemex.craps.popup.BribePopup;
import com.tormemex.craps.popup.CrapsBuyPopup;
import com.tormemex.craps.popup.CrapsMoreAppsPopup;
import com.tormemex.craps.popup.CrapsResetStaticsChips;
import com.tormemex.craps.popup.CustomPopup;
import com.tormemex.craps.popup.SettingPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The screens and dialogs nothing in the game opens still open when started or shown, and their buttons act; the rules' Play opens the table. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public class UnusedScreensTest {

    @Test
    public void everyScreenAndDialogNothingOpensStillOpens() {
        Activity rules = Robolectric.buildActivity(RulesActivity.class).setup().get();
        idle();
        find(rules.getWindow().getDecorView(), ImageView.class).performClick();
        assertEquals("Play opens the table", 1, started(GamePlayActivity.class).size());
        assertTrue(rules.isFinishing());

        Intent rate = new Intent(app(), AppRaterActivity.class).putExtra("package_name", app().getPackageName());
        Activity rater = Robolectric.buildActivity(AppRaterActivity.class, rate).setup().get();
        assertNotNull(rater.findViewById(R.id.ratingBar));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        int w = 1280;
        int h = 720;
        DialogFragment[] dialogs = {
                CustomPopup.newInstance(w, h),
                CrapsResetStaticsChips.newInstance(w, h),
                SettingPopup.newInstance(w, h, false),
                AppRaterBribePopup.newInstance(host, w, h),
                AppRaterBribePopupOld.newInstance(w, h),
                BribePopup.newInstance(w, h),
                CrapsBuyPopup.newInstance(w, h),
                CrapsMoreAppsPopup.newInstance(w, h),
        };
        for (DialogFragment dialog : dialogs) {
            String name = dialog.getClass().getSimpleName();
            dialog.show(host.getSupportFragmentManager(), name);
            idle();
            assertTrue(name, dialog.getDialog().isShowing());
            assertTrue(name, ((ViewGroup) dialog.getView()).getChildCount() > 0);
            dialog.dismiss();
            idle();
            assertFalse(name, dialog.isAdded());
        }
    }

    @Test
    public void fiveStarsWithoutAnAppStoreSaysSoAndCloses() {
        shadowOf(app()).checkActivities(true); // no app answers market://
        Intent rate = new Intent(app(), AppRaterActivity.class).putExtra("package_name", app().getPackageName());
        AppRaterActivity rater = Robolectric.buildActivity(AppRaterActivity.class, rate).setup().get();
        ((RatingBar) rater.findViewById(R.id.ratingBar)).setRating(5);
        rater.onSubmitClicked(null);
        assertEquals("No app store found", ShadowToast.getTextOfLatestToast());
        assertTrue(rater.isFinishing());
    }

    @Test
    public void fiveStarsOnARecreatedScreenAskForARatingThatClosesWithoutAStore() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        AppRaterBribePopup.newInstance(controller.get(), 1280, 720).show(controller.get().getSupportFragmentManager(), "rater");
        idle();
        FragmentActivity host = controller.recreate().get();
        idle();
        DialogFragment rater = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("rater");
        click(rater, 5); // the fifth star
        click(rater, 6); // submit
        DialogFragment rating = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("rating_popup");
        assertTrue(rating.getDialog().isShowing());

        shadowOf(app()).checkActivities(true); // no app store on the device
        click(rating, 1); // rate
        assertFalse(rating.isAdded());
    }

    @Test
    public void theInsufficientChipsCrossCloses() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DialogFragment chips = CrapsResetStaticsChips.newInstance(1280, 720);
        chips.show(host.getSupportFragmentManager(), "chips");
        idle();
        click(chips, 1002);
        assertFalse(chips.isAdded());
    }
}
