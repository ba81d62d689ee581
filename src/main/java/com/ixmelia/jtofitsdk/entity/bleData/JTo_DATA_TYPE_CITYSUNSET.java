/*
 * Builds the packet that sends sunrise and sunset times, together with a city name, to a BLE
 * device under main command 0x2e and sub command 0x00. The payload is five single-byte fields
 * followed by the bytes of cityName. cityLen is sent as given and is not computed from the name
 * here.
 */
package com.ixmelia.jtofitsdk.entity.bleData;

import android.text.TextUtils;

import com.ixmelia.jtofitsdk.entity.BaseData;
import com.ixmelia.jtofitsdk.entity.JToCMD.JToAction;
import com.ixmelia.jtofitsdk.entity.JToProtocolData;

/**
 * 城市日出日落时间
 */
public class JTo_DATA_TYPE_CITYSUNSET extends BaseData {
    private int sunriseHour;
    private int sunriseMin;
    private int sunsetHour;
    private int sunsetMin;
    private int cityLen;
    private String cityName;

    public int getCityLen() {
        return cityLen;
    }

    public String getCityName() {
        return cityName;
    }

    /**
     * Five fixed bytes plus the encoded name. TextUtils.isEmpty treats null and an empty string
     * alike, giving 5. getBytes uses the platform default charset, so "Paris" adds 5 bytes, while
     * each non-ASCII character can add more than one.
     */
    @Override
    public int getDataSize() {
        if (!TextUtils.isEmpty(cityName)) {
            return 5 + cityName.getBytes().length;
        } else {
            return 5;
        }
    }

    @Override
    public byte[] getSendByte() {
        byte[] sendData = new byte[getDataSize()];
        sendData[0] = (byte) sunriseHour;
        sendData[1] = (byte) sunriseMin;
        sendData[2] = (byte) sunsetHour;
        sendData[3] = (byte) sunsetMin;
        sendData[4] = (byte) cityLen;
        // Name bytes are copied from offset 5 to the end of the array, which getDataSize sized to
        // fit exactly.
        if (!TextUtils.isEmpty(cityName)) {
            System.arraycopy(cityName.getBytes(), 0, sendData, 5, cityName.getBytes().length);
        }
        return sendData;
    }

    public int getSunriseHour() {
        return sunriseHour;
    }

    public int getSunriseMin() {
        return sunriseMin;
    }

    public int getSunsetHour() {
        return sunsetHour;
    }

    public int getSunsetMin() {
        return sunsetMin;
    }

    public void setCityLen(int cityLen) {
        this.cityLen = cityLen;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setSunriseHour(int sunriseHour) {
        this.sunriseHour = sunriseHour;
    }

    public void setSunriseMin(int sunriseMin) {
        this.sunriseMin = sunriseMin;
    }

    public void setSunsetHour(int sunsetHour) {
        this.sunsetHour = sunsetHour;
    }

    public void setSunsetMin(int sunsetMin) {
        this.sunsetMin = sunsetMin;
    }

    @Override
    public JToProtocolData toProtocolData() {
        JToProtocolData protocolData = new JToProtocolData();
        protocolData.setPackageLength(JToAction.CMD_HEAD_LENGTH + getDataSize());
        protocolData.setMainCmd(0x2e);
        protocolData.setSubCmd(0x00);
        protocolData.setData(getSendByte());
        return protocolData;
    }
}
