/*
 * Holds one set of current weather readings: air quality, wind direction and scale, pressure,
 * climate code, humidity, UV index, temperature and visibility. It also holds an hour and minute
 * and a minimum and maximum temperature. Every field is an int except windDirection, a String, and
 * each has a plain getter and setter with no validation.
 */
package com.dordetec.smart.bean;

import java.io.Serializable;

public class WeatherNowBean implements Serializable {


    private int airQuality;
    /**
     * The only text field, and its format is not checked here.
     */
    private String windDirection;
    private int pressure;
    private int climate;
    /**
     * hour and min are stored as given with no range check, so a value such as 25 is accepted.
     */
    private int hour;
    private int humidity;
    private int windScale;
    private int uvIndex;
    /**
     * Independent of minTemperature and maxTemperature, and nothing keeps it between them.
     */
    private int temperature;
    private int min;
    private int visibility;

    /**
     * Reads 0 when unset, which cannot be told apart from a real reading of 0 because the fields
     * are primitive.
     */
    private int minTemperature;
    private int maxTemperature;

    public int getAirQuality() {
        return airQuality;
    }

    public void setAirQuality(int airQuality) {
        this.airQuality = airQuality;
    }

    public String getWindDirection() {
        return windDirection;
    }

    public void setWindDirection(String windDirection) {
        this.windDirection = windDirection;
    }

    public int getPressure() {
        return pressure;
    }

    public void setPressure(int pressure) {
        this.pressure = pressure;
    }

    public int getClimate() {
        return climate;
    }

    public void setClimate(int climate) {
        this.climate = climate;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getHumidity() {
        return humidity;
    }

    public void setHumidity(int humidity) {
        this.humidity = humidity;
    }

    public int getWindScale() {
        return windScale;
    }

    public void setWindScale(int windScale) {
        this.windScale = windScale;
    }

    public int getUvIndex() {
        return uvIndex;
    }

    public void setUvIndex(int uvIndex) {
        this.uvIndex = uvIndex;
    }

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public int getMinTemperature() {
        return minTemperature;
    }

    public int  getMaxTemperature() {
        return maxTemperature;
    }

    public void setMinTemperature(int minTemperature) {
        this.minTemperature = minTemperature;
    }

    public void setMaxTemperature(int maxTemperature) {
        this.maxTemperature = maxTemperature;
    }
}
