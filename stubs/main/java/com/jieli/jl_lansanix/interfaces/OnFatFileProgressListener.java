// Stands in for the watch vendor's SDK (jl_lansanix), which no registry serves. Written from this
// app's calls, not from the vendor's code.
package com.jieli.jl_lansanix.interfaces;

/**
 * Progress of one file sent to the watch: onStart, then onProgress with the percent of the file
 * the watch has taken (0 to 100), then onStop with 0 for success or an error code.
 */
public interface OnFatFileProgressListener {
    void onStart(String filePath);

    void onProgress(float progress);

    void onStop(int code);
}
