/*
 * Represents one home list entry with four values: a view type reported through getItemType, a
 * data type, a sort position and a visibility flag. Sorting a list of these uses compareTo, which
 * orders by the sort field alone.
 */
package com.dordetec.smart.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class HomeItemBean implements Serializable, MultiItemEntity, Comparable<HomeItemBean> {


    /**
     * Candidate values for the view and data types. The constructor accepts any int, so nothing
     * ties a bean to these constants.
     */
    public static final int ITEM_STEP = 1;
    public static final int ITEM_SLEEP = 2;
    public static final int ITEM_HEART = 3;
    public static final int ITEM_FOUR = 4;
    public static final int ITEM_BP = 5;
    public static final int ITEM_BO = 6;

    public static final int ITEM_GPS = 7;

    /**
     * Has no setter and only the four-argument constructor assigns it. A bean built with the empty
     * constructor therefore reports view type 0.
     */
    private int itemViewType;

    private int itemDataType;
    private int sort;
    private boolean isShow;

    public int getItemDataType() {
        return itemDataType;
    }

    public void setItemDataType(int itemDataType) {
        this.itemDataType = itemDataType;
    }

    public HomeItemBean() {
    }

    public HomeItemBean(int itemViewType, int itemDataType, int sort, boolean isShow) {
        this.itemViewType = itemViewType;
        this.itemDataType = itemDataType;
        this.sort = sort;
        this.isShow = isShow;
    }

    @Override
    public int getItemType() {
        return itemViewType;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }


    /**
     * Orders ascending by sort. An entry with sort 2 compared to one with sort 5 yields -3, so it
     * comes first; equal sort values compare as 0.
     */
    @Override
    public int compareTo(HomeItemBean bean) {
        return sort - bean.getSort();
    }
}
