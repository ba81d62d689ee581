/*
 * Counts steps during a sport session and publishes them through the presenter's live data.
 * Starting registers this listener with the platform step detector and step counter sensors and
 * also creates a StepSensorAcceleration whose callback stores its count in speedNum. Each step
 * counter reading becomes an increment that is added to nowBuSu, converted to a distance and
 * passed to gsState, unless the presenter reports a pause. Every sensor event and acceleration
 * callback posts a record whose steps come from nowBuSu, or from speedNum while nowBuSu is zero or
 * less.
 */
package com.dordetec.smart.utils.gpssporthelp;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

import com.dordetec.smart.mvp.presenter.GoSportPresenter;
import com.dordetec.smart.room.table.DevMixSportTB;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

public class StepAction extends EmptyAction implements SensorEventListener {

    public SensorManager sensorManager;

    public int stepSensorType;

    public Context service;

    public GoSportPresenter goSportPresenter;

    public GSState gsState;
    private final String TAG = "StepAction";
    /**
     * Seeds nowBuSu from the steps already in the live data, so counting continues from the shown
     * value; with no value set it stays 0.
     */
    public StepAction(Context service, GoSportPresenter goSportPresenter, GSState gsState) {
        this.service = service;
        this.goSportPresenter = goSportPresenter;
        this.gsState = gsState;
        if (goSportPresenter.getGoSportModel().devMixSportMutableLiveData.getValue() != null) {
            nowBuSu = goSportPresenter.getGoSportModel().devMixSportMutableLiveData.getValue().getSteps();
        }
    }

    /**
     * The first counter reading is only stored as a baseline in hasStepCount, because the counter
     * value is cumulative.
     */
    public boolean hasRecord = false;
    public int hasStepCount = 0;
    /**
     * Steps since the baseline at the previous counter event, so each new event yields only its
     * own increment.
     */
    public int previousStepCount = 0;
    public int nowBuSu;
    public double distance;
    /**
     * Latest count from the acceleration callback, used as steps only while nowBuSu is zero or
     * less.
     */
    public int speedNum;

    public StepSensorAcceleration stepSensorAcceleration;

    private void addCountStepListener() {
        Sensor detectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
        Sensor countSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (countSensor != null) {
            // stepSensorType is set only when a counter exists; otherwise onSensorChanged never
            // adds steps, and it ignores detector events either way.
            stepSensorType = Sensor.TYPE_STEP_COUNTER;
            sensorManager.registerListener(this, countSensor, SensorManager.SENSOR_DELAY_FASTEST);
        }

        if (sensorManager.registerListener(this, detectorSensor, SensorManager.SENSOR_DELAY_GAME)) {
            JToLog.i(TAG,"计步传感器Detector可用！");
        } else if (sensorManager.registerListener(this, countSensor, SensorManager.SENSOR_DELAY_GAME)) {
            JToLog.i(TAG,"计步传感器Counter可用！");
        } else {
            JToLog.i(TAG,"计步传感器不可用！");
        }
    }

    private DevMixSportTB getMixSport() {

        DevMixSportTB mixSportTB = goSportPresenter.getGoSportModel().devMixSportMutableLiveData.getValue();
        if (mixSportTB == null) {
            mixSportTB = new DevMixSportTB();
        }
        // Example: nowBuSu 0 with speedNum 12 posts 12 steps; nowBuSu 30 posts 30 whatever
        // speedNum holds.
        if (nowBuSu <=0) {
            mixSportTB.setSteps(speedNum);
        } else {
            mixSportTB.setSteps(nowBuSu);
        }

        return mixSportTB;
    }


    @Override
    public void onCreate() {

    }

    @Override
    public void start() {
        startStepDetector();
    }

    @Override
    public void stop() {
        stopStepDetctor();
    }

    @Override
    public void pause() {

    }

    @Override
    public void restart() {

    }

    @Override
    public void onDestroy() {

    }

    private void startStepDetector() {
        if (sensorManager != null) {
            sensorManager = null;
        }
        sensorManager = (SensorManager)service.getSystemService(Context.SENSOR_SERVICE);
        addCountStepListener();

        try {
            if (stepSensorAcceleration != null) {
                stepSensorAcceleration = null;
            }
            stepSensorAcceleration = new StepSensorAcceleration(service,new StepCallBack() {
                @Override
                public void Step(int stepNum) {
                    Log.i("加速传感器类型", "stepNum=" + stepNum);
                    Log.i("计步传感器类型", "nowBuSu=" + nowBuSu);
                    speedNum  = stepNum;
                    updateNotification();
                }
            });
            stepSensorAcceleration.registerStep();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopStepDetctor() {

        if (sensorManager != null) {
            // Removes this listener from every sensor it was registered with.
            sensorManager.unregisterListener(this);
        }

        if (stepSensorAcceleration != null) {
            stepSensorAcceleration.unregisterStep();
        }
    }
    private void updateNotification() {
        goSportPresenter.getGoSportModel().devMixSportMutableLiveData.postValue(getMixSport());
    }


    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public double getDistance() {
        return distance;
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (stepSensorType == Sensor.TYPE_STEP_COUNTER
                && sensorEvent.sensor != null && sensorEvent.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            // 获取从开机至今所有的步数（float型）
            int count = (int) sensorEvent.values[0];
            // Example: baseline 1000, then readings 1005 and 1008 give thisStepCount 5 and 8 and
            // increments 5 and 3.
            if (!hasRecord) {
                hasRecord = true;
                hasStepCount = count;
            } else {
                // 自首次记录以来的步数
                int thisStepCount = count - hasStepCount;
                // 与上一次传感器回调相比新增的步数
                int currentSteps = thisStepCount - previousStepCount;

                // While paused the increment is dropped, but previousStepCount still advances
                // below, so steps taken during a pause are never added later.
                if (service != null && !goSportPresenter.isPause()) {
                    nowBuSu += currentSteps;
                    // Distance is recomputed from the whole running total, not from the increment.
                    distance = CalorieUtil.step2distance(nowBuSu);
                    gsState.setDistance(this, (int) distance);
                }

                previousStepCount = thisStepCount;
            }
        }
        // Runs for every event, including those skipped above, so the latest record is posted each
        // time.
        updateNotification();
    }
}
