/*
 * Parses the battery packet (command type 5) as the first payload byte read unsigned, so 0xFF
 * gives 255 rather than -1, and forwards it to the app.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper;

import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.utils.SendToAppMessage;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

public class JTOReceiveData_TYPE_CMD_M_bat extends BaseJToReceiveDataResult<Integer> {
    private final String TAG = "JTOReceiveData_TYPE_CMD_M_bat";
    public JTOReceiveData_TYPE_CMD_M_bat(BaseJToDevProxy proxy){
        super(proxy);
        addDataType(5);
        setDataTypeStr("RECEIVE_CMD_M_bat");
    }

    @Override
    public Integer parseData(int cmdType, int subCMD, byte[] data) {
        JToLog.i(TAG, "收到:"+cmdType);
        return (data[0] & 0xff);
    }

    /**
     * Sends the value tagged with its key through the proxy; always returns false.
     */
    @Override
    public boolean dispatchToApp(Integer data) {
        proxy.sendMeg(SendToAppMessage.createMessage(getDataTypeStr(), data));
        return false;
    }
}
