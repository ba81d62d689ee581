/*
 * Presenter for the device page. It takes a DeviceModel ViewModel scoped to the host activity and
 * reacts to Bluetooth messages by storing watch init state, the dial list, unbind results and
 * channel status, forwarding some of them to the view. openScanBlueActivity checks permissions,
 * then Bluetooth, then location, and then opens the device search page or calls fixView on the
 * view. A main-looper handler runs a timeout that hides the loading indicator. One message starts
 * that timeout with loading shown, and the unbind-result message cancels it. switchDial sends the
 * last three characters of currentNumber to the watch.
 */
package com.dordetec.smart.mvp.presenter.fgPresenter;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.hjq.permissions.XXPermissions;
import com.dordetec.commonlib.utils.FitLoader;
import com.dordetec.commonlib.utils.SPUtils;
import com.dordetec.commonlib.utils.SystemUtils;
import com.dordetec.commonlib.utils.ToastUtil;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.fit.watch.R;
import com.dordetec.smart.JToApplication;
import com.dordetec.smart.bean.MyDialBean;
import com.dordetec.smart.bluetooth.JToBlueTools;
import com.dordetec.smart.interfaces.OnRequestPermissionsListener;
import com.dordetec.smart.mvp.model.fgmodel.DeviceModel;
import com.dordetec.smart.mvp.model.interfaces.IBaseDeviceModel;
import com.dordetec.smart.mvp.model.interfaces.OnLoadDataListener;
import com.dordetec.smart.mvp.presenter.base.BaseFmBlueTooth;
import com.dordetec.smart.mvp.view.activity.SearchDevListActivity;
import com.dordetec.smart.mvp.view.activity.SmartTakePhotoActivity;
import com.dordetec.smart.mvp.view.interfaces.fg.IDeviceFgView;
import com.dordetec.smart.network.config.BaseEntity;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.DialFile;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_DIALINFO;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

import java.util.ArrayList;
import java.util.List;

/**
 * @decs: 描述  设备页相应处理
 */
public class DeviceFgPresenter<T extends IDeviceFgView> extends BaseFmBlueTooth<T> {

    private final String TAG = "DeviceFgPresenter";

    public final static int placeholder = 0;

    /**
     * Comes from ViewModelProvider on the host activity, so fragments of that activity share one
     * DeviceModel instance.
     */
    private IBaseDeviceModel deviceModel;

    /**
     * 返回的表盘信息
     */
    public JTo_DATA_TYPE_DIALINFO jToDataTypeDialInfo;
    /**
     * 当前使用表盘
     */
    public String currentNumber = "";

    /**
     * 表盘列表
     */
    public List<DialFile> dialList;

    /**
     * 解绑
     */
    private int unBinding = 0;

    /**
     * 是否初始化成功
     */
    public int watchSystemInit = -1;

    /**
     * 切换表盘成功
     */
    private String switchDial = "";

    /**
     * 在线表盘
     */
    public String onlineDialNumber = "";


    /**
     * 自定义壁纸
     */
    public String customDialNumber = "";

    /**
     * 检查ae02通道状态
     * <p>
     * true：成功 false：失败
     */
    private boolean ae02ChannelSuccess;

    /**
     * 扫描设备
     */
    private int timeOut = 5000;
    /**
     * Static, so every instance shares one handler on the main thread. Each presenter removes only
     * its own runnable.
     */
    private static Handler timeOutHandler = new Handler(Looper.getMainLooper());
    /**
     * One runnable per presenter. removeCallbacks in start and end therefore touches only this
     * presenter's pending timeout.
     */
    private TimeoutRunnable scanTimeoutR = new TimeoutRunnable();


    public DeviceFgPresenter(T view) {
        super(view);
        // Needs an attached view with an activity at construction time, because the ViewModel is
        // scoped to that activity.
        deviceModel = new ViewModelProvider(viewRef.get().getSelfActivity(), new ViewModelProvider.AndroidViewModelFactory(JToApplication.getInstance())).get(DeviceModel.class);
        // The field has no initializer, so this always creates the dial-info object that
        // getMyDialList passes to the model.
        if (jToDataTypeDialInfo == null) {
            jToDataTypeDialInfo = new JTo_DATA_TYPE_DIALINFO();
        }
    }

    @Override
    public void OnDataReceived(Message msg) {
        super.OnDataReceived(msg);

        // msg.what selects the message kind; any value not listed here is ignored.
        switch (msg.what) {
            case 1837526525:
                // 手表初始化, 0表示初始化成功
                watchSystemInit = msg.arg1;
                if (watchSystemInit == 0) {
                    Toast.makeText(JToApplication.getInstance(), WordUtil.getString(com.dordetec.commonlib.R.string.watch_init_successful), Toast.LENGTH_SHORT).show();
                } else {
                    ToastUtil.show(com.dordetec.commonlib.R.string.watch_init_failed);
                }
                break;
            case 1841159457:
                //表盘列表
                dialList = (ArrayList<DialFile>) msg.getData().getSerializable("data");
                if (viewRef != null) {
                    viewRef.get().finishRefresh();
                }
                break;
            case 1643530873:
                //切换表盘
                switchDial = (String) msg.getData().getSerializable("data");
                if (!TextUtils.isEmpty(switchDial)) {
                    JToLog.i(TAG, "表盘切换成功");
                } else {
                    JToLog.i(TAG, "表盘切换失败");
                }
                break;
            case -435399050:
                //请求解绑
                if (msg.arg2 == 3) {
                    unBinding = msg.arg1;
                    if (viewRef != null) {
                        FitLoader.stopLoading(viewRef.get().getSelfContext());
                        viewRef.get().unBinding(unBinding);
                        endScanTimeOut();
                    }
                }
                break;
            case 1392195476:
                // Only arg2 == 3 is handled. The timeout is armed before loading is shown, so if
                // no unbind result cancels it, TimeoutRunnable hides the loader after timeOut ms.
                if (msg.arg2 == 3 && viewRef != null) {
                    startScanTimeOut();
                    FitLoader.showLoading(viewRef.get().getSelfContext());
                }
                break;
            case -1412107715:
                // getBoolean returns false when the "boolean" key is absent, so a missing value
                // logs as failure.
                ae02ChannelSuccess = msg.getData().getBoolean("boolean");
                if (ae02ChannelSuccess) {
                    JToLog.i(TAG, "ae02通道成功");
                } else {
                    JToLog.i(TAG, "ae02通道失败");
                }
                // Any arg1 other than 2 drops the cached dial list until the next list message
                // refills it.
                if (msg.arg1 != 2) {
                    dialList = null;
                }
                break;
        }
    }

    @Override
    public void initPermissions() {
        // On Android 12 (API S) and later, the Bluetooth scan/connect and phone state permissions
        // are added to the two location permissions. This runs inside the base constructor and
        // writes only the base field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT", "android.permission.READ_PHONE_STATE"};
        } else {
            permissions = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
        }
    }

    /**
     * 获取我的表盘列表
     */
    public void getMyDialList(String hardware) {
        // Success passes the bean to loadMyDiaList. A network failure and a code error both end in
        // loadMyDiaFailure.
        deviceModel.getMyDialList(jToDataTypeDialInfo, hardware, new OnLoadDataListener<MyDialBean>() {
            @Override
            public void onSuccess(MyDialBean myDialBean) {
                if (viewRef != null) {
                    viewRef.get().loadMyDiaList(myDialBean);
                }
            }

            @Override
            public void onFailure() {
                if (viewRef != null) {
                    viewRef.get().loadMyDiaFailure();
                }
            }

            @Override
            public void onCodeError(BaseEntity<MyDialBean> myDialBeanBaseEntity) {
                if (viewRef != null) {
                    viewRef.get().loadMyDiaFailure();
                }
            }
        });
    }

    /**
     * 获取自定义表盘地址
     */
    public String getSpCustomDialUrl() {
        // The key is "CUSTOMDIAL" joined directly to the stored device name. A name "dev" gives
        // "CUSTOMDIALdev", and "" is returned when nothing is stored.
        return SPUtils.getString("CUSTOMDIAL" + CEBlueSharedPreference.getInstance().getDeviceName(), "");
    }

    /**
     * 打开扫描activity
     */
    public void openScanBlueActivity() {
        // With every permission already held it goes straight on. Otherwise it requests them, and
        // on the granted callback checks all of them again, because that callback also fires on a
        // partial grant. A denial shows the settings dialog.
        if (XXPermissions.isHasPermission(viewRef.get().getSelfContext(), permissions)) {
            openBleAndLocService();
        } else {
            requestPermissionsWithListener(permissions, new OnRequestPermissionsListener() {
                @Override
                public void permissionGranted() {
                    if (XXPermissions.isHasPermission(viewRef.get().getSelfContext(), permissions)) {
                        openBleAndLocService();
                    }
                }

                @Override
                public void permissionDenied() {
                    showPhonePermissionDialog();
                }
            });
        }
    }

    /**
     * 打开蓝牙和定位
     */
    private void openBleAndLocService() {
        // Each check ends the chain when it fails. Enabling Bluetooth (request code 10001,
        // answered in the activity) or location does not continue the flow, so the user has to
        // start it again.
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {    // 打开系统蓝牙
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            viewRef.get().getSelfActivity().startActivityForResult(intent, 10001);
        } else {
            if (!SystemUtils.isGpsOpen(JToApplication.getInstance())) { // 检查是否打开定位
                SystemUtils.showOpenLocDialog(viewRef.get().getSelfContext(), R.string.open_gps_switch);
            } else {
                // With no saved device address the search list opens; with one, the view is asked
                // to fixView.
                if (TextUtils.isEmpty(CEBlueSharedPreference.getInstance().getDevAddress())) {
                    readyGo(SearchDevListActivity.class);
                } else {
                    if (viewRef != null) {
                        viewRef.get().fixView();
                    }
                }
            }
        }
    }

    /**
     * 请求拍照权限
     */
    public boolean requestCameraPermission(){
        // Returns true only when camera permission is already granted. Otherwise it starts a
        // request and returns false at once, without waiting for the answer.
        if (!XXPermissions.isHasPermission(viewRef.get().getSelfContext(), "android.permission.CAMERA")) {
            requestPermissions(new String[]{"android.permission.CAMERA"});
            return false;
        }
        return true;
    }

    /**
     * 打开拍照
     */
    public void requestTakePhotoPermission() {
        // After a grant the camera page is not opened automatically, because requestPermissions
        // ignores the result; the user must tap again.
        if (!XXPermissions.isHasPermission(viewRef.get().getSelfContext(), "android.permission.CAMERA")) {
            requestPermissions(new String[]{"android.permission.CAMERA"});
        } else {
            readyGo(SmartTakePhotoActivity.class);
        }
    }

    /**
     * 扫描设备过程5s超时
     */
    public void startScanTimeOut() {
        // Removing first makes repeated starts restart the 5000 ms window instead of queueing
        // several timeouts.
        if (timeOutHandler != null) {
            timeOutHandler.removeCallbacks(scanTimeoutR);
            timeOutHandler.postDelayed(scanTimeoutR, timeOut);
        }
    }

    public class TimeoutRunnable implements Runnable {
        private TimeoutRunnable() {
        }

        @Override
        public void run() {
            // Only hides the loader; the view is not told that the wait timed out.
            if (viewRef != null) {
                FitLoader.stopLoading(viewRef.get().getSelfContext());
            }
        }
    }

    private void endScanTimeOut() {
        if (timeOutHandler != null) {
            timeOutHandler.removeCallbacks(scanTimeoutR);
        }
    }

    /**
     * 切换当前表盘
     */
    public void switchDial() {
        // Needs at least three characters and sends the last three, so "A12345" sends "345". The
        // second argument is 1 when currentNumber differs from onlineDialNumber and 0 when they
        // match.
        if (currentNumber.length() < 3) return;
        if (!currentNumber.equals(onlineDialNumber)) {
            JToBlueTools.sendDialNumber(currentNumber.substring(currentNumber.length() - 3), 1);
        } else {
            JToBlueTools.sendDialNumber(currentNumber.substring(currentNumber.length() - 3), 0);
        }
    }

}
