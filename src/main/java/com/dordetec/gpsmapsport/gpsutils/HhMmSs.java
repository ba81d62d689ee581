package com.dordetec.gpsmapsport.gpsutils;

import android.os.Handler;
import android.os.SystemClock;

import java.util.Locale;

/**
 * Sport stopwatch. It counts elapsed milliseconds while started, ticks the callback once per whole
 * second on the given Handler, and prints as HH:MM:SS.
 */
public class HhMmSs {

    public interface TimeCallback {
        /**
         * Called on every whole second while the watch runs.
         */
        void timePerSecond();

        /**
         * Called right after timePerSecond with the watch and its HH:MM:SS text.
         */
        void timeUpdate(HhMmSs sender, String formatValue);
    }

    private final Handler mHandler;
    private TimeCallback mCallback;
    /**
     * Milliseconds counted up to the last pause (or the initial value).
     */
    private long mAccumulated;
    /**
     * elapsedRealtime when the watch last started; meaningful only while running.
     */
    private long mStartedAt;
    private boolean mRunning;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mRunning) {
                return;
            }
            if (mCallback != null) {
                mCallback.timePerSecond();
                mCallback.timeUpdate(HhMmSs.this, HhMmSs.this.toString());
            }
            scheduleTick();
        }
    };

    /**
     * initTime is the time already run, in milliseconds (a restored sport passes its cached
     * duration).
     */
    public HhMmSs(Handler handler, int initTime) {
        mHandler = handler;
        mAccumulated = initTime;
    }

    public void setCallback(TimeCallback callback) {
        mCallback = callback;
    }

    /**
     * Starts or resumes counting; does nothing while already running.
     */
    public void start() {
        if (mRunning) {
            return;
        }
        mRunning = true;
        mStartedAt = SystemClock.elapsedRealtime();
        scheduleTick();
    }

    /**
     * Stops counting and keeps the time run so far.
     */
    public void pause() {
        if (!mRunning) {
            return;
        }
        mAccumulated += SystemClock.elapsedRealtime() - mStartedAt;
        mRunning = false;
        mHandler.removeCallbacks(mTick);
    }

    /**
     * Stops counting and resets the time to 0.
     */
    public void clear() {
        pause();
        mAccumulated = 0;
    }

    private long getMillis() {
        return mRunning ? mAccumulated + SystemClock.elapsedRealtime() - mStartedAt : mAccumulated;
    }

    /**
     * Whole seconds run.
     */
    public int getS() {
        return (int) (getMillis() / 1000);
    }

    /**
     * Posts the next tick for the moment the next whole second is reached.
     */
    private void scheduleTick() {
        mHandler.removeCallbacks(mTick);
        long delay = 1000 - getMillis() % 1000;
        mHandler.postDelayed(mTick, delay);
    }

    @Override
    public String toString() {
        int s = getS();
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }
}
