/*
 * Send-result handler for code 14, found by JToDevSendDataManager under the name
 * SEND_HEARTRATEWARNING.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToSendDataHelper;

import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;

public class RESULT_REQUEST_SEND_setHrWarning extends BaseJToSendDataResult {
    public RESULT_REQUEST_SEND_setHrWarning(BaseJToDevProxy proxy) {
        super(14, "SEND_HEARTRATEWARNING", proxy);
    }
}
