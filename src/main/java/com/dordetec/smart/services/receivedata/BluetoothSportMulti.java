/*
 * Passes a multi-sport packet with sub-command 4 to the mix sport manager's handleWatchMixData;
 * other sub-commands are ignored.
 */
package com.dordetec.smart.services.receivedata;

import com.dordetec.smart.room.manager.DataManagerFactory;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SPORTMULTI;

public class BluetoothSportMulti {
    public static void process(JTo_DATA_TYPE_SPORTMULTI data){
        if(data.getSubCMD()==4){
            DataManagerFactory.getInstance().getGpsMixSportDataManager().handleWatchMixData(data);
        }

    }
}
