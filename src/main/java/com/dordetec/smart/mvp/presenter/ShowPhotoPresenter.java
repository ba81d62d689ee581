/*
 * Obtains a ShowPhotoModel through a ViewModelProvider scoped to the view's activity, so the model
 * survives configuration changes and is shared with that activity, and forwards photo loading to
 * it with the view's context.
 */
package com.dordetec.smart.mvp.presenter;

import androidx.lifecycle.ViewModelProvider;

import com.dordetec.smart.JToApplication;
import com.dordetec.smart.mvp.model.ShowPhotoModel;
import com.dordetec.smart.mvp.model.interfaces.IBaseShowPhotoModel;
import com.dordetec.smart.mvp.presenter.base.BaseBlueTooth;
import com.dordetec.smart.mvp.view.interfaces.IShowPhotoView;

public class ShowPhotoPresenter<T extends IShowPhotoView> extends BaseBlueTooth<T> {
    public IBaseShowPhotoModel showPhotoModel;

    public ShowPhotoPresenter(T iView) {
        super(iView);
        showPhotoModel = new ViewModelProvider(viewRef.get().getSelfActivity(),
                new ViewModelProvider.AndroidViewModelFactory(JToApplication.getInstance())).get(ShowPhotoModel.class);
    }

    /**
     * 拿取照片显示
     */
    public void getPhotoData() {
        showPhotoModel.getPhotoData(viewRef.get().getSelfContext());
    }
}
