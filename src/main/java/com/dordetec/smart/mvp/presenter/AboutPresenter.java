/*
 * Presenter for the about screen. It asks the about model, obtained as an activity-scoped
 * ViewModel, whether a newer app version exists and tells the view the answer. It also watches
 * Bluetooth messages to track a transfer flagged by isRevLog. A command message with main command
 * 1 and sub-command 4 sets the flag and shows a loading indicator. A later file message with
 * sub-command 2 hides the indicator, shows a result toast and clears the flag.
 */
package com.dordetec.smart.mvp.presenter;

import android.os.Bundle;
import android.os.Message;

import androidx.lifecycle.ViewModelProvider;

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.utils.FitLoader;
import com.dordetec.commonlib.utils.ToastUtil;
import com.dordetec.smart.JToApplication;
import com.dordetec.smart.bean.AppInfoBean;
import com.dordetec.smart.mvp.model.AboutModel;
import com.dordetec.smart.mvp.model.interfaces.IBaseAboutModel;
import com.dordetec.smart.mvp.model.interfaces.OnLoadDataListener;
import com.dordetec.smart.mvp.presenter.base.BaseBlueTooth;
import com.dordetec.smart.mvp.view.interfaces.IAboutView;
import com.dordetec.smart.network.config.BaseEntity;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_FILE;

public class AboutPresenter<T extends IAboutView> extends BaseBlueTooth<T> {

    /**
     * This ViewModel is scoped to the view's activity, so it survives configuration changes and is
     * shared with anything else in that activity that requests it.
     */
    private IBaseAboutModel aboutModel;

    /**
     * True from the start message until a sub-command 2 file result arrives, whether that result
     * succeeds or fails.
     */
    public boolean isRevLog;

    public AboutPresenter(T view) {
        super(view);
        aboutModel = new ViewModelProvider(viewRef.get().getSelfActivity(), new ViewModelProvider.AndroidViewModelFactory(JToApplication.getInstance())).get(AboutModel.class);
    }


    //数据监听回调
    @Override
    public void OnDataReceived(Message msg) {
        super.OnDataReceived(msg);
        switch (msg.what) {
            case 1153615370:
                int maincmd = msg.arg1;
                int subcmd = msg.arg2;
                // Only main command 1 with sub-command 4 starts the wait; any other pair falls
                // through to the break.
                if (maincmd == 1) {
                    if (subcmd == 4) {
                        isRevLog = true;
                        FitLoader.showLoading(viewRef.get().getSelfContext(),true);
                    }
                }
                break;

            case 464800751://返回 命令 + 数据
                Bundle bundleTwo = msg.getData();
                // The payload is read from the bundle under the "data" key, and a missing payload
                // skips the case.
                JTo_DATA_TYPE_FILE file = (JTo_DATA_TYPE_FILE) bundleTwo.getSerializable("data");
                if (file != null) {
                    if (file.getSubCMD() == 2) {
                        // A result of 0 counts as success. Any other value takes the failure
                        // branch, whose toast still shows when viewRef is null.
                        if(file.getResult()==0){
                            if(viewRef!=null){
                                FitLoader.stopLoading(viewRef.get().getSelfContext());
                                ToastUtil.show("完成");
                            }
                        }else{
                            if(viewRef!=null){
                                FitLoader.stopLoading(viewRef.get().getSelfContext());
                            }
                            ToastUtil.show("失败");
                        }
                        isRevLog = false;
                    }
                }
                break;
        }
    }


    /**
     * check App Version
     */
    public void checkAppVersion() {
        aboutModel.checkAppVersion(viewRef.get().getSelfContext(),new OnLoadDataListener<AppInfoBean>() {
            @Override
            public void onSuccess(AppInfoBean appInfoBean) {
                // A null bean and a false flag both lead to the latest-version toast; only a true
                // flag opens the dialog with the new version string.
                if (appInfoBean != null && appInfoBean.isFlag()) {
                    if (viewRef != null)
                        viewRef.get().showAppDialog(appInfoBean.getVersion());
                } else {
                    ToastUtil.show(R.string.is_latest_version);
                }
            }

            // Network failures and server code errors are ignored, so the user sees nothing in
            // those cases.
            @Override
            public void onFailure() {

            }

            @Override
            public void onCodeError(BaseEntity<AppInfoBean> baseEntity) {

            }
        });
    }



}
