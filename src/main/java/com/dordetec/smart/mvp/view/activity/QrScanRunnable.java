/*
 * Carries one string and, when run, hands it with the stored QrScanActivity$2 to a static method
 * picked by kind: 0 calls showScanResult and any other value calls showScanFailure.
 */
package com.dordetec.smart.mvp.view.activity;

public final class QrScanRunnable implements Runnable {
  public final int kind;

  public final QrScanActivity$2 activity;

  public final String text;

  public QrScanRunnable(QrScanActivity$2 qrScanActivity$2,
      String string, int n) {
    this.kind = n;
    this.activity = qrScanActivity$2;
    this.text = string;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        QrScanActivity$2.showScanResult(activity, text);
        break;
      default:
        QrScanActivity$2.showScanFailure(activity, text);
    }
  }
}
