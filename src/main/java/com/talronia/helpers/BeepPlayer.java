/*
 * Plays the bundled beep.wav asset on the music stream, looping, until stopBeep releases it.
 * playBeep first raises the music stream to its maximum volume, then creates and prepares one
 * MediaPlayer asynchronously, and playback starts in the prepared callback. stopBeep stops and
 * releases that player and clears the field, so the next playBeep builds a new one.
 */
package com.talronia.helpers;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

public class BeepPlayer {

    private Context context;
    private MediaPlayer player;

    public BeepPlayer(Context context) {
        this.context = context;
    }

    private void setMaxVolume(Context context) {
        AudioManager meng = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        assert meng != null;
        int volume = meng.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        meng.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
    }

    public void playBeep() {
        setMaxVolume(context);
        try {
            // While a player exists, repeated calls only reset the volume; they neither restart
            // nor stack playback.
            if (player == null) {
                player = new MediaPlayer();
                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                AssetFileDescriptor assertAudioDescp = context.getAssets().openFd("beep.wav");
                player.setDataSource(assertAudioDescp.getFileDescriptor(), assertAudioDescp.getStartOffset(), assertAudioDescp.getLength());
                assertAudioDescp.close();
                player.prepareAsync();
                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        player.setVolume(1.0f, 1.0f);
                        player.setLooping(true);
                        player.start();
                    }
                });
            }
        } catch (Exception ex) {
            // A failure opening the asset or setting the data source is only logged, and no sound
            // plays.
            com.b.common.log.Logger.error(ex.getMessage());
        }
    }

    public void stopBeep() {
        try {
            if (player != null) {
                try {
                    player.stop();
                } finally {
                    player.release();
                    player = null;
                }
            }
        } catch (Exception ignored) {
        }
    }
}
