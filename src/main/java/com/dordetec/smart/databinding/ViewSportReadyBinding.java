/*
 * Binds the view_sport_ready tree: a LinearLayout root that is also exposed as llReady, a
 * StateButton btn_startSport and a LinearLayout ll_start. inflate creates the tree, attaches it to
 * a parent only on request, and passes it to bind. bind resolves the two children in order and
 * throws a NullPointerException naming the first missing id.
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

import com.dordetec.commonlib.widget.StateButton;
import com.dordetec.smart.R;

public final class ViewSportReadyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StateButton btnStartSport;

  /**
   * Refers to the root view itself, so llReady and getRoot return the same object.
   */
  @NonNull
  public final LinearLayout llReady;

  @NonNull
  public final LinearLayout llStart;

  private ViewSportReadyBinding(@NonNull LinearLayout rootView,
      @NonNull StateButton btnStartSport, @NonNull LinearLayout llReady,
      @NonNull LinearLayout llStart) {
    this.rootView = rootView;
    this.btnStartSport = btnStartSport;
    this.llReady = llReady;
    this.llStart = llStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSportReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSportReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so bind gets this layout's root; attaching here would hand back the parent.
    View root = inflater.inflate(R.layout.view_sport_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSportReadyBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id the error names when more than one is missing.
    missingId: {
      id = R.id.btn_startSport;
      StateButton btnStartSport = ViewBindings.findChildViewById(rootView, id);
      if (btnStartSport == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it can never trigger the missing-id path; a
      // non-LinearLayout root throws ClassCastException instead.
      LinearLayout llReady = (LinearLayout) rootView;

      id = R.id.ll_start;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once as the root and once through llReady.
      return new ViewSportReadyBinding((LinearLayout) rootView, btnStartSport, llReady, llStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
