/*
 * Holds display and feedback settings and packs them into a six-byte payload sent with main
 * command 0x13 and sub command 0x00. getSendByte writes the screen time as two bytes from
 * ByteUtil.int2byte2, then one byte each for brightness, vibration intensity, ringing volume and
 * aod. toProtocolData sizes the package from getDataSize.
 */
package com.ixmelia.jtofitsdk.entity.bleData;

import com.ixmelia.jtofitsdk.entity.BaseData;
import com.ixmelia.jtofitsdk.entity.JToCMD.JToAction;
import com.ixmelia.jtofitsdk.entity.JToProtocolData;
import com.ixmelia.jtofitsdk.utils.ByteUtil;

public class JTo_DATA_TYPE_SETSYS extends BaseData {

    private int screenTime;
    /**
     * Brightness, vibration intensity and ringing volume default to 100 and aod to 1, while
     * screenTime defaults to 0. These defaults are sent as they are if never set.
     */
    private int brightness=100;
    private int vibrationIntensity=100;
    private int ringingVolume=100;
    private int aod=1;

    public int getAod() {
        return aod;
    }

    public int getBrightness() {
        return brightness;
    }

    public int getRingingVolume() {
        return ringingVolume;
    }

    public int getScreenTime() {
        return screenTime;
    }

    @Override
    public byte[] getSendByte() {
        byte[] sendByte =new byte[getDataSize()];
        // Bytes 0 and 1 are copied from the array that int2byte2 returns, so that array must hold
        // at least two bytes.
        System.arraycopy(ByteUtil.int2byte2(screenTime),0,sendByte,0,2);
        // The single-byte fields keep only their low eight bits, so 100 is sent unchanged but 300
        // would arrive as 44.
        sendByte[2] =(byte) brightness;
        sendByte[3] =(byte) vibrationIntensity;
        sendByte[4] = (byte)ringingVolume;
        sendByte[5] = (byte)aod;
        return sendByte;
    }

    public int getVibrationIntensity() {
        return vibrationIntensity;
    }

    @Override
    public int getDataSize() {
        return 6;
    }

    public void setAod(int aod) {
        this.aod = aod;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public void setRingingVolume(int ringingVolume) {
        this.ringingVolume = ringingVolume;
    }

    public void setScreenTime(int screenTime) {
        this.screenTime = screenTime;
    }

    public void setVibrationIntensity(int vibrationIntensity) {
        this.vibrationIntensity = vibrationIntensity;
    }

    @Override
    public JToProtocolData toProtocolData() {
        JToProtocolData jToProtocolData =new JToProtocolData();
        jToProtocolData.setPackageLength(JToAction.CMD_HEAD_LENGTH+getDataSize());
        jToProtocolData.setMainCmd((byte) 0x13);
        jToProtocolData.setSubCmd((byte) 0x00);
        jToProtocolData.setData(getSendByte());
        return jToProtocolData;
    }
}
