/*
 * Turns system Bluetooth adapter state changes into an app-level broadcast that carries the new
 * state in the int extra "bluestatus". It also drives the shared Bluetooth helper: when the
 * adapter goes off it clears the AE02 OTA flag, stops scanning and disconnects, and when it comes
 * on it asks for one reconnect.
 */
package com.ixmelia.jtofitsdk.receiver;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixmelia.jtofitsdk.proxy.sdkhelper.JToBluetoothHelper;
import com.ixmelia.jtofitsdk.queue.JToDevQueue;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

public class BlueToothStatusReceiver extends BroadcastReceiver {
    private final String TAG="BlueToothStatusReceiver";
    /**
     * Fallback read from EXTRA_STATE when the intent lacks the extra; 1000 matches none of the
     * four adapter states, so such an intent lands in the default branch.
     */
    public static int DEFAULT_VALUE_BULUETOOTH=1000;       //蓝牙默认状态值
    /**
     * Action of the re-broadcast; receivers read the state from the "bluestatus" int extra.
     */
    public final static String BLUESTATUS="COM.ACTION.BLUESTATUS";
    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored, and nothing is re-broadcast for them.
        if(BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {    //蓝牙开关状态改变广播BluetoothAdapter.ACTION_STATE_CHANGED
            int blueState=intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,DEFAULT_VALUE_BULUETOOTH);    //获取蓝牙状态位
            Intent broadIntent=new Intent(BLUESTATUS);
            switch (blueState) {
                case BluetoothAdapter.STATE_OFF:        //蓝牙已关闭
                    JToLog.d(TAG, "蓝牙已关闭");
                    //关闭蓝牙时，取消扫描
                    JToDevQueue.setIsAE02OTA(false);
                    JToBluetoothHelper.getInstance().stopScan();
                    JToBluetoothHelper.getInstance().disConnect(false);
                    broadIntent.putExtra("bluestatus",BluetoothAdapter.STATE_OFF);
                    break;
                case BluetoothAdapter.STATE_TURNING_ON :
                    JToLog.d(TAG, "正在打开蓝牙");
                    broadIntent.putExtra("bluestatus",BluetoothAdapter.STATE_TURNING_ON);
                    break;
                case BluetoothAdapter.STATE_ON :
                    JToLog.d(TAG, "蓝牙已打开");
                    //重新连接一次
                    JToBluetoothHelper.getInstance().reConnectDev();
                    broadIntent.putExtra("bluestatus",BluetoothAdapter.STATE_ON);
                    break;
                case BluetoothAdapter.STATE_TURNING_OFF :
                    JToLog.d(TAG, "正在关闭蓝牙");
                    broadIntent.putExtra("bluestatus",BluetoothAdapter.STATE_TURNING_OFF);
                    break;
                // Unknown states still reach sendBroadcast below, but the intent then carries no
                // "bluestatus" extra, so a listener reading it gets its own default value.
                default :
                    JToLog.d(TAG, "未知状态");
                    break;
            }
            // Sent once per state change, after the helper calls above have run.
            context.sendBroadcast(broadIntent);
        }
    }
}
