/*
 * Shows a full-screen star-rating prompt and records the outcome in the "myPrefs" preferences. The
 * RatingBar listener keeps the chosen stars in a field, and onSubmitClicked acts on it: ratings
 * below five thank the user and close, while five stars open the store page for the package name
 * passed in the "package_name" extra. Both submit paths write the rater counter and the visibility
 * flag before closing; the "no thanks" button closes without writing anything.
 */
package com.tormemex.craps.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RatingBar;
import android.widget.Toast;

import com.tormemex.craps.R;
import com.tormemex.craps.common.Constants;

public class AppRaterActivity extends Activity
{
    /**
     * Holds -1 until the listener first fires, so onSubmitClicked can tell that no star has been
     * chosen and refuse to go on.
     */
    int rating=-1;
    private static final String APP_RATER_COUNT = "app_rater_count";
    private static final String APP_RATER_VISIBILITY_GONE="app_rater_visibility";
    private static final String PREFERENCE_NAME = "myPrefs";
    private SharedPreferences               prefs;
    private SharedPreferences.Editor        prefEditor;

    private String APP_PACKAGE_NAME="";
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getIntent().setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Read only to build the store link on the five-star path.
        APP_PACKAGE_NAME=getIntent().getStringExtra("package_name");

        setContentView(R.layout.activity_app_rater);

        prefs = this.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        prefEditor = prefs.edit();


        RatingBar ratingBar=findViewById(R.id.ratingBar);

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener()
        {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {

                // The cast drops any fraction, so a 4.5-star value becomes 4 and takes the
                // feedback path; only a full five opens the store.
                rating=(int) v;
            }
        });
    }

    public void onSubmitClicked(View view)
    {
        if(rating==-1)
        {
            Toast.makeText(AppRaterActivity.this,"Please rate first",Toast.LENGTH_SHORT).show();
            return;
        }

        // Written before the branch, so both the feedback path and the store path store the
        // largest int as the counter.
        prefEditor.putInt(APP_RATER_COUNT,Integer.MAX_VALUE);
        prefEditor.commit();

        // Ratings 1 to 4 end here without leaving the app.
        if(rating<5)
        {
            Toast.makeText(AppRaterActivity.this,"Thanks for your feedback",Toast.LENGTH_SHORT).show();
            this.finish();

            prefEditor.putBoolean(Constants.APP_RATER_VISIBILITY_GONE,true);
            prefEditor.commit();
            System.out.println("app rater "+prefs.getBoolean(APP_RATER_VISIBILITY_GONE,false));
        }
        else
        {
            prefEditor.putBoolean(Constants.APP_RATER_VISIBILITY_GONE,true);
            prefEditor.commit();
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id="+APP_PACKAGE_NAME));
            // If no installed app handles the market scheme, the exception is caught and shown as
            // a toast, and the activity still finishes below.
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(AppRaterActivity.this,"No app store found",Toast.LENGTH_SHORT).show();
            }
            this.finish();
        }
    }

    /**
     * Writes no preference, unlike submit, so neither the counter nor the visibility flag changes.
     */
    public void onNoThanksClicked(View view)
    {
        this.finish();
    }
}
