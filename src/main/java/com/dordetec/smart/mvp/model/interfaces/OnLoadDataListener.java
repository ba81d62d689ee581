/*
 * Callback through which models report a result: data on success, a plain failure, or a server
 * error entity.
 */
package com.dordetec.smart.mvp.model.interfaces;

import com.dordetec.smart.network.config.BaseEntity;

public interface OnLoadDataListener<T> {

    void onSuccess(T t);

    void onFailure();

    void onCodeError(BaseEntity<T> baseEntity);
}
