/*
 * Rings and vibrates the phone on request and undoes it on stop. A caller sets controlState and
 * posts this Runnable, and run() treats 1 as start and any other value as stop. Start builds a
 * looping player and schedules a task for 300 ms later. That task takes transient audio focus,
 * vibrates, plays, and raises the music stream to its maximum after noting the level to return to.
 * Stop cancels the task if it is still queued, stops vibration, restores the noted level, releases
 * the player and gives up focus.
 */
package com.dordetec.smart.services.phone;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Vibrator;

import com.dordetec.smart.JToApplication;
import com.dordetec.smart.R;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

public class FindPhoneControl implements Runnable {

    private static final String TAG = "FindPhoneControl";
    private MediaPlayer mp;
    private Vibrator vib = (Vibrator) JToApplication.getInstance().getSystemService(Context.VIBRATOR_SERVICE);
    /**
     * Music level restored on stop; it is read in the constructor and refreshed by the start task.
     */
    private int dufMusicVolume;
    public AudioManager audioManager;
    private int controlState;
    private Handler startHandler;
    private Runnable pendingStart;

    public FindPhoneControl() {
        audioManager = (AudioManager) JToApplication.getInstance().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        dufMusicVolume = 0;
        if (null != audioManager) dufMusicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public int getControlState() {
        return controlState;
    }

    public void setControlState(int controlState) {
        this.controlState = controlState;
    }

    private void abandonAudioFocus() {
        if (audioManager != null)
            audioManager.abandonAudioFocus(null);
    }

    private void createMediaPlayer() {
        try {

            mp = MediaPlayer.create(JToApplication.getInstance().getApplicationContext(), R.raw.find);
            mp.setVolume(1.0F, 1.0F);

            mp.setLooping(true);
        } catch (Exception e) {

        }
    }

    @Override
    public void run() {
        if (controlState == 1) {

            try {
                // A repeated start while one is queued or the sound is playing does nothing.
                if (pendingStart != null || (mp != null && mp.isPlaying())) {
                    return;
                }
            } catch (Exception e) {
            }

            createMediaPlayer();
            // Binds to the looper of the thread running run(); the stop branch removes
            // pendingStart from this same Handler.
            startHandler = new Handler();
            pendingStart = new Runnable() {
                @Override
                public void run() {
                    pendingStart = null;
                    audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

                    vib.vibrate(new long[]{2000, 1000, 2000, 1000}, 1);
                    try {
                        // createMediaPlayer swallows its errors, so mp may still be null here, and
                        // one more attempt is made.
                        if (mp == null) {
                            createMediaPlayer();
                        }
                        mp.start();
                    } catch (Exception e) {
                        JToLog.e(TAG, "查找手机播放声音失败 " + e);
                    }
                    // With max 15, a saved 7 is replaced by the current level, while a saved 15 is
                    // replaced only if the current level is below 15.
                    if (dufMusicVolume != audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)) {
                        dufMusicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    } else {
                        if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) < audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)) {
                            dufMusicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                        }
                    }
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
                }
            };
            startHandler.postDelayed(pendingStart, 300);


        } else {
            if (pendingStart != null) {
                startHandler.removeCallbacks(pendingStart);
                pendingStart = null;
            }
            vib.cancel();

            try {
                // A saved level equal to the maximum is not written back, only refreshed;
                // otherwise, for example, a saved 7 takes the stream from 15 back to 7.
                if (dufMusicVolume == audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)) {
                    dufMusicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                } else {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, dufMusicVolume, 0);
                }
                mp.stop();
                mp.release();
                abandonAudioFocus();
            } catch (Exception e) {

            }

        }
        JToLog.d(TAG, "发现手机" + controlState);
    }
}
