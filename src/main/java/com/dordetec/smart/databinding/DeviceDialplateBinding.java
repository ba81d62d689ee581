/*
 * Inflates or wraps the device_dialplate layout and holds typed references to its LinearLayout
 * root and eleven views under it, so callers reach them without repeated id lookups. Either
 * inflate overload builds the view tree and hands it to bind, which resolves every id under the
 * root and passes the results to the private constructor. bind can also be called alone on a tree
 * that already exists, as another binding does for an included copy of this layout. An instance
 * never changes once built, and instances come only from these factories.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.smart.R;

public final class DeviceDialplateBinding implements ViewBinding {
  /**
   * Same object as llRoot; kept private and exposed through getRoot as the ViewBinding contract
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddDial;

  @NonNull
  public final ImageView ivCustomDial;

  @NonNull
  public final LinearLayout llCustomDial;

  @NonNull
  public final LinearLayout llDialCenter;

  @NonNull
  public final LinearLayout llLoading;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it always equals
   * getRoot().
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlMyDial;

  @NonNull
  public final TextView tvAddCustom;

  @NonNull
  public final TextView tvAddDial;

  @NonNull
  public final TextView tvMyDial;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DeviceDialplateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddDial,
      @NonNull ImageView ivCustomDial, @NonNull LinearLayout llCustomDial,
      @NonNull LinearLayout llDialCenter, @NonNull LinearLayout llLoading,
      @NonNull LinearLayout llRoot, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlMyDial,
      @NonNull TextView tvAddCustom, @NonNull TextView tvAddDial, @NonNull TextView tvMyDial) {
    this.rootView = rootView;
    this.ivAddDial = ivAddDial;
    this.ivCustomDial = ivCustomDial;
    this.llCustomDial = llCustomDial;
    this.llDialCenter = llDialCenter;
    this.llLoading = llLoading;
    this.llRoot = llRoot;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rlMyDial = rlMyDial;
    this.tvAddCustom = tvAddCustom;
    this.tvAddDial = tvAddDial;
    this.tvMyDial = tvMyDial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceDialplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build the root's layout parameters from, so
    // layout_ attributes on the root element are ignored until the caller attaches it with its own
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDialplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters; attaching
    // is done separately below so bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.device_dialplate, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDialplateBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id reported in the exception.
    int id;
    // Each lookup sets id first and then breaks out on null, so the code after the block reports
    // the first missing view in this fixed order; if both tv_addDial and tv_myDial are absent,
    // tv_addDial is named.
    missingId: {
      id = R.id.iv_addDial;
      ImageView ivAddDial = ViewBindings.findChildViewById(rootView, id);
      if (ivAddDial == null) {
        break missingId;
      }

      id = R.id.iv_custom_dial;
      ImageView ivCustomDial = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomDial == null) {
        break missingId;
      }

      id = R.id.ll_custom_dial;
      LinearLayout llCustomDial = ViewBindings.findChildViewById(rootView, id);
      if (llCustomDial == null) {
        break missingId;
      }

      id = R.id.ll_dial_center;
      LinearLayout llDialCenter = ViewBindings.findChildViewById(rootView, id);
      if (llDialCenter == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a LinearLayout fails here
      // with ClassCastException instead of the missing-view exception.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_myDial;
      RelativeLayout rlMyDial = ViewBindings.findChildViewById(rootView, id);
      if (rlMyDial == null) {
        break missingId;
      }

      id = R.id.tv_addCustom;
      TextView tvAddCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCustom == null) {
        break missingId;
      }

      id = R.id.tv_addDial;
      TextView tvAddDial = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDial == null) {
        break missingId;
      }

      id = R.id.tv_myDial;
      TextView tvMyDial = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDial == null) {
        break missingId;
      }

      return new DeviceDialplateBinding((LinearLayout) rootView, ivAddDial, ivCustomDial,
          llCustomDial, llDialCenter, llLoading, llRoot, progressBar, recyclerView, rlMyDial,
          tvAddCustom, tvAddDial, tvMyDial);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // This path never returns, so a binding with a null field is never built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
