package com.ixmelia.jtofitsdk.fileTransmission.dial;

import com.ixmelia.jtofitsdk.CEBC;
import com.ixmelia.jtofitsdk.proxy.sdkhelper.JToBluetoothHelper;

/**
 * Splits dial data into maxPage-byte chunks and sends them in order on the AE02 dial channel.
 */
public class JtoDialTackQueueHelper {
    private int pgSize;
    private int maxPage = 20;//每发送一包数据的最大长度
    private final String TAG = "JtoDialTackQueueHelper";

    /**
     * 发送表盘数据
     */
    public synchronized void sendDialData(byte[] dialData) {

        pgSize = dialData.length;
        // Example: 45 bytes with maxPage 20 send 20, 20, then 5. Loop iterations grow with length
        // / maxPage. An empty array is sent as one empty chunk.
        while (pgSize > maxPage) {
            byte[] b = new byte[maxPage];
            System.arraycopy(dialData, 0, b, 0, maxPage);
            JToBluetoothHelper.getInstance().getSendBlueData().setAe02ChannelData(b, CEBC.AE02CHANNEL.AE02_DIAL);
            b = new byte[pgSize - maxPage];
            System.arraycopy(dialData, maxPage, b, 0, pgSize - maxPage);
            dialData = b;
            pgSize = dialData.length;
            //大于单次数据 循环处理
        }
        JToBluetoothHelper.getInstance().getSendBlueData().setAe02ChannelData(dialData, CEBC.AE02CHANNEL.AE02_DIAL);
    }

    /**
     * maxPage must be positive: 0 never shrinks the remainder, and a negative value makes the
     * array allocation throw.
     */
    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }
}
