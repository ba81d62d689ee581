/*
 * Stores one real-time step reading from the device in two local tables: a row keyed by
 * DateUtils.long2NoMS of the reading's time, and a daily row keyed by DateUtils.long2NoHMS.
 * process first looks up the keyed row and rejects the reading if that row already holds more
 * steps. Otherwise it updates or inserts the keyed row, then updates or inserts the daily row, and
 * returns true. Identity fields for new rows come from CEBlueSharedPreference.
 */
package com.dordetec.smart.services.receivedata;

import com.dordetec.commonlib.utils.DateUtils;
import com.dordetec.smart.room.manager.DataManagerFactory;
import com.dordetec.smart.room.table.DevStepDayTb;
import com.dordetec.smart.room.table.DevStepHourTb;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_REALTIMESTEP;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

public class BluetoothStepData {

    /**
     * Returns false only when the reading is rejected, and in that case neither table is written.
     */
    public static boolean process(JTo_DATA_TYPE_REALTIMESTEP data) {
        long time = data.getTime();
        long curDayStartTime = DateUtils.long2NoMS(time);
        DevStepHourTb devStepHourTb = DataManagerFactory.getInstance().getDevStepDataManager().queryStepByTime(curDayStartTime);

        // Equal counts pass this check. Example: with 5000 stored steps, an incoming 4800 is
        // rejected and an incoming 5000 is saved. The daily row plays no part in this check.
        if (devStepHourTb != null && devStepHourTb.getWalkSteps() > data.getStep()) {
            JToLog.e("BluetoothStepData", "实时步数小于本地步数，不保存");
            return false;
        }

        // These values are read once here and used only when a row has to be created; updates keep
        // the identity fields already stored.
        String uid = CEBlueSharedPreference.getInstance().getUserId();
        String bindAddress = CEBlueSharedPreference.getInstance().getDevAddress();
        String bindDevId = CEBlueSharedPreference.getInstance().getDevID();
        String bindName = CEBlueSharedPreference.getInstance().getDeviceName();

        if (devStepHourTb != null) {//本地有数据
            int step = data.getStep();
            int distance = data.getDistance();
            int calories = data.getCalorie();
            int duration = data.getDuration();
            // Incoming values replace the stored ones instead of being added to them.
            devStepHourTb.setWalkSteps(step);
            devStepHourTb.setCalories(calories);
            devStepHourTb.setDistance(distance);
            devStepHourTb.setDuration(duration);
            devStepHourTb.setLongTime(data.getTime());
            DataManagerFactory.getInstance().getDevStepDataManager().updateItem(devStepHourTb);
        } else {//本地无数据
            DevStepHourTb tempTb = new DevStepHourTb();
            tempTb.setUserId(uid);
            tempTb.setDevMac(bindAddress);
            tempTb.setDevId(bindDevId);
            tempTb.setBleName(bindName);
            // startTime holds the same key used in the lookup above, so the next reading with this
            // key finds this row.
            tempTb.setStartTime(curDayStartTime);
            tempTb.setLongTime(data.getTime());
            tempTb.setWalkSteps(data.getStep());
            tempTb.setDistance(data.getDistance());
            tempTb.setCalories(data.getCalorie());
            tempTb.setDuration(data.getDuration());
            DataManagerFactory.getInstance().getDevStepDataManager().insertItem(tempTb);
        }

        //更新天运动步数数据
        long curDayNoHmsTime = DateUtils.long2NoHMS(time);
        DevStepDayTb dayTb = DataManagerFactory.getInstance().getDevStepDataManager().queryStepByDay(curDayNoHmsTime);
        if (dayTb != null) {
            dayTb.setWalkSteps(data.getStep());
            dayTb.setDistance(data.getDistance());
            dayTb.setCalories(data.getCalorie());
            dayTb.setDuration(data.getDuration());
            dayTb.setLongTime(data.getTime());
            // The target is refreshed from preferences on every update, so a changed goal also
            // applies to an existing day row.
            dayTb.setTodayTarget(CEBlueSharedPreference.getInstance().getTargetStep());
            DataManagerFactory.getInstance().getDevStepDataManager().updateItem(dayTb);
        } else {
            DevStepDayTb tempTb = new DevStepDayTb();
            tempTb.setUserId(uid);
            tempTb.setDevMac(bindAddress);
            tempTb.setDevId(bindDevId);
            tempTb.setBleName(bindName);
            // Year, month and the formatted day string are set only on insert; later updates leave
            // them as written here.
            tempTb.setSportDayStr(DateUtils.formatDataTime(time, "yyyy-MM-dd"));
            tempTb.setSportDay(curDayNoHmsTime);
            tempTb.setLongTime(data.getTime());
            tempTb.setSportMonth(DateUtils.getMonth(time));
            tempTb.setSportYear(DateUtils.getYear(time));
            tempTb.setTodayTarget(CEBlueSharedPreference.getInstance().getTargetStep());
            tempTb.setWalkSteps(data.getStep());
            tempTb.setDistance(data.getDistance());
            tempTb.setCalories(data.getCalorie());
            tempTb.setDuration(data.getDuration());
            DataManagerFactory.getInstance().getDevStepDataManager().insertItem(tempTb);
        }

        return true;
    }
}
