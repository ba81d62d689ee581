/*
 * Fragment version of the Bluetooth presenter. Construction attaches the fragment view and
 * registers with the application's Bluetooth listeners. detachView clears the view reference and
 * unregisters. OnDataReceived is an empty hook for subclasses.
 */
package com.dordetec.smart.mvp.presenter.base;

import android.os.Message;

import com.dordetec.commonlib.utils.PageSign;
import com.dordetec.smart.JToApplication;
import com.dordetec.smart.bluetooth.JToBlueHandler;
import com.dordetec.smart.mvp.view.interfaces.base.IBaseFragmentView;

public class BaseFmBlueTooth<T  extends IBaseFragmentView> extends BaseFmPresenter<T>  implements JToBlueHandler.ReceiveBlueDataListener {

    /**
     * 动态标记
     */
    public PageSign pageSign = new PageSign();


    public BaseFmBlueTooth(T view) {
        super(view);
        // The listener stays registered until detachView runs.
        JToApplication.getInstance().addBlueListen(this);
    }


    @Override
    public void detachView() {
        super.detachView();
        JToApplication.getInstance().removeBlueListen(this);
    }

    /**
     * 查看view是否为空
     */
    public boolean isBaseView(){
        // Both the field and its referent are checked, because detachView sets viewRef to null.
        // Returns true only when a view is attached and has not been collected.
        if (viewRef == null){
            return false;
        }
        return viewRef.get() != null;

    }


    public void setAction(int action){
        pageSign.setAction(action);
    }

    @Override
    public void OnDataReceived(Message msg) {

    }
}
