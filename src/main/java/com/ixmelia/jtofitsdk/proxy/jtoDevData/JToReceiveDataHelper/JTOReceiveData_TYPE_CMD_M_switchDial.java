/*
 * Registers the handler for data type -10 under the label RECEIVE_CMD_M_DATA_SWITCH_DIAL and
 * forwards a text value to the app through the device proxy.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper;

import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.utils.SendToAppMessage;

/**
 * Handles data type -10. parseData always returns null, while dispatchToApp casts its argument to
 * String.
 */
public class JTOReceiveData_TYPE_CMD_M_switchDial extends BaseJToReceiveDataResult {
    private final String TAG = "JTOReceiveData_TYPE_CMD_M_switchDial";

    /**
     * The label set here is what the manager's listener lookup matches.
     */
    public JTOReceiveData_TYPE_CMD_M_switchDial(BaseJToDevProxy JToBaseDevice) {
        super(JToBaseDevice);
        addDataType(-10);
        setDataTypeStr("RECEIVE_CMD_M_DATA_SWITCH_DIAL");
    }

    @Override
    public boolean dispatchToApp(Object baseJToReceiveData) {
        // The message carries only the label and the text, with no sub-command code.
        proxy.sendMeg(SendToAppMessage.createMessage(getDataTypeStr(),(String)baseJToReceiveData));
        return false;
    }

    @Override
    public Object parseData(int mainCmd, int subCmd, byte[] data) {
        return null;
    }
}
