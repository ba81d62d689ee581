/*
 * Adds a count-up number animation to a TextView that always renders in a condensed bold typeface
 * loaded from the app's assets. A caller passes a target integer to startStepNumAnimation, which
 * animates the displayed number from whatever integer is currently shown to that target. The one
 * ValueAnimator is kept in a public field, so each new call can cancel the previous run before
 * starting its own.
 */
package com.dordetec.commonlib.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView")
public class DinFontTextView extends TextView {

    /**
     * All three constructors load DIN_Condensed_Bold.ttf from the assets folder and apply it, so
     * the view looks the same whether it is built in code or inflated from XML; the asset must
     * exist or construction fails.
     */
    public DinFontTextView(Context context) {
        super(context);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "DIN_Condensed_Bold.ttf"));
    }

    public DinFontTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "DIN_Condensed_Bold.ttf"));
    }

    public DinFontTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "DIN_Condensed_Bold.ttf"));
    }

    public ValueAnimator anim;

    /**
     * Cancelling the running animation comes before the current text is read, and cancelling fires
     * onAnimationCancel below, which can snap the text to the old target; the new run then starts
     * from that value. For example, going from "120" toward 300 and calling again with 500 mid-run
     * gives "300", then a count from 300 to 500.
     */
    public void startStepNumAnimation(final int stepAnim) {
        if (anim != null && anim.isRunning()) {
            anim.cancel();
        }
        String text = getText().toString();
        int startSum = 0;
        if (text != null) {
            // Text that is not a plain integer, such as "" or "1,200", throws here; the exception
            // is printed and the count starts from 0.
            try {
                startSum = Integer.parseInt(text);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Counts over 500 ms after a 500 ms delay and plays once; the update listener writes each
        // intermediate integer back as the text.
        anim = ValueAnimator.ofInt(startSum, stepAnim);
        anim.setDuration(500);
        anim.setStartDelay(500);
        anim.setRepeatCount(0);
        anim.setRepeatMode(ValueAnimator.RESTART);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                setText(value + "");
            }
        });
        anim.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                // On cancel the text jumps to the target only if it is non-empty, digits only and
                // not above the target, so a count upward ends on its final value. A downward
                // count such as 300 to 100 shows values above 100 and keeps whatever it had
                // reached, and a negative number fails isDigitsOnly.
                if (!TextUtils.isEmpty(getText()) && TextUtils.isDigitsOnly(getText())
                        && Integer.parseInt(getText().toString()) <= stepAnim) {
                    setText(stepAnim + "");
                }

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        anim.start();
    }

}
