/*
 * Holds one color value plus a selection flag; the constructor sets only the color, so choice
 * stays false until setChoice is called.
 */
package com.dordetec.commonlib.bean;

public class ClockDialTextColorBean {
    public int color;
    public boolean choice;

    public ClockDialTextColorBean(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
