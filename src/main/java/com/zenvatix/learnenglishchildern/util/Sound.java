package com.zenvatix.learnenglishchildern.util;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays one raw sound at a time: each new sound releases the player of the one before.
 */
public class Sound {

    private final Context context;
    private MediaPlayer mediaPlayer;

    public Sound(Context context) {
        this.context = context;
    }

    public void playSound(int resId) {
        if (mediaPlayer != null)
            mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(context, resId);
        if (mediaPlayer != null)
            mediaPlayer.start();
    }
}
