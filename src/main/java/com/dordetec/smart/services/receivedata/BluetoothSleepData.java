/*
 * Stores a sleep packet and then rebuilds that day's summary row, running on the calling thread
 * rather than a background worker. handleBlueSleepData saves the packet, and only a positive id
 * leads on to reading back the segments and totals for getSleepBelongTo. These are combined with
 * the device identity into a SleepDayDataTb, which is passed to handleSleepDay.
 */
package com.dordetec.smart.services.receivedata;

import com.dordetec.smart.room.manager.DataManagerFactory;
import com.dordetec.smart.room.table.SleepDataTb;
import com.dordetec.smart.room.table.SleepDayDataTb;
import com.dordetec.smart.utils.AppUtils;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SLEEP;

import java.util.List;

public class BluetoothSleepData {

    public static void process(JTo_DATA_TYPE_SLEEP data) {
        // A null or empty list stops before anything is stored.
        if (data.getList() == null) {
            return;
        }

        if (data.getList().size() == 0) {
            return;
        }

        long resultId = DataManagerFactory.getInstance().getSleepDataManager().handleBlueSleepData(data);
        if (resultId > 0){
            List<SleepDataTb> sleepDataTbs = DataManagerFactory.getInstance().getSleepDataManager().getSleepDayList(data.getSleepBelongTo());
            // If no segments are read back, no summary is written.
            if (sleepDataTbs != null && sleepDataTbs.size() > 0) {
                // The per-segment detail is flattened into one string by
                // AppUtils.transSleepDayData and stored with the summary.
                String sleepDayDetailData = AppUtils.transSleepDayData(sleepDataTbs);
                SleepDataTb todaySleepDataTb = DataManagerFactory.getInstance().getSleepDataManager().getSleepDataTotalByDay(data.getSleepBelongTo());

                SleepDayDataTb sleepDayDataTb = new SleepDayDataTb();
                sleepDayDataTb.setUserId(CEBlueSharedPreference.getInstance().getUserId());
                sleepDayDataTb.setDevMac(CEBlueSharedPreference.getInstance().getDevAddress());
                sleepDayDataTb.setDevId(CEBlueSharedPreference.getInstance().getDevID());
                sleepDayDataTb.setBleName(CEBlueSharedPreference.getInstance().getDeviceName());
                sleepDayDataTb.setSleepDay(todaySleepDataTb.getSleepDay());
                // The start comes from the first segment and the end from the last, so this relies
                // on getSleepDayList returning segments in time order.
                sleepDayDataTb.setStartTime(sleepDataTbs.get(0).getStartTime());
                sleepDayDataTb.setEndTime(sleepDataTbs.get(sleepDataTbs.size() - 1).getEndTime());
                // The packet's year is offset by 2000; for example, 5 becomes 2005.
                sleepDayDataTb.setSleepYear(data.getYear() + 2000);
                sleepDayDataTb.setSleepMonth(data.getMonth());

                sleepDayDataTb.setSleepTime(todaySleepDataTb.getCountSleepTime());
                sleepDayDataTb.setDeepTime(todaySleepDataTb.getCountDeepDuration());
                sleepDayDataTb.setLightTime(todaySleepDataTb.getCountLightDuration());
                sleepDayDataTb.setRemTime(todaySleepDataTb.getCountRemDuration());
                sleepDayDataTb.setWakeupTime(todaySleepDataTb.getCountWakeupDuration());
                sleepDayDataTb.setReviveTimes(todaySleepDataTb.getCountReviveTimes());
                sleepDayDataTb.setSleepDetail(sleepDayDetailData);
                DataManagerFactory.getInstance().getSleepDataManager().handleSleepDay(sleepDayDataTb);
            }
        }


    }

}
