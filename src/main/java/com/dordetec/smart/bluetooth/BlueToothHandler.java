/*
 * Forwards each received message to the service given to the constructor via sendMsgToMain, or
 * only logs when that service is null.
 */
package com.dordetec.smart.bluetooth;

import android.os.Handler;
import android.os.Message;

import com.dordetec.smart.services.BlueToothService;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

public class BlueToothHandler extends Handler {

    private static final String TAG = "BlueToothHandler";
    private BlueToothService service;

    public BlueToothHandler(BlueToothService service) {
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        // A copy is forwarded because the Looper recycles msg once handleMessage returns; obj and
        // replyTo are not carried over.
        Message message = Message.obtain();
        message.arg1 = msg.arg1;
        message.arg2 = msg.arg2;
        message.what = msg.what;
        message.setData(msg.getData());
        if (service != null) {
            JToLog.e(TAG, "service  != null");
            service.sendMsgToMain(message);
        } else {
            JToLog.e("zwk_ble", "service  == null");
        }
    }


}
