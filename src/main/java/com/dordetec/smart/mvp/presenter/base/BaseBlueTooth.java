/*
 * Activity presenter that adds itself to the application's Bluetooth listener list when
 * constructed and removes itself in detachView. Subclasses get Bluetooth messages through
 * OnDataReceived only while attached. A PageSign holds an action code that setAction writes.
 */
package com.dordetec.smart.mvp.presenter.base;

import android.os.Message;

import com.dordetec.commonlib.utils.PageSign;
import com.dordetec.smart.JToApplication;
import com.dordetec.smart.bluetooth.JToBlueHandler;
import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;

public class BaseBlueTooth<T  extends IBaseView> extends BasePresenter<T>  implements JToBlueHandler.ReceiveBlueDataListener {

    /**
     * 动态标记
     */
    public PageSign pageSign = new PageSign();


    public BaseBlueTooth(T view) {
        super(view);
        // This runs after super has attached the view. Until detachView is called, the application
        // keeps this presenter in its listener list.
        JToApplication.getInstance().addBlueListen(this);
    }


    @Override
    public void detachView() {
        super.detachView();
        JToApplication.getInstance().removeBlueListen(this);
    }

    public void setAction(int action){
        pageSign.setAction(action);
    }

    /**
     * Empty default hook; subclasses override it and call super first.
     */
    @Override
    public void OnDataReceived(Message msg) {

    }
}
