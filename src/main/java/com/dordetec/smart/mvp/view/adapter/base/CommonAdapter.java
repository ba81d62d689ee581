/*
 * Base RecyclerView adapter over BaseQuickAdapter with one item layout and BaseViewHolder, adding
 * a last-index helper and a public slot for an item click callback typed to the item class.
 */
package com.dordetec.smart.mvp.view.adapter.base;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dordetec.smart.interfaces.OnAdapterItemClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public CommonAdapter(int layoutResId) {
        // Starts with an empty ArrayList rather than no list.
        this(layoutResId, new ArrayList<>());
    }

    public CommonAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    public int getItemViewType(int position) {
       return super.getItemViewType(position);
    }

    /**
     * Returns the index of the last item, or 0 when the list is null or empty, so 0 is also the
     * answer for a one-item list.
     */
    public int getLastPosition(){
        if(getData() != null && getData().size() > 0)
            return getData().size() -1;
        return 0;
    }
    public void setOnMyItemClickListener(OnAdapterItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public OnAdapterItemClickListener<T> onItemClickListener;
}
