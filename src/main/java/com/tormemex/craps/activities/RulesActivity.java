/*
 * Shows a rules screen whose only control is a play button that starts GamePlayActivity and closes
 * this screen. The view tree is built on the first global layout pass, inside a listener that
 * removes itself first so later layout passes do not add the views again.
 */
package com.tormemex.craps.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tormemex.craps.R;
import com.tormemex.craps.common.Utilities;
import com.tormemex.craps.customviews.AbstractRelativeLayout;
import com.tormemex.craps.customviews.TintableImageView;

public class RulesActivity extends Activity implements View.OnClickListener {

	private ViewSettingScreen mainView;
	private static Context ctx;
	private RelativeLayout layoutTopbar;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainView = new ViewSettingScreen(this);
		
		setContentView(mainView);
		ctx = this;
		
		// Builds the children once the root has been laid out, then never again.
		mainView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				Utilities.removeOnGlobalLayoutListener(mainView, this);
				mainView.initViews();
			}
		});
	
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
			}
		}, 2000);
	}
	
	
	/**
	 * Full-screen layout holding a container given 1280x720 design values, with the play button at
	 * design position (900, 260) inside it.
	 */
	private class ViewSettingScreen extends AbstractRelativeLayout
	{
		private Context mContext;
		
		public ViewSettingScreen(Context context) {
			super(context);
			
			mContext = context;
			
		    setBackgroundResource(R.drawable.craps_main_menu_bg);

		}

		public    void initViews()
		{
			
			RelativeLayout rlLayout = new RelativeLayout(mContext);
			rlLayout.setLayoutParams(getParamsRelative(1280, 720, 0 ,0));
			rlLayout.setBackgroundResource(R.drawable.craps_main_menu_bg);
			rlLayout.setClipChildren(false);
			rlLayout.setId(1);
			addView(rlLayout);
			
			TintableImageView btnStart = new TintableImageView(getContext());
			btnStart.setLayoutParams(getParamsRelative(339, 82, 900, 260));
			btnStart.setImageDrawable(getResources().getDrawable(R.drawable.craps_play_btn));
			btnStart.setContentDescription("Play");
			btnStart.setScaleType(ImageView.ScaleType.FIT_CENTER);
			btnStart.setColorFilter(getColorStateList());
			// Clicks go to the activity's onClick, which starts gameplay.
			btnStart.setOnClickListener(RulesActivity.this);
			btnStart.invalidate();
			rlLayout.addView(btnStart);
		}
		
	}
	
	/**
	 * Finishes this screen so leaving gameplay does not return here.
	 */
	private void startGamePlayActivity()
	{
		startActivity(new Intent(this, GamePlayActivity.class));
		finish();
	}
	
	
	@Override
	protected void onDestroy() {
		Utilities.unbindDrawables(mainView);
		super.onDestroy();
	}
	@Override
	public void onClick(View view) {
		startGamePlayActivity();
	}

}
