/*
 * Inflates or wraps the activity_go_sport layout and holds the ConstraintLayout root plus three
 * required children: the included title as a nested TitleViewBinding, a MapLayout and a bottom
 * RelativeLayout. Both inflate overloads go through bind. bind resolves each child by ID in a
 * fixed order. It either returns a fully populated instance or throws an exception that names the
 * first missing ID.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.gpsmapsport.proxy.MapLayout;
import com.dordetec.smart.R;

public final class ActivityGoSportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleViewBinding includeTitle;

  /**
   * bind assigns the found view to this type, so a view of another class under map_layout fails
   * with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final MapLayout mapLayout;

  @NonNull
  public final RelativeLayout rlBottom;

  private ActivityGoSportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleViewBinding includeTitle, @NonNull MapLayout mapLayout,
      @NonNull RelativeLayout rlBottom) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.mapLayout = mapLayout;
    this.rlBottom = rlBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent with attach set to false, which gives it the
    // parent's layout params. The add is left to the branch below, and that branch needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_go_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoSportBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The lookups run in this order: title, map, then bottom bar. When several views are absent,
      // only the first is reported.
      id = R.id.includeTitle;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      TitleViewBinding binding_includeTitle = TitleViewBinding.bind(includeTitle);

      id = R.id.map_layout;
      MapLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; a layout whose root is another type throws
      // ClassCastException instead.
      return new ActivityGoSportBinding((ConstraintLayout) rootView, binding_includeTitle, mapLayout,
          rlBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
