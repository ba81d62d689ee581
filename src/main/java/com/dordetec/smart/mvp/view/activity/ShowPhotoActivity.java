/*
 * Shows images in a `RecyclerView` and opens `ImagePreviewActivity` for a tapped image, passing
 * its URL under the "IMAGEURL" key. The list is filled from `imageViewLiveData` on the presenter's
 * `ShowPhotoModel`, which this activity observes. Loading starts through `getPhotoData`.
 * `initRecyclerView` must run before the click listener and the observer are set, because it
 * creates `showPhotoAdapter`.
 */
package com.dordetec.smart.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dordetec.commonlib.utils.WordUtil;
import com.dordetec.smart.R;
import com.dordetec.smart.bean.ImageViewInfo;
import com.dordetec.smart.mvp.model.ShowPhotoModel;
import com.dordetec.smart.mvp.presenter.ShowPhotoPresenter;
import com.dordetec.smart.mvp.presenter.base.BasePresenter;
import com.dordetec.smart.mvp.view.activity.base.MultipleActivity;
import com.dordetec.smart.mvp.view.adapter.ShowPhotoAdapter;
import com.dordetec.smart.mvp.view.interfaces.IShowPhotoView;

import java.util.List;

//图片预览
public class ShowPhotoActivity extends MultipleActivity implements IShowPhotoView {
    @BindView(R.id.ll_myTitle)
    public LinearLayout llTitle;                          //标题栏
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    private ShowPhotoAdapter showPhotoAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_showphoto;
    }

    @Override
    public BasePresenter createPresenter() {
        return new ShowPhotoPresenter(this);
    }

    @Override
    public View createTitleBarView() {
        return llTitle;
    }

    @Override
    public View createLayoutView() {
        return null;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setCenterTitle(WordUtil.getString(com.dordetec.commonlib.R.string.photo_pic));
        initRecyclerView();
        ((ShowPhotoPresenter) presenter).getPhotoData();
        showPhotoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped item is cast to `ImageViewInfo`, which holds because the adapter is
                // filled only from the `List<ImageViewInfo>` observed below.
                bundle.putString("IMAGEURL", ((ImageViewInfo)showPhotoAdapter.getItem(position)).getUrl());
                readyGo(ImagePreviewActivity.class,bundle);
            }
        });
        ((ShowPhotoModel) ((ShowPhotoPresenter) presenter).showPhotoModel).imageViewLiveData.observe(this, new Observer<List<ImageViewInfo>>() {
            @Override
            public void onChanged(List<ImageViewInfo> list) {
                // Replaces the adapter's whole list each time the LiveData changes.
                showPhotoAdapter.setList(list);
            }
        });

    }

    private void initRecyclerView() {
        showPhotoAdapter = new ShowPhotoAdapter();
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(showPhotoAdapter);
    }

    @Override
    public AppCompatActivity getSelfActivity() {
        return activity;
    }

    @Override
    public Context getSelfContext() {
        return context;
    }

}
