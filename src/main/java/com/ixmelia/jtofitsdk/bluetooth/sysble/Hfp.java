/*
 * Process-wide holder of the system HEADSET profile proxy. Construction asks the default adapter
 * for the proxy, but the proxy arrives later through ProfileListener, which stores it in
 * hfpProfile; until then proxy-based queries return false and connect attempts do nothing. It also
 * looks up bonded devices by address and starts profile connections through a reflectively found
 * connect method.
 */
package com.ixmelia.jtofitsdk.bluetooth.sysble;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.util.Log;

import com.ixmelia.jtofitsdk.utils.log.JToLog;

import java.lang.reflect.Method;
import java.util.Set;

/*
 管理HFP配置文件代理及连接
 */
public class Hfp {
    public static final String TAG = "Hfp";

    private BluetoothAdapter mBluetoothAdapter;
    private boolean enableHfp = false;    //是否启动hfp
    private Context mContext;
    private BluetoothDevice bluetoothDevice;
    private BluetoothProfile hfpProfile;     //hfp
    private static Hfp INSTANCE;

    /**
     * The first caller's context is kept; contexts passed on later calls are ignored.
     */
    public static synchronized Hfp getInstance(Context context) {
        if (INSTANCE==null) {
            INSTANCE=new Hfp(context);
        }
        return INSTANCE;
    }

    private Hfp(Context context) {
        mContext =context;
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // The result only says whether the proxy request was accepted, not that the proxy is
        // ready.
        enableHfp = mBluetoothAdapter.getProfileProxy(context, new ProfileListener(), BluetoothProfile.HEADSET);
    }

    public BluetoothProfile getHfpProfile() {
        return hfpProfile;
    }

    /**
     * Despite its name, this calls connect on the stored HEADSET proxy; the method is looked up at
     * runtime and any failure is logged and swallowed.
     */
    public void a2dpConnect(BluetoothDevice device) {
        if (hfpProfile !=null) {
            BluetoothProfile a2dp = hfpProfile;
            Class<? extends BluetoothProfile> a2dpClass = a2dp.getClass();
            try {
                JToLog.i(TAG, "use reflect to connect a2dp");
                Method connect = a2dpClass.getMethod("connect", BluetoothDevice.class);
                connect.invoke(a2dp, device);
            } catch (Exception e) {
                JToLog.e(TAG, "error:" + e.toString());
            }
        }

    }

    /**
     * 获取远程设备
     *
     * @param mac:地址
     * @return BluetoothDevice :远程设备
     */
    public BluetoothDevice getBluetoothDevice(String mac) {
        // A null mac throws once any bonded device exists. With no match, null is returned.
        Set<BluetoothDevice> deviceSet = mBluetoothAdapter.getBondedDevices();
        // Cleared first so the field holds only this lookup's result; the loop runs to the end, so
        // the last matching device wins.
        bluetoothDevice = null;
        for(BluetoothDevice device : deviceSet){
            if(mac.equals(device.getAddress())){
                bluetoothDevice =device;
            }
        }
        return bluetoothDevice;
    }

    /**
     * Adapter-wide HEADSET state, not per device, so any connected headset counts; -1 means there
     * is no adapter.
     */
    public int getHfpState() {
        if (mBluetoothAdapter!=null) {
            return  mBluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET);
        }
        return  -1;
    }

    /**
     * 获取手机连接手表的Hfp状态
     */
    public boolean getHfpState(BluetoothDevice device) {
        JToLog.e(TAG, "hfpProfile_-->" + hfpProfile);
        boolean isConn = false;
        // Before the proxy is delivered this reports false even for a connected device.
        if (hfpProfile !=null) {
            int state = hfpProfile.getConnectionState(device);
            isConn=(state==BluetoothProfile.STATE_CONNECTED ?true :false);
        }
        return isConn;
    }

    public boolean isEnableHfp(){
        return enableHfp;
    }

    public class ProfileListener implements BluetoothProfile.ServiceListener {
        public void onServiceConnected(int profile, BluetoothProfile proxy) {
            // Only a HEADSET proxy is stored; other profiles are ignored.
            if (profile == BluetoothProfile.HEADSET) {
                hfpProfile = proxy;
            }
        }

        public void onServiceDisconnected(int profile) {
            // The stored proxy is not cleared here.
            Log.i(TAG, "onServiceDisconnected=" + profile);
        }
    }

    /**
     * Same reflective connect, but on a proxy supplied by the caller, logging through
     * android.util.Log.
     */
    public void a2dpConnect( BluetoothDevice device,  BluetoothProfile hfpProfile) {
        if (hfpProfile !=null) {
            Class<? extends BluetoothProfile> profileClass = hfpProfile.getClass();
            try {
                Log.i(TAG, "use reflect to connect a2dp");
                Method connect = profileClass.getMethod("connect", BluetoothDevice.class);
                connect.invoke(hfpProfile, device);
            } catch (Exception e) {
                Log.e(TAG, "error:" + e.toString());
            }
        }

    }
}
