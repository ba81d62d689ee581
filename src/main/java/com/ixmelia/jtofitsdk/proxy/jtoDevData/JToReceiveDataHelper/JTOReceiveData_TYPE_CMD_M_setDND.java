/*
 * Decodes do-not-disturb settings from a packet. Byte 0 is the switch, byte 1 is repeat, and when
 * the switch is on, byte 2 gives a period count followed by 4-byte periods. One reused object is
 * filled on each packet, returned, and then passed to the app.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper;

import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETDND;
import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.utils.BleDataType;
import com.ixmelia.jtofitsdk.utils.SendToAppMessage;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

import java.util.ArrayList;

public class JTOReceiveData_TYPE_CMD_M_setDND extends BaseJToReceiveDataResult {
    private final String TAG = "JTOReceiveData_TYPE_CMD_M_setDND";
    public JTOReceiveData_TYPE_CMD_M_setDND(BaseJToDevProxy baseJToDevProxy) {
        super(baseJToDevProxy);
        addDataType(0x0C);
        setDataTypeStr("RECEIVE_CMD_M_setDND");
    }

    /**
     * Created on first use and kept afterwards, so the app receives the same instance each time
     * with its fields overwritten.
     */
    private JTo_DATA_TYPE_SETDND jToDataTypeSetdnd;
    @Override
    public Object parseData(int dataType, int subcmd,byte[] data) {
        JToLog.e(TAG,"收到:"+BleDataType.getDataType(dataType));
        if (jToDataTypeSetdnd == null)
            jToDataTypeSetdnd = new JTo_DATA_TYPE_SETDND();

        // Read unsigned, so a byte of 0xFF gives 255. Any nonzero value counts as switched on. The
        // packet needs at least 2 bytes, and 3 when the switch is on.
        jToDataTypeSetdnd.setSwitchStatus(data[0] & 0xff);
        jToDataTypeSetdnd.setRepeat(data[1] & 0xff);
        // The count and periods are read only when the switch is on. Otherwise they are cleared
        // on this reused object.
        if (jToDataTypeSetdnd.getSwitchStatus() != 0){
            jToDataTypeSetdnd.setNumber(data[2] & 0xff);
            ArrayList<JTo_DATA_TYPE_SETDND.Disturb> list = new ArrayList<>();
            // Period i takes bytes 3+4i to 6+4i. The loop stops at the count or when a period no
            // longer fits, so an 11-byte packet yields two periods even if the count is 3.
            for (int i = 0; i < jToDataTypeSetdnd.getNumber() && i*4 + 7 <= data.length ; i++) {
                JTo_DATA_TYPE_SETDND.Disturb disturb = new JTo_DATA_TYPE_SETDND.Disturb();
                // Hours and minutes are stored as raw signed bytes, with no masking.
                disturb.setStartHour(data[0 + i*4 + 3]);
                disturb.setStartMin(data[1 + i*4 + 3]);
                disturb.setEndHour(data[2 + i*4 + 3]);
                disturb.setEndMin(data[3 + i*4 + 3]);
                list.add(disturb);
            }
            jToDataTypeSetdnd.setList(list);
        } else {
            jToDataTypeSetdnd.setNumber(0);
            jToDataTypeSetdnd.setList(new ArrayList<JTo_DATA_TYPE_SETDND.Disturb>());
        }
        return jToDataTypeSetdnd;
    }

    @Override
    public boolean dispatchToApp(Object o) {
        JTo_DATA_TYPE_SETDND data = (JTo_DATA_TYPE_SETDND) o;
        proxy.sendMeg(SendToAppMessage.createMessage(getDataTypeStr(), data));
        return false;
    }
}
