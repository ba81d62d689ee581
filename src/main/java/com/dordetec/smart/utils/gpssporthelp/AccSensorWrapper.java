/*
 * Registers for accelerometer updates at construction and keeps a bit history of whether each
 * reading's magnitude differed from gravity by more than 1 m/s², so isMotionless can report a
 * still device. close() must be called to unregister the listener.
 */
package com.dordetec.smart.utils.gpssporthelp;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.io.Closeable;

public class AccSensorWrapper implements SensorEventListener, Closeable {
    public static final int MAX = -1;
    private final SensorManager mSensorManager;
    private final Sensor mAccSener;

    private boolean registerSuccess = false;
    private long lastSensorChangedTime = -1;

    private float x, y, z;
    private int flag = 0;

    public AccSensorWrapper(Context context) {
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        mAccSener = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (mAccSener != null) {
            // registerSuccess stays false when the device has no accelerometer or registration
            // fails, which makes isMotionless always false.
            registerSuccess = mSensorManager.registerListener(this, mAccSener, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void close() {
        mSensorManager.unregisterListener(this);
    }

    public boolean isMotionless() {
        // True only when registration worked, a reading arrived within the last 10 s and flag is
        // zero; since MAX is -1 the mask keeps every bit, so none of the last 32 readings, or all
        // readings so far if fewer, counted as movement.
        return (lastSensorChangedTime != -1
                && (System.currentTimeMillis() - lastSensorChangedTime) <= 10 * 1000
                && ((flag & MAX) == 0))
                && registerSuccess;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            x = event.values[0];
            y = event.values[1];
            z = event.values[2];

            // Magnitude minus gravity: a device at rest reads about 9.8, giving a score near 0,
            // while a magnitude of 11.5 gives about 1.7 and counts as movement.
            double score = Math.sqrt(x * x + y * y + z * z) - SensorManager.GRAVITY_EARTH;
            // 1g = 9.8 m/s2
            boolean move = Math.abs(score) > 1;

            // Shifts the newest result into bit 0; results older than 32 readings drop off the top
            // of the int.
            flag = flag << 1 | (move ? 1 : 0);
            lastSensorChangedTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

}
