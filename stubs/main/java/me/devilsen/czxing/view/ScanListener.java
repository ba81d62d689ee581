// Stand-in for the czxing scanner library's ScanListener: results from the scanning view.
package me.devilsen.czxing.view;

import me.devilsen.czxing.code.BarcodeFormat;

public interface ScanListener {

    void onScanSuccess(String result, BarcodeFormat format);

    void onOpenCameraError();

    interface AnalysisBrightnessListener {

        /**
         * Reports, for each analysed frame, whether it is dark.
         */
        void onAnalysisBrightness(boolean isDark);
    }
}
