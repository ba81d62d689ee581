/*
 * Shows the watch's current firmware version and runs an over-the-air upgrade through
 * FirmwareUpgradePresenter and JToBlueTools. initViews prepares the OTA tooling and asks the
 * presenter for a version check. An available update arrives through showOtaDialog, whose confirm
 * button starts the download and swaps the upgrade button for the progress panel. Status beans
 * then reach loadOtaProgress, which updates the text and bar and maintains isOTA, the flag that
 * blocks back navigation until a terminal status arrives. onDestroy releases the OTA tooling.
 */
package com.dordetec.smart.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.OnClick;

import com.dordetec.commonlib.Constants;
import com.dordetec.commonlib.R;
import com.dordetec.commonlib.dialog.CustomDialog;
import com.dordetec.commonlib.dialog.DialogHelper;
import com.dordetec.commonlib.utils.ActivityManager;
import com.dordetec.commonlib.utils.ArithUtil;
import com.dordetec.commonlib.utils.ToastUtil;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.smart.bean.WatchOtaBean;
import com.dordetec.smart.bluetooth.JToBlueTools;
import com.dordetec.smart.databinding.ActivityFirmwareUpgradeBinding;
import com.dordetec.smart.depository.MyLiveData;
import com.dordetec.smart.mvp.presenter.FirmwareUpgradePresenter;
import com.dordetec.smart.mvp.presenter.base.BasePresenter;
import com.dordetec.smart.mvp.view.activity.base.MultipleActivity;
import com.dordetec.smart.mvp.view.interfaces.IFirmwareUpgradeView;
import com.dordetec.smart.utils.FileUtil;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.CEBC;
import com.ixmelia.jtofitsdk.entity.OtaProgressBean;

import java.io.File;

public class FirmwareUpgradeActivity extends MultipleActivity implements IFirmwareUpgradeView {

    /**
     * Assigned in createLayoutView; every UI update below reads it, including the title bar
     * lookup.
     */
    private ActivityFirmwareUpgradeBinding firmwareUpgradeBinding;
    //提示更新的dialog
    private CustomDialog otaDialog;
    /**
     * Created lazily on the first back press during an OTA and reused after that.
     */
    private CustomDialog closeOtaDialog;

    //ota是否正在进行中
    private boolean isOTA;

    @Override
    public BasePresenter createPresenter() {
        return new FirmwareUpgradePresenter(this);
    }

    @Override
    public View createTitleBarView() {
        return firmwareUpgradeBinding.includeTitle.llMyTitle;
    }

    @Override
    public View createLayoutView() {
        firmwareUpgradeBinding = ActivityFirmwareUpgradeBinding.inflate(getLayoutInflater());
        return firmwareUpgradeBinding.getRoot();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setCenterTitle(WordUtil.getString(R.string.firmware_upgrade));
        // The label is the soft version text, then the project number, a literal "V" and the
        // device version, both read from CEBlueSharedPreference.
        firmwareUpgradeBinding.tvOtaVersion.setText(WordUtil.getString(R.string.soft_version) +
                CEBlueSharedPreference.getInstance().getProjectNumber() + "V" +
                CEBlueSharedPreference.getInstance().getDevVersion());
        //初始化
        JToBlueTools.initJLOTA();
        //检测ota
        ((FirmwareUpgradePresenter) presenter).checkOTAVersion(false);
    }

    /**
     * 提示更新的dialog
     */
    @Override
    public void showOtaDialog(WatchOtaBean watchOtaBean) {
        if (otaDialog == null) {
            // Built only once, so the message keeps the version of the first update offered; the
            // left button just closes it and restores the upgrade button.
            otaDialog = DialogHelper.showDoubleDialog(context, WordUtil.getString(R.string.firmware_upgrade),
                    WordUtil.getString(R.string.discovering_new_firmware) + " V" + watchOtaBean.getVersion());
            otaDialog.setOnLeftBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    otaDialog.dismiss();
                    setOTAUi(false);
                }
            });
        }
        // Set again on every call so the download uses the URL of the watchOtaBean passed this
        // time, not one captured when the dialog was first built.
        otaDialog.setOnRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                otaDialog.dismiss();
                //下载ota文件
                ((FirmwareUpgradePresenter) presenter).downloadOtaFile(watchOtaBean.getDownloadUrl());
                //ui切换
                setOTAUi(true);
            }
        });
        otaDialog.show();
    }

    @Override
    public void loadOtaProgress(OtaProgressBean bean) {
        // Every status first marks an OTA as running and shows the progress panel; the NOT_READY,
        // COMPLETE and ERROR branches clear isOTA again while the panel stays on screen.
        isOTA = true;
        setOTAUi(true);
        if (bean.getType() == CEBC.OTA_STATUS.OTA_NOT_READY) {
            ToastUtil.show("OTA初始化失败，请重新进入该页面");
            isOTA = false;
        } else if (bean.getType() == CEBC.OTA_STATUS.OTA_START) {
            //准备更新
            firmwareUpgradeBinding.tvProgress.setText(WordUtil.getString(R.string.preparing_upgrade_please_wait));
            firmwareUpgradeBinding.otaProgressbar.setProgress(0);
        } else if (bean.getType() == CEBC.OTA_STATUS.OTA_LOADER) {
            firmwareUpgradeBinding.tvProgress.setText(WordUtil.getString(R.string.download_firmware) +
                    ArithUtil.keepFloatCount(bean.getProgress(), 2) + "%");
            // The bar takes an int, so the cast truncates: a progress of 45.678 moves the bar to
            // 45, while the text uses keepFloatCount with 2.
            firmwareUpgradeBinding.otaProgressbar.setProgress((int) bean.getProgress());
        } else if (bean.getType() == CEBC.OTA_STATUS.OTA_UPGRADE) {
            firmwareUpgradeBinding.tvProgress.setText(WordUtil.getString(R.string.upgrade_firmware) +
                    ArithUtil.keepFloatCount(bean.getProgress(), 2) + "%");
            firmwareUpgradeBinding.otaProgressbar.setProgress((int) bean.getProgress());
        } else if (bean.getType() == CEBC.OTA_STATUS.OTA_COMPLETE) {
            firmwareUpgradeBinding.tvProgress.setText(WordUtil.getString(R.string.upgrade_completed));
            firmwareUpgradeBinding.otaProgressbar.setProgress((int) bean.getProgress());
            // Posts true on the shared otaCompleteLiveData, then deletes the downloaded package at
            // the OTA file path and closes this screen through ActivityManager.
            MyLiveData.getInstance().otaCompleteLiveData.setValue(true);
            //删除文件
            FileUtil.delFile(new File(Constants.FILEPATH.getOtaFilePath()));
            //finish当前页面
            ActivityManager.getAppManager().finishActivity(FirmwareUpgradeActivity.class);
            ToastUtil.show(R.string.upgrade_completed);
            isOTA = false;
        } else if (bean.getType() == CEBC.OTA_STATUS.OTA_ERROR) {
            // The device's error message is appended to the localized error label, and the
            // progress panel is left as it is.
            firmwareUpgradeBinding.tvProgress.setText(WordUtil.getString(R.string.ota_error) + bean.getErrorMsg());
            isOTA = false;
        }
    }

    /**
     * Toggles between the upgrade button and the progress panel, so exactly one of the two is
     * visible after each call.
     */
    private void setOTAUi(boolean isUpgrade) {
        if (isUpgrade) {
            firmwareUpgradeBinding.btnUpgrade.setVisibility(View.GONE);
            firmwareUpgradeBinding.llProgress.setVisibility(View.VISIBLE);
        } else {
            firmwareUpgradeBinding.btnUpgrade.setVisibility(View.VISIBLE);
            firmwareUpgradeBinding.llProgress.setVisibility(View.GONE);
        }
    }

    @Override
    @OnClick({com.dordetec.smart.R.id.btn_upgrade})
    public void onClick(View v) {
        super.onClick(v);
        // The base click handling runs first; only btn_upgrade starts a check, passing true where
        // initViews passes false.
        if (v.getId() == com.dordetec.smart.R.id.btn_upgrade) {
            //检测固件版本
            ((FirmwareUpgradePresenter) presenter).checkOTAVersion(true);
        }
    }

    @Override
    public void onBackPressed() {
        // While isOTA is set, back only shows a warning dialog and the screen stays open.
        if (isOTA) {
            showCloseOTADialog();
        } else {
            super.onBackPressed();
        }
    }

    private void showCloseOTADialog() {
        if (closeOtaDialog == null) {
            closeOtaDialog = DialogHelper.showInfoDialog(context, WordUtil.getString(R.string.prompt), WordUtil.getString(R.string.ota_do_not_exit_this_page));
            // The only button just dismisses the warning and never leaves the page.
            closeOtaDialog.setOnRightBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeOtaDialog.dismiss();
                }
            });
        }
        closeOtaDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the OTA tooling that JToBlueTools.initJLOTA set up in initViews, after the base
        // teardown.
        JToBlueTools.releaseOTA();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public AppCompatActivity getSelfActivity() {
        // These two hand the base class's activity and context to callers of the
        // IFirmwareUpgradeView interface.
        return activity;
    }

    @Override
    public Context getSelfContext() {
        return context;
    }
}
