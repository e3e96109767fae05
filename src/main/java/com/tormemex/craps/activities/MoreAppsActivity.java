/*
 * Shows a scrollable list of other apps loaded from a remote config service, each row with an
 * icon, a name and a button that opens the app's store page. onCreate installs a CustomView and
 * posts a task that builds the list view and, when a network is available, starts a ServerRequest
 * carrying the server id as JSON. The request's callback passes the reply to handleServerResponse,
 * which parses the data array into RnfApps entries and binds them through setAdapter into
 * MoreAppsListAdapter. A progress dialog shown when the request starts is dismissed when a success
 * or failure result arrives, when the server gives no answer, or in onDestroy.
 */
package com.tormemex.craps.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.tormemex.Advertisements.AdsServerConfig;
import com.tormemex.craps.R;
import com.tormemex.craps.common.AppHelper;
import com.tormemex.craps.common.Utilities;
import com.tormemex.craps.customviews.TintableImageView;
import com.tormemex.craps.helper.ServerCallBack;
import com.tormemex.craps.helper.ServerRequest;
import com.tormemex.craps.sound.SoundFileIDs;
import com.tormemex.craps.sound.Soundpool;
import com.tormemex.craps.views.MagicTextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

public class MoreAppsActivity extends Activity implements View.OnClickListener {

	/**
	 * Root layout; the ListView it adds is later found by ID_LISTVIEW and stored in lvApps.
	 */
	private CustomView view;
	private ListView lvApps;
	/**
	 * Replaced by a new list on each parsed reply, so entries never pile up across responses.
	 */
	private List<RnfApps> appsList ;
	private final String TAG = MoreAppsActivity.class.getName();
	public AdsServerConfig adsServerConfig = new AdsServerConfig();
	private Soundpool pool;
	private static final String LINK = "https://apps-config.example/services/app_config/more_apps/get";
	/**
	 * Id given to the list in CustomView.initViews so the activity can find it again with
	 * findViewById.
	 */
	private static final int ID_LISTVIEW = 0;      
	/**
	 * Set when a request starts and reset to null after each dismiss in the response paths, so
	 * onDestroy only dismisses a dialog that is still open.
	 */
	private ProgressDialog progressDialog = null;

	/**
	 * Returns true only when an active network exists and is connected or connecting; with no
	 * active network getActiveNetworkInfo returns null and the result is false.
	 */
	private static boolean isOnline(Context mContext) {
		ConnectivityManager cm =
		        (ConnectivityManager)mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		 
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
		    return true;
		}
		return false;
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
	    super.onCreate(savedInstanceState);
	    view = new CustomView(this);
	    setContentView(view);
	    pool = Soundpool.getSoundPool(this);

	     // Posting to the view runs this later on the UI thread, after the view is attached;
	     // initViews scales from screenWidth and screenHeight, which stay 0 until onSizeChanged
	     // has run.
	     view.post(new Runnable() 
	     {
	        public void run() 
	        {
	            view.initViews();

	        	if(isOnline(MoreAppsActivity.this))
	        	{
	        		// The request body holds only the server id; if put fails the error is logged
	        		// and the request is still sent.
	        		JSONObject json = new JSONObject();
	    	        try{
	    	            json.put("server_id", AppHelper.serverId);
	    	        }
	    	        catch(JSONException e){
	    	            e.printStackTrace();
	    	        }
	    	        
	        		// The callback receives the raw body and a flag telling whether the server
	        		// answered, and forwards both unchanged to handleServerResponse.
	        		new ServerRequest("POST", LINK, new ServerCallBack.ServerResponseCallback() {
	    				
	    				@Override
	    				public void call(String response_feed, boolean is_server_responsed) {
	    					System.out.println("Response Feed : " + response_feed);
	    					handleServerResponse(response_feed,is_server_responsed);
	    				}
	    			}).execute(json);
	        		
	        		
	        		// Shown right after the request starts; it stays up until a response path or
	        		// onDestroy dismisses it.
	        		progressDialog = ProgressDialog.show(MoreAppsActivity.this, 
	        				"", "Loading...");
	        	}
	        	else
	        	{
	        	    // Offline, no request is made and the list stays empty.
	        	    Toast.makeText(MoreAppsActivity.this, "no internet", Toast.LENGTH_LONG).show();
	        	}
	        }
	    });    
	    
	}
	
	/**
	 * Binds the parsed apps to the list; if lvApps has not been looked up yet nothing is bound.
	 * Any exception is logged and swallowed.
	 */
	@SuppressWarnings("deprecation")
	private void setAdapter(List<RnfApps> rnfApps)
	{
	
	    try {
	            if (lvApps!=null) 
	            {
		            lvApps.setAdapter(new MoreAppsListAdapter(MoreAppsActivity.this,R.layout.listitemview,rnfApps ));
		            // A cache color hint of 0 is transparent, so the background image stays
		            // visible behind rows while scrolling.
		            lvApps.setCacheColorHint(0);
					lvApps.setAlwaysDrawnWithCacheEnabled(false);
		            lvApps.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		            {
			            @Override
			                public void onItemClick(AdapterView<?> parent, View view,int position, long id) 
			                    {
			                    }
			            });
	            }
        } 
	    catch (Exception e) 
	    {
	            e.printStackTrace();
	    }
	
	}


	/**
	 * Holds one app entry: display name, icon image address, and the package name used to build
	 * the store link. Filled from the app_title, app_link and app_image JSON fields.
	 */
	private static class RnfApps {
		
		private String img;
		private String name;
		
		public String getImg() {
			return img;
		}
		public void setImg(String img) {
			this.img = img;
		}
		private String packageName;
		
		public String getName() {
			return name;
		}
		public void setName(String name) {
			this.name = name;
		}
		public String getPackageName() {
			return packageName;
		}
		public void setPackageName(String packageName) {
			this.packageName = packageName;
		}
	}

	/**
	 * Clears LobbyActivity.isMovingToGameBoard, closes a dialog still showing, and releases
	 * drawables held by the view tree before the activity is torn down.
	 */
	@Override
	protected void onDestroy() {
		LobbyActivity.isMovingToGameBoard = false;
		if (progressDialog!=null)
			progressDialog.dismiss();
		Utilities.unbindDrawables(view);
		super.onDestroy();
	}
	
	/**
	 * Keeps its own reference to the list given to setAdapter, and getCount and getItem read that
	 * list directly. Rows reuse a ViewHolder stored in the view's tag.
	 */
	private static class MoreAppsListAdapter extends ArrayAdapter<RnfApps> 
	{
		  private final Activity mContext;
		  private final List<RnfApps> moreAppsList;
		  private final int resId;
		  private ImageLoader imageLoader;
		  private final LayoutInflater mInflater;

		
		public MoreAppsListAdapter(Activity context,	int layoutId,List<RnfApps> moreAppsList) 
		  {
		        super(context,layoutId, moreAppsList);
		        mContext = context;
		     
		        this.moreAppsList=moreAppsList;
		        this.resId=layoutId;
		        mInflater=context.getLayoutInflater();
		        initImageLoader();
		    }
		
		
		/**
		 * Configures the shared ImageLoader singleton with three threads, a FIFO task queue and a
		 * 4 MiB (4 * 1024 * 1024 bytes) LRU memory cache. Because init on an already initialised
		 * singleton keeps its existing configuration, the loader is destroyed and initialised
		 * again so this configuration takes effect.
		 */
		private void initImageLoader() 
		{
			ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
					mContext)
					.threadPriority(10)
					.threadPoolSize(3).memoryCache(new LruMemoryCache(4 * 1024 * 1024))
					.memoryCacheSize(4 * 1024 * 1024).memoryCacheSizePercentage(25)
					.tasksProcessingOrder(QueueProcessingType.FIFO)
					.build();

			imageLoader = ImageLoader.getInstance();
			imageLoader.init(config);

			if(imageLoader != null)
				imageLoader.destroy();
			
			imageLoader = ImageLoader.getInstance();
	
			imageLoader.init(config);
		}
		
		@Override
		public int getCount() {
            return moreAppsList.size();
	   }
		
		@Override
		public RnfApps getItem(int position) {
           return moreAppsList.get(position);
		}
		
		@Override
		public long getItemId(int position) {
            return 0;
		}
        static class ViewHolder {
        	private MagicTextView name;
        	private ImageView image;
        	private TintableImageView downloadBtn;
        }
		        
        /**
         * Inflates a row only when no recycled view is offered, caching its three child views in a
         * ViewHolder tag. Each bind resets text, style, tint, image and click listener, since a
         * recycled row still carries the previous position's values.
         */
        @Override
		public View getView(final int position, View view, ViewGroup parent) {
        	ViewHolder holder = null;            
			if( view == null )
			{
				view = mInflater.inflate(resId, null);
				holder = new ViewHolder();
				
				holder.name = (MagicTextView)view.findViewById(R.id.tv_app_name);
				holder.image = (ImageView)view.findViewById(R.id.iv_app_icon); 
				holder.downloadBtn = (TintableImageView)view.findViewById(R.id.iv_download_btn);
				
				view.setTag(holder);
			}
			else{
				holder = (ViewHolder) view.getTag();
			}
		
			
            holder.name.setText(moreAppsList.get(position).getName());
            holder.name.setTextColor(mContext.getResources().getColor(R.color.white));
            // Keeps the current typeface but forces bold.
            holder.name.setTypeface(holder.name.getTypeface(), Typeface.BOLD);
            holder.name.setStroke(1,mContext.getResources().getColor(R.color.black));
      
            holder.downloadBtn.setColorFilter(getColorStateList());
            
            // The icon loads asynchronously from the entry's image address into the row's
            // ImageView.
            imageLoader.displayImage(moreAppsList.get(position).getImg(), holder.image);
            // The listener captures this bind's position, so it is replaced on every bind to point
            // at the row's current app.
            holder.downloadBtn.setOnClickListener(
        			
        			new View.OnClickListener() {
    					
						@Override
						public void onClick(View v) {
							
							Intent intent = new Intent(Intent.ACTION_VIEW);
                            // Builds a market link from the package name; startActivity is called
                            // only when some installed app can handle it, so a device with no
                            // store app does nothing instead of throwing
                            // ActivityNotFoundException.
                            intent.setData(Uri.parse("market://details?id=" + moreAppsList.get(position).getPackageName()));
                            if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                                mContext.startActivity(intent);
                            }
	                    }
    				}
        	);

			return view;
		}
        

		/**
		 * Parses the color_selector_black resource into a state list so the button tint follows
		 * its pressed state; on a missing resource or a parse error the error is logged and null
		 * is returned.
		 */
		protected ColorStateList getColorStateList() {
			try {
				return ColorStateList.createFromXml(mContext.getResources(), mContext.getResources().getXml(R.drawable.color_selector_black));
			} catch (Resources.NotFoundException e) {
				e.printStackTrace();
			} catch (XmlPullParserException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

			return null;
		}

		
		
	 }
	
	

	
	
	/**
	 * Root layout that places its children on a 1024 by 768 design grid, scaled to the size
	 * reported by onSizeChanged.
	 */
	private static class CustomView extends RelativeLayout
	    {
	        /**
	         * This variables contains screen size
	         */
	        private int screenWidth;
	        private int screenHeight;
	        /**
	         * This variable store main activity instance
	         */
	       
	        private final MoreAppsActivity mContext;
	        /**
	         * Constructor to set the activity and the background
	         */
	        public CustomView(Context context)
	        {
	            super(context);
	            mContext = (MoreAppsActivity) context;
	            setBackgroundResource(R.drawable.more_apps_bg);

	        }
	        
	        /**
	         * Must run after onSizeChanged, or every scaled size is 0. Adds the app list at design
	         * size 924x450 at (46, 270) and a close button at (958, 12) whose clicks go to the
	         * activity's onClick.
	         */
	        public void initViews()
	        {
	            ListView listView = new ListView(mContext);
	            listView.setLayoutParams(getParamsRelative(924, 450, 46 ,270));
	            listView.setId(ID_LISTVIEW);
	            listView.setClickable(false);
	            listView.setVerticalScrollBarEnabled(false);
	            listView.setDivider(null);
	            listView.setDividerHeight(0);
	            addView(listView);
	            
	            TintableImageView btnCancel2Play = new TintableImageView(mContext);
		    	btnCancel2Play.setImageDrawable(getResources().getDrawable(R.drawable.craps_cross_btn));
		    	btnCancel2Play.setContentDescription("Close");
	    		btnCancel2Play.setColorFilter(getColorStateList());
		    	btnCancel2Play.setLayoutParams(getParamsRelative(69, 68, 958, 12));
		    	btnCancel2Play.setClickable(true);
				btnCancel2Play.setOnClickListener(mContext);
				addView(btnCancel2Play);
	        }
	        
	        /**
	         * 
	         * @param value
	         * @return adjusted value of param
	         */
	        
	        protected int getAdjustedValue(int value, boolean isWidth) /// if param.isWidth is true then the value is processed for adjusted Width else if , param.is Width is false then the value is processed for adjusted height of the screen
	        {
				// Example: on a 2048x1536 view, width 924 becomes 2048*924/1024 = 1848 and height
				// 450 becomes 1536*450/768 = 900; integer division truncates any remainder.
				return isWidth ? ((screenWidth *value) /1024) : ((screenHeight *value)/768);
			}
	        
	        /**
	         * Overrides method to get screen size
	         */
	        @Override
	        protected void onSizeChanged(int w, int h, int oldw, int oldh) 
	        {
	        	// Stores the new size for later scaling by getAdjustedValue.
	        	screenHeight = h;
	            screenWidth = w;
	            super.onSizeChanged(w, h, oldw, oldh);
	        }
	        
	        /**
	         * This method get object of layoutParams and set it's value according to screen size , and gives back the the Layout Params object
	         */
	        protected RelativeLayout.LayoutParams getParamsRelative(int width, int height, int left,int top) 
	        {
	            // Only left and top margins are scaled; right and bottom stay 0, so each child is
	            // placed from the top-left corner.
	            RelativeLayout.LayoutParams vParam = null;
	            vParam = new RelativeLayout.LayoutParams(getAdjustedValue(width, true), getAdjustedValue(height, false));
	        vParam.setMargins(getAdjustedValue(left, true), getAdjustedValue(top, false), 0, 0);
	        return vParam;
	        }
	        
	        protected ColorStateList getColorStateList() {
				try {
					return ColorStateList.createFromXml(getResources(), getResources().getXml(R.drawable.color_selector_black));
				} catch (Resources.NotFoundException e) {
					e.printStackTrace();
				} catch (XmlPullParserException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}

				return null;
			}
	        
	    }


	/**
	 * Only the close button uses this listener; a click plays the button sound when the pool
	 * exists and closes the screen.
	 */
	@Override
	public void onClick(View view) {
		
		if(pool != null)
			pool.playSound(SoundFileIDs.SOUND_BUTTON);
		finish();
	}
	
	/**
	 * Replaces the default exit animation with a fade.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
		finish();
	}
	
/**
 * Fetches the same app list with a form-encoded POST on a background thread, parses it into
 * appsList, and binds it in onPostExecute on the UI thread.
 */
private class GetConfigFile extends AsyncTask<String, Void, Void> 
{
		
		@Override
		protected void onPreExecute() {
		super.onPreExecute();
		}
		@Override
		protected Void doInBackground(String... param) 
		{

			lvApps = (ListView) findViewById(ID_LISTVIEW);
			try {
					HttpClient client = new DefaultHttpClient();
					HttpPost post = new HttpPost(LINK);
				try {
					 List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(2);
					 nameValuePairs.add(new BasicNameValuePair("server_id", AppHelper.serverId ));
					 post.setEntity(new UrlEncodedFormEntity(nameValuePairs));
					 HttpResponse response = client.execute(post);
					 String responseText = EntityUtils.toString(response.getEntity());
					 Log.d(TAG, "response is  "+responseText );
					 // A reply without a data array makes getJSONArray throw; the outer catch logs
					 // it and appsList stays the empty list just created.
					 if(responseText!= null)
					 {
						 appsList = new ArrayList<RnfApps>();
						
						 JSONObject result = new JSONObject(responseText);
						 JSONArray jsonArr = result.getJSONArray("data");
						 
						 if(jsonArr!= null)
						 {
						        for (int i = 0; i < jsonArr.length(); i++)   
						        {
						        	// An entry missing any of the three fields is logged and
						        	// skipped; the remaining entries are kept.
						        	try 
						        	{
							        	JSONObject data = jsonArr.getJSONObject(i);
							        	RnfApps app = new RnfApps();
							        	app.setName(data.getString("app_title"));
							        	app.setPackageName(data.getString("app_link"));
							        	app.setImg(data.getString("app_image"));
							        		        	
							        	appsList.add(app);
						        	} catch (JSONException e) {
										e.printStackTrace();
									}
						        }
						 }
							
						  
					 }
				} catch (ClientProtocolException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			
	        return null;
		}

		@Override
		protected void onPostExecute(Void result) {
		
			super.onPostExecute(result);
			try {
				// onPostExecute runs on the UI thread, which is why binding the adapter and
				// dismissing the dialog happen here.
				setAdapter(appsList);
				if (progressDialog!=null)
				{
				  progressDialog.dismiss();
				  progressDialog=null;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}
	}

/**
 * Handles the ServerRequest reply. A result of "1" rebuilds appsList from the data array and binds
 * it, "0" only closes the dialog, and when the server gave no answer the feed is logged and the
 * dialog closed.
 */
private void handleServerResponse(String response_feed,
		boolean is_server_responsed) {
	
	if(is_server_responsed)
	{
			try {
				JSONObject json = Utilities.getJsonFromString(response_feed);
				// Returns early when the body could not be turned into JSON.
				if(json == null)
					return;
				
				System.out.println("Json : " + json);
				// A missing result field throws JSONException, which the catch below logs.
				if(json.getString("result").equalsIgnoreCase("0"))  // if server json return indicates fail event e.g. result : 0 etc 
				{
					System.out.println("Fail");					
					if(progressDialog!=null)
					{
						progressDialog.dismiss();
						progressDialog = null;
					}
				}
				
				else if(json.getString("result").equalsIgnoreCase("1"))  // if server json return indicates success event e.g. result : 1 etc
				{
					System.out.println("Success");
					
					JSONArray jsonArr = json.getJSONArray("data");
					appsList = new ArrayList<RnfApps>();
					
					// Looked up here because setAdapter needs lvApps to bind anything.
					lvApps = (ListView) findViewById(ID_LISTVIEW);
					
					
			        for (int i = 0; i < jsonArr.length(); i++)   
			        {
			        	// Each entry needs app_title, app_link and app_image; one missing any of
			        	// them is skipped, so 5 entries with one incomplete give 4 rows.
			        	try 
			        	{
				        	JSONObject data = jsonArr.getJSONObject(i);
				        	RnfApps app = new RnfApps();
				        	app.setName(data.getString("app_title"));
				        	app.setPackageName(data.getString("app_link"));
				        	app.setImg(data.getString("app_image"));
				        		        	
				        	appsList.add(app);
			        	} catch (JSONException e) {
							e.printStackTrace();
						}
			        }
					
			        setAdapter(appsList);
			        
			        if(progressDialog!=null)
			        {
			        	progressDialog.dismiss();
			        	progressDialog = null;
			        }
				}		
				
			} catch (JSONException e) {
				e.printStackTrace();
			}
		
		
	}
	else
	{
		System.out.println("Server Response Code : " + response_feed);
		if(progressDialog!=null)
		{
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
	
}
}
