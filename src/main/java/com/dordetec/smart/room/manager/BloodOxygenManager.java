/*
 * Stores blood-oxygen readings from the watch's history data through the Room blood-oxygen DAO and
 * reads them back. handleBOData is the entry point: it looks up a row by the reading time and
 * either overwrites its value or builds a new row and passes it to insertItem. Lookups and lists
 * pass AppUtils.dataQueryCondition() as their filter value.
 */
package com.dordetec.smart.room.manager;

import com.dordetec.commonlib.utils.DateUtils;
import com.dordetec.smart.JToApplication;
import com.dordetec.smart.room.JToDatabase;
import com.dordetec.smart.room.dao.BloodOxygenDao;
import com.dordetec.smart.room.dao.BloodOxygenDayDao;
import com.dordetec.smart.room.table.BloodOxygenTb;
import com.dordetec.smart.utils.AppUtils;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_HISHEALTH;

import java.util.List;

public class BloodOxygenManager {

    private JToDatabase database;
    private BloodOxygenDao bloodOxygenDao;
    private BloodOxygenDayDao bloodOxygenDayDao;

    public BloodOxygenManager(){
        database = JToDatabase.getInstance(JToApplication.getInstance());
        bloodOxygenDao = database.getBloodOxygenDao();
        bloodOxygenDayDao = database.getBloodOxygenDayDao();
    }

    /**
     * The user id, device id, device address and Bluetooth name come from CEBlueSharedPreference
     * at insert time, overwriting whatever the caller set.
     */
    public long insertItem(BloodOxygenTb data){

        data.setUserId(CEBlueSharedPreference.getInstance().getUserId());
        data.setDevId(CEBlueSharedPreference.getInstance().getDevID());
        data.setDevMac(CEBlueSharedPreference.getInstance().getDevAddress());
        data.setBleName(CEBlueSharedPreference.getInstance().getDeviceName());
        return bloodOxygenDao.insertItem(data);
    }

    /**
     * Updates the row as given; unlike insertItem it leaves the user and device fields untouched.
     */
    public int updateItem(BloodOxygenTb data){
        return bloodOxygenDao.updateItem(data);
    }

    public BloodOxygenTb queryByTime(long startTime){
        return bloodOxygenDao.queryByTime(startTime,AppUtils.dataQueryCondition());
    }


    /**
     * pageNumber and pageSize go straight to the DAO; how they become a row offset is decided by
     * its query.
     */
    public List<BloodOxygenTb> getBORecord(int pageNumber, int pageSize) {
        return bloodOxygenDao.getBORecord(AppUtils.dataQueryCondition(),pageNumber,pageSize);
    }

    public void handleBOData(JTo_DATA_TYPE_HISHEALTH.HisHealthData healthData){

        BloodOxygenTb boTb = queryByTime(healthData.getTime());
        // An existing row only has its value replaced; its date, start time and device fields keep
        // their stored values.
        if (boTb != null){
            boTb.setBoValue(healthData.getData());
            updateItem(boTb);
        }else {
            boTb = new BloodOxygenTb();
            // A new row gets its day from long2NoHMS and its start time from delSecondTime, both
            // derived from the same reading time.
            boTb.setBoDate(DateUtils.long2NoHMS(healthData.getTime()));
            boTb.setStartTime(DateUtils.delSecondTime(healthData.getTime()));
            boTb.setBoValue(healthData.getData());
            insertItem(boTb);
        }
    }

    public BloodOxygenTb getLastBOData(){
        return bloodOxygenDao.getLastBOData(AppUtils.dataQueryCondition());
    }

    public List<BloodOxygenTb> getLastSevenBOList() {
        return bloodOxygenDao.getLastSevenBOList(AppUtils.dataQueryCondition());
    }


}
