/*
 * Contract for loading mixed sport records, either by overall count or with a watch-only refresh
 * flag.
 */
package com.dordetec.smart.mvp.model.interfaces;

import android.content.Context;

public interface IBaseGpsSportRecordModel {

    void loadMixSportByAllCount(Context context);

    void loadSportRecord(Context context, boolean isOnlyRefreshWatch);
}
