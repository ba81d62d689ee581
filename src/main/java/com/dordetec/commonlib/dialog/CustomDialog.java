/*
 * A dialog with a title, a text body and left and right buttons, built from one inflated layout.
 * The constructor looks up each view once, and the setters then change those views directly. The
 * body area can be filled with any other view, and getCustomView returns that view, or null until
 * one is set.
 */
package com.dordetec.commonlib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dordetec.commonlib.R;

public class CustomDialog extends Dialog {

    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvLeftBtn;
    private TextView tvRightBtn;
    private LinearLayout ll_content;
    /**
     * Last view placed in the content area by either setCustomView overload; null until one is
     * called.
     */
    private View view;

    public CustomDialog(Context context) {
        super(context);
        View rootView= LayoutInflater.from(getContext()).inflate(R.layout.layout_custom_dialog,null);
        // Must run before setContentView, because Android refuses window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Clears the default window background so only the inflated layout is drawn.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
        tvContent = rootView.findViewById(R.id.tv_content);
        tvLeftBtn = rootView.findViewById(R.id.tv_left_btn);
        tvRightBtn = rootView.findViewById(R.id.tv_right_btn);
        ll_content = rootView.findViewById(R.id.ll_content);
        setContentView(rootView);
    }

    public View getCustomView(){
        return view;
    }

    public TextView getRightTv() {
        return tvRightBtn;
    }

    /**
     * With the left button gone, the right button stands alone in its row and switches to a
     * different background drawable.
     */
    public void hiddenLeftBtn(){
        tvLeftBtn.setVisibility(View.GONE);
        tvRightBtn.setBackgroundResource(R.drawable.shape_sure_bg_2conner);
    }

    public void setContent(String content){
        tvContent.setText(content);
    }


    public void setOnLeftBtnListener(View.OnClickListener listener){
        tvLeftBtn.setOnClickListener(listener);
    }

    public void setOnRightBtnListener(View.OnClickListener listener){
        tvRightBtn.setOnClickListener(listener);
    }

    public void setText(String title,String content,String leftText,String rightText){
        tvTitle.setText(title);
        tvContent.setText(content);
        tvLeftBtn.setText(leftText);
        tvRightBtn.setText(rightText);
    }

    public void setTitle(String title){
        tvTitle.setText(title);
    }

    /**
     * 动态设置标题的背景颜色
     * @param resId
     */
    public void setTitleBg(int resId){
        if (tvTitle!=null){
            tvTitle.setBackgroundResource(resId);
        }
    }

    public void setCustomView(Context context,int resId){
        view=View.inflate(context,resId,null);
        // Clearing first keeps at most one custom view in the container, so a second call replaces
        // the first view instead of stacking it.
        ll_content.removeAllViews();
        ll_content.addView(view);
    }

    /**
     * A view that already has a parent makes addView throw, so pass a detached view.
     */
    public void setCustomView(View view){
        this.view=view;
        ll_content.removeAllViews();
        ll_content.addView(view);
    }
}
