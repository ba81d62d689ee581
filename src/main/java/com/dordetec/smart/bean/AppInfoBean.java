/*
 * Holds data about one application release as plain mutable fields. Each field has a getter and a
 * setter, and there is no validation or default beyond Java's. Unlike most sibling beans it does
 * not implement Serializable, so it cannot be passed where a Serializable is required.
 */
package com.dordetec.smart.bean;

public class AppInfoBean {

    private String appNum;
    private String appName;
    private String status;
    private String version;
    private String downloadUrl;
    /**
     * Read through isFlag rather than getFlag, following the JavaBeans boolean convention. It is
     * false until set.
     */
    private boolean flag;
    /**
     * Numeric value kept beside the string version. The class keeps no link between the two, so
     * setting one leaves the other unchanged.
     */
    private int versionValue;
    private String updateContent;
    private String os;

    public String getAppNum() {
        return appNum;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppNum(String appNum) {
        this.appNum = appNum;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public int getVersionValue() {
        return versionValue;
    }

    public void setVersionValue(int versionValue) {
        this.versionValue = versionValue;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }
}
