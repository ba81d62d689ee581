/*
 * Builds packets for the multi-contact list under main command 26, with the data layout chosen by
 * subCMD. For subCMD 0 the list is sent in pages: offset picks the first list entry and
 * packageNumber how many follow, each written as a UTF-16BE name slot of nameLen*2 bytes and an
 * ASCII phone slot of phoneLen bytes. Other sub-commands carry a short fixed payload such as a
 * total with checksum (4), a delete index (7) or an offset/count pair (0x81). toProtocolData sizes
 * the header from getDataSize and fills the data from getSendByte, so the two must agree for each
 * sub-command.
 */
package com.ixmelia.jtofitsdk.entity.bleData;

import com.ixmelia.jtofitsdk.entity.BaseData;
import com.ixmelia.jtofitsdk.entity.JToCMD.JToAction;
import com.ixmelia.jtofitsdk.entity.JToProtocolData;
import com.ixmelia.jtofitsdk.utils.ByteUtil;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * 多联系人
 */

public class JTo_DATA_TYPE_CONTACTS extends BaseData {

    private int subCMD;//0 设置
    /**
     * The getters for supportMax, nameLen and phoneLen return 20 when the field is zero or
     * negative; getDataSize and getSendByte read the fields directly and do not apply that
     * fallback.
     */
    private int supportMax=20;//最大支持个数
    private int total;//总数
    private int nameLen=20;//名字长度
    private int phoneLen=20;//手机号长度
    private List<MultipleContacts> list;

    /**
     * Index into list of the first contact sent in this page, also written as byte 0 for
     * sub-commands 0 and 0x81.
     */
    private int offset;
    private int packageNumber;

    /**
     * Only sub-command 7 sends this, as a single byte.
     */
    private int delIndex;

    private int result;

    @Override
    public int getDataSize() {
        int index = 0;
        if(subCMD==0x04){
            index = 3;
        }
        else if(subCMD==0x00){
            // Two header bytes, then one slot per contact in the page; with the default widths of
            // 20 and packageNumber 3 this is 2+(20+40)*3 = 182 bytes.
            index = 2+(phoneLen+nameLen*2)*packageNumber;
        }
        else if(subCMD==0x06){
            // Sub-command 6 sends the header alone, and getSendByte returns an empty array.
            index = 0;
        }
        else if(subCMD==0x07){
            index = 1;
        }
        else if(subCMD==0x81){
            index = 2;
        }
        else{
            // Any other sub-command sizes total slots plus one byte, but getSendByte writes
            // nothing into that buffer, so it is sent as zeros.
            index = total*(nameLen+phoneLen)+1;

        }
        return index;
    }

    @Override
    public byte[] getSendByte() {
        byte[] bytes = new byte[getDataSize()];
        if(subCMD==0x04){
            bytes[0] = (byte) total;
            // ByteUtil.CRC16 is called with the buffer and 1 after the total is placed at byte 0,
            // and the two bytes from int2byte2 fill bytes 1 and 2.
            byte[] temp = ByteUtil.int2byte2(ByteUtil.CRC16(bytes,1));
            System.arraycopy(temp,0,bytes,1,2);

        }
        else if(subCMD==0x00){
                bytes[0] = (byte) offset;//联系人开始位置
                bytes[1] = (byte) packageNumber;//联系人中的组个数
                for (int i = 0; i < packageNumber; i++) {
                    //姓名；
                    byte[] nameBytes = new byte[nameLen*2];
                    // Reads entries offset through offset+packageNumber-1, so the list must hold
                    // at least that many. UTF-16BE uses 2 bytes per character in the basic range,
                    // so a name slot fits nameLen such characters; longer names are cut and
                    // shorter ones are zero-padded.
                    byte[] temp = list.get(offset+i).getName().getBytes(StandardCharsets.UTF_16BE);


                    System.arraycopy(temp,0,nameBytes,0,temp.length>nameLen*2?nameLen*2:temp.length);
                    System.arraycopy(nameBytes,0,bytes,2+(phoneLen+nameLen*2)*i,nameLen*2);


                    //电话号码；
                    byte[] number = new byte[phoneLen];
                    byte[] asciiStr = ByteUtil.getStrToAscii(list.get(offset+i).getPhone());
                    // The ASCII phone bytes go into a zero-filled buffer of phoneLen, so shorter
                    // numbers are padded with zeros.
                    System.arraycopy(asciiStr,0,number,0,asciiStr.length);

                    // The phone slot follows the name slot; for contact i it starts at
                    // 2+(phoneLen+nameLen*2)*i+nameLen*2, e.g. with 20/20 and i=1 at 2+60+40 =
                    // 102.
                    System.arraycopy(number,0,bytes,2+(phoneLen+nameLen*2)*i+nameLen*2,phoneLen);

                }

        }
        else if(subCMD==0x07){

            bytes[0] = (byte) delIndex;

        }
        else if(subCMD==0x81){
            bytes[0] = (byte) offset;//联系人开始位置
            bytes[1] = (byte) packageNumber;//联系人中的组个数
        }
        return bytes;
    }


    public int getSubCMD() {
        return subCMD;
    }


    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getNameLen() {
        return nameLen>0?nameLen:20;
    }

    public void setNameLen(int nameLen) {
        this.nameLen = nameLen;
    }

    public int getPhoneLen() {
        return phoneLen>0?phoneLen:20;
    }

    public void setPhoneLen(int phoneLen) {
        this.phoneLen = phoneLen;
    }

    public List<MultipleContacts> getList() {
        return list;
    }

    public void setList(List<MultipleContacts> list) {
        this.list = list;
    }

    public void setSubCMD(int subCMD) {
        this.subCMD = subCMD;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setPackageNumber(int packageNumber) {
        this.packageNumber = packageNumber;
    }

    public int getSupportMax() {
        return supportMax>0?supportMax:20;
    }

    public void setSupportMax(int supportMax) {
        this.supportMax = supportMax;
    }

    public int getOffset() {
        return offset;
    }

    public int getPackageNumber() {
        return packageNumber;
    }

    public int getDelIndex() {
        return delIndex;
    }

    public void setDelIndex(int delIndex) {
        this.delIndex = delIndex;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public static class MultipleContacts implements Serializable {

        private String name;
        private String phone;

        /**
         * The selection flag is not written into any packet; it only travels with the contact
         * object.
         */
        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        private boolean isSelected;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        @Override
        public String toString() {
            return "MultipleContacts{" +
                    "name='" + name + '\'' +
                    ", phone='" + phone + '\'' +
                    ", isSelected=" + isSelected +
                    '}';
        }
    }
    @Override
    public JToProtocolData toProtocolData() {
        JToProtocolData jToProtocolData = new JToProtocolData();

        int len = JToAction.CMD_HEAD_LENGTH + getDataSize();
        jToProtocolData.setPackageLength(len);
        jToProtocolData.setMainCmd(26);
        jToProtocolData.setSubCmd(subCMD);
        jToProtocolData.setData(getSendByte());

        return jToProtocolData;
    }
}
