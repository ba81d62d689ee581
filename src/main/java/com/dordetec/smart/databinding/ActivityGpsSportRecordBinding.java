/*
 * Inflates or wraps the activity_gps_sport_record layout and exposes its RelativeLayout root with
 * eleven required children. Among them are a nested TitleViewBinding for the include, a
 * RecyclerView, a SmartRefreshLayout and two DinFontTextViews. Both inflate overloads end in bind,
 * which resolves the children in field order. bind returns only a fully populated instance;
 * otherwise it throws an exception that names the first missing ID.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.commonlib.widget.DinFontTextView;
import com.dordetec.smart.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGpsSportRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Named include after the layout ID R.id.include, unlike the includeTitle field in the
   * neighbouring bindings.
   */
  @NonNull
  public final TitleViewBinding include;

  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Held only as a reference; no refresh behaviour is configured in this class.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCountCol;

  @NonNull
  public final TextView tvCountDay;

  @NonNull
  public final TextView tvSportCount;

  /**
   * A DinFontTextView; bind assigns the lookup result to this type, so the view under tv_time must
   * be that class or a subclass.
   */
  @NonNull
  public final DinFontTextView tvTime;

  @NonNull
  public final DinFontTextView tvTimeMinute;

  @NonNull
  public final TextView tvTimeTotal;

  /**
   * Parameters follow the same order as the lookups in bind; keep the two in step when the layout
   * changes.
   */
  private ActivityGpsSportRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TitleViewBinding include, @NonNull LinearLayout llDuration,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvCountCol, @NonNull TextView tvCountDay,
      @NonNull TextView tvSportCount, @NonNull DinFontTextView tvTime,
      @NonNull DinFontTextView tvTimeMinute, @NonNull TextView tvTimeTotal) {
    this.rootView = rootView;
    this.include = include;
    this.llDuration = llDuration;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlTop = rlTop;
    this.tvCountCol = tvCountCol;
    this.tvCountDay = tvCountDay;
    this.tvSportCount = tvSportCount;
    this.tvTime = tvTime;
    this.tvTimeMinute = tvTimeMinute;
    this.tvTimeTotal = tvTimeTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGpsSportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpsSportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that bind receives the layout root; when attachToParent is true, the
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_gps_sport_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGpsSportRecordBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The include's root is looked up as a plain View, and TitleViewBinding.bind resolves the
      // title's inner views from it.
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      TitleViewBinding binding_include = TitleViewBinding.bind(include);

      id = R.id.ll_duration;
      LinearLayout llDuration = ViewBindings.findChildViewById(rootView, id);
      if (llDuration == null) {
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

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_countCol;
      TextView tvCountCol = ViewBindings.findChildViewById(rootView, id);
      if (tvCountCol == null) {
        break missingId;
      }

      id = R.id.tv_countDay;
      TextView tvCountDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDay == null) {
        break missingId;
      }

      id = R.id.tv_sportCount;
      TextView tvSportCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSportCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      DinFontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // IDs must match the layout exactly, including their mixed underscore and camel-case styles.
      // A mismatch surfaces as the missing-view exception below.
      id = R.id.tv_time_minute;
      DinFontTextView tvTimeMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMinute == null) {
        break missingId;
      }

      id = R.id.tv_timeTotal;
      TextView tvTimeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTotal == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root must be a RelativeLayout for this
      // cast.
      return new ActivityGpsSportRecordBinding((RelativeLayout) rootView, binding_include,
          llDuration, recyclerView, refreshLayout, rlTop, tvCountCol, tvCountDay, tvSportCount,
          tvTime, tvTimeMinute, tvTimeTotal);
    }
    // For example, with rl_top absent, four lookups succeed, id stays at R.id.rl_top, and the
    // message ends in ":id/rl_top".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
