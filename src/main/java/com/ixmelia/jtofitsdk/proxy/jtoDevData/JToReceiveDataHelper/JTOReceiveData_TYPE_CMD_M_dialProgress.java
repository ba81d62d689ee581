/*
 * Relays a DialProgressBean given to dispatchToApp to the app through the proxy, tagged with the
 * "RECEIVE_CMD_M_DATA_DIAL_PROGRESS" string; no progress value is read from incoming bytes here.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper;

import com.ixmelia.jtofitsdk.entity.DialProgressBean;
import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.utils.SendToAppMessage;

/**
 * Handles data type -8. parseData always returns null. dispatchToApp expects a DialProgressBean, and
 * any other type throws ClassCastException on the cast.
 */
public class JTOReceiveData_TYPE_CMD_M_dialProgress extends BaseJToReceiveDataResult{

    private final String TAG = JTOReceiveData_TYPE_CMD_M_dialProgress.class.getSimpleName();

    public JTOReceiveData_TYPE_CMD_M_dialProgress(BaseJToDevProxy proxy) {
        super(proxy);
        addDataType(-8);
        setDataTypeStr("RECEIVE_CMD_M_DATA_DIAL_PROGRESS");
    }

    @Override
    public Object parseData(int dataType,int subCmd, byte[] data) {
        return null;
    }

    @Override
    public boolean dispatchToApp(Object o) {
        DialProgressBean dialProgressBean = (DialProgressBean) o;
        // The message carries the type string set in the constructor, and false is returned in
        // every case.
        proxy.sendMeg(SendToAppMessage.createMessage(getDataTypeStr(), dialProgressBean));
        return false;
    }
}
