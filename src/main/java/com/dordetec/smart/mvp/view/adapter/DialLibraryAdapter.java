/*
 * Lists library dials, labelling each with the dial string plus its 1-based position. Each image
 * loads as a circle or with rounded corners depending on dialShape.
 */
package com.dordetec.smart.mvp.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dordetec.commonlib.utils.GlideUtils;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.smart.R;
import com.dordetec.smart.bean.DialLibraryBean;
import com.dordetec.smart.mvp.view.adapter.base.CommonAdapter;

public class DialLibraryAdapter extends CommonAdapter {
    //0.圆形 1.方形
    private  int dialShape;

    public DialLibraryAdapter() {
        super(R.layout.item_dial_library);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        DialLibraryBean dialLibraryBean = (DialLibraryBean) item;
        helper.setText(R.id.tv_position, WordUtil.getString(com.dordetec.commonlib.R.string.dial) + (getItemPosition(item)+1));
        // dialShape starts at 0, so images are circular until setDialShape is called with another
        // value.
        if (dialShape == 0){
            GlideUtils.loadCircleImage(getContext(),dialLibraryBean.getImgUrl(),(ImageView) helper.getView(R.id.iv_face));
        }else{
            GlideUtils.loadRoundedImage(getContext(),dialLibraryBean.getImgUrl(),(ImageView) helper.getView(R.id.iv_face));
        }
    }

    public int getDialShape() {
        return dialShape;
    }

    /**
     * Only rows bound after this call use the new shape; rows already on screen change only when
     * the adapter binds them again.
     */
    public void setDialShape(int dialShape) {
        this.dialShape = dialShape;
    }
}
