/*
 * Singleton layer over WatchOpImpl that connects the app's Bluetooth stack to the watch-operation
 * library. Outgoing library data goes through JtoDialTackQueueHelper unless an AE02 OTA is
 * running. Incoming bytes and connection changes are pushed back in through the notify methods. It
 * lists dial files, switches normal and custom-background dials, sends dial files with progress,
 * converts images into dial files and runs RcspAuth authentication with retries. Every result
 * reaches the app through the JToBluetoothHelper receive-data manager's preProcessResult under a
 * string key. The custom background chain runs sendBgDial, then convertPhoto, then sendDial, then
 * selectBgDial, then a second conversion and send for the view image.
 */
package com.ixmelia.jtofitsdk.fileTransmission.dial;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.jieli.bmp_convert.BmpConvert;
import com.jieli.bmp_convert.OnConvertListener;
import com.jieli.jl_lansanix.interfaces.OnFatFileProgressListener;
import com.jieli.jl_lansanix.model.FatFile;
import com.jieli.jl_lansanix.utils.FatUtil;
import com.jieli.jl_rcsp.impl.RcspAuth;
import com.jieli.jl_rcsp.impl.WatchOpImpl;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchCallback;
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback;
import com.jieli.jl_rcsp.model.base.BaseError;
import com.jieli.jl_rcsp.model.response.ExternalFlashMsgResponse;
import com.jieli.jl_rcsp.tool.DeviceStatusManager;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.CommonTempBean;
import com.ixmelia.jtofitsdk.entity.DialFile;
import com.ixmelia.jtofitsdk.entity.DialProgressBean;
import com.ixmelia.jtofitsdk.proxy.sdkhelper.JToBluetoothHelper;
import com.ixmelia.jtofitsdk.queue.JToDevQueue;
import com.ixmelia.jtofitsdk.utils.ConnectStatusUtil;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

import java.io.File;
import java.util.ArrayList;

public class JtoWatchManager extends WatchOpImpl {
    private final String TAG = "WatchManager";
    /**
     * Volatile with the double-checked lock in getInstance, so exactly one instance is created and
     * other threads see it fully built.
     */
    private static volatile JtoWatchManager instance = null;
    private BmpConvert bmpConvert;

    public static JtoWatchManager getInstance() {
        if (instance == null) {
            synchronized (JtoWatchManager.class) {
                if (instance == null) {
                    // The constructor is private, so this call with watch type 1 is the only place
                    // an instance is made.
                    instance = new JtoWatchManager(1);
                }
            }
        }
        return instance;
    }

    private boolean isAuthPass;
    private int countRcspAuth;
    private RcspAuth mRcspAuth;
    /**
     * Holds the last dial listing from the device, converted to DialFile, and is refreshed by
     * getListWatchList.
     */
    private ArrayList<DialFile> list = new ArrayList();
    private DialProgressBean dialProgress;
    /**
     * 背景表盘
     */

    private String outputPathName = "bgp_w002";
    /**
     * 背景表盘背投
     */
    private String outputViewPathName = "VIE_w002";

    /**
     * The value -1 means no status has been forwarded yet, so the first
     * setNotifyBtDeviceConnection call passes unless its status is also -1.
     */
    private int connectStatus = -1;

    private JtoWatchManager(int watchType) {
        super(watchType);
        JToLog.i(TAG, "设备初始化...");
        jtoDialTackQueueHelper = new JtoDialTackQueueHelper();
        // The page limit is set from the BLE MTU stored at construction time; a later MTU change
        // does not update it here.
        jtoDialTackQueueHelper.setMaxPage(CEBlueSharedPreference.getInstance().getBleMtu());
        init();
        initRcspAuth();
    }

    /**
     * 初始化状态监听
     */
    private void init() {
        //注册手表监听回调
        registerOnWatchCallback(new OnWatchCallback() {
            @Override
            public void onWatchSystemInit(int status) {
                super.onWatchSystemInit(status);
                // Status 0 is success: the dial list is fetched straight away and code 0 is
                // reported under the system-init key. Any other status reports code 1 and
                // re-notifies the connection state.
                if (status == 0) {
                    countReconnect = 0;
                    getListWatchList();
                    JToBluetoothHelper.getInstance().getJToDevProxy().getJToDevRcvDataManager().getJToReceiveDataResultDataTypeStr("RECEIVE_CMD_M_Watch_System_Init").preProcessResult(0);
                    JToLog.e(TAG, "手表系统初始化成功:" + status);
                } else {
                    JToLog.e(TAG, "手表系统初始化失败:" + status);
                    JToBluetoothHelper.getInstance().getJToDevProxy().getJToDevRcvDataManager().getJToReceiveDataResultDataTypeStr("RECEIVE_CMD_M_Watch_System_Init").preProcessResult(1);
                    if (countReconnect == 0) {
                        countReconnect++;
                    }
                    // On init failure the base class receives the status that ConnectStatusUtil
                    // derives from 0, for the current device.
                    notifyBtDeviceConnection(getConnectedDevice(), ConnectStatusUtil.changeConnectStatus(0));
                }
            }

            @Override
            public void onWatchSystemException(BluetoothDevice device, int errorCode) {
                super.onWatchSystemException(device, errorCode);
                JToLog.i(TAG, "手表系统异常回调");
            }
        });
    }

    private void initRcspAuth() {
        mRcspAuth = new RcspAuth(new RcspAuth.IRcspAuthOp() {
                                     @Override
                                     public boolean sendAuthDataToDevice(BluetoothDevice device, byte[] data) {
                                         // Authentication bytes go through the same
                                         // sendDataToDevice path as dial data, so they are queued
                                         // the same way and refused during OTA.
                                         return JtoWatchManager.this.sendDataToDevice(device, data);
                                     }
                                 }, new RcspAuth.OnRcspAuthListener() {
                                     @Override
                                     public void onInitResult(boolean isSuccess) {
                                         JToLog.i(TAG, "onInitResult:" + isSuccess);
                                     }

                                     @Override
                                     public void onAuthSuccess(BluetoothDevice device) {
                                         JToLog.i(TAG, "onAuthSuccess");
                                         // isAuthPass tracks the last outcome, and the retry
                                         // counter resets on success so a later failure gets the
                                         // full retry budget again.
                                         isAuthPass = true;
                                         JToBluetoothHelper.getInstance().getJToDevProxy().getJToDevRcvDataManager().getJToReceiveDataResultDataTypeStr("RECEIVE_CMD_M_DATA_RCSP_AUTH").preProcessResult(0);
                                         countRcspAuth = 0;
                                     }

                                     @Override
                                     public void onAuthFailed(BluetoothDevice device, int errCode, String errMsg) {
                                         JToLog.i(TAG, "onAuthFailed:" + errCode + "  message:" + errMsg);
                                         isAuthPass = false;
                                         JToBluetoothHelper.getInstance().getJToDevProxy().getJToDevRcvDataManager().getJToReceiveDataResultDataTypeStr("RECEIVE_CMD_M_DATA_RCSP_AUTH").preProcessResult(errCode);
                                         // startAuthDevice increments countRcspAuth, so failures
                                         // after calls with counts 1, 2 and 3 each trigger a
                                         // retry. The fourth attempt fails with a count of 4,
                                         // which resets the counter and stops retrying, so four
                                         // attempts are made in all.
                                         if (countRcspAuth <= 3) {
                                             startAuthDevice(device);
                                         } else {
                                             countRcspAuth = 0;
                                         }
                                     }
                                 }
        );
    }

    public void getListWatchList() {
        listWatchList(new OnWatchOpCallback<ArrayList<FatFile>>() {
            @Override
            public void onFailed(BaseError error) {
                JToLog.e(TAG, " message=" + error.toString());
            }

            @Override
            public void onSuccess(ArrayList<FatFile> fatFiles) {
                JToLog.e(TAG, "getListWatchList-onSuccess");
                JToLog.e(TAG, fatFiles.toArray());
                // Rebuilt if null, then cleared, so each successful listing replaces the previous
                // contents instead of appending.
                if (list == null) {
                    list = new ArrayList();
                }
                list.clear();
                for (FatFile f : fatFiles) {
                    DialFile df = new DialFile();
                    df.setFile(f.isFile());
                    df.setCluster(f.getCluster());
                    df.setDir(f.isDir());
                    df.setFileNum(f.getFileNum());
                    df.setDevIndex(f.getDevIndex());
                    df.setModifyTime(f.getModifyTime());
                    df.setName(f.getName());
                    df.setPath(f.getPath());
                    df.setSize(f.getSize());
                    df.setUnicode(f.isUnicode());
                    list.add(df);
                }
                // The same list object is passed on, and the next successful listing clears and
                // refills that object.
                JToBluetoothHelper.getInstance().getJToDevProxy().getJToDevRcvDataManager().getJToReceiveDataResultDataTypeStr("RECEIVE_CMD_M_dialList").preProcessResult(list);
            }
        });
    }

    /**
     * JTO_获取屏幕尺寸
     */
    public void getScreenSize() {
        // Reads the external flash info cached for the connected device. Without it nothing is
        // logged and no size is reported.
        ExternalFlashMsgResponse info = DeviceStatusManager.getInstance().getExtFlashMsg(getConnectedDevice());
        if (null == info) {
            return;
        }
        JToLog.i(TAG, "screenWidth=" + info.getScreenWidth() + "    " + "screenHeight=" + info.getScreenHeight());
    }

    public void reInitDev() {
        onDestroy();
        getInstance();
        // Re-announces the connection to the base class using the status ConnectStatusUtil derives
        // from 2.
        notifyBtDeviceConnection(getConnectedDevice(), ConnectStatusUtil.changeConnectStatus(2));
    }

    public void onDestroy() {
    }

    public void selectDefaultDial() {
        // Goes through selectBgDial, so a success with a null FatFile is reported as "/NULL" under
        // the switch-dial key.
        selectBgDial("/null");
    }

    /**
     * 切换表盘
     */
    public void selectDial(String dialPath) {
        // The device receives the path from FatUtil.getFatFilePath(dialPath), not dialPath itself.
        String dialFilePath = FatUtil.getFatFilePath(dialPath);
        JToLog.i(TAG, "dialFilePath=" + dialFilePath);
        setCurrentWatchInfo(dialFilePath, new OnWatchOpCallback<FatFile>() {
            public void onSuccess(FatFile msg) {
                JToLog.i(TAG, "表盘切换成功:" + msg.getPath());
                // Success reports the device path and failure reports an empty string under the
                // same key, so receivers tell them apart by the empty value.
                JToBluetoothHelper.getInstance().getJToDevProxy().getJToDevRcvDataManager().getJToReceiveDataResultDataTypeStr("RECEIVE_CMD_M_DATA_SWITCH_DIAL").preProcessResult(msg.getPath());
            }

            public void onFailed(BaseError error) {
                JToLog.i(TAG, "表盘切换失败");
                JToBluetoothHelper.getInstance().getJToDevProxy().getJToDevRcvDataManager().getJToReceiveDataResultDataTypeStr("RECEIVE_CMD_M_DATA_SWITCH_DIAL").preProcessResult("");
            }
        });
    }

    /**
     * 切换自定义背景表盘，/null 为默认背景
     */
    private void selectBgDial(String dialPath) {
        String dialFilePath = FatUtil.getFatFilePath(dialPath);
        JToLog.i(TAG, "dialFilePath=" + dialFilePath);
        enableCustomWatchBg(dialFilePath, new OnWatchOpCallback<FatFile>() {
            public void onSuccess(FatFile msg) {
                if (msg != null) {
                    JToLog.i(TAG, "自定义表盘切换成功：" + msg.getPath());
                    JToBluetoothHelper.getInstance().getJToDevProxy().getJToDevRcvDataManager().getJToReceiveDataResultDataTypeStr("RECEIVE_CMD_M_DATA_SWITCH_DIAL").preProcessResult(msg.getPath());
                } else {
                    JToLog.i(TAG, "自定义表盘切换成功");
                    JToBluetoothHelper.getInstance().getJToDevProxy().getJToDevRcvDataManager().getJToReceiveDataResultDataTypeStr("RECEIVE_CMD_M_DATA_SWITCH_DIAL").preProcessResult("/NULL");
                }
            }

            public void onFailed(BaseError error) {
                JToLog.i(TAG, "自定义表盘切换失败");
                JToBluetoothHelper.getInstance().getJToDevProxy().getJToDevRcvDataManager().getJToReceiveDataResultDataTypeStr("RECEIVE_CMD_M_DATA_SWITCH_DIAL").preProcessResult("");
            }
        });
    }

    /**
     * 转换图片为表盘文件，完成后发送到设备
     */
    public void convertPhoto(String dialPicInputPath, String outputPath) {
        bmpConvert = new BmpConvert();
        // The field is replaced on every call, and each listener releases its converter only after
        // handing the result to sendDial.
        bmpConvert.bitmapConvert(1, dialPicInputPath
                , outputPath
                , new OnConvertListener() {
                    @Override
                    public void onStart(String target) {

                    }

                    @Override
                    public void onStop(boolean result, String target) {
                        // sendDial runs whatever the result flag is; an empty target stops at
                        // sendDial's empty-path check. It is always sent with isBack true, so a
                        // converted image always ends in selectBgDial.
                        sendDial(target, true);
                        bmpConvert.release();
                    }
                });
    }

    private JtoDialTackQueueHelper jtoDialTackQueueHelper;

    @Override
    public BluetoothDevice getConnectedDevice() {
        // The device always comes from the app's own Bluetooth wrapper, and null means nothing is
        // connected.
        if (null == JToBluetoothHelper.getInstance().getJToDevProxy().getJToBlueTooth().getBluetoothDevice()) {
            return null;
        }
        JToLog.e(TAG,"表盘-获取设备：" + JToBluetoothHelper.getInstance().getJToDevProxy().getJToBlueTooth().getBluetoothDevice().getAddress());
        return JToBluetoothHelper.getInstance().getJToDevProxy().getJToBlueTooth().getBluetoothDevice();
    }

    public JtoDialTackQueueHelper getJtoDialTackQueueHelper() {
        return jtoDialTackQueueHelper;
    }

    @Override
    public boolean sendDataToDevice(BluetoothDevice device, byte[] data) {
        JToLog.e(TAG, "表盘sendDataToDevice");
        // Returning false during OTA tells the library that nothing was sent, for both dial data
        // and authentication data.
        if (JToDevQueue.isIsAE02OTA()) {
            JToLog.i(TAG, "OTA中，禁止发表盘数据");
            return false;
        }
        // Returns true once the data is handed to the queue helper, before it is actually written.
        jtoDialTackQueueHelper.sendDialData(data);
        return true;
    }

    public void sendDial(String filePath, boolean isBack) {
        // One DialProgressBean is shared by all transfers. Type -1 marks an ongoing transfer, and
        // onStop sets it to the final code.
        if (dialProgress == null) {
            dialProgress = new DialProgressBean();
        }
        if(TextUtils.isEmpty(filePath)){
            return;
        }
        createWatchFile(filePath, isBack, new OnFatFileProgressListener() {
            @Override
            public void onProgress(float progress) {
                JToLog.i(TAG, "progress:" + progress);
                dialProgress.setProgress((int) progress);
                dialProgress.setType(-1);
                JToBluetoothHelper.getInstance().getJToDevProxy().getJToDevRcvDataManager().getJToReceiveDataResultDataTypeStr("RECEIVE_CMD_M_DATA_DIAL_PROGRESS").preProcessResult(dialProgress);
            }

            @Override
            public void onStart(String file) {
                JToLog.i(TAG, "开始传表盘:" + file);
                dialProgress.setProgress(0);
                dialProgress.setType(-1);
                JToBluetoothHelper.getInstance().getJToDevProxy().getJToDevRcvDataManager().getJToReceiveDataResultDataTypeStr("RECEIVE_CMD_M_DATA_DIAL_PROGRESS").preProcessResult(dialProgress);
            }

            @Override
            public void onStop(int code) {
                JToLog.i(TAG, code == 0 ? "成功" : ("失败：" + code));
                if (code == 0) {
                    if (isBack) {
                        // Only the background file, whose device path matches "/" plus
                        // outputPathName ignoring case, starts the second conversion. The return
                        // skips the final progress report, so the caller's completion report comes
                        // from the view-file transfer, which selects the background again and
                        // reports normally.
                        if (FatUtil.getFatFilePath(filePath).equalsIgnoreCase("/" + outputPathName)) {
                            // 背景图发送完成后继续转换并发送背投图
                            selectBgDial(filePath);
                            // customDialThumbPath and outputViewPath are filled in by sendBgDial,
                            // so this branch expects that method to have started the chain.
                            convertPhoto(customDialThumbPath, outputViewPath);
                            return;
                        } else {
                            selectBgDial(filePath);
                        }
                    } else {
                        selectDial(filePath);
                    }
                }
                // Code 0 means success and forces progress to 100. Any other code is reported as
                // the type with the last progress value unchanged.
                dialProgress.setType(code);
                if (code == 0) {
                    dialProgress.setProgress(100);
                }
                JToBluetoothHelper.getInstance().getJToDevProxy().getJToDevRcvDataManager().getJToReceiveDataResultDataTypeStr("RECEIVE_CMD_M_DATA_DIAL_PROGRESS").preProcessResult(dialProgress);
            }
        });
    }

    public void setNotifyBtDeviceConnection(BluetoothDevice device, int status) {
        JToLog.i(TAG, "连接状态" + status);
        JToLog.i(TAG, "连接状态connectStatus=" + connectStatus);
        // Repeated identical statuses are dropped, so the base class only hears about changes.
        if (connectStatus == status) {
            return;
        }
        connectStatus = status;
        JToLog.i(TAG, "连接状态::::::::" + status);
        notifyBtDeviceConnection(device, status);
    }

    public void setNotifyReceiveDeviceData(BluetoothDevice device, byte[] data) {
        JToLog.i(TAG, "表盘接收数据-setNotifyReceiveDeviceData");
        // Incoming raw bytes are handed to the base class, which parses them and drives the watch
        // and auth callbacks.
        notifyReceiveDeviceData(device, data);
    }

    /**
     * Each call, including the first one made from outside, counts toward the retry limit checked
     * in onAuthFailed.
     */
    public boolean startAuthDevice(BluetoothDevice device) {
        countReconnect = 0;
        countRcspAuth++;
        // Any authentication already running for the device is stopped first, so the new attempt
        // starts from a clean state.
        mRcspAuth.stopAuth(device);
        return mRcspAuth.startAuth(device);
    }

    /**
     * The fields from here are set by sendBgDial and read later by the sendDial callback when the
     * background transfer finishes.
     */
    private String outputPath;
    private String outputViewPath;
    private String customDialThumbPath;
    private int countReconnect;

    public void sendBgDial(CommonTempBean mSendCusBgDialBean) {
        // Both output files sit in the app's "bgDial" external files folder, named by
        // outputPathName and outputViewPathName, and are overwritten on every call.
        outputPath = JToBluetoothHelper.getInstance().getContext().getExternalFilesDir("bgDial").getAbsolutePath() + File.separator + outputPathName;
        outputViewPath = JToBluetoothHelper.getInstance().getContext().getExternalFilesDir("bgDial").getAbsolutePath() + File.separator + outputViewPathName;
        customDialThumbPath = mSendCusBgDialBean.getCustomDialThumbPath();

        // Converts the main image first. The thumbnail is converted only after the background file
        // has transferred successfully.
        convertPhoto(mSendCusBgDialBean.getCustomDialPath(), outputPath);
    }
}
