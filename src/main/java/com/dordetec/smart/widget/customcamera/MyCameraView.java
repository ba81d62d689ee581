package com.dordetec.smart.widget.customcamera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Hdr;
import com.otaliastudios.cameraview.controls.WhiteBalance;

/**
 * The camera preview of the photo screen. The phone camera is a device this view does not drive:
 * its "preview" is a drawn placeholder naming the lens and the settings in use, and a capture is
 * that placeholder rendered into a bitmap. It is open (showing the preview, able to capture)
 * between resume and pause of the lifecycle it is bound to.
 */
public class MyCameraView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Facing facing = Facing.BACK;
    private WhiteBalance whiteBalance = WhiteBalance.AUTO;
    private Hdr hdr = Hdr.OFF;
    private boolean opened;
    private LifecycleOwner lifecycleOwner;

    private final LifecycleEventObserver lifecycleObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_RESUME) {
                open();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                close();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                source.getLifecycle().removeObserver(this);
                lifecycleOwner = null;
            }
        }
    };

    public MyCameraView(Context context) {
        super(context);
    }

    public MyCameraView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Opens and closes the camera with the owner's resume and pause; a new owner replaces the old.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
        }
        lifecycleOwner = owner;
        owner.getLifecycle().addObserver(lifecycleObserver);
    }

    public void open() {
        opened = true;
        invalidate();
    }

    public void close() {
        opened = false;
        invalidate();
    }

    public boolean isOpened() {
        return opened;
    }

    /**
     * Switches between the back and the front lens and returns the one now in use.
     */
    public Facing toggleFacing() {
        facing = facing == Facing.BACK ? Facing.FRONT : Facing.BACK;
        invalidate();
        return facing;
    }

    public void setWhiteBalance(WhiteBalance whiteBalance) {
        this.whiteBalance = whiteBalance;
        invalidate();
    }

    public void setHdr(Hdr hdr) {
        this.hdr = hdr;
        invalidate();
    }

    /**
     * The current preview as a picture, at the view's size (640×480 before it has been laid
     * out).
     */
    public Bitmap capture() {
        int width = getWidth() > 0 ? getWidth() : 640;
        int height = getHeight() > 0 ? getHeight() : 480;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawPreview(new Canvas(bitmap), width, height);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawPreview(canvas, getWidth(), getHeight());
    }

    /**
     * Closed: black. Open: a dark grey frame with a lens ring in the middle and a caption such as
     * "BACK  AUTO  HDR ON".
     */
    private void drawPreview(Canvas canvas, int width, int height) {
        canvas.drawColor(opened ? Color.rgb(48, 48, 48) : Color.BLACK);
        if (!opened) {
            return;
        }
        float radius = Math.min(width, height) / 6f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Math.max(2f, radius / 8f));
        paint.setColor(Color.LTGRAY);
        canvas.drawCircle(width / 2f, height / 2f, radius, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(Math.max(12f, radius / 3f));
        String caption = facing.name() + "  " + whiteBalance.name() + "  HDR " + hdr.name();
        canvas.drawText(caption, width / 2f, height / 2f + radius * 2f, paint);
    }
}
