package com.dordetec.smart.services.receivedata;

import com.ixmelia.jtofitsdk.entity.bleData.JTO_DATA_TYPE_DAILYHISTORYDATA;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_REALTIMESTEP;
import com.ixmelia.jtofitsdk.utils.DateUtils;

/**
 * Stores a page of the watch's daily history (sub 0). Each record holds the day's step totals at
 * its time, so it is kept as a step reading of that time: hour row and day row.
 */
public class BluetoothDailyHistory {
    public static void process(JTO_DATA_TYPE_DAILYHISTORYDATA data) {
        if (data.getSubCMD() != 0) {
            return;
        }
        for (JTO_DATA_TYPE_DAILYHISTORYDATA.DailHistoryData item : data.getList()) {
            JTo_DATA_TYPE_REALTIMESTEP step = new JTo_DATA_TYPE_REALTIMESTEP();
            step.setTime(DateUtils.getCustomLongTime(item.getYear(), item.getMonth(), item.getDay(), item.getHour(), item.getMin()));
            step.setStep(item.getSteps());
            step.setCalorie(item.getCalorie() / 10);
            step.setDistance(item.getDistance());
            BluetoothStepData.process(step);
        }
    }

}
