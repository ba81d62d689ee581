/*
 * Send-result handler for code 11, found by JToDevSendDataManager under the name SEND_SET_TARGET.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToSendDataHelper;

import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;

public class RESULT_REQUEST_SEND_setTarget extends BaseJToSendDataResult {
    public RESULT_REQUEST_SEND_setTarget(BaseJToDevProxy proxy) {
        super(11, "SEND_SET_TARGET", proxy);
    }
}
