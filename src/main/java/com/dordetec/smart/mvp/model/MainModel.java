/*
 * Main-screen model on BaseModel; skipLogin fulfils IBaseMainModel, but its body is empty, so
 * calling it changes nothing and returns at once.
 */
package com.dordetec.smart.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dordetec.smart.mvp.model.base.BaseModel;
import com.dordetec.smart.mvp.model.interfaces.IBaseMainModel;

public class MainModel extends BaseModel implements IBaseMainModel {
    private final String TAG = "MainModel";
    public MainModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void skipLogin() {
    }
}
