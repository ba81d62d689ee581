/*
 * Holds on/off settings for an alert and packs them into a single flag byte sent with main command
 * 0x19 and sub command 0x00. getSendByte turns each field equal to exactly 1 into one bit, and
 * toProtocolData attaches that byte with a package length of the header length plus one.
 */
package com.ixmelia.jtofitsdk.entity.bleData;

import com.ixmelia.jtofitsdk.entity.BaseData;
import com.ixmelia.jtofitsdk.entity.JToCMD.JToAction;
import com.ixmelia.jtofitsdk.entity.JToProtocolData;

public class JTo_DATA_TYPE_SETMSG extends BaseData {

    /**
     * Unlike the other three flags, switchStatus starts at 1. A fresh instance therefore sends
     * 0x01 until switchStatus is set to another value.
     */
    private int switchStatus=1;

    private int isRing;

    private int isPopup;

    private int isVibration;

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
        // The zeroed array collects bits 0x01 switch, 0x02 ring, 0x04 popup and 0x08 vibration.
        // With the default switch on plus vibration, the byte is 0x09. A flag of 2 or -1 counts as
        // off.
        byte[] sendByte =new byte[getDataSize()];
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
        return sendByte;
    }

    @Override
    public int getDataSize() {
        return 1;
    }

    public int getSwitchStatus() {
        return switchStatus;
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

    public void setSwitchStatus(int switchStatus) {
        this.switchStatus = switchStatus;
    }

    @Override
    public JToProtocolData toProtocolData() {
        JToProtocolData jToProtocolData =new JToProtocolData();
        jToProtocolData.setPackageLength(JToAction.CMD_HEAD_LENGTH+getDataSize());
        jToProtocolData.setMainCmd((byte) 0x19);
        jToProtocolData.setSubCmd((byte) 0x00);
        jToProtocolData.setData(getSendByte());
        return jToProtocolData;
    }

    @Override
    public String toString() {
        return "JTo_DATA_TYPE_SETINCOME{" +
                "switchStatus=" + switchStatus +
                ", isRing=" + isRing +
                ", isPopup=" + isPopup +
                ", isVibration=" + isVibration +
                '}';
    }
}
