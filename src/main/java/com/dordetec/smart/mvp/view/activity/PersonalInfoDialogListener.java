/*
 * Forwards a dialog button click to the stored PersonalInformationActivity, calling its instance
 * method onSexDialogDismiss when kind is 0 and onSexSelected for any other kind, with the same
 * string and int.
 */
package com.dordetec.smart.mvp.view.activity;

import com.dordetec.commonlib.dialog.OnSingleDialogClickListener;

public final class PersonalInfoDialogListener implements OnSingleDialogClickListener {
  public final int kind;

  public final PersonalInformationActivity activity;

  public PersonalInfoDialogListener(PersonalInformationActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onDialogBtnClick(String str, int num) {
    switch (this.kind) {
      case 0:
        activity.onSexDialogDismiss(str, num);
        break;
      default:
        activity.onSexSelected(str, num);
    }
  }
}
