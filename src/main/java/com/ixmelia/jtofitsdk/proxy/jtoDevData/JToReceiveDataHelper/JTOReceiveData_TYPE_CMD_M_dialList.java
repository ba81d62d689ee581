/*
 * Forwards a list to the app through the proxy, tagged with this handler's type string; nothing is
 * built from incoming bytes.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper;

import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.utils.SendToAppMessage;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Handles data type -4. parseData always returns null. dispatchToApp expects an ArrayList, and
 * anything else throws ClassCastException.
 */
public class JTOReceiveData_TYPE_CMD_M_dialList extends BaseJToReceiveDataResult{

    private final String TAG = JTOReceiveData_TYPE_CMD_M_dialList.class.getSimpleName();

    public JTOReceiveData_TYPE_CMD_M_dialList(BaseJToDevProxy proxy) {
        super(proxy);
        addDataType(-4);
        setDataTypeStr("RECEIVE_CMD_M_dialList");
    }

    @Override
    public Object parseData(int dataType,int subCmd, byte[] data) {
        return null;
    }

    @Override
    public boolean dispatchToApp(Object o) {
        ArrayList list = (ArrayList) o;
        // The Serializable cast holds for any ArrayList, because ArrayList implements
        // Serializable.
        proxy.sendMeg(SendToAppMessage.createMessage(getDataTypeStr(), (Serializable) list));
        return false;
    }
}
