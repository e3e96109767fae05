/*
 * Integer keys that Soundpool and MusicSoundpool use to look up the SoundPool sample ids of their
 * loaded clips.
 */
package com.tormemex.craps.sound;

public interface SoundFileIDs {

	public static final int SOUND_CLEAR_CHIPS = 1;
	public static final int SOUND_DICE_ROLE1 = 2;
	public static final int SOUND_DICE_ROLE2 = 3;
	public static final int SOUND_BUTTON = 4;
	public static final int SOUND_CHIP = 5;

}
