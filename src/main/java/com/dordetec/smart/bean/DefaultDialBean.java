/*
 * Describes one dial entry through an image path, size, shape, a string clock id and integer
 * editable and display values. All are plain Serializable fields with matching getters and setters
 * and no logic.
 */
package com.dordetec.smart.bean;

import java.io.Serializable;

public class DefaultDialBean implements Serializable {


    /**
     * Primitive long, so an unset id reads 0 and cannot be told apart from a real id of 0.
     */
    private long id;
    /**
     * IMG的路径
     */
    private String imgUrl;
    private int width;
    private int height;
    /**
     * 表盘形状
     */
    private int shape;
    /**
     * Same name and type as in MyDialBean. The two classes share no base type, so values must be
     * copied field by field.
     */
    private String clockId;
    /**
     * Stored as an int rather than a boolean. Nothing here restricts its range, so any value is
     * kept as given.
     */
    private int editable;
    /**
     * 展示位
     */
    private int showStatus;

    public String getClockId() {
        return clockId;
    }

    public void setClockId(String clockId) {
        this.clockId = clockId;
    }

    public int getEditable() {
        return editable;
    }

    public void setEditable(int editable) {
        this.editable = editable;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }


    public int getShape() {
        return shape;
    }

    public void setShape(int shape) {
        this.shape = shape;
    }

    public int getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(int showStatus) {
        this.showStatus = showStatus;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
