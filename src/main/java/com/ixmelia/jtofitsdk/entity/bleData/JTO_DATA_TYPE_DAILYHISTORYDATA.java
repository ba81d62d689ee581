/*
 * Builds the request for reading daily history records from a BLE device, and holds the values a
 * caller gets back. subCMD picks the payload layout: 0x03 sends a five-byte date and time, 0x01
 * sends a two-byte record offset plus a one-byte count, and any other value sends no payload.
 * toProtocolData asks getDataSize and getSendByte about the same subCMD, so subCMD and the fields
 * its layout uses must be set before it is called. The return fields and the DailHistoryData list
 * are plain holders filled through setters.
 */
package com.ixmelia.jtofitsdk.entity.bleData;

import com.ixmelia.jtofitsdk.entity.BaseData;
import com.ixmelia.jtofitsdk.entity.JToCMD.JToAction;
import com.ixmelia.jtofitsdk.entity.JToProtocolData;
import com.ixmelia.jtofitsdk.utils.ByteUtil;

import java.io.Serializable;
import java.util.List;

public class JTO_DATA_TYPE_DAILYHISTORYDATA extends BaseData {
    /**
     * Chooses the payload layout in getDataSize and getSendByte, and is copied unchanged into the
     * packet's sub command.
     */
    private int subCMD;
    private int maxDay; //最大天数

    //sub main
    private int year;
    private int month;
    private int day;
    private int hour;
    private int min;
    private long startTime;

    //sub read
    private int numOffset;
    private int curNumber;

    //return
    private int totalNumber;
    /**
     * Records returned for the request; null until setList is called.
     */
    private List<DailHistoryData> list;

    public int getCurNumber() {
        return curNumber;
    }

    /**
     * Payload length in bytes for the current subCMD. For example, subCMD 0x01 gives 3, so
     * toProtocolData sets the package length to CMD_HEAD_LENGTH + 3. Unknown subCMD values give 0,
     * leaving a header-only packet.
     */
    @Override
    public int getDataSize() {
        if (subCMD == 0x03) {
            return 5;
        } else if (subCMD == 0x01) {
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

    public List<DailHistoryData> getList() {
        return list;
    }

    public int getMaxDay() {
        return maxDay;
    }

    public int getMin() {
        return min;
    }

    public int getMonth() {
        return month;
    }

    public int getNumOffset() {
        return numOffset;
    }

    /**
     * The array is sized by getDataSize, so its length always matches the length toProtocolData
     * writes into the packet.
     */
    @Override
    public byte[] getSendByte() {
        byte[] sendData = new byte[getDataSize()];
        // Each date field is cast to a byte, which keeps only its low 8 bits: month 12 goes out as
        // 12, while a value such as 300 wraps to 44.
        if (subCMD == 0x03) {
            sendData[0] = (byte) year;
            sendData[1] = (byte) month;
            sendData[2] = (byte) day;
            sendData[3] = (byte) hour;
            sendData[4] = (byte) min;
        } else if (subCMD == 0x01) {
            // ByteUtil.int2byte2 splits numOffset into two bytes, which are copied to positions 0
            // and 1. curNumber fills position 2 and is also truncated to 8 bits.
            byte[] offset = ByteUtil.int2byte2(numOffset);
            System.arraycopy(offset, 0, sendData, 0, 2);
            sendData[2] = (byte) curNumber;
        }
        return sendData;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getSubCMD() {
        return subCMD;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public int getYear() {
        return year;
    }

    public void setCurNumber(int curNumber) {
        this.curNumber = curNumber;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setList(List<DailHistoryData> list) {
        this.list = list;
    }

    public void setMaxDay(int maxDay) {
        this.maxDay = maxDay;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setNumOffset(int numOffset) {
        this.numOffset = numOffset;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setSubCMD(int subCMD) {
        this.subCMD = subCMD;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /**
     * Wraps the payload in a protocol packet with a fixed main command of -46 and the current
     * subCMD as the sub command.
     */
    @Override
    public JToProtocolData toProtocolData() {
        JToProtocolData protocolData = new JToProtocolData();
        protocolData.setPackageLength(JToAction.CMD_HEAD_LENGTH + getDataSize());
        protocolData.setMainCmd(-46);
        protocolData.setSubCmd(subCMD);
        protocolData.setData(getSendByte());
        return protocolData;
    }

    /**
     * One daily history record, held as plain serializable fields with no range checks.
     */
    public static class DailHistoryData implements Serializable {
        private int calorie;
        private int day;
        private int distance;
        private int hour;
        private int min;
        private int month;
        private int steps;
        private int year;

        public int getCalorie() {
            return calorie;
        }

        public int getDay() {
            return day;
        }

        public int getDistance() {
            return distance;
        }

        public int getHour() {
            return hour;
        }

        public int getMin() {
            return min;
        }

        public int getMonth() {
            return month;
        }

        public int getSteps() {
            return steps;
        }

        public int getYear() {
            return year;
        }

        public void setCalorie(int calorie) {
            this.calorie = calorie;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public void setHour(int hour) {
            this.hour = hour;
        }

        public void setMin(int min) {
            this.min = min;
        }

        public void setMonth(int month) {
            this.month = month;
        }

        public void setSteps(int steps) {
            this.steps = steps;
        }

        public void setYear(int year) {
            this.year = year;
        }
    }
}
