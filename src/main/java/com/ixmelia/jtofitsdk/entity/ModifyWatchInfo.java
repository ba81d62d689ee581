package com.ixmelia.jtofitsdk.entity;

/**
 * What the custom dial editor has picked so far: the background image file, the text colour and
 * whether anything was changed.
 */
public class ModifyWatchInfo {

    private String filePath;
    private int color;
    private boolean change;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setChange(boolean change) {
        this.change = change;
    }
}
