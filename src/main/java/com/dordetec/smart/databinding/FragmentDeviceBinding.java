/*
 * Inflates or wraps the fragment_device layout and exposes typed references to its views,
 * including two nested bindings for sub-layouts. bind walks a fixed list of ids under the
 * RelativeLayout root. For clock and devItem it finds the container view and delegates to that
 * layout's own bind, so their children are resolved in the same pass. Any absent id stops the walk
 * and raises a NullPointerException naming it; otherwise the private constructor stores everything
 * and getRoot returns the outer RelativeLayout.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dordetec.smart.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDeviceBinding implements ViewBinding {
  /**
   * The real root of the layout and the value getRoot returns; it is a different object from the
   * public rootView field below.
   */
  @NonNull
  private final RelativeLayout rootRelativeLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ProgressBar batteryPb;

  /**
   * Wraps the view with id clock as a full DeviceDialplateBinding, so its children are reached
   * through fields such as clock.tvMyDial rather than by searching again.
   */
  @NonNull
  public final DeviceDialplateBinding clock;

  @NonNull
  public final DevItemListBinding devItem;

  @NonNull
  public final RelativeLayout flRootView;

  @NonNull
  public final ImageView ivDevBg;

  @NonNull
  public final ImageView ivDevBgSq;

  @NonNull
  public final ImageView ivDevImgCircle;

  @NonNull
  public final ImageView ivDevImgSq;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDot;

  @NonNull
  public final RelativeLayout llWatchCircle;

  @NonNull
  public final RelativeLayout llWatchSq;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBindView;

  @NonNull
  public final RelativeLayout rlUnBind;

  /**
   * Not the root despite its name: a CoordinatorLayout found under the root by the id root_view,
   * while getRoot returns rootRelativeLayout instead.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvElectricity;

  @NonNull
  public final TextView tvMac;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUnbind;

  /**
   * Argument order must match the call at the end of bind; many parameters share a type, so
   * swapping two of them there still compiles.
   */
  private FragmentDeviceBinding(@NonNull RelativeLayout rootRelativeLayout,
      @NonNull AppBarLayout appBar, @NonNull ProgressBar batteryPb,
      @NonNull DeviceDialplateBinding clock, @NonNull DevItemListBinding devItem,
      @NonNull RelativeLayout flRootView, @NonNull ImageView ivDevBg, @NonNull ImageView ivDevBgSq,
      @NonNull ImageView ivDevImgCircle, @NonNull ImageView ivDevImgSq, @NonNull ImageView ivScan,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llDot,
      @NonNull RelativeLayout llWatchCircle, @NonNull RelativeLayout llWatchSq,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlBindView,
      @NonNull RelativeLayout rlUnBind, @NonNull CoordinatorLayout rootView,
      @NonNull TextView tvBind, @NonNull TextView tvDeviceName, @NonNull TextView tvElectricity,
      @NonNull TextView tvMac, @NonNull TextView tvStatus, @NonNull TextView tvUnbind) {
    this.rootRelativeLayout = rootRelativeLayout;
    this.appBar = appBar;
    this.batteryPb = batteryPb;
    this.clock = clock;
    this.devItem = devItem;
    this.flRootView = flRootView;
    this.ivDevBg = ivDevBg;
    this.ivDevBgSq = ivDevBgSq;
    this.ivDevImgCircle = ivDevImgCircle;
    this.ivDevImgSq = ivDevImgSq;
    this.ivScan = ivScan;
    this.llContent = llContent;
    this.llDot = llDot;
    this.llWatchCircle = llWatchCircle;
    this.llWatchSq = llWatchSq;
    this.refreshLayout = refreshLayout;
    this.rlBindView = rlBindView;
    this.rlUnBind = rlUnBind;
    this.rootView = rootView;
    this.tvBind = tvBind;
    this.tvDeviceName = tvDeviceName;
    this.tvElectricity = tvElectricity;
    this.tvMac = tvMac;
    this.tvStatus = tvStatus;
    this.tvUnbind = tvUnbind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootRelativeLayout;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attachment happens below, and attachToParent true
    // with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id reported in the exception.
    int id;
    // Lookups run in the listed order with id set before each one, so the message names the first
    // absent view in that order.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.battery_pb;
      ProgressBar batteryPb = ViewBindings.findChildViewById(rootView, id);
      if (batteryPb == null) {
        break missingId;
      }

      // The view is found first, then DeviceDialplateBinding.bind checks its children. A missing
      // child throws from that inner bind with the child's id, bypassing this method's own
      // handler, and a clock view that is not a LinearLayout fails there with ClassCastException.
      id = R.id.clock;
      View clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }
      DeviceDialplateBinding binding_clock = DeviceDialplateBinding.bind(clock);

      id = R.id.devItem;
      View devItem = ViewBindings.findChildViewById(rootView, id);
      if (devItem == null) {
        break missingId;
      }
      // Same pattern for devItem: the container is found here and its contents are resolved by
      // DevItemListBinding.bind.
      DevItemListBinding binding_devItem = DevItemListBinding.bind(devItem);

      id = R.id.fl_rootView;
      RelativeLayout flRootView = ViewBindings.findChildViewById(rootView, id);
      if (flRootView == null) {
        break missingId;
      }

      id = R.id.iv_devBg;
      ImageView ivDevBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDevBg == null) {
        break missingId;
      }

      id = R.id.iv_devBgSq;
      ImageView ivDevBgSq = ViewBindings.findChildViewById(rootView, id);
      if (ivDevBgSq == null) {
        break missingId;
      }

      id = R.id.iv_devImgCircle;
      ImageView ivDevImgCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivDevImgCircle == null) {
        break missingId;
      }

      id = R.id.iv_devImgSq;
      ImageView ivDevImgSq = ViewBindings.findChildViewById(rootView, id);
      if (ivDevImgSq == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_dot;
      LinearLayout llDot = ViewBindings.findChildViewById(rootView, id);
      if (llDot == null) {
        break missingId;
      }

      id = R.id.ll_watch_circle;
      RelativeLayout llWatchCircle = ViewBindings.findChildViewById(rootView, id);
      if (llWatchCircle == null) {
        break missingId;
      }

      id = R.id.ll_watch_sq;
      RelativeLayout llWatchSq = ViewBindings.findChildViewById(rootView, id);
      if (llWatchSq == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_bindView;
      RelativeLayout rlBindView = ViewBindings.findChildViewById(rootView, id);
      if (rlBindView == null) {
        break missingId;
      }

      id = R.id.rl_unBind;
      RelativeLayout rlUnBind = ViewBindings.findChildViewById(rootView, id);
      if (rlUnBind == null) {
        break missingId;
      }

      id = R.id.root_view;
      // The trailing underscore keeps this local apart from the rootView parameter, which is still
      // needed for the later lookups and for the final cast.
      CoordinatorLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_deviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_electricity;
      TextView tvElectricity = ViewBindings.findChildViewById(rootView, id);
      if (tvElectricity == null) {
        break missingId;
      }

      id = R.id.tv_mac;
      TextView tvMac = ViewBindings.findChildViewById(rootView, id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_unbind;
      TextView tvUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbind == null) {
        break missingId;
      }

      // The parameter rootView, the RelativeLayout root, becomes rootRelativeLayout, while
      // rootView_ fills the public rootView field.
      return new FragmentDeviceBinding((RelativeLayout) rootView, appBar, batteryPb, binding_clock,
          binding_devItem, flRootView, ivDevBg, ivDevBgSq, ivDevImgCircle, ivDevImgSq, ivScan,
          llContent, llDot, llWatchCircle, llWatchSq, refreshLayout, rlBindView, rlUnBind,
          rootView_, tvBind, tvDeviceName, tvElectricity, tvMac, tvStatus, tvUnbind);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // gives its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
