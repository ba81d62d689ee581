/*
 * Forwards connection state to the app as a message tagged RECEIVE_CONNECT_STATE_CHANGE, under
 * data type -2.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper;

import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.utils.SendToAppMessage;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

public class JToReceiveData_TYPE_CONNECT_STATE_CHANGE extends BaseJToReceiveDataResult {
    private final String TAG = "JToReceiveData";

    public JToReceiveData_TYPE_CONNECT_STATE_CHANGE(BaseJToDevProxy baseJToDevProxy) {
        super(baseJToDevProxy);
        addDataType(-2);
        this.setDataTypeStr("RECEIVE_CONNECT_STATE_CHANGE");
    }

    @Override
    public Object parseData(int mainCmd, int subCmd, byte[] data) {
        // Parses nothing; dispatchToApp takes the state directly as an Integer.
        return null;
    }

    @Override
    public boolean dispatchToApp(Object data) {
        // A non-Integer throws ClassCastException; null is logged and sent as null.
        Integer jsonStr = (Integer) data;
        JToLog.i(TAG, "蓝牙连接状态发给UI主线程:状态" + jsonStr);
        //通知UI主线程
        proxy.sendMeg(SendToAppMessage.createMessage(getDataTypeStr(), jsonStr));
        return false;
    }
}
