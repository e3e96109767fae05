/*
 * Shows a frameless bonus announcement that cannot be cancelled, and credits the bonus to the
 * player's balance when it is tapped. newInstance sizes the window from the screen dimensions
 * against an 800 by 768 reference and stores that size, together with the bonus amount, in the
 * arguments. onCreate copies the amount back into the static coins field, which the message text
 * also shows. DialogView scales a 900 by 568 design to the window height and centers it
 * horizontally. A click adds the coins to the string-valued "count" preference and then closes the
 * dialog.
 */
package com.tormemex.craps.popup;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.tormemex.craps.R;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.common.Utilities;
import com.tormemex.craps.customviews.AbstractRelativeLayout;
import com.tormemex.craps.customviews.MyRelativeLayout;
import com.tormemex.craps.customviews.TintableImageView;

public class ArierBonusPopup extends DialogFragment implements View.OnClickListener {

  public static final int ID_IV_YES = 1;
  /**
   * This field is assigned by DialogView's constructor, and initViews reads it. It is null until
   * onCreateView runs.
   */
  private ArierBonusPopup fragment;
  private MyRelativeLayout parent;
  private SharedPreferences prefs;
  private Editor prefsEditor;
  /**
   * Being static, this field is shared by every instance. newInstance writes it, and onCreate sets
   * it again from the arguments, so a recreated fragment shows and credits its own amount.
   */
  private static long coins;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FragmentBaseTheme);
    setCancelable(false);
    prefs = getActivity().getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
    prefsEditor = prefs.edit();
    // The amount must be in the arguments. A missing key reads as 0, so nothing would be credited.
    coins = getArguments().getLong("coins");
  }

  public static ArierBonusPopup newInstance(Activity activity, long bonus_coins) {
    int width = getAdjustedValue(activity, 800, true);
    int height = getAdjustedValue(activity, 468, false);
    coins = bonus_coins;

    ArierBonusPopup fragment = new ArierBonusPopup();

    Bundle args = new Bundle();
    args.putInt("width", width);
    args.putInt("height", height);
    args.putLong("coins", bonus_coins);
    fragment.setArguments(args);

    return fragment;
  }

  /**
   * For get the height and width aligned to the layout class
   */
  private static int getAdjustedValue(Activity activity, int value, boolean isWidth) {

    int screenWidth = Utilities.getScreenWidth(activity);
    int screenHeight = Utilities.getScreenHeight(activity);
    // After the swap, screenWidth holds the shorter side and screenHeight the longer side,
    // whatever the orientation.
    if (screenWidth >= screenHeight) {
      int temp = screenWidth;
      screenWidth = screenHeight;
      screenHeight = temp;
    }
    // Widths scale by the longer side over 800, and heights by the shorter side over 768, with
    // integer division truncating. For a 1920x1080 screen this gives a width of 800*1920/800 =
    // 1920 and a height of 468*1080/768 = 658.
    if (isWidth) {
      return (value * screenHeight) / 800;
    } else {
      return (value * screenWidth) / 768;
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    DialogView dialogView = new DialogView(this);
    dialogView.initViews();
    return dialogView;
  }

  @Override public void onResume() {
    super.onResume();
    Window window = getDialog().getWindow();
    WindowManager.LayoutParams params = window.getAttributes();
    params.height = getArguments().getInt("height");
    params.width = getArguments().getInt("width");
    window.setAttributes(params);
  }

  /**
   * The view id is not checked. The thanks image is the only view that registers this listener.
   */
  @Override public void onClick(View v) {
    addChipsToBalance();
    // Unlike dismiss(), this call does not throw if the activity's state has already been saved,
    // though the dismissal may then be lost.
    dismissAllowingStateLoss();
  }

  private void addChipsToBalance() {
    try {
      // For example, a stored "1000.0" plus a bonus of 250 is written as "1250.0". A value that
      // cannot be parsed is only logged, the balance stays unchanged, and the dialog still closes.
      Double total = Double.parseDouble(prefs.getString("count", Constants.total_coins));
      total += coins;
      prefsEditor.putString("count", total + "");
      prefsEditor.commit();
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }
  }

  @Override public void onDestroyView() {
    if (getView() != null) {
      Utilities.unbindDrawables(getView());
    }
    super.onDestroyView();
  }

  private class DialogView extends AbstractRelativeLayout {

    public DialogView(ArierBonusPopup fragment) {
      super(fragment.getActivity());
      // Because DialogView is an inner class, it can set the outer fragment's field that its own
      // methods read.
      ArierBonusPopup.this.fragment = fragment;
    }

    private float wRatio, hRatio;

    public void initViews() {
      // Original size of the background image => 900X568
      int _height = fragment.getArguments().getInt("height");
      // The aspect ratio is kept at 900:568. For example, height 568 gives width 900 and both
      // ratios 1.0, while height 284 halves every design unit.
      float _width = _height * 900.0f / 568.0f;
      float _leftStartX = (fragment.getArguments().getInt("width") - _width) / 2;
      wRatio = _width / 900.0f;
      hRatio = _height / 568.0f;

      parent = new MyRelativeLayout(fragment.getActivity());
      LayoutParams parentParams = new RelativeLayout.LayoutParams((int) (_width), (int) (_height));
      parentParams.setMargins((int) (_leftStartX), 0, 0, 0);
      parent.setLayoutParams(parentParams);
      addView(parent);

      ImageView iv_bg = new ImageView(fragment.getActivity());
      // This image covers the visible 800x468 design units, and FIT_XY stretches the image to fill
      // them exactly.
      LayoutParams layoutParams = getParamsForFragment(800, 468, 0, 0);
      iv_bg.setLayoutParams(layoutParams);
      iv_bg.setScaleType(ScaleType.FIT_XY);
      iv_bg.setImageDrawable(getResources().getDrawable(R.drawable.arier_bonus_bg));
      parent.addView(iv_bg);

      TextView text = new TextView(fragment.getActivity());
      layoutParams = getParamsForFragment(785, 281, 0, 75);
      text.setLayoutParams(layoutParams);
      text.setGravity(Gravity.CENTER);
      text.setId(12345);
      // The amount is taken from the static field at the moment the view is built.
      text.setText("Bonus coins\n\n Your account has been credited\n\n with $" + coins + " chips!!");
      text.setTextColor(Color.WHITE);
      // getDimension returns pixels, so the size is set in pixel units so that it is not scaled a
      // second time.
      text.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.timer_board_text_size));
      text.setTypeface(text.getTypeface(), Typeface.BOLD);
      parent.addView(text);

      TintableImageView thanks = new TintableImageView(fragment.getActivity());
      layoutParams = getParamsForFragment(300, 76, 255, 420);
      thanks.setLayoutParams(layoutParams);
      thanks.setScaleType(ScaleType.FIT_CENTER);
      thanks.setId(ID_IV_YES);
      thanks.setImageDrawable(getResources().getDrawable(R.drawable.arier_bonus_thanks_btn));
      thanks.setContentDescription("Thanks");
      thanks.setOnClickListener(fragment);
      thanks.invalidate();
      parent.addView(thanks);
    }

    /**
     * Use OrigWidth and OrigHeight found for each bg image
     */
    public LayoutParams getParamsForFragment(int width, int height, int changePositionX, int changePositionY) {
      // For example, at ratio 0.5 the thanks button at 300x76 with offsets (255, 420) becomes
      // 150x38 pixels with margins (127, 210).
      LayoutParams params = new RelativeLayout.LayoutParams((int) (width * wRatio), (int) (height * hRatio));
      params.setMargins((int) (changePositionX * wRatio), (int) (changePositionY * hRatio), 0, 0);
      return params;
    }
  }
}
