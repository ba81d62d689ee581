/*
 * Send-result handler for code 18, found by JToDevSendDataManager under the name SEND_SET_UNIT.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToSendDataHelper;

import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;

public class RESULT_REQUEST_SEND_setUnit extends BaseJToSendDataResult {
    public RESULT_REQUEST_SEND_setUnit(BaseJToDevProxy proxy) {
        super(18, "SEND_SET_UNIT", proxy);
    }
}
