/*
 * Holds the heart-rate warning settings and the values offered for their limits, and reacts to the
 * device's reply to a set request. The constructor loads the settings object saved under
 * "HEARWARNING", or a new one, and builds both limit lists. When the matching result message
 * reports success, the object is published to the shared LiveData and saved under the same key the
 * constructor reads. The warning screen is then closed.
 */
package com.dordetec.smart.mvp.presenter;

import android.os.Message;

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.utils.ActivityManager;
import com.dordetec.commonlib.utils.SPUtils;
import com.dordetec.commonlib.utils.ToastUtil;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.smart.depository.MyLiveData;
import com.dordetec.smart.mvp.presenter.base.BaseBlueTooth;
import com.dordetec.smart.mvp.view.activity.HeartRateWarningActivity;
import com.dordetec.smart.mvp.view.interfaces.IHeartRateWarningView;
import com.ixmelia.jtofitsdk.entity.bleData.JTo_DATA_TYPE_SETHRWARNING;

import java.util.ArrayList;
import java.util.List;

public class HeartRateWarningPresenter<T extends IHeartRateWarningView> extends BaseBlueTooth<T> {

    public List<String> upperLimitList;

    public List<String> lowerLimitList;

    /**
     * Loaded from the "HEARWARNING" key. Whatever this public field holds when the success reply
     * arrives is what gets published and saved.
     */
    public JTo_DATA_TYPE_SETHRWARNING setHrWarning;

    public HeartRateWarningPresenter(T mvpView) {
        super(mvpView);
        setHrWarning = (JTo_DATA_TYPE_SETHRWARNING) SPUtils.readObject("HEARWARNING");
        if (null == setHrWarning) {
            setHrWarning = new JTo_DATA_TYPE_SETHRWARNING();
        }
        initList();
    }


    @Override
    public void OnDataReceived(Message msg) {
        super.OnDataReceived(msg);
        // Only this message code is handled here. An arg1 of 1 counts as success; any other value
        // shows the failure toast and keeps the screen open.
        if (msg.what == 243526285) {
            if (msg.arg1 == 1) {
                ToastUtil.show(WordUtil.getString(R.string.successfully_set));
                MyLiveData.getInstance().hearWarningLivedata.setValue(setHrWarning);
                SPUtils.saveObject("HEARWARNING",setHrWarning);
                ActivityManager.getAppManager().finishActivity(HeartRateWarningActivity.class);
            } else {
                ToastUtil.show(WordUtil.getString(R.string.setting_failed));
            }
        }
    }

    /**
     * Both limits are built as strings. The upper list runs 100, 105, … 195, which is 20 values
     * rising by 5. The lower list runs 70, 65, … 25, which is 10 values falling by 5.
     */
    public void initList() {
        upperLimitList = new ArrayList<>();
        int upper = 100;
        for (int i = 0; i < 20; i++) {
            upperLimitList.add(upper + "");
            upper += 5;
        }
        lowerLimitList = new ArrayList<>();
        int lower = 70;
        for (int i = 0; i < 10; i++) {
            lowerLimitList.add(lower + "");
            lower -= 5;
        }
    }

}
