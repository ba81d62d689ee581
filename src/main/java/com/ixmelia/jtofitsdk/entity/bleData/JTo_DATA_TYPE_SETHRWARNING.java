/*
 * Holds heart-rate warning settings and packs them into a three-byte payload sent with main
 * command 0x0e and sub command 0x00. getSendByte reads the flags through their getters and places
 * the upper and lower limits after the flag byte. toProtocolData sizes the package from
 * getDataSize and attaches that payload.
 */
package com.ixmelia.jtofitsdk.entity.bleData;

import com.ixmelia.jtofitsdk.entity.BaseData;
import com.ixmelia.jtofitsdk.entity.JToCMD.JToAction;
import com.ixmelia.jtofitsdk.entity.JToProtocolData;

public class JTo_DATA_TYPE_SETHRWARNING extends BaseData {

    private int switchStatus;
    /**
     * Ring, popup and vibration default to 1, so their bits go out set unless a caller turns them
     * off. switchStatus defaults to 0.
     */
    private int isRing = 1;
    private int isPopup = 1;
    private int isVibration = 1;
    private int upperLimit;
    private int lowerLimit;

    public int getLowerLimit() {
        return lowerLimit;
    }

    @Override
    public byte[] getSendByte() {
        byte[] sendByte =new byte[getDataSize()];
        // Only a value of exactly 1 sets a bit. All four flags at 1 give 0x0F, while switch and
        // vibration alone give 0x09.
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
        // The upper limit goes in byte 1, ahead of the lower limit in byte 2. Each limit is cast
        // to a byte, so a limit above 255 wraps; for example, 260 is sent as 4.
        sendByte[1]= (byte) upperLimit;
        sendByte[2]= (byte) lowerLimit;
        return sendByte;
    }

    @Override
    public int getDataSize() {
        return 3;
    }

    public int getSwitchStatus() {
        return switchStatus;
    }

    public int getUpperLimit() {
        return upperLimit;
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

    public void setLowerLimit(int lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    public void setSwitchStatus(int switchStatus) {
        this.switchStatus = switchStatus;
    }

    public void setUpperLimit(int upperLimit) {
        this.upperLimit = upperLimit;
    }

    @Override
    public JToProtocolData toProtocolData() {
        JToProtocolData jToProtocolData =new JToProtocolData();
        jToProtocolData.setPackageLength(JToAction.CMD_HEAD_LENGTH+getDataSize());
        jToProtocolData.setMainCmd((byte) 0x0e);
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
