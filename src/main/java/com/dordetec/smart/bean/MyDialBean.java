/*
 * Describes one dial by its file path, type, clock id, size, image path, shape and order. It can
 * also hold a list of further MyDialBean objects, so one instance may be either a single dial or a
 * container of dials. All state is plain Serializable fields reached through getters and setters
 * with no logic.
 */
package com.dordetec.smart.bean;

import java.io.Serializable;
import java.util.List;

public class MyDialBean implements Serializable {

    private String dialFile;
    /**
     * Integer code that is stored as given, with no range check here.
     */
    private int dialType;
    private String clockId;
    private int editable;
    private int height;
    private int width;
    private String imgUrl;
    private int shape;

    /**
     * Nested list of the same type, left null until setList is called. Serializing an instance
     * also serializes every element, and this succeeds only if the list's own class is
     * Serializable.
     */
    private List<MyDialBean> list;

    /**
     * Returns the stored reference itself, so changes made through it alter this bean's list.
     */
    public List<MyDialBean> getList() {
        return list;
    }

    public void setList(List<MyDialBean> list) {
        this.list = list;
    }


    /**
     * 表盘顺序
     */
    private int clockOrder;

    public int getClockOrder() {
        return clockOrder;
    }

    public void setClockOrder(int clockOrder) {
        this.clockOrder = clockOrder;
    }

    public String getDialFile() {
        return dialFile;
    }

    public void setDialFile(String dialFile) {
        this.dialFile = dialFile;
    }

    public int getDialType() {
        return dialType;
    }

    public void setDialType(int dialType) {
        this.dialType = dialType;
    }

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

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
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
}
