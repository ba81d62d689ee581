/*
 * Contract for loading heart rate records, with a watch-only refresh flag.
 */
package com.dordetec.smart.mvp.model.interfaces;

import android.content.Context;

public interface IBaseHeartRateRecordModel {

    void loadHeartRateRecord(Context context, boolean isOnlyRefreshWatch);
}
