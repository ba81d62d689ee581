/*
 * Passes byte 0 of each packet of data type 0x0D to the app as an Integer, ignoring the
 * sub-command.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper;

import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.utils.BleDataType;
import com.ixmelia.jtofitsdk.utils.SendToAppMessage;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

public class JTOReceiveData_TYPE_CMD_M_setHandRaise extends BaseJToReceiveDataResult {
    private final String TAG = "JTOReceiveData_TYPE_CMD_M_setHandRaise";
    public JTOReceiveData_TYPE_CMD_M_setHandRaise(BaseJToDevProxy baseJToDevProxy) {
        super(baseJToDevProxy);
        addDataType(0x0D);
        setDataTypeStr("RECEIVE_CMD_M_setHandRaise");
    }

    @Override
    public Object parseData(int dataType, int subcmd,byte[] data) {
        // The packet must hold at least one byte, or the read below throws
        // ArrayIndexOutOfBoundsException.
        JToLog.e(TAG,"收到:"+BleDataType.getDataType(dataType));
        // Byte 0 is read unsigned and autoboxed, so 0xFF gives 255 rather than -1. dispatchToApp
        // depends on the result being an Integer.
        return data[0] & 0xff;
    }

    @Override
    public boolean dispatchToApp(Object o) {
        // This cast matches the boxed int from parseData.
        Integer data = (Integer) o;
        proxy.sendMeg(SendToAppMessage.createMessage(getDataTypeStr(), data));
        return false;
    }
}
