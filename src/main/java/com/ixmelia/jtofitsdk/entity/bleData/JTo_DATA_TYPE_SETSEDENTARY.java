/*
 * Holds sedentary reminder settings and packs them into a payload of four header bytes followed by
 * four bytes for each time window, sent with main command 0x29 and sub command 0x00. The class
 * plays two roles. The outer object carries the flags, trigger duration, window count and a list;
 * each list entry, which the four-argument constructor can build, supplies one window's start and
 * end times. getDataSize derives the size from number, while getSendByte fills the windows from
 * list, so both must be set to agree before toProtocolData is called.
 */
package com.ixmelia.jtofitsdk.entity.bleData;

import com.ixmelia.jtofitsdk.entity.BaseData;
import com.ixmelia.jtofitsdk.entity.JToCMD.JToAction;
import com.ixmelia.jtofitsdk.entity.JToProtocolData;

import java.util.List;

public class JTo_DATA_TYPE_SETSEDENTARY extends BaseData {


    private int switchStatus;
    private int isRing = 1;
    private int isPopup = 1;
    private int isVibration = 1;
    private int reminderMethod;
    /**
     * triggerDuration defaults to 30 and number to 1, so a default payload is eight bytes with
     * room for one window.
     */
    private int triggerDuration = 30;
    private int number =1;
    private int startHour;
    private int startMin;
    private int endHour;
    private int endMin;
    /**
     * list must be non-null and hold no more than number entries when getSendByte runs. The loop
     * writes four bytes per entry into an array sized from number.
     */
    private List<JTo_DATA_TYPE_SETSEDENTARY> list;

    public JTo_DATA_TYPE_SETSEDENTARY() {
    }


    public int getNumber() {
        return number;
    }



    public List<JTo_DATA_TYPE_SETSEDENTARY> getList() {
        return list;
    }

    public int getEndHour() {
        return endHour;
    }

    public int getEndMin() {
        return endMin;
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

    public int getReminderMethod() {
        return reminderMethod;
    }

    public int getStartHour() {
        return startHour;
    }

    public int getStartMin() {
        return startMin;
    }

    public int getSwitchStatus() {
        return switchStatus;
    }

    public int getTriggerDuration() {
        return triggerDuration;
    }

    @Override
    public byte[] getSendByte() {
        byte[] sendByte =new byte[getDataSize()];
        // Only flags equal to exactly 1 set their bits: switch 0x01, ring 0x02, popup 0x04,
        // vibration 0x08. The defaults of ring, popup and vibration at 1 with switch off give
        // 0x0E.
        if (getSwitchStatus()==1){
            sendByte[0] = (byte) (sendByte[0] | 0x01);
        }
        if (getIsRing()==1){
            sendByte[0] = (byte) (sendByte[0] | 0x02);
        }
        if (getIsPopup()==1){
            sendByte[0] = (byte) (sendByte[0] | 0x04);
        }
        if (getIsVibration()==1){
            sendByte[0] = (byte) (sendByte[0] | 0x08);
        }
        // the reminder method byte is always sent as 0xff
        sendByte[1] = (byte) 0xff;
        // triggerDuration and number are each cast to one byte, so only values from 0 to 255 are
        // sent unchanged.
        sendByte[2] = (byte) triggerDuration;
        sendByte[3] = (byte) number;
        // Window i fills bytes 4+4i to 7+4i as start minute, start hour, end minute, end hour.
        // With two windows, the second fills bytes 8 to 11; a window from 13:30 to 14:00 gives 30,
        // 13, 0, 14. Only the entries' time fields are read here, not those of the outer object.
        for (int i = 0; i < list.size(); i++) {
            sendByte[4+4*i] = (byte)list.get(i).getStartMin();
            sendByte[5+4*i] = (byte)list.get(i).getStartHour();
            sendByte[6+4*i] = (byte)list.get(i).getEndMin();
            sendByte[7+4*i] = (byte)list.get(i).getEndHour();
        }


        return sendByte;
    }

    @Override
    public int getDataSize() {
        // With number 3 the payload is 4 + 3*4 = 16 bytes. toProtocolData also uses this value for
        // the package length.
        return 4+number*4;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public void setEndMin(int endMin) {
        this.endMin = endMin;
    }

    public void setList(List<JTo_DATA_TYPE_SETSEDENTARY> list) {
        this.list = list;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setReminderMethod(int reminderMethod) {
        this.reminderMethod = reminderMethod;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public void setStartMin(int startMin) {
        this.startMin = startMin;
    }

    public void setSwitchStatus(int switchStatus) {
        this.switchStatus = switchStatus;
    }

    public void setTriggerDuration(int triggerDuration) {
        this.triggerDuration = triggerDuration;
    }

    @Override
    public JToProtocolData toProtocolData() {
        JToProtocolData jToProtocolData =new JToProtocolData();
        jToProtocolData.setPackageLength(JToAction.CMD_HEAD_LENGTH+getDataSize());
        jToProtocolData.setMainCmd((byte) 0x29);
        jToProtocolData.setSubCmd((byte) 0x00);
        jToProtocolData.setData(getSendByte());
        return jToProtocolData;
    }

    @Override
    public String toString() {
        return "JTo_DATA_TYPE_SETSEDENTARY{" +
                "switchStatus=" + switchStatus +
                ", isRing=" + isRing +
                ", isPopup=" + isPopup +
                ", isVibration=" + isVibration +
                ", reminderMethod=" + reminderMethod +
                ", triggerDuration=" + triggerDuration +
                ", number=" + number +
                ", startHour=" + startHour +
                ", startMin=" + startMin +
                ", endHour=" + endHour +
                ", endMin=" + endMin +
                '}';
    }

    /**
     * Builds one window entry for list from its start and end times. Its other fields keep their
     * defaults, and getSendByte reads none of them for entries.
     */
    public JTo_DATA_TYPE_SETSEDENTARY(int startHour, int startMin, int endHour, int endMin) {
        this.startHour = startHour;
        this.startMin = startMin;
        this.endHour = endHour;
        this.endMin = endMin;
    }
}
