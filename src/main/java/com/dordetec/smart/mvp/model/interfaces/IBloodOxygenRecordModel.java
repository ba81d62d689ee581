/*
 * Contract for loading blood oxygen records, with a watch-only refresh flag.
 */
package com.dordetec.smart.mvp.model.interfaces;

import android.content.Context;

public interface IBloodOxygenRecordModel {

    void loadBORecord(Context context, boolean isOnlyRefreshWatch);
}
