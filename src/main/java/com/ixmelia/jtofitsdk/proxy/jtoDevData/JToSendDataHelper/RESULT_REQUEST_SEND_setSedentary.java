/*
 * Send-result handler for code 41, found by JToDevSendDataManager under the name
 * SEND_SET_SEDENTARY.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToSendDataHelper;

import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;

public class RESULT_REQUEST_SEND_setSedentary extends BaseJToSendDataResult {
    public RESULT_REQUEST_SEND_setSedentary(BaseJToDevProxy proxy) {
        super(41, "SEND_SET_SEDENTARY", proxy);
    }
}
