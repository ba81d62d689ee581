/*
 * Stores and queries heart readings as HeartDataTb rows through HeartDataDao. Every query passes
 * AppUtils.dataQueryCondition() to the DAO as an extra filter argument. handleHeartData is the
 * write path for a device record. It looks up a row with queryByTime using the record's time and
 * type, then either updates that row's heart value or builds and inserts a new row stamped with
 * the user and device identity from CEBlueSharedPreference.
 */
package com.dordetec.smart.room.manager;

import com.dordetec.commonlib.utils.DateUtils;
import com.dordetec.smart.JToApplication;
import com.dordetec.smart.room.JToDatabase;
import com.dordetec.smart.room.dao.HeartDataDao;
import com.dordetec.smart.room.dao.HeartDayDataDao;
import com.dordetec.smart.room.table.HeartDataTb;
import com.dordetec.smart.utils.AppUtils;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_HISHEALTH;

import java.util.List;

public class HeartDataManager {
    private JToDatabase database;
    private HeartDataDao heartDataDao;
    private HeartDayDataDao heartDayDataDao;

    public HeartDataManager() {
        database = JToDatabase.getInstance(JToApplication.getInstance());
        heartDataDao = database.getHeartDataDao();
        heartDayDataDao = database.getHeartDayDataDao();
    }


    public long insertItem(HeartDataTb tb) {
        return heartDataDao.insertItem(tb);
    }

    public int updateItem(HeartDataTb tb) {
        return heartDataDao.updateItem(tb);
    }

    public HeartDataTb queryByTime(long startTime, int heartType) {
        return heartDataDao.queryByTime(startTime, heartType, AppUtils.dataQueryCondition());
    }

    public HeartDataTb getStatisticsHeart() {
        return heartDataDao.getStatisticsHeart(AppUtils.dataQueryCondition());
    }

    public HeartDataTb getLastHeartData() {
        return heartDataDao.getLastHeartData(AppUtils.dataQueryCondition());
    }

    public List<HeartDataTb> getLastSevenHeartList() {
        return heartDataDao.getLastSevenHeartList(AppUtils.dataQueryCondition());
    }

    public List<HeartDataTb> getAvgHeartByHour(long time) {
        return heartDataDao.getAvgHeartByHour(time, AppUtils.dataQueryCondition());
    }

    /**
     * offset and limit go to the DAO unchanged, after the query condition, so paging is decided
     * entirely by the DAO query.
     */
    public List<HeartDataTb> getHeartRecord(int offset, int limit) {
        return heartDataDao.getHeartRecord(AppUtils.dataQueryCondition(), offset, limit);
    }

    public void handleHeartData(JTo_DATA_TYPE_HISHEALTH.HisHealthData bloodPressureData) {
        // A record matches only on its exact time together with its type, so two records with the
        // same time but different types become separate rows.
        HeartDataTb heartDataTb = queryByTime(bloodPressureData.getTime(), bloodPressureData.getType());
        if (heartDataTb != null) {
            // On a match only the heart value changes; the stored row keeps its day, hour, user
            // and device fields.
            heartDataTb.setHeartNumber(bloodPressureData.getData());
            updateItem(heartDataTb);
        } else {
            HeartDataTb dataTb = new HeartDataTb();
            dataTb.setUserId(CEBlueSharedPreference.getInstance().getUserId());
            dataTb.setDevId(CEBlueSharedPreference.getInstance().getDevID());
            dataTb.setDevMac(CEBlueSharedPreference.getInstance().getDevAddress());
            dataTb.setBleName(CEBlueSharedPreference.getInstance().getDeviceName());
            // The day column holds whatever DateUtils.long2NoHMS derives from the record time,
            // while startTime keeps the full time and the hour comes from the record's own hour
            // field.
            dataTb.setHeartDay(DateUtils.long2NoHMS(bloodPressureData.getTime()));
            dataTb.setHeartDayHour(bloodPressureData.getHour());
            dataTb.setStartTime(bloodPressureData.getTime());
            dataTb.setHeartNumber(bloodPressureData.getData());
            dataTb.setHeartType(bloodPressureData.getType());
            insertItem(dataTb);
        }
    }


}
