/*
 * Forwards a find-phone packet's control value to the shared FindPhoneControl and runs it on the
 * Bluetooth handler 500 ms later.
 */
package com.dordetec.smart.services.receivedata;

import com.dordetec.smart.services.phone.PhoneManager;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_FIND;
import com.ixmelia.jtofitsdk.proxy.sdkhelper.JToBluetoothHelper;

public class BluetoothFindPhone {

    public static boolean process(JTo_DATA_TYPE_FIND data) {
        // Removing the queued run first makes packets that arrive within 500 ms collapse into one
        // run with the last value.
        JToBluetoothHelper.getInstance().getBlueHandler().removeCallbacks(PhoneManager.getInstance().getFindPhoneControl());
        PhoneManager.getInstance().getFindPhoneControl().setControlState(data.getControl());
        JToBluetoothHelper.getInstance().getBlueHandler().postDelayed(PhoneManager.getInstance().getFindPhoneControl(), 500);
        return false;
    }

}
