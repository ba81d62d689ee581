/*
 * Send-result handler for code 13, found by JToDevSendDataManager under the name
 * SEND_SETHANDRAISE.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToSendDataHelper;

import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;

public class RESULT_REQUEST_SEND_setHandRaise extends BaseJToSendDataResult {
    public RESULT_REQUEST_SEND_setHandRaise(BaseJToDevProxy proxy) {
        super(13, "SEND_SETHANDRAISE", proxy);
    }
}
