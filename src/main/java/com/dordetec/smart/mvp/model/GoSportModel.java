/*
 * Holds the live state of a GPS workout in progress and saves it when the workout ends. LiveData
 * fields pass the sport type, elapsed time, status, summary record, location, track points and a
 * stop signal to observers, while step and pace samples are kept in plain lists. Pause, restart
 * and stop each post a status code, call the IGSState given through setIGSState, and speak a voice
 * prompt; iGSState and the restore manager must both be set first. Ending a workout saves step,
 * pace, summary and track data only when the summary distance is above 100. It then stops the
 * workout and deletes the cached restore data.
 */
package com.dordetec.smart.mvp.model;

import android.app.Application;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.utils.ArithUtil;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.gpsmapsport.gpsutils.HhMmSs;
import com.dordetec.gpsmapsport.loc.PointData;
import com.dordetec.smart.bean.SportType;
import com.dordetec.smart.mvp.model.base.BaseModel;
import com.dordetec.smart.mvp.model.interfaces.IBaseGoSportModel;
import com.dordetec.smart.room.manager.DataManagerFactory;
import com.dordetec.smart.room.table.DevMixSportTB;
import com.dordetec.smart.room.table.GpsPointTb;
import com.dordetec.smart.room.table.GpsStepInfoPointTb;
import com.dordetec.smart.utils.gpssporthelp.GSState;
import com.dordetec.smart.utils.gpssporthelp.GpsSportRestoreManager;
import com.dordetec.smart.utils.gpssporthelp.IGSState;
import com.dordetec.smart.utils.voice.SportSpeak;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;

import java.util.ArrayList;

/**
 * 运动 中
 */

public class GoSportModel extends BaseModel implements IBaseGoSportModel {
    public MutableLiveData<SportType> sportType = new MutableLiveData<>();
    public MutableLiveData<HhMmSs> showTime = new MutableLiveData<>();
    /**
     * Codes posted by this class: 0 on restart, 1 on pause, 2 on stop.
     */
    public MutableLiveData<Integer> sportStatus = new MutableLiveData<>();
    /**
     * 公共 视图 部分关联的混合数据
     */
    public MutableLiveData<DevMixSportTB> devMixSportMutableLiveData = new MutableLiveData<>();
    /**
     * 地图 位置改变 的数据
     */
    public MutableLiveData<Location> locationMutableLiveData = new MutableLiveData<>();
    /**
     * 用于记录地图 点 的集合
     */
    public MutableLiveData<ArrayList<PointData>> pointList = new MutableLiveData<>();
    /**
     * 用于结束 运动，更新地图数据
     */
    public MutableLiveData<Boolean> stopSportLiveData = new MutableLiveData<>();
    /**
     * 用于记录步数的数据
     * 用于记录配速的数据
     */
    public ArrayList<GpsStepInfoPointTb> stepInfos = new ArrayList<>();
    /**
     * Pace samples use the same table type as step samples, and saveStepInfo writes both lists as
     * one batch.
     */
    public ArrayList<GpsStepInfoPointTb> paceInfos = new ArrayList<>();
    /**
     * 用户暂停和自动暂停 的 标志位
     */
    public boolean isUserPause = false;
    /**
     * saveMixSport casts this to GSState, so it must be that class when data is saved.
     */
    public IGSState iGSState;
    public GpsSportRestoreManager mGpsSportRestoreManager;

    public GoSportModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void setIGSState(IGSState iGSState) {
        this.iGSState = iGSState;
    }

    @Override
    public boolean isDistanceEnough() {
        // Needs a summary record to have been posted; only a distance strictly above 100 counts,
        // so exactly 100 returns false.
        return devMixSportMutableLiveData.getValue().getDistance() > 100;
    }

    @Override
    public void pause() {
        // postValue hands the status to the main thread later, so observers may see it after
        // iGSState has already paused.
        sportStatus.postValue(1);
        iGSState.pause();
        SportSpeak.instance().startTTS(WordUtil.getString(R.string.exercise_paused));
    }

    @Override
    public void restart() {
        // Clears the user-pause flag so that a resumed workout is no longer marked as paused by
        // the user.
        setIsUserPause(false);
        sportStatus.postValue(0);
        iGSState.restart();
        SportSpeak.instance().startTTS(WordUtil.getString(R.string.exercise_resumed));
    }

    @Override
    public void end() {
        // Short workouts are not saved, but the stop and the cache cleanup below run either way.
        if (isDistanceEnough()) {
            saveData();
        }
        stopSport();
        SportSpeak.instance().startTTS(WordUtil.getString(R.string.end_exercise));
    }

    @Override
    public void cacheData() {
        mGpsSportRestoreManager.cacheData();
    }

    @Override
    public void restoreData() {
        mGpsSportRestoreManager.restoreData();
    }

    @Override
    public void setGpsSportRestoreManager(GpsSportRestoreManager mGpsSportRestoreManager) {
        this.mGpsSportRestoreManager = mGpsSportRestoreManager;
    }

    public void saveData() {
        // Step and pace samples are written first, then the summary, then the track points.
        saveStepInfo();
        saveMixSport();
        saveGpsPoint();
    }

    public void stopSport() {
        sportStatus.postValue(2);
        stopSportLiveData.postValue(true);
        iGSState.stop();
        // The static restore(false) call comes before the instance deletes its cached data, so no
        // cached workout is left after the stop.
        GpsSportRestoreManager.restore(false);
        mGpsSportRestoreManager.deleteData();
    }

    private void saveMixSport() {
        ((GSState) iGSState).setCalorie();
        devMixSportMutableLiveData.getValue().setEndTime(System.currentTimeMillis());
        devMixSportMutableLiveData.getValue().setDataSources(1);
        // Speed is distance per elapsed second and is skipped when no time was recorded; for
        // example, a distance of 1500 over 600 seconds gives 2.5.
        if (getShowTime() > 0)
            devMixSportMutableLiveData.getValue().setSpeed(devMixSportMutableLiveData.getValue().getDistance() * 1f / getShowTime());
        // Unlike getShowTime, this reads showTime directly, so a time value must already have been
        // posted.
        devMixSportMutableLiveData.getValue().setDuration(showTime.getValue().getS());
        devMixSportMutableLiveData.getValue().setUserId(CEBlueSharedPreference.getInstance().getUserId());
        devMixSportMutableLiveData.getValue().setDevMac(CEBlueSharedPreference.getInstance().getDevAddress());
        devMixSportMutableLiveData.getValue().setDevId(CEBlueSharedPreference.getInstance().getDevID());
        devMixSportMutableLiveData.getValue().setBleName(CEBlueSharedPreference.getInstance().getDeviceName());
        DataManagerFactory.getInstance().getGpsMixSportDataManager().handleGpsMixData(devMixSportMutableLiveData.getValue());
    }

    private void saveStepInfo() {
        // A new list is filled, so the model's own step and pace lists are not handed to the data
        // manager.
        ArrayList<GpsStepInfoPointTb> records = new ArrayList<>();
        records.addAll(getStepInfos());
        records.addAll(getPaceInfos());
        DataManagerFactory.getInstance().getGpsStepInfoPointManager().saveProviderData(records);
    }

    private void saveGpsPoint() {
        // When no track points were recorded, nothing is written.
        if (pointList != null && pointList.getValue() != null) {
            DataManagerFactory.getInstance().getGpsPointDataManager().saveData(trans2GpsPoint());
        }
    }

    /**
     * Returns null when no point list has been posted; otherwise it returns one row per PointData,
     * in the same order.
     */
    public ArrayList<GpsPointTb> trans2GpsPoint() {
        if (pointList != null && pointList.getValue() != null) {
            ArrayList<GpsPointTb> points = new ArrayList<>();
            for (PointData pointData : pointList.getValue()) {
                GpsPointTb point = new GpsPointTb();
                // Upload time and heart rate start at zero for every point; coordinates are
                // rounded to 6 decimal places, speed and altitude to 2.
                point.setUploadTime(0);
                point.setHeart(0);
                point.setCurTime(pointData.getCurrentTime());
                point.setLongitude(ArithUtil.round(pointData.getLng(), 6));
                point.setLatitude(ArithUtil.round(pointData.getLat(), 6));
                point.setSpeed(ArithUtil.round(pointData.getSpeed(), 2));
                point.setAltitude((float) ArithUtil.round(pointData.getAltitude(), 2));
                // Each point is stamped with the user and device identity read from preferences.
                point.setUserId(CEBlueSharedPreference.getInstance().getUserId());
                point.setDevMac(CEBlueSharedPreference.getInstance().getDevAddress());
                point.setDevId(CEBlueSharedPreference.getInstance().getDevID());
                point.setBleName(CEBlueSharedPreference.getInstance().getDeviceName());
                points.add(point);
            }
            return points;
        } else {
            return null;
        }
    }

    @Override
    public boolean getIsUserPause() {
        return isUserPause;
    }

    @Override
    public void setIsUserPause(boolean isUserPause) {
        this.isUserPause = isUserPause;
    }

    @Override
    public ArrayList<GpsStepInfoPointTb> getPaceInfos() {
        return paceInfos;
    }

    @Override
    public void setPaceInfos(ArrayList<GpsStepInfoPointTb> paceInfos) {
        this.paceInfos = paceInfos;
    }

    @Override
    public int getShowTime() {
        // Returns 0 when no time has been posted, which lets saveMixSport skip the speed division.
        return showTime.getValue() == null ? 0 : showTime.getValue().getS();
    }

    @Override
    public ArrayList<GpsStepInfoPointTb> getStepInfos() {
        return stepInfos;
    }

    @Override
    public void setStepInfos(ArrayList<GpsStepInfoPointTb> stepInfos) {
        this.stepInfos = stepInfos;
    }
}
