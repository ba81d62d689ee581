/*
 * Manages two kinds of sleep rows through SleepDataDao: per-session SleepDataTb records and
 * per-day SleepDayDataTb summaries. Reads pass AppUtils.dataQueryCondition() along with any time
 * arguments. handleBlueSleepData turns one device sleep record into an insert or an update,
 * matched on its start and end time. handleSleepDay does the same for a day summary, matched on
 * its sleep day. getSleepWeekList first widens the given time to its week before it queries.
 */
package com.dordetec.smart.room.manager;

import com.dordetec.commonlib.utils.TimeEnum;
import com.dordetec.smart.JToApplication;
import com.dordetec.smart.room.JToDatabase;
import com.dordetec.smart.room.dao.SleepDataDao;
import com.dordetec.smart.room.table.SleepDataTb;
import com.dordetec.smart.room.table.SleepDayDataTb;
import com.dordetec.smart.utils.AppUtils;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SLEEP;

import java.util.ArrayList;
import java.util.List;

public class SleepDataManager {
    private JToDatabase database;
    private SleepDataDao sleepDataDao;

    public SleepDataManager() {
        database = JToDatabase.getInstance(JToApplication.getInstance());
        sleepDataDao = database.getSleepDataDao();
    }

    public SleepDayDataTb getLastSleepDayItem() {
        return sleepDataDao.getLastSleepDayItem(AppUtils.dataQueryCondition());
    }

    public SleepDayDataTb getTimeBeforeSleepDayItem(long time) {
        return sleepDataDao.getTimeBeforeSleepDayItem(time, AppUtils.dataQueryCondition());
    }

    public SleepDayDataTb getSleepDayItem(long day) {
        return sleepDataDao.getSleepDayItem(day, AppUtils.dataQueryCondition());
    }

    /**
     * The range runs from weekStart to weekStart + 6.5 days, so the seventh day is kept even when a
     * clock change in the week makes it start an hour later. The L keeps the products in long
     * arithmetic.
     */
    public List<SleepDayDataTb> getSleepWeekList(long startTime) {
        // The lower bound comes from TimeEnum.WEEK.long2longStart(startTime), not from startTime
        // itself, and the upper bound adds the fixed span to that value.
        long weekStart = TimeEnum.WEEK.long2longStart(startTime);
        List<SleepDayDataTb> tbList = sleepDataDao.getSleepWeekList(AppUtils.dataQueryCondition(), weekStart, weekStart + (6 * 24 * 3600 * 1000L) + (12 * 3600 * 1000L)
        );
        // A result of exactly one row with a sleep time of 0 becomes an empty list, so callers see
        // no data instead of a zero day. Null, empty and multi-row results pass through unchanged,
        // even if they contain zero rows.
        if (tbList != null && tbList.size() == 1) {
            SleepDayDataTb data = tbList.get(0);
            if (data.getSleepTime() == 0) {
                return new ArrayList<>();
            }
        }
        return tbList;
    }

    public List<SleepDayDataTb> getSleepMonthList(int year, int month) {
        return sleepDataDao.queryByMonthDayList(year, month, AppUtils.dataQueryCondition());
    }

    public long handleBlueSleepData(JTo_DATA_TYPE_SLEEP bleData) {
        // An existing session is found only when both start and end time match, so a record whose
        // end time has moved is stored as a new row.
        SleepDataTb sleepItem = sleepDataDao.getSleepDataItem(bleData.getStartTime(), bleData.getEndTime(), AppUtils.dataQueryCondition());
        if (sleepItem == null) {
            SleepDataTb sleepDataTb = new SleepDataTb();
            // User, device and the create time are set only on insert; the update branch keeps the
            // values the row was first stored with.
            sleepDataTb.setUserId(CEBlueSharedPreference.getInstance().getUserId());
            sleepDataTb.setDevMac(CEBlueSharedPreference.getInstance().getDevAddress());
            sleepDataTb.setDevId(CEBlueSharedPreference.getInstance().getDevID());
            sleepDataTb.setBleName(CEBlueSharedPreference.getInstance().getDeviceName());

            sleepDataTb.setSleepDay(bleData.getSleepBelongTo());
            sleepDataTb.setStartTime(bleData.getStartTime());
            sleepDataTb.setEndTime(bleData.getEndTime());
            sleepDataTb.setDeepDuration(bleData.getDeepDuration());
            sleepDataTb.setLightDuration(bleData.getLightDuration());
            sleepDataTb.setRemDuration(bleData.getRemDuration());
            sleepDataTb.setAwakeningDuration(bleData.getAwakenDuration());
            sleepDataTb.setReviveTimes(bleData.getReviveTimes());
            sleepDataTb.setSleepDetail(bleData.getSleepDetail());
            // The total is end minus start narrowed to int, so the span must fit in int range; for
            // example, start 1000 and end 4600 give 3600.
            sleepDataTb.setSleepTotalTime((int) (sleepDataTb.getEndTime() - sleepDataTb.getStartTime()));

            sleepDataTb.setRawData(bleData.getRawData());

            sleepDataTb.setCreateTime(System.currentTimeMillis());
            sleepDataTb.setUpdateTime(System.currentTimeMillis());
            // The long returned comes from the DAO's insert here and from the DAO's update in the
            // other branch.
            return sleepDataDao.insert(sleepDataTb);
        } else {
            sleepItem.setSleepDay(bleData.getSleepBelongTo());
            sleepItem.setStartTime(bleData.getStartTime());
            sleepItem.setEndTime(bleData.getEndTime());
            sleepItem.setDeepDuration(bleData.getDeepDuration());
            sleepItem.setLightDuration(bleData.getLightDuration());
            sleepItem.setRemDuration(bleData.getRemDuration());
            sleepItem.setAwakeningDuration(bleData.getAwakenDuration());
            sleepItem.setReviveTimes(bleData.getReviveTimes());
            sleepItem.setSleepDetail(bleData.getSleepDetail());
            sleepItem.setRawData(bleData.getRawData());
            // The total is recomputed after the new start and end are set, so it follows the fresh
            // times rather than the stored ones.
            sleepItem.setSleepTotalTime((int) (sleepItem.getEndTime() - sleepItem.getStartTime()));
            sleepItem.setUpdateTime(System.currentTimeMillis());
            return sleepDataDao.update(sleepItem);
        }

    }

    public List<SleepDataTb> getSleepDayList(long sleepDay) {
        return sleepDataDao.getSleepDayList(sleepDay, AppUtils.dataQueryCondition());

    }

    public List<SleepDataTb> getSleepDataByTime(long startTime, long endTime) {
        return sleepDataDao.getSleepDataByTime(startTime, endTime, AppUtils.dataQueryCondition());

    }

    public SleepDataTb getSleepDataTotalByDay(long sleepDay) {
        return sleepDataDao.getSleepDataTotalByDay(sleepDay, AppUtils.dataQueryCondition());
    }

    public void handleSleepDay(SleepDayDataTb data) {
        SleepDayDataTb timeBefor = getSleepDayItem(data.getSleepDay());
        if (timeBefor != null) {
            // Copying the stored _id makes the update target the existing day row, because Room's
            // update matches rows by primary key. Without it, the update would look for the
            // incoming object's own _id.
            data.set_id(timeBefor.get_id());
            sleepDataDao.updateSleepDay(data);
        } else {
            // When no row exists for that day, the object is inserted as given, and an _id of 0
            // lets Room generate the key.
            sleepDataDao.insertSleepDay(data);
        }
    }


}
