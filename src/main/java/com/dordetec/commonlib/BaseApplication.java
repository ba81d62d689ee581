/*
 * Abstract application base that installs MultiDex as soon as the base context is attached, then
 * in onCreate stores itself in the static instance so other code can reach it through getInstance.
 */
package com.dordetec.commonlib;

import android.content.Context;
import android.content.Intent;
import android.os.Messenger;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

public abstract class BaseApplication extends MultiDexApplication {

    public static BaseApplication instance = null;
    public Messenger devMessenger;

    public Intent intent;

    public BaseApplication() {
        super();
    }

    public static synchronized BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);

    }


    public Messenger getDevMessenger() {
        return devMessenger;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Until this line runs, getInstance returns null.
        instance = this;

    }


}
