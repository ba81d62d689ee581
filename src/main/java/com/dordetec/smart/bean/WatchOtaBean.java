/*
 * Describes one upgrade offer for the watch: download location, size, version and note, target
 * project and platform, upgrade group, and two flags. It is a plain holder with getters and
 * setters, does not implement Serializable, and contains no logic.
 */
package com.dordetec.smart.bean;

public class WatchOtaBean {

    private String downloadUrl;
    /**
     * forceUpgrade and updateFlag are independent booleans that both default to false. Neither
     * setter changes the other.
     */
    private boolean forceUpgrade;
    private String projectNo;
    private int upgradeGroup;
    /**
     * A long, so sizes above the int limit of about 2.1 billion still fit.
     */
    private long size;
    /**
     * Boxed Long, unlike the other numeric fields, so an absent id stays null. Unboxing it, for
     * example by assigning getId() to a long, throws NullPointerException when it was never set.
     */
    private Long id;
    /**
     * Only a string version is kept, with no numeric form as AppInfoBean has, so this class offers
     * no plain int comparison between versions.
     */
    private String version;
    private String versionNote;
    private boolean updateFlag;
    private String platform;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public boolean isForceUpgrade() {
        return forceUpgrade;
    }

    public void setForceUpgrade(boolean forceUpgrade) {
        this.forceUpgrade = forceUpgrade;
    }

    public String getProjectNo() {
        return projectNo;
    }

    public void setProjectNo(String projectNo) {
        this.projectNo = projectNo;
    }

    public int getUpgradeGroup() {
        return upgradeGroup;
    }

    public void setUpgradeGroup(int upgradeGroup) {
        this.upgradeGroup = upgradeGroup;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersionNote() {
        return versionNote;
    }

    public void setVersionNote(String versionNote) {
        this.versionNote = versionNote;
    }

    public boolean isUpdateFlag() {
        return updateFlag;
    }

    public void setUpdateFlag(boolean updateFlag) {
        this.updateFlag = updateFlag;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
