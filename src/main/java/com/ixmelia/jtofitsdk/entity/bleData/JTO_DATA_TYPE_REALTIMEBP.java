/*
 * Builds the request that fetches stored blood pressure readings from a BLE device, and carries
 * the readings back to the caller. Only sub command 0x04 has a payload: a two-byte record offset
 * followed by a one-byte count; every other subCMD produces an empty payload. toProtocolData sends
 * main command 0x20 with the current subCMD and reads getDataSize and getSendByte, so subCMD,
 * numberOffset and curNum must be set first. The date, pressure and time fields and the BPData
 * list are only stored and returned through accessors.
 */
package com.ixmelia.jtofitsdk.entity.bleData;

import com.ixmelia.jtofitsdk.entity.BaseData;
import com.ixmelia.jtofitsdk.entity.JToCMD.JToAction;
import com.ixmelia.jtofitsdk.entity.JToProtocolData;
import com.ixmelia.jtofitsdk.utils.ByteUtil;

import java.io.Serializable;
import java.util.List;

public class JTO_DATA_TYPE_REALTIMEBP extends BaseData {
    /**
     * Selects the payload layout and becomes the packet's sub command.
     */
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
    private int diastolicPressure;
    private int systolicPressure;
    private int second;
    private long time;

    /**
     * Public, and also reachable through getList and setList, so callers may replace it directly;
     * null until assigned.
     */
    public List<BPData> bpDataList;

    public int getCurNum() {
        return curNum;
    }

    /**
     * Returns 3 for subCMD 0x04 and 0 otherwise. For example, subCMD 0x02 yields a packet length
     * of just CMD_HEAD_LENGTH.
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

    public int getDiastolicPressure() {
        return diastolicPressure;
    }

    public int getHour() {
        return hour;
    }

    public List<BPData> getList() {
        return bpDataList;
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
     * Built at the size getDataSize reports, so any subCMD other than 0x04 returns an empty array.
     */
    @Override
    public byte[] getSendByte() {
        byte[] sendData = new byte[getDataSize()];
        if (subCMD == 0x04) {
            // numberOffset fills bytes 0 and 1 as produced by ByteUtil.int2byte2. curNum is cast
            // to one byte, so a count of 256 goes out as 0.
            byte[] numbers = ByteUtil.int2byte2(numberOffset);
            System.arraycopy(numbers, 0, sendData, 0, 2);
            sendData[2] = (byte) curNum;
        }
        return sendData;
    }

    public int getSubCMD() {
        return subCMD;
    }

    public int getSystolicPressure() {
        return systolicPressure;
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

    public void setCurNum(int curNum) {
        this.curNum = curNum;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDiastolicPressure(int diastolicPressure) {
        this.diastolicPressure = diastolicPressure;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setList(List<BPData> bpDataList) {
        this.bpDataList = bpDataList;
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

    public void setSystolicPressure(int systolicPressure) {
        this.systolicPressure = systolicPressure;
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

    /**
     * The blood pressure, heart rate and blood oxygen requests all use main command 0x20. subCMD
     * goes out unchanged.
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
     * A single blood pressure reading, with its timestamp held as a long.
     */
    public static class BPData implements Serializable {

        private int diastolicPressure;
        private int systolicPressure;
        private long time;

        public int getDiastolicPressure() {
            return diastolicPressure;
        }

        public int getSystolicPressure() {
            return systolicPressure;
        }

        public long getTime() {
            return time;
        }

        public void setDiastolicPressure(int diastolicPressure) {
            this.diastolicPressure = diastolicPressure;
        }

        public void setSystolicPressure(int systolicPressure) {
            this.systolicPressure = systolicPressure;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }
}
