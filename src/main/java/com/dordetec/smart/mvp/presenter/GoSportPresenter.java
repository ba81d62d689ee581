/*
 * Runs a live sport session screen on top of GoSportModel. initData reads either a restore flag or
 * the sport type from the launch intent, restores cached session data when asked, and seeds the
 * model's point list and mixed-sport record. bindGpsService binds GpsSportService, and conn starts
 * the IGSState only when the binder arrives, so initGsState must already have run by then. Pause,
 * restart and end are forwarded to the model. updateNotification writes calories and distance from
 * the current record into the service's notification, and onDestroy stops and releases the
 * service.
 */
package com.dordetec.smart.mvp.presenter;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.utils.DateUtils;
import com.dordetec.commonlib.utils.StringUtils;
import com.dordetec.commonlib.utils.UnitUtil;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.smart.JToApplication;
import com.dordetec.smart.bean.SportType;
import com.dordetec.smart.mvp.model.GoSportModel;
import com.dordetec.smart.mvp.model.interfaces.IBaseGoSportModel;
import com.dordetec.smart.mvp.presenter.base.BaseBlueTooth;
import com.dordetec.smart.mvp.view.interfaces.IGoSportView;
import com.dordetec.smart.room.table.DevMixSportTB;
import com.dordetec.smart.room.table.GpsStepInfoPointTb;
import com.dordetec.smart.services.GpsSportService;
import com.dordetec.smart.utils.gpssporthelp.GSState;
import com.dordetec.smart.utils.gpssporthelp.GpsSportRestoreManager;
import com.dordetec.smart.utils.gpssporthelp.IGSState;
import com.dordetec.smart.utils.voice.SportSpeak;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;

import java.util.ArrayList;

/**
 * 运动信息页面
 * @param <T>
 */
public class GoSportPresenter<T extends IGoSportView> extends BaseBlueTooth<T> {

    /**
     * Typed as the interface, but getGoSportModel casts it back to GoSportModel to reach its
     * LiveData fields. This works because the constructor always obtains that class.
     */
    private IBaseGoSportModel goSportModel;
    private boolean restoreSport;
    /**
     * Assigned only in onServiceConnected. It is null before binding completes and again after
     * onDestroy.
     */
    public GpsSportService sportService;
    public GpsSportRestoreManager mGpsSportRestoreManager;
    /**
     * Read by initGsState when building the GSState. It is never assigned in this class, so it
     * stays 0 unless a caller sets it first.
     */
    public int duration;
    /**
     * Built by initGsState and started in onServiceConnected, so it must exist before the service
     * connects.
     */
    public IGSState iGSState;

    public GoSportPresenter(T view) {
        super(view);
        goSportModel = new ViewModelProvider(
                viewRef.get().getSelfActivity(),
                new ViewModelProvider.AndroidViewModelFactory(JToApplication.getInstance())).get(GoSportModel.class);

        // The restore manager receives this presenter and is then handed to the model. The static
        // restore(true) runs in between.
        mGpsSportRestoreManager = new GpsSportRestoreManager(this);
        GpsSportRestoreManager.restore(true);
        getGoSportModel().setGpsSportRestoreManager(mGpsSportRestoreManager);
        SportSpeak.instance().initTTS();

    }

    public void initGsState(SportType type) {

        // A null type leaves any earlier iGSState in place, and that is what onServiceConnected
        // will start.
        if (type == null) {
            return;
        }

        iGSState = new GSState()
                .setState(this, type, duration).getProcessUtils();
        goSportModel.setIGSState(iGSState);
    }

    public boolean bindGpsService(AppCompatActivity activity) {
        Intent mIntent = new Intent(activity, GpsSportService.class);
        // BIND_AUTO_CREATE creates the service if needed. The boolean is bindService's result, and
        // the binder arrives later through conn.
        return activity.bindService(mIntent, conn, activity.BIND_AUTO_CREATE);
    }

    /**
     * 缓存数据
     */
    public void cacheData() {
        goSportModel.cacheData();
    }


    /**
     * 初始化信息
     *
     * @param intent
     */
    public void initData(Intent intent, boolean isRestore) {
        // Must run first, because it sets restoreSport or the sportType LiveData that the restore
        // check and getMixSport depend on.
        getMyIntentData(intent);
        //恢复数据
        if (isRestore || restoreSport) {
            goSportModel.restoreData();
        }

        // Guarantees observers of pointList never see null, whether or not a restore filled it.
        if (getGoSportModel().pointList.getValue() == null) {
            getGoSportModel().pointList.setValue(new ArrayList<>());
        }
        // A restored record is kept as it is; a new one is built only when the LiveData holds
        // nothing.
        getGoSportModel().devMixSportMutableLiveData.setValue(getMixSport());

    }

    /**
     * 获取mixsport
     *
     * @return
     */
    private DevMixSportTB getMixSport() {

        DevMixSportTB devMixSportTB = getGoSportModel().devMixSportMutableLiveData.getValue();

        if (devMixSportTB == null) {
            // New record: the sport type comes from getSportType, the date from long2NoHMS of the
            // current time, and the start time is that same moment in milliseconds.
            devMixSportTB = new DevMixSportTB();
            devMixSportTB.setSportType(getSportType());
            devMixSportTB.setUserId(CEBlueSharedPreference.getInstance().getUserId());
            devMixSportTB.setSportDate(DateUtils.long2NoHMS(System.currentTimeMillis()));
            devMixSportTB.setStartTime(System.currentTimeMillis());
        }

        return devMixSportTB;

    }

    /**
     * 拿到intent中的数据
     *
     * @param intent
     */
    private void getMyIntentData(Intent intent) {

        // On a restore launch the "bean" extra is not read, so sportType is left as it was.
        if (intent.getBooleanExtra("SPORT_ISRSTORE", false)) {
            restoreSport = true;
        } else {
            SportType bean = (SportType) intent.getSerializableExtra("bean");
            getGoSportModel().sportType.setValue(bean);
        }
    }

    /**
     * 获取模式
     *
     * @return
     */
    public int getSportType() {

        // Returns 0 when no sport type has been set.
        return getGoSportModel().sportType.getValue() != null ? getGoSportModel().sportType.getValue().getType() : 0;
    }

    public int getShowTime() {
        return getGoSportModel().getShowTime();
    }

    /**
     * 设置步频详情的列表
     *
     * @param stepInfos
     */
    public void setStepInfos(ArrayList<GpsStepInfoPointTb> stepInfos) {
        goSportModel.setStepInfos(stepInfos);
    }

    /**
     * 获取步频详情的列表
     *
     * @return
     */
    public ArrayList<GpsStepInfoPointTb> getStepInfos() {
        return goSportModel.getStepInfos();
    }

    /**
     * 设置配速等详情
     *
     * @param paceInfos
     */
    public void setPaceInfos(ArrayList<GpsStepInfoPointTb> paceInfos) {
        goSportModel.setPaceInfos(paceInfos);
    }

    public ArrayList<GpsStepInfoPointTb> getPaceInfos() {
        return goSportModel.getPaceInfos();
    }

    /**
     * 恢复  暂停     到开始
     */
    public void restart() {

        goSportModel.restart();
    }


    /**
     * 暂停
     */
    public void pause() {
        goSportModel.pause();
    }

    /**
     * 结束
     */
    public void end() {
        getGoSportModel().end();
    }

    public boolean isPause() {

        if (getGoSportModel().sportStatus.getValue() == null) {
            return false;
        }

        // Status value 1 counts as paused here; a missing status counts as not paused.
        return getGoSportModel().sportStatus.getValue().intValue() == 1;
    }


    /**
     * 设置用户暂停
     */
    public void setUserPause(boolean isUserPause) {
        goSportModel.setIsUserPause(isUserPause);
    }

    /**
     * 得到用户暂停
     */
    public boolean getIsUserPause() {
        return goSportModel.getIsUserPause();
    }

    /**
     * service连接
     */
    public ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

            //拿到运动中服务的
            GpsSportService.MyBinder binder = (GpsSportService.MyBinder) service;
            // The binder is expected to be GpsSportService.MyBinder; its service is kept so
            // notifications and onDestroy can reach it.
            sportService = binder.getService();
            // Starting here ties the session start to the service being available.
            iGSState.start();

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * 更新底部通知栏
     */
    public synchronized void updateNotification() {
        // Synchronized so concurrent callers build and post one text at a time. Without a record
        // there is nothing to show.
        DevMixSportTB value = getGoSportModel().devMixSportMutableLiveData.getValue();
        if (value == null) {
            return;
        }
        // Example: the calorie text plus the kcal string, followed directly by the distance text
        // and its unit, with no separator between the two parts.
        StringBuffer sb = new StringBuffer();
        String cal = StringUtils.tranK2(value.getCalorie());
        sb.append(cal).append(WordUtil.getString(R.string.kcal));
        String distance = StringUtils.tranStr(UnitUtil.getDistance(value.getDistance()));
        sb.append(distance).append(UnitUtil.getDistanceUnit());
        String s = sb.toString();

        // A local copy keeps the null check and the call on the same reference even if onDestroy
        // clears the field in between.
        GpsSportService currentSportService = sportService;
        if (currentSportService != null) {
            currentSportService.updateNotification(2002, WordUtil.getString(R.string.title_notification_bar), s);
        }
    }

    /**
     * 距离是否足够
     *
     * @return
     */
    public boolean isDistanceEnough() {
        return goSportModel.isDistanceEnough();
    }

    public void onDestroy() {
        try {
            // Both stop calls run, then the field is cleared. The catch clears it too, so a second
            // onDestroy does nothing.
            if (sportService != null) {
                sportService.stopSportService(conn);
                GpsSportService.stopService(sportService);
                sportService = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            sportService = null;
        }
    }

    public void showLengthAtLeastDialog() {
        if (viewRef != null) {
            viewRef.get().showLengthAtLeastDialog();
        }
    }

    public GoSportModel getGoSportModel() {

        return (GoSportModel) goSportModel;
    }
}
