/*
 * Contract for loading the GPS points of one mixed sport record.
 */
package com.dordetec.smart.mvp.model.interfaces;

import com.dordetec.smart.room.table.DevMixSportTB;

public interface IBaseGpsSportDetailModel {
    void loadMixSportGpsPoints(DevMixSportTB devMS);
}
