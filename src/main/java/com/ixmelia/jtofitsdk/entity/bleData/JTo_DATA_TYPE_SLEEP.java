/*
 * Holds sleep records (stage totals, clock times, a per-stage list, raw and detail strings) and
 * builds outgoing requests under main command 42. Only subCMD and sleepIndex affect what is sent.
 * getDataSize and getSendByte branch on subCMD, and toProtocolData joins their result to the
 * header length. Callers fill and read the other fields and the nested SleepData list through
 * getters and setters, and none of them is serialized here. setSleepDetail also logs the string it
 * stores.
 */
package com.ixmelia.jtofitsdk.entity.bleData;

import com.ixmelia.jtofitsdk.entity.BaseData;
import com.ixmelia.jtofitsdk.entity.JToCMD.JToAction;
import com.ixmelia.jtofitsdk.entity.JToProtocolData;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

import java.io.Serializable;
import java.util.List;

/**
 * 睡眠数据
 */
public class JTo_DATA_TYPE_SLEEP extends BaseData {
    /**
     * The stage codes are public static ints and are not final, so an assignment anywhere changes
     * the value that all code using them sees.
     */
    public static int SLEEP_LATENCY = -1;
    public static int REM = 1;
    public static int LIGHT_SLEEP = 2;
    public static int DEEP_SLEEP = 3;
    public static int SLEEP_OUT = 4;
    public static int AWAKENING = 0;
    /**
     * Picks both the sub-command written by toProtocolData and the payload shape chosen in
     * getDataSize and getSendByte.
     */
    private int subCMD;
    private String rawData;
    private long endTime;
    /**
     * Sent as the only payload byte, and only when subCMD is 4. It is cut to its low 8 bits, so
     * 260 goes out as 4.
     */
    private int sleepIndex;
    private long startTime;
    private int year;
    private int month;
    private int day;
    private long sleepBelongTo;
    private int sleepNum;
    private int asleepHour;
    private int asleepMin;
    private int sleepOutHour;
    private int sleepOutMin;
    private int deepDuration;
    private int lightDuration;
    private int AwakenDuration;
    private int remDuration;
    private int timeSharingNum;
    private List<SleepData> list;
    private int reviveTimes;
    private long createTime;
    private long updateTime;
    private String sleepDetail;
    /**
     * An instance field rather than a static one, so each object holds its own copy of the log
     * tag.
     */
    private final String TAG = JTo_DATA_TYPE_SLEEP.class.getSimpleName();

    public JTo_DATA_TYPE_SLEEP() {

    }

    /**
     * Sub-command 4 carries one byte. Every other sub-command, including the default 0, gets a
     * six-byte payload.
     */
    public int getDataSize() {
        if (subCMD == 4) {
            return 1;
        }
        return 6;
    }

    public byte[] getSendByte() {
        byte[] temp = new byte[getDataSize()];
        // For any other sub-command the six bytes stay zero, because no field is written into
        // them.
        if (subCMD==4){
            temp[0]= (byte) sleepIndex;
        }
        return temp;
    }

    public int getAsleepHour() {
        return asleepHour;
    }

    public int getAsleepMin() {
        return asleepMin;
    }

    public int getAwakenDuration() {
        return AwakenDuration;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getDay() {
        return day;
    }

    public int getDeepDuration() {
        return deepDuration;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getLightDuration() {
        return lightDuration;
    }

    public List<SleepData> getList() {
        return list;
    }

    public int getMonth() {
        return month;
    }

    public String getRawData() {
        return rawData;
    }

    public int getRemDuration() {
        return remDuration;
    }

    public int getReviveTimes() {
        return reviveTimes;
    }

    public long getSleepBelongTo() {
        return sleepBelongTo;
    }

    public String getSleepDetail() {
        return sleepDetail;
    }

    public int getSleepIndex() {
        return sleepIndex;
    }

    public int getSleepNum() {
        return sleepNum;
    }

    public int getSleepOutHour() {
        return sleepOutHour;
    }

    public int getSleepOutMin() {
        return sleepOutMin;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getSubCMD() {
        return subCMD;
    }

    public int getTimeSharingNum() {
        return timeSharingNum;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getYear() {
        return year;
    }

    public void setAsleepHour(int asleepHour) {
        this.asleepHour = asleepHour;
    }

    public void setAsleepMin(int asleepMin) {
        this.asleepMin = asleepMin;
    }

    public void setAwakenDuration(int awakenDuration) {
        AwakenDuration = awakenDuration;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDeepDuration(int deepDuration) {
        this.deepDuration = deepDuration;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setLightDuration(int lightDuration) {
        this.lightDuration = lightDuration;
    }

    public void setList(List<SleepData> list) {
        this.list = list;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setRawData(String rawData) {
        this.rawData = rawData;
    }

    public void setRemDuration(int remDuration) {
        this.remDuration = remDuration;
    }

    public void setReviveTimes(int reviveTimes) {
        this.reviveTimes = reviveTimes;
    }

    public void setSleepBelongTo(long sleepBelongTo) {
        this.sleepBelongTo = sleepBelongTo;
    }

    public void setSleepDetail(String sleepDetail) {
        this.sleepDetail = sleepDetail;
        // Each call writes the stored detail string to the info log through JToLog.
        JToLog.i(TAG, sleepDetail);
    }

    public void setSleepIndex(int sleepIndex) {
        this.sleepIndex = sleepIndex;
    }

    public void setSleepNum(int sleepNum) {
        this.sleepNum = sleepNum;
    }

    public void setSleepOutHour(int sleepOutHour) {
        this.sleepOutHour = sleepOutHour;
    }

    public void setSleepOutMin(int sleepOutMin) {
        this.sleepOutMin = sleepOutMin;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setSubCMD(int subCMD) {
        this.subCMD = subCMD;
    }

    public void setTimeSharingNum(int timeSharingNum) {
        this.timeSharingNum = timeSharingNum;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public JToProtocolData toProtocolData() {
        JToProtocolData jToProtocolData = new JToProtocolData();
        // The length is the header plus 1 or 6 payload bytes, depending on subCMD at the time of
        // the call.
        jToProtocolData.setPackageLength(JToAction.CMD_HEAD_LENGTH + getDataSize());
        jToProtocolData.setMainCmd(42);
        jToProtocolData.setSubCmd(subCMD);
        jToProtocolData.setData(getSendByte());
        return jToProtocolData;
    }

    /**
     * One point in the sleep timeline: an hour, a minute, a long time value and an int type. It
     * implements Serializable so lists of it can be passed with Java serialization.
     */
    public static class SleepData implements Serializable {
        private int sleepTimeHour;
        private int sleepTimeMin;
        private long sleepStatusTime;

        public long getSleepStatusTime() {
            return sleepStatusTime;
        }

        public int getSleepTimeHour() {
            return sleepTimeHour;
        }

        public int getSleepTimeMin() {
            return sleepTimeMin;
        }

        public int getSleepType() {
            return sleepType;
        }

        /**
         * Declared after the getters; this is the value that getSleepType returns.
         */
        private int sleepType;

        public void setSleepStatusTime(long sleepStatusTime) {
            this.sleepStatusTime = sleepStatusTime;
        }

        public void setSleepTimeHour(int sleepTimeHour) {
            this.sleepTimeHour = sleepTimeHour;
        }

        public void setSleepTimeMin(int sleepTimeMin) {
            this.sleepTimeMin = sleepTimeMin;
        }

        public void setSleepType(int sleepType) {
            this.sleepType = sleepType;
        }
    }

}
