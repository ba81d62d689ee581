/*
 * Inflates or wraps the dialog_control layout and keeps typed references to its LinearLayout root,
 * a RadioGroup and three RadioButtons. inflate builds the tree and passes it to bind, which looks
 * up the four ids in a fixed order and throws an exception naming the first one that is absent.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.smart.R;

public final class DialogControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbReset;

  @NonNull
  public final RadioButton rbRestart;

  @NonNull
  public final RadioButton rbShutDown;

  @NonNull
  public final RadioGroup rgControl;

  /**
   * Reached only from bind, once all four lookups have succeeded.
   */
  private DialogControlBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbReset,
      @NonNull RadioButton rbRestart, @NonNull RadioButton rbShutDown,
      @NonNull RadioGroup rgControl) {
    this.rootView = rootView;
    this.rbReset = rbReset;
    this.rbRestart = rbRestart;
    this.rbShutDown = rbShutDown;
    this.rgControl = rgControl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; attaching happens below, and a null parent with
    // attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogControlBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id reported in the exception.
    int id;
    // The buttons are searched from the root, not from rgControl, so the lookup does not depend on
    // them sitting inside the group; if rb_reset and rg_control are both missing, rb_reset is
    // reported because it is tried first.
    missingId: {
      id = R.id.rb_reset;
      RadioButton rbReset = ViewBindings.findChildViewById(rootView, id);
      if (rbReset == null) {
        break missingId;
      }

      id = R.id.rb_restart;
      RadioButton rbRestart = ViewBindings.findChildViewById(rootView, id);
      if (rbRestart == null) {
        break missingId;
      }

      id = R.id.rb_shutDown;
      RadioButton rbShutDown = ViewBindings.findChildViewById(rootView, id);
      if (rbShutDown == null) {
        break missingId;
      }

      id = R.id.rg_control;
      RadioGroup rgControl = ViewBindings.findChildViewById(rootView, id);
      if (rgControl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout,
      // even when all four children were found.
      return new DialogControlBinding((LinearLayout) rootView, rbReset, rbRestart, rbShutDown,
          rgControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
