/*
 * Builds the dialog's whole layout in code on each call to show: a saturation/value panel, a hue
 * bar, a preview swatch and two buttons stacked in a vertical LinearLayout. The panel and the bar
 * hold the same hsv array as the picker. A touch on either one writes its part straight into that
 * array and runs a single onChange callback, which redraws both views and repaints the preview.
 * The colour is read from the array only when "sure" is tapped. The array outlives the dialog, so
 * reopening it shows the last edited colour unless setInitColor is called again.
 */
package com.dordetec.commonlib.widget.colorPicker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.utils.WordUtil;

/**
 * A dialog for picking any colour: a square for saturation (left to right) and brightness (top to
 * bottom) of the current hue, a hue strip below it and a preview of the colour. "sure" reports the
 * colour (fully opaque) to the listener, "cancel" closes without a report.
 */
public class ColorPicker {

    /**
     * Receives the chosen colour as a packed ARGB int.
     */
    public interface OnColorPickListener {
        void onColorPicked(int pickColor);
    }

    private final Activity activity;
    /**
     * Current colour as hue (0 to 360), saturation and value (0 to 1), pure red at first; shared
     * by reference with both child views.
     */
    private final float[] hsv = {0f, 1f, 1f};
    private OnColorPickListener onColorPickListener;

    public ColorPicker(Activity activity) {
        this.activity = activity;
    }

    /**
     * The colour the picker opens with.
     */
    public void setInitColor(int color) {
        // Converts the colour into the shared array in place; its alpha is not kept.
        Color.colorToHSV(color, hsv);
    }

    public void setOnColorPickListener(OnColorPickListener listener) {
        this.onColorPickListener = listener;
    }

    public void show() {
        Dialog dialog = new Dialog(activity);
        // Removes the title bar, so the content fills the dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        int padding = dp(activity, 16);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        root.setBackgroundColor(Color.WHITE);

        View preview = new View(activity);
        SaturationValuePanel panel = new SaturationValuePanel(activity, hsv);
        HueBar hueBar = new HueBar(activity, hsv);
        // A single callback serves both touch views. It redraws both, because the panel's gradient
        // follows the hue and each marker follows its own values. It then gives the preview a new
        // rounded swatch in the current colour.
        Runnable onChange = () -> {
            panel.invalidate();
            hueBar.invalidate();
            GradientDrawable swatch = new GradientDrawable();
            swatch.setCornerRadius(dp(activity, 4));
            swatch.setColor(Color.HSVToColor(hsv));
            preview.setBackground(swatch);
        };
        // Both views are built before the callback exists, so it is handed to them through these
        // fields.
        panel.onChange = onChange;
        hueBar.onChange = onChange;

        // Heights in dp: 200 for the panel, 28 for the hue bar and 32 for the preview, with 16 dp
        // gaps between rows.
        root.addView(panel, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(activity, 200)));
        LinearLayout.LayoutParams hueParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(activity, 28));
        hueParams.topMargin = padding;
        root.addView(hueBar, hueParams);
        LinearLayout.LayoutParams previewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(activity, 32));
        previewParams.topMargin = padding;
        root.addView(preview, previewParams);

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        TextView cancel = button(activity, WordUtil.getString(R.string.cancel));
        TextView sure = button(activity, WordUtil.getString(R.string.sure));
        cancel.setOnClickListener(v -> dialog.dismiss());
        // The dialog closes before the listener runs, and the colour is taken from hsv at the
        // moment of the tap.
        sure.setOnClickListener(v -> {
            dialog.dismiss();
            if (onColorPickListener != null) {
                onColorPickListener.onColorPicked(Color.HSVToColor(hsv));
            }
        });
        buttons.addView(cancel);
        buttons.addView(sure);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        buttonParams.topMargin = padding;
        root.addView(buttons, buttonParams);

        // Running the callback once paints the preview before any touch; without it the preview
        // would stay blank until the first drag.
        onChange.run();
        dialog.setContentView(root);
        dialog.show();
    }

    private static TextView button(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(ContextCompat.getColor(context, R.color.black));
        int padding = dp(context, 12);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    /**
     * Converts dp to pixels and truncates toward zero: 16 dp at density 2.625 gives 42 px.
     */
    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * Saturation grows to the right, brightness to the top; a ring marks the picked point.
     */
    private static class SaturationValuePanel extends View {
        /**
         * The picker's own array; this panel writes only saturation (index 1) and value (index 2).
         */
        private final float[] hsv;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();
        Runnable onChange;

        SaturationValuePanel(Context context, float[] hsv) {
            super(context);
            this.hsv = hsv;
            ring.setStyle(Paint.Style.STROKE);
            ring.setStrokeWidth(dp(context, 2));
            ring.setColor(Color.WHITE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            rect.set(0, 0, getWidth(), getHeight());
            // The right-hand colour is the current hue at full saturation and value.
            int hueColor = Color.HSVToColor(new float[]{hsv[0], 1f, 1f});
            Shader saturation = new LinearGradient(0, 0, getWidth(), 0, Color.WHITE, hueColor, Shader.TileMode.CLAMP);
            Shader value = new LinearGradient(0, 0, 0, getHeight(), Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
            // Multiplying white-to-hue (across) by white-to-black (down) gives colours at full
            // value along the top row, fading to black at the bottom.
            paint.setShader(new ComposeShader(value, saturation, PorterDuff.Mode.MULTIPLY));
            canvas.drawRect(rect, paint);
            // The marker is placed by the reverse mapping: saturation 0.5 and value 0.25 on a 400
            // x 200 panel put it at (200, 150).
            float x = hsv[1] * getWidth();
            float y = (1f - hsv[2]) * getHeight();
            canvas.drawCircle(x, y, dp(getContext(), 8), ring);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Before layout the size is 0 and the divisions below would be meaningless, so the
            // touch is ignored.
            if (getWidth() == 0 || getHeight() == 0) {
                return false;
            }
            // Stops a scrolling parent from taking over the drag.
            getParent().requestDisallowInterceptTouchEvent(true);
            // Both values are clamped to 0..1, so dragging past an edge keeps the edge value; x =
            // -10 gives saturation 0.
            hsv[1] = Math.max(0f, Math.min(1f, event.getX() / getWidth()));
            hsv[2] = Math.max(0f, Math.min(1f, 1f - event.getY() / getHeight()));
            if (onChange != null) {
                onChange.run();
            }
            return true;
        }
    }

    /**
     * The hues from red round to red, left to right; a bar marks the picked hue.
     */
    private static class HueBar extends View {
        /**
         * Seven stops spaced evenly (the positions array is null), with red at both ends so the
         * strip wraps round.
         */
        private static final int[] HUES = {0xFFFF0000, 0xFFFFFF00, 0xFF00FF00, 0xFF00FFFF, 0xFF0000FF, 0xFFFF00FF, 0xFFFF0000};
        private final float[] hsv;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint marker = new Paint(Paint.ANTI_ALIAS_FLAG);
        Runnable onChange;

        HueBar(Context context, float[] hsv) {
            super(context);
            this.hsv = hsv;
            marker.setStyle(Paint.Style.STROKE);
            marker.setStrokeWidth(dp(context, 3));
            marker.setColor(Color.WHITE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            paint.setShader(new LinearGradient(0, 0, getWidth(), 0, HUES, null, Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
            // Maps hue to x: hue 180 on a 360 px bar puts the marker at 180.
            float x = hsv[0] / 360f * getWidth();
            canvas.drawLine(x, 0, x, getHeight(), marker);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (getWidth() == 0) {
                return false;
            }
            getParent().requestDisallowInterceptTouchEvent(true);
            // Maps x to degrees and clamps it to 0..359.9: x = 300 on a 400 px bar gives 270.
            hsv[0] = Math.max(0f, Math.min(359.9f, event.getX() / getWidth() * 360f));
            if (onChange != null) {
                onChange.run();
            }
            return true;
        }
    }
}
