/*
 * Loads four short clips into a SoundPool at construction and plays them by SoundFileIDs keys,
 * each key mapped to the sample id that SoundPool.load returned. playSound does nothing until the
 * first load-complete callback has fired.
 */
package com.tormemex.craps.sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

import com.tormemex.craps.R;
import com.tormemex.craps.activities.ApplicationActivity;

public class MusicSoundpool {

	public SoundPool soundPool;
	public SparseIntArray soundsIds ;
	public float volume;
	public  boolean isSoundPoolLoaded=false;

	public MusicSoundpool(ApplicationActivity mainActivity) {
		AudioManager audioManager = (AudioManager) mainActivity
				.getSystemService(Context.AUDIO_SERVICE);
		float actualVolume = (float) audioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);
		float maxVolume = (float) audioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// Ratio of current to maximum music-stream volume, from 0 to 1; for example 5 of 15 gives
		// about 0.33.
		volume = actualVolume / maxVolume;
		soundsIds=new SparseIntArray(20);
		
		soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		
		
		soundsIds.put(SoundFileIDs.SOUND_BUTTON, soundPool.load(mainActivity, R.raw.craps_buttonsound, 1));		
		soundsIds.put(SoundFileIDs.SOUND_CHIP, soundPool.load(mainActivity, R.raw.craps_chip_sound, 1));
		soundsIds.put(SoundFileIDs.SOUND_DICE_ROLE1, soundPool.load(mainActivity, R.raw.dice, 1));
		soundsIds.put(SoundFileIDs.SOUND_DICE_ROLE2, soundPool.load(mainActivity, R.raw.diceroll2, 1));
		
		// The flag is set by the first completed load, whichever sample it is and whatever its
		// status.
		soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
			
			@Override
			public void onLoadComplete(SoundPool arg0, int arg1, int arg2) {
				isSoundPoolLoaded=true;
			}
		});
		
		
	}

	public void playSound(int soundId) {
		
		// SparseIntArray.get returns 0 for keys never put, such as SOUND_CLEAR_CHIPS, and
		// SoundPool.play returns 0 when it cannot play.
		if(isSoundPoolLoaded)
		soundPool.play(soundsIds.get(soundId), 1, 1, 1, 0, 1f);
	}

}
