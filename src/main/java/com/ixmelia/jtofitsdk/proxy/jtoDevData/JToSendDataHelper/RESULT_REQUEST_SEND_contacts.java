/*
 * Send-result handler for code 26, found by JToDevSendDataManager under the name SEND_CONTACTS.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToSendDataHelper;

import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;

public class RESULT_REQUEST_SEND_contacts extends BaseJToSendDataResult {
    public RESULT_REQUEST_SEND_contacts(BaseJToDevProxy proxy) {
        super(26, "SEND_CONTACTS", proxy);
    }
}
