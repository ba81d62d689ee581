/*
 * Receiver registered under command type -5 with key RECEIVE_CMD_M_AE02_CHANNEL. parseData only
 * logs and returns null whatever the payload, so preProcessResult returns false without calling
 * the listener or dispatchToApp.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper;

import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.utils.SendToAppMessage;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

public class JTOReceiveData_TYPE_CMD_M_ae02Channel extends BaseJToReceiveDataResult<Boolean> {
    private final String TAG = "JTOReceiveData_TYPE_CMD_M_ae02Channel";
    public JTOReceiveData_TYPE_CMD_M_ae02Channel(BaseJToDevProxy proxy) {
        super(proxy);
        addDataType(-5);
        setDataTypeStr("RECEIVE_CMD_M_AE02_CHANNEL");
    }

    @Override
    public Boolean parseData(int cmdType, int subCMD, byte[] data) {
        JToLog.i(TAG, "收到:" + cmdType);
        return null;
    }

    /**
     * Wraps the value with the string key and sends it through the proxy; always returns false.
     */
    @Override
    public boolean dispatchToApp(Boolean data) {
        proxy.sendMeg(SendToAppMessage.createMessage(getDataTypeStr(), data));
        return false;
    }
}
