/*
 * Decodes four on/off flags from the low bits of byte 0 into a new object per packet. Other bytes
 * and the sub-command are not read, and the result is passed to the app.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper;

import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETINCOME;
import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.utils.BleDataType;
import com.ixmelia.jtofitsdk.utils.SendToAppMessage;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

public class JTOReceiveData_TYPE_CMD_M_setIncome extends BaseJToReceiveDataResult {
    private final String TAG = "JTOReceiveData_TYPE_CMD_M_setIncome";
    public JTOReceiveData_TYPE_CMD_M_setIncome(BaseJToDevProxy baseJToDevProxy) {
        super(baseJToDevProxy);
        addDataType(0x09);
        setDataTypeStr("RECEIVE_CMD_M_setIncome");
    }

    @Override
    public Object parseData(int dataType, int subcmd,byte[] data) {
        JToLog.e(TAG,"收到:"+BleDataType.getDataType(dataType));
        JTo_DATA_TYPE_SETINCOME jTo_data_type_setincome = new JTo_DATA_TYPE_SETINCOME();
        // Bit 0 is the switch, bit 1 ring, bit 2 popup and bit 3 vibration. For example, 0x06
        // gives switch 0, ring 1, popup 1 and vibration 0.
        jTo_data_type_setincome.setSwitchStatus(data[0]&1);
        jTo_data_type_setincome.setIsRing(data[0]>>1&1);
        jTo_data_type_setincome.setIsPopup(data[0]>>2&1);
        jTo_data_type_setincome.setIsVibration(data[0]>>3&1);
        return jTo_data_type_setincome;
    }

    @Override
    public boolean dispatchToApp(Object o) {
        JTo_DATA_TYPE_SETINCOME data = (JTo_DATA_TYPE_SETINCOME) o;
        proxy.sendMeg(SendToAppMessage.createMessage(getDataTypeStr(), data));
        return false;
    }
}
