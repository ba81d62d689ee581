/*
 * Holds typed references to the views of the activity_heart_rate layout, so callers reach them
 * without repeated id lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated tree to bind, and both paths end in bind. bind finds each
 * required child by id and wraps the two included layouts in their own binding objects. Only after
 * every lookup succeeds does it call the private constructor, so a returned binding never has a
 * null field.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.commonlib.widget.StateButton;
import com.dordetec.smart.R;
import com.dordetec.smart.widget.AverageHeartRateDayView;

public final class ActivityHeartRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AverageHeartRateDayView avgHeartRateDayView;

  @NonNull
  public final StateButton btnCheck;

  /**
   * This is a binding for the included layout with id heartInfo, not a plain view; the views
   * inside that layout are reached through this object.
   */
  @NonNull
  public final ItemHeartRateViewBinding heartInfo;

  /**
   * This is the binding for the included title layout, built by TitleViewBinding.bind from the
   * view with id includeTitle.
   */
  @NonNull
  public final TitleViewBinding includeTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHeart;

  private ActivityHeartRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AverageHeartRateDayView avgHeartRateDayView, @NonNull StateButton btnCheck,
      @NonNull ItemHeartRateViewBinding heartInfo, @NonNull TitleViewBinding includeTitle,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvHeart) {
    this.rootView = rootView;
    this.avgHeartRateDayView = avgHeartRateDayView;
    this.btnCheck = btnCheck;
    this.heartInfo = heartInfo;
    this.includeTitle = includeTitle;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvHeart = tvHeart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent only
    // supplies layout params, and the root is added by hand below, so inflate returns the layout
    // root and not the parent.
    View root = inflater.inflate(R.layout.activity_heart_rate, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avgHeartRateDayView;
      AverageHeartRateDayView avgHeartRateDayView = ViewBindings.findChildViewById(rootView, id);
      if (avgHeartRateDayView == null) {
        break missingId;
      }

      id = R.id.btn_check;
      StateButton btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.heartInfo;
      View heartInfo = ViewBindings.findChildViewById(rootView, id);
      if (heartInfo == null) {
        break missingId;
      }
      // The included layout is found as a plain View and then handed to
      // ItemHeartRateViewBinding.bind, which resolves the views inside it.
      ItemHeartRateViewBinding binding_heartInfo = ItemHeartRateViewBinding.bind(heartInfo);

      id = R.id.includeTitle;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      TitleViewBinding binding_includeTitle = TitleViewBinding.bind(includeTitle);

      // Lookups run in field order. For example, if the first four views are found but tv_content
      // is not, id holds R.id.tv_content at the break, and tv_date and tv_heart are never
      // searched.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_heart;
      TextView tvHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvHeart == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast assumes the layout root is a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new ActivityHeartRateBinding((ConstraintLayout) rootView, avgHeartRateDayView,
          btnCheck, binding_heartInfo, binding_includeTitle, tvContent, tvDate, tvHeart);
    }
    // Reports a readable name such as "com.dordetec.smart:id/tv_heart" rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
