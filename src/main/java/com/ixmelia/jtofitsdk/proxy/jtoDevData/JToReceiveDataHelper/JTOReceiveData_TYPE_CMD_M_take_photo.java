/*
 * Turns camera-control packets (data type 28) into their sub-command number and forwards that
 * integer to the app.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper;

import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.utils.BleDataType;
import com.ixmelia.jtofitsdk.utils.SendToAppMessage;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

public class JTOReceiveData_TYPE_CMD_M_take_photo extends BaseJToReceiveDataResult {

    private final String TAG = "JTOReceiveData_TYPE_CMD_M_take_photo";

    public JTOReceiveData_TYPE_CMD_M_take_photo(BaseJToDevProxy JToBaseDevice) {
        super(JToBaseDevice);
        addDataType(28);
        setDataTypeStr("RECEIVE_CMD_M_DATA_TAKEPHOTO");
    }

    @Override
    public Object parseData(int mainCmd, int subCmd, byte[] data) {
        JToLog.i(TAG, "收到:" + BleDataType.getDataType(mainCmd));
        // An empty or null payload is only logged, never rejected, because the result comes from
        // the sub-command alone; sub-command 2 gives 2 either way.
        if (data == null || data.length <= 0) {
            JToLog.e(TAG, mainCmd + "-" + subCmd + " 该指令无data数据部分");
        }
        return subCmd;
    }

    @Override
    public boolean dispatchToApp(Object baseJToReceiveData) {
        // No sub-command code is attached, because the value itself is the sub-command.
        proxy.sendMeg(SendToAppMessage.createMessage(getDataTypeStr(), (Integer) baseJToReceiveData));
        return false;
    }

}
