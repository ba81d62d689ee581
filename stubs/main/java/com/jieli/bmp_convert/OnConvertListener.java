// Stands in for the watch vendor's SDK (bmp_convert), which no registry serves. Written from this
// app's calls, not from the vendor's code.
package com.jieli.bmp_convert;

/**
 * onStart when a conversion begins, onStop with its outcome and the output path.
 */
public interface OnConvertListener {
    void onStart(String target);

    void onStop(boolean result, String target);
}
