/*
 * Parses the device name packet (command type 2): a length byte followed by the name bytes,
 * decoded as UTF-8, with any non-empty name stored in shared preferences.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper;

import android.text.TextUtils;

import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.utils.SendToAppMessage;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

import java.io.UnsupportedEncodingException;

public class JTOReceiveData_TYPE_CMD_M_btName extends BaseJToReceiveDataResult<String> {
    private final String TAG = "JTOReceiveData_TYPE_CMD_M_btName";
    public JTOReceiveData_TYPE_CMD_M_btName(BaseJToDevProxy proxy) {
        super(proxy);
        addDataType(2);
        setDataTypeStr("RECEIVE_CMD_M_btName");
    }
    @Override
    public String parseData(int cmdType, int subCMD, byte[] data) {
        JToLog.i(TAG, "收到:"+cmdType);
        byte[] btNameBytes = new byte[data[0]];
        // Copies at most the bytes actually present, so if the length byte says 5 but only 3 name
        // bytes follow, the last 2 buffer bytes stay zero.
        System.arraycopy(data, 1, btNameBytes, 0, Math.min(btNameBytes.length, data.length -1));
        String deviceName;
        try {
            deviceName = new String(btNameBytes, "UTF-8");
        }catch (UnsupportedEncodingException e){
            e.printStackTrace();
            // Fallback decodes with the platform default charset.
            deviceName = new String(btNameBytes);
        }
        // Empty names are returned but not saved.
        if (!TextUtils.isEmpty(deviceName)){
            CEBlueSharedPreference.getInstance().setDeviceName(deviceName);
        }
        return deviceName;
    }

    @Override
    public boolean dispatchToApp(String data) {
        proxy.sendMeg(SendToAppMessage.createMessage(getDataTypeStr(), data));
        return false;
    }
}
