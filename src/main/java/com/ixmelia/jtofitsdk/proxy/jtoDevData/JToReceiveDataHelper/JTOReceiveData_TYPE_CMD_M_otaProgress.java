/*
 * Registers data type -3 under the OTA progress type string. parseData yields null for any buffer,
 * while dispatchToApp expects an OtaProgressBean and passes it to the proxy as a message.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper;

import com.ixmelia.jtofitsdk.entity.OtaProgressBean;
import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.utils.SendToAppMessage;

/**
 * Description:  OTA进度
 */
public class JTOReceiveData_TYPE_CMD_M_otaProgress extends BaseJToReceiveDataResult {
    private final String TAG = "JTOReceiveData_TYPE_CMD_M_otaProgress";
    public JTOReceiveData_TYPE_CMD_M_otaProgress(BaseJToDevProxy baseJToDevProxy) {
        super(baseJToDevProxy);
        addDataType(-3);
        setDataTypeStr("RECEIVE_CMD_M_otaProgress");
    }

    /**
     * @param t OtaProgressBean
     */
    @Override
    public boolean dispatchToApp(Object t) {
        // Any other object type here throws ClassCastException, while null passes the cast
        // unchanged.
        OtaProgressBean bean = (OtaProgressBean) t;
        proxy.sendMeg(SendToAppMessage.createMessage(getDataTypeStr(), bean));
        return false;
    }

    @Override
    public Object parseData(int dataType, int cmd, byte[] resultBuffer) {
        return null;
    }
}
