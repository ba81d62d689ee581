// Stand-in for the czxing scanner library's ScanView (camera preview + code scanner). The camera is a
// device, so its "frame" is an image file named by the Java system property "czxing.frame", read at
// each startScan. While the camera is open and scanning, a frame is taken on the main thread right
// away and then every FRAME_INTERVAL_MS: the image is shown as the preview, its brightness is
// reported, and zxing core decodes it. The first code found goes to ScanListener.onScanSuccess and
// scanning stops until the next startScan. No property, an unreadable file or no code in it means no
// result, and scanning goes on. Opening this camera never fails, so onOpenCameraError is not called.
package me.devilsen.czxing.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import me.devilsen.czxing.code.BarcodeFormat;

public class ScanView extends FrameLayout {

    /**
     * System property holding the path of the image file the camera "sees".
     */
    public static final String FRAME_PROPERTY = "czxing.frame";

    private static final long FRAME_INTERVAL_MS = 200L;

    /**
     * Mean luminance (0-255) below which a frame counts as dark.
     */
    private static final int DARK_LUMINANCE = 50;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mFrameTask = this::analyseFrame;

    private final MultiFormatReader mReader = new MultiFormatReader();

    private final ImageView mPreview;

    private final ScanBoxView mScanBox;

    private ScanListener mScanListener;

    private ScanListener.AnalysisBrightnessListener mBrightnessListener;

    private boolean mCameraOpen;

    private boolean mScanning;

    private String mFramePath;

    private boolean mFlashlightOn;

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPreview = new ImageView(context);
        mPreview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mPreview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mScanBox = new ScanBoxView(context);
        addView(mScanBox, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setScanListener(ScanListener listener) {
        mScanListener = listener;
    }

    public void setAnalysisBrightnessListener(ScanListener.AnalysisBrightnessListener listener) {
        mBrightnessListener = listener;
    }

    public ScanBoxView getScanBox() {
        return mScanBox;
    }

    public void openCamera() {
        mCameraOpen = true;
        scheduleFrame(0);
    }

    /**
     * Closing the camera also blanks the preview and turns the light off.
     */
    public void closeCamera() {
        mCameraOpen = false;
        mHandler.removeCallbacks(mFrameTask);
        mPreview.setImageDrawable(null);
        mFlashlightOn = false;
    }

    public void startScan() {
        mFramePath = System.getProperty(FRAME_PROPERTY);
        mScanning = true;
        scheduleFrame(0);
    }

    public void stopScan() {
        mScanning = false;
        mHandler.removeCallbacks(mFrameTask);
    }

    public void openFlashlight() {
        mFlashlightOn = true;
    }

    public void closeFlashlight() {
        mFlashlightOn = false;
    }

    /**
     * The file camera has no zoom, so there is nothing to reset.
     */
    public void resetZoom() {
    }

    public void onDestroy() {
        stopScan();
        closeCamera();
    }

    private void scheduleFrame(long delayMillis) {
        mHandler.removeCallbacks(mFrameTask);
        if (mCameraOpen && mScanning && mFramePath != null) {
            mHandler.postDelayed(mFrameTask, delayMillis);
        }
    }

    private void analyseFrame() {
        if (!mCameraOpen || !mScanning) {
            return;
        }
        Bitmap frame = BitmapFactory.decodeFile(mFramePath);
        if (frame == null) {
            scheduleFrame(FRAME_INTERVAL_MS);
            return;
        }
        mPreview.setImageBitmap(frame);

        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);

        if (mBrightnessListener != null) {
            long sum = 0;
            byte[] luminance = source.getMatrix();
            for (byte value : luminance) {
                sum += value & 0xFF;
            }
            mBrightnessListener.onAnalysisBrightness(sum < (long) DARK_LUMINANCE * luminance.length);
        }

        Result result;
        try {
            result = mReader.decode(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (NotFoundException e) {
            scheduleFrame(FRAME_INTERVAL_MS);
            return;
        }
        mScanning = false;
        if (mScanListener != null) {
            mScanListener.onScanSuccess(result.getText(), BarcodeFormat.valueOf(result.getBarcodeFormat().name()));
        }
    }
}
