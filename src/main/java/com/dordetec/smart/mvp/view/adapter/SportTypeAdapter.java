/*
 * Shows each selectable sport type as its icon on a circle tinted with the type's color, together
 * with its name.
 */
package com.dordetec.smart.mvp.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dordetec.smart.R;
import com.dordetec.smart.bean.SportType;
import com.dordetec.smart.mvp.view.adapter.base.CommonAdapter;

public class SportTypeAdapter extends CommonAdapter {
    public SportTypeAdapter() {
        super(R.layout.item_sport_type);
    }

    /**
     * Items must be SportType instances; the icon, color and name are taken straight from the
     * item.
     */
    @Override
    public void convert(BaseViewHolder helper, Object item) {
        SportType sportType= (SportType) item;
        helper.setImageResource(R.id.iv_sport, sportType.getIcon());
        ((ImageView) helper.getView(R.id.iv_cicle_bg)).setColorFilter(sportType.getColor());
        helper.setText(R.id.iv_sportName,sportType.getName());
      }
}
