/*
 * Single-method callback that returns a boolean for back-press handling.
 */
package com.dordetec.smart.interfaces;

public interface OnBackPressedCallback {
    boolean handleOnBackPressed();
}
