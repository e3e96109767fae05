/*
 * Shows a full-screen ad picked from a shared list of AppData entries, keeping a per-app show
 * counter in private shared preferences. onCreate checks connectivity and then starts a background
 * task. The task walks the list, downloads the image for the first entry shown fewer than twice,
 * and bumps that entry's counter. When it completes, the image becomes the ad view's background
 * and the skip button appears; if no image loads, the activity closes. Tapping the ad opens its
 * download link and raises the counter so that app is passed over afterwards.
 */
package com.teldatia.adlibrary.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class InterstitialActivity extends Activity {

  private static final String LINK = "http://ads.example/appconfig/advertisement.php?appid=";
  /**
   * Set by the background task, drawn in onPostExecute and recycled in onDestroy.
   */
  Bitmap bmp = null;
  private ProgressDialog pd;
  private GetAdDataFromServer getAdDataFromServer;
  private ArrayList<AppData> appDataList;
  /**
   * This link and savedID stay empty until an ad image loads.
   */
  private String downloadURL = "";
  private String savedID = "";
  private SharedPreferences prefs;
  private SharedPreferences.Editor prefEditor;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Without a network no image can load, so the activity closes before the layout or preferences
    // are set up; the return keeps the rest of onCreate from running.
    if (!isOnline(InterstitialActivity.this)) {

      finish();
      return;
    }
    appDataList = GlobalVariables.appDataList;
    prefs = getSharedPreferences("prefs", Context.MODE_PRIVATE);
    prefEditor = prefs.edit();

    setContentView(R.layout.activity_interstitial);

    Intent intent = getIntent();
    // A missing APP_ID extra leads showInterstitialAd to finish the activity.
    String appID = intent.getStringExtra("APP_ID");

    showInterstitialAd(appID);


  }

  private boolean isOnline(Context context) {
    ConnectivityManager connectivityManager = (ConnectivityManager) context
        .getSystemService(Context.CONNECTIVITY_SERVICE);

    // A null result means there is no active network, which is reported as offline.
    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
    if (networkInfo != null) {
      return networkInfo.isConnectedOrConnecting();
    }
    return false;

  }

  public void onSkipClicked(View v) {
    finish();

  }

  public void onAdClicked(View v) {

    // An empty link means no ad has loaded yet, so the tap only closes the screen.
    if (downloadURL.contentEquals("")) {
      finish();
      return;
    }
    // push the counter far past the show limit so this ad is not shown again
    prefEditor.putInt(savedID, (prefs.getInt(savedID, 0) + 99));
    prefEditor.commit();
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse(downloadURL));
    // Starts the viewer only when some activity can handle the link, which avoids an
    // ActivityNotFoundException; the screen closes either way.
    if (intent.resolveActivity(getPackageManager()) != null) {
      startActivity(intent);
    }
    finish();
  }

  private void showInterstitialAd(String appID) {

    if (appID != null) {
      // The task gets the ad image view and the skip button container; the button is revealed only
      // after an image loads.
      getAdDataFromServer = new GetAdDataFromServer(findViewById(R.id.iv_interstitial_ad), findViewById(R.id.rl_skip_btn_bg));
      getAdDataFromServer.execute(appID);
    } else {
      finish();
    }

  }

  /**
   * Returns true only when every entry's counter has reached 2; an empty list also gives true.
   */
  private boolean isAllAdsSkippedDone() {

    for (int i = 0; i < appDataList.size(); i++) {
      if (prefs.getInt(appDataList.get(i).getAppID(), 0) < 2) {
        return false;
      }

    }
    return true;

  }

  @Override
  protected void onStop() {
    super.onStop();
    // Closing on stop means the ad does not come back when the user returns to the app.
    finish();


  }

  @Override
  protected void onDestroy() {
    if (bmp != null) {
      bmp.recycle();
    }

    if (getAdDataFromServer != null) {
      // Interrupts a running download so that it does not outlive the activity.
      getAdDataFromServer.cancel(true);
      getAdDataFromServer = null;
    }

    if (pd != null) {
      pd.dismiss();
      pd = null;
    }
    super.onDestroy();
  }

  private class GetAdDataFromServer extends AsyncTask<String, Void, AppData> {
    View btn;
    View view;

    public GetAdDataFromServer(View view, View btn) {
      this.view = view;
      this.btn = btn;
    }

    @Override
    protected void onPreExecute() {
      super.onPreExecute();
      // The dialog blocks the screen until onPostExecute dismisses it.
      pd = ProgressDialog.show(InterstitialActivity.this, "", "Please Wait");
      prefEditor.putBoolean("is_this_ad_running", true);
      prefEditor.commit();

    }

    @Override
    protected AppData doInBackground(String... params) {

      // With no list there is no ad; onPostExecute then finds bmp null and finishes.
      if (appDataList == null) {
        return null;
      }

      for (int i = 0; i < appDataList.size(); i++) {
        // Entries are tried in list order, so with counters 2, 0 and 1 the second entry is tried
        // first.
        if (prefs.getInt(appDataList.get(i).getAppID(), 0) < 2) {
          String appID = appDataList.get(i).getAppID();
          // Picks the image that matches the current orientation, so a portrait screen gets the
          // portrait image.
          if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            bmp = downloadBitmapFromUrl(appDataList.get(i).getPotraitImage());
            Log.v("Text Data", "potrait");
          } else {
            bmp = downloadBitmapFromUrl(appDataList.get(i).getLandscapeImage());
            Log.v("Text Data", "landscape");

          }
          // A failed download moves on to the next eligible entry instead of giving up.
          if (bmp == null) {
            continue;
          }
          downloadURL = appDataList.get(i).getDownloadURL();
          savedID = appDataList.get(i).getAppID();
          // count this showing; ads shown twice are skipped afterwards
          prefEditor.putInt(appID, prefs.getInt(appID, 0) + 1);
          prefEditor.commit();
          return appDataList.get(i);
        }

      }
      return null;

    }

    private Bitmap downloadBitmapFromUrl(String imageUrl) {
      try {

        URL url = new URL(imageUrl);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        // Connecting and reading may each wait up to 20 seconds, so one entry can take about 40
        // seconds before the loop moves on.
        conn.setConnectTimeout(20000);
        conn.setReadTimeout(20000);
        conn.setInstanceFollowRedirects(true);

        return BitmapFactory.decodeStream(conn.getInputStream());
      } catch (Exception e) {
        e.printStackTrace();
        return null;
      }
    }

    @Override
    protected void onPostExecute(AppData result) {
      super.onPostExecute(result);

      if (pd != null) {
        pd.dismiss();
        pd.cancel();
        pd = null;
      }
      // Checks bmp rather than result; the task returns an entry only after its bitmap has loaded.
      if (bmp != null) {
        view.setBackgroundDrawable(new BitmapDrawable(getResources(), bmp));
        // The skip button appears only once the ad image is in place.
        btn.setVisibility(View.VISIBLE);
      } else {
        finish();
      }

      prefEditor.putBoolean("is_this_ad_running", false);
      prefEditor.commit();

    }
  }

}
