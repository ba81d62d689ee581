/*
 * Two-outcome callback, with one method for a granted permission and one for a denied permission.
 */
package com.dordetec.smart.interfaces;

public interface OnRequestPermissionsListener {
    void permissionGranted();
    void permissionDenied();
}
