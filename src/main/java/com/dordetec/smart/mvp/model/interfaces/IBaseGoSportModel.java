/*
 * Contract for a GPS sport session model. It holds step and pace point lists and takes a restore
 * manager and a state listener from outside. It offers pause, restart, end, cache and restore
 * calls, and it reports the shown time, whether the distance is enough, and whether the user set
 * the pause flag.
 */
package com.dordetec.smart.mvp.model.interfaces;

import com.dordetec.smart.room.table.GpsStepInfoPointTb;
import com.dordetec.smart.utils.gpssporthelp.GpsSportRestoreManager;
import com.dordetec.smart.utils.gpssporthelp.IGSState;

import java.util.ArrayList;

public interface IBaseGoSportModel {
    int getShowTime();

    ArrayList<GpsStepInfoPointTb> getStepInfos();

    void setStepInfos(ArrayList<GpsStepInfoPointTb> stepInfos);

    ArrayList<GpsStepInfoPointTb> getPaceInfos();

    void setPaceInfos(ArrayList<GpsStepInfoPointTb> paceInfos);

    void setGpsSportRestoreManager(GpsSportRestoreManager mGpsSportRestoreManager);

    void setIGSState(IGSState igsState);

    void end();

    void pause();

    void cacheData();

    void restart();

    void restoreData();

    boolean isDistanceEnough();

    void setIsUserPause(boolean isUserPause);

    boolean getIsUserPause();
}
