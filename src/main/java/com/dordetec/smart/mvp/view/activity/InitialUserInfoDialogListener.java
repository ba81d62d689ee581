/*
 * Passes a dialog button's string and int, together with the stored activity, to one of two static
 * methods of InitialUserInformationActivity chosen by kind.
 */
package com.dordetec.smart.mvp.view.activity;

import com.dordetec.commonlib.dialog.OnSingleDialogClickListener;

public final class InitialUserInfoDialogListener implements OnSingleDialogClickListener {
  public final int kind;

  public final InitialUserInformationActivity activity;

  public InitialUserInfoDialogListener(InitialUserInformationActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onDialogBtnClick(String str, int num) {
    // Only 0 goes to dismissSexDialog; every other value, not just 1, goes to onSexSelected.
    switch (this.kind) {
      case 0:
        InitialUserInformationActivity.dismissSexDialog(activity, str, num);
        break;
      default:
        InitialUserInformationActivity.onSexSelected(activity, str, num);
    }
  }
}
