/*
 * Send-result handler for code 38, the main command sendFile uses, named SEND_CMD_M_file.
 */
package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToSendDataHelper;

import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;

public class RESULT_REQUEST_SEND_file extends BaseJToSendDataResult {
    public RESULT_REQUEST_SEND_file(BaseJToDevProxy proxy) {
        super(38, "SEND_CMD_M_file", proxy);
    }
}
