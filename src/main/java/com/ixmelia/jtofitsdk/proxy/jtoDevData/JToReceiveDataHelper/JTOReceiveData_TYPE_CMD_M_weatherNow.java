/*
 * Registers the handler for data type -6 under the label RECEIVE_CMD_M_WEATHER_NOW and forwards a
 * weather record to the app through the device proxy.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper;

import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_weatherRT;
import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.utils.SendToAppMessage;

/**
 * Handles data type -6. parseData always returns null, while dispatchToApp casts its argument to
 * JTo_DATA_TYPE_weatherRT.
 */
public class JTOReceiveData_TYPE_CMD_M_weatherNow extends BaseJToReceiveDataResult {
    private final String TAG = "JTOReceiveData_TYPE_CMD_M_weatherNow";

    public JTOReceiveData_TYPE_CMD_M_weatherNow(BaseJToDevProxy JToBaseDevice) {
        super(JToBaseDevice);
        addDataType(-6);
        setDataTypeStr("RECEIVE_CMD_M_WEATHER_NOW");
    }

    @Override
    public Object parseData(int mainCmd, int subCmd, byte[] data) {
        return null;
    }

    @Override
    public boolean dispatchToApp(Object baseJToReceiveData) {
        // The record is sent with the label only, with no sub-command code; an object of any other
        // type fails the cast with a ClassCastException.
        proxy.sendMeg(SendToAppMessage.createMessage(getDataTypeStr(), (JTo_DATA_TYPE_weatherRT) baseJToReceiveData));
        return false;
    }

}
