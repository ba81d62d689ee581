/*
 * Filters location fixes from a location client into the sport track. onCreate() creates and
 * starts the client with this object as listener and records the start time and sport id. Each
 * onMyLocationChange() fix then goes through processReceiveLocation(), which drops paused,
 * duplicate, zero-speed, imprecise or zero-coordinate fixes. Accepted fixes get a derived speed,
 * are appended as PointData to the presenter's shared point list, and the location and list are
 * posted to the model; rejected fixes are still posted as the current location. pause() clears the
 * last valid point so the next segment does not span the pause.
 */
package com.dordetec.smart.utils.gpssporthelp;

import android.content.Context;
import android.location.Location;

import com.dordetec.gpsmapsport.GPSMapInitUtils;
import com.dordetec.gpsmapsport.gpsutils.MapUtil;
import com.dordetec.gpsmapsport.loc.ILocationClient;
import com.dordetec.gpsmapsport.loc.PointData;
import com.dordetec.gpsmapsport.proxy.MapFactory;
import com.dordetec.smart.mvp.presenter.GoSportPresenter;
import com.dordetec.smart.room.table.DevMixSportTB;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

import java.util.ArrayList;

public class GpsAction extends EmptyAction implements ILocationClient.MyLocationChangeListener {
    private final String TAG = "GpsAction";
    public Context service;
    public ILocationClient mLocationClient;
    public GoSportPresenter goSportPresenter;
    public GSState gsState;
    private Location lastValidBDLoc;//上一次有效的GPS点
    private Location lastestBDLoc;//最新的一个点
    private long lastTime;//记录上一次的时间
    private boolean isSearchingFlag = true;//是否还在搜索GPS信号（尚未收到第一个有效点）
    private String sportId;//记录运动的id
    private long startTime;

    public GpsAction(Context service, GoSportPresenter goSportPresenter, GSState state) {
        this.service = service;
        this.goSportPresenter = goSportPresenter;
        gsState = state;
    }

    public DevMixSportTB getDevMixSport() {
        return goSportPresenter.getGoSportModel().devMixSportMutableLiveData.getValue();
    }

    //获取最新的定位数据
    public Location getLastestBDLoc() {
        return lastestBDLoc;
    }

    //获取定位列表
    public ArrayList<PointData> getPointList() {
        return goSportPresenter.getGoSportModel().pointList.getValue();
    }

    public String getSportId() {
        return sportId;
    }

    public long getStartTimeLong() {
        return startTime;
    }

    public boolean isSearchingGpsSignal() {
        return isSearchingFlag;
    }

    //定位结果回调，以下情况的点不记录：
    // 0.运动已暂停
    // 1.第一个点精度大于1000
    // 2.出现读数定位结果相同的情况
    // 3.不是GPS卫星定位（速度为0）
    // 4.精度大于75
    // 5.定位结果经纬度同时为0
    private boolean processReceiveLocation(Location location) {
        // Returns true only when the fix was recorded; the caller relies on false to post the fix
        // for display anyway.
        if (goSportPresenter.isPause()) {
            JToLog.i(TAG, "已暂停");
            return false;
        }
        // While no fix has been accepted, fixes above 1000 are rejected here; every fix, first or
        // not, must also pass the 75 limit below.
        if (isSearchingGpsSignal() && (location.getAccuracy() > 1000)) {
            JToLog.i(TAG, "第一个点，精度大于1000");
            return false;
        } else if (lastValidBDLoc != null && (location.getLatitude() == lastValidBDLoc.getLatitude() && location.getLongitude() == lastValidBDLoc.getLongitude())) {
            JToLog.i(TAG, "相同的点");
            return false;
        } else if (location.getSpeed() == 0f) {
            JToLog.i(TAG, "不是GPS定位");
            return false;
        } else if (location.getAccuracy() > 75.0f) {
            JToLog.i(TAG, "精度不够");
            return false;
        } else if (location.getLatitude() == 0 && location.getLongitude() == 0) {
            JToLog.i(TAG, "经纬度为0的点剔除");
            return false;
        }
        if (isSearchingGpsSignal()) {
            isSearchingFlag = false;
        }
        // 默认使用定位返回的速度，有上一个有效点时按距离和时间计算
        double speed = location.getSpeed();
        // Segment speed is distance over whole seconds since the last accepted fix, e.g. 30 over
        // 6500 ms gives time 6 and speed 5; under one second time is 0 and speed stays 0. With no
        // point list, or a segment at or above 1000*1000, the client's reported speed is kept and
        // no distance is added.
        if (lastValidBDLoc != null) {
            double distance = mLocationClient.distance(lastValidBDLoc, location);
            JToLog.i(TAG, "距上一点的距离:" + distance);
            if (getPointList() != null) {
                if (distance < 1000 * 1000) {
                    speed = 0;
                    long time = (System.currentTimeMillis() - lastTime) / 1000;
                    // The truncated segment distance goes to the shared GSState before the speed
                    // is worked out.
                    gsState.setDistance(this, (int) distance);
                    if (time != 0) {
                        speed = distance / (double) (time);
                    }
                }
            }
        }

        getPointList().add(new PointData(location.getLatitude(), location.getLongitude(),
                location.getAccuracy(), speed, 0,
                (int) (System.currentTimeMillis() / 1000),
                location.getAltitude()));
        //限制点数不超过10000
        MapUtil.limitPointsLessThan10000(getPointList());
        //发送定位信息过去地图
        if (goSportPresenter != null) {
            // Posts lastestBDLoc, which onMyLocationChange set to this same fix just before
            // calling in.
            goSportPresenter.getGoSportModel().locationMutableLiveData.postValue(getLastestBDLoc());
            goSportPresenter.getGoSportModel().pointList.postValue(getPointList());
        }
        // Updated only on acceptance, so the next segment is measured from the last recorded fix,
        // never from a rejected one.
        lastValidBDLoc = location;
        lastTime = System.currentTimeMillis();
        return true;
    }

    @Override
    public void onCreate() {
        mLocationClient = MapFactory.createLocationClient(service, this);
        mLocationClient.start();
        // internalStart() reads the start time from the model's DevMixSportTB, so that record must
        // be set before onCreate() runs.
        internalStart();
    }

    @Override
    public void pause() {
        this.lastValidBDLoc = null;//丢弃上一个点，重新开始
        this.lastestBDLoc = lastestBDLoc;
    }

    @Override
    public void restart() {
    }

    private void internalStart() {
        //记录运动开始时间和运动id
        startTime = goSportPresenter.getGoSportModel().devMixSportMutableLiveData.getValue().getStartTime();
        sportId = GPSMapInitUtils.getUserId() + startTime;
    }

    @Override
    public void stop() {
    }

    public void getLastestLoc() {
    }

    public void enableBackgroundLocation() {
    }

    @Override
    public void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.enableBackgroundLocation(false, 0, null);
        }
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }

    @Override
    public void onMyLocationChange(Location location) {
        //定位为0的不要
        lastestBDLoc = location;
        if (lastestBDLoc == null) {
            return;
        }
        // Fixes whose coordinates are both 0 as floats are dropped here without being posted,
        // unlike fixes rejected by processReceiveLocation.
        if ((float) lastestBDLoc.getLatitude() == 0 && (float) lastestBDLoc.getLongitude() == 0) {
            return;
        }
        if (!processReceiveLocation(lastestBDLoc)) {
            goSportPresenter.getGoSportModel().locationMutableLiveData.postValue(location);
        }
    }

    //读取最近几个点的速度（结果未使用）
    public void verifySpeed() {
        if (getPointList() == null) return;
        if (getPointList().size() < 5) return;
        for (int i = getPointList().size() - 1; i > getPointList().size() - 5; i--) {
            getPointList().get(i).getSpeed();
        }

    }
}
