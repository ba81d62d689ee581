/*
 * Reads and adjusts the music stream volume and can register for the system's volume-changed
 * broadcast. The constructor stores the stream maximum in a static field shared by every instance,
 * and getVolumeNum uses it to turn a level into a percentage. unregisterReceiver acts only after
 * registerReceiver has set mRegistered, and on success it also clears the listener.
 */
package com.dordetec.smart.services.phone;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.ixmelia.jtofitsdk.utils.log.JToLog;

import java.lang.ref.WeakReference;

public class VolumeChangeObserver {
    private Context mContext;
    private AudioManager mAudioManager;
    private VolumeChangeListener mVolumeChangeListener;
    private static final String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";
    private static final String EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";

    /**
     * Static, so getVolumeNum uses the maximum from whichever observer was constructed last.
     */
    private static int max;
    private int current;
    private VolumeBroadcastReceiver mVolumeBroadcastReceiver;
    private boolean mRegistered = false;

    public VolumeChangeObserver(Context context) {
        this.mContext = context;
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        max = getMaxMusicVolume();
        current = getCurrentMusicVolume();
        JToLog.e("volume", "max=" + max + " current=" + current);
    }

    /**
     * Integer percentage, truncated: with max 15, a level of 7 gives 700 / 15 = 46. An observer
     * must have been constructed first so that max is nonzero.
     */
    public static int getVolumeNum(int current) {
        return current * 100 / max;
    }

    public void adjustVolume(int direction) {
        JToLog.e("volume", "adjustVolume=" + direction);
        // direction is an AudioManager adjust value, and FLAG_SHOW_UI makes the system show its
        // volume panel.
        mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, direction, AudioManager.FLAG_SHOW_UI);
    }

    public int getCurrentMusicVolume() {
        // -1 signals that no AudioManager was obtained or that the read failed.
        int tmpCurrent = -1;
        try {
            if (mAudioManager != null)
                tmpCurrent = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        } catch (Exception e) {

        }
        return tmpCurrent;
    }

    public int getMaxMusicVolume() {
        // Falls back to 15 when the AudioManager is missing or the read fails.
        int tmpMax = 15;
        try {
            if (mAudioManager != null) tmpMax = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        } catch (Exception e) {

        }
        return tmpMax;
    }

    public VolumeChangeListener getVolumeChangeListener() {
        return mVolumeChangeListener;
    }

    public void registerReceiver() {
        mVolumeBroadcastReceiver = new VolumeBroadcastReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(VOLUME_CHANGED_ACTION);
        mContext.registerReceiver(mVolumeBroadcastReceiver, filter);
        mRegistered = true;
    }

    public void setVolumeChangeListener(VolumeChangeListener volumeChangeListener) {
        mVolumeChangeListener = volumeChangeListener;
    }

    public void unregisterReceiver() {
        // Unregistering a receiver that is not registered throws, so the flag guards the call; a
        // throw is still caught, and the flag then stays true.
        if (mRegistered) {
            try {
                mContext.unregisterReceiver(mVolumeBroadcastReceiver);
                mVolumeChangeListener = null;
                mRegistered = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public interface VolumeChangeListener {
        void onVolumeChanged(int volume);
    }

    public static class VolumeBroadcastReceiver extends BroadcastReceiver {
        /**
         * Weak, so the registered receiver does not keep the observer alive once it is dropped.
         */
        private WeakReference<VolumeChangeObserver> mObserverWeakReference;

        public VolumeBroadcastReceiver(VolumeChangeObserver observer) {
            mObserverWeakReference = new WeakReference<>(observer);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
        }

        private void volumeAction(Context context, Intent intent) {
        }
    }
}
