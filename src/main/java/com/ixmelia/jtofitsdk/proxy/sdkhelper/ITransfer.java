/*
 * Declares file transfer to the watch: contacts, a stored file given by path, and an int switch
 * for receiving files, with initProxy supplying the Context and device proxy.
 */
package com.ixmelia.jtofitsdk.proxy.sdkhelper;

import android.content.Context;

import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_CONTACTS;
import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;

/**
 * 传输文件接口，发送联系人、文件等
 */
public interface ITransfer {
    void initProxy(Context mContext, BaseJToDevProxy jlDevProxy);

    void sendContacts(JTo_DATA_TYPE_CONTACTS jto_data_type_contacts);

    /**
     * 发送存储的文件
     */
    void sendTransferFiles(String path);

    void setReceiveFile(int open_or_close);
}
