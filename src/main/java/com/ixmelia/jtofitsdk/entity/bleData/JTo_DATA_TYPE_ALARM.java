/*
 * Builds the packet that writes the alarm list to a BLE device. The payload is a three-byte header
 * whose third byte is alarmNum, followed by four bytes per alarm: on/off state, weekday repeat
 * value, hour and minute. toProtocolData always sends main command 0x14 with sub command 0x00,
 * whatever subCMD holds. alarmNum drives both the payload length and the loop, so the item list
 * must hold at least alarmNum entries before a packet is built. maxAlarm, reminderMethod and
 * snooze are kept only for callers and are not written to the payload.
 */
package com.ixmelia.jtofitsdk.entity.bleData;

import com.ixmelia.jtofitsdk.entity.BaseData;
import com.ixmelia.jtofitsdk.entity.JToCMD.JToAction;
import com.ixmelia.jtofitsdk.entity.JToProtocolData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 闹钟设置
 */
public class JTo_DATA_TYPE_ALARM extends BaseData {
    private int maxAlarm; //最大闹钟数量
    private int alarmNum; //已经设置的闹钟数量
    private int subCMD;
    private List<AlarmItem> alarmItemList;
    private int reminderMethod;
    private int snooze; //贪睡

    /**
     * Creates an empty ArrayList on the first call when none is set. Callers can add items to the
     * returned list, and getSendByte will use them.
     */
    public List<AlarmItem> getAlarmList() {
        if (alarmItemList == null) {
            alarmItemList = new ArrayList<>();
        }
        return alarmItemList;
    }

    public int getAlarmNum() {
        return alarmNum;
    }

    /**
     * Three header bytes plus four per alarm. For example, alarmNum 2 gives 3 + 8 = 11 bytes.
     */
    @Override
    public int getDataSize() {
        return alarmNum * 4 + 3;
    }

    public int getMaxAlarm() {
        return maxAlarm;
    }

    public int getReminderMethod() {
        return reminderMethod;
    }

    /**
     * Reads alarmItemList directly rather than through getAlarmList. A null list with alarmNum
     * above 0 therefore throws NullPointerException, and a list shorter than alarmNum throws
     * IndexOutOfBoundsException.
     */
    @Override
    public byte[] getSendByte() {
        byte[] sendData = new byte[getDataSize()];
        // Bytes 0 and 1 are fixed at 7 and 0 for every request.
        sendData[0] = 7;
        sendData[1] = 0;
        sendData[2] = (byte) alarmNum;
        int index = 3;
        // Alarm i starts at offset 3 + 4i, and each value is cast to one byte. For example, the
        // second alarm (i = 1) fills bytes 7 to 10.
        for (int i = 0; i < alarmNum; i++) {
            sendData[index + i * 4] = (byte) alarmItemList.get(i).getSwitchStatus();
            sendData[index + 1 + i * 4] = (byte) alarmItemList.get(i).getWeek_repeat();
            sendData[index + 2 + i * 4] = (byte) alarmItemList.get(i).getHour();
            sendData[index + 3 + i * 4] = (byte) alarmItemList.get(i).getMin();
        }
        return sendData;
    }

    public int getSnooze() {
        return snooze;
    }

    public int getSubCMD() {
        return subCMD;
    }

    public void setAlarmList(List<AlarmItem> alarmItemList) {
        this.alarmItemList = alarmItemList;
    }

    public void setAlarmNum(int alarmNum) {
        this.alarmNum = alarmNum;
    }

    public void setMaxAlarm(int maxAlarm) {
        this.maxAlarm = maxAlarm;
    }

    public void setReminderMethod(int reminderMethod) {
        this.reminderMethod = reminderMethod;
    }

    public void setSnooze(int snooze) {
        this.snooze = snooze;
    }

    public void setSubCMD(int subCMD) {
        this.subCMD = subCMD;
    }

    @Override
    public JToProtocolData toProtocolData() {
        JToProtocolData protocolData = new JToProtocolData();
        protocolData.setPackageLength(JToAction.CMD_HEAD_LENGTH + getDataSize());
        protocolData.setMainCmd(0x14);
        protocolData.setSubCmd(0x00);
        protocolData.setData(getSendByte());
        return protocolData;
    }

    /**
     * One alarm entry; each of its four int fields is sent as a single byte.
     */
    public static class AlarmItem implements Serializable {
        //闹钟 开关, 星期重复, 时间 hour:min
        private int switchStatus;
        private int week_repeat;
        private int hour;
        private int min;

        public AlarmItem() {
            //default no arg constructor
        }

        public AlarmItem(int switchStatus, int week_repeat, int hour, int min) {
            this.switchStatus = switchStatus;
            this.week_repeat = week_repeat;
            this.hour = hour;
            this.min = min;
        }

        public int getHour() {
            return hour;
        }

        public int getMin() {
            return min;
        }

        public int getSwitchStatus() {
            return switchStatus;
        }

        public int getWeek_repeat() {
            return week_repeat;
        }

        public void setHour(int hour) {
            this.hour = hour;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public void setSwitchStatus(int switchStatus) {
            this.switchStatus = switchStatus;
        }

        public void setWeek_repeat(int week_repeat) {
            this.week_repeat = week_repeat;
        }

        @Override
        public String toString() {
            return "AlarmItem{" +
                    "switchStatus=" + switchStatus +
                    ", week_repeat=" + week_repeat +
                    ", hour=" + hour +
                    ", min=" + min +
                    '}';
        }
    }
}
