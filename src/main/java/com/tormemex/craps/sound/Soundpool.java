/*
 * Keeps one process-wide SoundPool, built on the first getSoundPool call, with four clips loaded
 * and mapped by SoundFileIDs keys. All state is static, so every caller shares the same pool,
 * preferences and loaded flag. playSound plays a clip at full volume once any sample has finished
 * loading and the "SOUND" preference is on.
 */
package com.tormemex.craps.sound;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

import com.tormemex.craps.R;
import com.tormemex.craps.common.Constants;

public class Soundpool {

	public static SoundPool soundPool;
	public static SparseIntArray soundsIds = new SparseIntArray(20);
	private static SharedPreferences myPrefs;
	public static Soundpool soundpool = null;
	public static boolean isSoundPoolLoaded=false;
	public static float volume;
	
	/**
	 * Builds the pool only while the singleton is null, and also routes the activity's volume keys
	 * to the music stream. If any step throws, soundpool stays null, so this returns null and the
	 * next call builds everything again.
	 */
	public static Soundpool getSoundPool(Activity activity){

		if (soundpool == null) {
			try {
				AudioManager audioManager = (AudioManager) activity
						.getSystemService(Context.AUDIO_SERVICE);
				float actualVolume = (float) audioManager
						.getStreamVolume(AudioManager.STREAM_MUSIC);
				float maxVolume = (float) audioManager
						.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
				// Ratio of current to maximum music-stream volume, in the range 0 to 1.
				volume = actualVolume / maxVolume;
				activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
				
				soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
				
				soundsIds.put(SoundFileIDs.SOUND_CHIP, soundPool.load(activity, R.raw.craps_chip_sound1, 1));		
				soundsIds.put(SoundFileIDs.SOUND_BUTTON, soundPool.load(activity, R.raw.craps_buttonsound_new, 1));
				soundsIds.put(SoundFileIDs.SOUND_DICE_ROLE1, soundPool.load(activity, R.raw.dice, 1));
				soundsIds.put(SoundFileIDs.SOUND_DICE_ROLE2, soundPool.load(activity, R.raw.diceroll2, 1));
				
				soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
					
					@Override
					public void onLoadComplete(SoundPool arg0, int arg1, int arg2) {
						isSoundPoolLoaded=true;
					}
				});
				
				myPrefs = activity.getSharedPreferences(Constants.PREFERENCE_NAME,
						Context.MODE_PRIVATE);
				// Assigned last, so an instance exists only after the samples and preferences were
				// set up.
				soundpool = new Soundpool();
			
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (soundPool != null)
				return soundpool;
			else {
				return null;
			}
		} else {
			return soundpool;
		}
        
        	
	}

	public void playSound(int soundId){
		try {
			// The preference is read on every call, so switching "SOUND" off takes effect at once;
			// it defaults to true. An unmapped key gives sample id 0, which SoundPool cannot play.
			if (isSoundPoolLoaded && myPrefs.getBoolean("SOUND", true)) {
				soundPool.play(soundsIds.get(soundId), 1, 1, 1, 0, 1f);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
