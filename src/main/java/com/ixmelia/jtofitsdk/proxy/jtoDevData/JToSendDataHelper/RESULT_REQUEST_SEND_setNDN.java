/*
 * Send-result handler for code 12, found by JToDevSendDataManager under the name SEND_SETDND.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToSendDataHelper;

import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;

public class RESULT_REQUEST_SEND_setNDN extends BaseJToSendDataResult {
    public RESULT_REQUEST_SEND_setNDN(BaseJToDevProxy proxy) {
        super(12, "SEND_SETDND", proxy);
    }
}
