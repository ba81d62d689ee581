/*
 * Contract for checking the OTA version, which yields a WatchOtaBean, and for downloading the OTA
 * file from a base URL as a File.
 */
package com.dordetec.smart.mvp.model.interfaces;

import android.content.Context;

import com.dordetec.smart.bean.WatchOtaBean;

import java.io.File;

public interface IBaseFirmwareUpgradeModel {

    void downloadOtaFile(Context context, String baseUrl, OnLoadDataListener<File> callback);

    void checkOTAVersion(Context context,boolean isShowLoading, OnLoadDataListener<WatchOtaBean> callback);
}
