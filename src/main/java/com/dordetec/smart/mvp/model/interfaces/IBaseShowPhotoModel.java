/*
 * Contract with one call that loads photo data for a context.
 */
package com.dordetec.smart.mvp.model.interfaces;

import android.content.Context;

public interface IBaseShowPhotoModel {
    void getPhotoData(Context context);


}
