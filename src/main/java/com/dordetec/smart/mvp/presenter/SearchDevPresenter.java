/*
 * Watches the device messages while searching and closes the search screen once a connection
 * status arrives with arg1 equal to 2. Before closing, it ends the pairing timeout on the view and
 * stops its loading indicator. Every status is logged; other values leave the screen open.
 */
package com.dordetec.smart.mvp.presenter;

import android.os.Message;

import com.dordetec.commonlib.utils.ActivityManager;
import com.dordetec.commonlib.utils.FitLoader;
import com.dordetec.smart.mvp.presenter.base.BaseBlueTooth;
import com.dordetec.smart.mvp.view.activity.SearchDevListActivity;
import com.dordetec.smart.mvp.view.interfaces.ISearchDevView;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

public class SearchDevPresenter<T extends ISearchDevView> extends BaseBlueTooth<T> {


    private final String TAG = "SearchDevPresenter";

    public SearchDevPresenter(T view) {
        super(view);
    }

    @Override
    public void OnDataReceived(Message msg) {
        super.OnDataReceived(msg);
        switch (msg.what) {
            case 137136271: //蓝牙连接状态
                JToLog.i(TAG, "收到蓝牙连接状态：" + msg.arg1 + " 关闭搜索页面");
                // The view steps run first, while the activity still exists, and only then is the
                // search activity finished.
                if (msg.arg1 == 2) {
                    if (null != viewRef) {
                        viewRef.get().endPairTimeOut();
                        FitLoader.stopLoading(viewRef.get().getSelfContext());
                    }
                    ActivityManager.getAppManager().finishActivity(SearchDevListActivity.class);
                }
                break;
        }
    }
}
