/*
 * Holds menstrual-cycle reminder settings and packs them into an eight-byte payload for a device
 * command. getSendByte builds that payload from whatever the fields hold at the moment it is
 * called, and toProtocolData wraps it with main command 0x2b and sub command 0x00, taking the
 * package length from getDataSize. The setters must run before either method is called, because
 * each call builds a new array from the current field values.
 */
package com.ixmelia.jtofitsdk.entity.bleData;

import com.ixmelia.jtofitsdk.entity.BaseData;
import com.ixmelia.jtofitsdk.entity.JToCMD.JToAction;
import com.ixmelia.jtofitsdk.entity.JToProtocolData;

public class JTo_DATA_TYPE_SETFEMALECIRCLE extends BaseData {
    private int switchStatus;
    private int dayBefore;
    private int ovulationDayBefore;
    private int endOvulationDayBefore;
    /**
     * Ring, popup and vibration start at 1, so their bits are set in the payload unless a caller
     * sets another value. The other flags start at 0 and stay off until they are set to 1.
     */
    private int isRing = 1;
    private int isPopup = 1;
    private int isVibration = 1;
    private int remindHour;
    private int remindMin;
    private int lastMenstrualYear;
    private int lastMenstrualMonth;
    private int lastMenstrualDay;
    /**
     * A cycle length of 28 and 5 menstrual days are sent when the caller never sets them.
     */
    private int cycleDay=28;
    private int menstrualDays=5;

    public int getCycleDay() {
        return cycleDay;
    }

    public int getDayBefore() {
        return dayBefore;
    }

    public int getEndOvulationDayBefore() {
        return endOvulationDayBefore;
    }

    public int getLastMenstrualDay() {
        return lastMenstrualDay;
    }

    public int getLastMenstrualMonth() {
        return lastMenstrualMonth;
    }

    public int getLastMenstrualYear() {
        return lastMenstrualYear;
    }

    public int getMenstrualDays() {
        return menstrualDays;
    }

    public int getOvulationDayBefore() {
        return ovulationDayBefore;
    }

    public int getRemindHour() {
        return remindHour;
    }

    public int getRemindMin() {
        return remindMin;
    }

    @Override
    public byte[] getSendByte() {
        // Java zero-fills the new array, so every flag bit starts cleared. Only a flag equal to
        // exactly 1 turns its bit on; values such as 2 or -1 leave it off. With switchStatus,
        // isRing and isVibration at 1, byte 0 is 0x01|0x10|0x40 = 0x51.
        byte[] sendByte =new byte[getDataSize()];
        if (switchStatus==1){
            sendByte[0] = (byte) (sendByte[0] | 0x01);
        }
        if (dayBefore==1){
            sendByte[0] = (byte) (sendByte[0] | 0x02);
        }
        if (ovulationDayBefore==1){
            sendByte[0] = (byte) (sendByte[0] | 0x04);
        }
        if (endOvulationDayBefore==1){
            sendByte[0] = (byte) (sendByte[0] | 0x08);
        }
        if (isRing==1){
            sendByte[0] = (byte) (sendByte[0] | 0x10);
        }
        if (isPopup==1){
            sendByte[0] = (byte) (sendByte[0] | 0x20);
        }
        if (isVibration==1){
            sendByte[0] = (byte) (sendByte[0] | 0x40);
        }
        // Minute goes in byte 1 and hour in byte 2, so a reminder at 8:30 fills bytes 1 and 2 with
        // 30 and 8.
        sendByte[2]= (byte) remindHour;
        sendByte[1]= (byte) remindMin;
        // Each cast keeps only the low eight bits, so a value reaches the device unchanged only if
        // it lies in 0 to 255. A value of 300 would arrive as 44.
        sendByte[3]= (byte) lastMenstrualYear;
        sendByte[4]= (byte) lastMenstrualMonth;
        sendByte[5]= (byte) lastMenstrualDay;
        sendByte[6]= (byte) cycleDay;
        sendByte[7]= (byte) menstrualDays;
        return sendByte;
    }



    @Override
    public int getDataSize() {
        // The size is fixed at eight bytes: one flag byte, then minute, hour, year, month, day,
        // cycle length and menstrual days. toProtocolData adds this size to the header length.
        return 8;
    }

    public long getStartTime() {
        return startTime;
    }

    private long startTime;

    public int getSwitchStatus() {
        return switchStatus;
    }

    public void setCycleDay(int cycleDay) {
        this.cycleDay = cycleDay;
    }

    public void setDayBefore(int dayBefore) {
        this.dayBefore = dayBefore;
    }

    public void setEndOvulationDayBefore(int endOvulationDayBefore) {
        this.endOvulationDayBefore = endOvulationDayBefore;
    }

    public int getIsPopup() {
        return isPopup;
    }
    public void setIsPopup(int isPopup) {
        this.isPopup = isPopup;
    }

    public int getIsRing() {
        return isRing;
    }

    public void setIsRing(int isRing) {
        this.isRing = isRing;
    }

    public int getIsVibration() {
        return isVibration;
    }

        public void setIsVibration(int isVibration) {
        this.isVibration = isVibration;
    }

    public void setLastMenstrualDay(int lastMenstrualDay) {
        this.lastMenstrualDay = lastMenstrualDay;
    }

    public void setLastMenstrualMonth(int lastMenstrualMonth) {
        this.lastMenstrualMonth = lastMenstrualMonth;
    }

    public void setLastMenstrualYear(int lastMenstrualYear) {
        this.lastMenstrualYear = lastMenstrualYear;
    }

    public void setMenstrualDays(int menstrualDays) {
        this.menstrualDays = menstrualDays;
    }

    public void setOvulationDayBefore(int ovulationDayBefore) {
        this.ovulationDayBefore = ovulationDayBefore;
    }

    public void setRemindHour(int remindHour) {
        this.remindHour = remindHour;
    }

    public void setRemindMin(int remindMin) {
        this.remindMin = remindMin;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setSwitchStatus(int switchStatus) {
        this.switchStatus = switchStatus;
    }
    @Override
    public JToProtocolData toProtocolData() {
        JToProtocolData jToProtocolData =new JToProtocolData();
        // The package length is the header length plus the payload size. It stays correct only
        // while getDataSize matches the length of the array that getSendByte returns.
        jToProtocolData.setPackageLength(JToAction.CMD_HEAD_LENGTH+getDataSize());
        jToProtocolData.setMainCmd((byte) 0x2b);
        jToProtocolData.setSubCmd((byte) 0x00);
        jToProtocolData.setData(getSendByte());
        return jToProtocolData;
    }
}
