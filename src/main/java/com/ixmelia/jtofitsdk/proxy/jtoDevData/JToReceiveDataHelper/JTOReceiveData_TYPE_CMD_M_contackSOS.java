/*
 * Parses SOS contact packets (command type 27). subCMD 0x02 reports the supported contact count
 * and the fixed name and phone field widths, which are kept in fields, and subCMD 0x00 then uses
 * those widths to split the contact list. Any other subCMD yields an empty object.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper;

import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_CONTACKSOS;
import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.utils.ByteUtil;
import com.ixmelia.jtofitsdk.utils.SendToAppMessage;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

import java.util.ArrayList;

public class JTOReceiveData_TYPE_CMD_M_contackSOS extends BaseJToReceiveDataResult<JTo_DATA_TYPE_CONTACKSOS> {
    private final String TAG = "JTOReceiveData_TYPE_CMD_M_contackSOS";
    public JTOReceiveData_TYPE_CMD_M_contackSOS(BaseJToDevProxy proxy) {
        super(proxy);
        addDataType(27);
        setDataTypeStr("RECEIVE_CMD_M_contactSOS");
    }
    /**
     * Field widths from the last 0x02 packet; both are 0 until one arrives, so a list parsed
     * before that has empty names and phones.
     */
    private int nameLen;
    private int phoneLen;
    @Override
    public JTo_DATA_TYPE_CONTACKSOS parseData(int cmdType, int subCMD, byte[] data) {
        JToLog.i(TAG, "收到:"+cmdType);
        byte[] tmp;
        JTo_DATA_TYPE_CONTACKSOS sosContacts;
        if(subCMD == 0x02){
            sosContacts = new JTo_DATA_TYPE_CONTACKSOS();
            sosContacts.setSubCMD(0x02);
            sosContacts.setSupportMax(data[0] & 0xff);
            sosContacts.setNameLen(data[1] & 0xff);
            sosContacts.setPhoneLen(data[2] & 0xff);
            nameLen = sosContacts.getNameLen();
            phoneLen = sosContacts.getPhoneLen();
        }else if(subCMD == 0x00){
            sosContacts = new JTo_DATA_TYPE_CONTACKSOS();
            sosContacts.setTotal(data[0] & 0xff);
            //read List
            int itemNum = sosContacts.getTotal();
            // Records start after the count byte and are nameLen + phoneLen bytes each, name
            // first; e.g. widths 20 and 16 put record 1's name at 37 and its phone at 57.
            int offset = 1;
            int itemSize = nameLen + phoneLen;
            ArrayList<JTo_DATA_TYPE_CONTACKSOS.SosContact> sosContactList = new ArrayList<>();
            for(int i = 0; i < itemNum; i++){
                tmp = ByteUtil.subBytes(data, offset + i * itemSize, nameLen);
                byte[] phoneBytes = ByteUtil.subBytes(data, offset + nameLen + i * itemSize, phoneLen);
                JTo_DATA_TYPE_CONTACKSOS.SosContact sosContact = new JTo_DATA_TYPE_CONTACKSOS.SosContact();
                // Decoded with the platform default charset; trim drops padding spaces and control
                // characters such as trailing zero bytes.
                sosContact.setName(new String(tmp).trim());
                sosContact.setPhone(new String(phoneBytes).trim());
                sosContactList.add(sosContact);
            }
            sosContacts.setList(sosContactList);
        }else {
            sosContacts = new JTo_DATA_TYPE_CONTACKSOS();
        }
        return sosContacts;
    }

    @Override
    public boolean dispatchToApp(JTo_DATA_TYPE_CONTACKSOS data) {
        proxy.sendMeg(SendToAppMessage.createMessage(getDataTypeStr(), data));
        return false;
    }
}
