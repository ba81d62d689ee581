package com.dordetec.smart.widget.customcamera;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dordetec.smart.databinding.CustomTakehotoViewBinding;
import com.hbzhou.open.flowcamera.listener.ClickListener;
import com.hbzhou.open.flowcamera.listener.FlowCameraListener;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.WhiteBalance;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The photo screen's camera: the custom_takehoto_view layout around a MyCameraView preview, with
 * the FlowCamera listeners. takePhoto saves the preview's picture as a JPEG in the app's first
 * external media folder (where the photo gallery looks) and reports the file through
 * FlowCameraListener.captureSuccess; the switch icon toggles the lens.
 */
public class CustomCameraView extends FrameLayout {

    /**
     * Capture modes: photos only, videos only, or both.
     */
    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;
    public static final int BUTTON_STATE_ONLY_RECORDER = 0x102;
    public static final int BUTTON_STATE_BOTH = 0x103;

    /**
     * Error codes passed to FlowCameraListener.onError.
     */
    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_CAMERA_CLOSED = 3;

    private final CustomTakehotoViewBinding binding;
    private int captureMode = BUTTON_STATE_BOTH;
    private FlowCameraListener flowCameraListener;
    private ClickListener leftClickListener;

    public CustomCameraView(Context context) {
        this(context, null);
    }

    public CustomCameraView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = CustomTakehotoViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.imageSwitch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFacing();
            }
        });
    }

    /**
     * The camera is open while the owner is resumed.
     */
    public void setBindToLifecycle(LifecycleOwner owner) {
        binding.videoPreview.setLifecycleOwner(owner);
    }

    public void setWhiteBalance(WhiteBalance whiteBalance) {
        binding.videoPreview.setWhiteBalance(whiteBalance);
    }

    public void setHdrEnable(Hdr hdr) {
        binding.videoPreview.setHdr(hdr);
    }

    /**
     * One of the BUTTON_STATE_* modes; in BUTTON_STATE_ONLY_RECORDER no photo is taken.
     */
    public void setCaptureMode(int captureMode) {
        this.captureMode = captureMode;
    }

    public void setFlowCameraListener(FlowCameraListener flowCameraListener) {
        this.flowCameraListener = flowCameraListener;
    }

    /**
     * Kept for the capture bar's left button, which the screen leaves without an action.
     */
    public void setLeftClickListener(ClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
    }

    public void toggleFacing() {
        binding.videoPreview.toggleFacing();
    }

    /**
     * Saves the current picture as IMG_yyyyMMdd_HHmmss_SSS.jpg. A closed camera or a write error is
     * reported through onError instead.
     */
    public void takePhoto() {
        if (captureMode == BUTTON_STATE_ONLY_RECORDER) {
            return;
        }
        if (!binding.videoPreview.isOpened()) {
            if (flowCameraListener != null) {
                flowCameraListener.onError(ERROR_CAMERA_CLOSED, "Camera is closed", null);
            }
            return;
        }
        Bitmap picture = binding.videoPreview.capture();
        File dir = getContext().getExternalMediaDirs()[0];
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".jpg";
        File file = new File(dir, name);
        try {
            dir.mkdirs();
            FileOutputStream out = new FileOutputStream(file);
            try {
                picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            if (flowCameraListener != null) {
                flowCameraListener.onError(ERROR_FILE_IO, String.valueOf(e.getMessage()), e);
            }
            return;
        }
        // Lets the system gallery index the picture as well.
        MediaScannerConnection.scanFile(getContext(), new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
        if (flowCameraListener != null) {
            flowCameraListener.captureSuccess(file);
        }
    }
}
