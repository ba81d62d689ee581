package com.ixmelia.jtofitsdk.proxy.jtoDevData.JToSendDataHelper;

import com.ixmelia.jtofitsdk.proxy.BaseJToDevProxy;

public class RESULT_REQUEST_SEND_setTarget extends BaseJToSendDataResult {
    public RESULT_REQUEST_SEND_setTarget(BaseJToDevProxy proxy) {
        super(13, "SEND_SETHANDRAISE", proxy);
    }
}
