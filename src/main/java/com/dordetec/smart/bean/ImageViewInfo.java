package com.dordetec.smart.bean;

import java.io.Serializable;

/**
 * One entry of the photo gallery: the file path of the picture, and of the video for a video entry
 * (null for a photo).
 */
public class ImageViewInfo implements Serializable {

    private String url;
    private String videoUrl;

    public ImageViewInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
