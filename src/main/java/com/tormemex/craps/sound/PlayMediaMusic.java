/*
 * Plays one raw resource on a looping MediaPlayer, releasing any player already held, and lets
 * callers ask whether it is playing or stop it. playSound checks the "SOUND" and "MUSIC"
 * preferences in turn. When both are on, the second block releases the player the first just
 * created and builds another, so a single looping player remains. Exceptions in playSound and
 * isplaying are printed rather than thrown.
 */
package com.tormemex.craps.sound;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;

import com.tormemex.craps.common.Constants;

public class PlayMediaMusic {
    private MediaPlayer mediaPlayer;
    private Context mContext;
    private SharedPreferences myPrefs;
    private int soundID;

    public PlayMediaMusic(Context ctx) {
        mContext = ctx;
        mediaPlayer = new MediaPlayer();
        myPrefs = mContext.getSharedPreferences(Constants.PREFERENCE_NAME, Context.MODE_PRIVATE);
    }
    public synchronized  void playSound(int soundResId) {
        try {
            // Code for Sound
            if(myPrefs.getBoolean("SOUND", true)) {
                soundID = soundResId;
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = MediaPlayer.create(mContext, soundResId);
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        // The player is started only if it is not already playing, then looping is
                        // switched on so the track repeats until stopMusic.
                        if (PlayMediaMusic.this.mediaPlayer != null && !PlayMediaMusic.this.mediaPlayer.isPlaying()) {
                            PlayMediaMusic.this.mediaPlayer.start();
                            PlayMediaMusic.this.mediaPlayer.setLooping(true);
                        }
                    }
                });
            }

            //Code for Music
            if(myPrefs.getBoolean("MUSIC",true)) {
                soundID = soundResId;
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = MediaPlayer.create(mContext, soundResId);
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        if (PlayMediaMusic.this.mediaPlayer != null && !PlayMediaMusic.this.mediaPlayer.isPlaying()) {
                            PlayMediaMusic.this.mediaPlayer.start();
                            PlayMediaMusic.this.mediaPlayer.setLooping(true);
                        }
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns false when mediaPlayer is null, because the NullPointerException is caught, or when
     * isPlaying throws in an invalid player state.
     */
    public boolean isplaying() {
        boolean isP= false;
        try {
            if(mediaPlayer.isPlaying()) {
                isP = true;
            }
            return isP;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Acts on the player passed in, not the field: when a clip ends and the player is not playing,
     * it is restarted. An IllegalStateException from a released player is printed.
     */
    public void setNextMediaForMediaPlayer(final MediaPlayer mediaPlayer) {
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                try {
                    if (!mediaPlayer.isPlaying()) {
                        mediaPlayer.start();
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * After this the field is null, so isplaying returns false and the next playSound creates a
     * fresh player.
     */
    public void stopMusic() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
