/*
 * Packs an hourly forecast for main command 30, sub-command 0: two bytes for hour and minute, then
 * four bytes per WeatherData entry. setList must be called before getDataSize, getSendByte or
 * toProtocolData. Each of them reads list.size(), and a null list throws NullPointerException.
 */
package com.ixmelia.jtofitsdk.entity.bleData;

import com.ixmelia.jtofitsdk.entity.BaseData;
import com.ixmelia.jtofitsdk.entity.JToCMD.JToAction;
import com.ixmelia.jtofitsdk.entity.JToProtocolData;

import java.io.Serializable;
import java.util.List;

/**
 * 未来24小时天气
 */
public class JTo_DATA_TYPE_WEATHER24 extends BaseData {
    private int hour;
    private int min;
    private List<WeatherData> list;

    /**
     * Returns 6 plus 4 per entry; 24 entries give 102.
     */
    public int getDataSize() {
        return 6 + list.size() * 4;
    }

    public byte[] getSendByte() {
        byte[] temp = new byte[getDataSize()];
        temp[0] = (byte) hour;
        temp[1] = (byte) min;
        // Entry i fills offsets 2+4i to 5+4i in the order climate, temperature, humidity, UV
        // index. With 24 entries the loop writes up to offset 97, so the final four bytes, 98–101,
        // stay zero.
        for (int i = 0; i < list.size(); i++) {
            temp[2 + 4 * i] = (byte) list.get(i).getClimate();
            // The byte cast keeps a negative temperature such as -5 as 0xFB; values outside
            // -128..255 lose their high bits.
            temp[3 + 4 * i] = (byte) list.get(i).getTemperature();
            temp[4 + 4 * i] = (byte) list.get(i).getHumidity();
            temp[5 + 4 * i] = (byte) list.get(i).getUvIndex();
        }
        return temp;
    }

    public int getHour() {
        return hour;
    }

    public List<WeatherData> getList() {
        return list;
    }

    public int getMin() {
        return min;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setList(List<WeatherData> list) {
        this.list = list;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public JToProtocolData toProtocolData() {
        JToProtocolData jToProtocolData = new JToProtocolData();
        jToProtocolData.setPackageLength(JToAction.CMD_HEAD_LENGTH + getDataSize());
        jToProtocolData.setMainCmd(30);
        jToProtocolData.setSubCmd(0);
        jToProtocolData.setData(getSendByte());
        return jToProtocolData;
    }

    /**
     * Four int readings for one forecast slot, each sent as a single byte by getSendByte.
     */
    public static class WeatherData implements Serializable {
        private int climate;
        private int temperature;
        private int humidity;
        private int uvIndex;

        public WeatherData() {

        }

        public int getClimate() {
            return climate;
        }

        public int getHumidity() {
            return humidity;
        }

        public int getTemperature() {
            return temperature;
        }

        public int getUvIndex() {
            return uvIndex;
        }

        public void setClimate(int climate) {
            this.climate = climate;
        }

        public void setHumidity(int humidity) {
            this.humidity = humidity;
        }

        public void setTemperature(int temperature) {
            this.temperature = temperature;
        }

        public void setUvIndex(int uvIndex) {
            this.uvIndex = uvIndex;
        }
    }
}
