/*
 * Packs a multi-day forecast for main command 31, sub-command 0: a four-byte dateTime, a one-byte
 * futureDays count, then seven bytes per WeatherData entry. The list must be set before
 * getDataSize, getSendByte or toProtocolData, since all of them read list.size(). futureDays is
 * sent as given and is not taken from the list length. The sunrise and sunset strings in each
 * entry are stored but never written to the payload.
 */
package com.ixmelia.jtofitsdk.entity.bleData;

import com.ixmelia.jtofitsdk.entity.BaseData;
import com.ixmelia.jtofitsdk.entity.JToCMD.JToAction;
import com.ixmelia.jtofitsdk.entity.JToProtocolData;
import com.ixmelia.jtofitsdk.utils.ByteUtil;

import java.io.Serializable;
import java.util.List;

/**
 * 未来多天天气
 */
public class JTo_DATA_TYPE_WEATHERDAYS extends BaseData {
    /**
     * An int that ByteUtil.intToByte4 converts to four bytes at offsets 0–3.
     */
    private int dateTime;
    private int futureDays;
    private List<WeatherData> list;

    /**
     * Five header bytes plus seven per day; three days give 5 + 21 = 26 bytes.
     */
    public int getDataSize() {
        return 5 + list.size() * 7;
    }

    public byte[] getSendByte() {
        byte[] temp = new byte[getDataSize()];
        System.arraycopy(ByteUtil.intToByte4(dateTime), 0, temp, 0, 4);
        temp[4] = (byte) futureDays;

        // Day i occupies offsets 5+7i to 11+7i: climate, max temperature, min temperature, daytime
        // humidity, night humidity, daytime UV, night UV. For three days the last write is offset
        // 25, the final byte of the 26-byte buffer, so the entries fill the buffer exactly.
        for (int i = 0; i < list.size(); i++) {
            temp[5 + i * 7] = (byte) list.get(i).getClimate();
            // Temperatures are cast to a byte, so negative values survive as two's complement; for
            // example, -3 becomes 0xFD.
            temp[6 + i * 7] = (byte) list.get(i).getMaxTemperature();
            temp[7 + i * 7] = (byte) list.get(i).getMinTemperature();
            temp[8 + i * 7] = (byte) list.get(i).getDaytimeHumidity();
            temp[9 + i * 7] = (byte) list.get(i).getNightHumidity();
            temp[10 + i * 7] = (byte) list.get(i).getDaytimeUltravioletIndex();
            temp[11 + i * 7] = (byte) list.get(i).getNightUltravioletIndex();
        }
        return temp;
    }

    public int getDateTime() {
        return dateTime;
    }

    public int getFutureDays() {
        return futureDays;
    }

    public List<WeatherData> getList() {
        return list;
    }

    public void setDateTime(int dateTime) {
        this.dateTime = dateTime;
    }

    public void setFutureDays(int futureDays) {
        this.futureDays = futureDays;
    }

    public void setList(List<WeatherData> list) {
        this.list = list;
    }

    public JToProtocolData toProtocolData() {
        JToProtocolData jToProtocolData = new JToProtocolData();
        // The length is the header plus 5 + 7 × the list size.
        jToProtocolData.setPackageLength(JToAction.CMD_HEAD_LENGTH + getDataSize());
        jToProtocolData.setMainCmd(31);
        jToProtocolData.setSubCmd(0);
        jToProtocolData.setData(getSendByte());
        return jToProtocolData;
    }

    /**
     * One day's forecast. getSendByte sends the seven int fields one byte each, while sunrise and
     * sunset are kept only on the Java side.
     */
    public static class WeatherData implements Serializable {
        /**
         * getSendByte does not read this field.
         */
        private String sunrise;
        private String sunset;
        private int climate;
        private int maxTemperature;
        private int minTemperature;
        private int daytimeUltravioletIndex;
        private int nightUltravioletIndex;
        private int daytimeHumidity;
        private int nightHumidity;

        public WeatherData() {

        }

        public int getClimate() {
            return climate;
        }

        public int getDaytimeHumidity() {
            return daytimeHumidity;
        }

        public int getDaytimeUltravioletIndex() {
            return daytimeUltravioletIndex;
        }

        public int getMaxTemperature() {
            return maxTemperature;
        }

        public int getMinTemperature() {
            return minTemperature;
        }

        public int getNightHumidity() {
            return nightHumidity;
        }

        public int getNightUltravioletIndex() {
            return nightUltravioletIndex;
        }

        public String getSunrise() {
            return sunrise;
        }

        public String getSunset() {
            return sunset;
        }

        public void setClimate(int climate) {
            this.climate = climate;
        }

        public void setDaytimeHumidity(int daytimeHumidity) {
            this.daytimeHumidity = daytimeHumidity;
        }

        public void setDaytimeUltravioletIndex(int daytimeUltravioletIndex) {
            this.daytimeUltravioletIndex = daytimeUltravioletIndex;
        }

        public void setMaxTemperature(int maxTemperature) {
            this.maxTemperature = maxTemperature;
        }

        public void setMinTemperature(int minTemperature) {
            this.minTemperature = minTemperature;
        }

        public void setNightHumidity(int nightHumidity) {
            this.nightHumidity = nightHumidity;
        }

        public void setNightUltravioletIndex(int nightUltravioletIndex) {
            this.nightUltravioletIndex = nightUltravioletIndex;
        }

        public void setSunrise(String sunrise) {
            this.sunrise = sunrise;
        }

        public void setSunset(String sunset) {
            this.sunset = sunset;
        }
    }
}
