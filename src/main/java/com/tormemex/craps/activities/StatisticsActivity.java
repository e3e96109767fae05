package com.tormemex.craps.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView.ScaleType;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tormemex.craps.R;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.common.ParentRelativeViewIDs;
import com.tormemex.craps.common.Utilities;
import com.tormemex.craps.customviews.AbstractRelativeLayout;
import com.tormemex.craps.customviews.TintableImageView;
import com.tormemex.craps.popup.CrapsResetStaticsBetdialog;
import com.tormemex.craps.popup.CrapsResetStaticsBetdialogSecond;
import com.tormemex.craps.sound.SoundFileIDs;
import com.tormemex.craps.sound.Soundpool;
import com.tormemex.craps.views.MagicTextView;

/**
 * The statistics of the bets (StaticsAdapter) and their reset
 */
public class StatisticsActivity extends FragmentActivity implements View.OnClickListener {

    public static final int ID_LIST_STATICS = 1;
    public static final int ID_TV_RESET = 2;
    public static final int ID_IV_CLOSE = 3;
    /** YES and NO of CrapsResetStaticsBetdialog */
    private static final int ID_IV_YES = 101010;
    private static final int ID_IV_NO = 101011;

    private static final String[] STATICS_KEYS = {
            ParentRelativeViewIDs.TOTAL_MONEY_WON_COUNT,
            ParentRelativeViewIDs.TOTAL_MONEY_LOST_COUNT,
            ParentRelativeViewIDs.BET_WON_COUNT,
            ParentRelativeViewIDs.BET_LOST_COUNT,
            ParentRelativeViewIDs.TOTAL_BET_COUNT,
            ParentRelativeViewIDs.PASSLINE_BET_COUNT,
            ParentRelativeViewIDs.DONT_PASSBAR_COUNT,
            ParentRelativeViewIDs.FIELD_BET_COUNT,
            ParentRelativeViewIDs.BIG_6_COUNT,
            ParentRelativeViewIDs.BIG_8_COUNT,
            ParentRelativeViewIDs.COME_BET_COUNT,
            ParentRelativeViewIDs.DONT_COME_BET_COUNT,
            ParentRelativeViewIDs.HARD_6_COUNT,
            ParentRelativeViewIDs.HARD_8_COUNT,
            ParentRelativeViewIDs.HARD_4_COUNT,
            ParentRelativeViewIDs.HARD_10_COUNT,
            ParentRelativeViewIDs.HORN_11_COUNT,
            ParentRelativeViewIDs.HORN_12_COUNT,
            ParentRelativeViewIDs.ANY_CRAPS_COUNT,
            ParentRelativeViewIDs.SEVEN_BET_COUNT,
    };

    private SharedPreferences prefs;
    private Soundpool pool;
    private ViewStatistics rootView;
    private StaticsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = new ViewStatistics(this);
        setContentView(rootView);
        prefs = getSharedPreferences("myPrefs", MODE_PRIVATE);
        pool = Soundpool.getSoundPool(this);

        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Utilities.removeOnGlobalLayoutListener(rootView, this);
                rootView.initViews();
            }
        });
    }

    @Override
    protected void onDestroy() {
        Utilities.unbindDrawables(rootView);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (prefs.getBoolean("SOUND", true)) {
            pool.playSound(SoundFileIDs.SOUND_BUTTON);
        }
        FragmentManager fm = getSupportFragmentManager();
        switch (v.getId()) {
            case ID_TV_RESET:
                if (Constants.total_bet_coins > 0) {
                    CrapsResetStaticsBetdialogSecond.newInstance(rootView.getAdjustedValue(1280, true),
                            rootView.getAdjustedValue(720, false), false).show(fm, "reset_statics_second");
                } else {
                    CrapsResetStaticsBetdialog.newInstance(this, rootView.getAdjustedValue(1280, true),
                            rootView.getAdjustedValue(720, false), false).show(fm, "reset_statics");
                }
                break;
            case ID_IV_YES:
                SharedPreferences.Editor prefsEditor = prefs.edit();
                for (String key : STATICS_KEYS) {
                    prefsEditor.remove(key);
                }
                prefsEditor.commit();
                adapter.dataChange();
                dismissResetDialog(fm);
                break;
            case ID_IV_NO:
                dismissResetDialog(fm);
                break;
            case ID_IV_CLOSE:
                finish();
                break;
        }
    }

    private void dismissResetDialog(FragmentManager fm) {
        DialogFragment dialog = (DialogFragment) fm.findFragmentByTag("reset_statics");
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
    }

    private class ViewStatistics extends AbstractRelativeLayout {
        private final Context mContext;

        public ViewStatistics(Context context) {
            super(context);
            mContext = context;
            setBackgroundResource(R.drawable.craps_main_menu_bg);
        }

        public void initViews() {
            MagicTextView tvTitle = new MagicTextView(mContext);
            tvTitle.setLayoutParams(getParamsRelative(1280, 80, 0, 10));
            tvTitle.setText("Statistics");
            tvTitle.setTextColor(Color.WHITE);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.reward_video_text_size));
            tvTitle.setTypeface(null, Typeface.BOLD);
            tvTitle.setGravity(Gravity.CENTER);
            tvTitle.setStroke(1, Color.BLACK);
            addView(tvTitle);

            adapter = new StaticsAdapter(mContext, getAdjustedValue(1100, true), getAdjustedValue(60, false));
            ListView lvStatics = new ListView(mContext);
            lvStatics.setLayoutParams(getParamsRelative(1100, 500, 90, 100));
            lvStatics.setId(ID_LIST_STATICS);
            lvStatics.setDivider(null);
            lvStatics.setDividerHeight(0);
            lvStatics.setCacheColorHint(0);
            lvStatics.setAdapter(adapter);
            addView(lvStatics);

            MagicTextView tvReset = new MagicTextView(mContext);
            tvReset.setLayoutParams(getParamsRelative(232, 57, 524, 630));
            tvReset.setBackgroundResource(R.drawable.btn);
            tvReset.setText("Reset Stats");
            tvReset.setTextColor(Color.WHITE);
            tvReset.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.statics_text_size));
            tvReset.setTypeface(null, Typeface.BOLD);
            tvReset.setGravity(Gravity.CENTER);
            tvReset.setId(ID_TV_RESET);
            tvReset.setOnClickListener(StatisticsActivity.this);
            addView(tvReset);

            TintableImageView ivClose = new TintableImageView(mContext);
            ivClose.setLayoutParams(getParamsRelative(69, 68, 1195, 12));
            ivClose.setImageDrawable(getResources().getDrawable(R.drawable.craps_cross_btn));
            ivClose.setContentDescription("Close");
            ivClose.setScaleType(ScaleType.FIT_CENTER);
            ivClose.setColorFilter(getColorStateList());
            ivClose.setId(ID_IV_CLOSE);
            ivClose.setOnClickListener(StatisticsActivity.this);
            addView(ivClose);
        }
    }
}
