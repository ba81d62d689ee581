/*
 * Mutable serializable holder for two paths, a custom dial file and its thumbnail image file; both
 * stay null until set, and the setters store whatever string they are given without checking it.
 */
package com.ixmelia.jtofitsdk.entity;

import java.io.Serializable;

public class CommonTempBean implements Serializable {

    private String customDialPath;//自定义表盘路径
    private String customDialThumbPath;//自定义表盘缩略图文件路径

    public String getCustomDialPath() {
        return customDialPath;
    }

    public String getCustomDialThumbPath() {
        return customDialThumbPath;
    }

    public void setCustomDialPath(String customDialPath) {
        this.customDialPath = customDialPath;
    }

    public void setCustomDialThumbPath(String customDialThumbPath) {
        this.customDialThumbPath = customDialThumbPath;
    }
}
