package com.ixmelia.jtofitsdk.proxy.interfaces;

import com.ixmelia.jtofitsdk.entity.JToProtocolData;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_CONTACTS;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_FILE;

/**
 * 发送数据接口
 */
public interface IJToDevSendDataManager {
    /**
     * 发送数据结果回调
     */
    public void addSendDataResultListener(String key, JToBleDataResult<Integer> listener);
    /**
     * 获取发送数据回复所需的协议类型
     */
    public JToProtocolData getProtocolData(int cmdType, int subCMD, int respSubCMD);
    /**
     * 同步手机通讯录到表
     */
    public void sendContacts(JTo_DATA_TYPE_CONTACTS contacts);
    /**
     * 同步文件到表
     */
    public void sendTransferFile(JTo_DATA_TYPE_FILE file);
    /**
     * 接收文件
     */
    public void sendReceiveFile(JTo_DATA_TYPE_FILE file);
}
