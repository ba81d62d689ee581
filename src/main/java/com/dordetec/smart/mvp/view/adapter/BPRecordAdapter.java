/*
 * Shows blood pressure records, each row with the two pressure values and the record's start time
 * formatted by DateUtils.areaDateTimeFormat.
 */
package com.dordetec.smart.mvp.view.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dordetec.commonlib.utils.DateUtils;
import com.dordetec.smart.R;
import com.dordetec.smart.mvp.view.adapter.base.CommonAdapter;
import com.dordetec.smart.room.table.BloodPressureTb;

public class BPRecordAdapter extends CommonAdapter {

    public BPRecordAdapter() {
        super(R.layout.item_bprecord);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        BloodPressureTb bpStageBean = (BloodPressureTb) item;
        // The diastolic value comes first and the systolic second, joined by a slash.
        helper.setText(R.id.tv_value, bpStageBean.getDiastolicPressure() + "/" + bpStageBean.getSystolicPressure());
        helper.setText(R.id.tv_dateTime, DateUtils.areaDateTimeFormat(bpStageBean.getStartTime()));
    }
}
