/*
 * Supplies zero-padded hour and minute labels that are built once and cached in public lists.
 */
package com.dordetec.smart.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.dordetec.smart.mvp.model.base.BaseModel;
import com.dordetec.smart.mvp.model.interfaces.IBaseConfigAlarmModel;

import java.util.ArrayList;
import java.util.List;

public class ConfigAlarmModel extends BaseModel implements IBaseConfigAlarmModel {

    public List<String> hourList = new ArrayList<>();
    public List<String> minuteList = new ArrayList<>();

    public ConfigAlarmModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public List<String> getHourData() {
        // The list is filled only while empty, so repeat calls return the same 24 entries, "00" to
        // "23", without duplicates. The field itself is returned, so edits made by the caller
        // persist.
        if (hourList == null || hourList.size() <= 0) {
            for (int i = 0; i < 24; i++) {
                hourList.add(String.format("%02d", i));
            }
        }
        return hourList;
    }

    @Override
    public List<String> getMinData() {
        // The same caching applies here for 60 entries, "00" through "59".
        if (minuteList == null || minuteList.size() <= 0) {
            for (int i = 0; i < 60; i++) {
                minuteList.add(String.format("%02d", i));
            }
        }
        return minuteList;
    }
}
