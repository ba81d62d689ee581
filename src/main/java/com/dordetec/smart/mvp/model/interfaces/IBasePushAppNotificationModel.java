/*
 * Contract for loading installed apps, each one a HashMap, through a listener.
 */
package com.dordetec.smart.mvp.model.interfaces;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

public interface IBasePushAppNotificationModel {
    void loadInstalledAppList(Context context, OnLoadDataListener<List<HashMap>> callback);
}
