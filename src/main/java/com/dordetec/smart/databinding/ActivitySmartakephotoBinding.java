/*
 * Gives typed access to the views of the activity_smartakephoto layout, whose root must be a
 * RelativeLayout. Both inflate overloads end in bind. bind looks up seven required children in a
 * fixed order and reaches the private constructor only when every lookup succeeds. The first
 * missing view ends the chain with a NullPointerException naming its id, so a partly filled
 * binding is never returned.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.smart.R;
import com.dordetec.smart.widget.customcamera.CustomCameraView;

public final class ActivitySmartakephotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton baseLeftImgBtn;

  @NonNull
  public final ImageView btnPhoto;

  @NonNull
  public final ImageView btnSwitch;

  @NonNull
  public final Button btnVideo;

  @NonNull
  public final CustomCameraView customCamera;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final FrameLayout rlRoot;

  /**
   * Only bind calls this, after all seven lookups have returned non-null, so no public field is
   * ever null.
   */
  private ActivitySmartakephotoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton baseLeftImgBtn, @NonNull ImageView btnPhoto,
      @NonNull ImageView btnSwitch, @NonNull Button btnVideo, @NonNull CustomCameraView customCamera,
      @NonNull ImageView ivPhoto, @NonNull FrameLayout rlRoot) {
    this.rootView = rootView;
    this.baseLeftImgBtn = baseLeftImgBtn;
    this.btnPhoto = btnPhoto;
    this.btnSwitch = btnSwitch;
    this.btnVideo = btnVideo;
    this.customCamera = customCamera;
    this.ivPhoto = ivPhoto;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartakephotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartakephotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params, and the add happens below only when
    // asked. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_smartakephoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartakephotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.base_left_imgBtn;
      ImageButton baseLeftImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (baseLeftImgBtn == null) {
        break missingId;
      }

      id = R.id.btn_photo;
      ImageView btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      ImageView btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.btn_video;
      Button btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.customCamera;
      CustomCameraView customCamera = ViewBindings.findChildViewById(rootView, id);
      if (customCamera == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.rl_root;
      FrameLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; any other class throws
      // ClassCastException here.
      return new ActivitySmartakephotoBinding((RelativeLayout) rootView, baseLeftImgBtn, btnPhoto,
          btnSwitch, btnVideo, customCamera, ivPhoto, rlRoot);
    }
    // This is reached only through break, so id is the first one not found. For example, if
    // btn_switch is absent, the first three lookups pass and the message ends with its resource
    // name in package:id/btn_switch form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
