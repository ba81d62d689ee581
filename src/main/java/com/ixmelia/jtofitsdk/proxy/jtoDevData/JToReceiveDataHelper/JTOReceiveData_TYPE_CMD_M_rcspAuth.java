/*
 * Registers data type -7 and never decodes buffers, since parseData returns null. dispatchToApp
 * expects an Integer and forwards it to the proxy under the auth type string.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper;

import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.utils.SendToAppMessage;

public class JTOReceiveData_TYPE_CMD_M_rcspAuth extends BaseJToReceiveDataResult {
    private final String TAG = "JTOReceiveData_TYPE_CMD_M_rcspAuth";

    public JTOReceiveData_TYPE_CMD_M_rcspAuth(BaseJToDevProxy baseJToDevProxy) {
        super(baseJToDevProxy);
        addDataType(-7);
        setDataTypeStr("RECEIVE_CMD_M_DATA_RCSP_AUTH");
    }

    @Override
    public boolean dispatchToApp(Object t) {
        // Any argument that is not an Integer throws ClassCastException at this cast.
        Integer data = (Integer) t;
        proxy.sendMeg(SendToAppMessage.createMessage(getDataTypeStr(), data));
        return false;
    }

    @Override
    public Object parseData(int dataType, int cmd, byte[] resultBuffer) {
        return null;
    }
}
