/*
 * Binds the activity_background_running layout, a LinearLayout root holding an included title
 * section and seven MyItemView rows. Both inflate overloads inflate the layout and pass the result
 * to bind. bind resolves the title first, then the rows in alphabetical field order, and returns a
 * binding only when all eight lookups succeed. Any absent view ends binding with a
 * NullPointerException carrying that view's resource name.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.commonlib.widget.MyItemView;
import com.dordetec.smart.R;

/**
 * Fields are public final and set once in the private constructor, so callers read the views
 * directly but cannot reassign them.
 */
public final class ActivityBackgroundRunningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleViewBinding includeTitle;

  @NonNull
  public final MyItemView mivHuawei;

  @NonNull
  public final MyItemView mivOppo;

  @NonNull
  public final MyItemView mivOther;

  @NonNull
  public final MyItemView mivStartupManager;

  @NonNull
  public final MyItemView mivSumsung;

  @NonNull
  public final MyItemView mivVivo;

  @NonNull
  public final MyItemView mivXiaomi;

  private ActivityBackgroundRunningBinding(@NonNull LinearLayout rootView,
      @NonNull TitleViewBinding includeTitle, @NonNull MyItemView mivHuawei,
      @NonNull MyItemView mivOppo, @NonNull MyItemView mivOther,
      @NonNull MyItemView mivStartupManager, @NonNull MyItemView mivSumsung,
      @NonNull MyItemView mivVivo, @NonNull MyItemView mivXiaomi) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.mivHuawei = mivHuawei;
    this.mivOppo = mivOppo;
    this.mivOther = mivOther;
    this.mivStartupManager = mivStartupManager;
    this.mivSumsung = mivSumsung;
    this.mivVivo = mivVivo;
    this.mivXiaomi = mivXiaomi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackgroundRunningBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackgroundRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is false here, so the view is added at most once, by the addView below
    // when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_background_running, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackgroundRunningBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order and stop at the first null. The break leaves id set to that
    // lookup, so the message below names only the first missing row, not all of the missing ones.
    missingId: {
      id = R.id.includeTitle;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      TitleViewBinding binding_includeTitle = TitleViewBinding.bind(includeTitle);

      id = R.id.miv_huawei;
      MyItemView mivHuawei = ViewBindings.findChildViewById(rootView, id);
      if (mivHuawei == null) {
        break missingId;
      }

      id = R.id.miv_oppo;
      MyItemView mivOppo = ViewBindings.findChildViewById(rootView, id);
      if (mivOppo == null) {
        break missingId;
      }

      id = R.id.miv_other;
      MyItemView mivOther = ViewBindings.findChildViewById(rootView, id);
      if (mivOther == null) {
        break missingId;
      }

      id = R.id.miv_startupManager;
      MyItemView mivStartupManager = ViewBindings.findChildViewById(rootView, id);
      if (mivStartupManager == null) {
        break missingId;
      }

      id = R.id.miv_sumsung;
      MyItemView mivSumsung = ViewBindings.findChildViewById(rootView, id);
      if (mivSumsung == null) {
        break missingId;
      }

      id = R.id.miv_vivo;
      MyItemView mivVivo = ViewBindings.findChildViewById(rootView, id);
      if (mivVivo == null) {
        break missingId;
      }

      id = R.id.miv_xiaomi;
      MyItemView mivXiaomi = ViewBindings.findChildViewById(rootView, id);
      if (mivXiaomi == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null, which is what lets the
      // constructor's parameters be @NonNull.
      return new ActivityBackgroundRunningBinding((LinearLayout) rootView, binding_includeTitle,
          mivHuawei, mivOppo, mivOther, mivStartupManager, mivSumsung, mivVivo, mivXiaomi);
    }
    // The exception type is NullPointerException even though nothing was dereferenced; code that
    // catches binding failures has to catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
