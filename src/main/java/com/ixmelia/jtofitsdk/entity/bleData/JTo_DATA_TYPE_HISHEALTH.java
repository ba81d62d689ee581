/*
 * Builds the request payload for main command 0xd0 and holds the history-health results that come
 * back. The two methods getDataSize and getSendByte both branch on subCMD, so subCMD and the
 * fields it needs must be set before toProtocolData is called. Sub-command 0x3 sends dataId
 * followed by a year, month, day, hour and minute, six bytes in all. Sub-command 0x1 sends dataId,
 * a two-byte numOffset and a one-byte curNumber, four bytes in all. Any other sub-command sends
 * only the header. Parsed records live in dataList as HisHealthData, and per-id limits live in
 * maxDataList as MaxData.
 */
package com.ixmelia.jtofitsdk.entity.bleData;

import com.ixmelia.jtofitsdk.entity.BaseData;
import com.ixmelia.jtofitsdk.entity.JToCMD.JToAction;
import com.ixmelia.jtofitsdk.entity.JToProtocolData;
import com.ixmelia.jtofitsdk.utils.ByteUtil;

import java.io.Serializable;
import java.util.List;

public class JTo_DATA_TYPE_HISHEALTH extends BaseData{
    private int year;
    private int month;
    private int day;
    private int hour;
    private int min;
    private int totalNumber;
    private int dayNum;
    /**
     * Public, and also reached through getList and setList; dataList is a separate list with its
     * own accessors.
     */
    public List<MaxData > maxDataList;
    private List<HisHealthData> dataList;
    private int subCMD;
    private int dataId;
    private int totalDataId;
    /**
     * Kept only for callers; neither getDataSize nor getSendByte reads it.
     */
    private long startTime;
    private int numOffset    ; // 偏移位置
    private int curNumber    ; // 获取多少个


    @Override
    public byte[] getSendByte() {
        // The buffer is sized by getDataSize, so its length always matches the branch written
        // below. An unknown subCMD gives a zero-length array with nothing written.
        byte[] bytes = new byte[getDataSize()];
        if(subCMD == 0x3){
            bytes[0] = (byte)dataId;
            // Each cast keeps only the low 8 bits of the int, so the fields must already fit one
            // byte; 300 would be sent as 44.
            bytes[1] = (byte)year;
            bytes[2] = (byte)month;
            bytes[3] = (byte)day;
            bytes[4] = (byte)hour;
            bytes[5] = (byte)min;
        }else if(subCMD == 0x1){
            bytes[0] = (byte)dataId;
            // ByteUtil.int2byte2 supplies two bytes for the offset, copied into indexes 1 and 2;
            // their byte order is whatever that helper produces.
            System.arraycopy(ByteUtil.int2byte2(numOffset),0,bytes,1,2);
            // curNumber is cut to one byte, so a single request can ask for at most 255 records.
            bytes[3] = (byte)curNumber;
        }
        return bytes;
    }

    @Override
    public int getDataSize() {
        if(subCMD == 0x3){
            return 6;
        } else if(subCMD == 0x1){
            return 4;
        }
        // With no payload the packet is just the command header, and getSendByte returns an empty
        // array to match.
        return 0;
    }

    @Override
    public JToProtocolData toProtocolData() {
        JToProtocolData protocolData = new JToProtocolData();
        // The package length counts the payload plus the fixed header; for sub-command 0x3 that is
        // 6 + CMD_HEAD_LENGTH.
        int datasize = getDataSize() + JToAction.CMD_HEAD_LENGTH;
        protocolData.setPackageLength(datasize);
        protocolData.setMainCmd((byte)0xd0);
        protocolData.setSubCmd(subCMD);
        protocolData.setData(getSendByte());
        return protocolData;
    }

    public void setCurNumber(int curNumber) {
        this.curNumber = curNumber;
    }

    public void setNumOffset(int numOffset) {
        this.numOffset = numOffset;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getHour() {
        return hour;
    }

    public int getMin() {
        return min;
    }


    public int getTotalNumber() {
        return totalNumber;
    }

    public int getDayNum() {
        return dayNum;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMin(int min) {
        this.min = min;
    }


    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public void setDayNum(int dayNum) {
        this.dayNum = dayNum;
    }

    public int getNumOffset() {
        return numOffset;
    }

    public int getCurNumber() {
        return curNumber;
    }

    public int getTotalDataId() {
        return totalDataId;
    }

    public void setTotalDataId(int totalDataId) {
        this.totalDataId = totalDataId;
    }

    public int getDataId() {
        return dataId;
    }

    public void setDataId(int dataId) {
        this.dataId = dataId;
    }

    public int getSubCMD() {
        return subCMD;
    }

    public void setSubCMD(int subCMD) {
        this.subCMD = subCMD;
    }


    public List<HisHealthData> getDataList() {
        return dataList;
    }

    public void setDataList(List<HisHealthData> dataList) {
        this.dataList = dataList;
    }

    /**
     * One returned history record with its own date fields, two numeric values, a type and a long
     * time; nothing here converts between the date fields and time.
     */
    public static class HisHealthData implements Serializable{
        private int year;
        private int month;
        private int day;
        private int hour;
        private int min;
        private int data;
        private int data2;
        private int type;
        private long time;

        public int getData() {
            return data;
        }

        public int getData2() {
            return data2;
        }

        public void setData(int data) {
            this.data = data;
        }

        public void setData2(int data2) {
            this.data2 = data2;
        }

        public int getYear() {
            return year;
        }

        public int getMonth() {
            return month;
        }

        public int getDay() {
            return day;
        }

        public int getHour() {
            return hour;
        }

        public int getMin() {
            return min;
        }

        public int getType() {
            return type;
        }

        public long getTime() {
            return time;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setHour(int hour) {
            this.hour = hour;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }

    /**
     * Pairs a dataId with a maxDay count; instances are only stored in maxDataList.
     */
    public static class MaxData implements Serializable{

        private int dataId;

        private int maxDay;

        public int getDataId() {
            return dataId;
        }

        public int getMaxDay() {
            return maxDay;
        }

        public void setDataId(int dataId) {
            this.dataId = dataId;
        }

        public void setMaxDay(int maxDay) {
            this.maxDay = maxDay;
        }
    }

    /**
     * Despite the generic name, this pair reads and writes maxDataList, not dataList.
     */
    public List<JTo_DATA_TYPE_HISHEALTH.MaxData> getList(){
        return maxDataList;
    }

    public void setList(List<JTo_DATA_TYPE_HISHEALTH.MaxData> list){
        this.maxDataList = list;
    }
}
