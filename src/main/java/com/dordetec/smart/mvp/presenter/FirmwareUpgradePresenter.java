/*
 * Drives a firmware update screen. It asks the model for the remote firmware version, then shows
 * an update dialog when the result is flagged, or a toast when it is not. It downloads the
 * firmware file on request and calls JToBlueTools.startOTA once the download succeeds. Bluetooth
 * messages that reach OnDataReceived are split by msg.what: one kind updates the cached connection
 * status and forwards only changes, and another carries an OtaProgressBean for the view. The model
 * is scoped to the view's activity, so presenters built for one activity share a single
 * FirmwareUpgradeModel.
 */
package com.dordetec.smart.mvp.presenter;

import android.os.Bundle;
import android.os.Message;

import androidx.lifecycle.ViewModelProvider;

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.utils.ToastUtil;
import com.dordetec.smart.JToApplication;
import com.dordetec.smart.bean.WatchOtaBean;
import com.dordetec.smart.bluetooth.JToBlueTools;
import com.dordetec.smart.mvp.model.FirmwareUpgradeModel;
import com.dordetec.smart.mvp.model.interfaces.IBaseFirmwareUpgradeModel;
import com.dordetec.smart.mvp.model.interfaces.OnLoadDataListener;
import com.dordetec.smart.mvp.presenter.base.BaseBlueTooth;
import com.dordetec.smart.mvp.view.interfaces.IFirmwareUpgradeView;
import com.dordetec.smart.network.config.BaseEntity;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.OtaProgressBean;

import java.io.File;

public class FirmwareUpgradePresenter<T extends IFirmwareUpgradeView> extends BaseBlueTooth<T> {

    private IBaseFirmwareUpgradeModel firmwareUpgradeModel;     //ota升级的model
    /**
     * Last known connection status, seeded from saved preferences and compared with each incoming
     * arg1 so that only real changes are forwarded.
     */
    private int connectStatus;
    /**
     * Most recent progress bean from OnDataReceived. It is overwritten even when the bundle held
     * no bean, so it can go back to null.
     */
    private OtaProgressBean otaProgressBean;                   //ota 状态
    public FirmwareUpgradePresenter(T iView) {
        super(iView);
        // The activity-scoped ViewModelProvider creates FirmwareUpgradeModel once through the
        // application factory and returns that same instance on later calls for the activity.
        firmwareUpgradeModel = new ViewModelProvider(
                viewRef.get().getSelfActivity(),
                new ViewModelProvider.AndroidViewModelFactory(JToApplication.getInstance())).get(FirmwareUpgradeModel.class);
        // Seeding from the saved status means a first message that repeats this status does not
        // trigger setNotifyOTADeviceConnection.
        connectStatus = CEBlueSharedPreference.getInstance().getConnectStatus();
    }

    /**
     * 用来检查OTA的远程版本
     */
    public void checkOTAVersion(boolean showDlg){
        firmwareUpgradeModel.checkOTAVersion(viewRef.get().getSelfActivity(), showDlg,new OnLoadDataListener<WatchOtaBean>() {
            @Override
            public void onSuccess(WatchOtaBean data) {

                // No update flagged: only a toast is shown and the view is not called.
                if (!data.isUpdateFlag()){
                    ToastUtil.show(R.string.firmware_is_latest_version);
                }else {
                    //有新的固件
                    if(viewRef != null){
                        viewRef.get().showOtaDialog(data);
                    }
                }
            }

            // Server error codes and request failures are ignored here, so the view gets no
            // feedback in either case.
            @Override
            public void onCodeError(BaseEntity<WatchOtaBean> entity) {

            }

            @Override
            public void onFailure() {

            }
        });
    }


    /**
     * 下载OTA文件
     * @param url
     */
    public void downloadOtaFile(String url){
        // Without a view there is no context to download with, so nothing is requested.
        if(viewRef == null)
            return;
        firmwareUpgradeModel.downloadOtaFile(viewRef.get().getSelfContext(), url, new OnLoadDataListener<File>() {
            // The downloaded File is not passed on. startOTA takes no arguments and is called as
            // soon as the model reports success.
            @Override
            public void onSuccess(File data) {
                //下载完成之后，开始OTA
                JToBlueTools.startOTA();
            }

            @Override
            public void onCodeError(BaseEntity<File> entity) {

            }

            @Override
            public void onFailure() {

            }
        });
    }


    /**
     * 处理连接状态变化和OTA进度
     * @param msg
     */
    @Override
    public void OnDataReceived(Message msg) {
        // The base class handles the message first, then the cases specific to firmware updates
        // run.
        super.OnDataReceived(msg);

        switch (msg.what){
            case 137136271:

                // Example: the stored status is 0 and arg1 is 2, so 2 is stored and forwarded; a
                // following message with arg1 2 does nothing.
                if(connectStatus != msg.arg1){
                    connectStatus = msg.arg1;
                    JToBlueTools.setNotifyOTADeviceConnection(connectStatus);
                }

                break;
            case 767822742:
                //OTA 升级进度
                Bundle bundle = msg.getData();
                OtaProgressBean bean = (OtaProgressBean) bundle.getSerializable("data");
                // Stored before the null check, so a message without a bean clears the cached
                // progress but does not update the view.
                otaProgressBean = bean;
                if (bean != null){
                    if(viewRef != null){
                        viewRef.get().loadOtaProgress(bean);
                    }
                }
                break;
        }
    }
}
