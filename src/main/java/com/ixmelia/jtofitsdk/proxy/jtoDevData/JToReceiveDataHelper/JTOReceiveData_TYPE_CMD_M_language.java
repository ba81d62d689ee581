/*
 * Registers for data type 7 and answers each reply with the constant 1 without reading the buffer,
 * and dispatchToApp forwards that value to the app as an Integer message.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper;

import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.utils.BleDataType;
import com.ixmelia.jtofitsdk.utils.SendToAppMessage;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

public class JTOReceiveData_TYPE_CMD_M_language extends BaseJToReceiveDataResult {
    private final String TAG = "JTOReceiveData_TYPE_CMD_M_language";

    public JTOReceiveData_TYPE_CMD_M_language(BaseJToDevProxy baseJToDevProxy) {
        super(baseJToDevProxy);
        addDataType(7);
        // 设置消息的string
        setDataTypeStr("RECEIVE_CMD_M_language");
    }

    /**
     * Logs the type's name from BleDataType; cmd and resultBuffer are ignored. The result must
     * stay an Integer because dispatchToApp casts it to Integer.
     */
    @Override
    public Object parseData(int dataType, int cmd, byte[] resultBuffer) {
        JToLog.e(TAG, "收到:" + BleDataType.getDataType(dataType));
        return (int) 1;
    }

    @Override
    public boolean dispatchToApp(Object t) {
        Integer data = (Integer) t;
        proxy.sendMeg(SendToAppMessage.createMessage(getDataTypeStr(), data));
        return false;
    }
}
