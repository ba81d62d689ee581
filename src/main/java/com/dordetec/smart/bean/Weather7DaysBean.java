/*
 * Holds a start time, a count of future days and a list of per-day weather entries. Each entry
 * carries minimum and maximum temperature, daytime and night humidity and UV index, sunrise and
 * sunset as strings, and a climate code. Both the outer bean and the static nested WeatherData are
 * Serializable, so the whole forecast serializes as one object.
 */
package com.dordetec.smart.bean;

import java.io.Serializable;
import java.util.List;

public class Weather7DaysBean implements Serializable {

    /**
     * Stored independently of the list. Nothing checks that list.size() equals futureDays, so a
     * value of 7 with five entries is accepted.
     */
    private int futureDays;
    /**
     * A long, unlike the int hour and min in Weather24Bean. This class stores it without
     * interpreting it.
     */
    private long dateTime;
    /**
     * Null until setList is called. getList returns that same list, so edits to it change the
     * bean.
     */
    private List<WeatherData> list;

    public int getFutureDays() {
        return futureDays;
    }

    public void setFutureDays(int futureDays) {
        this.futureDays = futureDays;
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public List<WeatherData> getList() {
        return list;
    }

    public void setList(List<WeatherData> list) {
        this.list = list;
    }

    /**
     * Named the same as Weather24Bean.WeatherData but with a different field set, so the two are
     * not interchangeable.
     */
    public static class WeatherData implements Serializable {

        /**
         * minTemperature and maxTemperature are separate ints with no ordering check, so a minimum
         * above the maximum is stored as given.
         */
        private int minTemperature;
        /**
         * Kept as a String, unlike the numeric fields, so this class neither parses nor validates
         * its format; the same holds for sunrise.
         */
        private String sunset;
        /**
         * UV index and humidity each have separate day and night fields. No combined figure is
         * computed here.
         */
        private int daytimeUltravioletIndex;
        private String sunrise;
        private int climate;
        private int daytimeHumidity;
        private int nightUltravioletIndex;
        private int maxTemperature;
        private int nightHumidity;

        public int getMinTemperature() {
            return minTemperature;
        }

        public void setMinTemperature(int minTemperature) {
            this.minTemperature = minTemperature;
        }

        public String getSunset() {
            return sunset;
        }

        public void setSunset(String sunset) {
            this.sunset = sunset;
        }

        public int getDaytimeUltravioletIndex() {
            return daytimeUltravioletIndex;
        }

        public void setDaytimeUltravioletIndex(int daytimeUltravioletIndex) {
            this.daytimeUltravioletIndex = daytimeUltravioletIndex;
        }

        public String getSunrise() {
            return sunrise;
        }

        public void setSunrise(String sunrise) {
            this.sunrise = sunrise;
        }

        public int getClimate() {
            return climate;
        }

        public void setClimate(int climate) {
            this.climate = climate;
        }

        public int getDaytimeHumidity() {
            return daytimeHumidity;
        }

        public void setDaytimeHumidity(int daytimeHumidity) {
            this.daytimeHumidity = daytimeHumidity;
        }

        public int getNightUltravioletIndex() {
            return nightUltravioletIndex;
        }

        public void setNightUltravioletIndex(int nightUltravioletIndex) {
            this.nightUltravioletIndex = nightUltravioletIndex;
        }

        public int getMaxTemperature() {
            return maxTemperature;
        }

        public void setMaxTemperature(int maxTemperature) {
            this.maxTemperature = maxTemperature;
        }

        public int getNightHumidity() {
            return nightHumidity;
        }

        public void setNightHumidity(int nightHumidity) {
            this.nightHumidity = nightHumidity;
        }
    }
}
