/*
 * Turns five unit choices into a five-byte payload and wraps it in a JToProtocolData with main
 * command 18 and sub-command 0. Values come in through the five-argument constructor or through
 * the setters. toProtocolData then calls getDataSize for the length and getSendByte for the bytes.
 */
package com.ixmelia.jtofitsdk.entity.bleData;

import com.ixmelia.jtofitsdk.entity.BaseData;
import com.ixmelia.jtofitsdk.entity.JToCMD.JToAction;
import com.ixmelia.jtofitsdk.entity.JToProtocolData;

/**
 * 单位设置
 */
public class JTo_DATA_TYPE_SETUNIT extends BaseData {
    /**
     * Each unit field is sent as a single byte, so only its low 8 bits reach the payload; a value
     * of 300 would go out as 44.
     */
    private int unitTemperature;
    private int unitTime;
    private int unitWeight;
    private int unitLength;
    private int unitDate;

    public JTo_DATA_TYPE_SETUNIT() {

    }

    /**
     * The payload length is fixed. getSendByte allocates this many bytes, and toProtocolData adds
     * it to the header length.
     */
    public int getDataSize() {
        return 5;
    }

    public byte[] getSendByte() {
        // The byte order is fixed at offsets 0 to 4: temperature, time, weight, length, then date,
        // which matches the order of the constructor's parameters.
        byte[] temp = new byte[getDataSize()];
        temp[0] = (byte) unitTemperature;
        temp[1] = (byte) unitTime;
        temp[2] = (byte) unitWeight;
        temp[3] = (byte) unitLength;
        temp[4] = (byte) unitDate;
        return temp;
    }

    public int getUnitDate() {
        return unitDate;
    }

    public int getUnitLength() {
        return unitLength;
    }

    public int getUnitTemperature() {
        return unitTemperature;
    }

    public int getUnitTime() {
        return unitTime;
    }

    public int getUnitWeight() {
        return unitWeight;
    }

    public void setUnitDate(int unitDate) {
        this.unitDate = unitDate;
    }

    public void setUnitLength(int unitLength) {
        this.unitLength = unitLength;
    }

    public void setUnitTemperature(int unitTemperature) {
        this.unitTemperature = unitTemperature;
    }

    public void setUnitTime(int unitTime) {
        this.unitTime = unitTime;
    }

    public void setUnitWeight(int unitWeight) {
        this.unitWeight = unitWeight;
    }

    public JToProtocolData toProtocolData() {
        JToProtocolData jToProtocolData = new JToProtocolData();
        // The package length counts the header plus the five payload bytes.
        jToProtocolData.setPackageLength(JToAction.CMD_HEAD_LENGTH + getDataSize());
        jToProtocolData.setMainCmd(18);
        jToProtocolData.setSubCmd(0);
        jToProtocolData.setData(getSendByte());
        return jToProtocolData;
    }

    /**
     * The parameters follow the same order as the bytes that getSendByte writes.
     */
    public JTo_DATA_TYPE_SETUNIT(int unitTemperature, int unitTime, int unitWeight, int unitLength, int unitDate) {
        this.unitTemperature = unitTemperature;
        this.unitTime = unitTime;
        this.unitWeight = unitWeight;
        this.unitLength = unitLength;
        this.unitDate = unitDate;
    }

    @Override
    public String toString() {
        return "JTo_DATA_TYPE_SETUNIT{" +
                "unitTemperature=" + unitTemperature +
                ", unitTime=" + unitTime +
                ", unitWeight=" + unitWeight +
                ", unitLength=" + unitLength +
                ", unitDate=" + unitDate +
                '}';
    }
}
