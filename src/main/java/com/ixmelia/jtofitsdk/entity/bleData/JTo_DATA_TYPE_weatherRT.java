/*
 * Serialises one real-time weather sample into a fixed 15-byte payload and wraps it in a device
 * command packet. Callers fill the fields through the setters, then toProtocolData uses
 * getSendByte's buffer as the packet data. The package length is getDataSize plus the command head
 * length, so the two methods must agree on the size.
 */
package com.ixmelia.jtofitsdk.entity.bleData;

import com.ixmelia.jtofitsdk.entity.BaseData;
import com.ixmelia.jtofitsdk.entity.JToCMD.JToAction;
import com.ixmelia.jtofitsdk.entity.JToProtocolData;
import com.ixmelia.jtofitsdk.utils.ByteUtil;

public class JTo_DATA_TYPE_weatherRT extends BaseData {

    /**
     * Fields sent as a single byte keep only their low 8 bits, while visibility and pressure take
     * two bytes each.
     */
    private int hour;
    private int min;
    private int climate;//天气
    private int temperature;// 温度
    private int minTemperature;
    private int maxTemperature;
    private int humidity;//湿度
    private int wind_direction;
    private int wind_scale;
    private int visibility;//能见度
    private int pressure;//气压
    private int uvIndex;//紫外线
    private int airQuality;//空气质量

    @Override
    public byte[] getSendByte() {
        // The byte order differs from the field order: air quality, UV index and humidity sit at
        // offsets 4 to 6, before the wind values. Only offsets 0 to 12 are assigned, so bytes 13
        // and 14 keep Java's default zero.
        byte[] data = new byte[getDataSize()];
        data[0] = (byte) hour;
        data[1] = (byte) min;
        data[2] = (byte) climate;
        // The cast keeps the low 8 bits, so a temperature of -5 goes out as 0xFB and 300 goes out
        // as 0x2C. A value must fit in a byte to arrive intact.
        data[3] = (byte) temperature;
        data[4] = (byte) airQuality;
        data[5] = (byte) uvIndex;
        data[6] = (byte) humidity;
        data[7] = (byte) wind_direction;
        data[8] = (byte) wind_scale;
        // Only the first two bytes returned by ByteUtil.int2byte2 are copied, to offsets 9-10 for
        // visibility and 11-12 for pressure.
        System.arraycopy(ByteUtil.int2byte2(visibility), 0, data, 9, 2);
        System.arraycopy(ByteUtil.int2byte2(pressure), 0, data, 11, 2);
        return data;
    }

    @Override
    public int getDataSize() {
        return 15;
    }

    public int getAirQuality() {
        return airQuality;
    }

    public int getClimate() {
        return climate;
    }

    public int getHour() {
        return hour;
    }

    public int getHumidity() {
        return humidity;
    }

    public int getMaxTemperature() {
        return maxTemperature;
    }

    public int getMin() {
        return min;
    }

    public int getMinTemperature() {
        return minTemperature;
    }

    public int getPressure() {
        return pressure;
    }

    public int getTemperature() {
        return temperature;
    }

    public int getUvIndex() {
        return uvIndex;
    }

    public int getVisibility() {
        return visibility;
    }

    public int getWind_direction() {
        return wind_direction;
    }

    public int getWind_scale() {
        return wind_scale;
    }

    public void setAirQuality(int airQuality) {
        this.airQuality = airQuality;
    }

    public void setClimate(int climate) {
        this.climate = climate;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setHumidity(int humidity) {
        this.humidity = humidity;
    }

    public void setMaxTemperature(int maxTemperature) {
        this.maxTemperature = maxTemperature;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setMinTemperature(int minTemperature) {
        this.minTemperature = minTemperature;
    }

    public void setPressure(int pressure) {
        this.pressure = pressure;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public void setUvIndex(int uvIndex) {
        this.uvIndex = uvIndex;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public void setWind_direction(int wind_direction) {
        this.wind_direction = wind_direction;
    }

    public void setWind_scale(int wind_scale) {
        this.wind_scale = wind_scale;
    }

    @Override
    public JToProtocolData toProtocolData() {
        JToProtocolData result = new JToProtocolData();
        final int HeadLength = JToAction.CMD_HEAD_LENGTH;
        // The 15 payload bytes plus JToAction.CMD_HEAD_LENGTH give the package length, and main
        // command 0x1D with sub-command 0x00 tags the packet.
        result.setPackageLength(getDataSize() + HeadLength);
        result.setMainCmd(0x1D);
        result.setSubCmd(0x00);

        result.setData(getSendByte());
        return result;
    }
}
