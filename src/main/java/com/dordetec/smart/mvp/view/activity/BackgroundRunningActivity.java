/*
 * Screen listing ways to keep the app running in the background. One row asks
 * BackgroundRunningPresenter to open the startup manager. Each of the six other rows opens
 * WebViewActivity with a help page address, read from a string resource and passed under the key
 * URL. On each resume the presenter's BackGroundPermissionApplyHelper reports the phone type, and
 * when its launcher content is -1 the startup manager row is hidden. Clicks reach onClick through
 * ButterKnife's @OnClick binding, and views come from view binding.
 */
package com.dordetec.smart.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.OnClick;

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.utils.BackGroundPermissionApplyHelper.phonetype.IphoneType;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.smart.databinding.ActivityBackgroundRunningBinding;
import com.dordetec.smart.mvp.presenter.BackgroundRunningPresenter;
import com.dordetec.smart.mvp.presenter.base.BasePresenter;
import com.dordetec.smart.mvp.view.activity.base.MultipleActivity;
import com.dordetec.smart.mvp.view.interfaces.IBackgroundRunningView;

public class BackgroundRunningActivity extends MultipleActivity implements IBackgroundRunningView {

    private ActivityBackgroundRunningBinding backgroundRunningBinding;
    /**
     * Refreshed from the presenter's helper on every onResume and read only there.
     */
    private IphoneType iphoneType;

    @Override
    public BasePresenter createPresenter() {
        return new BackgroundRunningPresenter<>(this);
    }

    @Override
    public View createTitleBarView() {
        return backgroundRunningBinding.includeTitle.llMyTitle;
    }

    @Override
    public View createLayoutView() {
        backgroundRunningBinding = ActivityBackgroundRunningBinding.inflate(getLayoutInflater());
        return backgroundRunningBinding.getRoot();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setCenterTitle(WordUtil.getString(R.string.background_operation));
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
     * The switch handles all seven ids. The WebViewActivity cases differ only in which string
     * resource supplies the URL.
     */
    @OnClick({com.dordetec.smart.R.id.miv_startupManager, com.dordetec.smart.R.id.miv_sumsung, com.dordetec.smart.R.id.miv_huawei,
            com.dordetec.smart.R.id.miv_xiaomi, com.dordetec.smart.R.id.miv_other, com.dordetec.smart.R.id.miv_oppo, com.dordetec.smart.R.id.miv_vivo})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // This row goes through the presenter, which holds the helper that reports the phone
            // type.
            case com.dordetec.smart.R.id.miv_startupManager:
                ((BackgroundRunningPresenter<?>) presenter).gotoStartupManager();
                break;
            // Each page case builds its Bundle inside its own braces, so the local name bundle can
            // be declared again in every case.
            case com.dordetec.smart.R.id.miv_sumsung: {
                Bundle bundle = new Bundle();
                bundle.putString("URL", WordUtil.getString(R.string.sumsung_url));
                readyGo(WebViewActivity.class, bundle);
            }
            break;

            case com.dordetec.smart.R.id.miv_huawei: {
                Bundle bundle = new Bundle();
                bundle.putString("URL", WordUtil.getString(R.string.huawei_url));
                readyGo(WebViewActivity.class, bundle);
            }
            break;

            case com.dordetec.smart.R.id.miv_oppo: {
                Bundle bundle = new Bundle();
                bundle.putString("URL", WordUtil.getString(R.string.oppo_url));
                readyGo(WebViewActivity.class, bundle);
            }
            break;
            case com.dordetec.smart.R.id.miv_other: {
                Bundle bundle = new Bundle();
                bundle.putString("URL", WordUtil.getString(R.string.other_url));
                readyGo(WebViewActivity.class, bundle);
            }
            break;
            case com.dordetec.smart.R.id.miv_vivo: {
                Bundle bundle = new Bundle();
                bundle.putString("URL", WordUtil.getString(R.string.vivo_url));
                readyGo(WebViewActivity.class, bundle);
            }
            break;
            case com.dordetec.smart.R.id.miv_xiaomi: {
                Bundle bundle = new Bundle();
                bundle.putString("URL", WordUtil.getString(R.string.xiaomi_url));
                readyGo(WebViewActivity.class, bundle);
            }
            break;
            default:
                break;
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume rather than once, so the check runs each time the screen returns to
        // the front.
        iphoneType = ((BackgroundRunningPresenter<?>) presenter).mBackGroundPermissionApplyHelper.getIphoneType();
        // A value of -1 hides the row. Nothing here sets it back to VISIBLE, so once hidden it
        // stays hidden for the life of this activity.
        if (iphoneType.getLauncherContent() == -1) {
            backgroundRunningBinding.mivStartupManager.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        // Returns 0 because the content view is supplied by createLayoutView through view binding.
        return 0;
    }
}
