/*
 * Binds three views of QrScanActivity from a source view tree into its fields and routes clicks on
 * the light icon to the activity's onClick. unbind undoes all of it. The one-argument constructor
 * uses the window's decor view as the source tree.
 */
package com.dordetec.smart.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordetec.smart.R;

import me.devilsen.czxing.view.ScanView;

public class QrScanActivity_ViewBinding implements Unbinder {
  private QrScanActivity target;

  /**
   * Holds the light icon's view so unbind can detach its click listener after the activity's own
   * field has been nulled.
   */
  private View ivQrScanLightView;

  @UiThread
  public QrScanActivity_ViewBinding(QrScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrScanActivity_ViewBinding(final QrScanActivity target, View source) {
    this.target = target;

    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_myTitle, "field 'llTitle'", LinearLayout.class);
    target.svQrScan = Utils.findRequiredViewAsType(source, R.id.sv_qr_scan, "field 'svQrScan'", ScanView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_qr_scan_light, "field 'ivQrScanLight' and method 'onClick'");
    target.ivQrScanLight = Utils.castView(view, R.id.iv_qr_scan_light, "field 'ivQrScanLight'", ImageView.class);
    ivQrScanLightView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // pending, so rapid taps do not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QrScanActivity target = this.target;
    // Clearing target before anything else makes a second unbind call throw instead of quietly
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitle = null;
    target.svQrScan = null;
    target.ivQrScanLight = null;

    ivQrScanLightView.setOnClickListener(null);
    ivQrScanLightView = null;
  }
}
