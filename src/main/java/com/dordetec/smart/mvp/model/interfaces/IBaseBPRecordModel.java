/*
 * Contract with one record-loading call that takes a context and a watch-only refresh flag.
 */
package com.dordetec.smart.mvp.model.interfaces;

import android.content.Context;

public interface IBaseBPRecordModel {

    void loadSportRecord(Context context, boolean isOnlyRefreshWatch);
}
