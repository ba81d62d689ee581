/*
 * Keeps one shared contacts record that device messages are merged into, and answers a
 * contact-count message by sending the list in packet-sized pieces. The first setData call stores
 * the passed object itself, and later calls copy fields into it according to the sub-command. A
 * 0x84 message derives a per-package limit from the BLE MTU and the name and phone lengths, and
 * the private sendContacts sends the pieces through JToBluetoothHelper. The no-argument
 * sendContacts sends the stored record through the proxy.
 */
package com.ixmelia.jtofitsdk.fileTransmission;

import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_CONTACTS;
import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.proxy.sdkhelper.JToBluetoothHelper;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

/**
 * 说明:蓝牙通讯录
 *
 */
public class TransferContacts {

    private JTo_DATA_TYPE_CONTACTS jToDataTypeContacts;
    private final String TAG = "TransferContacts";
    private BaseJToDevProxy jToDevProxy;
    /**
     * This is zero until a 0x84 message with positive lengths sets it, and it then stays until the
     * next such message.
     */
    private int maxGroupNum;//最大联系人个数数量
    private int residue;//剩余联系人数量

    public TransferContacts(BaseJToDevProxy jProxy) {
        jToDevProxy = jProxy;
    }

    /**
     * 按最大联系人个数分包发送联系人，超出部分递归发送
     *
     * @param mContact 本次要发送的联系人包
     */
    private void sendContacts(JTo_DATA_TYPE_CONTACTS mContact) {
        // A limit of zero would leave the remaining count unchanged and the loop would never end,
        // so nothing is sent.
        if (maxGroupNum <= 0) {
            JToLog.i(TAG, "联系人包大小无效:" + maxGroupNum);
            return;
        }

        //判断联系人数
        while (mContact.getTotal() > maxGroupNum) {

            //多个包裹 传n个 小于等于最大值 超出部分分多个
            //包最大容量
            jToDataTypeContacts.setPackageNumber(maxGroupNum);
            mContact.setPackageNumber(maxGroupNum);
            //剩余联系人数量
            residue = mContact.getTotal() - maxGroupNum;
            JToBluetoothHelper.getInstance().getTransfer().sendContacts(mContact);
            //发送剩余联系人
            JTo_DATA_TYPE_CONTACTS remainingContacts = new JTo_DATA_TYPE_CONTACTS();
            remainingContacts.setTotal(residue);
            jToDataTypeContacts.setTotal(residue);
            remainingContacts.setOffset(mContact.getOffset() + maxGroupNum);
            jToDataTypeContacts.setOffset(mContact.getOffset() + maxGroupNum);
            remainingContacts.setSubCMD(0x81);
            mContact = remainingContacts;
        }
        //只有一个包裹
        jToDataTypeContacts.setPackageNumber(mContact.getTotal());
        mContact.setPackageNumber(mContact.getTotal());
        JToBluetoothHelper.getInstance().getTransfer().sendContacts(mContact);
    }

    public JTo_DATA_TYPE_CONTACTS getJToDataTypeContacts() {
        return jToDataTypeContacts;
    }

    /**
     * Synchronized so that merges do not interleave. A sub-command not handled below only changes
     * the stored sub-command.
     */
    public synchronized void setData(JTo_DATA_TYPE_CONTACTS contacts) {
        if (jToDataTypeContacts != null) {
            jToDataTypeContacts.setSubCMD(contacts.getSubCMD());
            if (contacts.getSubCMD() == 0x4) {
                jToDataTypeContacts.setList(contacts.getList());
                // The total becomes the list size, and the offset is left as it was.
                jToDataTypeContacts.setTotal(contacts.getList().size());
            } else if (contacts.getSubCMD() == 0) {
                jToDataTypeContacts.setOffset(contacts.getOffset());
                jToDataTypeContacts.setPackageNumber(contacts.getPackageNumber());
            } else if (contacts.getSubCMD() == 0x81) {
                jToDataTypeContacts.setTotal(contacts.getTotal());
                jToDataTypeContacts.setOffset(contacts.getOffset());
                jToDataTypeContacts.setPackageNumber(contacts.getPackageNumber());
                JToLog.i(TAG, "联系人app申请数据:" + contacts.getOffset() + "-" + contacts.getPackageNumber());
            } else if (contacts.getSubCMD() == 0x84) {// 获取联系人个数
                JTo_DATA_TYPE_CONTACTS mContact = new JTo_DATA_TYPE_CONTACTS();
                jToDataTypeContacts.setTotal(contacts.getTotal());
                jToDataTypeContacts.setNameLen(contacts.getNameLen());
                jToDataTypeContacts.setPhoneLen(contacts.getPhoneLen());

                mContact.setSubCMD(0x81);
                //计算最大联系人个数
                int MaxSize = CEBlueSharedPreference.getInstance().getBleMtu() - 2;
                // Example: an MTU of 247 gives 245 bytes, and name length 10 with phone length 12
                // gives 44 per contact, so 245 / 44 = 5 contacts per package.
                int groupLen = contacts.getNameLen() * 2 + contacts.getPhoneLen() * 2;
                // A non-positive length returns before the limit or the offset changes, so the
                // earlier limit stays in place.
                if (groupLen <= 0) {
                    JToLog.i(TAG, "联系人长度无效:" + contacts.getNameLen() + "-" + contacts.getPhoneLen());
                    return;
                }
                maxGroupNum = MaxSize / groupLen;
                jToDataTypeContacts.setOffset(0);
                mContact.setOffset(0);
                mContact.setTotal(contacts.getTotal());
                sendContacts(mContact);

            } else if (contacts.getSubCMD() == 7) {
                jToDataTypeContacts.setDelIndex(contacts.getDelIndex());
            }
        } else {
            jToDataTypeContacts = contacts;
        }

    }

    public void sendContacts() {
        if (jToDevProxy == null) {
            return;
        }
        if (jToDataTypeContacts == null) {
            return;
        }
        jToDevProxy.sendData(jToDataTypeContacts.toProtocolData());
    }

}
