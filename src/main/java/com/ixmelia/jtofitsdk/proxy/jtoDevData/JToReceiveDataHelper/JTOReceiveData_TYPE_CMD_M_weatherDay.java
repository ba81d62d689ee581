/*
 * Reads a day count from the first payload byte of data type 31 packets, saves it through
 * setWeatherDayNum in the shared preference store and forwards it to the app as an integer.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper;

import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.utils.BleDataType;
import com.ixmelia.jtofitsdk.utils.SendToAppMessage;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

public class JTOReceiveData_TYPE_CMD_M_weatherDay extends BaseJToReceiveDataResult {
    private final String TAG = "JTOReceiveData_TYPE_CMD_M_weatherDay";

    public JTOReceiveData_TYPE_CMD_M_weatherDay(BaseJToDevProxy JToBaseDevice) {
        super(JToBaseDevice);
        addDataType(31);
        setDataTypeStr("RECEIVE_CMD_M_DATA_WEATHER_DAY");
    }

    @Override
    public Object parseData(int mainCmd, int subCmd, byte[] data){
        JToLog.e(TAG, "收到:" + BleDataType.getDataType(mainCmd) + "-" + subCmd);
        // The byte is masked to 0..255, so 0x07 gives 7 and 0x80 gives 128 rather than -128; an
        // empty payload throws before the store is written.
        int dayNum = data[0] & 0xff;
        CEBlueSharedPreference.getInstance().setWeatherDayNum(dayNum);
        return dayNum;
    }

    @Override
    public boolean dispatchToApp(Object baseJToReceiveData) {
        proxy.sendMeg(SendToAppMessage.createMessage(getDataTypeStr(), (Integer) baseJToReceiveData));
        return false;
    }
}
