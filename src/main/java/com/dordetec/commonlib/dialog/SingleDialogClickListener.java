/*
 * Forwards a DialogInterface button click to the SelectSingleDialog it was made for, choosing its
 * left or right handler by the kind value.
 */
package com.dordetec.commonlib.dialog;

import android.content.DialogInterface;

public final class SingleDialogClickListener implements DialogInterface.OnClickListener {


  @Override
  public final void onClick(DialogInterface dialogInterface, int which) {
    // kind 0 is the left button, any other value the right button
    switch (this.kind) {
      case 0:
        dialog.onLeftClick(dialogInterface, which);
        break;
      default:
        dialog.onRightClick(dialogInterface, which);
    }
  }

  /**
   * SelectSingleDialog passes 0 for the left button and 1 for the right.
   */
  public SingleDialogClickListener(SelectSingleDialog dialog, int kind) {
    this.kind = kind;
    this.dialog = dialog;
  }

  public final int kind;
  public final SelectSingleDialog dialog;
}
