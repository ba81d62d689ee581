/*
 * Turns every packet of data type 0x0A into the fixed Integer 1 for the app, ignoring both
 * sub-command and payload.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper;

import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.utils.BleDataType;
import com.ixmelia.jtofitsdk.utils.SendToAppMessage;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

public class JTOReceiveData_TYPE_CMD_M_setBleDiscon extends BaseJToReceiveDataResult {
    private final String TAG = "JTOReceiveData_TYPE_CMD_M_setBleDiscon";
    public JTOReceiveData_TYPE_CMD_M_setBleDiscon(BaseJToDevProxy baseJToDevProxy) {
        super(baseJToDevProxy);
        addDataType(0x0A);
        setDataTypeStr("RECEIVE_CMD_M_setBleDiscon");
    }


    @Override
    public Object parseData(int dataType,int subcmd,byte[] data) {
        // The payload is never indexed, so even an empty array is accepted.
        JToLog.e(TAG,"收到:"+BleDataType.getDataType(dataType));
        // The result is always the constant 1, and dispatchToApp casts it back to Integer.
        return 1;
    }

    @Override
    public boolean dispatchToApp(Object o) {
        Integer data = (Integer) o;
        proxy.sendMeg(SendToAppMessage.createMessage(getDataTypeStr(), data));
        return false;
    }
}
