/*
 * Loads, edits and saves the user's profile. The constructor gets the profile model scoped to the
 * view's activity and starts from the profile cached in preferences, which is null if none was
 * saved. getUserInfo replaces the held profile from the model and refreshes the view. saveUserInfo
 * sends the held profile to the model and, on success, to the device, then caches it and closes
 * the screen. Every failure callback is empty, so a failed load or save leaves the cache and the
 * screen as they were.
 */
package com.dordetec.smart.mvp.presenter;

import androidx.lifecycle.ViewModelProvider;

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.utils.ActivityManager;
import com.dordetec.commonlib.utils.SPUtils;
import com.dordetec.commonlib.utils.ToastUtil;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.smart.JToApplication;
import com.dordetec.smart.bean.UserInfoBean;
import com.dordetec.smart.bluetooth.JToBlueTools;
import com.dordetec.smart.mvp.model.PersonalInformationModel;
import com.dordetec.smart.mvp.model.interfaces.IBasePersonalInformationModel;
import com.dordetec.smart.mvp.model.interfaces.OnLoadDataListener;
import com.dordetec.smart.mvp.presenter.base.BaseBlueTooth;
import com.dordetec.smart.mvp.view.activity.PersonalInformationActivity;
import com.dordetec.smart.mvp.view.interfaces.IPersonalInformationView;
import com.dordetec.smart.network.config.BaseEntity;

public class PersonalInformationPresenter<T extends IPersonalInformationView> extends BaseBlueTooth<T> {
    public UserInfoBean uSerInfo;
    private IBasePersonalInformationModel personalInformationModel;

    public PersonalInformationPresenter(T view) {
        super(view);
        personalInformationModel = new ViewModelProvider(viewRef.get().getSelfActivity(),
                new ViewModelProvider.AndroidViewModelFactory(JToApplication.getInstance())).get(PersonalInformationModel.class);
        uSerInfo = (UserInfoBean) SPUtils.readObject("userInfo");
    }

    public String[] getSexList() {
        // Label order fixes the index: 0 for woman, 1 for man.
        return new String[]{WordUtil.getString(R.string.woman), WordUtil.getString(R.string.man)};
    }

    public void getUserInfo() {
        personalInformationModel.getUserInfo(viewRef.get().getSelfContext(), new OnLoadDataListener<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                // The profile is stored in the field and cached before initData is called on the
                // view.
                uSerInfo = userInfoBean;
                SPUtils.saveObject("userInfo", userInfoBean);
                if (null != viewRef) viewRef.get().initData();
            }

            @Override
            public void onFailure() {

            }

            @Override
            public void onCodeError(BaseEntity<UserInfoBean> entity) {

            }
        });
    }

    public void saveUserInfo() {
        personalInformationModel.modifyUserInfo(viewRef.get().getSelfContext(), uSerInfo, new OnLoadDataListener<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                // The held uSerInfo, not the returned bean, goes to the device and the cache, so
                // the values kept are the ones the view edited.
                JToBlueTools.sendPersonInfo(uSerInfo);
                SPUtils.saveObject("userInfo", uSerInfo);
                ToastUtil.show(R.string.successfully_set);
                ActivityManager.getAppManager().finishActivity(PersonalInformationActivity.class);
            }

            @Override
            public void onFailure() {

            }

            @Override
            public void onCodeError(BaseEntity<UserInfoBean> entity) {

            }
        });
    }


}
