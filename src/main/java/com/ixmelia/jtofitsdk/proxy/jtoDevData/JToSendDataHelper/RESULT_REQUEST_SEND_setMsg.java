/*
 * Send-result handler for code 25, found by JToDevSendDataManager under the name SEND_SET_MSG.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToSendDataHelper;

import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;

public class RESULT_REQUEST_SEND_setMsg extends BaseJToSendDataResult {
    public RESULT_REQUEST_SEND_setMsg(BaseJToDevProxy proxy) {
        super(25, "SEND_SET_MSG", proxy);
    }
}
