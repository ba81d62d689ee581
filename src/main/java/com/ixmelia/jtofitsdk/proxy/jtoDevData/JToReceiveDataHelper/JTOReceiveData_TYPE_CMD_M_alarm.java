/*
 * Parses alarm packets (command type 20) into one shared alarm object: subCMD 2 reports the
 * watch's maximum alarm count, and subCMD 0 carries the alarm settings and list.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper;

import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_ALARM;
import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.utils.SendToAppMessage;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

import java.util.ArrayList;

public class JTOReceiveData_TYPE_CMD_M_alarm extends BaseJToReceiveDataResult<JTo_DATA_TYPE_ALARM> {
    private final String TAG = "JTOReceiveData_TYPE_CMD_M_alarm";
    /**
     * Reused on every call and returned each time, so an earlier result changes when the next
     * packet arrives.
     */
    private JTo_DATA_TYPE_ALARM jToDataTypeAlarm = new JTo_DATA_TYPE_ALARM();
    /**
     * Cleared and refilled on each subCMD 0 packet; the same list instance is set on the result.
     */
    private ArrayList<JTo_DATA_TYPE_ALARM.AlarmItem> alarmItems = new ArrayList<>();
    public JTOReceiveData_TYPE_CMD_M_alarm(BaseJToDevProxy proxy){
        super(proxy);
        addDataType(20);
        setDataTypeStr("RECEIVE_CMD_M_alarm");
    }
    @Override
    public JTo_DATA_TYPE_ALARM parseData(int cmdType, int subCMD, byte[] data) {
        JToLog.i(TAG, "收到:"+cmdType);
        jToDataTypeAlarm.setSubCMD(subCMD);
        if(subCMD == 2){
            jToDataTypeAlarm.setMaxAlarm(data[0] & 0xff);
            // Read as unsigned so values above 127 stay positive, and also saved to shared
            // preferences.
            CEBlueSharedPreference.getInstance().setMaxAlarm(data[0] & 0xff);
        }else if(subCMD == 0){
            jToDataTypeAlarm.setReminderMethod(data[0]);
            jToDataTypeAlarm.setSnooze(data[1]);
            jToDataTypeAlarm.setAlarmNum(data[2]);
            // Record count is derived from payload length, not from the count byte at index 2.
            // Each record is 4 bytes after a 3-byte header, e.g. 11 bytes give 2 alarms.
            int alarmNum = (data.length - 3) / 4;
            alarmItems = alarmItems == null ? new ArrayList<JTo_DATA_TYPE_ALARM.AlarmItem>() : alarmItems;
            alarmItems.clear();
            for(int i = 0; i < alarmNum; i++){
                JTo_DATA_TYPE_ALARM.AlarmItem alarmItem = new JTo_DATA_TYPE_ALARM.AlarmItem();
                alarmItem.setSwitchStatus(data[3 + i * 4]);
                alarmItem.setWeek_repeat(data[3 + i * 4 + 1] & 0xff);
                alarmItem.setHour(data[3 + i * 4 + 2] & 0xff);
                alarmItem.setMin(data[3 + i * 4 + 3] & 0xff);
                alarmItems.add(alarmItem);
            }
            jToDataTypeAlarm.setAlarmList(alarmItems);
        }
        return jToDataTypeAlarm;
    }

    @Override
    public boolean dispatchToApp(JTo_DATA_TYPE_ALARM data) {
        proxy.sendMeg(SendToAppMessage.createMessage(getDataTypeStr(), data));
        return false;
    }
}
