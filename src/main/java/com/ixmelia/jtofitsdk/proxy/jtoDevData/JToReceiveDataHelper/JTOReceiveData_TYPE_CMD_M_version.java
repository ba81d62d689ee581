/*
 * Reads the device's version text, splits it into a project number and a device version kept in
 * the shared preference store, and forwards the full text to the app.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper;

import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.utils.BleDataType;
import com.ixmelia.jtofitsdk.utils.SendToAppMessage;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

import java.io.UnsupportedEncodingException;

public class JTOReceiveData_TYPE_CMD_M_version extends BaseJToReceiveDataResult {
    private final String TAG = "JTOReceiveData_TYPE_CMD_M_version";

    public JTOReceiveData_TYPE_CMD_M_version(BaseJToDevProxy JToBaseDevice) {
        super(JToBaseDevice);
        addDataType(4);
        setDataTypeStr("RECEIVE_CMD_M_version");
    }

    @Override
    public Object parseData(int mainCmd, int subCmd, byte[] data) {
        JToLog.i(TAG,"收到:"+ BleDataType.getDataType(mainCmd));
        String version;
        try {
            version = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            version = new String(data);
        }

        JToLog.e(TAG, "version=" + version);
        // The project number drops the last five characters and the version keeps the last four,
        // so the character just before those four is in neither: "PRJ01_1.02" stores "PRJ01" and
        // "1.02". Text shorter than five characters throws here, before anything is stored or
        // returned.
        CEBlueSharedPreference.getInstance().setProjectNumber(version.substring(0, version.length() - 5));
        CEBlueSharedPreference.getInstance().setDevVersion(version.substring(version.length() - 4));
        return version;
    }

    @Override
    public boolean dispatchToApp(Object baseJToReceiveData) {
        proxy.sendMeg(SendToAppMessage.createMessage(getDataTypeStr(),(String)baseJToReceiveData));
        return false;
    }
}
