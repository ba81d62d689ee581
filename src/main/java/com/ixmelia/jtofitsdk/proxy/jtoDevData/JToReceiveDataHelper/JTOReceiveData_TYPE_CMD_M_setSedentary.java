/*
 * Decodes the sedentary-reminder settings packet (data type 41) into a JTo_DATA_TYPE_SETSEDENTARY
 * and posts it to the app through the proxy. parseData reads a three-byte header and, when
 * present, a count followed by four-byte time windows.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper;

import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETSEDENTARY;
import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.utils.BleDataType;
import com.ixmelia.jtofitsdk.utils.SendToAppMessage;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

import java.util.ArrayList;

public class JTOReceiveData_TYPE_CMD_M_setSedentary extends BaseJToReceiveDataResult
{

    private final String TAG = "JTOReceiveData_TYPE_CMD_M_setSedentary";


    public JTOReceiveData_TYPE_CMD_M_setSedentary(BaseJToDevProxy proxy)
    {
        super(proxy);

        addDataType(41);

        setDataTypeStr("RECEIVE_CMD_M_setSedentary");

    }


    @Override
    public Object parseData(int dataType, int subCmd, byte[] valueData)
    {

        JToLog.e(TAG, "收到:" + BleDataType.getDataType(dataType));

        JTo_DATA_TYPE_SETSEDENTARY result = new JTo_DATA_TYPE_SETSEDENTARY();
        // Bits 0 to 3 of byte 0 each become 0 or 1, so 0x0B gives switch 1, ring 1, popup 0 and
        // vibration 1.
        int switchStatus = (valueData[0] >> 0) & 0x01;  // Bit 0 = 开关状态
        result.setSwitchStatus(switchStatus);
        int isRing = (valueData[0] >> 1) & 0x01; // Bit 1 =铃声提醒
        result.setIsRing(isRing);
        int isPopup = (valueData[0] >> 2) & 0x01; // Bit 2 = APP弹窗提醒
        result.setIsPopup(isPopup);
        int isVibration = (valueData[0] >> 3) & 0x01; // Bit 3 = 振动提醒
        result.setIsVibration(isVibration);
        int reminderMethod = valueData[1] & 0xff; // 提醒的方式

        result.setReminderMethod(reminderMethod);
        // Bytes 1 and 2 are read unsigned, so 0xFF gives 255, not -1.
        int triggerDuration = valueData[2] & 0xff; // 触发时长
        result.setTriggerDuration(triggerDuration);
        // With only three bytes, neither the count nor the list is set.
        if (valueData.length > 3) {
            try {
                int m = valueData[3] & 0xff;
                result.setNumber(m);
                ArrayList<JTo_DATA_TYPE_SETSEDENTARY> mTimes = new ArrayList<>();
                // Window i sits at bytes 4+4i to 7+4i as start hour, start minute, end minute, end
                // hour, so a count of 2 puts the second window at bytes 8 to 11. If the count
                // exceeds what the payload holds, the loop throws, the catch logs it, and the
                // header fields are returned without a list.
                for (int i = 0; i < result.getNumber(); i++) {
                    JTo_DATA_TYPE_SETSEDENTARY dataTypeSetSedentary = new JTo_DATA_TYPE_SETSEDENTARY();
                    dataTypeSetSedentary.setStartHour(valueData[4 + i * 4] & 0xff);
                    dataTypeSetSedentary.setStartMin(valueData[5 + i * 4] & 0xff);
                    dataTypeSetSedentary.setEndMin(valueData[6 + i * 4] & 0xff);
                    dataTypeSetSedentary.setEndHour(valueData[7 + i * 4] & 0xff);
                    mTimes.add(dataTypeSetSedentary);
                }
                result.setList(mTimes);
            } catch (Exception e) {
                e.printStackTrace();
                JToLog.e(TAG, "获取久坐提醒出错" + e.getMessage());
            }
        }

        return result;
    }


    @Override
    public boolean dispatchToApp(Object object)
    {
        JTo_DATA_TYPE_SETSEDENTARY result = (JTo_DATA_TYPE_SETSEDENTARY) object;
        proxy.sendMeg(SendToAppMessage.createMessage(getDataTypeStr(), result));
        return false;
    }
}
