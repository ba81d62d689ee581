/*
 * Presenter for the background-running settings screen. Its single action opens the startup
 * manager through a permission helper that is created with the presenter.
 */
package com.dordetec.smart.mvp.presenter;

import com.dordetec.commonlib.utils.BackGroundPermissionApplyHelper.BackGroundPermissionApplyHelper;
import com.dordetec.smart.JToApplication;
import com.dordetec.smart.mvp.presenter.base.BaseBlueTooth;
import com.dordetec.smart.mvp.view.interfaces.IBackgroundRunningView;

public class BackgroundRunningPresenter<T extends IBackgroundRunningView> extends BaseBlueTooth<T> {


    public BackGroundPermissionApplyHelper mBackGroundPermissionApplyHelper;

    public BackgroundRunningPresenter(T view) {
        super(view);

        mBackGroundPermissionApplyHelper = new BackGroundPermissionApplyHelper();
    }

    /** 前往开机自启动管理界面*/
    public void gotoStartupManager() {
        // The application instance is passed as the context instead of the view's activity.
        mBackGroundPermissionApplyHelper.gotoLauncherSelf(JToApplication.getInstance());
    }

}
