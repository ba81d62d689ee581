/*
 * Lists recorded sport sessions. For each DevMixSportTB, convert resolves the sport type through
 * getCurrentSportType to set the name, icon and tinted circle. It then marks records from source 0
 * with a watch icon and formats start time, duration, distance, pace and calories through the
 * common utils.
 */
package com.dordetec.smart.mvp.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dordetec.commonlib.utils.DateUtils;
import com.dordetec.commonlib.utils.SpannableStringHelper;
import com.dordetec.commonlib.utils.StringUtils;
import com.dordetec.commonlib.utils.UnitUtil;
import com.dordetec.smart.R;
import com.dordetec.smart.bean.SportType;
import com.dordetec.smart.mvp.view.adapter.base.CommonAdapter;
import com.dordetec.smart.room.table.DevMixSportTB;
import com.dordetec.smart.utils.AppUtils;
import com.xuexiang.xui.utils.ResUtils;

import java.util.List;

/**
 * <pre>
 *     desc   : 运动记录
 * </pre>
 */

public class SportRecordAdapter extends CommonAdapter<DevMixSportTB> {
    public List<SportType> sportTypesFromMobile;
    public List<SportType> sportTypeFromDev;
    public SportRecordAdapter() {
        super(R.layout.item_sport_record);
        // Both fields get the same list from getSportTypeAppList, so lookups for source 0 and
        // source 1 search the same entries.
        sportTypeFromDev=sportTypesFromMobile = AppUtils.getSportTypeAppList();
    }

    @Override
    public void convert(BaseViewHolder helper, DevMixSportTB item) {
        DevMixSportTB devSportTB = (DevMixSportTB) item;
        SportType currentSportType = getCurrentSportType(devSportTB.getSportType(), devSportTB.getDataSources());
        // When no type is resolved, the name, icon and tint are not set.
        if (currentSportType != null) {
            helper.setText(R.id.tv_sportName,currentSportType.getName());
            ((ImageView) helper.getView(R.id.iv_cicle_bg)).setColorFilter(currentSportType.getColor());
            helper.setImageResource(R.id.iv_sport, currentSportType.getIcon());
        }
        // Data source 0 shows the watch icon; any other source removes it from the layout.
        if (devSportTB.getDataSources() == 0) {
            helper.setGone(R.id.iv_watch,false);
        } else {
            helper.setGone(R.id.iv_watch,true);
        }
        helper.setText(R.id.tv_dateTime, DateUtils.areaDateTimeFormat(devSportTB.getStartTime()));
        String sportTimeString = DateUtils.getSleepFromTime(devSportTB.getDuration());
        helper.setText(R.id.tv_duration, sportTimeString);

        // Distance is converted and labelled through UnitUtil, with the unit drawn at the same
        // size and in black.
        helper.setText(R.id.tv_distance, new  SpannableStringHelper.Builder().content(""+ UnitUtil.getDistance(devSportTB.getDistance())).unit(UnitUtil.getDistanceUnit()).unitRelateSize(1.0F).unitColor(com.dordetec.fit.watch.R.color.black).create());
        // Speeds of 0.001 or less show a fixed zero pace. Otherwise the speed is scaled by 3.6,
        // the factor from metres per second to km/h, before it is turned into pace, e.g. 2.5
        // becomes 9.0.
        if(devSportTB.getSpeed()>0.001){
            helper.setText(R.id.tv_pace, UnitUtil.km_h2Avgpace((float) (devSportTB.getSpeed() * 3.6)));
        }else {
            helper.setText(R.id.tv_pace, "00\'00\'\'");
        }
        helper.setText(R.id.tv_calories,new SpannableStringHelper.Builder().content(StringUtils.tranK2(devSportTB.getCalorie()))
                .unit(ResUtils.getResources().getString(com.dordetec.commonlib.R.string.kcal)).unitRelateSize(1.0F).unitColor(com.dordetec.fit.watch.R.color.black).create());

    }

    /**
     * Matches the record's type within the list for its source (0 device, 1 mobile) and falls back
     * to that list's first entry when nothing matches; other sources or an empty list give null,
     * which convert checks.
     */
    public SportType getCurrentSportType(int sportType, int dataSources) {
        if (dataSources == 0 && sportTypeFromDev.size() > 0) {
            for (SportType sportType1 : sportTypeFromDev) {
                if (sportType == sportType1.getType()) {
                    return sportType1;
                }
            }
            return sportTypeFromDev.get(0);
        } else if (dataSources == 1 && sportTypesFromMobile.size() > 0) {
            for (SportType sportType1 : sportTypesFromMobile) {
                if (sportType == sportType1.getType()) {
                    return sportType1;
                }
            }
            return sportTypesFromMobile.get(0);
        }
        return null;
    }
}
