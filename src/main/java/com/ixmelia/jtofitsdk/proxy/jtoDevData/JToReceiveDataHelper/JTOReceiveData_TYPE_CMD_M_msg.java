/*
 * Handles data type 0x18 with one lazily created message bean that is reused across replies. On
 * cmd 5 it reads the maximum content length from bytes 0-1 and the maximum title from byte 2, and
 * saves both to shared preferences. Any other cmd returns the bean unchanged, holding limits from
 * an earlier reply or its defaults.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper;

import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_MESSAGE;
import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.utils.ByteUtil;
import com.ixmelia.jtofitsdk.utils.SendToAppMessage;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

public class JTOReceiveData_TYPE_CMD_M_msg extends BaseJToReceiveDataResult {
    private final String TAG = "JTOReceiveData_TYPE_CMD_M_msg";
    /**
     * Created on the first reply and kept, so the last cmd 5 limits stay available to later
     * replies.
     */
    private JTo_DATA_TYPE_MESSAGE jToDataTypeMessage;
    public JTOReceiveData_TYPE_CMD_M_msg(BaseJToDevProxy baseJToDevProxy) {
        super(baseJToDevProxy);
        addDataType(0x18);
        setDataTypeStr("RECEIVE_CMD_M_DATA_MSG");
    }

    @Override
    public Object parseData(int dataType, int cmd, byte[] resultBuffer) {
        JToLog.d(TAG, "收到:" + dataType);
        if (jToDataTypeMessage == null) {
            jToDataTypeMessage = new JTo_DATA_TYPE_MESSAGE();
        }

        // A cmd 5 buffer needs at least 3 bytes.
        if (cmd == 5) {
            byte[] byteArr = new byte[2];
            byteArr[0] = resultBuffer[0];
            byteArr[1] = resultBuffer[1];
            jToDataTypeMessage.setMaxContent(ByteUtil.byte2ToInt(byteArr));
            jToDataTypeMessage.setMaxTitle(resultBuffer[2]);
            // The preferences are written from the bean's getters, so they store whatever values
            // the setters kept.
            CEBlueSharedPreference.getInstance().setMsgMaxContent(jToDataTypeMessage.getMaxContent());
            CEBlueSharedPreference.getInstance().setMsgMaxTitle(jToDataTypeMessage.getMaxTitle());
        }

        return jToDataTypeMessage;
    }

    @Override
    public boolean dispatchToApp(Object t) {
        JTo_DATA_TYPE_MESSAGE data = (JTo_DATA_TYPE_MESSAGE) t;
        proxy.sendMeg(SendToAppMessage.createMessage(getDataTypeStr(), data));
        return false;
    }
}
