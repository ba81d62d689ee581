/*
 * Manages one Bluetooth LE GATT link to a peripheral. connect opens it under a 25-second connect
 * timer; the callback stops that timer on connection and requests a 512-byte MTU, and onMtuChanged
 * then starts service discovery under a 15-second FailRun guard. Discovery finds the 6800 data
 * service and the AE00 service and enables notifications on 6802, then on AE02 three seconds
 * later; the AE02 descriptor write is what reports STATE_CONNECTED. Outgoing bytes go to 6801, or
 * to AE01 for OTA sends, and write results and notifications go to base-class hooks. Failures and
 * timeouts report STATE_DISCONNECTED, and disConnect and close release the BluetoothGatt.
 */
package com.ixmelia.jtofitsdk.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.bluetooth.sysble.ClsUtils;
import com.ixmelia.jtofitsdk.fileTransmission.dial.JtoWatchManager;
import com.ixmelia.jtofitsdk.proxy.sdkhelper.JToBluetooth_SDK_Processor;
import com.ixmelia.jtofitsdk.queue.JToDevQueue;
import com.ixmelia.jtofitsdk.utils.BleSystemUtils;
import com.ixmelia.jtofitsdk.utils.ByteUtil;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

/**
 * The base class owns connectState and the hooks blueToothConnectStateChange,
 * blueToothReceiptDate, dataSendSucceed, dataSendFailed and resetSendBleData; this class only
 * feeds them GATT events.
 */
public class JToBlueTooth_5 extends BaseJToBlueTooth {
    private final String TAG = "JToBlueTooth_5";
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothDevice mBluetoothDevice;
    private BluetoothGatt bluetoothGatt;
    /**
     * Set true only by the STATE_CONNECTED callback; the connect-timeout task reads it to decide
     * whether to report a disconnect.
     */
    private boolean connected = false;
    /**
     * Filled by getSupportedServices after a successful discovery and replaced on each later
     * discovery.
     */
    private List<BluetoothGattService> mBluetoothGattServices = null;
    private Context context;
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Both lists are filled only by processOldRWCharacteristic, which empties them first on every
     * call.
     */
    private List<BluetoothGattCharacteristic> writeChars = new ArrayList<>();
    private List<BluetoothGattCharacteristic> readChars = new ArrayList<>();
    /**
     * Holds the last payload passed to writeDataToCharacteristic, even when no characteristic was
     * available to send it.
     */
    private byte[] currentBytes;
    private BluetoothGattService gattService_6800; /*数据入口*/
    private BluetoothGattService gattService_AE00; /*OTA控制*/
    private BluetoothGattCharacteristic gattCharacteristic_6801;/*数据写入*/
    private BluetoothGattCharacteristic gattCharacteristic_6802;/*数据读取*/
    private BluetoothGattCharacteristic gattCharacteristic_ae01;/*OTA指令*/
    private BluetoothGattCharacteristic gattCharacteristic_ae02;/*OTA指令回调*/
    /**
     * A service UUID string that UUID.fromString must accept; processOldRWCharacteristic uses it
     * to pick services, and a malformed value makes that call throw.
     */
    private String BLEUUID;
    /**
     * Static, so every instance shares one payload size; 23 is the default ATT MTU until
     * onMtuChanged replaces it.
     */
    public static int MTU = 23;
    /**
     * Window in which discovery and the first descriptor write must finish before FailRun
     * disconnects.
     */
    private static final int FIND_SERVICE_TIMEOUT = 15000;
    /**
     * Delay after connect() before the TimerTask reports a disconnect if no STATE_CONNECTED has
     * arrived.
     */
    private static final int CONNECT_TIMEOUT = 25000;

    /**
     * With a null context the adapter stays null; connect(String) later falls back to the default
     * adapter, but connect(BluetoothDevice) refuses to connect.
     */
    public JToBlueTooth_5(Context context,String UUID) {
        this.context = context;
        this.BLEUUID = UUID;
        if (context == null) {
            return;
        }
        bluetoothAdapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
    }

    /**
     * Android delivers these callbacks on a binder thread, so the delayed steps are posted to
     * handler rather than run inline.
     */
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            JToLog.e(TAG, "uuid:" + characteristic.getUuid().toString());
            getCharacteristicValue(characteristic);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicRead(gatt, characteristic, status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                getCharacteristicValue(characteristic);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt,
                                          BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // AE01 is the OTA command characteristic; a successful write to it is still
                // reported through dataSendSucceed like any other write.
                if (characteristic.getUuid().toString().equalsIgnoreCase("0000ae01-0000-1000-8000-00805f9b34fb")) {
                    JToLog.i(TAG, "0000AE01发送成功");
                }

                dataSendSucceed(characteristic);
            } else {
                // A failed AE01 write is only logged and returns early, so dataSendFailed is
                // called only for non-AE01 writes.
                if (characteristic.getUuid().toString().equalsIgnoreCase("0000ae01-0000-1000-8000-00805f9b34fb")) {
                    JToLog.i(TAG, "0000AE01发送失败");
                    return;
                }
                byte[] array = characteristic.getValue();
                dataSendFailed(array);
            }
        }

        @SuppressLint("MissingPermission")
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, final int status, int newState) {
            // Ignores callbacks from an earlier BluetoothGatt that connect() has already replaced,
            // so a late event from an old link cannot reset the current one.
            if (gatt != bluetoothGatt) {
                JToLog.e(TAG, "==============" + String.format("%s != %s", gatt == null ? "null" : gatt.getDevice(), bluetoothGatt == null ? "null" : bluetoothGatt.getDevice()) + "==============");
                JToLog.e(TAG, "New_First!!!");
                return;
            }
            try {
                JToLog.i(TAG, "status=" + status + " newState=" + newState);
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    // The connected flag is set and the connect timer stopped before the MTU
                    // request, so the 25-second task can no longer report a failure.
                    if (newState == BluetoothProfile.STATE_CONNECTED) {// 连接成功
                        JToLog.i(TAG, "连接成功" + newState);
                        connected = true;
                        stopTimeOut();
                        try {
                            // The result is delivered in onMtuChanged, which then starts
                            // discovery; discovery starts here directly only if requestMtu throws.
                            bluetoothGatt.requestMtu(512);
                        } catch (Exception ex) {
                            JToLog.e(TAG, "requestMtu Exception");
                            startServicesDiscovery();
                        } catch (Error e) {
                            JToLog.e(TAG, "requestMtu Error:");
                            startServicesDiscovery();
                        }
                    } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                        JToLog.e(TAG, "断开连接状态newState=" + newState);

                        // Pending outgoing data is reset and "0" is stored as the connect status
                        // before listeners hear of the disconnect, and the GATT is closed
                        // afterwards.
                        resetSendBleData();
                        CEBlueSharedPreference.getInstance().setConnectStatus("0");
                        blueToothConnectStateChange(BluetoothProfile.STATE_DISCONNECTED);
                        connected = false;
                        close();
                    } else {
                        connected = false;
                    }
                } else {
                    // Any non-success status closes the GATT before reporting the disconnect; the
                    // status is only logged, and no reconnect is started here.
                    JToLog.e(TAG, "连接失败status=" + status + " 进行重连");
                    CEBlueSharedPreference.getInstance().setConnectStatus("0");
                    close();
                    blueToothConnectStateChange(BluetoothProfile.STATE_DISCONNECTED);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor,
                                      int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            // Any descriptor write result, success or not, cancels the 15-second discovery
            // timeout.
            clearHandler();
            BluetoothGattCharacteristic characteristic = descriptor.getCharacteristic();
            // Only the AE02 notification setup leads to the connected report, one second later,
            // after JtoWatchManager.getInstance() has been called.
            if (characteristic.getUuid().toString().equalsIgnoreCase("0000ae02-0000-1000-8000-00805f9b34fb")) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        JtoWatchManager.getInstance();
                        blueToothConnectStateChange(BluetoothProfile.STATE_CONNECTED);
                    }
                }, 1000);
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            JToLog.e(TAG, "onMtuChanged=" + mtu + "status=" + status);
            try {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    // Payload size is the MTU minus the 3-byte ATT header, rounded down to a
                    // multiple of 20, with 100 or less forced to 20; e.g. mtu 512 gives 509 then
                    // 500, mtu 247 gives 240, and mtu 103 gives 100 then 20.
                    MTU = mtu - 3;
                    MTU = MTU/20*20;//20的整数倍
                    if(MTU<=100){
                        MTU = 20;
                    }
                    // The raw negotiated mtu is stored, not the rounded payload size kept in MTU;
                    // on failure 20 is stored and MTU keeps its previous value.
                    CEBlueSharedPreference.getInstance().setBleMtu(mtu);
                    JToLog.e(TAG, "onMtuChanged SUCCESS=" + mtu);
                } else {
                    CEBlueSharedPreference.getInstance().setBleMtu(20);
                    JToLog.e(TAG, "onMtuChanged fail" + mtu);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Called whatever the status, so a failed MTU exchange still continues to service
            // discovery.
            startServicesDiscovery();
        }


        @SuppressLint("MissingPermission")
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                JToLog.e(TAG, "成功发现蓝牙服务-status=" + status);

                // Either service may be absent; the characteristic fields are cleared in that case
                // so no stale references from an earlier link survive.
                gattService_6800 = bluetoothGatt.getService(UUID.fromString("00006800-0000-1000-8000-00805f9b34fb"));
                gattService_AE00 = bluetoothGatt.getService(UUID.fromString("0000AE00-0000-1000-8000-00805f9b34fb"));
                if(gattService_6800 != null){
                    gattCharacteristic_6801 = gattService_6800.getCharacteristic(UUID.fromString("00006801-0000-1000-8000-00805f9b34fb"));
                    gattCharacteristic_6802 = gattService_6800.getCharacteristic(UUID.fromString("00006802-0000-1000-8000-00805f9b34fb"));
                    // Finding the 6800 service switches the device queue out of AE02-OTA mode.
                    JToDevQueue.setIsAE02OTA(false);
                }else{
                    gattCharacteristic_6801 = null;
                    gattCharacteristic_6802 = null;
                }

                if(gattService_AE00 != null){
                    //OTA使用
                    gattCharacteristic_ae01 = gattService_AE00.getCharacteristic(UUID.fromString("0000AE01-0000-1000-8000-00805f9b34fb"));
                    gattCharacteristic_ae02 = gattService_AE00.getCharacteristic(UUID.fromString("0000AE02-0000-1000-8000-00805f9b34fb"));
                }else{
                    gattCharacteristic_ae01 = null;
                    gattCharacteristic_ae02 = null;
                }

                // Only 6802 is enabled at once; AE02 follows three seconds later, which keeps the
                // two descriptor writes apart because Android runs one GATT operation at a time.
                getSupportedServices();
                setNotificationForCharacteristic(gattCharacteristic_6802, true);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setNotificationForCharacteristic(gattCharacteristic_ae02, true);
                    }
                }, 3000);
            } else {
                JToLog.e(TAG, "发现蓝牙服务失败-status=" + status);
                // For these statuses the discovery timeout is cancelled and the link is torn down.
                // In every other failure case the cached service table is cleared and discovery is
                // retried.
                if (status == 129 || status == 133) {//read-fail status-->GATT_ERROR 0x85
                    clearHandler();
                    disConnect(false);
                    return;
                }
                // The retry does not restart the timeout, so the FailRun posted by
                // startServicesDiscovery still bounds all retries to 15 seconds.
                refreshDeviceCache();
                if (bluetoothGatt != null) {
                    bluetoothGatt.discoverServices();
                }
            }
        }

    };

    /**
     * Keeps only services matching BLEUUID or AE00; characteristics whose property mask is exactly
     * 16 (PROPERTY_NOTIFY alone) become read characteristics with notifications enabled, and all
     * others become write characteristics.
     */
    private void processOldRWCharacteristic(List<BluetoothGattService> services) {
        writeChars.clear();
        readChars.clear();
        if (services == null) {
            return;
        }

        for (BluetoothGattService g : services) {
            // Both sides are upper-cased strings, so the match ignores case in the configured
            // UUID.
            if (!g.getUuid().toString().toUpperCase().equals(UUID.fromString(this.BLEUUID).toString().toUpperCase()) &&
                    !g.getUuid().toString().toUpperCase().equals(UUID.fromString("0000AE00-0000-1000-8000-00805f9b34fb").toString().toUpperCase())) {
                continue;
            }

            List<BluetoothGattCharacteristic> characteristics = g.getCharacteristics();
            for (BluetoothGattCharacteristic c : characteristics) {
                if (c.getProperties() == 16) {
                    readChars.add(c);
                    setNotificationForCharacteristic(c, true);
                    JToLog.e(TAG, "发现的读特征：" + c.getUuid().toString());
                    continue;
                }

                // The contains check stops a characteristic from being added twice when the two
                // filters select the same service.
                if (writeChars.contains(c)) {
                    continue;
                }
                writeChars.add(c);
                JToLog.e(TAG, "发现的写特征：" + c.getUuid().toString());
            }
        }
    }

    /*********************************************************
     * 通过反射调用 BluetoothGatt 的 refresh 方法清理缓存
     *********************************************************/
    private boolean refreshDeviceCache() {
        // With no BluetoothGatt nothing is refreshed and false is returned.
        if (bluetoothGatt != null) {
            try {
                Method localMethod = bluetoothGatt.getClass().getMethod("refresh", new Class[]{});
                // The hidden refresh method is called twice through two lookups of the same
                // method; only the first call's result is returned, and a missing method lands in
                // the catch and returns false.
                Method is_refresh = bluetoothGatt.getClass().getMethod("refresh");
                if (is_refresh != null) {
                    boolean result = (Boolean) is_refresh.invoke(bluetoothGatt);
                    if (result) {
                        JToLog.i(TAG, "BluetoothGatt缓存清理成功");
                    } else {
                        JToLog.i(TAG, "BluetoothGatt缓存清理失败");
                    }
                    if ((boolean) localMethod.invoke(bluetoothGatt)) {
                        JToLog.i(TAG, "BluetoothGatt缓存清理成功2");
                    } else {
                        JToLog.i(TAG, "BluetoothGatt缓存清理失败2");
                    }
                    return result;
                }
            } catch (Exception localException) {
                localException.printStackTrace();
                JToLog.i(TAG, "BluetoothGatt缓存清理失败");
            }
        }
        return false;
    }

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that built
     * this object.
     */
    private Handler handler = new Handler();
    /**
     * One shared instance, so removeCallbacks(failRun) cancels every pending timeout at once.
     */
    private FailRun failRun = new FailRun();

    /**
     * Removes any pending timeout first so that repeated discoveries keep only one 15-second
     * timer.
     */
    private void startHandler() {
        handler.removeCallbacks(failRun);
        handler.postDelayed(failRun, FIND_SERVICE_TIMEOUT);
    }

    /**
     * Static helper that lets code outside this class cancel the discovery timeout of a given
     * instance.
     */
    public static void cancelFailRun(JToBlueTooth_5 arg0) {
        arg0.clearHandler();
    }

    private void clearHandler() {
        handler.removeCallbacks(failRun);
    }

    @Override
    public void disConnect(boolean delDev) {
        // Listeners hear of the disconnect at once, before the GATT callback arrives; the GATT
        // itself is closed later by the STATE_DISCONNECTED callback or by connect().
        connected = false;
        blueToothConnectStateChange(BluetoothProfile.STATE_DISCONNECTED);

        try {
            // delDev also removes the system bond through ClsUtils, so the device must be paired
            // again before it can reconnect.
            if (this.mBluetoothDevice != null && delDev) {
                ClsUtils.removeBond(this.mBluetoothDevice.getClass(), this.mBluetoothDevice);
            }

            if (bluetoothAdapter == null) {
                refreshDeviceCache();
                return;
            }

            // refreshDeviceCache returns at once when bluetoothGatt is null, so this branch only
            // returns.
            if (bluetoothGatt == null) {
                refreshDeviceCache();
                return;
            }


            if (this.bluetoothGatt != null) {
                // Only asks the stack to disconnect; the GATT object stays open until close()
                // runs.
                this.bluetoothGatt.disconnect();
            }

            // Cleared only after a disconnect request was issued; the early returns above keep the
            // device reference.
            mBluetoothDevice = null;
        } catch (Exception e) {
            e.printStackTrace();
            close();
        }
        JToLog.i(TAG, "BluetoothGatt->disconnect");
    }

    @SuppressLint("MissingPermission")
    public void close() {
        try {
            if (this.bluetoothGatt != null) {
                refreshDeviceCache();
                bluetoothGatt.close();
            }
            this.bluetoothGatt = null;
        } catch (Exception e) {
            e.printStackTrace();

            // If the refresh or close threw, close is tried once more; a null GATT here just lands
            // in the inner catch.
            try {
                this.bluetoothGatt.close();
                this.bluetoothGatt = null;
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        JToLog.i(TAG, "BluetoothGatt->close");
    }

    @SuppressLint("MissingPermission")
    @Override
    public void connect(String address) {
        JToLog.e(TAG, "连接设备MAC地址：" + address);
        // A blank address, or a link already connecting or connected, only logs and returns;
        // connectState is kept by the base class.
        if (!TextUtils.isEmpty(address) && connectState != BluetoothProfile.STATE_CONNECTING && connectState != BluetoothProfile.STATE_CONNECTED) {
            // Any previous link is disconnected and closed before a new GATT is opened, so at most
            // one BluetoothGatt is held at a time.
            disConnect(false);
            close();
            JToLog.e(TAG, "开始连接");
            if (bluetoothAdapter == null) {
                JToLog.e(TAG, "adapter_NULL");
                bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                if (bluetoothAdapter != null) {
                    JToLog.e(TAG, "adapter is not null");
                } else {
                    JToLog.e(TAG, "adapter_NULL");
                    return;
                }
            }
            blueToothConnectStateChange(BluetoothProfile.STATE_CONNECTING);
            // Starts the 25-second connect timer before the GATT is opened, so even a failed
            // permission check below ends in a disconnect report.
            outTime();
            JToLog.e(TAG, "GATT第一次连接！！！");
            mBluetoothDevice = null;
            // getRemoteDevice accepts only a valid MAC string, so the null check mainly guards
            // other adapter results.
            mBluetoothDevice = bluetoothAdapter.getRemoteDevice(address);
            if (mBluetoothDevice == null) {

                blueToothConnectStateChange(BluetoothProfile.STATE_DISCONNECTED);
                JToLog.e(TAG, " mBluetoothDevice is null ");
                return;
            }

            // Falls back to the SDK processor's context when this instance was built without one.
            if (null == context)
                context = JToBluetooth_SDK_Processor.context;
            // Without BLE permission bluetoothGatt stays null after close(), the method returns
            // below, and the state stays CONNECTING until the connect timer reports a disconnect.
            if (context != null && BleSystemUtils.isBlePermission(context)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // autoConnect is false, so this is a direct connection attempt; Android O and
                    // later also pin the LE 1M PHY, and API 23 and later force LE transport.
                    bluetoothGatt = mBluetoothDevice.connectGatt(
                            this.context, false, mGattCallback,
                            BluetoothDevice.TRANSPORT_LE, BluetoothDevice.PHY_LE_1M_MASK);
                } else if (Build.VERSION.SDK_INT >= 23) {
                    bluetoothGatt = mBluetoothDevice.connectGatt(
                            this.context, false, mGattCallback,
                            BluetoothDevice.TRANSPORT_LE);
                } else {
                    bluetoothGatt = mBluetoothDevice.connectGatt(this.context, false,
                            mGattCallback);
                }

                JToLog.i(TAG, "BluetoothGatt->connectGatt......");
            }

            JToLog.e(TAG, "connectGatt！！！");
            // Nothing more to clean up here because close() already ran and the timer still runs.
            if (bluetoothGatt == null) {
                JToLog.e(TAG, "mBluetoothGatt是空的！！！");
                return;
            }
        } else {
            JToLog.e(TAG, "This connection will not be executed, the current connection status：" + connectState + "  mac:" + address);
        }
    }

    @Override
    public void connect(BluetoothDevice mBluetoothDevice) {
        // A null device, or a link already connecting or connected, is refused before any
        // teardown.
        if (mBluetoothDevice == null || connectState == BluetoothProfile.STATE_CONNECTING || connectState == BluetoothProfile.STATE_CONNECTED) {
            JToLog.e(TAG, "This connection will not be executed, the current connection status：" + connectState + "  The address of the connection Device address ：" + mBluetoothDevice);
            return;
        }
        disConnect(false);
        close();
        this.mBluetoothDevice = mBluetoothDevice;
        {
            if (bluetoothAdapter == null) {
                JToLog.e(TAG, "adapter_NULL can not connect!!");
                return;
            }
            blueToothConnectStateChange(BluetoothProfile.STATE_CONNECTING);
            outTime();
            // connectGatt runs on the handler's looper thread; a missing permission returns
            // silently and leaves the connect timer to report failure.
            handler.post(new Runnable() {
                @SuppressLint("MissingPermission")
                @Override
                public void run() {
                    if (!BleSystemUtils.isBlePermission(context))
                        return;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Same transport and PHY choices as connect(String), chosen by API level.
                        bluetoothGatt = mBluetoothDevice.connectGatt(context, false, mGattCallback, BluetoothDevice.TRANSPORT_LE, BluetoothDevice.PHY_LE_1M_MASK);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        bluetoothGatt = mBluetoothDevice.connectGatt(context, false, mGattCallback, BluetoothDevice.TRANSPORT_LE);
                    } else {
                        bluetoothGatt = mBluetoothDevice.connectGatt(context, false, mGattCallback);
                    }
                    JToLog.i(TAG, "BluetoothGatt->connectGatt...");
                }
            });
        }
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return bluetoothAdapter;
    }

    public BluetoothDevice getBluetoothDevice() {
        return mBluetoothDevice;
    }

    public BluetoothGatt getBluetoothGatt() {
        return this.bluetoothGatt;
    }

    /**
     * Shared by notifications and successful reads; the value goes to the base class only while an
     * adapter and GATT are present.
     */
    public void getCharacteristicValue(BluetoothGattCharacteristic characteristic) {
        if (bluetoothAdapter == null || bluetoothGatt == null || characteristic == null) {
            return;
        }

        try {
            JToLog.e(TAG, "==================================");
            // Logging is wrapped in try so a null value cannot stop the data from reaching
            // blueToothReceiptDate.
            JToLog.e(TAG, "RevData-长度：" + characteristic.getValue().length + " 数据：" + ByteUtil.byte2hex(characteristic.getValue()));
            JToLog.e(TAG, "==================================");
        } catch (Exception e) {
            e.printStackTrace();
        }
        /**
         * 这里进行数据返回协议包信息
         */
        blueToothReceiptDate(characteristic);
    }

    /**
     * Called after each successful discovery to refresh the service list from the current GATT;
     * with no GATT the old list is emptied and kept.
     */
    public void getSupportedServices() {
        if(mBluetoothGattServices != null && mBluetoothGattServices.size() > 0)
            mBluetoothGattServices.clear();
        if (bluetoothGatt != null) {
            mBluetoothGattServices = bluetoothGatt.getServices();
        }
    }

    public void sendAE02Data(byte[] currentBytes) {

        // Despite the method name the bytes go to AE01; a missing AE01 field is looked up again
        // from gattService_AE00, which discovery must have found.
        if (gattCharacteristic_ae01 == null) {
            gattCharacteristic_ae01 = gattService_AE00.getCharacteristic(UUID.fromString("0000AE01-0000-1000-8000-00805f9b34fb"));
        }

        writeDataToCharacteristic(gattCharacteristic_ae01, currentBytes);
    }

    @Override
    public void sendData(byte[] currentBytes, boolean isOta) {
        if(isOta){
            sendAE02Data(currentBytes);
        }else{
            writeDataToCharacteristic(gattCharacteristic_6801, currentBytes);
        }
    }

    @SuppressLint("MissingPermission")
    public synchronized void setNotificationForCharacteristic(BluetoothGattCharacteristic characteristic, boolean enabled) {
        if (bluetoothAdapter != null && bluetoothGatt != null && characteristic != null) {
            bluetoothGatt.setCharacteristicNotification(characteristic, enabled);
            List<BluetoothGattDescriptor> list = characteristic.getDescriptors();
            for (BluetoothGattDescriptor bluetoothGattDescriptor : list) {
                JToLog.i(TAG, "=============================");
                JToLog.i(TAG, "descriptor===" + bluetoothGattDescriptor.getCharacteristic().getUuid().toString());
                JToLog.i(TAG, "descriptor===" + bluetoothGattDescriptor.getUuid().toString());
                JToLog.i(TAG, "=============================");
            }
            List<BluetoothGattDescriptor> descriptors = characteristic.getDescriptors();
            if (descriptors != null && descriptors.size() > 0) {
                for (BluetoothGattDescriptor descriptor : descriptors) {
                    // Each descriptor write is started back to back without waiting for
                    // onDescriptorWrite; the write result is only logged.
                    boolean value = descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    if (value) {
                        Log.d(TAG, "write chara descriptor uuid=" + descriptor.getUuid());
                        boolean writeResult = bluetoothGatt.writeDescriptor(descriptor);
                        JToLog.i(TAG, "descriptor===" + writeResult);
                        if (characteristic.getUuid().toString().equalsIgnoreCase("0000ae02-0000-1000-8000-00805f9b34fb")) {
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    public void startServicesDiscovery() {
        if (bluetoothGatt != null) {
            // The timeout is cancelled by onDescriptorWrite or, for status 129 or 133, by
            // onServicesDiscovered.
            startHandler();
            bluetoothGatt.discoverServices();
        } else {
            disConnect(false);
        }
    }


    @SuppressLint("MissingPermission")
    public void writeDataToCharacteristic(BluetoothGattCharacteristic characteristic, byte[] bytes) {
        // The payload is recorded before the null check, so currentBytes holds it even when
        // nothing is sent.
        currentBytes = bytes;
        if (characteristic == null) {
            JToLog.i(TAG, "characteristic为空");
        } else {
            characteristic.setValue(currentBytes);
            if (bluetoothGatt != null) {
                // The result of this call is not checked here; the outcome reaches dataSendSucceed
                // or dataSendFailed through onCharacteristicWrite.
                bluetoothGatt.writeCharacteristic(characteristic);
                try {
                    JToLog.e(TAG, "SendData5-check：" + ByteUtil.byte2hex(currentBytes));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void outTime() {
        // stopTimeOut cancels and nulls the old Timer, so each call builds a fresh Timer and
        // TimerTask; a cancelled Timer cannot be scheduled again.
        stopTimeOut();
        try {
            if (mTimer == null) {
                mTimer = new Timer();
                mTimerTask = new TimerTask() {

                    @Override
                    public void run() {
                        // Runs on the Timer thread; once the connected callback has set connected,
                        // the timeout passes silently.
                        if (!connected) {
                            blueToothConnectStateChange(BluetoothProfile.STATE_DISCONNECTED);
                            haltTimeOut(JToBlueTooth_5.this);
                        }
                    }
                };
            }
            // One-shot schedule; the task stops its own Timer after reporting, freeing the Timer
            // thread.
            mTimer.schedule(mTimerTask, CONNECT_TIMEOUT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancelling the Timer also drops its pending task; the null check makes repeated calls
     * harmless.
     */
    private void stopTimeOut() {
        try {
            if (mTimer != null) {
                mTimer.cancel();
                mTimer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止更新定时器
     */
    public static void haltTimeOut(JToBlueTooth_5 arg0) {
        // Static entry point used by the timeout task to stop the timer of the instance that
        // scheduled it.
        arg0.stopTimeOut();
    }

    /**
     * Posted by startHandler and removed by clearHandler; it runs only if discovery and descriptor
     * setup have not cancelled it within 15 seconds.
     */
    public class FailRun implements Runnable {

        private FailRun() {
        }

        @Override
        public void run() {
            JToLog.e(TAG, "Found service timeout");
            // Disconnects without removing the bond, so the device can reconnect without pairing
            // again.
            disConnect(false);
        }
    }
}
