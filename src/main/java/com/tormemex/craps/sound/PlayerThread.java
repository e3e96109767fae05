/*
 * Plays one raw sound per call on a newly started thread. The thread creates a MediaPlayer, starts
 * it once prepared, and resets and releases it on completion. soundid, mContext and mediaPlayer
 * are instance fields shared by every call. A second call made before an earlier thread runs
 * therefore changes the resource and context that thread reads.
 */
package com.tormemex.craps.sound;

import android.content.Context;
import android.media.MediaPlayer;

public class PlayerThread {

    private MediaPlayer mediaPlayer;
    private int soundid;
    private Context mContext;

    public PlayerThread(){
    }

    public void playSound(Context ctx, int soundID){

        // The Runnable reads these fields when the thread actually runs, not the arguments as they
        // were at call time.
        soundid = soundID;
        mContext = ctx;
        Thread mThread = new Thread(new Runnable() {
            @Override
            public void run() {

                // code here to play sound on new thread
                mediaPlayer = MediaPlayer.create(mContext, soundid);
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaplayer) {
                        mediaPlayer.start();
                    }
                });
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.reset();
                        mp.release();
                        // Clears the shared field so it no longer refers to the released player.
                        mediaPlayer = null;

                    }
                });

            }
        });
        mThread.start();
    }
}
