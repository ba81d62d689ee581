/*
 * Drives the custom watch-face screen by relaying dial transfer progress to the view and reacting
 * to the device's dial-switch reply. When that reply carries a non-empty path, the presenter
 * follows it with either the default-dial command or a switch to the dial named by dialNumber,
 * chosen by isDefault, which must be set beforehand. A path of "/NULL" also clears the saved
 * custom dial for the connected device and, if defaultDialUrl is set, publishes that URL and
 * closes the edit screen. The camera permission is declared here for the view to request.
 */
package com.dordetec.smart.mvp.presenter;

import android.os.Message;
import android.text.TextUtils;

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.utils.ActivityManager;
import com.dordetec.commonlib.utils.SPUtils;
import com.dordetec.commonlib.utils.ToastUtil;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.smart.bluetooth.JToBlueTools;
import com.dordetec.smart.depository.MyLiveData;
import com.dordetec.smart.mvp.presenter.base.BaseBlueTooth;
import com.dordetec.smart.mvp.view.activity.ModifyCustomDialActivity;
import com.dordetec.smart.mvp.view.interfaces.IModifyCustomDialView;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.DialProgressBean;
import com.ixmelia.jtofitsdk.entity.ModifyWatchInfo;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

public class ModifyCustomDialPresenter<T extends IModifyCustomDialView> extends BaseBlueTooth<T> {

    private final String TAG = "ModifyCustomDialPresenter";
    public ModifyWatchInfo modifyWatchInfo = new ModifyWatchInfo();
    public String defaultDialUrl = "";
    private DialProgressBean dialProgressBean;
    public boolean isDefault;
    public String dialNumber;
    private String switchDial;

    public ModifyCustomDialPresenter(T view) {
        super(view);
    }

    /**
     * 切换表盘
     */
    private void switchCurrentDial() {
        // Null, empty or shorter-than-three dial numbers send nothing, because the substring below
        // needs three characters.
        if (TextUtils.isEmpty(dialNumber) || dialNumber.length() < 3) {
            return;
        }
        //截取dialNumber的后三位
        String substring = dialNumber.substring(dialNumber.length() - 3);
        // For example, a dialNumber of "A2012" is sent as "012".
        JToBlueTools.sendDialNumber(substring, 1);
    }

    /**
     * 切换默认表盘
     */
    private void switchDefaultDial() {
        JToBlueTools.sendDefaultDial();
    }

    @Override
    public void OnDataReceived(Message msg) {
        super.OnDataReceived(msg);
        switch (msg.what) {
            case -398633094:
                // The progress bean is kept in a field and handed to the view each time a progress
                // message arrives.
                dialProgressBean = (DialProgressBean) msg.getData().getSerializable("data");
                if (dialProgressBean != null & viewRef != null) {
                    viewRef.get().showTransferDialog(dialProgressBean);
                }
                break;
            case 1643530873:
                // The reply carries a path string; an empty or missing one only logs the failure
                // and sends nothing.
                switchDial = (String) msg.getData().getSerializable("data");
                if (!TextUtils.isEmpty(switchDial)) {
                    JToLog.i(TAG, "表盘切换成功");
                    // isDefault picks the command that follows a successful reply: the
                    // default-dial command, or a switch to the last three characters of
                    // dialNumber.
                    if (isDefault)
                        switchDefaultDial();
                    else
                        switchCurrentDial();
                    if (switchDial.equals("/NULL")) {
                        // The saved key includes the device name from the Bluetooth preferences,
                        // so only the connected device's custom dial entry is cleared.
                        SPUtils.putString("CUSTOMDIAL" + CEBlueSharedPreference.getInstance().getDeviceName(), null);
                        // Without a defaultDialUrl the screen stays open and nothing is published
                        // or shown.
                        if (!TextUtils.isEmpty(defaultDialUrl)) {
                            ToastUtil.show(R.string.successfully_set);
                            MyLiveData.getInstance().customDialLiveData.setValue(defaultDialUrl);
                            ActivityManager.getAppManager().finishActivity(ModifyCustomDialActivity.class);
                        }
                    }
                } else {
                    JToLog.i(TAG, "表盘切换失败");
                }
                break;
        }
    }

    @Override
    public void initPermissions() {
        // Replaces the inherited permission list; getRequestPermissions then asks for this list.
        permissions = new String[]{"android.permission.CAMERA"};
    }

    public String[] getPickData() {
        // The label order fixes the index: 0 is left upper, 1 lower left, 2 right upper and 3
        // lower right.
        return new String[]{WordUtil.getString(R.string.left_upper), WordUtil.getString(R.string.lower_left), WordUtil.getString(R.string.right_upper), WordUtil.getString(R.string.lower_right)};
    }

    public void getRequestPermissions() {
        requestPermissions(permissions);
    }


}
