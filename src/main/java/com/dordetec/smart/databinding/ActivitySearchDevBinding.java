/*
 * Binds the device search layout activity_search_dev to typed final fields, including a nested
 * TitleViewBinding for the included title bar. The inflate overloads create the view tree and pass
 * it to bind, and bind can also wrap a tree that was inflated elsewhere. bind resolves nine ids in
 * a fixed order, starting with the include, and throws NullPointerException naming the first one
 * missing. As a result, no field of a returned instance is null. getRoot returns the LinearLayout
 * root under which the ids were searched.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.progress.loading.RotateLoadingView;

public final class ActivitySearchDevBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the nested binding for the included title, so the title's views are fields of
   * TitleViewBinding, not of this class.
   */
  @NonNull
  public final TitleViewBinding includeTitle;

  @NonNull
  public final LinearLayout llDevList;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlRotateload;

  @NonNull
  public final RotateLoadingView rotateLoadView;

  @NonNull
  public final TextView tvWaitInfo;

  /**
   * The constructor is private; the fields are filled only from bind, after every lookup has
   * passed.
   */
  private ActivitySearchDevBinding(@NonNull LinearLayout rootView,
      @NonNull TitleViewBinding includeTitle, @NonNull LinearLayout llDevList,
      @NonNull LinearLayout llLoading, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlRotateload, @NonNull RotateLoadingView rotateLoadView,
      @NonNull TextView tvWaitInfo) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.llDevList = llDevList;
    this.llLoading = llLoading;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlRotateload = rlRotateload;
    this.rotateLoadView = rotateLoadView;
    this.tvWaitInfo = tvWaitInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchDevBinding inflate(@NonNull LayoutInflater inflater) {
    // This short form passes no parent, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps one path for both cases;
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_dev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDevBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.includeTitle;
      // The include's id is looked up like any other view; TitleViewBinding.bind then resolves the
      // ids inside it and may throw for those first.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      TitleViewBinding binding_includeTitle = TitleViewBinding.bind(includeTitle);

      id = R.id.ll_devList;
      LinearLayout llDevList = ViewBindings.findChildViewById(rootView, id);
      if (llDevList == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_rotateload;
      RelativeLayout rlRotateload = ViewBindings.findChildViewById(rootView, id);
      if (rlRotateload == null) {
        break missingId;
      }

      id = R.id.rotateLoadView;
      RotateLoadingView rotateLoadView = ViewBindings.findChildViewById(rootView, id);
      if (rotateLoadView == null) {
        break missingId;
      }

      id = R.id.tv_waitInfo;
      TextView tvWaitInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitInfo == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, and all nine lookups have already
      // passed when it runs.
      return new ActivitySearchDevBinding((LinearLayout) rootView, binding_includeTitle, llDevList,
          llLoading, progressBar, recyclerView, refreshLayout, rlRotateload, rotateLoadView,
          tvWaitInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout with every view except tv_waitInfo gets through eight lookups and
    // fails on the last one, so the message names tv_waitInfo.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
