/*
 * Serializable progress report for one dial, pairing its path with a status code and an integer
 * progress value.
 */
package com.ixmelia.jtofitsdk.entity;

import java.io.Serializable;

public class DialProgressBean implements Serializable {

    private String dialPath;
    /**
     * Starts at -1 instead of Java's default 0, so a status that was never set differs from status
     * 0.
     */
    private int type = -1;//状态
    private int progress;//进度

    public String getDialPath() {
        return dialPath;
    }

    public int getProgress() {
        return progress;
    }

    public int getType() {
        return type;
    }

    public void setDialPath(String dialPath) {
        this.dialPath = dialPath;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setType(int type) {
        this.type = type;
    }
}
