/*
 * Holds one result handler per send type and routes outgoing packets to the proxy. A listener is
 * attached by type name to the first handler whose name matches. processResult passes each
 * response to every handler. The send methods turn descriptors into protocol packets and hand them
 * to the proxy's sendData. Contacts go through a TransferContacts helper that is created on first
 * use and kept for later calls.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToSendDataHelper;

import com.ixmelia.jtofitsdk.entity.JToCMD.JToAction;
import com.ixmelia.jtofitsdk.entity.JToProtocolData;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_CONTACTS;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_FILE;
import com.ixmelia.jtofitsdk.fileTransmission.TransferContacts;
import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.proxy.interfaces.IJToDevSendDataManager;
import com.ixmelia.jtofitsdk.proxy.interfaces.JToBleDataResult;

import java.util.ArrayList;

public class JToDevSendDataManager implements IJToDevSendDataManager {
    public static int AE02_MAIN_CMD;
    public static int AE02_SUB_CMD;
    private BaseJToDevProxy jToDevProxy;
    /**
     * Order matters only for lookup, because addSendDataResultListener stops at the first handler
     * with a matching name.
     */
    private ArrayList<BaseJToSendDataResult> resultSendDataList = new ArrayList<>();
    private TransferContacts transferContacts;

    /**
     * 发送数据管理
     *
     * @param jToDevProxy
     */
    public JToDevSendDataManager(BaseJToDevProxy jToDevProxy) {
        this.jToDevProxy = jToDevProxy;
        //创建发送数据类型
        resultSendDataList.add(new RESULT_REQUEST_SEND_setIncome(jToDevProxy));
        resultSendDataList.add(new RESULT_REQUEST_SEND_setTarget(jToDevProxy));
        resultSendDataList.add(new RESULT_REQUEST_SEND_setHandRaise(jToDevProxy));
        resultSendDataList.add(new RESULT_REQUEST_SEND_setHrWarning(jToDevProxy));
        resultSendDataList.add(new RESULT_REQUEST_SEND_setBoWarning(jToDevProxy));
        resultSendDataList.add(new RESULT_REQUEST_SEND_setAlarm(jToDevProxy));
        resultSendDataList.add(new RESULT_REQUEST_SEND_setSys(jToDevProxy));
        resultSendDataList.add(new RESULT_REQUEST_SEND_contacts(jToDevProxy));
        resultSendDataList.add(new RESULT_REQUEST_SEND_setUnit(jToDevProxy));

        resultSendDataList.add(new RESULT_REQUEST_SEND_setMsg(jToDevProxy));
        resultSendDataList.add(new RESULT_REQUEST_SEND_setNDN(jToDevProxy));
        resultSendDataList.add(new RESULT_REQUEST_SEND_setSedentary(jToDevProxy));
        resultSendDataList.add(new RESULT_REQUEST_SEND_setFemaleCircle(jToDevProxy));
        //发送文件类型
        resultSendDataList.add(new RESULT_REQUEST_SEND_file(jToDevProxy));
        resultSendDataList.add(new RESULT_REQUEST_SEND_setSysCtrl(jToDevProxy));
    }

    @Override
    public void addSendDataResultListener(String dataTypeStr, JToBleDataResult<Integer> jToBleDataResult) {
        // If no handler matches the name, the listener is dropped without notice.
        for (BaseJToSendDataResult item : resultSendDataList) {
            if (item.isDataType(dataTypeStr)) {
                item.setK6BleDataResult(jToBleDataResult);
                break;
            }
        }
    }

    //发送数据包
    private void push(JToProtocolData protocolData) {
        // With no proxy, the packet is dropped silently.
        if (jToDevProxy != null) jToDevProxy.sendData(protocolData);
    }

    @Override
    public JToProtocolData getProtocolData(int dataProLen, int mainCmd, int subCmd) {
        //1.先构建设备数据，决定了数据包的长度
        //1.1创建Byte的字节数组
        JToProtocolData mData;
        mData = new JToProtocolData();
        // Total length is the fixed header plus the payload; with dataProLen 5, it is
        // CMD_HEAD_LENGTH + 5.
        mData.setPackageLength(JToAction.CMD_HEAD_LENGTH + dataProLen);
        mData.setMainCmd(mainCmd);
        mData.setSubCmd(subCmd);
        // A zero or negative payload length leaves no data array set; otherwise a zero-filled
        // array is attached for the caller to fill.
        if (dataProLen > 0) {
            byte[] mParam0_bytes = new byte[dataProLen];
            mData.setData(mParam0_bytes);
        }
        return mData;
    }

    public void processResult(int model, int responseCode, int eventId) {
        // Every handler sees every response; any filtering by model or event happens inside the
        // handler.
        for (BaseJToSendDataResult item : resultSendDataList) {
            item.processResult(model, responseCode, eventId);
        }
    }

    @Override
    public void sendContacts(JTo_DATA_TYPE_CONTACTS jToDataTypeContact) {
        // Created once and reused, so each call hands its data to the same helper.
        if (transferContacts == null) {
            transferContacts = new TransferContacts(jToDevProxy);
        }
        transferContacts.setData(jToDataTypeContact);
        // With subCMD 132, the data is only stored in the helper, and no send is started.
        if (jToDataTypeContact.getSubCMD() != 132) {
            transferContacts.sendContacts();
        }
    }

    @Override
    public void sendReceiveFile(JTo_DATA_TYPE_FILE jToDataTypeFile) {
        // Sent the same way as sendTransferFile; the descriptor's own subCMD decides what the
        // packet means.
        push(jToDataTypeFile.toProtocolData());
    }


    @Override
    public void sendTransferFile(JTo_DATA_TYPE_FILE jToDataTypeFile) {
        push(jToDataTypeFile.toProtocolData());
    }
}
