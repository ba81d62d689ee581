/*
 * Connects SmartTakePhotoActivity's annotated view fields and its onClick handler to views in the
 * activity's layout. The constructor looks up each view by id, casts it, stores it in the field
 * and attaches a click listener that forwards to target.onClick. It keeps the clickable views so
 * that unbind can detach their listeners and null every reference. unbind may run only once.
 */
package com.dordetec.smart.mvp.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordetec.smart.R;
import com.dordetec.smart.widget.customcamera.CustomCameraView;

public class SmartTakePhotoActivity_ViewBinding implements Unbinder {
  private SmartTakePhotoActivity target;

  private View ivPhotoView;

  private View btnSwitchView;

  private View btnPhotoView;

  private View baseLeftImgBtnView;

  @UiThread
  public SmartTakePhotoActivity_ViewBinding(SmartTakePhotoActivity target) {
    // Searches the whole window decor view, so the content view must already be set when this is
    // built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartTakePhotoActivity_ViewBinding(final SmartTakePhotoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", FrameLayout.class);
    target.flowCamera = Utils.findRequiredViewAsType(source, R.id.customCamera, "field 'flowCamera'", CustomCameraView.class);
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onClick'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    // Clickable views are stored so unbind can remove their listeners later.
    ivPhotoView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before calling doClick; all four views
    // share the activity's single onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_switch, "method 'onClick'");
    btnSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_photo, "method 'onClick'");
    btnPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.base_left_imgBtn, "method 'onClick'");
    baseLeftImgBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartTakePhotoActivity target = this.target;
    // The first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners drops the references to the activity and its views.
    target.rlRoot = null;
    target.flowCamera = null;
    target.ivPhoto = null;

    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
    btnSwitchView.setOnClickListener(null);
    btnSwitchView = null;
    btnPhotoView.setOnClickListener(null);
    btnPhotoView = null;
    baseLeftImgBtnView.setOnClickListener(null);
    baseLeftImgBtnView = null;
  }
}
