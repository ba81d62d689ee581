package com.dordetec.smart.room.table;

import androidx.room.ColumnInfo;
import androidx.room.PrimaryKey;

import java.io.Serializable;

public class BaseTbData implements Serializable {
    //id, 自增
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id", typeAffinity = ColumnInfo.INTEGER)
    public int _id;
    //用户id
    @ColumnInfo(name = "userId")
    public String userId;
    //设备id
    @ColumnInfo(name = "devId")
    public String devId;
    //设备mac地址
    @ColumnInfo(name = "devMac")
    public String devMac;
    //设备名称
    @ColumnInfo(name = "bleName")
    public String bleName;
    //customer Id
    @ColumnInfo(name = "customerId")
    public String customerId;

    public String getBleName() {
        return bleName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getDevId() {
        return devId;
    }

    public String getDevMac() {
        return devMac;
    }

    public String getUserId() {
        return userId;
    }

    public int get_id() {
        return _id;
    }

    public void setBleName(String bleName) {
        this.bleName = bleName;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setDevMac(String devMac) {
        this.devMac = devMac;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Setting _id before an update decides which stored row Room's update changes.
     */
    public void set_id(int _id) {
        this._id = _id;
    }
}
