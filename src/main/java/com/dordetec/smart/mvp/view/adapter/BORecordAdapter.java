/*
 * Shows blood oxygen records, one row per BloodOxygenTb with its value as text and its start time
 * formatted by DateUtils.areaDateTimeFormat.
 */
package com.dordetec.smart.mvp.view.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dordetec.commonlib.utils.DateUtils;
import com.dordetec.smart.R;
import com.dordetec.smart.mvp.view.adapter.base.CommonAdapter;
import com.dordetec.smart.room.table.BloodOxygenTb;

public class BORecordAdapter extends CommonAdapter {

    public BORecordAdapter() {
        super(R.layout.item_borecord);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        BloodOxygenTb bloodOxygenTb= (BloodOxygenTb) item;
        // Appending an empty string turns the value into a String, so the text overload of setText
        // is used rather than the one taking a resource id.
        helper.setText(R.id.tv_value,bloodOxygenTb.getBoValue()+"");
        helper.setText(R.id.tv_dateTime, DateUtils.areaDateTimeFormat(bloodOxygenTb.getStartTime()));
    }
}
