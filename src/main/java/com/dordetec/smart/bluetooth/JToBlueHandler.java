/*
 * Fans each message out to every non-null registered ReceiveBlueDataListener in insertion order;
 * the listener list and its lock are static, so all instances share them.
 */
package com.dordetec.smart.bluetooth;

import android.os.Handler;
import android.os.Message;

import com.ixmelia.jtofitsdk.utils.log.JToLog;

import java.util.ArrayList;

public class JToBlueHandler extends Handler {

    private final String TAG = "JToBlueHandler";

    private static final ArrayList<ReceiveBlueDataListener> arrayList = new ArrayList<>();
    private static final Object lock = new Object();

    private Handler mHandler = new Handler();


    public synchronized void addReceiveBlueDataListen(ReceiveBlueDataListener listen) {
        synchronized (lock) {
            // Duplicates are kept, so a listener added twice is called twice per message, and one
            // remove drops only one copy.
            arrayList.add(listen);
            JToLog.e(TAG, "添加了一条 ReceiveBlueDataListener 监听");
        }
    }

    public synchronized void removeReceiveBlueDataListen(ReceiveBlueDataListener listen) {
        synchronized (lock) {
            arrayList.remove(listen);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        send(msg);
    }

    public synchronized void send(Message msg) {
        synchronized (lock) {
            // Listeners run while the lock is held, so a listener must not add or remove listeners
            // from OnDataReceived, or this loop throws ConcurrentModificationException.
            for (ReceiveBlueDataListener blueToothListen : arrayList) {
                if (blueToothListen != null) {
                    blueToothListen.OnDataReceived(msg);
                }
            }
        }
    }


    public interface ReceiveBlueDataListener {
        void OnDataReceived(Message msg);
    }

}
