/*
 * Binds the fragment_get_img1 layout, whose root is a RelativeLayout, to fields for three buttons,
 * a LinearLayout container and a ProgressBar. inflate inflates unattached, optionally adds the
 * root to the parent, and calls bind. bind looks up each child by id and throws with the missing
 * id's name on the first failure. The root is exposed twice: through getRoot and through the
 * public rootView field, which hold the same object.
 */
package com.dordetec.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.commonlib.R;

public final class FragmentGetImg1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final Button cameraImg;

  @NonNull
  public final Button cancel;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button selectImg;

  private FragmentGetImg1Binding(@NonNull RelativeLayout rootView, @NonNull Button cameraImg,
      @NonNull Button cancel, @NonNull LinearLayout container, @NonNull ProgressBar progress,
      @NonNull RelativeLayout rootView2, @NonNull Button selectImg) {
    // The constructor parameter rootView feeds rootLayout and rootView2 feeds the public rootView;
    // both arguments are the same view.
    this.rootLayout = rootView;
    this.cameraImg = cameraImg;
    this.cancel = cancel;
    this.container = container;
    this.progress = progress;
    this.rootView = rootView2;
    this.selectImg = selectImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentGetImg1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetImg1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root itself; the optional addView attaches it
    // afterwards.
    View root = inflater.inflate(R.layout.fragment_get_img1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetImg1Binding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the throw with id still naming
    // that view.
    missingId: {
      id = R.id.camera_img;
      Button cameraImg = ViewBindings.findChildViewById(rootView, id);
      if (cameraImg == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so id is left unchanged and no break can happen
      // here. A non-RelativeLayout root fails here with ClassCastException.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.select_img;
      Button selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      return new FragmentGetImg1Binding((RelativeLayout) rootView, cameraImg, cancel, container,
          progress, rootView2, selectImg);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
