/*
 * Builds Messages whose payload sits in a Bundle under the key "data", or in arg1 for plain ints,
 * and posts them to the messenger held by JToApplication. When no messenger is set, or sending
 * throws RemoteException, the application's JToBlueHandler listeners get a message with the same
 * what and arg1 set to 0.
 */
package com.dordetec.smart.bluetooth;

import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.os.RemoteException;

import com.dordetec.smart.JToApplication;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

import java.io.Serializable;
import java.util.ArrayList;

public class SendBlueMessage {

    private static final String TAG = "SendBlueMessage";

    public static Message createListMessage(int whate, ArrayList data) {
        Message message = Message.obtain();
        message.what = whate;
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", data);
        message.setData(bundle);
        return message;
    }

    public static Message createMessage(int whate, Serializable serializable) {
        Message message = Message.obtain();
        message.what = whate;
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", serializable);
        message.setData(bundle);
        return message;
    }

    /**
     * Combines both styles: the object goes in the Bundle and acr1 in arg1.
     */
    public static Message createMessage(int whate, Serializable serializable,int acr1) {
        Message message = Message.obtain();
        message.what = whate;
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", serializable);
        message.setData(bundle);
        message.arg1=acr1;
        return message;
    }

    public static Message createMessage(int whate, Parcelable parcelable) {
        Message message = Message.obtain();
        message.what = whate;
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", parcelable);
        message.setData(bundle);
        return message;
    }

    /**
     * No Bundle is attached here, so receivers must read the int from arg1 rather than from
     * "data".
     */
    public static Message createMessage(int whate, int acr) {
        Message message = Message.obtain();
        message.what = whate;
        message.arg1 = acr;
        return message;
    }

    public static void sendMessage(Message msg) {
        if (JToApplication.getInstance().getDevMessenger() != null) {
            try {
                JToApplication.getInstance().getDevMessenger().send(msg);
                return;
            } catch (RemoteException e) {
                // After the restart request the send is not retried; control falls through to the
                // failure notice below.
                JToLog.e(TAG, "蓝牙服务挂，尝试重启");
                JToApplication.getInstance().startBlueTooth();
                e.printStackTrace();
            }
        }
        // Fall back to notifying local listeners that the message was not delivered
        if (JToApplication.getInstance().getJToBlueHandler() != null) {
            // The notice is delivered synchronously on the caller's thread through send, not
            // queued, and carries no payload.
            Message msg1 = new Message();
            msg1.what = msg.what;
            msg1.arg1 = 0;
            JToApplication.getInstance().getJToBlueHandler().send(msg1);
        }

    }
}
