/*
 * Shows photo thumbnails stretched to fill the image view and loaded with rounded corners through
 * GlideUtils.
 */
package com.dordetec.smart.mvp.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dordetec.commonlib.utils.GlideUtils;
import com.dordetec.smart.R;
import com.dordetec.smart.bean.ImageViewInfo;
import com.dordetec.smart.mvp.view.adapter.base.CommonAdapter;
import com.xuexiang.xui.widget.imageview.IconImageView;

public class ShowPhotoAdapter extends CommonAdapter {
    public ShowPhotoAdapter() {
        super(R.layout.item_showphoto);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        ImageViewInfo imageViewInfo= (ImageViewInfo) item;
        ((IconImageView)helper.getView(R.id.iv)).setScaleType(ImageView.ScaleType.FIT_XY);
        ((IconImageView)helper.getView(R.id.iv)).setIsShowIcon(imageViewInfo.getVideoUrl()!=null);
        GlideUtils.loadRoundedImage(getContext(),imageViewInfo.getUrl(),(ImageView) helper.getView(R.id.iv));
        // The image URL is stored as the view's tag once loading has started.
        helper.getView(R.id.iv).setTag(imageViewInfo.getUrl());
    }
}
