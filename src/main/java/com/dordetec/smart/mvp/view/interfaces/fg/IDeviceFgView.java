/*
 * Callbacks a device fragment view implements so that callers can push the dial list or its
 * failure, refresh completion, connection state, the current dial icon and unbinding results into
 * it.
 */
package com.dordetec.smart.mvp.view.interfaces.fg;

import com.dordetec.smart.bean.MyDialBean;
import com.dordetec.smart.mvp.view.interfaces.base.IBaseFragmentView;

public interface IDeviceFgView extends IBaseFragmentView {

    void unBinding(int type);

    void loadMyDiaList(MyDialBean serverResponse);

    void finishRefresh();

    void loadMyDiaFailure();

    void setConnectChange(int state);

    void setCurrentDialImg(String dialIcon);

    /**
     * 刷新表盘
     */
    void setDialView();

    void fixView();
}
