/*
 * Collects the first-run user profile, registers it with the server and sends it to the watch. The
 * constructor fetches the model as an activity-scoped ViewModel. It then either fills in defaults
 * or, if a saved profile exists, runs the save path at once, which moves on to the main screen.
 * commitUserInfo sends the profile through the model, and every outcome except a success with a
 * null body ends in saveUserInfo.
 */
package com.dordetec.smart.mvp.presenter;

import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.utils.ActivityManager;
import com.dordetec.commonlib.utils.SPUtils;
import com.dordetec.commonlib.utils.SystemUtils;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.smart.JToApplication;
import com.dordetec.smart.bean.UserInfoBean;
import com.dordetec.smart.bluetooth.JToBlueTools;
import com.dordetec.smart.mvp.model.InitialUserInformationModel;
import com.dordetec.smart.mvp.model.interfaces.IBaseInitialUserInformationModel;
import com.dordetec.smart.mvp.model.interfaces.OnLoadDataListener;
import com.dordetec.smart.mvp.presenter.base.BaseBlueTooth;
import com.dordetec.smart.mvp.view.activity.InitialUserInformationActivity;
import com.dordetec.smart.mvp.view.activity.MainActivity;
import com.dordetec.smart.mvp.view.interfaces.IInitialUserInformationView;
import com.dordetec.smart.network.config.BaseEntity;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;

public class InitialUserInformationPresenter<T extends IInitialUserInformationView> extends BaseBlueTooth<T> {

    private IBaseInitialUserInformationModel initialUserInformationModel;
    /**
     * Public so the view can read and edit it. It starts as the saved profile or the defaults set
     * below.
     */
    public UserInfoBean uSerInfo;

    /**
     * 设备的唯一ID
     */
    private String uniqueId;

    public InitialUserInformationPresenter(T mvpView) {
        super(mvpView);
        initialUserInformationModel = new ViewModelProvider(
                SelfPageHolder.get().getSelfActivity(),
                new ViewModelProvider.AndroidViewModelFactory(JToApplication.getInstance()))
                .get(InitialUserInformationModel.class);
        uSerInfo = (UserInfoBean) SPUtils.readObject("userInfo");
        uniqueId = SystemUtils.getOnlyId();
        // No saved profile means the form has to be filled, so defaults are used. A saved profile
        // skips the form by going straight through saveUserInfo.
        if (null == uSerInfo) {
            uSerInfo = new UserInfoBean();
            uSerInfo.setUserType(0);
            uSerInfo.setBirthYear(2000);
            uSerInfo.setSex(1);
            uSerInfo.setHeight(175);
            uSerInfo.setWeight(70);
            uSerInfo.setStepSize(90);
        } else {
            saveUserInfo(uSerInfo);
        }
        // The device ID replaces the stored one only when it is non-empty.
        if (!TextUtils.isEmpty(uniqueId)) {
            uSerInfo.setUniqueId(uniqueId);
        }
    }

    /**
     * Index 0 is woman and index 1 is man.
     */
    public String[] getSexList() {
        return new String[]{WordUtil.getString(R.string.woman),
                WordUtil.getString(R.string.man)};
    }

    /**
     * 提交到服务器
     */
    public void commitUserInfo(UserInfoBean userInfo) {
        initialUserInformationModel.register(SelfPageHolder.get().getSelfContext(), userInfo, new OnLoadDataListener<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean bean) {
                // A successful call with no body saves nothing and leaves the screen open.
                if (bean != null) {
                    saveUserInfo(bean);
                }
            }

            // On failure, and on a code error below, the profile that was submitted is saved
            // instead of a server copy.
            @Override
            public void onFailure() {
                saveUserInfo(userInfo);
            }

            @Override
            public void onCodeError(BaseEntity<UserInfoBean> result) {
                saveUserInfo(userInfo);
            }
        });
    }

    /**
     * The profile, user id and token are stored, and the SDK gets the user id, before navigation.
     * Sending the profile to the watch comes last, after this screen is finished.
     */
    private void saveUserInfo(UserInfoBean bean) {
        SPUtils.saveObject("userInfo", bean);
        SPUtils.putString("userId", bean.getUserId());
        SPUtils.putString("token", bean.getToken());
        CEBlueSharedPreference.getInstance().setUserId(bean.getUserId());
        readyGo(MainActivity.class);
        ActivityManager.getAppManager().finishActivity(InitialUserInformationActivity.class);
        JToBlueTools.sendPersonInfo(bean);
    }
}
