/*
 * Camera screen that takes photos from its own shutter button or when the presenter calls
 * doTakePhoto, and shows the latest capture as a rounded thumbnail. handleExtras reads the
 * ISPROTOCOL extra before initViews uses it. initViews sets up the camera and its listener and
 * raises the global Constants.photo_activity_is_opened flag. Unless the extra was set, it also
 * sends sendPhotoSwitch(0) over Bluetooth. Leaving through onBackPressed sends sendPhotoSwitch(1)
 * and clears the flag. Tapping the thumbnail opens ShowPhotoActivity.
 */
package com.dordetec.smart.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.hbzhou.open.flowcamera.listener.ClickListener;
import com.hbzhou.open.flowcamera.listener.FlowCameraListener;
import com.dordetec.commonlib.Constants;
import com.dordetec.commonlib.utils.GlideUtils;
import com.dordetec.smart.R;
import com.dordetec.smart.bluetooth.JToBlueTools;
import com.dordetec.smart.mvp.presenter.SmartTakePhotoPresenter;
import com.dordetec.smart.mvp.presenter.base.BasePresenter;
import com.dordetec.smart.mvp.view.activity.base.MultipleActivity;
import com.dordetec.smart.mvp.view.interfaces.ISmartTakePhotoView;
import com.dordetec.smart.widget.customcamera.CustomCameraView;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.WhiteBalance;

import java.io.File;

public class SmartTakePhotoActivity extends MultipleActivity implements ISmartTakePhotoView {

    @BindView(R.id.rl_root)
    public FrameLayout rlRoot;
    @BindView(R.id.customCamera)
    public CustomCameraView flowCamera;
    @BindView(R.id.iv_photo)
    public ImageView ivPhoto;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Bundle.getBoolean returns false when the extra is absent, so by default initViews sends the
     * switch message.
     */
    private boolean isProtocol;

    @Override
    public BasePresenter createPresenter() {
        return new SmartTakePhotoPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_smartakephoto;
    }

    @Override
    public void handleExtras(@NonNull Bundle extras) {
        isProtocol = extras.getBoolean("ISPROTOCOL");
    }

    @Override
    public View createTitleBarView() {
        return rlRoot;
    }

    @Override
    public View createLayoutView() {
        return null;
    }

    /**
     * Without a camera the screen closes through onBackPressed, which also sends
     * sendPhotoSwitch(1) and clears the open flag.
     */
    @Override
    public void doTakePhoto(boolean hasCamera) {
        if (hasCamera ){
            flowCamera.takePhoto();
        }else {
            onBackPressed();
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Ties the camera to this activity's lifecycle, so the preview follows the screen's start
        // and stop.
        flowCamera.setBindToLifecycle(this);
        flowCamera.setWhiteBalance(WhiteBalance.AUTO);
        flowCamera.setCaptureMode(257);
        flowCamera.setHdrEnable(Hdr.ON);
        flowCamera.setFlowCameraListener(new FlowCameraListener() {
            @Override
            public void recordSuccess(@NonNull File file) {

            }

            @Override
            public void captureSuccess(@NonNull File file) {
                try {
                    // Any exception while loading the thumbnail is printed and swallowed, so a
                    // failed preview image does not end the capture flow.
                    GlideUtils.loadRoundedImage(context, file.getAbsolutePath(),ivPhoto);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int videoCaptureError, @NonNull String message, @Nullable Throwable cause) {
            }
        });
        flowCamera.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {

            }
        });
        // Set here and cleared only in onBackPressed.
        Constants.photo_activity_is_opened = true;
        if (!isProtocol){
            JToBlueTools.sendPhotoSwitch(0);
        }
    }

    @Override
    public AppCompatActivity getSelfActivity() {
        return this.activity;
    }

    @Override
    public Context getSelfContext() {
        return this.context;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed runs first; the Bluetooth send and the flag reset sit inside try so
        // an exception from them is printed rather than thrown.
        try {
            JToBlueTools.sendPhotoSwitch(1);
            Constants.photo_activity_is_opened = false;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    @OnClick({R.id.base_left_imgBtn, R.id.btn_switch, R.id.btn_photo,R.id.iv_photo})
    public void onClick(View v){
        super.onClick(v);
        switch (v.getId()){
            case R.id.base_left_imgBtn:
                // The title bar's back button goes through onBackPressed, so the system back key
                // and this button send the same switch message.
                onBackPressed();
                break;
            case R.id.btn_switch:
                if (flowCamera != null){
                    flowCamera.toggleFacing();
                }
                break;
            case R.id.btn_photo:
                flowCamera.takePhoto();
                break;
            case R.id.iv_photo:
                // Opens the photo viewer with no extras.
                readyGo(ShowPhotoActivity.class);
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void showImage(String filePath) {
        GlideUtils.loadRoundedImage(context,filePath,ivPhoto);
    }

}
