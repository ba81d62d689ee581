/*
 * Binds text color swatches for clock dial editing: a non-zero color tints the item's original
 * image, a zero color shows the custom color icon instead, and a background marks the chosen
 * swatch.
 */
package com.dordetec.smart.mvp.view.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dordetec.commonlib.bean.ClockDialTextColorBean;
import com.dordetec.smart.R;
import com.dordetec.smart.mvp.view.adapter.base.CommonAdapter;

/**
 * <pre>
 *     desc   : 修改时钟文字颜色.
 * </pre>
 */

public class ModifyClockDialTextColorAdapter extends CommonAdapter {

public ModifyClockDialTextColorAdapter() {
    super(R.layout.item_modify_clock_dial_textcolor);
}

@Override
public void convert(BaseViewHolder helper, Object item) {
    ClockDialTextColorBean clockDialTextColorBean= (ClockDialTextColorBean) item;
    ImageView iv = helper.getView(R.id.iv);
    // The layout's first drawable is saved in the view's tag on first bind, so a recycled view
    // that was switched to the custom icon can get its original image back.
    if (iv.getTag(R.id.iv) == null) {
        iv.setTag(R.id.iv, new Drawable[]{iv.getDrawable()});
    }
    if(clockDialTextColorBean.getColor()!=0){
        iv.setImageDrawable(((Drawable[]) iv.getTag(R.id.iv))[0]);
        iv.setColorFilter(clockDialTextColorBean.getColor());
    }else {
        iv.clearColorFilter();
        helper.setImageResource(R.id.iv, com.dordetec.commonlib.R.mipmap.icon_customer_color);
    }
    helper.setVisible(R.id.view_choice_bg,clockDialTextColorBean.isChoice());
}
}
