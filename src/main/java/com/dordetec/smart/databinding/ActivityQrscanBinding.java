/*
 * Binds the scan screen layout activity_qrscan, holding an ImageView, a ScanView and a TextView as
 * final fields under a ConstraintLayout root. inflate builds the layout and passes it to bind,
 * which finds the three ids in order. bind throws on the first id that is absent, so every field
 * of a returned instance is set.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.smart.R;

import me.devilsen.czxing.view.ScanView;

public final class ActivityQrscanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQrScanLight;

  @NonNull
  public final ScanView svQrScan;

  @NonNull
  public final TextView tvQrScanPairDevice;

  /**
   * The constructor is private and is reached only from bind, once all three views have been
   * found.
   */
  private ActivityQrscanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivQrScanLight, @NonNull ScanView svQrScan,
      @NonNull TextView tvQrScanPairDevice) {
    this.rootView = rootView;
    this.ivQrScanLight = ivQrScanLight;
    this.svQrScan = svQrScan;
    this.tvQrScanPairDevice = tvQrScanPairDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrscanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without being attached, then added to parent only when attachToParent
    // is true; a true flag with a null parent is not supported.
    View root = inflater.inflate(R.layout.activity_qrscan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrscanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_qr_scan_light;
      // The lookup order decides which id the error names: if both the light icon and the scan
      // view are missing, iv_qr_scan_light is reported.
      ImageView ivQrScanLight = ViewBindings.findChildViewById(rootView, id);
      if (ivQrScanLight == null) {
        break missingId;
      }

      id = R.id.sv_qr_scan;
      ScanView svQrScan = ViewBindings.findChildViewById(rootView, id);
      if (svQrScan == null) {
        break missingId;
      }

      id = R.id.tv_qr_scan_pair_device;
      TextView tvQrScanPairDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvQrScanPairDevice == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, and this cast runs only after all three lookups have
      // succeeded.
      return new ActivityQrscanBinding((ConstraintLayout) rootView, ivQrScanLight, svQrScan,
          tvQrScanPairDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
