/*
 * Serializable container for one protocol packet, split into packet length, main command, sub
 * command and payload bytes. The setters store values as given, so nothing keeps packageLength
 * equal to data.length.
 */
package com.ixmelia.jtofitsdk.entity;

import java.io.Serializable;

/**
 * 描述: JToProtocolData
 */
public class JToProtocolData implements Serializable {
    /**
     * package_length: 数据包长度
     * main_cmd: 主分类
     * sub_cmd: 子分类
     * data: 数据
     */

    private int packageLength;
    private int mainCmd;
    private int subCmd;
    /**
     * setData keeps the caller's array reference, not a copy, so later writes to that array show
     * through getData.
     */
    private byte[] data;

    public byte[] getData() {
        return data;
    }

    public int getMainCmd() {
        return mainCmd;
    }

    public int getPackageLength() {
        return packageLength;
    }

    public int getSubCmd() {
        return subCmd;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setMainCmd(int mainCmd) {
        this.mainCmd = mainCmd;
    }

    public void setPackageLength(int packageLength) {
        this.packageLength = packageLength;
    }

    public void setSubCmd(int subCmd) {
        this.subCmd = subCmd;
    }
}
