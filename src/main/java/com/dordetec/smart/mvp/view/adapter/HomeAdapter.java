/*
 * Binds the home screen's summary cards, one per health category, inside a multi-type list. The
 * constructor maps each item type to its card layout and loads the two sport type lists. convert
 * reads the row's type, fetches the newest record from the matching manager of DataManagerFactory,
 * and pushes it into that card's custom views. Goals such as step, calorie and distance targets
 * come from CEBlueSharedPreference. When a manager returns no record, the card is filled with
 * zeros or dashes and stamped with the current time, so a recycled card does not keep an earlier
 * card's values.
 */
package com.dordetec.smart.mvp.view.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dordetec.commonlib.utils.DateUtils;
import com.dordetec.commonlib.utils.SpannableStringHelper;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.commonlib.widget.SportView;
import com.dordetec.smart.R;
import com.dordetec.smart.bean.HomeItemBean;
import com.dordetec.smart.bean.SportType;
import com.dordetec.smart.room.manager.DataManagerFactory;
import com.dordetec.smart.room.table.BloodOxygenTb;
import com.dordetec.smart.room.table.BloodPressureTb;
import com.dordetec.smart.room.table.DevMixSportTB;
import com.dordetec.smart.room.table.DevStepDayTb;
import com.dordetec.smart.room.table.HeartDataTb;
import com.dordetec.smart.room.table.SleepDayDataTb;
import com.dordetec.smart.utils.AppUtils;
import com.dordetec.smart.widget.HomeItemBloodOxygenView;
import com.dordetec.smart.widget.HomeItemBloodPressureView;
import com.dordetec.smart.widget.HomeItemGPSView;
import com.dordetec.smart.widget.HomeItemHeartView;
import com.dordetec.smart.widget.HomeItemSleepView;
import com.dordetec.smart.widget.HomeItemStepView;
import com.ixmelia.jtofitsdk.BleContentProvider.CEBlueSharedPreference;

import java.util.List;

public class HomeAdapter extends BaseMultiItemQuickAdapter<HomeItemBean, BaseViewHolder> {
    /**
     * Sport types for records whose data source is 1, searched by getCurrentSportType; loaded once
     * in the constructor and public, so other code can replace it.
     */
    public List<SportType> sportTypesFromMobile;
    /**
     * Sport types for records whose data source is 0, searched the same way.
     */
    public List<SportType> sportTypeFromDev;

    /**
     * The list is taken unchecked; each item's type must be one of the values registered below, or
     * convert binds nothing for it.
     */
    public HomeAdapter(List data) {
        super(data);
        // 1 step, 2 sleep, 3 heart, 5 blood pressure, 6 blood oxygen, 7 GPS sport
        addItemType(1, R.layout.item_homeone);

        addItemType(2, R.layout.item_hometwo);

        addItemType(3, R.layout.item_homethree);

        addItemType(5, R.layout.item_homefive);

        addItemType(6, R.layout.item_homesix);

        addItemType(7, R.layout.item_homeseven);
        // Both lists must be non-null, because getCurrentSportType calls size() on them before
        // searching.
        sportTypesFromMobile = AppUtils.getSportTypeAppList();
        sportTypeFromDev = AppUtils.getSportTypeDevList();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HomeItemBean item) {

        // The view type comes from the item's position in the adapter rather than from the item
        // itself, so the branch taken matches the type the adapter reports for that row, which
        // also chose the holder's layout.
        int pos = getItemPosition((HomeItemBean) item);
        int viewType = getItemViewType(pos);

        // Type 4 and any other unregistered value fall through without binding anything.
        switch (viewType) {
            case 1:
                ((SportView) helper.getView(R.id.sv_calories)).setMaxProgress(CEBlueSharedPreference.getInstance().getTargetCalorie());
                ((SportView) helper.getView(R.id.sv_distance)).setMaxProgress(CEBlueSharedPreference.getInstance().getTargetDistance());
                ((SportView) helper.getView(R.id.sv_steps)).setMaxProgress(CEBlueSharedPreference.getInstance().getTargetStep());
                ((HomeItemStepView) helper.getView(R.id.homeItemStepView)).setTarget(CEBlueSharedPreference.getInstance().getTargetStep());
                // Today's step record is keyed by the current time passed through long2NoHMS; the
                // SportView maxima were set just above from the stored targets, so progress is
                // drawn against the user's goals.
                DevStepDayTb devDaySportTb = DataManagerFactory.getInstance().getDevStepDataManager()
                        .queryStepByDay(DateUtils.long2NoHMS(System.currentTimeMillis()));
                if (devDaySportTb != null) {
                    ((HomeItemStepView) helper.getView(R.id.homeItemStepView)).setStep(devDaySportTb.getWalkSteps());
                    ((SportView) helper.getView(R.id.sv_steps)).setProgress(devDaySportTb.getWalkSteps());
                    ((HomeItemStepView) helper.getView(R.id.homeItemStepView)).setCalorie(devDaySportTb.getCalories());
                    ((SportView) helper.getView(R.id.sv_calories)).setProgress(devDaySportTb.getCalories());
                    ((HomeItemStepView) helper.getView(R.id.homeItemStepView)).setDistance(devDaySportTb.getDistance());
                    ((SportView) helper.getView(R.id.sv_distance)).setProgress(devDaySportTb.getDistance());
                    ((HomeItemStepView) helper.getView(R.id.homeItemStepView)).setDateTime(devDaySportTb.getLongTime());
                } else {
                    ((HomeItemStepView) helper.getView(R.id.homeItemStepView)).setStep(0);
                    ((SportView) helper.getView(R.id.sv_steps)).setProgress(0);
                    ((HomeItemStepView) helper.getView(R.id.homeItemStepView)).setCalorie(0);
                    ((SportView) helper.getView(R.id.sv_calories)).setProgress(0);
                    ((HomeItemStepView) helper.getView(R.id.homeItemStepView)).setDistance(0);
                    ((SportView) helper.getView(R.id.sv_distance)).setProgress(0);
                    ((HomeItemStepView) helper.getView(R.id.homeItemStepView)).setDateTime(System.currentTimeMillis());

                }
                break;
            case 2:
                // The sleep item is looked up relative to now, and its sleep time is divided by
                // 1000 before display, e.g. a stored 27000000 becomes 27000.
                SleepDayDataTb sleepDayDataTb = DataManagerFactory.getInstance().getSleepDataManager().getTimeBeforeSleepDayItem(System.currentTimeMillis());
                // Without a record the view is given null sleep data, so HomeItemSleepView has to
                // accept null.
                if (sleepDayDataTb != null) {
                    ((HomeItemSleepView) helper.getView(R.id.sleepView)).setDateTime(sleepDayDataTb.getStartTime());
                    ((HomeItemSleepView) helper.getView(R.id.sleepView)).setSleepDuration(sleepDayDataTb.getSleepTime() / 1000);
                    ((HomeItemSleepView) helper.getView(R.id.sleepView)).setSleepData(sleepDayDataTb);
                } else {
                    ((HomeItemSleepView) helper.getView(R.id.sleepView)).setDateTime(System.currentTimeMillis());
                    ((HomeItemSleepView) helper.getView(R.id.sleepView)).setSleepDuration(0);
                    ((HomeItemSleepView) helper.getView(R.id.sleepView)).setSleepData(null);

                }
                break;
            case 3:
                ((HomeItemHeartView) helper.getView(R.id.heartView)).setEnable(false);
                HeartDataTb heartDataTb = DataManagerFactory.getInstance().getHeartDataManager().getLastHeartData();
                // A reading of 0 or below counts as no reading, e.g. a stored 0 shows "--" rather
                // than a zero bpm value.
                if (heartDataTb != null && heartDataTb.getHeartNumber() > 0) {
                    // The number and the bpm unit are combined into one spannable text, with the
                    // unit at half the number's relative size.
                    helper.setText(R.id.tv_heartValue, new SpannableStringHelper.Builder()
                            .content(heartDataTb.getHeartNumber() + "")
                            .unit(WordUtil.getString(com.dordetec.commonlib.R.string.heart_bpm))
                            .unitRelateSize(0.5F)
                            .create());
                    helper.setText(R.id.tv_dateTime, DateUtils.areaDateTimeFormat(heartDataTb.getStartTime()));
                    ((HomeItemHeartView) helper.getView(R.id.heartView)).setProgress(heartDataTb.getHeartNumber());
                } else {
                    helper.setText(R.id.tv_heartValue, new SpannableStringHelper.Builder()
                            .content("--")
                            .unit(WordUtil.getString(com.dordetec.commonlib.R.string.heart_bpm))
                            .unitRelateSize(0.5F)
                            .create());
                    // The fallback still shows a date, taken from the current time.
                    helper.setText(R.id.tv_dateTime, DateUtils.areaDateTimeFormat(System.currentTimeMillis()));
                    ((HomeItemHeartView) helper.getView(R.id.heartView)).setProgress(0);

                }

                // Statistics are printed when any of min, avg or max is positive, e.g. min 0, avg
                // 72, max 110 shows "0 bpm", "72 bpm", "110 bpm"; only all zeros, or no record,
                // fall back to dashes.
                HeartDataTb heartStatistics = DataManagerFactory.getInstance().getHeartDataManager().getStatisticsHeart();
                if (heartStatistics != null && (heartStatistics.getMinHeart() > 0 || heartStatistics.getAvgHeart() > 0 || heartStatistics.getMaxHeart() > 0)) {
                    helper.setText(R.id.tv_min, heartStatistics.getMinHeart() + " " + WordUtil.getString(com.dordetec.commonlib.R.string.heart_bpm));
                    helper.setText(R.id.tv_avg, heartStatistics.getAvgHeart() + " " + WordUtil.getString(com.dordetec.commonlib.R.string.heart_bpm));
                    helper.setText(R.id.tv_max, heartStatistics.getMaxHeart() + " " + WordUtil.getString(com.dordetec.commonlib.R.string.heart_bpm));
                } else {
                    helper.setText(R.id.tv_min, "-- " + WordUtil.getString(com.dordetec.commonlib.R.string.heart_bpm));
                    helper.setText(R.id.tv_avg, "-- " + WordUtil.getString(com.dordetec.commonlib.R.string.heart_bpm));
                    helper.setText(R.id.tv_max, "-- " + WordUtil.getString(com.dordetec.commonlib.R.string.heart_bpm));
                }
                break;
            case 5:
                // The newest blood pressure record; diastolic is passed before systolic to both
                // the value text and the range bar.
                BloodPressureTb bloodPressureTb = DataManagerFactory.getInstance().getBloodPressureManager().getLastBOData();
                if (bloodPressureTb != null) {
                    ((HomeItemBloodPressureView) helper.getView(R.id.homeItemBloodPressureView)).setDateTime(bloodPressureTb.getStartTime());
                    ((HomeItemBloodPressureView) helper.getView(R.id.homeItemBloodPressureView)).setBPValue(bloodPressureTb.getDiastolicPressure(),bloodPressureTb.getSystolicPressure());
                    ((HomeItemBloodPressureView) helper.getView(R.id.homeItemBloodPressureView)).setSb_range(bloodPressureTb.getDiastolicPressure(),bloodPressureTb.getSystolicPressure());
                } else {
                    ((HomeItemBloodPressureView) helper.getView(R.id.homeItemBloodPressureView)).setDateTime(System.currentTimeMillis());
                    ((HomeItemBloodPressureView) helper.getView(R.id.homeItemBloodPressureView)).setBPValue(0,0);
                    ((HomeItemBloodPressureView) helper.getView(R.id.homeItemBloodPressureView)).setSb_range(101,99);
                }
                break;
            case 6:
                // The newest blood oxygen record; the same value drives both the text and the
                // progress.
                BloodOxygenTb bloodOxygenTb = DataManagerFactory.getInstance().getBloodOxygenManager().getLastBOData();
                if (bloodOxygenTb != null) {
                    ((HomeItemBloodOxygenView) helper.getView(R.id.homeBOView)).setBOValue(bloodOxygenTb.getBoValue());
                    ((HomeItemBloodOxygenView) helper.getView(R.id.homeBOView)).setProgress(bloodOxygenTb.getBoValue());
                    ((HomeItemBloodOxygenView) helper.getView(R.id.homeBOView)).setDateTime(bloodOxygenTb.getStartTime());
                } else {
                    ((HomeItemBloodOxygenView) helper.getView(R.id.homeBOView)).setBOValue(0);
                    ((HomeItemBloodOxygenView) helper.getView(R.id.homeBOView)).setProgress(0);
                    ((HomeItemBloodOxygenView) helper.getView(R.id.homeBOView)).setDateTime(System.currentTimeMillis());
                }
                break;
            case 7:
                // The newest mixed sport record; the progress bar compares its distance with the
                // stored target distance, and the fallback still passes that target so the bar
                // keeps its scale.
                DevMixSportTB devMixSportTB = DataManagerFactory.getInstance().getGpsMixSportDataManager().getLastMixSportData();
                if (devMixSportTB != null) {
                    getCurrentSportType(devMixSportTB.getSportType(), devMixSportTB.getDataSources());
                    ((HomeItemGPSView) helper.getView(R.id.homeItemGpsView)).setCalorie(devMixSportTB.getCalorie());
                    ((HomeItemGPSView) helper.getView(R.id.homeItemGpsView)).setDateTime(devMixSportTB.getStartTime());
                    ((HomeItemGPSView) helper.getView(R.id.homeItemGpsView)).setDistance(devMixSportTB.getDistance());
                    ((HomeItemGPSView) helper.getView(R.id.homeItemGpsView)).setPacing(devMixSportTB.getSpeed());
                    ((HomeItemGPSView) helper.getView(R.id.homeItemGpsView)).setPb_gpsRun(devMixSportTB.getDistance(), CEBlueSharedPreference.getInstance().getTargetDistance());
                    ((HomeItemGPSView) helper.getView(R.id.homeItemGpsView)).setDuration(devMixSportTB.getDuration());
                } else {
                    ((HomeItemGPSView) helper.getView(R.id.homeItemGpsView)).setCalorie(0);
                    ((HomeItemGPSView) helper.getView(R.id.homeItemGpsView)).setDateTime(System.currentTimeMillis());
                    ((HomeItemGPSView) helper.getView(R.id.homeItemGpsView)).setDistance(0);
                    ((HomeItemGPSView) helper.getView(R.id.homeItemGpsView)).setPacing(0.0F);
                    ((HomeItemGPSView) helper.getView(R.id.homeItemGpsView)).setPb_gpsRun(0, CEBlueSharedPreference.getInstance().getTargetDistance());
                    ((HomeItemGPSView) helper.getView(R.id.homeItemGpsView)).setDuration(0);
                }
                break;
        }
    }

    /**
     * Resolves a record's sport type: data source 0 searches the device list and 1 the mobile
     * list, matching on getType. An unmatched type falls back to that list's first entry, e.g.
     * source 1 with a type absent from the mobile list returns its first element. Any other
     * source, or an empty list for the given source, returns null, so callers must check for null.
     */
    public SportType getCurrentSportType(int sportType, int dataSources) {
        if (dataSources == 0 && sportTypeFromDev.size() > 0) {
            for (SportType sportType1 : sportTypeFromDev) {
                if (sportType == sportType1.getType()) {
                    return sportType1;
                }
            }
            // Falling back to the first entry means a non-empty list for the source always yields
            // some type to display.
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
