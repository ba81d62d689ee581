/*
 * Shows dial faces as square images sized from the screen width, each labelled with the dial
 * string plus its 1-based position. A shape of 0 loads the image as a circle, and any other value
 * loads it with rounded corners.
 */
package com.dordetec.smart.mvp.view.adapter;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dordetec.commonlib.utils.GlideUtils;
import com.dordetec.commonlib.utils.MeasureUtils;
import com.dordetec.commonlib.utils.SystemUtils;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.smart.R;
import com.dordetec.smart.bean.MyDialBean;
import com.dordetec.smart.mvp.view.adapter.base.CommonAdapter;
import com.ixmelia.jtofitsdk.utils.log.JToLog;

public class DevDialAdapter extends CommonAdapter<MyDialBean> {
    public int itemWidth;

    public DevDialAdapter() {
        super(R.layout.item_devdial);
        // Computed once at construction; for example, a screen 1080 px wide gives 1080 / 4 - 50 =
        // 220, which goes through px2dip here and back through dip2px when each image is sized.
        itemWidth = MeasureUtils.px2dip(SystemUtils.getScreenWidth() / 4 - 50);
    }

    @Override
    public void convert(BaseViewHolder helper, MyDialBean item) {
        MyDialBean myDialBean = (MyDialBean) item;
        JToLog.e("", "widthwidth=" + itemWidth);
        // getItemPosition is zero-based, so adding 1 labels the first dial with 1.
        helper.setText(R.id.tv_name, WordUtil.getString(com.dordetec.commonlib.R.string.dial) + (getItemPosition(item) + 1));
        // Using the same value for width and height keeps each image square.
        ConstraintLayout.LayoutParams imgParams = new ConstraintLayout.LayoutParams(
                MeasureUtils.dip2px(itemWidth),
                MeasureUtils.dip2px(itemWidth));
        helper.getView(R.id.iv_dial).setLayoutParams(imgParams);
        if (myDialBean.getShape() == 0) {
            GlideUtils.loadCircleImage(getContext(), myDialBean.getImgUrl(), ((ImageView) helper.getView(R.id.iv_dial)));
        } else {
            GlideUtils.loadRoundedImage(getContext(), myDialBean.getImgUrl(), ((ImageView) helper.getView(R.id.iv_dial)));
        }
    }

}
