/*
 * Send-result handler for code 20, found by JToDevSendDataManager under the name SEND_ALARM.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToSendDataHelper;

import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;

public class RESULT_REQUEST_SEND_setAlarm extends BaseJToSendDataResult {
    public RESULT_REQUEST_SEND_setAlarm(BaseJToDevProxy proxy) {
        super(20, "SEND_ALARM", proxy);
    }
}
