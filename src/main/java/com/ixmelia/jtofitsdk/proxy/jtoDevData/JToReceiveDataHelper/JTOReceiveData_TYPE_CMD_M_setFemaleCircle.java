/*
 * Decodes female cycle reminder settings from an 8-byte payload. Byte 0 packs seven flags in bits
 * 0 to 6, bytes 1-2 give the reminder minute and hour, bytes 3-5 give the last period's date, and
 * bytes 6-7 give the cycle length and the number of period days. The result goes into one reused
 * public object that is returned and then passed to the app.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper;

import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETFEMALECIRCLE;
import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.utils.BleDataType;
import com.ixmelia.jtofitsdk.utils.SendToAppMessage;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

public class JTOReceiveData_TYPE_CMD_M_setFemaleCircle extends BaseJToReceiveDataResult {
    private final String TAG = "JTOReceiveData_TYPE_CMD_M_setFemaleCircle";
    public JTOReceiveData_TYPE_CMD_M_setFemaleCircle(BaseJToDevProxy baseJToDevProxy) {
        super(baseJToDevProxy);
        addDataType(0x2B);
        setDataTypeStr("RECEIVE_CMD_M_setFemaleCircle");
    }

    /**
     * Public and reused, so code outside this class sees the latest decoded values in place.
     */
    public JTo_DATA_TYPE_SETFEMALECIRCLE femaleCircleData;
    @Override
    public Object parseData(int dataType, int subcmd,byte[] data) {
        JToLog.e(TAG,"收到:"+BleDataType.getDataType(dataType));
        if (femaleCircleData == null){
            femaleCircleData = new JTo_DATA_TYPE_SETFEMALECIRCLE();
        }

        // Each flag is a single bit. For example, byte 0 = 0x35 gives switch 1, dayBefore 0,
        // ovulation 1, endOvulation 0, ring 1, popup 1 and vibration 0. Bit 7 is not read.
        femaleCircleData.setSwitchStatus(data[0]&0x01);
        femaleCircleData.setDayBefore(data[0]>>1&0x01);
        femaleCircleData.setOvulationDayBefore(data[0]>>2&0x01);
        femaleCircleData.setEndOvulationDayBefore(data[0]>>3&0x01);
        femaleCircleData.setIsRing(data[0]>>4&0x01);
        femaleCircleData.setIsPopup(data[0]>>5&0x01);
        femaleCircleData.setIsVibration(data[0]>>6&0x01);
        // The minute comes before the hour on the wire: hour is byte 2 and minute is byte 1.
        femaleCircleData.setRemindHour(data[2]&0xff);
        femaleCircleData.setRemindMin(data[1]&0xff);
        // The year is one unsigned byte (0 to 255), stored as received.
        femaleCircleData.setLastMenstrualYear(data[3]&0xff);
        femaleCircleData.setLastMenstrualMonth(data[4]&0xff);
        femaleCircleData.setLastMenstrualDay(data[5]&0xff);
        femaleCircleData.setCycleDay(data[6]&0xff);
        femaleCircleData.setMenstrualDays(data[7]&0xff);
        return femaleCircleData;
    }

    @Override
    public boolean dispatchToApp(Object o) {
        JTo_DATA_TYPE_SETFEMALECIRCLE data = (JTo_DATA_TYPE_SETFEMALECIRCLE) o;
        proxy.sendMeg(SendToAppMessage.createMessage(getDataTypeStr(), data));
        return false;
    }
}
