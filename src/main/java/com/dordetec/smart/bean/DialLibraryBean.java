package com.dordetec.smart.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One watch face of the online dial library: its number on the watch, its preview picture and the
 * file that is downloaded and sent to the watch.
 */
public class DialLibraryBean implements Serializable {

    private String clockId;
    private String imgUrl;
    @SerializedName("dialFile")
    private String fileUrl;

    public String getClockId() {
        return clockId;
    }

    public void setClockId(String clockId) {
        this.clockId = clockId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
