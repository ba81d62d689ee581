/*
 * Turns a data type 0 reply into an upper-case, colon-separated MAC string. It stores that string
 * as the device address in shared preferences and returns it, and dispatchToApp forwards it to the
 * app.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper;

import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.utils.BleDataType;
import com.ixmelia.jtofitsdk.utils.ByteUtil;
import com.ixmelia.jtofitsdk.utils.SendToAppMessage;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

import java.util.Locale;

/**
 * Description: 接收到的MAC数据类
 */
public class JTOReceiveData_TYPE_CMD_M_mac extends BaseJToReceiveDataResult {
    private final String TAG = "JTOReceiveData_TYPE_CMD_M_mac";

    public JTOReceiveData_TYPE_CMD_M_mac(BaseJToDevProxy baseJToDevProxy) {
        super(baseJToDevProxy);
        addDataType(0);
        setDataTypeStr("RECEIVE_CMD_M_mac");
    }


    @Override
    public Object parseData(int dataType, int cmd, byte[] resultBuffer) {
        // The buffer needs at least 6 bytes; they are joined from byte 5 down to byte 0, so the
        // last byte received appears first in the string.
        JToLog.e(TAG, "收到:" + BleDataType.getDataType(dataType));
        // 设备按倒序返回MAC地址的6个字节
        String mac = ByteUtil.byte2hex(resultBuffer[5]) + ":" + ByteUtil.byte2hex(resultBuffer[4]) + ":" + ByteUtil.byte2hex(resultBuffer[3]) + ":" + ByteUtil.byte2hex(resultBuffer[2]) + ":" + ByteUtil.byte2hex(resultBuffer[1]) + ":" + ByteUtil.byte2hex(resultBuffer[0]);
        // Locale.ROOT keeps the upper-casing independent of the device's default locale.
        String realMacAddress = mac.toUpperCase(Locale.ROOT);
        // The address is persisted here during parsing, in addition to being returned.
        CEBlueSharedPreference.getInstance().setDevAddress(realMacAddress);

        return realMacAddress;
    }

    @Override
    public boolean dispatchToApp(Object t) {
        String data = (String) t;
        proxy.sendMeg(SendToAppMessage.createMessage(getDataTypeStr(), data));
        return false;
    }

}
