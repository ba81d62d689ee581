package com.dordetec.smart.utils.gpssporthelp;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Counts steps from the accelerometer, for phones whose step sensors give nothing. Each step is a
 * peak of the smoothed acceleration magnitude that rises at least MIN_PEAK_RISE above the lowest
 * value since the previous step, at least MIN_STEP_INTERVAL after it (by the sensor's event
 * times). The callback gets the total counted since registerStep, not the increment.
 */
public class StepSensorAcceleration implements SensorEventListener {

    /**
     * Minimum rise from valley to peak, in m/s², for a peak to count as a step.
     */
    private static final float MIN_PEAK_RISE = 2.0f;

    /**
     * A person takes at most about four steps a second, so closer peaks are jitter.
     */
    private static final long MIN_STEP_INTERVAL = 250;

    /**
     * Weight of a new reading in the smoothed magnitude; lower means smoother.
     */
    private static final float SMOOTHING = 0.4f;

    private final Context context;
    private final StepCallBack stepCallBack;
    private SensorManager sensorManager;

    private int stepCount;
    private float smoothed;
    private float previous;
    private float valley;
    private boolean rising;
    private boolean started;
    /**
     * Event time of the last step, in ms.
     */
    private long lastStepTime;

    public StepSensorAcceleration(Context context, StepCallBack stepCallBack) {
        this.context = context;
        this.stepCallBack = stepCallBack;
    }

    /**
     * Starts counting from 0. Without an accelerometer nothing is counted.
     */
    public void registerStep() {
        stepCount = 0;
        started = false;
        lastStepTime = -MIN_STEP_INTERVAL;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager == null) {
            return;
        }
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer == null) {
            return;
        }
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
    }

    public void unregisterStep() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        float magnitude = (float) Math.sqrt(x * x + y * y + z * z);
        if (!started) {
            started = true;
            smoothed = magnitude;
            previous = magnitude;
            valley = magnitude;
            return;
        }
        smoothed = smoothed + SMOOTHING * (magnitude - smoothed);
        // valley is the lowest value since the last step, so small dips on the way up do not
        // shorten the rise of the coming peak.
        if (smoothed < valley) {
            valley = smoothed;
        }
        if (smoothed > previous) {
            rising = true;
        } else if (smoothed < previous && rising) {
            // The curve turned downwards: the last value was a peak.
            rising = false;
            long now = event.timestamp / 1000000L;
            if (previous - valley >= MIN_PEAK_RISE && now - lastStepTime >= MIN_STEP_INTERVAL) {
                lastStepTime = now;
                stepCount++;
                // The next step has to fall from this peak and rise again.
                valley = previous;
                stepCallBack.Step(stepCount);
            }
        }
        previous = smoothed;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
