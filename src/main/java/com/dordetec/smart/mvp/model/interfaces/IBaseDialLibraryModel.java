/*
 * Contract for listing DialLibraryBean entries by gender, optionally showing a loading indicator,
 * and for downloading a chosen entry as a File.
 */
package com.dordetec.smart.mvp.model.interfaces;

import android.content.Context;

import com.dordetec.smart.bean.DialLibraryBean;

import java.io.File;
import java.util.List;

public interface IBaseDialLibraryModel {
    void getDialLibList(Context context, boolean isShowLoading,int gender, OnLoadDataListener<List<DialLibraryBean>> callback);
    void downloadChoiceFile(Context context, DialLibraryBean bean, OnLoadDataListener<File> callback);
}
