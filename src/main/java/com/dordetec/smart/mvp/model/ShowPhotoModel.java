/*
 * Lists the files in the app's first external media directory as ImageViewInfo items and publishes
 * them through imageViewLiveData.
 */
package com.dordetec.smart.mvp.model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.dordetec.smart.bean.ImageViewInfo;
import com.dordetec.smart.mvp.model.base.BaseModel;
import com.dordetec.smart.mvp.model.interfaces.IBaseShowPhotoModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShowPhotoModel extends BaseModel implements IBaseShowPhotoModel {
    public MutableLiveData<List<ImageViewInfo>> imageViewLiveData = new MutableLiveData<>();
    /**
     * Rebuilt on each getPhotoData call from the files currently present.
     */
    private List<ImageViewInfo> list = new ArrayList<>();
    public ShowPhotoModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void getPhotoData(Context context) {
        // An entry of getExternalMediaDirs can be null when storage is unavailable, and listFiles
        // returns null for a missing or unreadable directory. In either case nothing is posted and
        // list keeps its earlier contents.
        File filesDir = context.getExternalMediaDirs()[0];
        //遍历应用的外部媒体文件夹
        if (filesDir != null && filesDir.listFiles() != null) {
            list = new ArrayList<>();
            for (File entry : filesDir.listFiles()) {
                ImageViewInfo imageViewInfo = new ImageViewInfo(entry.getPath());
                // Inserting at index 0 reverses the order listFiles returned; every entry is
                // included, directories too.
                list.add(0, imageViewInfo);
            }
            imageViewLiveData.postValue(list);
        }
    }
}
