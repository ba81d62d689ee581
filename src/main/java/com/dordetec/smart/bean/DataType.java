/*
 * Lists the six kinds of data that BarExtraData tags its payload with.
 */
package com.dordetec.smart.bean;

public enum DataType {
    STEP,
    DISTANCE,
    DURATION,
    CALORIE,
    SLEEP,
    Heart;
}
