/*
 * Lets one object serve two callback interfaces for a MultipleActivity: brightness analysis
 * results go to QrScanActivity.postLightSwitch, and scan completion goes to
 * SearchDevListActivity.invokeScanComplete.
 */
package com.dordetec.smart.mvp.view.activity;

import com.dordetec.smart.mvp.view.activity.base.MultipleActivity;
import com.ixmelia.jtofitsdk.proxy.sdkhelper.OnBlueScanCompleteListener;

import me.devilsen.czxing.view.ScanListener;

public final class ScanCallbackListener implements ScanListener.AnalysisBrightnessListener, OnBlueScanCompleteListener {
  /**
   * Each callback casts this field to a different subclass, so only the callback that matches the
   * activity's real type can run without a ClassCastException.
   */
  public final MultipleActivity activity;

  public ScanCallbackListener(MultipleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnalysisBrightness(boolean bl) {
    QrScanActivity.postLightSwitch((QrScanActivity) activity, bl);
  }

  @Override
  public void onBlueScanComplete() {
    SearchDevListActivity.invokeScanComplete((SearchDevListActivity) activity);
  }
}
