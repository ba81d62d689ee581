/*
 * Stand-in for Android-PickerView's OnDismissListener (library not served): told when a picker
 * closes, whether by submit, cancel or back; the argument is the picker view.
 */
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
