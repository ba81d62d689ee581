/*
 * Receiver for command type 46 under key RECEIVE_CMD_M_DATA_CITYSUNSET. parseData logs the command
 * type and returns null, so preProcessResult returns false and nothing reaches the listener or the
 * app.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper;

import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_CITYSUNSET;
import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.utils.SendToAppMessage;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

public class JTOReceiveData_TYPE_CMD_M_citySunSet extends BaseJToReceiveDataResult<JTo_DATA_TYPE_CITYSUNSET> {
    private final String TAG = "JTOReceiveData_TYPE_CMD_M_citySunSet";
    public JTOReceiveData_TYPE_CMD_M_citySunSet(BaseJToDevProxy proxy) {
        super(proxy);
        addDataType(46);
        setDataTypeStr("RECEIVE_CMD_M_DATA_CITYSUNSET");
    }

    @Override
    public JTo_DATA_TYPE_CITYSUNSET parseData(int cmdType, int subCMD, byte[] data) {
        JToLog.i(TAG, "收到:"+cmdType);
        return null;
    }

    /**
     * Posts the data with its key through the proxy; the return value is always false.
     */
    @Override
    public boolean dispatchToApp(JTo_DATA_TYPE_CITYSUNSET data) {
        proxy.sendMeg(SendToAppMessage.createMessage(getDataTypeStr(), data));
        return false;
    }
}
