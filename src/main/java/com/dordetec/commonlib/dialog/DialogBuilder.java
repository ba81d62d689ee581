/*
 * Builds an Android dialog that wraps a caller-supplied content view with up to three text
 * buttons, a tip line and a divider. The setters only record text, listeners, button count and
 * divider visibility. create() inflates the outer layout, applies those settings, wires the clicks
 * and sizes the window to 90% of the screen width. Settings changed after create() do not reach a
 * dialog already built. getRightTv and setTitleBg act on views that exist only once create() has
 * run.
 */
package com.dordetec.commonlib.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dordetec.commonlib.R;

public class DialogBuilder {
    public Context context;
    public Dialog dialog;
    private View innerView;
    /**
     * The default 2 hides the center button and leaves the left and right buttons as the layout
     * defines them.
     */
    private int showNum = 2;
    private TextView left;
    private TextView center;
    private TextView right;
    private TextView tip;
    private String rText;
    private String lText;
    private String cText;
    private String mTip;
    private View view_line;
    /**
     * Passed straight to View.setVisibility, so the default 0 equals View.VISIBLE and the divider
     * shows unless GONE or INVISIBLE is set.
     */
    private int lineGone;

    public DialogBuilder(Context context) {
        this.context = context;
        rText = "right";
        lText = "left";
        cText = "center";
        mTip = "tip";
    }


    private DialogInterface.OnClickListener leftClick;
    private DialogInterface.OnClickListener rightClick;
    private DialogInterface.OnClickListener centerClick;


    /**
     * Runs inside create() after the buttons are looked up. Case 2 only hides the center button
     * and case 1 only hides the side ones, so other visibility from the layout is kept. A count of
     * 0 matches no case and leaves all three buttons as inflated.
     */
    private void initButtonNuw() {
        switch (this.showNum) {
            case 1:
                // 只显示中间按钮
                right.setVisibility(View.GONE);
                left.setVisibility(View.GONE);
                center.setVisibility(View.VISIBLE);
                break;
            case 2:
                center.setVisibility(View.GONE);
                break;
            case 3:
                left.setVisibility(View.VISIBLE);
                center.setVisibility(View.VISIBLE);
                right.setVisibility(View.VISIBLE);
                break;
            default:
        }
    }

    private void setWindowAttributes(@NonNull Activity activity) {
        try {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            // Example: a display 1080 px wide gives a dialog 972 px wide; the int cast drops any
            // fraction.
            layoutParams.width = (int) (activity.getWindowManager().getDefaultDisplay().getWidth() * 0.9);
            window.setAttributes(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消监听回调接口
     */
    public interface CancelListener {
        /**
         * 弹窗被取消时回调
         */
        void onClick();
    }

    private CancelListener cancelListener;

    public DialogBuilder addCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public DialogBuilder addCenterClick(DialogInterface.OnClickListener listener) {
        this.centerClick = listener;
        return this;
    }

    public DialogBuilder addLeftClick(DialogInterface.OnClickListener listener) {
        this.leftClick = listener;
        return this;
    }

    public DialogBuilder addRightClick(DialogInterface.OnClickListener listener) {
        this.rightClick = listener;
        return this;
    }

    /**
     * context must be an Activity, because create() casts it for the width step and that cast sits
     * outside the try block.
     */
    public Dialog create() {
        // Each call builds a new Dialog and rebinds the view fields, so getRightTv and setTitleBg
        // act on the newest dialog only.
        dialog = new Dialog(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.dialog_util_out, null);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        LinearLayout linearLayout = view.findViewById(R.id.ll_content_customer);
        // setContentView must be called before create(); a view that already has a parent can't be
        // added here.
        linearLayout.addView(this.innerView);

        left = view.findViewById(R.id.tv_remove_cancel);
        right = view.findViewById(R.id.tv_remove_yes);
        center = view.findViewById(R.id.tv_other_but);
        tip = view.findViewById(R.id.tv_tip);
        view_line = view.findViewById(R.id.view_line);

        view_line.setVisibility(lineGone);
        initButtonNuw();

        left.setText(lText);
        right.setText(rText);
        center.setText(cText);
        tip.setText(mTip);
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftClick != null) {
                    // The left button reports BUTTON_POSITIVE, and no automatic dismiss follows,
                    // so a listener must close the dialog itself if it should close.
                    leftClick.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                } else {
                    dialog.dismiss();
                }
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightClick != null) {
                    // The right button reports BUTTON_NEGATIVE; with no listener set, a click only
                    // dismisses.
                    rightClick.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                } else {
                    dialog.dismiss();
                }
            }
        });
        center.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (centerClick != null) {
                    centerClick.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
                } else {
                    dialog.dismiss();
                }
            }
        });
        dialog.setContentView(view);

        // 监听弹窗取消
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (cancelListener != null) {
                    cancelListener.onClick();
                }
            }
        });

        // 设置宽度
        setWindowAttributes((Activity) context);
        return dialog;
    }

    public int getLineGone() {
        return lineGone;
    }

    /**
     * Returns null until create() has run.
     */
    public TextView getRightTv() {
        return right;
    }

    public int getShowNum() {
        return this.showNum;
    }

    public DialogBuilder setCenterText(String str) {
        this.cText = str;
        return this;
    }

    public DialogBuilder setContentView(View innerView) {
        this.innerView = innerView;
        return this;
    }

    public DialogBuilder setLeftText(String str) {
        this.lText = str;
        return this;
    }

    public DialogBuilder setLineGone(int status) {
        this.lineGone = status;
        return this;
    }

    public DialogBuilder setRightText(String str) {
        this.rText = str;
        return this;
    }

    public DialogBuilder setShowNum(int mShowNum) {
        // Values outside 0-3 are ignored, and the previous count stays.
        if ((mShowNum >= 0) && (mShowNum <= 3)) {
            this.showNum = mShowNum;
        }
        return this;
    }

    public DialogBuilder setTip(String tip) {
        this.mTip = tip;
        return this;
    }

    /**
     * The argument goes to setBackgroundResource, so it must be a resource id; before create() the
     * call does nothing.
     */
    public void setTitleBg(int color) {
        if (tip != null) {
            tip.setBackgroundResource(color);
        }
    }
}
