/*
 * Displays a single image whose URL arrives in the launch extras under "IMAGEURL", loading it
 * through GlideUtils into iv_photo. Its layout is given by resource id and its views are bound by
 * ButterKnife rather than a view binding, and createLayoutView returns null.
 */
package com.dordetec.smart.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.dordetec.commonlib.utils.GlideUtils;
import com.dordetec.smart.R;
import com.dordetec.smart.mvp.presenter.ImagePreviewPresenter;
import com.dordetec.smart.mvp.presenter.base.BasePresenter;
import com.dordetec.smart.mvp.view.activity.base.MultipleActivity;
import com.dordetec.smart.mvp.view.interfaces.ImagePreviewView;

public class ImagePreviewActivity extends MultipleActivity implements ImagePreviewView {


    @BindView(R.id.ll_myTitle)
    public LinearLayout llTitle;
    @BindView(R.id.iv_photo)
    public ImageView iv_photo;


    private String imageUrl;



    @Override
    public int getLayoutId() {
        return R.layout.activity_imagepreview;
    }

    @Override
    public View createTitleBarView() {
        // llTitle is filled by the ButterKnife binding, so this returns null if called before
        // binding.
        return llTitle;
    }

    @Override
    public View createLayoutView() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return new ImagePreviewPresenter<>(this);
    }

    @Override
    public void handleExtras(@NonNull Bundle bundle){
        // Bundle.getString returns null when the key is missing, and that null reaches the image
        // load in initViews.
        imageUrl=bundle.getString("IMAGEURL");
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Reads imageUrl, so this relies on handleExtras having run before this method.
        GlideUtils.loadImage(context, imageUrl, iv_photo);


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
