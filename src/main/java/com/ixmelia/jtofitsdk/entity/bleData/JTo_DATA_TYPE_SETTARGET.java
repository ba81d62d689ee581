/*
 * Holds daily goal settings plus alert flags and packs them into an eleven-byte payload sent with
 * main command 0x0b and sub command 0x00. getSendByte sets one flag byte, then writes the step
 * goal as four bytes from ByteUtil.intToByte4 and calorie, distance and standing time as two bytes
 * each from ByteUtil.int2byte2. toProtocolData takes the package length from getDataSize, so the
 * fixed offsets and the size must change together.
 */
package com.ixmelia.jtofitsdk.entity.bleData;

import com.ixmelia.jtofitsdk.entity.BaseData;
import com.ixmelia.jtofitsdk.entity.JToCMD.JToAction;
import com.ixmelia.jtofitsdk.entity.JToProtocolData;
import com.ixmelia.jtofitsdk.utils.ByteUtil;

public class JTo_DATA_TYPE_SETTARGET extends BaseData {

    /**
     * All flags and goals default to 0, so a fresh instance sends an all-zero payload.
     */
    private int switchStatus;
    private int isRing;
    private int isPopup;
    private int isVibration;
    private int step;
    private int calorie;
    private int distance;
    private int standingTime;

    public int getCalorie() {
        return calorie;
    }

    public int getDistance() {
        return distance;
    }

    public int getIsPopup() {
        return isPopup;
    }

    public int getIsRing() {
        return isRing;
    }

    public int getIsVibration() {
        return isVibration;
    }

    @Override
    public byte[] getSendByte() {
        byte[] sendByte =new byte[getDataSize()];
        // Only a flag equal to exactly 1 sets its bit: switch 0x01, ring 0x02, popup 0x04,
        // vibration 0x08. Switch and ring alone give 0x03.
        if (switchStatus==1){
            sendByte[0] = (byte) (sendByte[0] | 0x01);
        }
        if (isRing==1){
            sendByte[0] = (byte) (sendByte[0] | 0x02);
        }
        if (isPopup==1){
            sendByte[0] = (byte) (sendByte[0] | 0x04);
        }
        if (isVibration==1){
            sendByte[0] = (byte) (sendByte[0] | 0x08);
        }

        // The layout is byte 0 flags, bytes 1 to 4 steps, 5 to 6 calorie, 7 to 8 distance and 9 to
        // 10 standing time. It ends exactly at the eleven bytes that getDataSize reports.
        System.arraycopy(ByteUtil.intToByte4(getStep()),0,sendByte,1,4);
        // Calorie is multiplied by ten before encoding, so a goal of 250 is written as 2500. Two
        // bytes hold at most 65535, so a calorie goal above 6553 exceeds that range.
        System.arraycopy(ByteUtil.int2byte2(getCalorie()*10),0,sendByte,5,2);
        System.arraycopy(ByteUtil.int2byte2(getDistance()),0,sendByte,7,2);
        System.arraycopy(ByteUtil.int2byte2(getStandingTime()),0,sendByte,9,2);
        return sendByte;
    }

    @Override
    public int getDataSize() {
        // Eleven is one flag byte plus four step bytes plus three two-byte goals.
        return 11;
    }

    public int getStandingTime() {
        return standingTime;
    }

    public int getStep() {
        return step;
    }

    public int getSwitchStatus() {
        return switchStatus;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setIsPopup(int isPopup) {
        this.isPopup = isPopup;
    }

    public void setIsRing(int isRing) {
        this.isRing = isRing;
    }

    public void setIsVibration(int isVibration) {
        this.isVibration = isVibration;
    }

    public void setStandingTime(int standingTime) {
        this.standingTime = standingTime;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setSwitchStatus(int switchStatus) {
        this.switchStatus = switchStatus;
    }

    @Override
    public JToProtocolData toProtocolData() {
        JToProtocolData jToProtocolData =new JToProtocolData();
        jToProtocolData.setPackageLength(JToAction.CMD_HEAD_LENGTH+getDataSize());
        jToProtocolData.setMainCmd((byte) 0x0b);
        jToProtocolData.setSubCmd((byte) 0x00);
        jToProtocolData.setData(getSendByte());
        return jToProtocolData;
    }

    @Override
    public String toString() {
        return "JTo_DATA_TYPE_SETTARGET{" +
                "switchStatus=" + switchStatus +
                ", isRing=" + isRing +
                ", isPopup=" + isPopup +
                ", isVibration=" + isVibration +
                ", step=" + step +
                ", calorie=" + calorie +
                ", distance=" + distance +
                ", standingTime=" + standingTime +
                '}';
    }
}
