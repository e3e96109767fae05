/*
 * Plays a list of raw sound resources one after another, using a new MediaPlayer for each clip.
 * playSound creates the player for the first clip and hands it to setNextMediaForMediaPlayer. That
 * method installs a completion listener which releases the finished player, creates the next one
 * and starts it 100 ms later, then reinstalls itself on the new player. The fields idx and
 * soundIDs record the position in the list, and the listener advances only while status is false.
 * Nothing plays when the "SOUND" preference is false or GamePlayActivity.isbackground is true.
 */
package com.tormemex.craps.sound;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Handler;

import com.tormemex.craps.activities.GamePlayActivity;
import com.tormemex.craps.common.Constants;

import java.util.ArrayList;

public class PlayMedia {
    private ArrayList<Integer> soundIDs;
    private int idx = 0;
    private MediaPlayer mediaPlayer;
    private Context mContext;
    private SharedPreferences myPrefs;
    boolean status = false;

    public PlayMedia(Context ctx) {
        mContext = ctx;
        mediaPlayer = new MediaPlayer();
        myPrefs = mContext.getSharedPreferences(Constants.PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public synchronized  void playSound(ArrayList<Integer> sound_ids) {

        // The preference defaults to true, so sound plays if the key was never saved.
        if (myPrefs.getBoolean("SOUND",true) && !GamePlayActivity.isbackground) {
            status = false;
            idx = 0;
            soundIDs = sound_ids;
            // Releasing the old player cuts off any sequence still running, since idx and soundIDs
            // now point at the new list.
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            // An empty list throws IndexOutOfBoundsException here, and MediaPlayer.create returns
            // null when the resource cannot be opened.
            mediaPlayer = MediaPlayer.create(mContext, sound_ids.get(0));


            setNextMediaForMediaPlayer(mediaPlayer);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    if (PlayMedia.this.mediaPlayer != null) {
                        PlayMedia.this.mediaPlayer.start();
                    }
                }
            });

        }
    }

    public void setNextMediaForMediaPlayer(final MediaPlayer mediaPlayer) {
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {

                if (PlayMedia.this.mediaPlayer != null && !status) {
                    PlayMedia.this.mediaPlayer = mp;
                    // For example, with a list [a, b, c]: when a completes, idx becomes 1 and b
                    // starts after 100 ms. When c completes, idx is 3, which is not below the
                    // size, so the player is reset, released and set to null.
                    idx = idx + 1;
                    if (soundIDs.size() > idx) {
                        PlayMedia.this.mediaPlayer.release();
                        PlayMedia.this.mediaPlayer = MediaPlayer.create(mContext, soundIDs.get(idx));

                        // The Handler posts to the looper of the thread delivering the completion,
                        // giving a 100 ms gap between clips.
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                if (PlayMedia.this.mediaPlayer != null) {
                                    PlayMedia.this.mediaPlayer.start();
                                    // Each clip has a fresh MediaPlayer, so the completion
                                    // listener must be added again for the sequence to continue.
                                    setNextMediaForMediaPlayer(PlayMedia.this.mediaPlayer);
                                }
                            }
                        }, 100);
                    } else {
                        PlayMedia.this.mediaPlayer.reset();
                        PlayMedia.this.mediaPlayer.release();
                        PlayMedia.this.mediaPlayer = null;
                    }
                }
            }
        });
    }
    /**
     * Only a player that is currently playing is stopped. During the 100 ms gap between clips the
     * player is not playing, so it is left as is.
     */
    public void stopMedia() {
        if(mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;

        }
    }
}
