// Stands in for the watch vendor's SDK (jl_bt_ota), which no registry serves. Written from this
// app's calls, not from the vendor's code.
package com.jieli.jl_bt_ota.model.response;

/**
 * What the watch told about its firmware in the OTA_INFO exchange (see BluetoothOTAManager).
 */
public class TargetInfoResponse {
    private final int versionCode;
    private final String versionName;
    private final int projectCode;
    private final int pid;
    private final int uid;

    public TargetInfoResponse(int versionCode, String versionName, int projectCode, int pid, int uid) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.projectCode = projectCode;
        this.pid = pid;
        this.uid = uid;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getProjectCode() {
        return projectCode;
    }

    public int getPid() {
        return pid;
    }

    public int getUid() {
        return uid;
    }

    @Override
    public String toString() {
        return "TargetInfoResponse{versionCode=" + versionCode + ", versionName=" + versionName
                + ", projectCode=" + projectCode + ", pid=" + pid + ", uid=" + uid + "}";
    }
}
