package com.tormemex.craps.activities;

import android.content.Context;
import android.media.SoundPool;
import android.util.Log;
import android.util.SparseIntArray;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.tormemex.craps.sound.MusicSoundpool;

/**
 * Application class
 **/
public class ApplicationActivity extends MultiDexApplication{
	/** used to handle sound pool */
	public static  SparseIntArray soundsIds = new SparseIntArray(20);
	/** used to handle sound pool */
	public static SoundPool soundPool;
	/** is true when soundpool has been loaded and usable */
	public static boolean isSoundPoolLoaded;
	/** used for deciding pplaying the sound*/
	public float volume;
	/** application context returned by getAppContext */
	private static Context ctx;

	/**
	 * Returns null until onCreate has run, since ctx is assigned nowhere else.
	 */
	public static Context getAppContext() {
		return ApplicationActivity.ctx;
	}
	public void getDetail(){
		Log.i("<<<<<<<<<<<<<<=","<<<<<<<<<<<<<=getDetail");
	}
	@Override
	public void onCreate() {
		super.onCreate();

		Log.i("<<<<<<<<<<<<<<=","<<<<<<<<<<<<<=oncreate");
		// The sound pool is built before ctx is set, so getAppContext still returns null during
		// this constructor.
		new MusicSoundpool(this);
		ApplicationActivity.ctx = this;
	}



	protected void attachBaseContext(Context base) {
		// Installs multidex first, before the base context is attached.
		MultiDex.install(this);
		super.attachBaseContext(base);
	}

}
