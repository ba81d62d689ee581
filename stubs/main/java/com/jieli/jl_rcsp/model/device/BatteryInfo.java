// Stands in for the watch vendor's SDK (jl_rcsp), which no registry serves. Written from this
// app's calls, not from the vendor's code.
package com.jieli.jl_rcsp.model.device;

/**
 * Battery report type handed through the in-tree callback classes; nothing in the app reads it.
 */
public class BatteryInfo {
}
