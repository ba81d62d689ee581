/*
 * Builds the 2-byte control packet, main command 22 with sub-command 0, that sets how the device
 * alerts during phone finding. The isRing, isPopup and isVibration flags fold into byte 0 as bits
 * 0 to 2, and control is sent as byte 1.
 */
package com.ixmelia.jtofitsdk.entity.bleData;

import com.ixmelia.jtofitsdk.entity.BaseData;
import com.ixmelia.jtofitsdk.entity.JToCMD.JToAction;
import com.ixmelia.jtofitsdk.entity.JToProtocolData;

/**
 * 手机按手环按键设置
 * */
public class JTo_DATA_TYPE_FIND extends BaseData {

    /**
     * 0x16按键查找手机(控制包)
     *  0x00 DATA_TYPE_PHONE_FIND    手机查找
     *
     */
    private int isRing;
    private int isPopup;
    private int isVibration;
    private int control;

    public int getControl() {
        return control;
    }

    public void setControl(int control) {
        this.control = control;
    }

    public int getIsRing() {
        return isRing;
    }

    public void setIsRing(int isRing) {
        this.isRing = isRing;
    }

    public int getIsPopup() {
        return isPopup;
    }

    public void setIsPopup(int isPopup) {
        this.isPopup = isPopup;
    }

    public int getIsVibration() {
        return isVibration;
    }

    public void setIsVibration(int isVibration) {
        this.isVibration = isVibration;
    }

    @Override
    public int getDataSize() {
        return 2;
    }

    @Override
    public byte[] getSendByte() {
        byte[] bytes = new byte[getDataSize()];
//        D0 响铃
//        D1 弹窗
//        D2 震动
        if(isRing==1){
            // A flag sets its bit only when it equals exactly 1; any other value leaves the bit
            // clear. Ring and vibration both set give 0x05.
            bytes[0] |= 0x01;
        }
        if(isPopup==1){
            bytes[0] |= 0x02;
        }
        if(isVibration==1){
            bytes[0] |= 0x04;
        }
        // Only the low 8 bits of control are sent.
        bytes[1] = (byte) control;
        return bytes;
    }


    @Override
    public JToProtocolData toProtocolData() {
        JToProtocolData jToProtocolData = new JToProtocolData();

            // The package length is CMD_HEAD_LENGTH plus the fixed 2 data bytes.
            int len = JToAction.CMD_HEAD_LENGTH + getDataSize();
            jToProtocolData.setPackageLength(len);
            jToProtocolData.setMainCmd(22);
            jToProtocolData.setSubCmd(0);
            jToProtocolData.setData(getSendByte());

        return jToProtocolData;
    }
}
