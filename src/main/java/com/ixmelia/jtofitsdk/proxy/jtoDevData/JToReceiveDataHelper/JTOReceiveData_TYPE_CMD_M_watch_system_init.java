/*
 * Registers the handler for data type -9 under the label RECEIVE_CMD_M_Watch_System_Init and
 * forwards an integer value to the app through the device proxy.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper;

import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.utils.SendToAppMessage;

/**
 * Handles data type -9. parseData always returns null, while dispatchToApp casts its argument to
 * Integer.
 */
public class JTOReceiveData_TYPE_CMD_M_watch_system_init extends BaseJToReceiveDataResult {
    private final String TAG = "JTOReceiveData_TYPE_CMD_M_watch_system_init";

    /**
     * The label set here is what listener registration in the manager matches.
     */
    public JTOReceiveData_TYPE_CMD_M_watch_system_init(BaseJToDevProxy JToBaseDevice) {
        super(JToBaseDevice);
        addDataType(-9);
        setDataTypeStr("RECEIVE_CMD_M_Watch_System_Init");
    }

    @Override
    public boolean dispatchToApp(Object baseJToReceiveData) {
        // The message carries the label and the value, with no sub-command code.
        proxy.sendMeg(SendToAppMessage.createMessage(getDataTypeStr(), (Integer) baseJToReceiveData));
        return false;
    }

    @Override
    public Object parseData(int mainCmd, int subCmd, byte[] data) {
        return null;
    }


}
