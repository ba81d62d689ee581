/*
 * Reads the watch platform code (data type 45) from the first payload byte, stores it in the
 * shared preference store and forwards it to the app as an integer.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper;

import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.utils.BleDataType;
import com.ixmelia.jtofitsdk.utils.SendToAppMessage;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

public class JTOReceiveData_TYPE_CMD_M_watchPlatform extends BaseJToReceiveDataResult {

    private final String TAG = "JTOReceiveData_TYPE_CMD_M_watchPlatform";

    public JTOReceiveData_TYPE_CMD_M_watchPlatform(BaseJToDevProxy JToBaseDevice) {
        super(JToBaseDevice);
        addDataType(45);
        setDataTypeStr("RECEIVE_CMD_M_watchPlatform");
    }

    @Override
    public Object parseData(int mainCmd, int subCmd, byte[] data) {
        JToLog.e(TAG, "收到:" + BleDataType.getDataType(mainCmd));
        // The byte is masked to 0..255, so 0xFF gives 255 rather than -1; an empty payload throws
        // before anything is stored.
        CEBlueSharedPreference.getInstance().setWatchPlatform(data[0] & 0xff);
        return data[0] & 0xff;
    }

    @Override
    public boolean dispatchToApp(Object baseJToReceiveData) {
        proxy.sendMeg(SendToAppMessage.createMessage(getDataTypeStr(), (Integer) baseJToReceiveData));
        return false;
    }

}
