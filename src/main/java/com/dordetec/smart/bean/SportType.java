package com.dordetec.smart.bean;

import java.io.Serializable;

/**
 * A sport as lists show it: icon, type number (the sportType stored with a record), label and the
 * colour of its round badge. Serializable so a screen can pass it on as an extra.
 */
public class SportType implements Serializable {

    private int icon;
    private int type;
    private String name;
    private int color;

    public SportType(int icon, int type, String name, int color) {
        this.icon = icon;
        this.type = type;
        this.name = name;
        this.color = color;
    }

    public int getIcon() {
        return icon;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getColor() {
        return color;
    }
}
