/*
 * Persists an in-progress sport session so it can be resumed. A static SPUtils flag marks that a
 * session is cached. showRestoreSportDialog() asks the user, clearing the flag and the cached data
 * on cancel or calling GoSportActivity.restoreMyActivity() on confirm. cacheData() serializes the
 * presenter's sport type, record, pace and step lists, point list and duration under fixed keys,
 * and restoreData() reads those keys back into the presenter's model. The key names in
 * cacheData(), deleteData() and restoreData() must stay in step.
 */
package com.dordetec.smart.utils.gpssporthelp;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.dialog.CustomDialog;
import com.dordetec.commonlib.utils.SPUtils;
import com.dordetec.gpsmapsport.loc.PointData;
import com.dordetec.smart.bean.SportType;
import com.dordetec.smart.mvp.presenter.GoSportPresenter;
import com.dordetec.smart.mvp.view.activity.GoSportActivity;
import com.dordetec.smart.room.table.DevMixSportTB;

import java.io.Serializable;
import java.util.ArrayList;

public class GpsSportRestoreManager {

    public GoSportPresenter goSportPresenter;

    public MutableLiveData<SportType> sportType=new MutableLiveData<SportType>();

    public static void restore(boolean has) {
        SPUtils.putBoolean("HASE_SPORT", has);
    }

    public static boolean hasResore() {
        return SPUtils.getBoolean("HASE_SPORT", false);
    }

    public static void showRestoreSportDialog(Context context) {
        // Returns at once unless the flag was set, so the dialog appears only when a session was
        // cached.
        if (hasResore() == false) {
            return;
        }
        //弹出是否恢复的对话框
        CustomDialog customDialog = new CustomDialog(context);
        customDialog.setText(context.getResources().getString(R.string.prompt),
                context.getResources().getString(R.string.gps_sport_restore_sport_dialog),
                context.getResources().getString(com.dordetec.fit.watch.R.string.cancel),
                context.getResources().getString(com.dordetec.fit.watch.R.string.sure));
        // Not cancelable, so the user must pick one of the two buttons.
        customDialog.setCancelable(false);
        customDialog.setOnLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
                // No presenter is needed here because restore() is static and deleteData() touches
                // only SPUtils keys.
                GpsSportRestoreManager gpsSportRestoreManager = new GpsSportRestoreManager(null);
                //清理缓存吧
                gpsSportRestoreManager.restore(false);
                gpsSportRestoreManager.deleteData();

            }
        });
        customDialog.setOnRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialog.dismiss();
                GoSportActivity.restoreMyActivity(context);
            }
        });
        customDialog.show();
    }

    public void cache(String key, Serializable serializable) {
        // Null values are skipped, so an earlier entry under that key stays in place rather than
        // being cleared.
        if (serializable != null) {
            SPUtils.saveObject(key, serializable);
        }
    }

    /**
     * 缓存运动相关的数据
     */
    public void cacheData() {
        // One try covers every write: an exception stops the remaining writes but keeps those
        // already made, and duration is written last.
        try {
            cache("GPS_SPORT_TYPE", (goSportPresenter.getGoSportModel().sportType.getValue()));
            cache("SPORT_DEVMIXSPORT", (goSportPresenter.getGoSportModel().devMixSportMutableLiveData.getValue()));

            cache("SPORT_PACEINFOS", (goSportPresenter.getPaceInfos()));
            cache("SPORT_STEPINFOS", (goSportPresenter.getStepInfos()));
            cache("SPORT_POINTLIST", (goSportPresenter.getGoSportModel().pointList.getValue()));
            // Duration is stored in milliseconds from the shown seconds, e.g. getS() of 90 becomes
            // 90000.
            cache("SPORT_DURATION", (new Integer(goSportPresenter.getGoSportModel().showTime.getValue().getS() * 1000)));

        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    public void deleteData() {
        SPUtils.delete("GPS_SPORT_TYPE");
        SPUtils.delete("SPORT_DEVMIXSPORT");
        SPUtils.delete("SPORT_PACEINFOS");
        SPUtils.delete("SPORT_STEPINFOS");
        SPUtils.delete("SPORT_POINTLIST");
        SPUtils.delete("SPORT_DURATION");
    }

    public GpsSportRestoreManager(GoSportPresenter goSportPresenter) {
        this.goSportPresenter = goSportPresenter;
    }

    public Object getData(String key){
        return SPUtils.readObject(key);
    }


    /**
     * 从缓存中恢复运动相关的数据
     */
    public void restoreData() {
        // Each key is applied only when present, leaving model values untouched for missing
        // entries; setValue must run on the main thread, unlike postValue.
        Object sportTypeObj = SPUtils.readObject("GPS_SPORT_TYPE");
        if (sportTypeObj != null)
            goSportPresenter.getGoSportModel().sportType.setValue((SportType)sportTypeObj);
        Object devMixSportTBObj =  SPUtils.readObject("SPORT_DEVMIXSPORT");
        if (devMixSportTBObj != null)
            goSportPresenter.getGoSportModel().devMixSportMutableLiveData.setValue((DevMixSportTB)devMixSportTBObj);

        Object paceInfosObj = SPUtils.readObject("SPORT_PACEINFOS");
        if (paceInfosObj != null)
            goSportPresenter.setPaceInfos((ArrayList)paceInfosObj);

        Object stepInfosObj = SPUtils.readObject("SPORT_STEPINFOS");
        if (stepInfosObj != null)
            goSportPresenter.setStepInfos((ArrayList) stepInfosObj);


        Object pointListObj = SPUtils.readObject("SPORT_POINTLIST");

        if (pointListObj != null)
            goSportPresenter.getGoSportModel().pointList.setValue((ArrayList<PointData>)pointListObj);

        Object duration = SPUtils.readObject("SPORT_DURATION");
        // Cast back to Integer, matching the Integer that cacheData() writes.
        if (duration != null)
            goSportPresenter.duration = (Integer) duration;

    }

}
