/*
 * Holds the real-time step data and builds the request for main command 0x20. Only sub-command 0x4
 * carries a payload: a two-byte numberOffset then a one-byte curNum, three bytes in all. Every
 * other subCMD yields a header-only packet. The remaining fields are a snapshot of date parts,
 * steps, total, calories, duration and distance, plus a list of ActiveData records. They are plain
 * storage that no method here converts or reads.
 */
package com.ixmelia.jtofitsdk.entity.bleData;

import com.ixmelia.jtofitsdk.entity.BaseData;
import com.ixmelia.jtofitsdk.entity.JToCMD.JToAction;
import com.ixmelia.jtofitsdk.entity.JToProtocolData;
import com.ixmelia.jtofitsdk.utils.ByteUtil;

import java.io.Serializable;
import java.util.List;

public class JTo_DATA_TYPE_REALTIMESTEP extends BaseData{

    private long time;
    private int year;
    private int month;
    private int day;
    private int hour;
    private int min;
    private int second;
    private int step;
    private int total;
    private int calorie;
    private int duration;
    private int distance;
    /**
     * Public, and also reached through getList and setList.
     */
    public List<ActiveData> activeDataList;
    private int subCMD;

    private int numberOffset;

    private int curNum;



    @Override
    public byte[] getSendByte() {
        // Sized from getDataSize so it stays in step with the branch below; any subCMD other than
        // 0x4 returns an empty array.
        byte[] bytes = new byte[getDataSize()];
        if(subCMD == 0x4) {
            // The offset fills indexes 0 and 1 in the order ByteUtil.int2byte2 produces, and the
            // count follows at index 2.
            System.arraycopy(ByteUtil.int2byte2(numberOffset), 0, bytes, 0, 2);
            // Only the low 8 bits of curNum are sent, so values above 255 wrap.
            bytes[2] = (byte)curNum;
        }
        return bytes;
    }

    @Override
    public int getDataSize() {
        if(subCMD == 0x4) {
            return 3;
        }
        return 0;
    }

    @Override
    public JToProtocolData toProtocolData() {
        JToProtocolData protocolData = new JToProtocolData();
        // The package length is the payload size plus CMD_HEAD_LENGTH; for sub-command 0x4 that is
        // 3 + CMD_HEAD_LENGTH.
        int datasize = getDataSize() + JToAction.CMD_HEAD_LENGTH;
        protocolData.setPackageLength(datasize);
        protocolData.setMainCmd((byte)0x20);
        protocolData.setSubCmd(subCMD);
        protocolData.setData(getSendByte());
        return protocolData;
    }

    public void setCurNum(int curNum) {
        this.curNum = curNum;
    }

    public void setNumberOffset(int numberOffset) {
        this.numberOffset = numberOffset;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCalorie() {
        return calorie;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getNumberOffset() {
        return numberOffset;
    }

    public int getCurNum() {
        return curNum;
    }

    public int getSubCMD() {
        return subCMD;
    }

    public void setSubCMD(int subCMD) {
        this.subCMD = subCMD;
    }

    /**
     * One activity record with a long time and step, calorie and distance values; no unit
     * conversion happens here.
     */
    public static class ActiveData implements Serializable {
        private long time;
        private int steps;
        private int calories;//可以是卡
        private int distance;

        public long getTime() {
            return time;
        }

        public int getSteps() {
            return steps;
        }

        public int getCalories() {
            return calories;
        }

        public int getDistance() {
            return distance;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public void setSteps(int steps) {
            this.steps = steps;
        }

        public void setCalories(int calories) {
            this.calories = calories;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }
    }

    /**
     * Reads and writes activeDataList, the same list as the public field.
     */
    public List<JTo_DATA_TYPE_REALTIMESTEP.ActiveData> getList(){
        return activeDataList;
    }

    public void setList(List<JTo_DATA_TYPE_REALTIMESTEP.ActiveData> list){
        this.activeDataList = list;
    }
}
