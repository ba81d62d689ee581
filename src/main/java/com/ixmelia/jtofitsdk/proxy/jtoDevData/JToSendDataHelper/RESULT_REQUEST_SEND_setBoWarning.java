/*
 * Send-result handler for code 15, found by JToDevSendDataManager under the name SEND_BOWARNING.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToSendDataHelper;

import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;

public class RESULT_REQUEST_SEND_setBoWarning extends BaseJToSendDataResult {
    public RESULT_REQUEST_SEND_setBoWarning(BaseJToDevProxy proxy) {
        super(15, "SEND_BOWARNING", proxy);
    }
}
