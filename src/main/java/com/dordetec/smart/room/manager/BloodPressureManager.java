/*
 * Stores blood-pressure readings from the watch's history data through the Room blood-pressure DAO
 * and reads them back. handleBPData looks up a row by the reading time, then either rewrites both
 * pressures and updates it or builds a new row and passes it to insertItem. Every lookup and list
 * passes AppUtils.dataQueryCondition() as its filter value, here as the DAO's first argument.
 */
package com.dordetec.smart.room.manager;

import com.dordetec.commonlib.utils.DateUtils;
import com.dordetec.smart.JToApplication;
import com.dordetec.smart.room.JToDatabase;
import com.dordetec.smart.room.dao.BloodPressureDao;
import com.dordetec.smart.room.dao.BloodPressureDayDao;
import com.dordetec.smart.room.table.BloodPressureTb;
import com.dordetec.smart.utils.AppUtils;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_HISHEALTH;

import java.util.List;

public class BloodPressureManager {

    private JToDatabase database;
    private BloodPressureDao bloodPressureDao;
    private BloodPressureDayDao bloodPressureDayDao;

    public BloodPressureManager(){
        database = JToDatabase.getInstance(JToApplication.getInstance());
        bloodPressureDao = database.getBloodPressureDao();
        bloodPressureDayDao = database.getBloodPressureDayDao();
    }

    /**
     * Overwrites user id, device id, device address and Bluetooth name with the current
     * CEBlueSharedPreference values before inserting.
     */
    public long insertItem(BloodPressureTb data){
        data.setUserId(CEBlueSharedPreference.getInstance().getUserId());
        data.setDevId(CEBlueSharedPreference.getInstance().getDevID());
        data.setDevMac(CEBlueSharedPreference.getInstance().getDevAddress());
        data.setBleName(CEBlueSharedPreference.getInstance().getDeviceName());
        return bloodPressureDao.insertItem(data);
    }

    public int updateItem(BloodPressureTb data){
        return bloodPressureDao.updateItem(data);
    }

    public BloodPressureTb queryByTime(long startTime){
        // Argument order differs from the blood-oxygen manager: the condition comes first and the
        // start time second.
        return bloodPressureDao.queryByTime(AppUtils.dataQueryCondition(),startTime);
    }


    public List<BloodPressureTb> getBPRecord(int pageNumber,int pageSize){
        return bloodPressureDao.getBPRecord(AppUtils.dataQueryCondition(),pageNumber,pageSize);
    }

    public void handleBPData(JTo_DATA_TYPE_HISHEALTH.HisHealthData healthData){
        BloodPressureTb bpTb = queryByTime(healthData.getTime());
        if (bpTb != null){
            // getData is stored as diastolic and getData2 as systolic; both branches keep this
            // mapping, so any change must be made in both.
            bpTb.setDiastolicPressure(healthData.getData());
            bpTb.setSystolicPressure(healthData.getData2());
            updateItem(bpTb);
        }else {
            bpTb = new BloodPressureTb();
            // dateTime holds the long2NoHMS value and startTime the delSecondTime value of the
            // same reading time.
            bpTb.setDateTime(DateUtils.long2NoHMS(healthData.getTime()));
            bpTb.setStartTime(DateUtils.delSecondTime(healthData.getTime()));
            bpTb.setDiastolicPressure(healthData.getData());
            bpTb.setSystolicPressure(healthData.getData2());
            insertItem(bpTb);
        }
    }

    /**
     * Returns the newest blood-pressure row for the current condition, through a DAO method of the
     * same name.
     */
    public BloodPressureTb getLastBOData() {
        return bloodPressureDao.getLastBOData(AppUtils.dataQueryCondition());
    }

    public List<BloodPressureTb> getLastSevenBPList() {
        return bloodPressureDao.getLastSevenBPList(AppUtils.dataQueryCondition());
    }
}
