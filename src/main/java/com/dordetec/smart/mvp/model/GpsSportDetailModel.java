/*
 * Loads the stored GPS track of one saved workout and publishes it as map points through
 * pointData. The query runs in a background processor and selects points between the workout's
 * start and end times, converted from milliseconds to seconds by dividing by 1000. In onNext the
 * rows are mapped to PointData before being set on the LiveData.
 */
package com.dordetec.smart.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dordetec.commonlib.listener.OnRxJavaBackProcessorListenter;
import com.dordetec.commonlib.multithreading.RXJavaUtils;
import com.dordetec.gpsmapsport.loc.PointData;
import com.dordetec.smart.mvp.model.base.BaseModel;
import com.dordetec.smart.mvp.model.interfaces.IBaseGpsSportDetailModel;
import com.dordetec.smart.room.manager.DataManagerFactory;
import com.dordetec.smart.room.table.DevMixSportTB;
import com.dordetec.smart.room.table.GpsPointTb;

import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

public class GpsSportDetailModel extends BaseModel implements IBaseGpsSportDetailModel {

    public MutableLiveData<List<PointData>> pointData = new MutableLiveData<>();

    public GpsSportDetailModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void loadMixSportGpsPoints(DevMixSportTB devMixSport) {
        RXJavaUtils.backProcessor(null, new OnRxJavaBackProcessorListenter<List<GpsPointTb>>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(List<GpsPointTb> list) {
                // setValue must run on the main thread, so this relies on the processor delivering
                // onNext there.
                pointData.setValue(GpsPoint2PointData(list));
            }

            @Override
            public void subscribe(ObservableEmitter<List<GpsPointTb>> emitter) {
                List<GpsPointTb> gpsPointData = DataManagerFactory.getInstance()
                        .getGpsPointDataManager().getGpsPoints(devMixSport.getStartTime() / 1000, devMixSport.getEndTime() / 1000);
                // A null query result becomes an empty list, so observers get a list on every
                // successful load.
                if (gpsPointData != null) {
                    emitter.onNext(gpsPointData);
                } else {
                    emitter.onNext(new ArrayList<>());
                }
            }
        });
    }

    /**
     * Maps each row to its PointData in the same order; the list must not be null.
     */
    public static List<PointData> GpsPoint2PointData(List<GpsPointTb> list) {
        ArrayList<PointData> pointDatas = new ArrayList<>();
        for (GpsPointTb gpsPointTb : list) {
            pointDatas.add(gpsPointTb.getGpsPoint());
        }
        return pointDatas;
    }
}
