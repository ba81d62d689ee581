/*
 * Drives the contact exchange with the watch for data type 26, choosing a branch by sub-command. A
 * sub-command 5 reply sets the name and phone field lengths, and sub-command 132 announces a total
 * and resets the transfer. Each sub-command 128 packet is sliced into contacts and triggers a
 * request for the next batch until the count received matches the total. The branches share state
 * through fields, so 5 must arrive before 132 and 128 for the lengths to be right. Requests go out
 * through requestContacts, which sizes each batch from the link MTU.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToReceiveDataHelper;

import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_CONTACTS;
import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.proxy.sdkhelper.JToBluetoothHelper;
import com.ixmelia.jtofitsdk.utils.BleDataType;
import com.ixmelia.jtofitsdk.utils.ByteUtil;
import com.ixmelia.jtofitsdk.utils.SendToAppMessage;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

import java.util.ArrayList;
import java.util.List;

public class JTOReceiveData_TYPE_CMD_M_contacts extends BaseJToReceiveDataResult{

    private final String TAG = JTOReceiveData_TYPE_CMD_M_contacts.class.getSimpleName();
    /**
     * Registers for data type 26 under the name that results carry to the app.
     */
    public JTOReceiveData_TYPE_CMD_M_contacts(BaseJToDevProxy proxy) {
        super(proxy);
        addDataType(26);
        setDataTypeStr("RECEIVE_CMD_M_contacts");
    }

    /**
     * Reused across calls, so sub-commands 1, 3, 5 and 128 all update and return this same
     * instance.
     */
    private JTo_DATA_TYPE_CONTACTS jToDataTypeContacts;
    /**
     * countNum counts contacts received so far, totalNum is the announced total, and residue is
     * how many are still to be requested.
     */
    private int nameLen, phoneLen, countNum, totalNum, residue;
    /**
     * Collects contacts over every 128 packet of one transfer and is cleared only when a 132
     * packet starts a new one.
     */
    private List<JTo_DATA_TYPE_CONTACTS.MultipleContacts> contactsList = new ArrayList<>();
    /**
     * maxGroupNum is how many contacts one requested batch may hold; groupNumLen is the byte
     * stride of one contact record in a 128 packet.
     */
    private int maxGroupNum, groupNumLen;

    @Override
    public Object parseData(int dataType, int subCMD, byte[] data) {

        JToLog.e(TAG, "收到:" + BleDataType.getDataType(dataType)+"-"+subCMD);

        if (jToDataTypeContacts == null){
            jToDataTypeContacts = new JTo_DATA_TYPE_CONTACTS();
        }
        jToDataTypeContacts.setSubCMD(subCMD);
        if (subCMD == 1){

            // Echoes the watch's offset and count back through the transfer after switching the
            // sub-command to 0, so the returned object carries 0 rather than 1.
            jToDataTypeContacts.setOffset(data[0]);
            jToDataTypeContacts.setPackageNumber(data[1]);
            jToDataTypeContacts.setSubCMD(0);

            JToBluetoothHelper.getInstance().getTransfer().sendContacts(jToDataTypeContacts);

            return jToDataTypeContacts;
        } else if (subCMD == 3){

            jToDataTypeContacts.setResult(data[0]);

            return jToDataTypeContacts;
        } else if (subCMD == 5){

            jToDataTypeContacts.setSupportMax(data[0]);
            jToDataTypeContacts.setNameLen(data[1]);
            jToDataTypeContacts.setPhoneLen(data[2]);
            nameLen = jToDataTypeContacts.getNameLen();
            phoneLen = jToDataTypeContacts.getPhoneLen();
            // Example: name length 20 and phone length 20 give a stride of 20*2 + 20 = 60 bytes,
            // since the name field takes twice its length in bytes.
            groupNumLen = jToDataTypeContacts.getNameLen()*2 + jToDataTypeContacts.getPhoneLen();

            return jToDataTypeContacts;
        }
        else if (subCMD == 132){

            // Falls back to a 60-byte stride when no sub-command 5 reply has set the lengths.
            if (groupNumLen == 0){
                groupNumLen = 60;
            }
            // A fresh object is returned here instead of the shared one, and the list and counters
            // below are reset for the new transfer.
            JTo_DATA_TYPE_CONTACTS mJTo_DATA_TYPE_CONTACTS = new JTo_DATA_TYPE_CONTACTS();
            mJTo_DATA_TYPE_CONTACTS.setSubCMD(subCMD);
            mJTo_DATA_TYPE_CONTACTS.setTotal(data[0]);
            mJTo_DATA_TYPE_CONTACTS.setNameLen(nameLen);
            mJTo_DATA_TYPE_CONTACTS.setPhoneLen(phoneLen);

            if (contactsList == null)
                contactsList = new ArrayList<>();

            contactsList.clear();
            countNum = 0;

            totalNum = mJTo_DATA_TYPE_CONTACTS.getTotal();
            residue = mJTo_DATA_TYPE_CONTACTS.getTotal();
            if (totalNum> 0){
                // 一个数据包可容纳的联系人数
                int validLength = CEBlueSharedPreference.getInstance().getBleMtu()-2-4;
                // Example: an MTU of 247 leaves 247 - 2 - 4 = 241 bytes; with both lengths 20 each
                // contact takes 80 bytes, so 241 / 80 gives 3 contacts per batch.
                int numLength = mJTo_DATA_TYPE_CONTACTS.getNameLen()*2+mJTo_DATA_TYPE_CONTACTS.getPhoneLen()*2;
                maxGroupNum = validLength/numLength;
                // Asks for the first batch from offset 0; requestContacts caps the count at
                // maxGroupNum and lowers residue.
                mJTo_DATA_TYPE_CONTACTS.setSubCMD(129);
                mJTo_DATA_TYPE_CONTACTS.setOffset(0);
                requestContacts(mJTo_DATA_TYPE_CONTACTS);
            }

            return mJTo_DATA_TYPE_CONTACTS;
        }else if (subCMD == 128){

            jToDataTypeContacts.setOffset(data[0]);
            jToDataTypeContacts.setPackageNumber(data[1]);
            // The loop takes the count byte as given but stops at the first record that would run
            // past the end of the packet, keeping the records already read.
            for (int i = 0; i < jToDataTypeContacts.getPackageNumber(); i++) {
                JTo_DATA_TYPE_CONTACTS.MultipleContacts multipleContacts = new JTo_DATA_TYPE_CONTACTS.MultipleContacts();
//                名称或号码长度为0时使用默认长度
                int nameLen = this.nameLen == 0?40:this.nameLen*2;
                int phoneLen = this.phoneLen == 0?20:this.phoneLen;
                // Records start after the offset and count bytes; with a 60-byte stride and a
                // 40-byte name, record 1's name spans bytes 62 to 101 and its phone bytes 102 to
                // 121.
                int nameStart = groupNumLen * i + 2;
                int phoneStart = groupNumLen * i + (nameLen + 2);
                if (nameLen < 0 || phoneLen < 0 || nameStart < 0 || phoneStart < 0
                        || nameStart + nameLen > data.length || phoneStart + phoneLen > data.length) {
                    break;
                }
                byte[] nameBytes = subBytes(data, nameStart, nameLen);
                byte[] phoneBytes = subBytes(data, phoneStart, phoneLen);
                String nameStr = ByteUtil.getByteToStr2(nameBytes);
                // Phone bytes are decoded with the platform default charset, while the name goes
                // through ByteUtil.getByteToStr2.
                String phoneStr = new String(phoneBytes);
                multipleContacts.setName(nameStr.trim());
                multipleContacts.setPhone(phoneStr.trim());
                contactsList.add(multipleContacts);
            }
            // The shared object receives the whole accumulated list, not only this packet's
            // contacts.
            jToDataTypeContacts.setList(contactsList);
            JToLog.e(TAG,"手表下发联系人数据："+jToDataTypeContacts.getList().toString());
            // Adds the count byte, not the number of records actually parsed.
            countNum = countNum + jToDataTypeContacts.getPackageNumber();

//            未收完时继续请求剩余联系人
            if (countNum != totalNum){
                // Example: a total of 10 in batches of 3 leaves residue 7 after the first request,
                // so this asks from offset 3 for up to 7, which requestContacts trims to 3,
                // leaving residue 4.
                JTo_DATA_TYPE_CONTACTS mJTo_DATA_TYPE_CONTACTS = new JTo_DATA_TYPE_CONTACTS();
                mJTo_DATA_TYPE_CONTACTS.setSubCMD(129);
                mJTo_DATA_TYPE_CONTACTS.setOffset(countNum);
                mJTo_DATA_TYPE_CONTACTS.setPackageNumber(residue);
                mJTo_DATA_TYPE_CONTACTS.setTotal(residue);
                requestContacts(mJTo_DATA_TYPE_CONTACTS);
            }

            return jToDataTypeContacts;
        }

        // Unhandled sub-commands get an empty object; the shared one only has its sub-command
        // changed.
        return new JTo_DATA_TYPE_CONTACTS();
    }

    /**
     * Requests min(total, maxGroupNum) contacts, stores that as the package number and subtracts
     * it from residue before sending.
     */
    private void requestContacts(JTo_DATA_TYPE_CONTACTS contacts){
        if (contacts.getTotal() <= maxGroupNum){
            contacts.setPackageNumber(contacts.getTotal());
            residue = residue - contacts.getTotal();
        } else {
            contacts.setPackageNumber(maxGroupNum);
            residue = residue - maxGroupNum;
        }

        JToBluetoothHelper.getInstance().getTransfer().sendContacts(contacts);
    }

    /**
     * Copies count bytes starting at begin; a range past the end of src throws
     * ArrayIndexOutOfBoundsException, which is why the 128 branch checks bounds first.
     */
    public static byte[] subBytes(byte[] src, int begin, int count) {
        byte[] bs = new byte[count];
        for (int i = begin; i < begin + count; i++) {
            bs[i - begin] = src[i];
        }
        return bs;
    }

    /**
     * Sends the parsed object to the app under this handler's data type string and always returns
     * false.
     */
    @Override
    public boolean dispatchToApp(Object o) {
        JTo_DATA_TYPE_CONTACTS jToDataTypeContacts = (JTo_DATA_TYPE_CONTACTS) o;
        proxy.sendMeg(SendToAppMessage.createMessage(getDataTypeStr(), jToDataTypeContacts));
        return false;
    }
}
