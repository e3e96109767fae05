/*
 * Feeds a list of 20 statistics rows, each a label and a value read as a string from the myPrefs
 * SharedPreferences file. items_name and items_count are parallel arrays: position n shows
 * items_name[n] and the value stored under key items_count[n]. Rows are built in code, with
 * children placed on a 1100 by 60 design grid scaled to the row width and height given to the
 * constructor. Money rows show two decimals after a dollar sign; the other rows show whole
 * numbers.
 */
package com.tormemex.craps.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.tormemex.craps.R;
import com.tormemex.craps.common.ParentRelativeViewIDs;
import com.tormemex.craps.views.MagicTextView;

public class StaticsAdapter extends BaseAdapter{

	private Context mContext;
	private LayoutInflater mInflater;
	private int rowWidth;
	private int rowHeight;
	private SharedPreferences myPrefs;
	
	/**
	 * Labels by position; must keep the same length and order as items_count and match the 20
	 * returned by getCount.
	 */
	private String[] items_name = {
			"Total Money Won",
			"Total Money Lost",
			"Bets Won",
			"Bets Lose",
			"Total Bet",
			"Passline Bet",
			"Don't Pass Bar",
			"Field Bet",
			"Big 6",
			"Big 8",
			"Come Bets",
			"Don't Come Bar",
			"Hard 6",
			"Hard 8",
			"Hard 4",
			"Hard 10",
			"Horn 11",
			"Horn 12",
			"Any Crap Bets",
			"Seven Bet",
	};
	
	/**
	 * Preference keys, parallel to items_name.
	 */
	private String[] items_count = {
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
	

	public StaticsAdapter(Context context_param, int rowWidth_param, int rowHeight_param) {
		mContext = context_param;
		mInflater = (LayoutInflater) context_param.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		myPrefs = mContext.getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
		rowWidth = rowWidth_param;
		rowHeight = rowHeight_param;
	}

	/**
	 * Items are identified only by position, so the position itself is returned.
	 */
	@Override
	public Object getItem(int position_param) {
		return position_param;
	}

	@Override
	public long getItemId(int position_param) {
		return position_param;
	}

	@Override
	public int getCount() {
		// Equals the length of both arrays; a larger value would index past them in getView.
		return 20;
	}

	class ViewHolder
	{
		private MagicTextView name;
		private MagicTextView count;
	}
	
	/**
	 * Call after stored values change so visible rows read the preferences again.
	 */
	public void dataChange() {
		notifyDataSetChanged();
	}
	
	/**
	 * Builds a row with two text views only when no recycled view is given; otherwise reuses the
	 * row and its holder. Text and value are set on every call, since a recycled row still shows
	 * the old position.
	 */
	@Override
	public View getView(int position_param, View view_param, ViewGroup vg_param) {
		
		ViewHolder holder = null;
		RelativeLayout rl = null;
		if( view_param == null){
			
			holder = new ViewHolder();
			rl = new RelativeLayout(mContext);
	    	rl.setLayoutParams(new AbsListView.LayoutParams(rowWidth, rowHeight));
	    	// Fixed ids let the children be found again below; they only need to be unique within
	    	// the row.
	    	rl.setId(1010);
	    	rl.setBackgroundResource(R.drawable.line_one);
			MagicTextView name = new MagicTextView(mContext);
			name.setLayoutParams(getParamsRelative(500,60,10,0));
			name.setTextColor(Color.WHITE);
			name.setIncludeFontPadding(false);
			name.setTypeface(null, Typeface.BOLD);
			name.setGravity(Gravity.CENTER_VERTICAL);
			name.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimension(R.dimen.statics_text_size));
			name.setId(101010);
			rl.addView(name);
			
			MagicTextView count = new MagicTextView(mContext);
			count.setLayoutParams(getParamsRelative(400,60,685,0));
			count.setTextColor(Color.WHITE);
			count.setIncludeFontPadding(false);
			count.setTypeface(null, Typeface.BOLD);
			count.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimension(R.dimen.statics_text_size));
			count.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
			count.setId(101011);
			rl.addView(count);
		
			holder.name = (MagicTextView) rl.findViewById(101010);
			holder.count = (MagicTextView) rl.findViewById(101011);
			
			rl.setTag(holder);
		}else{
			rl = (RelativeLayout) view_param;
			holder = (ViewHolder) rl.getTag();
		}
		
		holder.name.setText(items_name[position_param]);
		holder.name.setTextColor(mContext.getResources().getColor(R.color.white));
		
		double value = getAmount(position_param);
		
		// Positions 0, 1 and 4 (money won, money lost, total bet) are amounts, so 12.5 shows as
		// "$12.50"; the others drop decimals, so 3.0 shows as "3".
		if(position_param == 0 || position_param == 1 || position_param == 4){
			holder.count.setText("$"+String.format("%.2f", value));
		}else{
			holder.count.setText(String.format("%.0f", value));
		}
		holder.count.setTextColor(mContext.getResources().getColor(R.color.white));
		
		return rl;
	}

	
	/**
	 * A missing key counts as 0; a stored string that is not a number makes parseDouble throw
	 * NumberFormatException.
	 */
	private double getAmount(int position_param){
		
		String value = myPrefs.getString(items_count[position_param], null);
		if(value != null){
			return Double.parseDouble(value);
		}
		
		return 0.0;
	}
	
	private RelativeLayout.LayoutParams getParamsRelative(int width_param , int height_param , int left_param, int top_param){
		
	    RelativeLayout.LayoutParams vParam = null;
	    vParam = new RelativeLayout.LayoutParams(getAdjustedValue(width_param , true), getAdjustedValue(height_param , false));
	    vParam.setMargins(getAdjustedValue(left_param, true), getAdjustedValue(top_param , false), 0, 0);
	    return vParam;
	}
	
	private int getAdjustedValue(int param, boolean isWidth) {
		// Example: a 550x30 row maps design width 500 to 550*500/1100 = 250 and height 60 to
		// 30*60/60 = 30; left 685 gives 550*685/1100 = 342.5, truncated to 342.
		return isWidth ? ((rowWidth * param) / 1100) : ((rowHeight * param) / 60);
	}
	
}
