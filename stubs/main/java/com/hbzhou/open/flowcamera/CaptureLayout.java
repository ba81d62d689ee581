// Stand-in for the FlowCamera library's capture bar (the camera's shutter/record controls): a plain
// FrameLayout, since the camera device is not rebuilt.
package com.hbzhou.open.flowcamera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CaptureLayout extends FrameLayout {

    public CaptureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
