/*
 * Cuts each OTA packet into pieces of at most maxPage bytes (20 by default) and sends them in
 * order on the AE02 OTA channel through the SDK helper.
 */
package com.ixmelia.jtofitsdk.fileTransmission.jtoOta;

import com.ixmelia.jtofitsdk.CEBC;
import com.ixmelia.jtofitsdk.proxy.sdkhelper.JToBluetoothHelper;

public class JtoOTATackQueueHelper {
    private final String TAG="JtoOTATackQueueHelper";
    private  int maxPage=20;
    private int pgSize;
    /**
     * Loops: 45 bytes with maxPage 20 go out as 20, 20, 5. Synchronized so pieces from two
     * calls don't mix.
     */
    public synchronized void sendOTAData(byte[] mData) {
         // Empty input skips the loop and sends one empty array. Exactly maxPage bytes go out as a
         // single piece, because the loop needs more than maxPage.
         pgSize = mData.length;
        while(pgSize > maxPage){
            //先发送 maxPage 字节的一包
            byte[] mDataPg1=new byte[maxPage];
            System.arraycopy(mData, 0, mDataPg1, 0, maxPage);
            JToBluetoothHelper.getInstance().getSendBlueData().setAe02ChannelData(mDataPg1, CEBC.AE02CHANNEL.AE02_OTA);
            //剩余字节循环分包发送
            byte[] mDataPgs=new byte[pgSize-maxPage];
            System.arraycopy(mData, maxPage, mDataPgs, 0,pgSize-maxPage);
            mData = mDataPgs;
            pgSize = mData.length;
        }
        JToBluetoothHelper.getInstance().getSendBlueData().setAe02ChannelData(mData, CEBC.AE02CHANNEL.AE02_OTA);
    }

    /**
     * The manager calls this with the stored BLE MTU; the new size applies from the next send.
     */
    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }
}
