/*
 * Opens the settings screens behind four entries: personal information, targets, about and
 * background running. Clicks reach onClick through the @OnClick annotation on these four ids, and
 * the targets entry is refused with a toast while no device is connected. The layout comes from
 * the view-binding object inflated in createView.
 */
package com.dordetec.smart.mvp.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.OnClick;

import com.dordetec.commonlib.utils.ToastUtil;
import com.dordetec.smart.R;
import com.dordetec.smart.bluetooth.JToBlueTools;
import com.dordetec.smart.databinding.FragmentMineBinding;
import com.dordetec.smart.mvp.presenter.base.BaseFmPresenter;
import com.dordetec.smart.mvp.presenter.fgPresenter.MineFgPresenter;
import com.dordetec.smart.mvp.view.activity.AboutActivity;
import com.dordetec.smart.mvp.view.activity.BackgroundRunningActivity;
import com.dordetec.smart.mvp.view.activity.PersonalInformationActivity;
import com.dordetec.smart.mvp.view.activity.TargetSettingActivity;
import com.dordetec.smart.mvp.view.fragment.base.MultipleFragment;
import com.dordetec.smart.mvp.view.interfaces.fg.IMineFgView;

public class MineFragment extends MultipleFragment implements IMineFgView {

    private FragmentMineBinding fragmentMineBinding;

    @Override
    public BaseFmPresenter createPresenter() {
        return new MineFgPresenter<IMineFgView>(this);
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
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Ids other than these four fall through to default and are ignored.
     */
    @OnClick({R.id.miv_infoSettings, R.id.miv_targetSettings, R.id.miv_about, R.id.miv_background})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.miv_targetSettings:
                // Target settings need a live device connection, so without one the user sees a
                // not-connected toast and no screen opens.
                if (!JToBlueTools.isConnectOk()){
                    ToastUtil.show(com.dordetec.commonlib.R.string.device_not_connected);
                    return;
                }
                if(view.getId() == R.id.miv_targetSettings){
                    openActivity(TargetSettingActivity.class);
                }

                break;
            case R.id.miv_infoSettings:
                openActivity(PersonalInformationActivity.class);
                break;
            case R.id.miv_about:
                openActivity(AboutActivity.class);
                break;
            case R.id.miv_background:
                openActivity(BackgroundRunningActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public View createView() {
        // Inflates without a parent; the returned root becomes the fragment's view.
        fragmentMineBinding = FragmentMineBinding.inflate(getLayoutInflater());
        return fragmentMineBinding.getRoot();
    }
}
