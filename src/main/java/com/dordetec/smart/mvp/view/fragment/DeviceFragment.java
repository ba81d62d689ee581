/*
 * Runs the device tab: shows whether a watch is bound and connected, its battery, name and MAC,
 * and its watch faces, and routes taps to the settings screens or to dial switching on the watch.
 * A pull-to-refresh asks the watch for its dial lists when connected, or rebuilds dial info from a
 * cached object when not. The loadMyDiaList callback then fills the face list, the custom and
 * online dial slots and the large preview image. LiveData observers registered in subscribe push
 * connection, battery, name, MAC and dial changes into the same views. The fragment and
 * DeviceFgPresenter share the presenter's dialList, currentNumber, onlineDialNumber and
 * customDialNumber fields, which both sides read and write.
 */
package com.dordetec.smart.mvp.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dordetec.commonlib.dialog.CustomDialog;
import com.dordetec.commonlib.dialog.DialogHelper;
import com.dordetec.commonlib.utils.GlideUtils;
import com.dordetec.commonlib.utils.SPUtils;
import com.dordetec.commonlib.utils.ToastUtil;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.fit.watch.R;
import com.dordetec.smart.bean.DialLibraryBean;
import com.dordetec.smart.bean.MyDialBean;
import com.dordetec.smart.bluetooth.JToBlueTools;
import com.dordetec.smart.databinding.FragmentDeviceBinding;
import com.dordetec.smart.depository.MyLiveData;
import com.dordetec.smart.mvp.presenter.base.BaseFmPresenter;
import com.dordetec.smart.mvp.presenter.fgPresenter.DeviceFgPresenter;
import com.dordetec.smart.mvp.view.activity.AlarmClockActivity;
import com.dordetec.smart.mvp.view.activity.ContactsBookActivity;
import com.dordetec.smart.mvp.view.activity.DialLibraryActivity;
import com.dordetec.smart.mvp.view.activity.FirmwareUpgradeActivity;
import com.dordetec.smart.mvp.view.activity.ModifyCustomDialActivity;
import com.dordetec.smart.mvp.view.activity.OtherSettingActivity;
import com.dordetec.smart.mvp.view.activity.PushAppNotificationActivity;
import com.dordetec.smart.mvp.view.activity.QrScanActivity;
import com.dordetec.smart.mvp.view.activity.SosContactActivity;
import com.dordetec.smart.mvp.view.adapter.DevDialAdapter;
import com.dordetec.smart.mvp.view.fragment.base.MultipleFragment;
import com.dordetec.smart.mvp.view.interfaces.fg.IDeviceFgView;
import com.dordetec.smart.utils.AppUtils;
import com.dordetec.smart.utils.GlideApp.GlideAppUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.DialFile;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_DIALINFO;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

/**
 * Acts as the presenter's view, as the click listener for the horizontal dial list and as the
 * pull-to-refresh listener, so all three flows end in methods of this class.
 */
public class DeviceFragment extends MultipleFragment implements IDeviceFgView, OnItemClickListener, OnRefreshListener {
    private final String TAG = "DeviceFragment";
    private FragmentDeviceBinding fragmentDeviceBinding;
    /**
     * Image URLs of the online dial slot and the custom dial slot; an empty string means the slot
     * has no dial, and the click handlers branch on that emptiness.
     */
    private String onlineDialUrl, customDialUrl;
    private DevDialAdapter devDialAdapter;
    /**
     * 0 for a round screen and 1 for any other shape, set by setDialView and sent as the
     * DIAL_SHAPE extra; it stays 0 until setDialView has run.
     */
    private int shape;
    /**
     * Built on the first unbind tap and reused afterwards, so its button listeners are attached
     * only once.
     */
    private CustomDialog removeDialog;

    /**
     * Last level from batteryLiveData, kept so the "connecting" state in setConnectChange can show
     * it again.
     */
    private int battery;
    /**
     * First entry of the loaded dial list, taken before that entry is removed, and passed to the
     * custom dial editor.
     */
    private MyDialBean defaultDial;

    public static final int CIRCLE_SHAPE = 0;

    @Override
    public int getLayoutId() {
        // Returns no layout id; the content view comes from view binding in createContentView.
        return 0;
    }

    @Override
    public BaseFmPresenter createPresenter() {
        return new DeviceFgPresenter<>(this);
    }

    private void initRecycleView() {
        ((DefaultItemAnimator) fragmentDeviceBinding.clock.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        devDialAdapter = new DevDialAdapter();
        LinearLayoutManager lM = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        fragmentDeviceBinding.clock.recyclerView.setLayoutManager(lM);
        fragmentDeviceBinding.clock.recyclerView.setAdapter(devDialAdapter);
        devDialAdapter.setOnItemClickListener(this);
        // Shown whenever the adapter's list is null or empty, for example after setEmptyDialList.
        devDialAdapter.setEmptyView(R.layout.layout_emptyview_nopic);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter is created before autoRefresh starts a refresh, so it exists when
        // loadMyDiaList later fills it.
        initRecycleView();
        fragmentDeviceBinding.refreshLayout.setOnRefreshListener(this);
        fragmentDeviceBinding.refreshLayout.autoRefresh();
        subscribe();
    }

    @Override
    public void finishRefresh() {
        fragmentDeviceBinding.refreshLayout.finishRefresh();
    }

    @Override
    public void fixView() {
        // Re-runs the onResume layout pass so the bound or unbound panels match the stored device
        // address.
        onResume();
    }

    @Override
    public FragmentActivity getSelfActivity() {
        return mActivity;
    }

    @Override
    public Context getSelfContext() {
        return mContext;
    }

    @Override
    public View createContentView() {
        // Every other method reads fragmentDeviceBinding, so this inflation has to happen before
        // initData or any callback.
        fragmentDeviceBinding = FragmentDeviceBinding.inflate(getLayoutInflater());
        return fragmentDeviceBinding.getRoot();
    }

    @OnClick({com.dordetec.smart.R.id.miv_alarmClock, com.dordetec.smart.R.id.miv_otherSettings, com.dordetec.smart.R.id.tv_addCustom, com.dordetec.smart.R.id.miv_photoGraph, com.dordetec.smart.R.id.tv_addDial, com.dordetec.smart.R.id.miv_firmwareUpgrade, com.dordetec.smart.R.id.tv_bind, com.dordetec.smart.R.id.iv_scan, com.dordetec.smart.R.id.tv_unbind, com.dordetec.smart.R.id.miv_communication, com.dordetec.smart.R.id.miv_pushMsg, com.dordetec.smart.R.id.iv_addDial, com.dordetec.smart.R.id.miv_sos, com.dordetec.smart.R.id.iv_custom_dial})
    public void onClick(View view) {
        // Only settings, QR scan, bind and unbind work without a live connection; every other id
        // falls into the default branch, which stops with a toast while the watch is disconnected.
        switch (view.getId()) {
            case com.dordetec.smart.R.id.miv_otherSettings:
                openActivity(OtherSettingActivity.class);
                break;
            case com.dordetec.smart.R.id.iv_scan:
                // The scanner opens only when the presenter reports that camera permission is
                // already held.
                if (((DeviceFgPresenter) presenter).requestCameraPermission()) {
                    openActivity(QrScanActivity.class);
                }
                break;
            case com.dordetec.smart.R.id.tv_bind:
                ((DeviceFgPresenter) presenter).openScanBlueActivity();
                break;
            case com.dordetec.smart.R.id.tv_unbind:
                showDisConnectDialog();
                break;
            default:
                if (!JToBlueTools.isConnectOk()) {
                    ToastUtil.show(com.dordetec.commonlib.R.string.device_not_connected);
                    return;
                }
                switch (view.getId()) {
                    case com.dordetec.smart.R.id.miv_alarmClock:
                        openActivity(AlarmClockActivity.class);
                        break;
                    case com.dordetec.smart.R.id.tv_addCustom:
                        // The custom dial editor gets the screen shape, the current custom image
                        // URL and the default dial entry.
                        Bundle bundle = new Bundle();
                        bundle.putInt("DIAL_SHAPE", shape);
                        bundle.putString("DIALURL", customDialUrl);
                        bundle.putSerializable("DEFAULT_DIAL", defaultDial);
                        openActivityWithBundle(ModifyCustomDialActivity.class, bundle);
                        break;
                    // Photo taking goes through the presenter's permission request and not
                    // straight to a screen.
                    case com.dordetec.smart.R.id.miv_photoGraph:
                        ((DeviceFgPresenter) presenter).requestTakePhotoPermission();
                        break;
                    case com.dordetec.smart.R.id.miv_communication:
                        openActivity(ContactsBookActivity.class);
                        break;
                    case com.dordetec.smart.R.id.miv_pushMsg:
                        openActivity(PushAppNotificationActivity.class);
                        break;
                    case com.dordetec.smart.R.id.miv_sos:
                        openActivity(SosContactActivity.class);
                        break;
                    // With an online dial image known, this tap switches the watch to the "/WATCH"
                    // face. Without one it opens the dial library. A null presenter dialList means
                    // the watch's dial files are not available, so the device is re-initialised
                    // instead.
                    case com.dordetec.smart.R.id.iv_addDial:
                        if (!JToBlueTools.isConnectOk()) {
                            ToastUtil.show(com.dordetec.commonlib.R.string.unbound_device);
                            return;
                        }
                        if (!TextUtils.isEmpty(onlineDialUrl)) {
                            try {
                                if (null != ((DeviceFgPresenter) presenter).dialList) {
                                    selectWatch("/WATCH");
                                    // Records the online dial as current so that later
                                    // setCurrentDialImg calls keep this preview; an exception from
                                    // the switch falls back to re-initialisation.
                                    setProductImg(onlineDialUrl);
                                    ((DeviceFgPresenter) presenter).currentNumber = ((DeviceFgPresenter) presenter).onlineDialNumber;
                                } else {
                                    reStartAuthDevice();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                reStartAuthDevice();
                            }
                        } else {
                            // Opening the library also depends on dialList; with it null the watch
                            // is re-initialised instead.
                            if (null != ((DeviceFgPresenter) presenter).dialList) {
                                bundle = new Bundle();
                                bundle.putInt("DIAL_SHAPE", shape);
                                openActivityWithBundle(DialLibraryActivity.class, bundle);
                            } else {
                                reStartAuthDevice();
                            }
                        }
                        break;
                    case com.dordetec.smart.R.id.tv_addDial:
                        if (null != ((DeviceFgPresenter) presenter).dialList) {
                            bundle = new Bundle();
                            bundle.putInt("DIAL_SHAPE", shape);
                            openActivityWithBundle(DialLibraryActivity.class, bundle);
                        } else {
                            reStartAuthDevice();
                        }
                        break;
                    case com.dordetec.smart.R.id.miv_firmwareUpgrade:
                        // Firmware upgrade is reachable only once dialList has been loaded.
                        if (null != ((DeviceFgPresenter) presenter).dialList) {
                            openActivity(FirmwareUpgradeActivity.class);
                        } else {
                            reStartAuthDevice();
                        }
                        break;
                    case com.dordetec.smart.R.id.iv_custom_dial:
                        // With no custom image yet, the tap opens the editor to create one; with
                        // one present, it switches the watch to the "/WATCH1" face and makes
                        // customDialNumber current.
                        if (TextUtils.isEmpty(customDialUrl)) {
                            bundle = new Bundle();
                            bundle.putInt("DIAL_SHAPE", shape);
                            bundle.putString("DIALURL", customDialUrl);
                            bundle.putSerializable("DEFAULT_DIAL", defaultDial);
                            openActivityWithBundle(ModifyCustomDialActivity.class, bundle);
                        } else {
                            if (!JToBlueTools.isConnectOk()) {
                                ToastUtil.show(com.dordetec.commonlib.R.string.unbound_device);
                                return;
                            }
                            try {
                                if (null != ((DeviceFgPresenter) presenter).dialList) {
                                    selectWatch("/WATCH1");
                                    setProductImg(customDialUrl);
                                    ((DeviceFgPresenter) presenter).currentNumber = ((DeviceFgPresenter) presenter).customDialNumber;
                                } else {
                                    reStartAuthDevice();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                reStartAuthDevice();
                            }
                        }
                        break;
                }
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onResume();
        }
    }

    @Override
    public void loadMyDiaList(MyDialBean dialList) {
        finishRefresh();
        // A null result only stops the refresh and leaves the loading view as it is.
        if (dialList == null) {
            return;
        }
        fragmentDeviceBinding.clock.llLoading.setVisibility(View.GONE);
        fragmentDeviceBinding.clock.recyclerView.setVisibility(View.VISIBLE);
        if (dialList.getList() != null && dialList.getList().size() > 0) {
            // A custom dial URL saved through the presenter takes priority over the first entry's
            // image, both for the thumbnail and, further down, for customDialUrl.
            if (!TextUtils.isEmpty(((DeviceFgPresenter) presenter).getSpCustomDialUrl())) {
                setCustomDialImg(((DeviceFgPresenter) presenter).getSpCustomDialUrl());
            } else {
                setCustomDialImg(dialList.getList().get(0).getImgUrl());
            }

            customDialUrl = dialList.getList().get(0).getImgUrl();
            defaultDial = dialList.getList().get(0);
            ((DeviceFgPresenter) presenter).customDialNumber = dialList.getList().get(0).getClockId();
            // Removes the entry from the bean itself, so both the adapter and the cached copy
            // saved below hold only the remaining dials.
            dialList.getList().remove(0);
            if (!TextUtils.isEmpty(((DeviceFgPresenter) presenter).getSpCustomDialUrl())) {

                customDialUrl = ((DeviceFgPresenter) presenter).getSpCustomDialUrl();
            }
            devDialAdapter.setList(dialList.getList());
            // Caches the trimmed bean per device id under a key beginning with "DEFAULT_DIAL".
            SPUtils.saveObject("DEFAULT_DIAL" + CEBlueSharedPreference.getInstance().getDevID(), dialList);
            if (dialList.getList().size() > 0) {
                setProductImg(dialList.getList().get(0).getImgUrl());
            }
        } else {
            // An empty or missing list clears that cache and both custom slot values.
            SPUtils.saveObject("DEFAULT_DIAL" + CEBlueSharedPreference.getInstance().getDevID(), null);
            setEmptyDialList();
            customDialUrl = "";
            ((DeviceFgPresenter) presenter).customDialNumber = "";
        }

        // The online dial comes from the bean's own image and clock id, not from its list; with no
        // image, both online values are reset to empty.
        if (!TextUtils.isEmpty(dialList.getImgUrl())) {
            onlineDialUrl = dialList.getImgUrl();
            ((DeviceFgPresenter) presenter).onlineDialNumber = dialList.getClockId();
            GlideAppUtils.loadImage(mContext, dialList.getImgUrl(), fragmentDeviceBinding.clock.ivAddDial);
            setProductImg(onlineDialUrl);
        } else {
            onlineDialUrl = "";
            ((DeviceFgPresenter) presenter).onlineDialNumber = "";
        }
        // Runs last so that the dial the watch reports as current decides the final preview.
        setCurrentDialImg(((DeviceFgPresenter) presenter).currentNumber);
    }

    @Override
    public void loadMyDiaFailure() {
        finishRefresh();
    }

    private void setEmptyDialList() {
        // Clearing the list with null makes the adapter fall back to the empty view.
        devDialAdapter.setList(null);
        devDialAdapter.setEmptyView(R.layout.layout_emptyview_nopic);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (!JToBlueTools.isConnectOk()) {
            ToastUtil.show(com.dordetec.commonlib.R.string.unbound_device);
            return;
        }
        try {
            if (null != ((DeviceFgPresenter) presenter).dialList) {
                // dialList holds two entries ahead of the adapter's items
                selectWatch(((DialFile) ((DeviceFgPresenter) presenter).dialList.get(2 + position)).getPath());
                setProductImg(devDialAdapter.getItem(position).getImgUrl());
                ((DeviceFgPresenter) presenter).currentNumber = (devDialAdapter.getItem(position)).getClockId();
            } else {
                reStartAuthDevice();
            }
        } catch (Exception e) {
            e.printStackTrace();
            reStartAuthDevice();
        }
    }

    private void reInitDevice() {
        // Shows a wait message and asks the Bluetooth layer to start device initialisation again.
        ToastUtil.show(com.dordetec.commonlib.R.string.watch_system_initializing_please_wait);
        JToBlueTools.startInitDevice();
    }

    private void reStartAuthDevice() {
        // Every dial action that finds dialList null or fails ends here.
        ToastUtil.show(com.dordetec.commonlib.R.string.watch_system_initializing_please_wait);
        reInitDevice();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (JToBlueTools.isConnectOk()) {
            JToBlueTools.getDialList();
            JToBlueTools.getMyDialList();
        } else {
            try {
                if (!TextUtils.isEmpty(CEBlueSharedPreference.getInstance().getDevAddress())) {
                    // The cached dial info is stored under "DIALINFO" plus the device name, so a
                    // renamed device finds no cache and nothing is reloaded.
                    JTo_DATA_TYPE_DIALINFO dialinfo = (JTo_DATA_TYPE_DIALINFO) SPUtils.readObject("DIALINFO" + CEBlueSharedPreference.getInstance().getDeviceName());
                    if (dialinfo != null) {
                        ((DeviceFgPresenter) presenter).jToDataTypeDialInfo = dialinfo;
                        // Only the first online dial number is used, and the presenter loads the
                        // user's dials for it; with no cached numbers nothing is requested.
                        if (((DeviceFgPresenter) presenter).jToDataTypeDialInfo.getOnlineDialNumbers() != null && (((DeviceFgPresenter) presenter).jToDataTypeDialInfo.getOnlineDialNumbers().size() > 0)) {
                            ((DeviceFgPresenter) presenter).onlineDialNumber = ((DeviceFgPresenter) presenter).jToDataTypeDialInfo.getOnlineDialNumbers().get(0);
                            ((DeviceFgPresenter) presenter).getMyDialList(((DeviceFgPresenter) presenter).onlineDialNumber);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            finishRefresh();
        }
    }

    @Override
    public void onResume() {
        // An empty stored device address means no watch is bound: the dial area and device panel
        // are hidden and the bind prompt is shown. Otherwise the stored address, name and
        // connection status are shown.
        super.onResume();
        if (TextUtils.isEmpty(CEBlueSharedPreference.getInstance().getDevAddress())) {
            fragmentDeviceBinding.clock.llRoot.setVisibility(View.GONE);
            fragmentDeviceBinding.rlBindView.setVisibility(View.GONE);
            fragmentDeviceBinding.rlUnBind.setVisibility(View.VISIBLE);
        } else {
            fragmentDeviceBinding.clock.llRoot.setVisibility(View.VISIBLE);
            fragmentDeviceBinding.rlBindView.setVisibility(View.VISIBLE);
            fragmentDeviceBinding.rlUnBind.setVisibility(View.GONE);
            fragmentDeviceBinding.tvMac.setText(CEBlueSharedPreference.getInstance().getDevAddress());
            fragmentDeviceBinding.tvDeviceName.setText(CEBlueSharedPreference.getInstance().getDeviceName());
            setConnectChange(CEBlueSharedPreference.getInstance().getConnectStatus());
        }
    }

    public void selectWatch(String path) {
        // Every dial switch in this class passes through here, so the log records each path sent
        // to the watch.
        JToLog.i(TAG, "selectWatch-->" + path);
        JToBlueTools.selectDial(path);
    }

    @Override
    public void setDialView() {
        resetWatchBg();
        if (CEBlueSharedPreference.getInstance().getScreenShape() == 0) {
            shape = 0;
            fragmentDeviceBinding.ivDevBg.setImageResource(com.dordetec.commonlib.R.mipmap.icon_default_circle2);
            fragmentDeviceBinding.clock.ivAddDial.setImageResource(com.dordetec.commonlib.R.mipmap.icon_add_circle);
            fragmentDeviceBinding.ivDevImgCircle.setImageResource(com.dordetec.commonlib.R.mipmap.icon_bg_circle);
        } else {
            shape = 1;
            fragmentDeviceBinding.ivDevBg.setImageResource(com.dordetec.commonlib.R.mipmap.icon_default_sq);
            fragmentDeviceBinding.clock.ivAddDial.setImageResource(com.dordetec.commonlib.R.mipmap.icon_add_sq);
            fragmentDeviceBinding.ivDevImgSq.setImageResource(com.dordetec.commonlib.R.mipmap.icon_bg_sq);
        }
    }

    private void resetWatchBg() {
        // Only one of the two watch frames is visible at a time, chosen by the same screen-shape
        // test.
        if (CEBlueSharedPreference.getInstance().getScreenShape() == 0) {
            fragmentDeviceBinding.llWatchCircle.setVisibility(View.VISIBLE);
            fragmentDeviceBinding.llWatchSq.setVisibility(View.GONE);
        } else {
            fragmentDeviceBinding.llWatchCircle.setVisibility(View.GONE);
            fragmentDeviceBinding.llWatchSq.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setCurrentDialImg(String currentDialId) {
        // Checks the custom slot first and then the adapter's items in order, using the first
        // matching clock id. With no match, or an empty id, the preview is left unchanged.
        // Example: with currentDialId "7" and customDialNumber "7", the custom image is shown even
        // if an adapter item also has id "7".
        if (TextUtils.isEmpty(currentDialId)) {
            return;
        }
        if (!TextUtils.isEmpty(((DeviceFgPresenter) presenter).customDialNumber) && currentDialId.equals(((DeviceFgPresenter) presenter).customDialNumber)) {
            setProductImg(customDialUrl);
            return;
        }
        if (null != devDialAdapter) {
            for (int i = 0; i < devDialAdapter.getData().size(); i++) {
                if (currentDialId.equals(devDialAdapter.getItem(i).getClockId())) {
                    setProductImg(devDialAdapter.getItem(i).getImgUrl());
                    return;
                }
            }
        }
    }

    private void setProductImg(String imgUrl) {
        // A non-zero screen shape loads a rounded image into the square preview and shape 0 loads
        // into the round preview; the frame background serves as both placeholder and error image.
        if (CEBlueSharedPreference.getInstance().getScreenShape() != 0) {
            GlideAppUtils.loadRoundedImage(this.mContext, imgUrl, fragmentDeviceBinding.ivDevImgSq, com.dordetec.commonlib.R.mipmap.icon_bg_sq, com.dordetec.commonlib.R.mipmap.icon_bg_sq);
        } else {
            GlideAppUtils.loadImage(this.mContext, imgUrl, fragmentDeviceBinding.ivDevImgCircle, com.dordetec.commonlib.R.mipmap.icon_bg_circle, com.dordetec.commonlib.R.mipmap.icon_bg_circle);
        }
    }

    @Override
    public void setConnectChange(int state) {
        // State 0 shows disconnected and state 1 shows connecting plus the last battery value.
        // State 2 shows connected and sends setEnableGsDataTrans(0) to the watch. Any other value
        // changes nothing.
        switch (state) {
            case 0:
                fragmentDeviceBinding.tvStatus.setText(WordUtil.getString(com.dordetec.commonlib.R.string.disconnected));
                fragmentDeviceBinding.llDot.setBackgroundResource(com.dordetec.commonlib.R.drawable.dot_gray);
                break;
            case 1:
                fragmentDeviceBinding.tvStatus.setText(WordUtil.getString(com.dordetec.commonlib.R.string.connecting));
                fragmentDeviceBinding.llDot.setBackgroundResource(com.dordetec.commonlib.R.drawable.dot_gray);
                fragmentDeviceBinding.batteryPb.setProgress(battery);
                fragmentDeviceBinding.tvElectricity.setText(battery + "%");
                break;
            case 2:
                fragmentDeviceBinding.tvStatus.setText(WordUtil.getString(com.dordetec.commonlib.R.string.connected));
                fragmentDeviceBinding.llDot.setBackgroundResource(com.dordetec.commonlib.R.drawable.dot_c07);
                JToBlueTools.setEnableGsDataTrans(0);
                break;
        }
    }

    private void setCustomDialImg(String customDialImgUrl) {
        // The custom slot thumbnail is cropped to a circle for round screens and to rounded
        // corners otherwise.
        if (CEBlueSharedPreference.getInstance().getScreenShape() == 0) {
            GlideAppUtils.loadCircleImage(mContext, customDialImgUrl, fragmentDeviceBinding.clock.ivCustomDial);
        } else {
            GlideUtils.loadRoundedImage(mContext, customDialImgUrl, fragmentDeviceBinding.clock.ivCustomDial);
        }
    }


    @Override
    public void unBinding(int status) {
        // Status 1 disconnects and re-runs the onResume pass, which shows the unbound layout once
        // the stored address is cleared; any other status only shows a failure message.
        if (status == 1) {
            AppUtils.disConnectDev();
            onResume();
        } else {
            ToastUtil.show(com.dordetec.commonlib.R.string.unbind_failed);
        }
    }

    private void showDisConnectDialog() {
        // The dialog is built only on first use; later taps just show it again.
        if (removeDialog == null) {
            this.removeDialog = DialogHelper.showDoubleDialog(mContext, WordUtil.getString(com.dordetec.commonlib.R.string.removeDevice), WordUtil.getString(com.dordetec.commonlib.R.string.removeDeviceInfo));
            removeDialog.setOnLeftBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeDialog.dismiss();
                }
            });
            removeDialog.setOnRightBtnListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the presenter's dialList makes every dial action re-initialise
                    // until the list is loaded again. A connected watch is sent system control 3;
                    // otherwise the device is removed locally.
                    removeDialog.dismiss();
                    ((DeviceFgPresenter) presenter).dialList = null;
                    if (JToBlueTools.isConnectOk()) {
                        JToBlueTools.sendSystemControl(3);
                    } else {
                        removeDev();
                    }

                }
            });

        }
        removeDialog.show();
    }

    public void removeDev() {
        // Disconnects and then runs the onResume pass so the layout follows the new bound state.
        AppUtils.disConnectDev();
        onResume();
    }

    private void subscribe() {
        // Each observer is bound to this fragment's lifecycle, so updates are delivered only while
        // it is started and stop when it is destroyed.
        MyLiveData.getInstance().connectStatusLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                setConnectChange(integer);
            }
        });
        MyLiveData.getInstance().batteryLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Stored so that setConnectChange can show it again when the state becomes
                // "connecting".
                battery = integer;
                fragmentDeviceBinding.batteryPb.setProgress(integer);
                fragmentDeviceBinding.tvElectricity.setText(integer + "%");
            }
        });
        MyLiveData.getInstance().bleNameLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Empty names are ignored; a non-empty name is also saved to the shared preference
                // that onResume reads.
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                CEBlueSharedPreference.getInstance().setDeviceName(s);
                fragmentDeviceBinding.tvDeviceName.setText(s);
            }
        });
        MyLiveData.getInstance().bleMacLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                fragmentDeviceBinding.tvMac.setText(s);
            }
        });
        MyLiveData.getInstance().onlineDialLiveData.observe(this, new Observer<DialLibraryBean>() {
            // A dial chosen elsewhere becomes both the online dial and the current dial; the slot
            // thumbnail and preview are reloaded before the presenter switches the dial.
            @Override
            public void onChanged(DialLibraryBean dialLibraryBean) {
                ((DeviceFgPresenter) presenter).onlineDialNumber = dialLibraryBean.getClockId();
                ((DeviceFgPresenter) presenter).currentNumber = dialLibraryBean.getClockId();
                onlineDialUrl = dialLibraryBean.getImgUrl();
                GlideAppUtils.loadImage(mContext, dialLibraryBean.getImgUrl(), fragmentDeviceBinding.clock.ivAddDial);
                setProductImg(onlineDialUrl);
                ((DeviceFgPresenter) presenter).switchDial();
            }
        });

        MyLiveData.getInstance().customDialLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The new URL replaces the custom slot image, customDialNumber becomes current,
                // and the watch is switched to the "/WATCH1" face before the presenter's
                // switchDial runs.
                customDialUrl = s;
                setCustomDialImg(customDialUrl);
                setProductImg(s);
                ((DeviceFgPresenter) presenter).currentNumber = ((DeviceFgPresenter) presenter).customDialNumber;
                selectWatch("/WATCH1");
                ((DeviceFgPresenter) presenter).switchDial();
            }
        });
        MyLiveData.getInstance().dialInfoLiveData.observe(this, new Observer<JTo_DATA_TYPE_DIALINFO>() {
            @Override
            public void onChanged(JTo_DATA_TYPE_DIALINFO dialinfo) {
                if (dialinfo == null) {
                    return;
                }
                // Sub-command 0 carries full dial info: the dial artwork is reset, the online and
                // current numbers are taken, default numbers are copied to the presenter and the
                // user's dials are requested. Sub-command 1 only updates the current dial and its
                // preview; other values are ignored.
                if (dialinfo.getSubCMD() == 0) {
                    setDialView();
                    ((DeviceFgPresenter) presenter).onlineDialNumber = (dialinfo.getOnlineDialNumbers() != null && dialinfo.getOnlineDialNumbers().size() > 0) ? dialinfo.getOnlineDialNumbers().get(0) : "";
                    // The first online number can itself be null, so this turns null into an empty
                    // string before getMyDialList receives it.
                    if (TextUtils.isEmpty(((DeviceFgPresenter) presenter).onlineDialNumber)) {
                        ((DeviceFgPresenter) presenter).onlineDialNumber = "";
                    }
                    ((DeviceFgPresenter) presenter).currentNumber = dialinfo.getCurrentNumberStr();
                    ((DeviceFgPresenter) presenter).jToDataTypeDialInfo.setDefaultDialNumbers(dialinfo.getDefaultDialNumbers());
                    ((DeviceFgPresenter) presenter).getMyDialList(((DeviceFgPresenter) presenter).onlineDialNumber);
                } else if (dialinfo.getSubCMD() == 1) {
                    ((DeviceFgPresenter) presenter).currentNumber = dialinfo.getCurrentNumberStr();
                    // Redraws only the preview; the list and slots stay as they were.
                    setCurrentDialImg(((DeviceFgPresenter) presenter).currentNumber);
                }
            }
        });
    }
}
