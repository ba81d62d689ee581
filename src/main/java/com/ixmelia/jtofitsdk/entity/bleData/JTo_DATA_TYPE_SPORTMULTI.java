/*
 * Builds sport-session packets under main command 39, with the payload chosen by subCMD.
 * Sub-command 2 sends the sport type plus step, distance and calorie targets read from
 * CEBlueSharedPreference. Sub-command 5 sends live metrics from this object's fields, 3 sends
 * sportStatus, and 6 sends sportIndex. getDataSize and getSendByte branch on the same subCMD
 * values, so the buffer length and the bytes written agree, and toProtocolData adds the header
 * length. Most other fields (date parts, min/max/avg values, dataSources) are only stored and read
 * through getters and setters.
 */
package com.ixmelia.jtofitsdk.entity.bleData;

import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.BaseData;
import com.ixmelia.jtofitsdk.entity.JToCMD.JToAction;
import com.ixmelia.jtofitsdk.entity.JToProtocolData;
import com.ixmelia.jtofitsdk.utils.ByteUtil;

/**
 * 运动数据
 */
public class JTo_DATA_TYPE_SPORTMULTI extends BaseData {
    /**
     * Values for sportStatus, which is sent as one byte under sub-command 3; START at -1 goes out
     * as 0xFF.
     */
    public static final int SPORT_STATUS_START = -1;
    public static final int SPORT_STATUS_PAUSE = 0;
    public static final int SPORT_STATUS_CONTINUE = 1;
    public static final int SPORT_STATUS_STOP = 2;
    /**
     * Drives getDataSize, getSendByte and the sub-command written by toProtocolData, so it must be
     * set before any of them is called.
     */
    private int subCMD;
    private int sportType;
    private long sportTime;
    private int sportNumber;
    private int calorie;
    private int duration;
    private int distance;
    private int sportIndex;
    private int sportStatus;
    private int steps;
    private int second;
    private int min;
    private int hour;
    private int day;
    private int month;
    private int year;
    private long sportDate;
    private long startTime;
    private long endTime;
    private int pacing;
    private int heartRate;
    private int cadence;
    private int maxHeartRate;
    private int minHeartRate;
    private int avgHeartRate;
    private int maxPacing;
    private int minPacing;
    private int avgPacing;
    private int maxCadence;
    private int minCadence;
    private int avgCadence;
    private int dataSources;

    public JTo_DATA_TYPE_SPORTMULTI() {

    }

    public int getAvgCadence() {
        return avgCadence;
    }

    public int getAvgHeartRate() {
        return avgHeartRate;
    }

    public int getAvgPacing() {
        return avgPacing;
    }

    public int getCadence() {
        return cadence;
    }

    public int getCalorie() {
        return calorie;
    }

    /**
     * Payload sizes by sub-command: 2 gives 9, 5 gives 12, and 3 and 6 give 1. Any other value
     * gives 0, so toProtocolData then sends only the header with an empty data array.
     */
    public int getDataSize() {
        if (subCMD == 2) {
            return 9;
        } else if (subCMD == 5) {
            return 12;
        } else if (subCMD == 3) {
            return 1;
        } else if (subCMD == 6) {
            return 1;
        }
        return 0;
    }

    public int getDataSources() {
        return dataSources;
    }

    public int getDay() {
        return day;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public int getHour() {
        return hour;
    }

    public int getMaxCadence() {
        return maxCadence;
    }

    public int getMaxHeartRate() {
        return maxHeartRate;
    }

    public int getMaxPacing() {
        return maxPacing;
    }

    public int getMin() {
        return min;
    }

    public int getMinCadence() {
        return minCadence;
    }

    public int getMinHeartRate() {
        return minHeartRate;
    }

    public int getMinPacing() {
        return minPacing;
    }

    public int getMonth() {
        return month;
    }

    public int getPacing() {
        return pacing;
    }

    public int getSecond() {
        return second;
    }

    public byte[] getSendByte() {
        byte[] temp = new byte[getDataSize()];
        if (subCMD == 2) {
            temp[0] = (byte) sportType;
            // Each target is written only when it is positive; a zero or negative target leaves
            // its two bytes at zero. The targets are read from the shared-preference singleton at
            // the moment of the call, not from this object.
            if (CEBlueSharedPreference.getInstance().getTargetStep() > 0) {
                // int2byte2 supplies the two bytes that are copied in. Steps go to offsets 1–2,
                // distance to 3–4, and calorie to 5–6.
                System.arraycopy(ByteUtil.int2byte2(CEBlueSharedPreference.getInstance().getTargetStep()), 0, temp, 1, 2);
            }
            if (CEBlueSharedPreference.getInstance().getTargetDistance() > 0) {
                System.arraycopy(ByteUtil.int2byte2(CEBlueSharedPreference.getInstance().getTargetDistance()), 0, temp, 3, 2);
            }
            if (CEBlueSharedPreference.getInstance().getTargetCalorie() > 0) {
                // This branch never writes bytes 7 and 8 of the nine-byte buffer, so they are sent
                // as zero.
                System.arraycopy(ByteUtil.int2byte2(CEBlueSharedPreference.getInstance().getTargetCalorie()), 0, temp, 5, 2);
            }
        } else if (subCMD == 5) {
            // The twelve bytes are laid out as steps 0–1, distance 2–3, calorie 4–5, pacing 6–7,
            // heart rate 8, cadence 9, and duration 10–11.
            System.arraycopy(ByteUtil.int2byte2(steps), 0, temp, 0, 2);
            System.arraycopy(ByteUtil.int2byte2(distance), 0, temp, 2, 2);
            System.arraycopy(ByteUtil.int2byte2(calorie), 0, temp, 4, 2);
            System.arraycopy(ByteUtil.int2byte2(pacing), 0, temp, 6, 2);
            // Heart rate and cadence get one byte each, so only their low 8 bits are kept. A heart
            // rate of 200 fits as an unsigned byte value, while 260 would go out as 4.
            temp[8] = (byte) heartRate;
            temp[9] = (byte) cadence;
            System.arraycopy(ByteUtil.int2byte2(duration), 0, temp, 10, 2);
        } else if (subCMD == 3) {
            // A one-byte status; for example, SPORT_STATUS_STOP gives byte 2.
            temp[0] = (byte) sportStatus;
        } else if (subCMD == 6) {
            temp[0] = (byte) sportIndex;
        }
        // For an unrecognised subCMD this is a zero-length array.
        return temp;
    }

    public long getSportDate() {
        return sportDate;
    }

    public int getSportIndex() {
        return sportIndex;
    }

    public int getSportNumber() {
        return sportNumber;
    }

    public int getSportStatus() {
        return sportStatus;
    }

    public long getSportTime() {
        return sportTime;
    }

    public int getSportType() {
        return sportType;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getSteps() {
        return steps;
    }

    public int getSubCMD() {
        return subCMD;
    }

    public int getYear() {
        return year;
    }

    public void setAvgCadence(int avgCadence) {
        this.avgCadence = avgCadence;
    }

    public void setAvgHeartRate(int avgHeartRate) {
        this.avgHeartRate = avgHeartRate;
    }

    public void setAvgPacing(int avgPacing) {
        this.avgPacing = avgPacing;
    }

    public void setCadence(int cadence) {
        this.cadence = cadence;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public void setDataSources(int dataSources) {
        this.dataSources = dataSources;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMaxCadence(int maxCadence) {
        this.maxCadence = maxCadence;
    }

    public void setMaxHeartRate(int maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }

    public void setMaxPacing(int maxPacing) {
        this.maxPacing = maxPacing;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setMinCadence(int minCadence) {
        this.minCadence = minCadence;
    }

    public void setMinHeartRate(int minHeartRate) {
        this.minHeartRate = minHeartRate;
    }

    public void setMinPacing(int minPacing) {
        this.minPacing = minPacing;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setPacing(int pacing) {
        this.pacing = pacing;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public void setSportDate(long sportDate) {
        this.sportDate = sportDate;
    }

    public void setSportIndex(int sportIndex) {
        this.sportIndex = sportIndex;
    }

    public void setSportNumber(int sportNumber) {
        this.sportNumber = sportNumber;
    }

    public void setSportStatus(int sportStatus) {
        this.sportStatus = sportStatus;
    }

    public void setSportTime(long sportTime) {
        this.sportTime = sportTime;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public void setSubCMD(int subCMD) {
        this.subCMD = subCMD;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public JToProtocolData toProtocolData() {
        JToProtocolData jToProtocolData = new JToProtocolData();
        // The length is the header plus the subCMD-dependent payload size from getDataSize.
        jToProtocolData.setPackageLength(JToAction.CMD_HEAD_LENGTH + getDataSize());
        jToProtocolData.setMainCmd(39);
        jToProtocolData.setSubCmd(subCMD);
        jToProtocolData.setData(getSendByte());
        return jToProtocolData;
    }

}
