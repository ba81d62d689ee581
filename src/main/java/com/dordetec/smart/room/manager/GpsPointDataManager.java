/*
 * Saves batches of GPS points through a Room DAO and reads a user's points in a time range.
 * saveData checks the list, then hands the work to RXJavaUtils.backProcessor, whose subscribe
 * callback upserts each point. A point counts as already stored when a row has the same user id,
 * time, latitude and longitude. getGpsPoints filters by the user id stored in
 * CEBlueSharedPreference when it is called.
 */
package com.dordetec.smart.room.manager;

import com.dordetec.gpsmapsport.gpsutils.RXJavaUtils;
import com.dordetec.gpsmapsport.listenters.OnRxJavaBackProcessorListenter;
import com.dordetec.smart.JToApplication;
import com.dordetec.smart.room.JToDatabase;
import com.dordetec.smart.room.dao.GpsPointDataDao;
import com.dordetec.smart.room.table.GpsPointTb;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;

import io.reactivex.ObservableEmitter;

import java.util.List;

public class GpsPointDataManager {

    private static final String TAG = "GpsPointDataManager";

    private JToDatabase database;
    private GpsPointDataDao gpsGpsPointDataDao;

    public GpsPointDataManager(){
        database = JToDatabase.getInstance(JToApplication.getInstance());
        gpsGpsPointDataDao = database.getGpsPointDataDao();
    }

    public void saveData(List<GpsPointTb> pointList) {
        // A null or empty list returns before anything is handed to RXJavaUtils.
        if (pointList == null) return;
        if (pointList.size() <= 0) return;

        RXJavaUtils.backProcessor(null,new OnRxJavaBackProcessorListenter() {
            @Override
            public void subscribe(ObservableEmitter emitter) {

                for (int i = 0; i < pointList.size(); i++) {

                    // The match uses each point's own user id, not the current preference value,
                    // so points carry the user they were recorded for.
                    GpsPointTb tb = gpsGpsPointDataDao.
                            queryGpsPointByTimeAndLocation(
                                    pointList.get(i).getUserId(),
                                    pointList.get(i).getCurTime(),
                                    pointList.get(i).getLatitude(),
                                    pointList.get(i).getLongitude()
                                    );

                    if (tb != null){
                        // Taking the stored _id makes update replace that row instead of adding a
                        // duplicate; only exactly equal coordinates and time match.
                        pointList.get(i).set_id(tb.get_id());
                        gpsGpsPointDataDao.update(pointList.get(i));
                    }else {
                        gpsGpsPointDataDao.insert(pointList.get(i));
                    }
                }

            }

            // onNext and onError do nothing, so saveData gives its caller no result or error.
            @Override
            public void onNext(Object data) {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * startTime and endTime pass unchanged to the DAO, filtered by the user id read at call time.
     */
    public List<GpsPointTb> getGpsPoints(long startTime,long endTime){
        return gpsGpsPointDataDao.
                queryGpsPoints(startTime,endTime,CEBlueSharedPreference.getInstance().getUserId());}
}
