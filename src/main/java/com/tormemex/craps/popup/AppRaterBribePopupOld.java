/*
 * Shows a frameless dialog that cannot be cancelled and offers 5000 coins for opening the app's
 * store listing. newInstance stores the requested window width and height in the arguments.
 * onResume applies them to the dialog window, and DialogView uses the height to scale a fixed 756
 * by 525 design and center it horizontally. Tapping the OK image plays a button sound, launches
 * the market intent, sets the rater counter to its maximum and adds 5000 to the coin total, which
 * is kept as a string in the "myPrefs" preferences.
 */
package com.tormemex.craps.popup;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

import com.tormemex.craps.R;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.common.Utilities;
import com.tormemex.craps.customviews.AbstractRelativeLayout;
import com.tormemex.craps.customviews.MyRelativeLayout;
import com.tormemex.craps.customviews.TintableImageView;
import com.tormemex.craps.sound.SoundFileIDs;
import com.tormemex.craps.sound.Soundpool;

public class AppRaterBribePopupOld extends DialogFragment implements View.OnClickListener {

  /**
   * These view ids are compared in onClick. The OK image is given RATE.
   */
  private static final int RATE = 1;
  private static final int CANCEL = 2;

  private Soundpool pool;

  private SharedPreferences myPrefs;
  private Editor prefsEditor;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FragmentBaseTheme);
    // Back presses and outside touches do not close the dialog, so the dialog closes only through
    // dismiss() in onClick.
    setCancelable(false);
    pool = Soundpool.getSoundPool(getActivity());
    // onClick and getTotalCoins use these preferences and this editor, so they rely on onCreate
    // having already run.
    myPrefs = getActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
    prefsEditor = myPrefs.edit();
  }

  /**
   * Both values are window sizes in pixels. Keeping them in the arguments bundle lets onResume and
   * DialogView.initViews read them again after the fragment is recreated.
   */
  public static AppRaterBribePopupOld newInstance(int width, int height) {
    AppRaterBribePopupOld fragment = new AppRaterBribePopupOld();

    Bundle args = new Bundle();
    args.putInt("width", width);
    args.putInt("height", height);
    fragment.setArguments(args);

    return fragment;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    DialogView dialogView = new DialogView(this);
    dialogView.initViews();
    return dialogView;
  }

  @Override public void onResume() {
    super.onResume();
    // The size is applied on every resume, once the dialog and its window exist, and it overrides
    // the frameless theme's default window size.
    Window window = getDialog().getWindow();
    WindowManager.LayoutParams params = window.getAttributes();
    params.height = getArguments().getInt("height");
    params.width = getArguments().getInt("width");
    window.setAttributes(params);
  }

  @Override public void onDestroyView() {
    if (getView() != null) {
      Utilities.unbindDrawables(getView());
    }
    super.onDestroyView();
  }

  @Override public void onClick(View v) {
    if (pool != null) {
      pool.playSound(SoundFileIDs.SOUND_BUTTON);
    }
    switch (v.getId()) {
      case RATE:
        try {
          startActivity(
                  new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getActivity().getPackageName())));
        } catch (ActivityNotFoundException e) {
          e.printStackTrace();
        }
        prefsEditor.putInt(Constants.APP_RATER_COUNT, Integer.MAX_VALUE);
        prefsEditor.commit();
        // Coins are kept as a string. For example, a stored "1000.0" becomes 6000.0 and is written
        // back as "6000.0" through double-to-string concatenation.
        double count = getTotalCoins() + 5000;
        prefsEditor.putString("count", count + "");
        prefsEditor.commit();
        dismiss();
        break;
      case CANCEL:
        dismiss();
        break;
    }
  }

  public double getTotalCoins() {
    // If the key is absent, Constants.total_coins is used as the default. A stored value that is
    // not numeric throws NumberFormatException out to the caller, such as onClick.
    return Double.parseDouble(myPrefs.getString("count", Constants.total_coins));
  }

  private static class DialogView extends AbstractRelativeLayout {

    AppRaterBribePopupOld fragment;

    public DialogView(AppRaterBribePopupOld fragment) {
      super(fragment.getActivity());
      this.fragment = fragment;
    }

    private float wRatio, hRatio;

    public void initViews() {
      // Original size of the background image => 756X525
      int _height = fragment.getArguments().getInt("height");
      // The width is derived from the height so the 756:525 aspect ratio is kept. For example,
      // height 1050 gives width 1512, and a window width of 1800 leaves a left margin of (1800 -
      // 1512) / 2 = 144.
      float _width = _height * 756.0f / 525.0f;
      float _leftStartX = (fragment.getArguments().getInt("width") - _width) / 2;
      // Because the width comes from the height, both ratios are equal apart from float rounding,
      // for example 2.0 for height 1050.
      wRatio = _width / 756.0f;
      hRatio = _height / 525.0f;

      MyRelativeLayout parent = new MyRelativeLayout(fragment.getActivity());
      LayoutParams parentParams = new RelativeLayout.LayoutParams((int) (_width), (int) (_height));
      parentParams.setMargins((int) (_leftStartX), 0, 0, 0);
      parent.setBackgroundColor(Color.BLUE);
      parent.setLayoutParams(parentParams);
      addView(parent);

      ImageView iv_bg = new ImageView(fragment.getActivity());
      LayoutParams layoutParams = getParamsForFragment(716, 485, 0, 40);
      iv_bg.setLayoutParams(layoutParams);
      iv_bg.setScaleType(ScaleType.FIT_CENTER);
      iv_bg.setImageDrawable(getResources().getDrawable(R.drawable.app_rater_bg));
      parent.addView(iv_bg);

      ImageView iv_ok = new TintableImageView(fragment.getActivity());
      layoutParams = getParamsForFragment(100, 83, 264, 300);
      iv_ok.setLayoutParams(layoutParams);
      iv_ok.setImageDrawable(getResources().getDrawable(R.drawable.bribe_ok));
      iv_ok.setContentDescription("OK");
      iv_ok.setEnabled(true);
      iv_ok.setScaleType(ScaleType.FIT_CENTER);
      iv_ok.setId(RATE);
      iv_ok.setOnClickListener(fragment);
      parent.addView(iv_ok);
    }

    /**
     * Use OrigWidth and OrigHeight found for each bg image
     */
    public LayoutParams getParamsForFragment(int width, int height, int changePositionX, int changePositionY) {
      // Design units are multiplied by the ratios and truncated to int. At ratio 2.0, the OK image
      // at 100x83 with offsets (264, 300) becomes 200x166 pixels with margins (528, 600).
      LayoutParams params = new RelativeLayout.LayoutParams((int) (width * wRatio), (int) (height * hRatio));
      params.setMargins((int) (changePositionX * wRatio), (int) (changePositionY * hRatio), 0, 0);
      return params;
    }
  }
}
