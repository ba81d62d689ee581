/*
 * Shows heart-rate records, each row with the HeartDataTb heart number and its start time
 * formatted by DateUtils.areaDateTimeFormat.
 */
package com.dordetec.smart.mvp.view.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dordetec.commonlib.utils.DateUtils;
import com.dordetec.smart.R;
import com.dordetec.smart.mvp.view.adapter.base.CommonAdapter;
import com.dordetec.smart.room.table.HeartDataTb;

/**
 * 心率
 */
public class HeartRecordAdapter extends CommonAdapter {

    public HeartRecordAdapter() {
        super(R.layout.item_heart_record);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        HeartDataTb heartDataTb = (HeartDataTb) item;
        // Appending an empty string makes the number a String, so setText shows it as text instead
        // of treating it as a string resource id.
        helper.setText(R.id.tv_value, heartDataTb.getHeartNumber()+"");
        helper.setText(R.id.tv_dateTime, DateUtils.areaDateTimeFormat(heartDataTb.getStartTime()));

    }
}
