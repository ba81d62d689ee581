/*
 * Scans QR codes with the camera. When the content holds a device address after "devmac=" and the
 * expected host text before it, the activity starts binding that device; any other content is
 * shown in a dialog that restarts scanning when closed. Before opening the device search screen it
 * checks, in order, that Bluetooth is on, that location services are on and that the needed
 * runtime permissions are granted, stopping at the first missing one after asking the user for it.
 * Once those checks pass, the haveBeClick flag blocks new binding attempts until a handler message
 * clears it two seconds later. The camera follows the lifecycle: opened and scanning in onResume,
 * stopped and closed in onPause, and destroyed in onDestroy together with the sound pool and
 * pending handler messages.
 */
package com.dordetec.smart.mvp.view.activity;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dordetec.commonlib.dialog.CustomDialog;
import com.dordetec.commonlib.dialog.DialogHelper;
import com.dordetec.commonlib.utils.ActivityManager;
import com.dordetec.commonlib.utils.SystemUtils;
import com.dordetec.commonlib.utils.ToastUtil;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.smart.JToApplication;
import com.dordetec.smart.R;
import com.dordetec.smart.mvp.presenter.QrScanPresenter;
import com.dordetec.smart.mvp.presenter.base.BasePresenter;
import com.dordetec.smart.mvp.view.activity.base.MultipleActivity;
import com.dordetec.smart.mvp.view.interfaces.IQrScanView;
import com.dordetec.smart.utils.Utils;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

import java.util.Arrays;
import java.util.List;

import me.devilsen.czxing.code.BarcodeFormat;
import me.devilsen.czxing.util.SoundPoolUtil;
import me.devilsen.czxing.view.ScanBoxView;
import me.devilsen.czxing.view.ScanListener;
import me.devilsen.czxing.view.ScanView;

public class QrScanActivity extends MultipleActivity implements IQrScanView{
    /**
     * Log tag for JToLog calls from this screen.
     */
    private final String TAG = "QrScanActivity";
    private SoundPoolUtil mSoundPoolUtil;
    /**
     * Request code passed with the system intent that asks the user to turn Bluetooth on.
     */
    private static final int REQUEST_ENABLE_BT = 10001;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * True for two seconds after openScanBlueActivity passes its Bluetooth and location checks;
     * while true, valid device codes are ignored.
     */
    private boolean haveBeClick;

    /**
     * Address text found after "devmac=" in the last accepted scan, passed on under the "DEVMAC"
     * key.
     */
    private String devMac;
    private CustomDialog dialog;
    /**
     * Tracks the flashlight; reset to false on pause and resume because the camera is closed and
     * reopened there.
     */
    private boolean isLightOpen;

    /**
     * Filled by ButterKnife from ids in activity_qrscan.
     */
    @BindView(R.id.ll_myTitle)
    public LinearLayout llTitle;
    @BindView(R.id.sv_qr_scan)
    public ScanView svQrScan;
    @BindView(R.id.iv_qr_scan_light)
    public ImageView ivQrScanLight;

    public QrScanActivity(){
    }

    /**
     * Fetches the adapter from the Bluetooth system service once and caches it; it can be null on
     * hardware without Bluetooth, which isBlueToothOpen handles.
     */
    private BluetoothAdapter getBleAdapter(){
        if (null == bluetoothAdapter) {
            BluetoothManager bluetoothManager = (BluetoothManager) getApplication().getSystemService(Context.BLUETOOTH_SERVICE);
            bluetoothAdapter = bluetoothManager.getAdapter();
        }
        return bluetoothAdapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qrscan;
    }

    @Override
    public BasePresenter createPresenter() {
        return new QrScanPresenter(this);
    }

    @Override
    public View createLayoutView() {
        // No view is built here; this screen gives its layout through getLayoutId.
        return null;
    }

    @Override
    public View createTitleBarView() {
        return llTitle;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setCenterTitle( WordUtil.getString(com.dordetec.commonlib.R.string.rich_scan));
        if(tvLeft!=null) {
            TextUtils.isEmpty("");
            tvLeft.setVisibility(android.view.View.VISIBLE);
            if (!TextUtils.isEmpty("")) {
                tvLeft.setText("");
            }

            // The back arrow is set with bounds equal to its intrinsic size, because
            // setCompoundDrawables draws nothing without bounds; it goes into the right-hand slot
            // of the text.
            Drawable drawable = null;
            try {
                drawable = getResources().getDrawable(com.dordetec.commonlib.R.mipmap.jiantou_back);
            } catch (Exception e) {
                // If loading fails the error is printed and the text is left with no drawable.
                e.printStackTrace();
            }

            if (drawable == null) {
                tvLeft.setCompoundDrawables(null, null, null, null);
            } else {

                drawable.setBounds(0, 0, drawable.getIntrinsicWidth() - 0, drawable.getIntrinsicHeight() - 0);
                tvLeft.setCompoundDrawables(null, null, drawable, null);
            }
        }


        if (titleLayout != null) {
            // A transparent title bar with white text sits over the camera preview.
            titleLayout.setBackgroundResource(com.dordetec.commonlib.R.color.transparent);
        }
        if (tvCenter != null) {
            tvCenter.setTextColor(getResources().getColor(com.dordetec.fit.watch.R.color.white));
        }

        // The loaded sound is played on every successful decode, before the result is checked.
        mSoundPoolUtil = new SoundPoolUtil();
        mSoundPoolUtil.loadDefault(context);

        initScanView();

        // 设置扫码结果监听
        svQrScan.setScanListener(new ScanListener() {
            @Override
            public void onScanSuccess(String result, BarcodeFormat format) {
                // 多媒体播放
                mSoundPoolUtil.play();

                // An empty result is dropped after the beep and scanning state is left as it is.
                if (null == result || TextUtils.isEmpty(result)) {
                    return;
                }

                // For example "prefix?devmac=AB12" splits into "prefix?" and "AB12", and AB12
                // becomes devMac; if "devmac=" appears twice only the middle piece is used, and
                // text ending in "devmac=" gives one piece because split drops trailing empty
                // strings.
                String[] arr = result.split("devmac=");
                if (arr.length >= 2) {
                    // Content with "devmac=" but without the expected host text is shown as plain
                    // text.
                    if (arr[0].contains("watch.jtofit.com")) {
                        if (!haveBeClick) {
                            devMac = arr[1];
                            // The handler is bound to the main looper, so the toast and dialogs
                            // run on the main thread whichever thread delivers the callback.
                            handler.post(()-> ToastUtil.show(devMac));
                            openScanBlueActivity();
                        }
                    } else {
                        handler.post(() -> showScanDialog(result));
                    }
                } else {
                    handler.post(() -> showScanDialog(result));
                }

            }

            @Override
            public void onOpenCameraError() {
                JToLog.i(TAG, "扫一扫出错");
                // A camera failure closes this screen.
                ActivityManager.getAppManager().finishActivity(QrScanActivity.class);
            }
        });

        // 亮度分析回调，切回主线程，当前不做处理
        svQrScan.setAnalysisBrightnessListener(isDark -> handler.post(() -> {
        }));
    }

    private void initScanView() {
        Resources resources = getResources();
        // The corner color is also the first of the three scan-line colors.
        int cornerColor = resources.getColor(com.dordetec.fit.watch.R.color.C07);
        List<Integer> colorList = Arrays.asList(
                resources.getColor(com.dordetec.fit.watch.R.color.C07),
                resources.getColor(com.dordetec.commonlib.R.color.C32),
                resources.getColor(com.dordetec.commonlib.R.color.C39));

        ScanBoxView scanBoxView = svQrScan.getScanBox();
        scanBoxView.setMaskColor(resources.getColor(com.dordetec.commonlib.R.color.black_transparent));
        // The scan box is 240 by 240 dp, raised 50 dp from its default position.
        scanBoxView.setBoxTopOffset(-Utils.dp2px(50));
        scanBoxView.setBorderSize(Utils.dp2px(240), Utils.dp2px(240));
        scanBoxView.setCornerColor(cornerColor);
        scanBoxView.setScanLineColor(colorList);
        // 不需要扫码闪光灯可以调用这个方法
        scanBoxView.invisibleFlashLightIcon();
        scanBoxView.setScanNoticeText(getString(com.dordetec.commonlib.R.string.scan_qr_tips));
    }

    @Override
    public AppCompatActivity getSelfActivity() {
        return activity;
    }

    @Override
    public Context getSelfContext() {
        return context;
    }


    /**
     * Each tap flips the flashlight, and the icon's selected state follows isLightOpen.
     */
    @OnClick({R.id.iv_qr_scan_light})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.iv_qr_scan_light) {
            if (isLightOpen) {
                isLightOpen = false;
                svQrScan.closeFlashlight();
            } else {
                isLightOpen = true;
                svQrScan.openFlashlight();
            }
            ivQrScanLight.setSelected(isLightOpen);
        }
    }

    @Override
    public void onDestroy() {
        // The scanner and sound pool are released and pending messages, including the delayed flag
        // reset, are dropped before super.
        svQrScan.onDestroy();
        mSoundPoolUtil.release();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Scanning stops before the camera is closed, the reverse of the order used in onResume.
        svQrScan.stopScan();
        svQrScan.closeCamera();

        isLightOpen = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        svQrScan.openCamera();
        svQrScan.startScan();

        isLightOpen = false;
    }

    /**
     * Message 1 clears haveBeClick and is sent delayed by openScanBlueActivity; message 2 shows
     * the String carried in msg.obj as a toast.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    haveBeClick = false;
                    break;
                case 2:
                    ToastUtil.show((String) msg.obj);
                    break;
            }
        }
    };

    private void openScanBlueActivity() {
        // With Bluetooth off, only the enable request runs and haveBeClick stays false, so
        // scanning the code again retries the whole flow.
        if (!isBlueToothOpen()) { //如果没有打开
            openBle();
        } else {
            //蓝牙已打开，判断有没有打开位置定位
            if (!requestLocPermissionAndOpenGpsSwitch(com.dordetec.fit.watch.R.string.open_gps_switch)) {
                // 没有打开定位权限
                return;
            }

            // With a device already stored, nothing is opened; only the two-second block below
            // applies.
            if (!hasDev()) { // 没有设备则进行绑定
                Bundle bundle = new Bundle();
                bundle.putString("DEVMAC", devMac);
                readyGo(SearchDevListActivity.class, bundle);
                ActivityManager.getAppManager().finishActivity(QrScanActivity.class);
            }
            haveBeClick = true;
            // 2 * 1000 ms, so message 1 clears the flag two seconds later.
            handler.sendEmptyMessageDelayed(1, 2 * 1000);
        }
    }

    public boolean hasDev() {
        // Any stored address other than an empty one counts as a bound device.
        return !"".equals(CEBlueSharedPreference.getInstance().getDevAddress());
    }


    public boolean isBlueToothOpen() {
        if (getBleAdapter() != null) {
            return getBleAdapter().isEnabled();
        }
        return false;
    }

    public void openBle() {
        // From API 31 the Bluetooth scan and connect permissions must be granted at runtime; if
        // either is missing both are requested with code 1, and the enable prompt is not shown
        // this time.
        if (Build.VERSION.SDK_INT >= 31) {
            if (ContextCompat.checkSelfPermission(JToApplication.getInstance(), Manifest.permission.BLUETOOTH_SCAN)
                    != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(JToApplication.getInstance(), Manifest.permission.BLUETOOTH_CONNECT)
                            != PackageManager.PERMISSION_GRANTED) {
                String[] permissions = new String[]{
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT
                };
                requestPermissions(permissions, 1);
                return;
            }
        }

        if (!isBlueToothOpen()) {//请求打开 Bluetooth
            // Opens the system dialog asking the user to switch Bluetooth on.
            Intent requestBluetoothOn = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(requestBluetoothOn, REQUEST_ENABLE_BT);
        }
    }

    /**
     * showTips is the string resource shown in the location-services dialog; true is returned only
     * when GPS is on and the permissions are granted.
     */
    public boolean requestLocPermissionAndOpenGpsSwitch(int showTips) {
        if (!SystemUtils.isGpsOpen(this)) { // 手机没有打开GPS
            //定位服务
            SystemUtils.showOpenLocDialog(this, showTips);
            return false;
        }

        // 请求定位权限
        if (!requestLocationPermission()) {
            return false;
        }

        return true;
    }

    public boolean requestLocationPermission() {
        // From API 31 the location and Bluetooth permissions are checked together; below that only
        // the two location permissions are checked, requested with code 1.
        if (Build.VERSION.SDK_INT >= 31) {
            return requestScanAndConnect();
        }
        if (ContextCompat.checkSelfPermission(JToApplication.getInstance(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(JToApplication.getInstance(), Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
            return false;
        }

        return true;
    }

    private boolean requestScanAndConnect() {

        if (Build.VERSION.SDK_INT >= 31) {
            // All four permissions must be granted; if any one is missing, all four are requested
            // together with code 9 and false is returned.
            if (ContextCompat.checkSelfPermission(JToApplication.getInstance(), Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(JToApplication.getInstance(), Manifest.permission.ACCESS_COARSE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(JToApplication.getInstance(), Manifest.permission.BLUETOOTH_SCAN)
                            != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(JToApplication.getInstance(), Manifest.permission.BLUETOOTH_CONNECT)
                            != PackageManager.PERMISSION_GRANTED) {
                String[] permissions = new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT
                };
                ActivityCompat.requestPermissions(this, permissions, 9);
                return false;
            }
        }


        return true;
    }

    private void showScanDialog(String result) {
        // A new dialog is made on each call and stored in the field, so the right button dismisses
        // the latest one.
        dialog = DialogHelper.showInfoDialog(context, WordUtil.getString(com.dordetec.commonlib.R.string.prompt), result);
        dialog.setOnRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Closing the dialog resets the zoom and restarts scanning so another code can be
                // read.
                svQrScan.resetZoom();
                svQrScan.startScan();
            }
        });
        dialog.show();
    }

}
