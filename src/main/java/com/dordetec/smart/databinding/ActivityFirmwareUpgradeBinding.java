/*
 * Inflates or wraps the activity_firmware_upgrade layout and holds typed references to its root
 * and seven required children. Both inflate overloads end in bind. bind looks up each child by ID
 * under the root and builds the instance through the private constructor, so every instance has
 * all of its fields set. The included title is held as a nested TitleViewBinding rather than as a
 * raw view. Instances share no state, and no field changes after construction.
 */
package com.dordetec.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordetec.commonlib.widget.StateButton;
import com.dordetec.smart.R;

public final class ActivityFirmwareUpgradeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with the RelativeLayout type
   * that bind casts the root to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StateButton btnUpgrade;

  /**
   * A nested binding over the included title view, not the view itself; the title's own children
   * are resolved by TitleViewBinding.bind.
   */
  @NonNull
  public final TitleViewBinding includeTitle;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ProgressBar otaProgressbar;

  @NonNull
  public final TextView tvOtaVersion;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private, so instances come only from bind, which has found every argument before it calls this
   * constructor.
   */
  private ActivityFirmwareUpgradeBinding(@NonNull RelativeLayout rootView,
      @NonNull StateButton btnUpgrade, @NonNull TitleViewBinding includeTitle,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llProgress,
      @NonNull ProgressBar otaProgressbar, @NonNull TextView tvOtaVersion,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.includeTitle = includeTitle;
    this.ivLogo = ivLogo;
    this.llProgress = llProgress;
    this.otaProgressbar = otaProgressbar;
    this.tvOtaVersion = tvOtaVersion;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets matching layout params, but attach is false here so
    // that bind receives the layout's own root. When attachToParent is true, the parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_firmware_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirmwareUpgradeBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // id is assigned before each lookup, so on any break it still holds the ID that failed. For
      // example, if iv_logo is absent, the first two lookups pass, id is left at R.id.iv_logo, and
      // the message ends in ":id/iv_logo".
      id = R.id.btn_upgrade;
      StateButton btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.includeTitle;
      // The include is fetched as a plain View because this method does not resolve the title's
      // inner views.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      TitleViewBinding binding_includeTitle = TitleViewBinding.bind(includeTitle);

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.ota_progressbar;
      ProgressBar otaProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (otaProgressbar == null) {
        break missingId;
      }

      id = R.id.tv_otaVersion;
      TextView tvOtaVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvOtaVersion == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new ActivityFirmwareUpgradeBinding((RelativeLayout) rootView, btnUpgrade,
          binding_includeTitle, ivLogo, llProgress, otaProgressbar, tvOtaVersion, tvProgress);
    }
    // getResourceName gives the package-qualified name, such as "<package>:id/iv_logo", and that
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
