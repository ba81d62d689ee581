/*
 * Shows the about screen: a title, a fixed version label, links to the privacy policy and
 * agreement pages, and an app update check. The update check is delegated to AboutPresenter, which
 * calls back showAppDialog when it finds a newer version. The logo carries two hidden device
 * commands, a long press or five quick taps, each sending JToBlueTools.setReceiveFile with its own
 * code, and only while a device is connected. The tap command also requires the presenter's
 * isRevLog flag to be false. Clicks arrive through the ButterKnife binding class, and views come
 * from view binding.
 */
package com.dordetec.smart.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.OnClick;

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.dialog.CustomDialog;
import com.dordetec.commonlib.dialog.DialogHelper;
import com.dordetec.commonlib.utils.ToastUtil;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.smart.bluetooth.JToBlueTools;
import com.dordetec.smart.databinding.ActivityAboutBinding;
import com.dordetec.smart.mvp.presenter.AboutPresenter;
import com.dordetec.smart.mvp.presenter.base.BasePresenter;
import com.dordetec.smart.mvp.view.activity.base.MultipleActivity;
import com.dordetec.smart.mvp.view.interfaces.IAboutView;
import com.ixmelia.jtofitsdk.utils.BleSystemUtils;

public class AboutActivity extends MultipleActivity implements IAboutView {


    private ActivityAboutBinding activityAboutBinding;
    /**
     * Holds the last five logo tap times in uptime milliseconds, oldest first. Every entry starts
     * at 0, so five real taps are needed before the check can pass.
     */
    public long[] clickTimestamps = new long[5];
    private CustomDialog appDialog;


    @Override
    public BasePresenter createPresenter() {
        return new AboutPresenter<>(this);
    }

    @Override
    public View createTitleBarView() {
        // Reads the binding made in createLayoutView, so that method must run first or this throws
        // a NullPointerException.
        return activityAboutBinding.includeTitle.llMyTitle;
    }

    @Override
    public View createLayoutView() {
        activityAboutBinding = ActivityAboutBinding.inflate(getLayoutInflater());
        return activityAboutBinding.getRoot();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setCenterTitle(WordUtil.getString(R.string.about));
        setVersion();
        activityAboutBinding.ivLogo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A long press sends code 13 only while connected; otherwise the user gets a
                // not-connected toast.
                if (JToBlueTools.isConnectOk()) {
                    JToBlueTools.setReceiveFile(13);
                } else {
                    ToastUtil.show(R.string.device_not_connected);
                }
                // Returning false leaves the long press unconsumed. Android then also delivers a
                // click on release, which reaches onClick and counts as one logo tap.
                return false;
            }
        });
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
     * AboutActivity_ViewBinding wires each listed id to this method, and the switch picks the
     * action by view id. Both web pages open WebViewActivity with the page address under the key
     * URL.
     */
    @OnClick({com.dordetec.smart.R.id.iv_logo, com.dordetec.smart.R.id.miv_privacyPolicy, com.dordetec.smart.R.id.miv_appVersion, com.dordetec.smart.R.id.miv_agreement,})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case com.dordetec.smart.R.id.miv_privacyPolicy: {
                Bundle bundle = new Bundle();
                bundle.putString("URL", WordUtil.getString(R.string.privacy_policy_url));
                readyGo(WebViewActivity.class, bundle);
            }
            break;
            case com.dordetec.smart.R.id.miv_appVersion:
                ((AboutPresenter) presenter).checkAppVersion();
                break;
            case com.dordetec.smart.R.id.miv_agreement: {
                Bundle bundle = new Bundle();
                bundle.putString("URL", WordUtil.getString(R.string.privacy_agreement_url));
                readyGo(WebViewActivity.class, bundle);
            }
            break;

            case com.dordetec.smart.R.id.iv_logo:
                // While the presenter's isRevLog is true, logo taps are ignored and not even
                // recorded.
                if (((AboutPresenter<?>) presenter).isRevLog) {
                    return;
                }

                // five taps within one second
                System.arraycopy(clickTimestamps, 1, clickTimestamps, 0, clickTimestamps.length - 1);
                // The shift drops the oldest time and puts the newest last. Example: taps at 1000,
                // 1200, 1400, 1600 and 1800 ms leave clickTimestamps[0]=1000, and near 1800 the
                // check 1000 >= 800 passes. If the first tap came at 700 instead, 700 >= 800
                // fails. The array is not cleared after firing, so a sixth quick tap can fire
                // again.
                clickTimestamps[clickTimestamps.length - 1] = SystemClock.uptimeMillis();
                if (clickTimestamps[0] >= (SystemClock.uptimeMillis() - 1000)) {
                    if (JToBlueTools.isConnectOk()) {
                        JToBlueTools.setReceiveFile(12);
                    } else {
                        ToastUtil.show(R.string.device_not_connected);
                    }
                }

                break;
            default:
                break;
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // The status is read again on every resume. When the SDK returns 5 the agreement row is
        // hidden; any other value shows it.
        if (BleSystemUtils.getSystemLanguageStatus() == 5) {
            activityAboutBinding.mivAgreement.setVisibility(View.GONE);
        } else {
            activityAboutBinding.mivAgreement.setVisibility(View.VISIBLE);
        }
    }


    private void dismissAppDialog(View button) {
        appDialog.dismiss();
    }

    @Override
    public void showAppDialog(String version) {
        // The dialog is built once and then reused, so its text keeps the version from the first
        // call. A later call with a different version reshows the old text.
        if (appDialog == null) {
            appDialog = DialogHelper.showInfoDialog(context, WordUtil.getString(R.string.prompt), WordUtil.getString(R.string.discovering_new_versions_app) + " V" + version);
            appDialog.setOnRightBtnListener(button -> dismissAppDialog(button));
        }
        appDialog.show();
    }

    @Override
    public int getLayoutId() {
        // Returns 0 because the content view comes from createLayoutView via view binding.
        return 0;
    }

    private void setVersion() {
        // The version is fixed text here rather than read from the installed package.
        activityAboutBinding.tvVersion.setText("V1.0.15.3\n(26202309271653)");
    }


}
