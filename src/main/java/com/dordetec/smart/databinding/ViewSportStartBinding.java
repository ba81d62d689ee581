/*
 * Binds the view_sport_start tree to typed fields: a StateButton, a RoundProgressTextView, five
 * TextViews and a LinearLayout ll_control found by id, plus llBottomStart, which is the
 * LinearLayout root itself. Both inflate overloads build the tree without attaching it, add it to
 * a parent only on request, and defer to bind. bind checks the eight child ids in a fixed order
 * and constructs the binding only when all are present; otherwise it throws with the first missing
 * id's resource name. The fields are final, so one binding always reflects the tree passed in.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.commonlib.widget.RoundProgressTextView;
import com.dordetec.commonlib.widget.StateButton;
import com.dordetec.smart.R;

public final class ViewSportStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StateButton btnSportRight;

  /**
   * Same object as rootView, taken from the root in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout llBottomStart;

  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final RoundProgressTextView roundProgressTextView;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvHeartValue;

  @NonNull
  public final TextView tvPacing;

  @NonNull
  public final TextView tvShowTime;

  @NonNull
  public final TextView tvSportLeft;

  private ViewSportStartBinding(@NonNull LinearLayout rootView,
      @NonNull StateButton btnSportRight, @NonNull LinearLayout llBottomStart,
      @NonNull LinearLayout llControl, @NonNull RoundProgressTextView roundProgressTextView,
      @NonNull TextView tvDistance, @NonNull TextView tvHeartValue, @NonNull TextView tvPacing,
      @NonNull TextView tvShowTime, @NonNull TextView tvSportLeft) {
    this.rootView = rootView;
    this.btnSportRight = btnSportRight;
    this.llBottomStart = llBottomStart;
    this.llControl = llControl;
    this.roundProgressTextView = roundProgressTextView;
    this.tvDistance = tvDistance;
    this.tvHeartValue = tvHeartValue;
    this.tvPacing = tvPacing;
    this.tvShowTime = tvShowTime;
    this.tvSportLeft = tvSportLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSportStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSportStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root, the view bind must search.
    View root = inflater.inflate(R.layout.view_sport_start, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSportStartBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its check, so a break leaves id naming the first missing view;
    // e.g. if ll_control is absent, the later ids are never checked.
    missingId: {
      id = R.id.btn_sportRight;
      StateButton btnSportRight = ViewBindings.findChildViewById(rootView, id);
      if (btnSportRight == null) {
        break missingId;
      }

      // Uses the root directly, so this step cannot fail the id check; a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout llBottomStart = (LinearLayout) rootView;

      id = R.id.ll_control;
      LinearLayout llControl = ViewBindings.findChildViewById(rootView, id);
      if (llControl == null) {
        break missingId;
      }

      id = R.id.roundProgressTextView;
      // The lookup result is cast to RoundProgressTextView on assignment, so a view of another
      // class under this id throws ClassCastException rather than reaching the null check.
      RoundProgressTextView roundProgressTextView = ViewBindings.findChildViewById(rootView, id);
      if (roundProgressTextView == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_heartValue;
      TextView tvHeartValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartValue == null) {
        break missingId;
      }

      id = R.id.tv_pacing;
      TextView tvPacing = ViewBindings.findChildViewById(rootView, id);
      if (tvPacing == null) {
        break missingId;
      }

      id = R.id.tv_showTime;
      TextView tvShowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTime == null) {
        break missingId;
      }

      id = R.id.tv_sport_left;
      TextView tvSportLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSportLeft == null) {
        break missingId;
      }

      // Argument order must match the constructor; five TextView parameters in a row mean a swap
      // compiles but binds fields to the wrong views.
      return new ViewSportStartBinding((LinearLayout) rootView, btnSportRight, llBottomStart,
          llControl, roundProgressTextView, tvDistance, tvHeartValue, tvPacing, tvShowTime,
          tvSportLeft);
    }
    // Only reached through a break; the resource name makes the exception name the id that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
