/*
 * Send-result handler for code 6, found by JToDevSendDataManager under the name SEND_SYS_CTRL.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToSendDataHelper;

import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;

public class RESULT_REQUEST_SEND_setSysCtrl extends BaseJToSendDataResult {
    public RESULT_REQUEST_SEND_setSysCtrl(BaseJToDevProxy proxy) {
        super(6, "SEND_SYS_CTRL", proxy);
    }
}
