/*
 * Decodes the SpO2-warning settings packet (data type 15) and posts the result to the app under
 * RECEIVE_CMD_M_setSpo2Warning. Its single flag byte holds the on/off switch and three
 * reminder-channel bits.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper;

import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETSPO2WARNING;
import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.utils.BleDataType;
import com.ixmelia.jtofitsdk.utils.SendToAppMessage;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

/**
 * description of the class: 血氧
 */

public class JTOReceiveData_TYPE_CMD_M_setSpo2Warning extends BaseJToReceiveDataResult
{
    private final String TAG = "JTOReceiveData_TYPE_CMD_M_setSpo2Warning";

    public JTOReceiveData_TYPE_CMD_M_setSpo2Warning(BaseJToDevProxy proxy)
    {
        super(proxy);
        addDataType(15);
        setDataTypeStr("RECEIVE_CMD_M_setSpo2Warning");
    }

    @Override
    public Object parseData(int dataType, int subCmd, byte[] valueData)
    {
        JToLog.e(TAG, "收到:" + BleDataType.getDataType(dataType));
        JTo_DATA_TYPE_SETSPO2WARNING result = new JTo_DATA_TYPE_SETSPO2WARNING();

        // Only byte 0 is read, and bits 0 to 3 each become 0 or 1. For example, 0x05 gives switch
        // 1, ring 0, popup 1 and vibration 0. Higher bits are ignored.
        int switchStatus = (valueData[0] >> 0) & 0x01;  // Bit 0 = 开关状态
        result.setSwitchStatus(switchStatus);
        int isRing = (valueData[0] >> 1) & 0x01; // Bit 1 =铃声提醒
        result.setIsRing(isRing);
        int isPopup = (valueData[0] >> 2) & 0x01; // Bit 2 = APP弹窗提醒
        result.setIsPopup(isPopup);
        int isVibration = (valueData[0] >> 3) & 0x01; // Bit 3 = 振动提醒
        result.setIsVibration(isVibration);
        JToLog.e(TAG, result.toString());
        return result;
    }

    @Override
    public boolean dispatchToApp(Object object)
    {
        // Casts back to the type that parseData returned, posts it through the proxy, and returns
        // false.
        JTo_DATA_TYPE_SETSPO2WARNING result = (JTo_DATA_TYPE_SETSPO2WARNING) object;
        proxy.sendMeg(SendToAppMessage.createMessage(getDataTypeStr(), result));
        return false;
    }
}
