/*
 * Stores mixed sport sessions through one Room DAO, fed from two paths: watch records and
 * DevMixSportTB records passed in by callers. Both paths look for an existing row by data source,
 * start time, sport type and the current user id. The watch path inserts only when no row exists;
 * the DevMixSportTB path drops sessions shorter than 60 seconds, then updates a match by reusing
 * its _id, or inserts otherwise. The read methods return the latest session, sessions grouped by
 * date, one page, and an all-count row, all for the current user.
 */
package com.dordetec.smart.room.manager;

import com.dordetec.smart.JToApplication;
import com.dordetec.smart.room.JToDatabase;
import com.dordetec.smart.room.dao.GpsMixSportDao;
import com.dordetec.smart.room.table.BaseTbData;
import com.dordetec.smart.room.table.DevMixSportTB;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SPORTMULTI;

import java.util.List;

public class GpsMixSportDataManager {

    private JToDatabase database;
    private GpsMixSportDao gpsMixSport;

    public GpsMixSportDataManager(){
        database = JToDatabase.getInstance(JToApplication.getInstance());
        gpsMixSport = database.getGpsMixSportDao();
    }

    /**
     * A watch sport record is stored only once. If a row with the same sport type, start time and
     * data source exists for the current user, the incoming data is ignored rather than
     * merged. A null argument is ignored too.
     */
    public void handleWatchMixData(JTo_DATA_TYPE_SPORTMULTI sportmulti) {
        if (sportmulti == null) return;

        BaseTbData baseTbData =
                gpsMixSport.queryMixSport(sportmulti.getDataSources(),
                        sportmulti.getStartTime(),
                        sportmulti.getSportType(),
                        CEBlueSharedPreference.getInstance().getUserId());
        if (baseTbData == null) {
            DevMixSportTB mixSportTB = new DevMixSportTB();

            // User and device fields come from the current CEBlueSharedPreference values at insert
            // time, not from the sport record.
            mixSportTB.setUserId(CEBlueSharedPreference.getInstance().getUserId());
            mixSportTB.setDevId(CEBlueSharedPreference.getInstance().getDevID());
            mixSportTB.setDevMac(CEBlueSharedPreference.getInstance().getDevAddress());
            mixSportTB.setBleName(CEBlueSharedPreference.getInstance().getDeviceName());

            // Sport type, data source and start time are copied unchanged so that later duplicate
            // lookups built from the same record match this row.
            mixSportTB.setSportType(sportmulti.getSportType());//sportType
            mixSportTB.setDataSources(sportmulti.getDataSources());//dataSources

            mixSportTB.setSportDate(sportmulti.getSportDate());
            mixSportTB.setStartTime(sportmulti.getStartTime());//startTime
            mixSportTB.setEndTime(sportmulti.getEndTime());//endTime
            mixSportTB.setDuration(sportmulti.getDuration());
            mixSportTB.setCalorie(sportmulti.getCalorie());
            mixSportTB.setSteps(sportmulti.getSteps());
            mixSportTB.setDistance(sportmulti.getDistance());

            // Heart rate, pace and cadence statistics are copied as received, with no range
            // checks.
            mixSportTB.setAvgHeart(sportmulti.getAvgHeartRate());
            mixSportTB.setMaxHeart(sportmulti.getMaxHeartRate());
            mixSportTB.setMinHeart(sportmulti.getMinHeartRate());
            mixSportTB.setAvgPacing(sportmulti.getAvgPacing());
            mixSportTB.setMaxPacing(sportmulti.getMaxPacing());
            mixSportTB.setMinPacing(sportmulti.getMinPacing());
            mixSportTB.setAvgCadence(sportmulti.getAvgCadence());
            mixSportTB.setMaxCadence(sportmulti.getMaxCadence());
            mixSportTB.setMinCadence(sportmulti.getMinCadence());

            gpsMixSport.insertMixSport(mixSportTB);

        }else {
            //数据已存在，不做任何处理
        }

    }

    public void handleGpsMixData(DevMixSportTB mixSportTB){

        try {
            //时间少于1分钟丢弃
            int time = (int) (mixSportTB.getEndTime() - mixSportTB.getStartTime()) / 1000;
            if (time < 60) return;

            BaseTbData baseTbData = gpsMixSport.queryMixSport(mixSportTB.getDataSources(),
                    mixSportTB.getStartTime(),mixSportTB.getSportType(),CEBlueSharedPreference.getInstance().getUserId());
            if (baseTbData != null){
                // Copying the stored _id makes the update replace that row; every other column
                // takes the incoming record's values, including its user and device fields as
                // given.
                mixSportTB.set_id(baseTbData.get_id());
                gpsMixSport.updateMixSport(mixSportTB);
            } else {
                DevMixSportTB tb = new DevMixSportTB();
                tb.setUserId(CEBlueSharedPreference.getInstance().getUserId());
                tb.setDevId(CEBlueSharedPreference.getInstance().getDevID());
                tb.setDevMac(CEBlueSharedPreference.getInstance().getDevAddress());
                tb.setBleName(CEBlueSharedPreference.getInstance().getDeviceName());

                tb.setSportType(mixSportTB.getSportType());
                tb.setSportDate(mixSportTB.getSportDate());
                tb.setStartTime(mixSportTB.getStartTime());
                tb.setEndTime(mixSportTB.getEndTime());
                tb.setDuration(mixSportTB.getDuration());
                tb.setCalorie(mixSportTB.getCalorie());
                tb.setSteps(mixSportTB.getSteps());
                tb.setDistance(mixSportTB.getDistance());
                tb.setSpeed(mixSportTB.getSpeed());
                tb.setAvgHeart(mixSportTB.getAvgHeart());
                tb.setDataSources(1);
                gpsMixSport.insertMixSport(mixSportTB);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    public DevMixSportTB getLastMixSportData(){
        // The user id is read at call time, so switching users changes which row is returned.
        return gpsMixSport.getLastMixSportData(CEBlueSharedPreference.getInstance().getUserId());
    }


    public List<DevMixSportTB> getMixSportGroupBySportDate(){
        return gpsMixSport.queryMixSportGroupBySportDate(CEBlueSharedPreference.getInstance().getUserId());
    }

    /**
     * pageNumber and pageSize pass straight to the DAO; its query decides how they map to an
     * offset.
     */
    public List<DevMixSportTB> getMixSportByPage(int pageNumber, int pageSize){
        return gpsMixSport.queryMixSportByPage(CEBlueSharedPreference.getInstance().getUserId(),pageNumber,pageSize);
    }

    /**
     * Returns one DevMixSportTB row, not a number; its fields are filled by the DAO's query over
     * all of the user's sessions.
     */
    public DevMixSportTB getMixSportByAllCount(){
        return gpsMixSport.queryMixSportByAllCount(CEBlueSharedPreference.getInstance().getUserId());
    }

}
