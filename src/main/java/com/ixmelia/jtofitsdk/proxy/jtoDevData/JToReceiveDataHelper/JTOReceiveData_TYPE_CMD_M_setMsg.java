/*
 * Decodes the ring, popup and vibration flags from bits 1 to 3 of byte 0 into a new object per
 * packet, which is then passed to the app.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper;

import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETMSG;
import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.utils.BleDataType;
import com.ixmelia.jtofitsdk.utils.SendToAppMessage;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

public class JTOReceiveData_TYPE_CMD_M_setMsg extends BaseJToReceiveDataResult {
    private final String TAG = "JTOReceiveData_TYPE_CMD_M_setMsg";
    public JTOReceiveData_TYPE_CMD_M_setMsg(BaseJToDevProxy baseJToDevProxy) {
        super(baseJToDevProxy);
        addDataType(0x19);
        setDataTypeStr("RECEIVE_CMD_M_setMsg");
    }

    @Override
    public Object parseData(int dataType, int subcmd,byte[] data) {
        JToLog.e(TAG,"收到:"+BleDataType.getDataType(dataType));
        JTo_DATA_TYPE_SETMSG jTo_data_type_setmsg = new JTo_DATA_TYPE_SETMSG();
        // Bit 0 is not read here, and no switch value is set. For example, 0x0C gives ring 0,
        // popup 1 and vibration 1.
        jTo_data_type_setmsg.setIsRing(data[0]>>1&1);
        jTo_data_type_setmsg.setIsPopup(data[0]>>2&1);
        jTo_data_type_setmsg.setIsVibration(data[0]>>3&1);
        JToLog.e(TAG,jTo_data_type_setmsg.toString());
        return jTo_data_type_setmsg;
    }

    @Override
    public boolean dispatchToApp(Object o) {
        JTo_DATA_TYPE_SETMSG data = (JTo_DATA_TYPE_SETMSG) o;
        proxy.sendMeg(SendToAppMessage.createMessage(getDataTypeStr(), data));
        return false;
    }
}
