/*
 * Reads and writes GPS step info point rows through GpsStepInfoPointDao, which the constructor
 * takes from the app's JToDatabase. Reads filter by a time range, a sport type and the user id
 * held in CEBlueSharedPreference. Saves pass a whole list to RXJavaUtils.backProcessor and report
 * nothing back.
 */
package com.dordetec.smart.room.manager;

import com.dordetec.gpsmapsport.gpsutils.RXJavaUtils;
import com.dordetec.gpsmapsport.listenters.OnRxJavaBackProcessorListenter;
import com.dordetec.smart.JToApplication;
import com.dordetec.smart.room.JToDatabase;
import com.dordetec.smart.room.dao.GpsStepInfoPointDao;
import com.dordetec.smart.room.table.GpsStepInfoPointTb;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;

import io.reactivex.ObservableEmitter;

import java.util.List;

public class GpsStepInfoPointManager {
    private JToDatabase database;
    private GpsStepInfoPointDao gpsStepInfoPointDao;

    public GpsStepInfoPointManager() {
        database = JToDatabase.getInstance(JToApplication.getInstance());
        gpsStepInfoPointDao = database.getGpsStepInfoPointDao();
    }

    public List<GpsStepInfoPointTb> getDataList(long startTime, long endTime, int sportType) {
        // The user id is read on every call, so rows are filtered by whoever is the current user
        // at query time, not by the user when the manager was built.
        String userId = CEBlueSharedPreference.getInstance().getUserId();
        return gpsStepInfoPointDao.queryDataList(startTime, endTime, sportType, userId);

    }

    public void saveProviderData(List<GpsStepInfoPointTb> tbList) {
        RXJavaUtils.backProcessor(null, new OnRxJavaBackProcessorListenter() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) {
                gpsStepInfoPointDao.insert(tbList);
            }

            // onError and onNext are empty, so neither a failure nor a result of the insert
            // reaches the caller.
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onNext(Object object) {

            }
        });
    }
}
