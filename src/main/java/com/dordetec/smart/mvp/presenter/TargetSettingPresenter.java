/*
 * Manages daily goals. uSerTarget is restored from SPUtils under "USERTARGET" or created empty,
 * and sendTarget writes it to the device. A success reply persists it, copies step, calorie and
 * distance into CEBlueSharedPreference and publishes it through MyLiveData. The same handler
 * stores the device's function flags under "FLAGFUNC" and publishes them, while initList builds
 * the picker value lists once in the constructor.
 */
package com.dordetec.smart.mvp.presenter;

import android.os.Message;

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.utils.SPUtils;
import com.dordetec.commonlib.utils.ToastUtil;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.smart.bluetooth.JToBlueTools;
import com.dordetec.smart.depository.MyLiveData;
import com.dordetec.smart.mvp.presenter.base.BaseBlueTooth;
import com.dordetec.smart.mvp.view.interfaces.ITargetSettingView;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_FLAGFUNC;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETTARGET;

import java.util.ArrayList;
import java.util.List;

public class TargetSettingPresenter<T extends ITargetSettingView> extends BaseBlueTooth<T> {
    /**
     * Set by a flags reply or by getJToDataTypeFlagFunc; null until one of them finds data.
     */
    public JTo_DATA_TYPE_FLAGFUNC jToDataTypeFlagFunc;
    public List<String> calorieList;
    public List<String> stepList;
    public List<String> distanceList;
    public List<String> standList;

    public JTo_DATA_TYPE_SETTARGET uSerTarget;

    public TargetSettingPresenter(T iView) {
        super(iView);
        // 从本地读取数据 没有数据重新new
        uSerTarget = (JTo_DATA_TYPE_SETTARGET)SPUtils.readObject("USERTARGET");
        if (uSerTarget == null) {
            uSerTarget = new JTo_DATA_TYPE_SETTARGET();
        }
        initList();
    }

    @Override
    public void OnDataReceived(Message msg) {
        super.OnDataReceived(msg);
        switch (msg.what) {
            case 1871363397://目标
                // Any arg1 other than 1 is ignored without a failure toast, and nothing is saved.
                if (msg.arg1 == 1) {
                    ToastUtil.show(WordUtil.getString(R.string.successfully_set));
                    SPUtils.saveObject("USERTARGET", uSerTarget);
                    //更新协议数据
                    CEBlueSharedPreference.getInstance().setTargetStep(uSerTarget.getStep());
                    CEBlueSharedPreference.getInstance().setTargetCalorie(uSerTarget.getCalorie());
                    CEBlueSharedPreference.getInstance().setTargetDistance(uSerTarget.getDistance());
                    //LiveData实时
                    MyLiveData.getInstance().setTargetLiveData.setValue(uSerTarget);
                }
                break;
            case -605428413://查当前设备支持的功能

                jToDataTypeFlagFunc = (JTo_DATA_TYPE_FLAGFUNC)msg.getData().getSerializable("data");
                // A reply without a data payload sets the field to null and leaves the saved copy
                // and the LiveData value unchanged.
                if (jToDataTypeFlagFunc != null) {
                    SPUtils.saveObject("FLAGFUNC", jToDataTypeFlagFunc);
                    //LiveData实时
                    MyLiveData.getInstance().flagFuncLiveData.setValue(jToDataTypeFlagFunc);
                }
                break;
        }
    }

    /**
     * 获取用户设备信息
     */
    public JTo_DATA_TYPE_FLAGFUNC getJToDataTypeFlagFunc() {
        // Reads the key "FLAGFUNC", the key the flags are saved under. Returns null
        // when nothing is stored under it.
        jToDataTypeFlagFunc = (JTo_DATA_TYPE_FLAGFUNC)SPUtils.
                readObject("FLAGFUNC");
        return jToDataTypeFlagFunc;
    }

    public void initList() {
        calorieList = new ArrayList<>();
        // Gives 96 values, from 50 to 4800 in steps of 50.
        for (int i = 1, calorie = 50; i <= 96; i++, calorie += 50) {
            calorieList.add(calorie + "");
        }
        stepList = new ArrayList<>();
        // The bound is i < 50, giving 49 values from 2000 to 50000 in steps of 1000.
        for (int i = 1, step = 2000; i < 50; i++, step += 1000) {
            stepList.add(step + "");
        }

        distanceList = new ArrayList<>();
        // Gives 10 values, from 500 to 5000 in steps of 500.
        for (int i = 1, distance = 500; i <= 10; i++, distance += 500) {
            distanceList.add(distance + "");
        }

        standList = new ArrayList<>();
        // Gives 10 values, from 10 to 55 in steps of 5.
        for (int i = 1, stand = 10; i <= 10; i++, stand += 5) {
            standList.add(stand + "");
        }
    }

    public void sendTarget() {
        // Sends whatever uSerTarget holds now; it is persisted only once the success reply
        // arrives.
        JToBlueTools.sendTarget(uSerTarget);
    }
}
