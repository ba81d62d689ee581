/*
 * Reads and writes step counts kept by two Room DAOs, one for hourly rows and one for daily rows,
 * each with insert, update and a lookup by time. The exact-time lookups filter by
 * AppUtils.dataQueryCondition(), while the hourly range, week and month lists filter by the user
 * id from CEBlueSharedPreference. Inserts store rows as given, without stamping user or device
 * fields.
 */
package com.dordetec.smart.room.manager;

import com.dordetec.commonlib.utils.DateUtils;
import com.dordetec.commonlib.utils.TimeEnum;
import com.dordetec.smart.JToApplication;
import com.dordetec.smart.room.JToDatabase;
import com.dordetec.smart.room.dao.DevStepDayDao;
import com.dordetec.smart.room.dao.DevStepHourDao;
import com.dordetec.smart.room.table.DevStepDayTb;
import com.dordetec.smart.room.table.DevStepHourTb;
import com.dordetec.smart.utils.AppUtils;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;

import java.util.List;

public  class DevStepDataManager {

    private JToDatabase database;
    private DevStepHourDao devStepHourDao;
    private DevStepDayDao devStepDayDao;

    public DevStepDataManager(){
        database = JToDatabase.getInstance(JToApplication.getInstance());
        devStepHourDao = database.getDevStepHourDao();
        devStepDayDao = database.getDevStepDayDao();
    }

    /**
     * Overloaded with insertItem(DevStepDayTb); the argument's static type picks the hourly or the
     * daily DAO, and the same holds for updateItem.
     */
    public long insertItem(DevStepHourTb data){
        return devStepHourDao.insertItem(data);
    }

    public int updateItem(DevStepHourTb data){
        return devStepHourDao.updateItem(data);
    }

    public DevStepHourTb queryStepByTime(long startTime){
        return devStepHourDao.queryStepByTime(AppUtils.dataQueryCondition(),startTime);
    }

    /**
     * startTime and endTime reach the DAO's day detail query unchanged, so whether the bounds are
     * inclusive is set by that query.
     */
    public List<DevStepHourTb> getStepHourList(long startTime,long endTime){
        return devStepHourDao.getDayDetailList(CEBlueSharedPreference.getInstance().getUserId(),startTime,endTime);
    }


    public long insertItem(DevStepDayTb data){
        return devStepDayDao.insertItem(data);
    }

    public int updateItem(DevStepDayTb data){
        return devStepDayDao.updateItem(data);
    }

    public DevStepDayTb queryStepByDay(long startTime){
        return devStepDayDao.queryStepByDay(AppUtils.dataQueryCondition(),startTime);
    }

    public List<DevStepDayTb> getWeekDataList(long date) {

        // The week ends six days after weekStart; half a day more keeps a clock change in the
        // week from ending it on the day before. Both ends are formatted as yyyy-MM-dd, so a week
        // starting on the 3rd queries the 3rd through the 9th.
        long weekStart = TimeEnum.WEEK.long2longStart(date);

        // The offsets use int arithmetic: six days is 518,400,000 ms and twelve hours 43,200,000
        // ms, both well inside int range, widened to long when added to weekStart.
        return devStepDayDao.queryWeekDataList(
                DateUtils.formatDataTime(weekStart,"yyyy-MM-dd"),
                DateUtils.formatDataTime(weekStart+(1000 * 60 * 60 * 24 *6)+(1000 * 60 * 60 * 12),"yyyy-MM-dd"),
                CEBlueSharedPreference.getInstance().getUserId());
    }

    public List<DevStepDayTb> getStepMonthList(int year, int month) {

        // year and month go to the DAO unchanged, filtered by the current user id.
        return devStepDayDao.queryMonthDataList(year,month,CEBlueSharedPreference.getInstance().getUserId());
    }
}
