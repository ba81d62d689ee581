/*
 * Shows a dialog with two side-by-side pickers and up to two buttons, and reports both pickers'
 * current contents when a button is pressed. Chained setters store texts and listeners, then
 * buildDialog inflates the layout, styles both pickers and hands the view to a DialogBuilder that
 * creates the Dialog. Picker data, colours, title background, show, dismiss and getRightTv all use
 * objects made in buildDialog, so they must come after it.
 */
package com.dordetec.commonlib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dordetec.commonlib.R;

import java.util.ArrayList;

/**
 * 两个滚动框弹窗
 */
public class SelectDoubleDialog {
    private Context context;
    private TextView topInfo;
    private PlanPickerView selectViewLeft;
    private PlanPickerView selectViewRight;
    private String content;
    private String title;
    private String leftText;
    private String rightText;
    private OnDoubleDialogClickListener onLeftClickListener;
    private OnDoubleDialogClickListener onRightClickListener;
    private View dialogView;
    private ArrayList<String> list1;
    /**
     * Rows shown by each picker, applied in buildDialog; no setter changes these two counts.
     */
    private int leftShowCount = 5;
    private int rightShowCount = 5;
    private ArrayList<String> list2;
    private Dialog dialog;
    private DialogBuilder builder;
    /**
     * Passed to DialogBuilder.setShowNum; 2 here, matching the two buttons wired in buildDialog.
     */
    private int showNum = 2;

    public SelectDoubleDialog(Context context) {
        this.context = context;
    }

    public SelectDoubleDialog setSubTitle(String content) {
        this.content = content;
        return this;
    }

    public SelectDoubleDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public SelectDoubleDialog setLeftText(String text) {
        this.leftText = text;
        return this;
    }

    public SelectDoubleDialog setRightText(String text) {
        this.rightText = text;
        return this;
    }

    public SelectDoubleDialog setOnBtnClick(OnDoubleDialogClickListener... listeners) {
        // Zero or more than two listeners are ignored, leaving any listeners set earlier in place.
        if (listeners.length < 1 || listeners.length > 2) {
            return this;
        }

        // With one listener only the left button reports; a right listener from an earlier call is
        // kept.
        if (listeners.length == 1) {
            this.onLeftClickListener = listeners[0];
        } else if (listeners.length == 2) {
            this.onLeftClickListener = listeners[0];
            this.onRightClickListener = listeners[1];
        }
        return this;
    }

    /**
     * 设置左侧选择框的内容
     */
    public void setLeftData(String[] leftStrings, int currIndex) {
        // The pickers exist only after buildDialog, so calling this earlier drops the data rather
        // than storing it for later.
        if (selectViewLeft != null) {
            selectViewLeft.setDisplayedValuesAndPickedIndex(leftStrings, currIndex, true);
        }
    }

    /**
     * 设置右侧选择框的内容
     */
    public void setRightData(String[] leftStrings, int currIndex) {
        if (selectViewRight != null) {
            selectViewRight.setDisplayedValuesAndPickedIndex(leftStrings, currIndex, true);
        }
    }

    public void buildDialog() {
        // The stored texts are read only during this build, so setSubTitle, setTitle and the
        // button texts must be called before it to take effect.
        dialogView = View.inflate(context, R.layout.dialog_select_two2, null);
        topInfo = dialogView.findViewById(R.id.tv_top);
        topInfo.setText(content);
        selectViewLeft = dialogView.findViewById(R.id.npv_select_left);
        selectViewLeft.setShowCount(leftShowCount);
        selectViewLeft.setNormalTextColor(R.color.gray_aa);
        selectViewLeft.setSelectedTextColor(R.color.teal_200);
        selectViewRight = dialogView.findViewById(R.id.npv_select_right);
        selectViewRight.setShowCount(rightShowCount);
        selectViewRight.setNormalTextColor(R.color.gray_aa);
        selectViewRight.setSelectedTextColor(R.color.teal_200);
        builder=new DialogBuilder(context);
        dialog=builder.setShowNum(showNum)
                .setContentView(dialogView)
                .setTip(title)
                .setLeftText(leftText)
                .setRightText(rightText)
                .addLeftClick((dialog, which) -> {
                    // The lambda's dialog parameter hides the field. It closes the dialog, then
                    // passes the left and right pickers' contents, in that order, to the listener;
                    // with no listener the button only closes the dialog.
                    dialog.dismiss();
                    if (onLeftClickListener != null) {
                        onLeftClickListener.onDialogBtnClick(selectViewLeft.getContentByCurrValue(), selectViewRight.getContentByCurrValue());
                    }
                })
                .addRightClick((dialog, which) -> {
                    dialog.dismiss();
                    // Same argument order as the left button, so one listener type serves both
                    // buttons.
                    if (onRightClickListener != null) {
                        onRightClickListener.onDialogBtnClick(selectViewLeft.getContentByCurrValue(), selectViewRight.getContentByCurrValue());
                    }
                })
                .create();

    }

    /**
     * Needs buildDialog first, since both pickers are used without a null check; the normal colour
     * is reset to gray_aa on every call.
     */
    public SelectDoubleDialog setSelectedTextColor(int selectTextColor) {
        selectViewLeft.setNormalTextColor(R.color.gray_aa);
        selectViewLeft.setSelectedTextColor(selectTextColor);

        selectViewRight.setNormalTextColor(R.color.gray_aa);
        selectViewRight.setSelectedTextColor(selectTextColor);
        return this;
    }

    public void setTitleBg(int color) {
        // builder is created in buildDialog, so this also fails if called before it.
        builder.setTitleBg(color);
    }


    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public TextView getRightTv() {
        return builder.getRightTv();
    }
}
