package com.tormemex.craps.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tormemex.craps.R;
import com.tormemex.craps.common.Constants;
import com.tormemex.craps.common.Utilities;
import com.tormemex.craps.customviews.AbstractRelativeLayout;
import com.tormemex.craps.customviews.TintableImageView;
import com.tormemex.craps.sound.SoundFileIDs;
import com.tormemex.craps.sound.Soundpool;

import java.text.DecimalFormat;

/**
 * The chip store ("see more" of the buy popups and the table's buy button): the 7 packs InappActivity sells.
 * A pack starts InappActivity for its item; the chips come only from ReceiptVarifier after the receipt is verified.
 */
public class BuyChipsActivity extends Activity implements View.OnClickListener {

	public static final int ID_IV_CLOSE = 1000;
	/** pack buttons: id ID_IV_PACK + InappActivity.item (0..6) */
	public static final int ID_IV_PACK = 1001;

	/** the same packs and order as InappActivity's buyCreditValue / buyCreditPrice (Constants.CHIPS_1..7) */
	private final long[] packChips = {2000000, 750000, 250000, 100000, 40000, 12000, 5000};
	private final String[] packPrice = {"$99.99", "$49.99", "$19.99", "$9.99", "$4.99", "$1.99", "$0.99"};

	private ViewBuyChipsScreen mainView;
	private Soundpool pool;
	private SharedPreferences myPrefs;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainView = new ViewBuyChipsScreen(this);
		setContentView(mainView);
		pool = Soundpool.getSoundPool(this);
		myPrefs = getSharedPreferences("myPrefs", MODE_PRIVATE);

		mainView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				Utilities.removeOnGlobalLayoutListener(mainView, this);
				mainView.initViews();
			}
		});
	}

	@Override
	public void onClick(View v) {
		if (myPrefs.getBoolean("SOUND", true) && pool != null)
			pool.playSound(SoundFileIDs.SOUND_BUTTON);

		if (v.getId() == ID_IV_CLOSE) {
			finish();
			return;
		}
		int pack = v.getId() - ID_IV_PACK;
		if (pack < 0 || pack >= packChips.length)
			return;
		if (Utilities.isOnline(this)) {
			if (Constants.isDoubleClick() == false) {
				InappActivity.item = pack;
				// the buy popups leave their 2x/3x offer in this static: the store sells the plain packs
				InappActivity.credit_amount = 1;
				startActivity(new Intent(this, InappActivity.class));
			}
		} else {
			Toast.makeText(this, "Sorry!! Something went wrong!! Please check your internet.", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onDestroy() {
		Utilities.unbindDrawables(mainView);
		super.onDestroy();
	}

	private class ViewBuyChipsScreen extends AbstractRelativeLayout {
		private final Context mContext;

		public ViewBuyChipsScreen(Context context) {
			super(context);
			mContext = context;
			setBackgroundResource(R.drawable.craps_main_menu_bg);
		}

		public void initViews() {
			RelativeLayout relativeLayoutMain = new RelativeLayout(mContext);
			relativeLayoutMain.setLayoutParams(getParamsRelative(1280, 720, 0, 0));
			relativeLayoutMain.setClipChildren(false);
			addView(relativeLayoutMain);

			RelativeLayout buyChips = new RelativeLayout(mContext);
			buyChips.setLayoutParams(getParamsRelative(876, 640, 202, 40));
			buyChips.setBackgroundResource(R.drawable.buychips);
			relativeLayoutMain.addView(buyChips);

			DecimalFormat chipsFormat = new DecimalFormat("#,###,##0");
			for (int i = 0; i < packChips.length; i++) {
				int top = 110 + i * 78;

				TextView tvChips = new TextView(mContext);
				tvChips.setLayoutParams(getParamsRelative(380, 57, 280, top));
				tvChips.setTextColor(Color.WHITE);
				tvChips.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.buy_page_text_size));
				tvChips.setTypeface(null, Typeface.BOLD);
				tvChips.setGravity(Gravity.CENTER_VERTICAL);
				tvChips.setText(chipsFormat.format(packChips[i]) + " Chips");
				relativeLayoutMain.addView(tvChips);

				TextView tvPrice = new TextView(mContext);
				tvPrice.setLayoutParams(getParamsRelative(160, 57, 680, top));
				tvPrice.setTextColor(Color.WHITE);
				tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.buy_page_text_size));
				tvPrice.setGravity(Gravity.CENTER);
				tvPrice.setText(packPrice[i]);
				relativeLayoutMain.addView(tvPrice);

				/** init buy button of the pack */
				TintableImageView ivBuy = new TintableImageView(getContext());
				ivBuy.setLayoutParams(getParamsRelative(128, 57, 860, top));
				ivBuy.setImageDrawable(getResources().getDrawable(R.drawable.buy_coin_button));
				ivBuy.setContentDescription("Buy");
				ivBuy.setScaleType(ImageView.ScaleType.FIT_CENTER);
				ivBuy.setId(ID_IV_PACK + i);
				ivBuy.setColorFilter(getColorStateList());
				ivBuy.setOnClickListener(BuyChipsActivity.this);
				ivBuy.invalidate();
				relativeLayoutMain.addView(ivBuy);
			}

			/** init close button */
			TintableImageView ivClose = new TintableImageView(getContext());
			ivClose.setLayoutParams(getParamsRelative(90, 90, 1030, 20));
			ivClose.setImageDrawable(getResources().getDrawable(R.drawable.craps_cross_btn));
			ivClose.setContentDescription("Close");
			ivClose.setScaleType(ImageView.ScaleType.FIT_CENTER);
			ivClose.setId(ID_IV_CLOSE);
			ivClose.setColorFilter(getColorStateList());
			ivClose.setOnClickListener(BuyChipsActivity.this);
			ivClose.invalidate();
			relativeLayoutMain.addView(ivClose);
		}
	}
}
