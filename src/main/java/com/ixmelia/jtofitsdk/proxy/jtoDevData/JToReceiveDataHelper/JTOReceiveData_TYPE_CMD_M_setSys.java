/*
 * Decodes the system-settings packet (data type 19) and posts it to the app. The packet holds a
 * two-byte screen time, then single bytes for brightness, vibration intensity, ringing volume and
 * always-on display.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper;

import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETSYS;
import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.utils.BleDataType;
import com.ixmelia.jtofitsdk.utils.ByteUtil;
import com.ixmelia.jtofitsdk.utils.SendToAppMessage;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

/**
 * description of the class: 系统设置
 */

public class JTOReceiveData_TYPE_CMD_M_setSys extends BaseJToReceiveDataResult
{
    private final String TAG = "JTOReceiveData_TYPE_CMD_M_setSys";

    /**
     * Created on the first parse and reused afterwards, so every call overwrites and returns the
     * same instance, and an app still holding an earlier result sees its fields change.
     */
    private JTo_DATA_TYPE_SETSYS jToDataTypeSetSys;

    public JTOReceiveData_TYPE_CMD_M_setSys(BaseJToDevProxy proxy)
    {
        super(proxy);
        addDataType(19);
        setDataTypeStr("RECEIVE_CMD_M_setSys");
    }


    @Override
    public Object parseData(int dataType, int subCmd, byte[] valueData)
    {
        JToLog.e(TAG, "收到:" + BleDataType.getDataType(dataType));
        if (jToDataTypeSetSys == null)
            jToDataTypeSetSys = new JTo_DATA_TYPE_SETSYS();

        // Bytes 0 and 1 are combined by ByteUtil.byte2ToInt. The remaining bytes are passed
        // through as raw bytes.
        jToDataTypeSetSys.setScreenTime(ByteUtil.byte2ToInt(new byte[]{valueData[0], valueData[1]}));
        jToDataTypeSetSys.setBrightness(valueData[2]);
        jToDataTypeSetSys.setVibrationIntensity(valueData[3]);
        jToDataTypeSetSys.setRingingVolume(valueData[4]);
        jToDataTypeSetSys.setAod(valueData[5]);

        return jToDataTypeSetSys;
    }

    @Override
    public boolean dispatchToApp(Object object)
    {
        JTo_DATA_TYPE_SETSYS jToDataTypeSetSys = (JTo_DATA_TYPE_SETSYS) object;
        proxy.sendMeg(SendToAppMessage.createMessage(getDataTypeStr(), jToDataTypeSetSys));
        return false;
    }
}
