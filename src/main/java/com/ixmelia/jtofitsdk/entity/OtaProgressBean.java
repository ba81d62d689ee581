/*
 * Serializable OTA progress report holding a status code, a float progress value and an error text
 * that stays null until set.
 */
package com.ixmelia.jtofitsdk.entity;

import java.io.Serializable;

public class OtaProgressBean implements Serializable {

    /**
     * Defaults to 0, unlike DialProgressBean, whose status starts at -1.
     */
    private int type;//状态
    private float progress;//进度
    private String errorMsg;//错误信息描述

    public String getErrorMsg() {
        return errorMsg;
    }

    public float getProgress() {
        return progress;
    }

    public int getType() {
        return type;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setType(int type) {
        this.type = type;
    }
}
