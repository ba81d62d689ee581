/*
 * Decodes a find-watch packet for data type 22 into a new object on each call, unpacking three
 * flags from the first byte and a control value from the second, then forwards it to the app.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper;

import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_FIND;
import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.utils.BleDataType;
import com.ixmelia.jtofitsdk.utils.SendToAppMessage;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

public class JTOReceiveData_TYPE_CMD_M_find extends BaseJToReceiveDataResult{

    private final String TAG = JTOReceiveData_TYPE_CMD_M_find.class.getSimpleName();

    public JTOReceiveData_TYPE_CMD_M_find(BaseJToDevProxy proxy) {
        super(proxy);
        addDataType(22);
        setDataTypeStr("RECEIVE_FIND_WATCH");
    }

    @Override
    public Object parseData(int dataType,int subCmd, byte[] data) {
        JToLog.e(TAG,"收到:"+BleDataType.getDataType(dataType));
        JTo_DATA_TYPE_FIND jTo_data_type_find = new JTo_DATA_TYPE_FIND();
        // Bits 0, 1 and 2 of data[0] give ring, popup and vibration; for example 0x05 yields ring
        // 1, popup 0 and vibration 1. Packets shorter than two bytes throw
        // ArrayIndexOutOfBoundsException.
        jTo_data_type_find.setIsRing(data[0]&1);
        jTo_data_type_find.setIsPopup((data[0]>>1)&1);
        jTo_data_type_find.setIsVibration((data[0]>>2)&1);
        jTo_data_type_find.setControl(data[1]);

        return jTo_data_type_find;
    }

    @Override
    public boolean dispatchToApp(Object o) {
        JTo_DATA_TYPE_FIND jTo_data_type_find = (JTo_DATA_TYPE_FIND) o;
        proxy.sendMeg(SendToAppMessage.createMessage(getDataTypeStr(), jTo_data_type_find));
        return false;
    }
}
