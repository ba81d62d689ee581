/*
 * Serializable bean for one entry of a dial file listing. It holds the entry's size, name,
 * modification time as text, path and the extra numeric fields cluster, fileNum and devIndex. It
 * has no logic beyond accessors and a toString that prints all ten fields for logs. The isDir and
 * file flags are separate booleans that nothing keeps in step, so an instance may have both set or
 * neither.
 */
package com.ixmelia.jtofitsdk.entity;

import java.io.Serializable;

/**
 * 描述: 表盘文件相关
 */
public class DialFile implements Serializable {
    /**
     * Held as a long, so sizes past Integer.MAX_VALUE (about 2.1 billion) still fit.
     */
    private long size;
    private String name;
    private boolean isDir;
    private String modifyTime;
    private String path;
    private boolean file;
    private boolean unicode;
    private int cluster;
    private short fileNum;
    /**
     * Java bytes are signed, so this holds -128 to 127; an unsigned source value above 127 shows
     * up here as a negative number.
     */
    private byte devIndex;

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The accessor pair for isDir is isDir/setDir, while the separate file flag uses
     * isFile/setFile, so the two names are easy to confuse.
     */
    public boolean isDir() {
        return isDir;
    }

    public void setDir(boolean dir) {
        isDir = dir;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    @Override
    public String toString() {
        return "DialFile{" +
                "size=" + size +
                ", name='" + name + '\'' +
                ", isDir=" + isDir +
                ", modifyTime='" + modifyTime + '\'' +
                ", path='" + path + '\'' +
                ", file=" + file +
                ", unicode=" + unicode +
                ", cluster=" + cluster +
                ", fileNum=" + fileNum +
                ", devIndex=" + devIndex +
                '}';
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isFile() {
        return file;
    }

    public void setFile(boolean file) {
        this.file = file;
    }

    public boolean isUnicode() {
        return unicode;
    }

    public void setUnicode(boolean unicode) {
        this.unicode = unicode;
    }

    public int getCluster() {
        return cluster;
    }

    public void setCluster(int cluster) {
        this.cluster = cluster;
    }

    public short getFileNum() {
        return fileNum;
    }

    public void setFileNum(short fileNum) {
        this.fileNum = fileNum;
    }

    public byte getDevIndex() {
        return devIndex;
    }

    public void setDevIndex(byte devIndex) {
        this.devIndex = devIndex;
    }
}
