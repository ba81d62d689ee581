/*
 * Feeds a GPS sport detail screen. The constructor observes the model's pointData with the
 * activity as lifecycle owner, so loadMixSportGpsPoints only starts a load and the points reach
 * the view through that observer. loadAppSport reads stored step records and GPS points for the
 * record's start-to-end window, converting milliseconds to seconds. It then pushes the average
 * cadence and the average altitude to the view.
 */
package com.dordetec.smart.mvp.presenter;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dordetec.commonlib.utils.ArithUtil;
import com.dordetec.gpsmapsport.loc.PointData;
import com.dordetec.smart.JToApplication;
import com.dordetec.smart.mvp.model.GpsSportDetailModel;
import com.dordetec.smart.mvp.model.interfaces.IBaseGpsSportDetailModel;
import com.dordetec.smart.mvp.presenter.base.BaseBlueTooth;
import com.dordetec.smart.mvp.view.interfaces.IGpsSportDetailView;
import com.dordetec.smart.room.manager.DataManagerFactory;
import com.dordetec.smart.room.table.DevMixSportTB;
import com.dordetec.smart.room.table.GpsPointTb;
import com.dordetec.smart.room.table.GpsStepInfoPointTb;

import java.util.List;

/**
 * GPS 运动详情页面管理类
 *
 * @param <T>
 */
public class GpsSportDetailPresenter<T extends IGpsSportDetailView> extends BaseBlueTooth<T> {

    /**
     * Filled by loadPaceInfoPoints with the GPS points in the record's time window and left public
     * for other readers.
     */
    public List<GpsPointTb> gpsPoints;
    private IBaseGpsSportDetailModel gpsSportDetailModel;
    private List<GpsStepInfoPointTb> stepInfoPointTbList;

    /**
     * 构造函数
     *
     * @param view .
     */
    public GpsSportDetailPresenter(T view) {
        super(view);
        gpsSportDetailModel = new ViewModelProvider(
                viewRef.get().getSelfActivity(),
                new ViewModelProvider.AndroidViewModelFactory(
                        JToApplication.getInstance())).get(GpsSportDetailModel.class);
        // The observer is registered once per presenter. LiveData only delivers values while the
        // activity is at least started, and it delivers the latest value when it becomes active.
        subscription();
    }

    /**
     * 订阅数据
     */
    private void subscription() {
        ((GpsSportDetailModel) gpsSportDetailModel).pointData.observe(viewRef.get().getSelfActivity(), new Observer<List<PointData>>() {
            @Override
            public void onChanged(List<PointData> data) {
                if (viewRef != null) {
                    viewRef.get().loadGpsPoints(data);
                }
            }
        });
    }

    /**
     * 加载gps定位数据
     *
     * @param devMixSportTB 混合运动数据实体类
     */
    public void loadMixSportGpsPoints(DevMixSportTB devMixSportTB) {
        // Starts the model load; the resulting points arrive later through the pointData observer,
        // not as a return value.
        gpsSportDetailModel.loadMixSportGpsPoints(devMixSportTB);
    }

    /**
     * 获取所有数据
     */
    public void loadAppSport(DevMixSportTB devMixSportTB) {


        //加载平均步频
        loadStepInfoPoints(devMixSportTB);

        //平均海拔
        loadPaceInfoPoints(devMixSportTB);


    }


    /**
     * 加载海拔数据
     * 取这段时间内的gps数据计算平均海拔
     */
    private void loadPaceInfoPoints(DevMixSportTB devMixSportTB) {

        // Start and end times are divided by 1000 because the query takes seconds while the record
        // stores milliseconds.
        gpsPoints = DataManagerFactory.getInstance().getGpsPointDataManager().getGpsPoints(devMixSportTB.getStartTime() / 1000, devMixSportTB.getEndTime() / 1000);
        if (gpsPoints == null) {
            return;
        }

        // Altitudes are summed as floats. An empty list gives 0/0, which is NaN, and the int cast
        // turns that into 0.
        float avgAltitude = 0;
        for (GpsPointTb tb : gpsPoints) {
            avgAltitude = avgAltitude + tb.getAltitude();
        }

        avgAltitude = avgAltitude / gpsPoints.size();

        if (viewRef != null) {
            // The cast truncates, so an average of 12.9 is shown as 12.
            viewRef.get().loadAgvAltitude((int) avgAltitude);
        }

    }

    /**
     * 加载步频和平均步频
     */
    private void loadStepInfoPoints(DevMixSportTB devMixSportTB) {

        if (devMixSportTB == null) {
            return;
        }

        stepInfoPointTbList = DataManagerFactory.getInstance().getGpsStepInfoPointManager()
                .getDataList(devMixSportTB.getStartTime() / 1000, devMixSportTB.getEndTime() / 1000, 1);

        if (stepInfoPointTbList == null) {
            return;
        }

        float avgStep = 0;

        for (GpsStepInfoPointTb tb : stepInfoPointTbList) {
            // Each record's cadence is multiplied by 60. Example: cadences 2.0 and 3.0 sum to 300,
            // averaging 150.0 after the division below.
            avgStep = avgStep + tb.getCadence() * 60;
        }

        // The size check keeps an empty list at 0 instead of dividing by zero.
        if (stepInfoPointTbList != null && stepInfoPointTbList.size() > 0) {
            avgStep = (avgStep / stepInfoPointTbList.size());
        }

        float avgStride = 0;

        for (GpsStepInfoPointTb tb : stepInfoPointTbList) {
            avgStride = avgStride + tb.getStride();
        }

        if (stepInfoPointTbList != null && stepInfoPointTbList.size() > 0) {
            avgStride = (avgStride / stepInfoPointTbList.size());
        }

        if (viewRef != null) {
            // Only the average cadence goes to the view, rounded to one decimal place by
            // keepFloatCount.
            viewRef.get().setStepInfo(ArithUtil.keepFloatCount(avgStep, 1));
        }

    }
}
