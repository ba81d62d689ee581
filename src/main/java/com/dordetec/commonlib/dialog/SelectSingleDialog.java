/*
 * Shows a dialog with one picker, a text line above it and a unit label, and reports the picked
 * content with the button index when a button is pressed. Chained setters store texts and
 * listeners. buildDialog then inflates the layout, styles the picker and builds the Dialog through
 * DialogBuilder, with SingleDialogClickListener objects routing the two buttons back to
 * onLeftClick and onRightClick. Everything other than the setters depends on buildDialog having
 * run first.
 */
package com.dordetec.commonlib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dordetec.commonlib.BaseApplication;
import com.dordetec.commonlib.R;

/**
 * 通用的单个滚动弹窗
 */
public class SelectSingleDialog {
    private Context context;
    private TextView topInfo;
    private PlanPickerView planPickerView;
    private String content;
    private String unit;
    private String title;
    private String leftText;
    private String rightText;
    private OnSingleDialogClickListener onLeftClickListener;
    private OnSingleDialogClickListener onRightClickListener;
    private View dialogView;
    private DialogBuilder builder;
    private Dialog dialog;
    /**
     * Rows shown by the picker; no setter changes it.
     */
    private int showCount = 5;
    private TextView unitContent;
    private int showNum=2;

    public SelectSingleDialog(Context context) {
        this.context = context;
    }

    public SelectSingleDialog setContent(String content) {
        this.content = content;
        // Unlike the other setters, this one also updates the shown text when the dialog is
        // already built.
        if (topInfo != null) {
            topInfo.setText(content);
        }
        return this;
    }

    public SelectSingleDialog setUnit(String unit) {
        this.unit = unit;
        return this;
    }

    public SelectSingleDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public SelectSingleDialog setLeftText(String text) {
        this.leftText = text;
        return this;
    }

    public SelectSingleDialog setRightText(String text) {
        this.rightText = text;
        return this;
    }

    public SelectSingleDialog setOnBtnClick(OnSingleDialogClickListener... listeners) {
        // Calls with zero or more than two listeners change nothing.
        if (listeners.length < 1 || listeners.length > 2) {
            return this;
        }

        if (listeners.length == 1) {
            this.onLeftClickListener = listeners[0];
        } else if (listeners.length == 2) {
            this.onLeftClickListener = listeners[0];
            this.onRightClickListener = listeners[1];
        }
        return this;
    }


    public void setSelectData(String[] strings, int currIndex) {
        // Before buildDialog the picker is null and the data is dropped.
        if (planPickerView != null) {
            planPickerView.setDisplayedValuesAndPickedIndex(strings, currIndex, true);
        }
    }

    /**
     * Reached through SingleDialogClickListener with kind 0. It dismisses first, then hands the
     * current picker content and the button index from the platform to the listener.
     */
    void onLeftClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            if (onLeftClickListener != null) {
                onLeftClickListener.onDialogBtnClick(planPickerView.getContentByCurrValue(),  which);
            }
    }
    void onRightClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (onRightClickListener != null) {
            onRightClickListener.onDialogBtnClick(planPickerView.getContentByCurrValue(), which);
        }
    }


    public void buildDialog() {
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_select_single, null);
        topInfo = dialogView.findViewById(R.id.tv_top);
        topInfo.setText(content);
        unitContent = dialogView.findViewById(R.id.tv_right);
        // unit is read only here, so setUnit after buildDialog has no visible effect.
        unitContent.setText(unit);
        planPickerView = dialogView.findViewById(R.id.npv_select_single);
        planPickerView.setShowCount(showCount);
        // The normal colour set here is replaced at the end of buildDialog, where
        // setSelectedTextColor resets it to gray_aa.
        planPickerView.setNormalTextColor(R.color.C28);
        planPickerView.setSelectedTextColor(R.color.C28);
         builder = new DialogBuilder(context);
         // Kind 0 routes the left button to onLeftClick and kind 1 routes the right button to
         // onRightClick.
         dialog = builder.setShowNum(showNum)
                 .setContentView(dialogView)
                .setTip(title)
                .setLeftText(leftText)
                .setRightText(rightText)
                .addLeftClick(new SingleDialogClickListener(this,0))
                .addRightClick(new SingleDialogClickListener(this,1))
                .create();
        // Runs after create() because getRightTv needs builder. The right button text gets colour
        // C28, resolved through the application instance's resources.
        getRightTv().setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.C28));
        setSelectedTextColor(R.color.C28);
    }

    public SelectSingleDialog setSelectedTextColor(int selectTextColor) {
        // Needs buildDialog first, as the picker is used without a null check.
        planPickerView.setNormalTextColor(R.color.gray_aa);
        planPickerView.setSelectedTextColor(selectTextColor);
        return this;
    }

    public void setTitleBg(int color) {
        // builder is set in buildDialog, so calling this earlier fails.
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
