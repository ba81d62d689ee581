/*
 * Builds the request that pages through stored blood oxygen records on a BLE device, and holds the
 * values returned. With subCMD 0x04 the payload is three bytes: a two-byte offset into the records
 * followed by a one-byte count. With any other subCMD it is empty. toProtocolData uses main
 * command 0x20 and derives both length and payload from the same subCMD, so subCMD, numberOffset
 * and curNum must be set before the packet is built. The oxygen value, the time fields and the
 * BOData list are stored and returned without checks.
 */
package com.ixmelia.jtofitsdk.entity.bleData;

import com.ixmelia.jtofitsdk.entity.BaseData;
import com.ixmelia.jtofitsdk.entity.JToCMD.JToAction;
import com.ixmelia.jtofitsdk.entity.JToProtocolData;
import com.ixmelia.jtofitsdk.utils.ByteUtil;

import java.io.Serializable;
import java.util.List;

public class JTO_DATA_TYPE_REALTIMESPO2 extends BaseData {
    private int subCMD;
    private int year;
    private int month;
    private int day;
    private int hour;
    private int min;

    private int total;

    //command to send
    private int numberOffset;
    private int curNum;

    //return
    private int bloodOxygenValue;
    private int second;
    private long time;

    /**
     * Public field, also reachable through getList and setList; it stays null until assigned.
     */
    public List<BOData> boDataList;

    public int getBloodOxygenValue() {
        return bloodOxygenValue;
    }

    public int getCurNum() {
        return curNum;
    }

    /**
     * 3 bytes for subCMD 0x04 and 0 for all others, which leaves a header-only packet.
     */
    @Override
    public int getDataSize() {
        if (subCMD == 0x04) {
            return 3;
        }
        return 0;
    }

    public int getDay() {
        return day;
    }

    public int getHour() {
        return hour;
    }

    public List<BOData> getList() {
        return boDataList;
    }

    public int getMin() {
        return min;
    }

    public int getMonth() {
        return month;
    }

    public int getNumberOffset() {
        return numberOffset;
    }

    public int getSecond() {
        return second;
    }

    /**
     * getDataSize decides the array length, so the 0x04 branch below is the only one that writes
     * bytes.
     */
    @Override
    public byte[] getSendByte() {
        byte[] sendData = new byte[getDataSize()];
        if (subCMD == 0x04) {
            byte[] numbers = ByteUtil.int2byte2(numberOffset);
            System.arraycopy(numbers, 0, sendData, 0, 2);
            // Only the low 8 bits of curNum are kept: 255 fits, but 256 wraps to 0.
            sendData[2] = (byte) curNum;
        }
        return sendData;
    }

    public int getSubCMD() {
        return subCMD;
    }

    public long getTime() {
        return time;
    }

    public int getTotal() {
        return total;
    }

    public int getYear() {
        return year;
    }

    public void setBloodOxygenValue(int bloodOxygenValue) {
        this.bloodOxygenValue = bloodOxygenValue;
    }

    public void setCurNum(int curNum) {
        this.curNum = curNum;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setList(List<BOData> boDataList) {
        this.boDataList = boDataList;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setNumberOffset(int numberOffset) {
        this.numberOffset = numberOffset;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public void setSubCMD(int subCMD) {
        this.subCMD = subCMD;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setYear(int year) {
        this.year = year;
    }

    @Override
    public JToProtocolData toProtocolData() {
        JToProtocolData protocolData = new JToProtocolData();
        protocolData.setPackageLength(JToAction.CMD_HEAD_LENGTH + getDataSize());
        protocolData.setMainCmd(0x20);
        protocolData.setSubCmd(subCMD);
        protocolData.setData(getSendByte());
        return protocolData;
    }

    /**
     * One blood oxygen sample: the value in data and its time as a long.
     */
    public static class BOData implements Serializable {
        private int data;
        private long time;

        public int getData() {
            return data;
        }

        public long getTime() {
            return time;
        }

        public void setData(int data) {
            this.data = data;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }
}
