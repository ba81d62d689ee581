// Stands in for the watch vendor's SDK (bluetooth_connect), which no registry serves. Written
// from this app's calls, not from the vendor's code.
package com.jieli.bluetooth_connect.bean;

/**
 * Error type handed through the in-tree callback classes; nothing in the app reads it.
 */
public class ErrorInfo {
}
