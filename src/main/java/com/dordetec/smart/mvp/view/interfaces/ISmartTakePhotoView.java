/*
 * Smart photo view contract: one call shows an image by file path, another reports whether taking
 * a photo succeeded.
 */
package com.dordetec.smart.mvp.view.interfaces;

import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;

/** @Description： 智能拍照 IView接口 */
public interface ISmartTakePhotoView extends IBaseView {

    void showImage(String path);

    void doTakePhoto(boolean success);
}
