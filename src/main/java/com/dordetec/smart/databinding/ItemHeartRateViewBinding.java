/*
 * Binds the heart rate item layout, a LinearLayout root with one RangeSeekBar, to typed fields.
 * inflate reads the layout and calls bind. bind finds the seek bar among the root's children and
 * returns it paired with the root. When the seek bar is absent, bind throws an exception naming
 * sb_heart.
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

import com.dordetec.commonlib.widget.seekbar.RangeSeekBar;
import com.dordetec.smart.R;

public final class ItemHeartRateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RangeSeekBar sbHeart;

  private ItemHeartRateViewBinding(@NonNull LinearLayout rootView,
      @NonNull RangeSeekBar sbHeart) {
    this.rootView = rootView;
    this.sbHeart = sbHeart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeartRateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeartRateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params.
    // attachToParent true then adds the view and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_heart_rate_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeartRateViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The id is stored before the lookup so that the error path after the block can name it.
      id = R.id.sb_heart;
      RangeSeekBar sbHeart = ViewBindings.findChildViewById(rootView, id);
      if (sbHeart == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemHeartRateViewBinding((LinearLayout) rootView, sbHeart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
