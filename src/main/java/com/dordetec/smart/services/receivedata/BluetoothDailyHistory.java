package com.dordetec.smart.services.receivedata;

import com.ixmelia.jtofitsdk.entity.bleData.JTO_DATA_TYPE_DAILYHISTORYDATA;

public class BluetoothDailyHistory {
    public static void process(JTO_DATA_TYPE_DAILYHISTORYDATA data) {
    }

}
