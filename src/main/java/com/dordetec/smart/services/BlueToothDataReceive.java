/*
 * Registers listeners on the SDK's receive-data manager, each under a string key, and hands every
 * payload to a static processor for heart rate, steps, blood oxygen, blood pressure, find-phone,
 * sleep, multi-sport, daily history or history health. The connection-state listener does the
 * setup work. On state 2 it makes a new random app id, pushes app state, time and language to the
 * watch, and schedules a system-level Bluetooth connect 1.5 s later unless an AE02 OTA is running.
 * It also starts location and periodic weather polling. Any other state stops the polling. The
 * service passed in is kept and reused by the delayed connect and by the location service.
 */
package com.dordetec.smart.services;

import android.os.Handler;
import android.os.Looper;

import com.dordetec.commonlib.utils.SystemUtils;
import com.dordetec.smart.services.receivedata.BluetoothBloodOxygenData;
import com.dordetec.smart.services.receivedata.BluetoothBloodPressureData;
import com.dordetec.smart.services.receivedata.BluetoothDailyHistory;
import com.dordetec.smart.services.receivedata.BluetoothFindPhone;
import com.dordetec.smart.services.receivedata.BluetoothHeartData;
import com.dordetec.smart.services.receivedata.BluetoothHisHealth;
import com.dordetec.smart.services.receivedata.BluetoothSleepData;
import com.dordetec.smart.services.receivedata.BluetoothSportMulti;
import com.dordetec.smart.services.receivedata.BluetoothStepData;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.bluetooth.sysble.BleConnectTool;
import com.ixmelia.jtofitsdk.entity.bleData.JTO_DATA_TYPE_DAILYHISTORYDATA;
import com.ixmelia.jtofitsdk.entity.bleData.JTO_DATA_TYPE_REALTIMEBP;
import com.ixmelia.jtofitsdk.entity.bleData.JTO_DATA_TYPE_REALTIMEHR;
import com.ixmelia.jtofitsdk.entity.bleData.JTO_DATA_TYPE_REALTIMESPO2;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_CONTACTS;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_FIND;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_HISHEALTH;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_REALTIMESTEP;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SLEEP;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SPORTMULTI;
import com.ixmelia.jtofitsdk.fileTransmission.jtoOta.JtoOTAManager;
import com.ixmelia.jtofitsdk.proxy.interfaces.IJToDevRcvDataManager;
import com.ixmelia.jtofitsdk.proxy.interfaces.JToBleDataResult;
import com.ixmelia.jtofitsdk.proxy.sdkhelper.JToBluetoothHelper;
import com.ixmelia.jtofitsdk.queue.JToDevQueue;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

/**
 * 接收蓝牙上层发送的健康实时数据
 */
public class BlueToothDataReceive {

    private final String TAG = BlueToothDataReceive.class.getSimpleName();

    private IJToDevRcvDataManager rcvDataManager;
    private BlueToothService blueToothService;
    /**
     * Bound to the main looper, so the delayed connect runs on the UI thread whichever thread
     * reported the connection.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private BleConnectTool bleConnectTool;
    private SystemLocationService systemLocationService;
    /**
     * Regenerated on every connect, so each connection gets its own id.
     */
    private int randomAppId;

    private JtoOTAManager jtoOTAManager;
    public BlueToothDataReceive(IJToDevRcvDataManager rcvDataManager) {
        this.rcvDataManager = rcvDataManager;
    }

    private Runnable bleConnectRunnable = new Runnable() {
        @Override
        public void run() {
            try{
                // One BleConnectTool is reused across connects but re-initialised before each
                // attempt. It connects to the device the SDK proxy holds at that moment. Errors
                // are printed and swallowed, so a failed pairing does not throw on the main
                // thread.
                if (bleConnectTool==null){
                    bleConnectTool = new BleConnectTool(blueToothService);
                }
                bleConnectTool.initBluetooth(blueToothService);
                bleConnectTool.connectDevice(JToBluetoothHelper.getInstance()
                        .getJToDevProxy().getJToBlueTooth().getBluetoothDevice());
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    };

    private void bleConnect(){
        try{
            // Removing the pending run first folds repeated connect events into one attempt. For
            // example, events at 0 ms and 800 ms give a single run at 2300 ms.
            handler.removeCallbacks(bleConnectRunnable);
            handler.postDelayed(bleConnectRunnable,1500);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns null and registers nothing when no manager was supplied. Otherwise it stores the
     * service and returns the same manager with all listeners attached. Listeners are added again
     * on every call.
     */
    public IJToDevRcvDataManager setBlueToothDataReceiveListener(BlueToothService blueToothService) {
        if (rcvDataManager == null) {
            return null;
        }
        this.blueToothService = blueToothService;

        //注册代理Receive监听
        rcvDataManager.addBleDataResultListener("RECEIVE_CONNECT_STATE_CHANGE", new JToBleDataResult<Integer>() {
            @Override
            public boolean bleDataResult(Integer state) {
                JToLog.i(TAG, "蓝牙上层-接收蓝牙连接状态：" + state);
                // 2 表示已连接
                if (state==2){
                    // The new id is set on the sending side and also stored as text in the SDK
                    // preferences.
                    randomAppId = SystemUtils.randomValue();
                    JToBluetoothHelper.getInstance().getSendBlueData().setUniqueNumber(randomAppId);
                    CEBlueSharedPreference.getInstance().setRandomAppId(randomAppId+"");//存储APPid

                    // The app-state value read here is the "0" or "1" written by
                    // AppActivityLifecycleCallbacks.
                    JToBluetoothHelper.getInstance().getSendBlueData().setAppFB(CEBlueSharedPreference.getInstance().getAppFrontState());//设置APP前后台状态
                    JToBluetoothHelper.getInstance().getSendBlueData().setSystemTime();//设置手表系统时间
                    JToBluetoothHelper.getInstance().getSendBlueData().setSystemLanguage();//设置手表系统语言

                    // System pairing is skipped while an AE02 OTA transfer is in progress.
                    if(!JToDevQueue.isIsAE02OTA())
                    {
                        bleConnect();//进行系统级配对
                    }

                    // The location service is created and initialised once, on the first connect,
                    // and then executed again on every later connect.
                    if (systemLocationService==null){
                        systemLocationService = new SystemLocationService(blueToothService);
                        systemLocationService.initLocation();
                    }
                    systemLocationService.execute();

                    // Stopping before starting keeps a single weather polling cycle across
                    // repeated connects.
                    systemLocationService.stopRollPolling();
                    systemLocationService.rollPolingWeather();//定时刷新天气

                }else {
                    // The location service object is kept for the next connect. Only its polling
                    // is stopped, and only if a connect has created it.
                    if (systemLocationService!=null){
                        systemLocationService.stopRollPolling();
                    }
                }
                // Every listener in this method returns false. How the manager uses that value is
                // up to the SDK.
                return false;
            }
        });

        //实时健康数据监听-实时心率数据
        rcvDataManager.addBleDataResultListener("RECEIVE_CMD_M_realTimeHr", new JToBleDataResult<JTO_DATA_TYPE_REALTIMEHR>() {
            @Override
            public boolean bleDataResult(JTO_DATA_TYPE_REALTIMEHR jto_data_type_realTimeHr) {
                // Each data listener passes the SDK object unchanged to a static process method
                // and runs on whatever thread the manager calls it on.
                BluetoothHeartData.process(jto_data_type_realTimeHr);
                return false;
            }
        });

        //实时健康数据监听-实时步数数据
        rcvDataManager.addBleDataResultListener("RECEIVE_CMD_M_realTimeStep", new JToBleDataResult<JTo_DATA_TYPE_REALTIMESTEP>() {
            @Override
            public boolean bleDataResult(JTo_DATA_TYPE_REALTIMESTEP update_data_type_realTimeHr) {
                BluetoothStepData.process(update_data_type_realTimeHr);
                return false;
            }
        });

        //实时健康数据监听-实时血氧数据
        rcvDataManager.addBleDataResultListener("RECEIVE_CMD_M_realTimeSpo2", new JToBleDataResult<JTO_DATA_TYPE_REALTIMESPO2>() {
            @Override
            public boolean bleDataResult(JTO_DATA_TYPE_REALTIMESPO2 update_data_type_realTimeHr) {
                BluetoothBloodOxygenData.process(update_data_type_realTimeHr);
                return false;
            }
        });

        //实时健康数据监听-实时血压数据
        rcvDataManager.addBleDataResultListener("RECEIVE_CMD_M_realTimeBp", new JToBleDataResult<JTO_DATA_TYPE_REALTIMEBP>() {
            @Override
            public boolean bleDataResult(JTO_DATA_TYPE_REALTIMEBP update_data_type_realTimeHr) {
                BluetoothBloodPressureData.process(update_data_type_realTimeHr);
                return false;
            }
        });

        //查找手机监听
        rcvDataManager.addBleDataResultListener("RECEIVE_FIND_WATCH", new JToBleDataResult<JTo_DATA_TYPE_FIND>() {
            @Override
            public boolean bleDataResult(JTo_DATA_TYPE_FIND jTo_data_type_find) {
                BluetoothFindPhone.process(jTo_data_type_find);
                return false;
            }
        });

        //睡眠监听
        rcvDataManager.addBleDataResultListener("RECEIVE_CMD_M_sleep", new JToBleDataResult<JTo_DATA_TYPE_SLEEP>() {
            @Override
            public boolean bleDataResult(JTo_DATA_TYPE_SLEEP jTo_data_type_sleep) {
                BluetoothSleepData.process(jTo_data_type_sleep);
                return false;
            }
        });

        //多运动模式监听
        rcvDataManager.addBleDataResultListener("RECEIVE_CMD_M_sportMulti", new JToBleDataResult<JTo_DATA_TYPE_SPORTMULTI>() {
            @Override
            public boolean bleDataResult(JTo_DATA_TYPE_SPORTMULTI jTo_data_type_sportMulti) {
                BluetoothSportMulti.process(jTo_data_type_sportMulti);
                return false;
            }
        });

        //每日历史数据监听
        rcvDataManager.addBleDataResultListener("RECEIVE_CMD_M_DailyHistoryData", new JToBleDataResult<JTO_DATA_TYPE_DAILYHISTORYDATA>() {
            @Override
            public boolean bleDataResult(JTO_DATA_TYPE_DAILYHISTORYDATA data) {
                BluetoothDailyHistory.process(data);
                return false;
            }
        });

        rcvDataManager.addBleDataResultListener("RECEIVE_CMD_M_hisHealth", new JToBleDataResult<JTo_DATA_TYPE_HISHEALTH>() {
            @Override
            public boolean bleDataResult(JTo_DATA_TYPE_HISHEALTH data) {
                BluetoothHisHealth.process(data);
                return false;
            }
        });

        rcvDataManager.addBleDataResultListener("RECEIVE_CMD_M_contacts", new JToBleDataResult<JTo_DATA_TYPE_CONTACTS>() {
            @Override
            public boolean bleDataResult(JTo_DATA_TYPE_CONTACTS data) {
                // 目前忽略手表返回值
                return false;
            }
        });
        // The same manager is returned, so the caller can keep using it with these listeners
        // attached.
        return rcvDataManager;
    }
}
