/*
 * Turns each type 3 packet into a JTo_DATA_TYPE_FLAGFUNC and sends it to the app. One instance is
 * created from the first packet and refilled with setData on each later one, so every call returns
 * the same object.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper;

import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_FLAGFUNC;
import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.utils.BleDataType;
import com.ixmelia.jtofitsdk.utils.SendToAppMessage;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

public class JTOReceiveData_TYPE_CMD_M_flagFunc extends BaseJToReceiveDataResult{

    private final String TAG = JTOReceiveData_TYPE_CMD_M_flagFunc.class.getSimpleName();

    public JTOReceiveData_TYPE_CMD_M_flagFunc(BaseJToDevProxy proxy) {
        super(proxy);
        addDataType(3);
        setDataTypeStr("RECEIVE_CMD_M_flagFunc");
    }

    private JTo_DATA_TYPE_FLAGFUNC jToDataTypeFlagFunc;

    @Override
    public Object parseData(int dataType,int subCmd, byte[] data) {
        JToLog.e(TAG,"收到:"+BleDataType.getDataType(dataType));
        // On the first call the object is built from data and then given the same data again
        // through setData.
        if (jToDataTypeFlagFunc == null)
            jToDataTypeFlagFunc = new JTo_DATA_TYPE_FLAGFUNC(data);

        jToDataTypeFlagFunc.setData(data);
        return jToDataTypeFlagFunc;
    }

    @Override
    public boolean dispatchToApp(Object o) {
        JTo_DATA_TYPE_FLAGFUNC jToDataTypeFlagFunc = (JTo_DATA_TYPE_FLAGFUNC) o;
        proxy.sendMeg(SendToAppMessage.createMessage(getDataTypeStr(), jToDataTypeFlagFunc));
        return false;
    }
}
