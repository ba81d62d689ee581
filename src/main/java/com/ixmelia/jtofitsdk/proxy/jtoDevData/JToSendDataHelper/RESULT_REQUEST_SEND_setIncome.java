/*
 * Send-result handler for code 9, found by JToDevSendDataManager under the name SEND_SET_INCOME.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToSendDataHelper;

import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;

public class RESULT_REQUEST_SEND_setIncome extends BaseJToSendDataResult {

    public RESULT_REQUEST_SEND_setIncome(BaseJToDevProxy proxy) {
        super(9, "SEND_SET_INCOME", proxy);
    }

}
