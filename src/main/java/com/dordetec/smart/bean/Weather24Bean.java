/*
 * Holds an hour and minute together with a list of weather entries. Each entry gives humidity,
 * temperature, UV index and a climate code as ints. The nested WeatherData is static, so entries
 * can be created without an outer instance, and both levels are Serializable so the whole
 * structure serializes together.
 */
package com.dordetec.smart.bean;

import java.io.Serializable;
import java.util.List;

public class Weather24Bean implements Serializable {


    /**
     * No range check, so any int is stored for hour and min.
     */
    private int hour;
    private int min;
    /**
     * Null until setList is called. The getter returns the stored list itself rather than a copy.
     */
    private List<WeatherData> list;

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public List<WeatherData> getList() {
        return list;
    }

    public void setList(List<WeatherData> list) {
        this.list = list;
    }

    /**
     * Distinct from Weather7DaysBean.WeatherData despite the same simple name, so code using both
     * must qualify one of them.
     */
    public static class WeatherData implements Serializable {

        private int humidity;
        private int temperature;
        private int uvIndex;
        /**
         * Integer code with no mapping defined in this class.
         */
        private int climate;

        public int getHumidity() {
            return humidity;
        }

        public void setHumidity(int humidity) {
            this.humidity = humidity;
        }

        public int getTemperature() {
            return temperature;
        }

        public void setTemperature(int temperature) {
            this.temperature = temperature;
        }

        public int getUvIndex() {
            return uvIndex;
        }

        public void setUvIndex(int uvIndex) {
            this.uvIndex = uvIndex;
        }

        public int getClimate() {
            return climate;
        }

        public void setClimate(int climate) {
            this.climate = climate;
        }
    }
}
