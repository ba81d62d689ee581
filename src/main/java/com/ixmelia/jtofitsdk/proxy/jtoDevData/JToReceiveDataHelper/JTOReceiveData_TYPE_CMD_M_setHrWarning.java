/*
 * Decodes heart-rate warning settings into a new object on every packet. The four lowest bits of
 * byte 0 are flags, and bytes 1 and 2 are the upper and lower limits. The packet needs at least 3
 * bytes.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper;

import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETHRWARNING;
import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.utils.BleDataType;
import com.ixmelia.jtofitsdk.utils.SendToAppMessage;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

public class JTOReceiveData_TYPE_CMD_M_setHrWarning extends BaseJToReceiveDataResult {
    private final String TAG = "JTOReceiveData_TYPE_CMD_M_setHrWarning";
    public JTOReceiveData_TYPE_CMD_M_setHrWarning(BaseJToDevProxy baseJToDevProxy) {
        super(baseJToDevProxy);
        addDataType(0x0E);
        setDataTypeStr("RECEIVE_CMD_M_setHrWarning");
    }

    @Override
    public Object parseData(int dataType, int subcmd,byte[] data) {
        JToLog.e(TAG,"收到:"+BleDataType.getDataType(dataType));
        JTo_DATA_TYPE_SETHRWARNING jToDataTypeSethrwarning = new JTo_DATA_TYPE_SETHRWARNING();
        // For example, byte 0 = 0x0B gives switch 1, ring 1, popup 0 and vibration 1. Bits 4 to 7
        // are ignored.
        jToDataTypeSethrwarning.setSwitchStatus(data[0]&1);
        jToDataTypeSethrwarning.setIsRing(data[0]>>1&1);
        jToDataTypeSethrwarning.setIsPopup(data[0]>>2&1);
        jToDataTypeSethrwarning.setIsVibration(data[0]>>3&1);
        // Masked unsigned, so a limit of 200 stays 200 instead of becoming -56. Each limit ranges
        // from 0 to 255.
        jToDataTypeSethrwarning.setUpperLimit(data[1]&0xff);
        jToDataTypeSethrwarning.setLowerLimit(data[2]&0xff);
        JToLog.e(TAG,jToDataTypeSethrwarning.toString());
        return jToDataTypeSethrwarning;
    }

    @Override
    public boolean dispatchToApp(Object o) {
        JTo_DATA_TYPE_SETHRWARNING data = (JTo_DATA_TYPE_SETHRWARNING) o;
        proxy.sendMeg(SendToAppMessage.createMessage(getDataTypeStr(), data));
        return false;
    }
}
