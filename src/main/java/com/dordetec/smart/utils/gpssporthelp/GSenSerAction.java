/*
 * Auto-pauses and resumes a sport session from the motion sensor. Each add() call checks whether
 * the wrapped sensor reports stillness. When motion returns it resumes the presenter from status
 * 1, unless the user paused. When the SPORTAUTOPAUSE preference is on, it pauses after more than
 * 15 consecutive still calls. start() and restart() reset the stillness counter, and onDestroy()
 * closes the sensor.
 */
package com.dordetec.smart.utils.gpssporthelp;

import android.content.Context;

import com.dordetec.commonlib.utils.SPUtils;
import com.dordetec.smart.mvp.presenter.GoSportPresenter;

public class GSenSerAction extends  EmptyAction {

    public AccSensorWrapper accSensorWrapper;
    /**
     * Consecutive still readings seen by add(); reset on any motion, on start() or restart(), and
     * after an auto-pause.
     */
    private int count = 0;
    public GoSportPresenter goSportPresenter;
    public int sportStatus;

    public GSenSerAction(Context service, GoSportPresenter goSportPresenter) {
        accSensorWrapper = new AccSensorWrapper(service);
        this.goSportPresenter = goSportPresenter;
    }

    public void add() {
        // Motion clears the run of still readings first, so short stops never add up toward a
        // pause.
        if (!accSensorWrapper.isMotionless()) {
            count = 0;
            if (goSportPresenter.getGoSportModel().sportStatus.getValue() == null)
                return;
            sportStatus = goSportPresenter.getGoSportModel().sportStatus.getValue();
            if (!goSportPresenter.getIsUserPause()) {
                if (goSportPresenter.getGoSportModel().sportStatus.getValue() == null || sportStatus == 1) {
                    goSportPresenter.restart();
                }
            }
        } else {
            if (goSportPresenter.getGoSportModel().sportStatus.getValue() != null) {
                sportStatus = goSportPresenter.getGoSportModel().sportStatus.getValue();
            }
            if (goSportPresenter.getGoSportModel().sportStatus.getValue() != null && sportStatus != 1) {
                boolean isAutoPause = SPUtils.getBoolean("SPORTAUTOPAUSE", false);
                if (isAutoPause) {
                    //加速度连续多次没有变化，直接自动暂停
                    count++;
                    // Example: the 16th consecutive still call makes count 16, triggers pause()
                    // and resets count to 0; while status is 1, still calls neither count nor
                    // reset.
                    if (count > 15) {
                        count = 0;
                        goSportPresenter.pause();
                    }
                }
            }
        }
    }

    @Override
    public void restart() {
        count = 0;
    }

    @Override
    public void stop() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void start() {
        count = 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁加速度传感器
        if (accSensorWrapper != null) {
            accSensorWrapper.close();
        }
    }
}
