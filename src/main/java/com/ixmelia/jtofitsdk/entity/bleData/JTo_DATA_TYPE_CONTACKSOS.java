/*
 * Builds the outgoing packet for the SOS contact list under main command 27. The caller sets
 * subCMD, the name and phone widths, total and the contact list. toProtocolData then picks the
 * packet form: subCMD 0 carries a count byte followed by fixed-width name/phone slots from
 * getSendByte, and subCMD 2 carries only the header. getDataSize and getSendByte both derive from
 * nameLen, phoneLen and total, so these must be set before either is called.
 */
package com.ixmelia.jtofitsdk.entity.bleData;

import com.ixmelia.jtofitsdk.entity.BaseData;
import com.ixmelia.jtofitsdk.entity.JToCMD.JToAction;
import com.ixmelia.jtofitsdk.entity.JToProtocolData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 联系人SOS
 */
public class JTo_DATA_TYPE_CONTACKSOS extends BaseData {
    private int subCMD;//0 设置 2 读取
    private int supportMax;//最大支持个数
    private int total;//总数
    private int nameLen;//名字长度
    private int phoneLen;//手机号长度
    private ArrayList<SosContact> list;


    @Override
    public int getDataSize() {
        // One count byte plus one fixed slot per contact; for example nameLen 10, phoneLen 15 and
        // total 2 give 1+25*2 = 51 bytes.
        return 1+(nameLen+phoneLen)*total;
    }

    @Override
    public byte[] getSendByte() {
        byte[] bytes = new byte[getDataSize()];
        bytes[0] = (byte) total;
        int index = nameLen+phoneLen;//每一组总长度
        // The loop walks the list itself, while the buffer was sized from total, so the list must
        // not hold more entries than total.
        for (int i = 0; i < getList().size(); i++) {
            byte[] nameBytes = getList().get(i).getName().getBytes();
            // Slot i starts at i*index+1 because byte 0 holds the count. Names longer than nameLen
            // are cut off, and shorter ones leave the rest of their slot zero.
            System.arraycopy(nameBytes,0,bytes,i*index+1,Math.min(nameBytes.length,nameLen));//发送名字
            // The phone bytes follow the name inside the same slot, at offset nameLen from the
            // slot start; e.g. slot 1 with widths 10/15 puts the phone at 1+25+10 = 36.
            System.arraycopy(getList().get(i).getPhone().getBytes(),0,bytes,i*index+1+nameLen,getList().get(i).getPhone().getBytes().length);//发送号码
        }
        return bytes;
    }

    public static class SosContact implements Serializable {

        private String name;
        private String phone;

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
    }
    public int getSubCMD() {
        return subCMD;
    }

    public void setSubCMD(int subCMD) {
        this.subCMD = subCMD;
    }

    public int getSupportMax() {
        return supportMax;
    }

    public void setSupportMax(int supportMax) {
        this.supportMax = supportMax;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getNameLen() {
        return nameLen;
    }

    public void setNameLen(int nameLen) {
        this.nameLen = nameLen;
    }

    public int getPhoneLen() {
        return phoneLen;
    }

    public void setPhoneLen(int phoneLen) {
        this.phoneLen = phoneLen;
    }

    public ArrayList<SosContact> getList() {
        return list;
    }

    public void setList(ArrayList<SosContact> list) {
        this.list = list;
    }

    @Override
    public JToProtocolData toProtocolData() {
        JToProtocolData jToProtocolData = new JToProtocolData();
        // Sub-command values other than 0 and 2 return a packet with no length, command or data
        // set.
        if (subCMD == 0) {
            int len = JToAction.CMD_HEAD_LENGTH + getDataSize();
            jToProtocolData.setPackageLength(len);
            jToProtocolData.setMainCmd(27);
            jToProtocolData.setSubCmd(subCMD);
            jToProtocolData.setData(getSendByte());
        } else if (subCMD == 2) {
            int len = JToAction.CMD_HEAD_LENGTH;;
            jToProtocolData.setPackageLength(len);
            jToProtocolData.setMainCmd(27);
            jToProtocolData.setSubCmd(subCMD);
        }
        return jToProtocolData;
    }
}
