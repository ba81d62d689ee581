/*
 * Callback that hands back one string value and an integer dialog code.
 */
package com.dordetec.commonlib.dialog;

public interface OnSingleDialogClickListener {
    void onDialogBtnClick(String value, int dialogCode);
}
