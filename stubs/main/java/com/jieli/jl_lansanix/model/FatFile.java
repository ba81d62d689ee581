// Stands in for the watch vendor's SDK (jl_lansanix), which no registry serves. Written from this
// app's calls, not from the vendor's code.
package com.jieli.jl_lansanix.model;

/**
 * One file the watch holds, as the watch listed it (see WatchOpImpl's header for the listing).
 * The watch link reports name, size, kind and list position only; cluster, device index and
 * modify time are not carried, so they read as 0, 0 and null.
 */
public class FatFile {
    private final String name;
    private final String path;
    private final long size;
    private final boolean dir;
    private final short fileNum;

    public FatFile(String name, String path, long size, boolean dir, short fileNum) {
        this.name = name;
        this.path = path;
        this.size = size;
        this.dir = dir;
        this.fileNum = fileNum;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public boolean isDir() {
        return dir;
    }

    public boolean isFile() {
        return !dir;
    }

    public short getFileNum() {
        return fileNum;
    }

    /**
     * True when the name holds any character outside ASCII.
     */
    public boolean isUnicode() {
        for (int i = 0; i < name.length(); i++) {
            if (name.charAt(i) > 0x7F) {
                return true;
            }
        }
        return false;
    }

    public int getCluster() {
        return 0;
    }

    public byte getDevIndex() {
        return 0;
    }

    public String getModifyTime() {
        return null;
    }

    @Override
    public String toString() {
        return "FatFile{path=" + path + ", size=" + size + ", dir=" + dir + "}";
    }
}
