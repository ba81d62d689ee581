/*
 * Builds the request for stored heart rate records, and carries the returned values. Sub command
 * 0x04 yields a three-byte payload: a two-byte record offset and a one-byte count. Other sub
 * commands yield no payload. toProtocolData combines main command 0x20, the current subCMD and
 * that payload, so the offset and count must be set before it is called. The heart value, type and
 * time fields and the HeartData list are plain holders filled through setters.
 */
package com.ixmelia.jtofitsdk.entity.bleData;

import com.ixmelia.jtofitsdk.entity.BaseData;
import com.ixmelia.jtofitsdk.entity.JToCMD.JToAction;
import com.ixmelia.jtofitsdk.entity.JToProtocolData;
import com.ixmelia.jtofitsdk.utils.ByteUtil;

import java.io.Serializable;
import java.util.List;

public class JTO_DATA_TYPE_REALTIMEHR extends BaseData {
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
    private int heartValue;
    private int second;
    private int type;
    private long time;

    /**
     * Public, and also exposed through getList and setList; null until a list is assigned.
     */
    public List<HeartData> heartDataList;

    public int getCurNum() {
        return curNum;
    }

    /**
     * Same rule as the other 0x20 requests: 3 bytes when subCMD is 0x04, otherwise 0.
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

    public int getHeartValue() {
        return heartValue;
    }

    public int getHour() {
        return hour;
    }

    public List<HeartData> getList() {
        return heartDataList;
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
     * Layout for 0x04: bytes 0 and 1 come from ByteUtil.int2byte2(numberOffset), and byte 2 is the
     * low 8 bits of curNum. For example, curNum 10 is sent as 10.
     */
    @Override
    public byte[] getSendByte() {
        byte[] sendData = new byte[getDataSize()];
        if (subCMD == 0x04) {
            byte[] numbers = ByteUtil.int2byte2(numberOffset);
            System.arraycopy(numbers, 0, sendData, 0, 2);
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

    public int getType() {
        return type;
    }

    public int getYear() {
        return year;
    }

    public void setCurNum(int curNum) {
        this.curNum = curNum;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setHeartValue(int heartValue) {
        this.heartValue = heartValue;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setList(List<HeartData> heartDataList) {
        this.heartDataList = heartDataList;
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

    public void setType(int type) {
        this.type = type;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /**
     * The packet length is CMD_HEAD_LENGTH plus getDataSize, which matches the length of the array
     * getSendByte returns.
     */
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
     * One heart rate sample: the value in data and its time as a long.
     */
    public static class HeartData implements Serializable {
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
