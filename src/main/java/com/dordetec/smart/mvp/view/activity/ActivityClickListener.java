/*
 * Forwards a view click to a static handler picked by kind: 0 calls
 * SearchDevListActivity$4.onViewClick and any other value calls AboutActivity.dismissAppDialog.
 * target is cast to the matching type, so a mismatched pair throws ClassCastException.
 */
package com.dordetec.smart.mvp.view.activity;

import android.view.View;

public final class ActivityClickListener implements View.OnClickListener {
  public final int kind;

  public final Object target;

  public ActivityClickListener(Object t, int n) {
    this.kind = n;
    this.target = t;
  }

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0:
        SearchDevListActivity$4.onViewClick((SearchDevListActivity$4) target, view);
        break;
      default:
        AboutActivity.dismissAppDialog((AboutActivity) target, view);
    }
  }
}
