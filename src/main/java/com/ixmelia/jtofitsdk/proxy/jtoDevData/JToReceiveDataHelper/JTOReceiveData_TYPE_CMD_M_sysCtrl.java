/*
 * Decodes system-control packets (data type 6) into an integer and forwards it with the packet's
 * sub-command. parseData records the sub-command in a field that dispatchToApp reads afterwards.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper;

import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.utils.BleDataType;
import com.ixmelia.jtofitsdk.utils.SendToAppMessage;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

public class JTOReceiveData_TYPE_CMD_M_sysCtrl extends BaseJToReceiveDataResult {
    private final String TAG = "JTOReceiveData_TYPE_CMD_M_sysCtrl";
    /**
     * Sub-command of the last parsed packet. dispatchToApp reads it, so it must run after the matching
     * parseData call.
     */
    private int subCMD;

    public JTOReceiveData_TYPE_CMD_M_sysCtrl(BaseJToDevProxy JToBaseDevice) {
        super(JToBaseDevice);
        addDataType(6);
        setDataTypeStr("RECEIVE_CMD_M_DATA_SYSCTRL");
    }

    @Override
    public Object parseData(int mainCmd, int subCmd, byte[] data) {
        JToLog.i(TAG, "收到:" + BleDataType.getDataType(mainCmd));
        this.subCMD = subCmd;

        // Sub-command 3 yields its first byte as 0..255, so 0xC8 gives 200; any other sub-command
        // yields the sub-command itself, so 1 gives 1, and reads no data.
        if (subCMD == 3) {
            return data[0] & 0xff;
        } else {
            return subCmd;
        }
    }

    @Override
    public boolean dispatchToApp(Object baseJToReceiveData) {
        proxy.sendMeg(SendToAppMessage.createMessage(getDataTypeStr(),(Integer)baseJToReceiveData,subCMD));
        return false;
    }
}
