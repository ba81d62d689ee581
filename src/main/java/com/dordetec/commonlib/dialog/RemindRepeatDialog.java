/*
 * Dialog with seven weekday check boxes that edits a one-byte repeat mask: bits 0-6 stand for
 * Sunday through Saturday, and bit 7 is set after any box change. setRepeat loads a mask and ticks
 * the boxes, attaching this dialog as their listener. onCheckedChanged then keeps the mask in step
 * with the boxes, and getRepeat reads it back. The two buttons take caller-supplied click
 * listeners, and no shown code dismisses the dialog for them.
 */
package com.dordetec.commonlib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.dordetec.commonlib.R;

import java.util.ArrayList;

public class RemindRepeatDialog extends Dialog implements CompoundButton.OnCheckedChangeListener {
    private TextView tvTitle;
    private TextView tvLeftBtn;
    private TextView tvRightBtn;
    private CheckBox sun, mon, tue, wed, thu, fri, sat, rep;
    private byte repeat = 0;
    private int position;


    public byte getRepeat() {
        return repeat;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // & 0xff widens the byte without sign extension. The value 0x7f, meaning all days with bit
        // 7 clear, is treated as a fresh start and cleared before the change is applied.
        int currentByte = repeat & 0xff;
        if (currentByte == 0x7f) {
            repeat = 0x00;
        }
        if (buttonView.getId() == R.id.cb_sunday) {
            position = 0;
            repeat = isChecked ? setBit(repeat, 0) : resetBit(repeat, 0);

        } else if (buttonView.getId() == R.id.cb_monday) {
            position = 1;
            repeat = isChecked ? setBit(repeat, 1) : resetBit(repeat, 1);

        } else if (buttonView.getId() == R.id.cb_tuesday) {
            position = 2;
            repeat = isChecked ? setBit(repeat, 2) : resetBit(repeat, 2);

        } else if (buttonView.getId() == R.id.cb_wednesday) {
            position = 3;
            repeat = isChecked ? setBit(repeat, 3) : resetBit(repeat, 3);

        } else if (buttonView.getId() == R.id.cb_thursday) {
            position = 4;
            repeat = isChecked ? setBit(repeat, 4) : resetBit(repeat, 4);

        } else if (buttonView.getId() == R.id.cb_friday) {
            position = 5;
            repeat = isChecked ? setBit(repeat, 5) : resetBit(repeat, 5);

        } else if (buttonView.getId() == R.id.cb_saturday) {
            position = 6;
            repeat = isChecked ? setBit(repeat, 6) : resetBit(repeat, 6);

        }
        // Bit 7 is set after every change: unchecking Monday from 0x7f goes to 0x00, stays 0x00
        // after the clear, then ends at 0x80.
        repeat = setBit(repeat, 7);
    }


    public RemindRepeatDialog(Context context) {
        super(context);
        new ArrayList<Integer>();
        View view = View.inflate(context, R.layout.layout_remind_repeat, null);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        initView(view);
        setContentView(view);
    }

    /**
     * Clears one bit: resetBit(0x07, 0) gives 0x06.
     */
    public static byte resetBit(byte value, int bitIndex) {
        value = (byte) (value & (~(1 << bitIndex)));
        return value;
    }

    /**
     * Sets one bit: setBit(0x05, 1) gives 0x07. Index 7 makes the signed byte negative.
     */
    public static byte setBit(byte value, int bitIndex) {
        byte b = (byte) (value | (1 << bitIndex));
        return b;
    }

    /**
     * Must run before setRepeat, setText or the listener setters, which all use these views.
     */
    private void initView(View v) {
        tvTitle = (TextView) v.findViewById(R.id.tv_title);
        tvLeftBtn = v.findViewById(R.id.tv_left_btn);
        tvRightBtn = v.findViewById(R.id.tv_right_btn);
        sun = v.findViewById(R.id.cb_sunday);
        mon = v.findViewById(R.id.cb_monday);
        tue = v.findViewById(R.id.cb_tuesday);
        wed = v.findViewById(R.id.cb_wednesday);
        thu = v.findViewById(R.id.cb_thursday);
        fri = v.findViewById(R.id.cb_friday);
        sat = v.findViewById(R.id.cb_saturday);

    }

    public void setOnLeftBtnListener(View.OnClickListener onLeftBtnListener) {
        tvLeftBtn.setOnClickListener(onLeftBtnListener);
    }

    public void setOnRightBtnListener(View.OnClickListener onRightBtnListener) {
        tvRightBtn.setOnClickListener(onRightBtnListener);
    }

    /**
     * @param bt 位 0-6: 0=SUN,1=MON,2=TUE,3=WED,4=THU,5=FRI,6=SAT；0x7f 或 0x80 时全部不选中
     */
    public void setRepeat(int bt) {
        // Listeners are attached before setChecked, so each box whose state actually changes calls
        // onCheckedChanged and rewrites repeat. Example: setRepeat(0x03) on unticked boxes leaves
        // getRepeat() at 0x83 (byte -125). Only indices 0-6 of cbs are used.
        repeat = (byte) bt;
        CheckBox[] cbs = {sun, mon, tue, wed, thu, fri, sat, rep};
        int checkInt = bt & 0xff;
        if (checkInt == 0x7f || checkInt == 0x80) {
            for (int i = 0; i < 7; i++) {
                CheckBox cb = cbs[i];
                cb.setOnCheckedChangeListener(this);
                cb.setChecked(false);
            }
        } else {
            for (int i = 0; i < 7; i++) {
                CheckBox cb = cbs[i];
                cb.setOnCheckedChangeListener(this);
                // Bit i of the argument drives box i, so 0x05 ticks Sunday and Tuesday.
                byte bit = (byte) (bt >> i & 1);
                if (bit == 1) {
                    cb.setChecked(true);
                } else {
                    cb.setChecked(false);
                }
            }

        }
    }


    public void setText(String content, String left, String right) {
        tvTitle.setText(content);
        tvLeftBtn.setText(left);
        tvRightBtn.setText(right);
    }
}
