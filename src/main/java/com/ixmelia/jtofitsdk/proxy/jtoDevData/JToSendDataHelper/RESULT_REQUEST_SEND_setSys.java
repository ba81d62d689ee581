/*
 * Send-result handler for code 19, found by JToDevSendDataManager under the name SEND_SET_SYS.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToSendDataHelper;

import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;

public class RESULT_REQUEST_SEND_setSys extends BaseJToSendDataResult {
    public RESULT_REQUEST_SEND_setSys(BaseJToDevProxy proxy) {
        super(19, "SEND_SET_SYS", proxy);
    }
}
