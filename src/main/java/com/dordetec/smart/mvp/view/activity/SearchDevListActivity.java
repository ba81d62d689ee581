/*
 * Lists nearby Bluetooth watches from an SDK scan and connects to the one the user taps, or, when
 * a MAC comes in the extras, scans straight for that address. Scan callbacks post each device as
 * message 1000 to a main-looper handler, which adds it to deviceList, sorts the list and hands it
 * to the adapter, so list positions match deviceList indices. Each connect attempt hides the list
 * behind a rotating loader and arms a 30-second timeout, which disconnects, restores the list and
 * shows a dialog unless endPairTimeOut cancels it first. initViews reads devMac, so the
 * direct-connect path relies on handleExtras having set it beforehand.
 */
package com.dordetec.smart.mvp.view.activity;

import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dordetec.commonlib.R;
import com.dordetec.commonlib.dialog.CustomDialog;
import com.dordetec.commonlib.dialog.DialogHelper;
import com.dordetec.commonlib.utils.FitLoader;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.smart.JToApplication;
import com.dordetec.smart.bluetooth.JToBlueTools;
import com.dordetec.smart.databinding.ActivitySearchDevBinding;
import com.dordetec.smart.mvp.presenter.SearchDevPresenter;
import com.dordetec.smart.mvp.presenter.base.BasePresenter;
import com.dordetec.smart.mvp.view.activity.base.MultipleActivity;
import com.dordetec.smart.mvp.view.adapter.DeviceAdapter;
import com.dordetec.smart.mvp.view.interfaces.ISearchDevView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.JToBleDevice;
import com.ixmelia.jtofitsdk.proxy.sdkhelper.JToBluetoothHelper;
import com.ixmelia.jtofitsdk.scan.OnScanDevListener;
import com.ixmelia.jtofitsdk.utils.BleSystemUtils;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchDevListActivity extends MultipleActivity implements ISearchDevView, OnRefreshListener, OnItemClickListener  {
    private final String TAG = "SearchDevListActivity";
    /**
     * Bound to the main looper, so deviceList and the adapter are only changed on the UI thread,
     * whichever thread the SDK calls back on.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // 1000 is the code both scan callbacks use for "device found".
            if (msg.what == 1000) {
                try {
                    JToBleDevice bluetoothDevice = (JToBleDevice) msg.obj;
                    deviceList.add(bluetoothDevice);
                    // Sorting after every add keeps the list in the SDK comparator's order, and
                    // the adapter is given that same list each time.
                    Collections.sort(deviceList, BleSystemUtils.comparator);
                    deviceAdapter.setList(deviceList);
                    JToLog.i(TAG, deviceList.size() + "  " + Thread.currentThread().getName() + Thread.currentThread().getId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * 30 * 1000 = 30000 ms, the delay used by postDelayed in startPairTimeOut.
     */
    private final static int pairOutTime = 30 * 1000;//设备配对超时
    private ActivitySearchDevBinding activitySearchDevBinding;
    private DeviceAdapter deviceAdapter;
    private List<JToBleDevice> deviceList;
    private CustomDialog dialog;
    /**
     * handleExtras sets it to an empty string when no MAC is passed, and initViews then falls back
     * to a normal list scan.
     */
    private String devMac;//需要快速连接的mac地址

    private Handler timeOutHandler = new Handler(Looper.getMainLooper());//设备配对超时Handlar
    /**
     * A single instance is kept so removeCallbacks can find and cancel the exact Runnable that was
     * posted.
     */
    private PairTimeoutRunnable pairTimeoutR = new PairTimeoutRunnable();
    public static final int INITIAL_VALUE = 0;

    /**
     * Runs on the main looper only if 30 s pass after startPairTimeOut without endPairTimeOut
     * being called.
     */
    public class PairTimeoutRunnable implements Runnable {
        @Override
        public void run() {
            FitLoader.stopLoading(context);
            activitySearchDevBinding.rlRotateload.setVisibility(View.GONE);
            activitySearchDevBinding.llDevList.setVisibility(View.VISIBLE);
            // The pending connection is dropped before the user is told it timed out.
            JToBlueTools.disConnectDev();

            showPairTimeOutDialog();
        }
    }

    @Override
    public Context getSelfContext() {
        return context;
    }

    @Override
    public AppCompatActivity getSelfActivity() {
        return activity;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setCenterTitle(WordUtil.getString(R.string.bound_device));
        deviceList = new ArrayList<>();
        deviceList.clear();
        CEBlueSharedPreference.getInstance().setDevAddress("");
        // The scan listener is registered before either branch below can start a scan or a direct
        // connect.
        initScanDevice();
        initRecyclerView();

        // With a MAC the list scan is skipped; otherwise autoRefresh triggers onRefresh, which
        // starts the scan.
        if (!TextUtils.isEmpty(devMac)) {
            scanConnectDev();
        } else {
            activitySearchDevBinding.refreshLayout.autoRefresh();
        }

        // Screen shape 0 selects one loading icon, and any other value selects the other.
        if (CEBlueSharedPreference.getInstance().getScreenShape() == 0) {
            activitySearchDevBinding.rotateLoadView.setLoadingIcon(getResources().getDrawable(R.mipmap.icon_default_circle));
        } else {
            activitySearchDevBinding.rotateLoadView.setLoadingIcon(getResources().getDrawable(R.mipmap.icon_default_sq));
        }
    }

    /**
     * 扫描连接设备
     */
    private void scanConnectDev() {
        activitySearchDevBinding.progressBar.setVisibility(View.GONE);
        activitySearchDevBinding.tvWaitInfo.setText(WordUtil.getString(R.string.search_complete));
        activitySearchDevBinding.rlRotateload.setVisibility(View.VISIBLE);
        activitySearchDevBinding.llDevList.setVisibility(View.GONE);

        // The running scan is stopped and any old timeout cancelled before the direct connect,
        // then a fresh 30 s timeout is armed.
        JToBluetoothHelper.getInstance().stopScan();
        endPairTimeOut();
        JToBlueTools.scanConnectDev(devMac);
        startPairTimeOut();
    }

    private void initScanDevice() {
        JToBlueTools.disConnectDev();
        // Both found-device callbacks post the device the same way, and onScanComplete ignores its
        // flag.
        JToBluetoothHelper.getInstance().scanningDeviceInit(JToApplication.getInstance(), new OnScanDevListener() {
            @Override
            public void onScanComplete(boolean isDuplicatePair) {
            }

            @Override
            public void onJLScanDev(JToBleDevice device) {
                Message msg = Message.obtain();
                msg.what = 1000;
                msg.obj = device;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onScanDev(int rssi, ScanResult result, List<JToBleDevice> lescanList, JToBleDevice device) {
                Message msg = Message.obtain();
                msg.what = 1000;
                msg.obj = device;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onScanError(int result) {
                // The error dialog is built once and reused, so repeated scan errors show the same
                // dialog again.
                if (dialog == null) {
                    dialog = DialogHelper.showInfoDialog(context, WordUtil.getString(R.string.prompt), WordUtil.getString(R.string.rest_blooth));
                    dialog.setOnRightBtnListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
                dialog.show();
            }

        });

        // When the SDK reports the scan finished, onBlueScanComplete stops it and resets the
        // status text.
        JToBluetoothHelper.getInstance().setBlueScanComplete(this::onBlueScanComplete);
    }

    /**
     * 配对连接失败对话框
     */
    private void showPairTimeOutDialog() {
        CustomDialog infoDialog = DialogHelper.showInfoDialog(context, WordUtil.getString(R.string.time_out), WordUtil.getString(R.string.please_restart_connection));
        infoDialog.setOnLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoDialog.dismiss();
            }
        });
        // Not cancelable, so it closes only through one of its two buttons, and both just dismiss
        // it.
        infoDialog.setCancelable(false);
        infoDialog.setOnRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoDialog.dismiss();
            }
        });
        infoDialog.show();
    }

    private void startPairTimeOut() {
        // Removing before posting leaves at most one timeout pending, so a second start restarts
        // the full 30 s count.
        timeOutHandler.removeCallbacks(pairTimeoutR);
        timeOutHandler.postDelayed(pairTimeoutR, pairOutTime);
    }

    /**
     * Part of ISearchDevView, so it can be called from outside this class, and removeCallbacks
     * does nothing when no timeout is pending.
     */
    @Override
    public void endPairTimeOut() {
        timeOutHandler.removeCallbacks(pairTimeoutR);
    }

    private void initRecyclerView() {
        deviceAdapter = new DeviceAdapter();
        activitySearchDevBinding.recyclerView.setAdapter(deviceAdapter);
        // Both item taps and pull-to-refresh are handled by this activity.
        deviceAdapter.setOnItemClickListener(this);
        activitySearchDevBinding.refreshLayout.setOnRefreshListener(this);
    }

    private void onBlueScanComplete() {
        JToBluetoothHelper.getInstance().stopScan();
        activitySearchDevBinding.progressBar.setVisibility(View.GONE);
        // Resetting the text from "searching" to "complete" lets the next pull-to-refresh start a
        // new scan.
        activitySearchDevBinding.tvWaitInfo.setText(WordUtil.getString(R.string.search_complete));
    }

    @Override
    public View createTitleBarView() {
        return activitySearchDevBinding.includeTitle.llMyTitle;
    }

    @Override
    public View createLayoutView() {
        // The binding is created here, and createTitleBarView and all later view access go through
        // it.
        activitySearchDevBinding = ActivitySearchDevBinding.inflate(getLayoutInflater());
        return activitySearchDevBinding.getRoot();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public BasePresenter createPresenter() {
        return new SearchDevPresenter<>(this);
    }

    @Override
    public void handleExtras(@NonNull Bundle extras) {
        devMac = extras.getString("DEVMAC", "");
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The position indexes deviceList directly, because the adapter shows that same list.
        connectWatch(position);
    }

    /**
     * 连接watch
     */
    private void connectWatch(int position) {
        activitySearchDevBinding.progressBar.setVisibility(View.GONE);
        activitySearchDevBinding.tvWaitInfo.setText(WordUtil.getString(R.string.search_complete));
        activitySearchDevBinding.rlRotateload.setVisibility(View.VISIBLE);
        activitySearchDevBinding.llDevList.setVisibility(View.GONE);

        JToBluetoothHelper.getInstance().stopScan();
        endPairTimeOut();
        JToBlueTools.connectDev(deviceList.get(position));
        startPairTimeOut();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The status text serves as a busy flag: while it reads "searching", a pull only ends the
        // refresh animation. Once onBlueScanComplete sets it back to "complete", a pull starts a
        // scan again.
        if (activitySearchDevBinding.tvWaitInfo.getText().equals(WordUtil.getString(R.string.searching_devices_please_wait))) {
            refreshLayout.finishRefresh();
            return;
        }
        activitySearchDevBinding.progressBar.setVisibility(View.VISIBLE);
        activitySearchDevBinding.tvWaitInfo.setText(WordUtil.getString(R.string.searching_devices_please_wait));
        startScan();
        // The refresh animation ends at once, and the progress bar and status text show that the
        // scan is running.
        refreshLayout.finishRefresh();
    }

    private void startScan() {
        // The old results are cleared from both the list and the adapter, and any scan or
        // connection is stopped, before a fresh scan starts.
        deviceList.clear();
        deviceAdapter.setList(deviceList);
        JToBluetoothHelper.getInstance().stopScan();
        JToBluetoothHelper.getInstance().disConnect(true);
        JToBlueTools.disConnectDev();
        JToBluetoothHelper.getInstance().startScan();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        JToBluetoothHelper.getInstance().stopScan();//功能：停止蓝牙扫描
        // Cancelling here stops the timeout from firing and touching views after the activity is
        // destroyed.
        endPairTimeOut();
    }
}
