/*
 * Hands a contacts packet whose sub-command is 0x84 to the SDK transfer's sendContacts; any other
 * sub-command is ignored.
 */
package com.dordetec.smart.services.receivedata;

import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_CONTACTS;
import com.ixmelia.jtofitsdk.proxy.sdkhelper.JToBluetoothHelper;

public class BluetoothContacts {
    public static void process(JTo_DATA_TYPE_CONTACTS data){
        if (data.getSubCMD() == (short) 0x84){
            JToBluetoothHelper.getInstance().getTransfer().sendContacts(data);
        }
    }
}
