/*
 * Holds watch-face information and builds its request packet under main command 40. Only subCMD
 * goes into the packet: getDataSize is zero, so toProtocolData sends a header with the sub-command
 * and no data. The other fields are filled through setters and read back through getters, and
 * nothing in this class builds or parses them. They cover the dial type, the default and online
 * dial lists with their number strings, the current dial code, shape, chamfer level, size, the
 * custom background flag, the dial id and the preview size.
 */
package com.ixmelia.jtofitsdk.entity.bleData;

import com.ixmelia.jtofitsdk.entity.BaseData;
import com.ixmelia.jtofitsdk.entity.JToCMD.JToAction;
import com.ixmelia.jtofitsdk.entity.JToProtocolData;

import java.io.Serializable;
import java.util.List;

/**
 * 表盘相关
 * */

public class JTo_DATA_TYPE_DIALINFO extends BaseData {

    /**
     * Copied unchanged into the packet's sub-command; it is the only field toProtocolData reads.
     */
    private int subCMD;
    private int dialType;//表盘类型
    private int defaultDialNum;//默认表盘数量

    /**
     * The object list and the string list are set separately; nothing here keeps them in step with
     * each other or with defaultDialNum.
     */
    private List<DefaultDial> defaultDialList;//默认表盘列表
    private List<String> defaultDialNumbers;

    private int onlineDialNum;//在线表盘数量
    /**
     * As with the default dials, the list, its number strings and onlineDialNum are set
     * independently.
     */
    private List<OnlineDial> onlineDialList;//在线表盘列表
    private List<String> onlineDialNumbers;

    /**
     * Set independently of currentNumber; changing one does not update the other.
     */
    private String currentNumberStr;

    private int currentNumber;//当前表盘唯一性离散编码

    private int shape;           /*!<   表盘外形 */

    private int chamferLevel;          /*!<   表盘倒角等级 */

    private int width;

    private int height;

    /**
     * Held as an int rather than a boolean, and no range is checked on it.
     */
    private int hasCustomBg;

    private String dialId;

    private int previewWidth;

    private int previewHeight;

    @Override
    public int getDataSize() {
        // Returns zero in every case, so the request carries no data bytes and the package length
        // equals CMD_HEAD_LENGTH.
        return 0;
    }

    @Override
    public byte[] getSendByte() {
        // With a size of zero this yields an empty array.
        byte[] bytes = new byte[getDataSize()];
        return bytes;
    }


    public int getSubCMD() {
        return subCMD;
    }

    public void setSubCMD(int subCMD) {
        this.subCMD = subCMD;
    }

    public int getDialType() {
        return dialType;
    }

    public int getDefaultDialNum() {
        return defaultDialNum;
    }

    public void setDefaultDialNum(int defaultDialNum) {
        this.defaultDialNum = defaultDialNum;
    }

    public List<DefaultDial> getDefaultDialList() {
        return defaultDialList;
    }

    public void setDefaultDialList(List<DefaultDial> defaultDialList) {
        this.defaultDialList = defaultDialList;
    }

    public int getOnlineDialNum() {
        return onlineDialNum;
    }

    public void setOnlineDialNum(int onlineDialNum) {
        this.onlineDialNum = onlineDialNum;
    }

    public List<OnlineDial> getOnlineDialList() {
        return onlineDialList;
    }

    public void setOnlineDialList(List<OnlineDial> onlineDialList) {
        this.onlineDialList = onlineDialList;
    }

    public String getCurrentNumberStr() {
        return currentNumberStr;
    }

    public void setCurrentNumberStr(String currentNumberStr) {
        this.currentNumberStr = currentNumberStr;
    }

    public int getCurrentNumber() {
        return currentNumber;
    }

    public void setCurrentNumber(int currentNumber) {
        this.currentNumber = currentNumber;
    }

    public List<String> getDefaultDialNumbers() {
        return defaultDialNumbers;
    }

    public void setDefaultDialNumbers(List<String> defaultDialNumbers) {
        this.defaultDialNumbers = defaultDialNumbers;
    }

    public List<String> getOnlineDialNumbers() {
        return onlineDialNumbers;
    }

    public void setOnlineDialNumbers(List<String> onlineDialNumbers) {
        this.onlineDialNumbers = onlineDialNumbers;
    }

    public int getShape() {
        return shape;
    }

    public void setShape(int shape) {
        this.shape = shape;
    }

    public int getChamferLevel() {
        return chamferLevel;
    }

    public void setChamferLevel(int chamferLevel) {
        this.chamferLevel = chamferLevel;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getHasCustomBg() {
        return hasCustomBg;
    }

    public void setHasCustomBg(int hasCustomBg) {
        this.hasCustomBg = hasCustomBg;
    }

    public String getDialId() {
        return dialId;
    }

    public void setDialId(String dialId) {
        this.dialId = dialId;
    }

    public int getPreviewWidth() {
        return previewWidth;
    }

    public void setPreviewWidth(int previewWidth) {
        this.previewWidth = previewWidth;
    }

    public int getPreviewHeight() {
        return previewHeight;
    }

    public void setPreviewHeight(int previewHeight) {
        this.previewHeight = previewHeight;
    }

    public void setDialType(int dialType) {
        this.dialType = dialType;
    }

    /**
     * Pairs an integer dial code with its string form; the two are set separately and neither is
     * derived from the other.
     */
    public static class DefaultDial implements Serializable {
        private int dialNumber;//表盘唯一性离散编码

        public int getDialNumber() {
            return dialNumber;
        }

        public void setDialNumber(int dialNumber) {
            this.dialNumber = dialNumber;
        }

        public String getDialNumberStr() {
            return dialNumberStr;
        }

        public void setDialNumberStr(String dialNumberStr) {
            this.dialNumberStr = dialNumberStr;
        }

        private String dialNumberStr;//表盘唯一性离散编码
    }

    /**
     * Has the same fields as DefaultDial but is a separate type, so a list of one cannot be passed
     * where a list of the other is expected.
     */
    public static class OnlineDial implements Serializable {
        private int dialNumber;//表盘唯一性离散编码

        public int getDialNumber() {
            return dialNumber;
        }

        public void setDialNumber(int dialNumber) {
            this.dialNumber = dialNumber;
        }

        public String getDialNumberStr() {
            return dialNumberStr;
        }

        public void setDialNumberStr(String dialNumberStr) {
            this.dialNumberStr = dialNumberStr;
        }

        private String dialNumberStr;//表盘唯一性离散编码
    }
    @Override
    public JToProtocolData toProtocolData() {
        JToProtocolData jToProtocolData = new JToProtocolData();

        int len = JToAction.CMD_HEAD_LENGTH + getDataSize();
        jToProtocolData.setPackageLength(len);
        jToProtocolData.setMainCmd(40);
        jToProtocolData.setSubCmd(subCMD);

        // Data is attached only when the payload size is positive; since getDataSize returns zero,
        // setData is not called here.
        if(getDataSize()>0){
            jToProtocolData.setData(getSendByte());
        }

        return jToProtocolData;
    }
}
