/*
 * Builds one GradientDrawable for each of the three states from the StateButton attributes and
 * combines them in a StateListDrawable, which becomes the background. Text colours go into a
 * ColorStateList with the same state order. Unset pressed and unable values fall back to the
 * normal ones, and normal values default to 0 (transparent, no stroke). The drawables are kept as
 * fields so that onSizeChanged can give them pill-shaped corners once the size is known.
 */
package com.dordetec.commonlib.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.dordetec.commonlib.R;

/**
 * A button whose background and text colour are given per state in XML (StateButton styleable):
 * normal, pressed and unable (disabled), each with background colour, stroke colour and width and
 * text colour, plus a corner radius (or fully round ends with "rounds"), a dashed stroke and the
 * fade duration between states. A state without its own value takes the normal one. Without any
 * background colour attribute the button keeps the background set in XML, and without
 * normalTextColor its text colour.
 */
public class StateButton extends AppCompatButton {

    /**
     * One drawable per state, kept so that onSizeChanged can change their corner radii after
     * layout.
     */
    private final GradientDrawable normalBackground = new GradientDrawable();
    private final GradientDrawable pressedBackground = new GradientDrawable();
    private final GradientDrawable unableBackground = new GradientDrawable();
    /**
     * Read only inside the background branch, so it stays false when no background colour
     * attribute is given.
     */
    private boolean rounds;

    public StateButton(Context context) {
        this(context, null);
    }

    public StateButton(Context context, AttributeSet attrs) {
        // Uses the appcompat button style, so the usual button look applies wherever attributes
        // leave it unchanged.
        this(context, attrs, androidx.appcompat.R.attr.buttonStyle);
    }

    public StateButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without attributes there is nothing to read, so the button keeps its styled defaults.
        if (attrs == null) {
            return;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StateButton);
        // Any one of the three background colours is enough to replace the XML background; the two
        // that are not set then take the normal state's values.
        boolean hasBackground = a.hasValue(R.styleable.StateButton_normalBackgroundColor)
                || a.hasValue(R.styleable.StateButton_pressedBackgroundColor)
                || a.hasValue(R.styleable.StateButton_unableBackgroundColor);
        if (hasBackground) {
            // A missing normal colour or stroke colour reads as 0, which is fully transparent, and
            // a missing width reads as 0, which means no stroke.
            int normalColor = a.getColor(R.styleable.StateButton_normalBackgroundColor, 0);
            int normalStrokeColor = a.getColor(R.styleable.StateButton_normalStrokeColor, 0);
            int normalStrokeWidth = a.getDimensionPixelSize(R.styleable.StateButton_normalStrokeWidth, 0);
            // Dash sizes and the radius are shared by all three states; a dash width of 0 draws a
            // solid stroke.
            float dashWidth = a.getDimension(R.styleable.StateButton_strokeDashWidth, 0);
            float dashGap = a.getDimension(R.styleable.StateButton_strokeDashGap, 0);
            float radius = a.getDimension(R.styleable.StateButton_radius, 0);
            rounds = a.getBoolean(R.styleable.StateButton_rounds, false);
            int duration = a.getInt(R.styleable.StateButton_animationDuration, 0);

            setup(normalBackground, normalColor, normalStrokeColor, normalStrokeWidth, dashWidth, dashGap, radius);
            // Each pressed value defaults to its normal one, so setting only
            // pressedBackgroundColor changes just the fill while pressed.
            setup(pressedBackground,
                    a.getColor(R.styleable.StateButton_pressedBackgroundColor, normalColor),
                    a.getColor(R.styleable.StateButton_pressedStrokeColor, normalStrokeColor),
                    a.getDimensionPixelSize(R.styleable.StateButton_pressedStrokeWidth, normalStrokeWidth),
                    dashWidth, dashGap, radius);
            setup(unableBackground,
                    a.getColor(R.styleable.StateButton_unableBackgroundColor, normalColor),
                    a.getColor(R.styleable.StateButton_unableStrokeColor, normalStrokeColor),
                    a.getDimensionPixelSize(R.styleable.StateButton_unableStrokeWidth, normalStrokeWidth),
                    dashWidth, dashGap, radius);

            StateListDrawable background = new StateListDrawable();
            // StateListDrawable uses the first entry that matches, so disabled wins over pressed,
            // and the empty state set must come last as the catch-all.
            background.addState(new int[]{-android.R.attr.state_enabled}, unableBackground);
            background.addState(new int[]{android.R.attr.state_pressed}, pressedBackground);
            background.addState(new int[]{}, normalBackground);
            // The same fade is used when entering and when leaving a state; 0 switches at once.
            background.setEnterFadeDuration(duration);
            background.setExitFadeDuration(duration);
            setBackground(background);
        }
        if (a.hasValue(R.styleable.StateButton_normalTextColor)) {
            int normalText = a.getColor(R.styleable.StateButton_normalTextColor, 0);
            // Missing pressed or unable text colours use the normal text colour, as the
            // backgrounds do.
            int pressedText = a.getColor(R.styleable.StateButton_pressedTextColor, normalText);
            int unableText = a.getColor(R.styleable.StateButton_unableTextColor, normalText);
            setTextColor(new ColorStateList(
                    new int[][]{{-android.R.attr.state_enabled}, {android.R.attr.state_pressed}, {}},
                    new int[]{unableText, pressedText, normalText}));
        }
        a.recycle();
    }

    /**
     * Applies one state's fill, dashed or solid stroke and corner radius to its drawable.
     */
    private static void setup(GradientDrawable drawable, int color, int strokeColor, int strokeWidth,
                              float dashWidth, float dashGap, float radius) {
        drawable.setColor(color);
        drawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        drawable.setCornerRadius(radius);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half the shorter side gives fully round ends and replaces the radius attribute: a 300 x
        // 100 button gets a 50 px radius.
        if (rounds) {
            float radius = Math.min(w, h) / 2f;
            normalBackground.setCornerRadius(radius);
            pressedBackground.setCornerRadius(radius);
            unableBackground.setCornerRadius(radius);
        }
    }
}
