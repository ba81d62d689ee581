/*
 * Callback that hands back left and right string values on a click.
 */
package com.dordetec.commonlib.dialog;

public interface OnDoubleDialogClickListener {
    void onDialogBtnClick(String leftValue, String rightValue);
}
