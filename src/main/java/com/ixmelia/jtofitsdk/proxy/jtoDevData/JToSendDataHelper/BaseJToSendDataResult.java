package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToSendDataHelper;

import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;
import com.ixmelia.jtofitsdk.proxy.interfaces.JToBleDataResult;
import com.ixmelia.jtofitsdk.utils.SendToAppMessage;

/**
 * Reports the result of sending one main command to the watch. Every written frame is offered to
 * each reporter; the one whose main command matches tells its listener and posts
 * key.hashCode() to the app with the result in arg1 (1 = sent) and the sub command in arg2.
 */
public class BaseJToSendDataResult {

    private final int mainCmd;
    private final String key;
    public BaseJToDevProxy proxy;
    private JToBleDataResult<Integer> listener;

    public BaseJToSendDataResult(int mainCmd, String key, BaseJToDevProxy proxy) {
        this.mainCmd = mainCmd;
        this.key = key;
        this.proxy = proxy;
    }

    public boolean isDataType(String dataType) {
        return key.equals(dataType);
    }

    /**
     * Replaces the previous listener.
     */
    public void setK6BleDataResult(JToBleDataResult<Integer> listener) {
        this.listener = listener;
    }

    /**
     * @param mainCmd main command of the frame that was written
     * @param subCmd  its sub command; every sub command of the main command is reported
     * @param result  1 when the write succeeded
     */
    public void processResult(int mainCmd, int subCmd, int result) {
        if (mainCmd != this.mainCmd) {
            return;
        }
        if (listener != null) {
            listener.bleDataResult(result);
        }
        proxy.sendMeg(SendToAppMessage.createMessage(key, result, subCmd));
    }
}
