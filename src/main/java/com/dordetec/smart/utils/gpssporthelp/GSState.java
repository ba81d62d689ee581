/*
 * Coordinates one GPS workout: a per-second HhMmSs timer plus a map of sub-actions (sensor, GPS,
 * steps, heart rate) that receive each lifecycle call in turn. setState must come first, since it
 * creates the timer and actions and stores the presenter that nearly every other method reads.
 * Each timer tick feeds the sensor action, every 30 ticks records a step point and a pace point,
 * and about once a minute it logs, re-caches restore data and refreshes the notification. While
 * Bluetooth is connected, every tick sends the totals to the device. Actions report distance back
 * through setDistance, which updates the shared DevMixSportTB, its speed and the per-kilometre
 * pace.
 */
package com.dordetec.smart.utils.gpssporthelp;

import android.os.Handler;

import com.dordetec.gpsmapsport.gpsutils.HhMmSs;
import com.dordetec.smart.JToApplication;
import com.dordetec.smart.bean.SportType;
import com.dordetec.smart.bluetooth.JToBlueTools;
import com.dordetec.smart.mvp.presenter.GoSportPresenter;
import com.dordetec.smart.room.table.DevMixSportTB;
import com.dordetec.smart.room.table.GpsStepInfoPointTb;
import com.dordetec.smart.services.MRManager;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SPORTMULTI;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

import java.util.HashMap;
import java.util.List;

/**
 * gps sport state
 */
public class GSState implements IGSState, HhMmSs.TimeCallback {
    public static String GSENSER_ACTION = "GSENSER_ACTION";
    public static String GPS_ACTION = "GPS_ACTION";
    public static String HEART_RATE_ACTION = "HEART_RATE_ACTION";
    public static String STEP_ACTION = "STEP_ACTION";
    /**
     * Created once on first send and reused, so only its fields change from tick to tick.
     */
    public JTo_DATA_TYPE_SPORTMULTI jToDataTypeSportMulti;
    private final String TAG = "GSState";
    private GoSportPresenter goSportPresenter;
    /**
     * Next distance in metres at which setDistance records a pace point; it grows by 1000 each
     * time it is passed.
     */
    public int TheThousand = 1000;

    /**
     * Keyed by the *_ACTION names; lifecycle calls go to every entry in HashMap iteration order.
     */
    public HashMap<String, IGSState> actions = new HashMap<>();
    /**
     * Handler() binds to the creating thread's Looper, so this object must be built on a thread
     * that has one; the timer is given this handler.
     */
    private Handler mHandler = new Handler();
    private HhMmSs hhmmss;
    private SportType sportType;


    public GSState() {

    }

    @Override
    public void start() {
        // The timer starts before the actions; before setState there is no timer and only the
        // actions are started.
        if (hhmmss != null) {
            hhmmss.start();
        }
        for (IGSState action : actions.values()) {
            action.start();
        }
    }

    @Override
    public void stop() {
        for (IGSState action : actions.values()) {
            action.stop();
        }
        // stop calls clear() on the timer, whereas pause only pauses it so that restart can start
        // the same timer again.
        if (hhmmss != null)
            hhmmss.clear();
    }

    @Override
    public void pause() {
        if (hhmmss != null)
            hhmmss.pause();
        for (IGSState action : actions.values()) {
            action.pause();
        }

    }

    @Override
    public void restart() {
        if (hhmmss != null)
            hhmmss.start();
        for (IGSState action : actions.values()) {
            action.restart();
        }

    }

    @Override
    public void addAction(String actionID) {
        // Only GSENSER_ACTION is created here, with onCreate called before it is stored; any other
        // ID, or one already present, is ignored.
        if (!hasSport(actionID)) {
            if (GSENSER_ACTION.equals(actionID)) {
                IGSState state = new GSenSerAction(JToApplication.getInstance(), goSportPresenter);
                state.onCreate();
                actions.put(GSENSER_ACTION, state);
            }
        }

    }

    @Override
    public void removeAction(String actionID) {
        // onDestroy runs on the action before its entry is removed; an ID that is not present does
        // nothing.
        if (hasSport(actionID)) {
            IGSState action = getAction(actionID);
            action.onDestroy();
            actions.remove(actionID);
        }

    }

    @Override
    public boolean hasSport(String sportID) {
        IGSState action = actions.get(sportID);
        return action != null;
    }

    @Override
    public void onDestroy() {
        for (IGSState action : actions.values()) {
            action.onDestroy();
        }
        if (hhmmss != null) {
            hhmmss.pause();
            hhmmss.clear();
        }
    }

    @Override
    public void onCreate() {
        for (IGSState action : actions.values()) {
            action.onCreate();
        }
    }

    /**
     * Unchecked cast to whatever type the caller assigns to; a mismatch fails with
     * ClassCastException at that assignment, and a missing ID returns null.
     */
    public <V extends IGSState> V getAction(String sportID) {
        IGSState iGSState = actions.get(sportID);
        return (V) iGSState;
    }

    public GSState setState(GoSportPresenter goSportPresenter, SportType sportType, int initTime) {
        this.goSportPresenter = goSportPresenter;
        // A new timer replaces any previous one and starts from initTime; LiveData's setValue
        // below must run on the main thread.
        hhmmss = new HhMmSs(mHandler, initTime);
        hhmmss.setCallback(this);
        goSportPresenter.getGoSportModel().showTime.setValue(hhmmss);

        // These actions are stored without onCreate, which the caller's onCreate() then reaches.
        // GPS_ACTION is always registered here, so step-based distance is ignored by setDistance
        // unless the GPS action is removed.
        actions.put(GSENSER_ACTION, new GSenSerAction(JToApplication.getInstance(), goSportPresenter));//传感器 --->暂停和继续
        actions.put(GPS_ACTION, new GpsAction(JToApplication.getInstance(), goSportPresenter, this));
        actions.put(STEP_ACTION, new StepAction(JToApplication.getInstance(), this.goSportPresenter, this));//步数
        actions.put(HEART_RATE_ACTION, new HeartRateAction(JToApplication.getInstance(), goSportPresenter, this));
        this.sportType = sportType;
        return this;
    }

    public int count = 0;
    public int count60 = 60;

    @Override
    public void timePerSecond() {
        // Gives the sensor action one add() per second when it is registered.
        if (getAction(GSENSER_ACTION) != null)
            ((GSenSerAction) getAction(GSENSER_ACTION)).add();

        count++;
        // Every 30 ticks a step point and then a pace point are recorded.
        if (count >= 30) {
            count = 0;
            processStep();
            cPace();
        }

        // The post-increment compares the old value: starting at 60, the first tick sees 60 and is
        // skipped, the second sees 61 and fires; after the reset to 0 it fires every 62 ticks.
        if (count60++ > 60) {
            count60 = 0;
            JToLog.e(TAG, "gps 每分钟心跳打印");
            JToLog.e(TAG, "概要:" + goSportPresenter.getGoSportModel().devMixSportMutableLiveData.getValue()); //概要
            JToLog.e(TAG, "步数信息:" + goSportPresenter.getGoSportModel().getStepInfos());
            JToLog.e(TAG, "配速信息:" + goSportPresenter.getGoSportModel().getPaceInfos());
            JToLog.e(TAG, "步数:" + goSportPresenter.getGoSportModel().pointList.getValue());
            if (goSportPresenter.getGoSportModel().mGpsSportRestoreManager != null) {
                // The old restore snapshot is deleted before a new one is cached, so the restore
                // data follows the latest state.
                goSportPresenter.getGoSportModel().mGpsSportRestoreManager.deleteData();
                goSportPresenter.getGoSportModel().mGpsSportRestoreManager.cacheData();
            }


            // MRManager.doWorkOnce runs only when the stored connection status equals 2.
            if ((CEBlueSharedPreference.getInstance().getConnectStatus()
                    == 2)) {
                MRManager.getInstance().doWorkOnce();
            }

            goSportPresenter.updateNotification();

            if (getAction(GPS_ACTION) != null)
                ((GpsAction) getAction(GPS_ACTION)).getLastestLoc();
        }

        // Sent on every tick while connected, not only once a minute.
        if (JToBlueTools.isConnectOk())
            sendBlueTooth();
    }

    private void sendBlueTooth() {
        if (jToDataTypeSportMulti == null)
            jToDataTypeSportMulti = new JTo_DATA_TYPE_SPORTMULTI();

        // Sub-command 5 carries the current steps, distance, calories and the timer's seconds; it
        // expects the DevMixSportTB value and showTime to be set.
        jToDataTypeSportMulti.setSubCMD(5);
        jToDataTypeSportMulti.setSteps(goSportPresenter.getGoSportModel().devMixSportMutableLiveData.getValue().getSteps());
        jToDataTypeSportMulti.setDistance(goSportPresenter.getGoSportModel().devMixSportMutableLiveData.getValue().getDistance());
        jToDataTypeSportMulti.setCalorie(goSportPresenter.getGoSportModel().devMixSportMutableLiveData.getValue().getCalorie());
        jToDataTypeSportMulti.setDuration(goSportPresenter.getGoSportModel().showTime.getValue().getS());//每秒同步时长

        JToBlueTools.sendSportMulti(jToDataTypeSportMulti);
    }

    @Override
    public void timeUpdate(HhMmSs sender, String formatValue) {
        // postValue, unlike setValue, may be called off the main thread and delivers the value
        // there later.
        goSportPresenter.getGoSportModel().showTime.postValue(sender);
    }

    //平均步数 ～～ 每30秒、步频～～ 每30秒、配速～～ 每1000米
    public IGSState getProcessUtils() {
        return this;
    }

    // region 配速
    private synchronized void cPace() {
        // Skipped while paused and while no distance has been recorded yet.
        if (goSportPresenter.isPause()) {
            return;
        }
        if (goSportPresenter.getGoSportModel().devMixSportMutableLiveData.getValue() == null
                || goSportPresenter.getGoSportModel().devMixSportMutableLiveData.getValue().getDistance() <= 0) {
            return;
        }
        List<GpsStepInfoPointTb> paceInfos = goSportPresenter.getPaceInfos();
        if (paceInfos == null)
            return;
        // A type-2 point holding the current total distance; its pace is distance difference over
        // time difference to the previous point, e.g. 1000 m more over 300 time units gives 3.33.
        // A zero pace removes the new point again, and with equal times the point stays without a
        // pace.
        GpsStepInfoPointTb pointTb = GpsStepInfoPointTb.getDefault();
        pointTb.setDevMac(CEBlueSharedPreference.getInstance().getDevAddress());
        pointTb.setBleName(CEBlueSharedPreference.getInstance().getDeviceName());
        pointTb.setType(2);
        pointTb.setDistance(goSportPresenter.getGoSportModel().devMixSportMutableLiveData.getValue().getDistance());
        paceInfos.add(pointTb);
        if (paceInfos.size() > 1) {
            GpsStepInfoPointTb point1 = paceInfos.get(paceInfos.size() - 1);
            GpsStepInfoPointTb point2 = paceInfos.get(paceInfos.size() - 2);
            if (point1.getTime() - point2.getTime() > 0) {
                float space = (point1.getDistance() - point2.getDistance()) * 1f;
                float f = space / (point1.getTime() - point2.getTime());
                if (f != 0)
                    point1.setPace(f);
                else {
                    // 异常数据，删除
                    paceInfos.remove(point1);
                }
            }
        }
    }
    // endregion

    // region 距离
    public void setDistance(IGSState actionState, int meter) {
        // Only GPS updates count, or step updates when no GPS action is registered.
        boolean isSetupGPS = isDistanceUserful(actionState);
        if (!isSetupGPS)
            return;
        DevMixSportTB data = goSportPresenter.getGoSportModel().devMixSportMutableLiveData.getValue();

        // GPS passes an increment that is added, while the step action passes a running total that
        // replaces the distance.
        if (actionState instanceof GpsAction) {
            data.setDistance(data.getDistance() + meter);
        } else {
            data.setDistance(meter);
        }
        // Speed is total metres over elapsed seconds, e.g. 1500 m after 600 s gives 2.5; skipped
        // at 0 s so there is no division by zero.
        if (hhmmss.getS() != 0) {
            JToLog.d(TAG, "gpsshow distance = " + meter + " time=" + hhmmss.getS());
            float sum = data.getDistance() * 1f;
            float time = hhmmss.getS();
            float speed = sum / time;
            data.setSpeed(speed);
        }

        goSportPresenter.getGoSportModel().devMixSportMutableLiveData.postValue(data);
        // The threshold rises by only 1000 per call: a jump from 900 to 2500 m moves it to 2000,
        // so the next call records another pace point.
        if (data.getDistance() > TheThousand) {
            this.TheThousand += 1000;
            cPace();
        }
    }

    private boolean isDistanceUserful(IGSState actionState) {
        if (actionState instanceof GpsAction) {
            return true;
        }
        if (actionState instanceof StepAction) {
            if (!hasSport(GPS_ACTION)) {
                return true;
            }
        }
        return false;
    }
    // endregion

    // region 步数
    private void processStep() {
        // Skipped while paused and when no sport summary exists yet.
        if (goSportPresenter.isPause()) {
            return;
        }
        if (goSportPresenter.getGoSportModel().devMixSportMutableLiveData.getValue() == null)
            return;
        // A type-1 point with the current total steps and distance, appended to the step list
        // before cadence is worked out.
        GpsStepInfoPointTb pointTb = GpsStepInfoPointTb.getDefault();
        pointTb.setDevMac(CEBlueSharedPreference.getInstance().getDevAddress());
        pointTb.setBleName(CEBlueSharedPreference.getInstance().getDeviceName());
        pointTb.setType(1);
        pointTb.setStep(goSportPresenter.getGoSportModel().devMixSportMutableLiveData.getValue().getSteps());
        if (goSportPresenter.getGoSportModel().devMixSportMutableLiveData.getValue() != null) {
            pointTb.setDistance(goSportPresenter.getGoSportModel().devMixSportMutableLiveData.getValue().getDistance());
        }
        goSportPresenter.getStepInfos().add(pointTb);
        cCadence();
    }

    private void cCadence() {
        List<GpsStepInfoPointTb> stepInfos = goSportPresenter.getStepInfos();
        // Needs two points: cadence is step difference over time difference and stride is distance
        // difference over step difference, e.g. 1200→1260 steps and 900→945 m give a stride of
        // 0.75.
        if (stepInfos.size() > 1) {
            GpsStepInfoPointTb point1 = stepInfos.get(stepInfos.size() - 1);
            GpsStepInfoPointTb point2 = stepInfos.get(stepInfos.size() - 2);
            if (point1.getTime() - point2.getTime() > 0) {
                float f = (point1.getStep() - point2.getStep()) * 1f;
                point1.setCadence(f / (point1.getTime() - point2.getTime()));
            }
            if ((point1.getStep() - point2.getStep()) > 0) {
                float f = (point1.getDistance() - point2.getDistance()) * 1f;
                point1.setStride(f / (point1.getStep() - point2.getStep()));
            }
        }
    }
    // endregion

    // region 卡路里
    public void setCalorie() {
        // Total metres times K times profile weight, truncated to int: 2000 m at 50 kg gives 50 ×
        // 2000 × 1.36 = 136 000.
        DevMixSportTB data = goSportPresenter.getGoSportModel().devMixSportMutableLiveData.getValue();
        int value = data.getDistance();

        double cal = CalorieUtil.distance2Calories(value, K);
        data.setCalorie((int) cal);
        goSportPresenter.getGoSportModel().devMixSportMutableLiveData.postValue(data);

    }

    /**
     * Factor of about 1.36 that setCalorie passes to distance2Calories.
     */
    public double K = 1.3600000143051147;

    // endregion


}
