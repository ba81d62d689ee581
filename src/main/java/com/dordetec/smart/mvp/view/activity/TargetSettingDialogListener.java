/*
 * Hands a dialog button click to a static TargetSettingActivity method picked by kind, passing the
 * stored activity plus the button's string and int: 0 calls dismissCaloriesDialog, anything else
 * calls onCalorieSelected.
 */
package com.dordetec.smart.mvp.view.activity;

import com.dordetec.commonlib.dialog.OnSingleDialogClickListener;

public final class TargetSettingDialogListener implements OnSingleDialogClickListener {
  public final int kind;

  public final TargetSettingActivity activity;

  public TargetSettingDialogListener(TargetSettingActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onDialogBtnClick(String str, int num) {
    switch (this.kind) {
      case 0:
        TargetSettingActivity.dismissCaloriesDialog(activity, str, num);
        break;
      default:
        TargetSettingActivity.onCalorieSelected(activity, str, num);
    }
  }
}
