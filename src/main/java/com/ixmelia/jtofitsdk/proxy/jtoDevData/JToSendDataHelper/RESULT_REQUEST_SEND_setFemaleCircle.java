/*
 * Send-result handler for code 43, found by JToDevSendDataManager under the name
 * SEND_SETFEMALECIRCLE.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToSendDataHelper;

import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;

public class RESULT_REQUEST_SEND_setFemaleCircle extends BaseJToSendDataResult {
    public RESULT_REQUEST_SEND_setFemaleCircle(BaseJToDevProxy proxy) {
        super(43, "SEND_SETFEMALECIRCLE", proxy);
    }
}
