/*
 * Adds a shared title bar on top of BaseActivity. initViews looks up the title views by id and
 * wires the left, right and extra-right buttons to one click handler, and there are setters for
 * the centre title and the right button. A left click goes back through onBackPressed and hides
 * the keyboard, while a right click goes to onRightClick, which subclasses can override. Any title
 * view missing from the layout stays null and is skipped.
 */
package com.dordetec.smart.mvp.view.activity.base;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dordetec.commonlib.utils.SystemUtils;
import com.dordetec.smart.R;
import com.dordetec.smart.mvp.presenter.base.BasePresenter;
import com.dordetec.smart.mvp.view.interfaces.base.IBaseView;

public abstract class BaseTitleActivity<K extends BasePresenter, V extends IBaseView> extends BaseActivity<K, V> implements View.OnClickListener {

    public LinearLayout titleLayout;
    public TextView tvLeft;
    public TextView tvRight;
    public TextView tvCenter;
    public TextView tvRightAdd;
    public View lineView;

    /**
     * Subclasses that override this must call super, or the title fields stay null and the buttons
     * get no listener.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        this.titleLayout = findViewById(R.id.ll_myTitle);
        tvLeft = findViewById(R.id.tv_left);
        tvCenter = findViewById(R.id.tv_center);
        tvRight = findViewById(R.id.tv_right);
        tvRightAdd = findViewById(R.id.tv_rightadd);
        RelativeLayout rightLayout = findViewById(R.id.rl_rightadd);
        ImageView headImageView = findViewById(R.id.iv_head);
        lineView = findViewById(R.id.v_line);
        if (null != tvLeft) {
            tvLeft.setOnClickListener(this);
        }
        if (null != tvRight) {
            tvRight.setOnClickListener(this);
        }
        if (null != tvRightAdd) {
            tvRightAdd.setOnClickListener(this);
        }
    }

    /**
     * By default this only hides the keyboard; override it to act on the right button.
     */
    public void onRightClick(View v) {
        SystemUtils.hideKeyboardSafe(context);
    }

    public void setCenterTitle(String title) {
        if (null != tvCenter) {
            tvCenter.setText(title);
        }
    }

    /**
     * Examples: an empty title with iconResId 0 hides the button; a title with iconResId 0 shows
     * text only; an empty title with an icon keeps the earlier text and adds the icon.
     */
    public void setRightTextAndIcon(String title, int iconResId, int margin) {
        if (null != tvRight) {
            if (TextUtils.isEmpty(title) && iconResId == 0) {
                tvRight.setVisibility(View.GONE);
            } else {
                tvRight.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(title)) {
                    tvRight.setText(title);
                }
                if (iconResId == 0) {
                    return;
                }
                Drawable drawable = null;
                try {
                    drawable = getResources().getDrawable(iconResId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If loading failed, any earlier icon is cleared but the button stays visible.
                if (drawable == null) {
                    tvRight.setCompoundDrawables(null, null, null, null);
                    return;
                }

                // setCompoundDrawables needs explicit bounds, and margin insets them on every
                // side; for example, a 48x48 icon with margin 4 gets bounds (4,4,44,44) and is
                // drawn at 40x40.
                drawable.setBounds(margin, margin, drawable.getIntrinsicWidth() - margin, drawable.getIntrinsicHeight() - margin);
                tvRight.setCompoundDrawables(null, null, drawable, null);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_left) {
            // In MultipleActivity this first passes through the registered back callbacks.
            onBackPressed();
            SystemUtils.hideKeyboardSafe(context);
        }
        if (v.getId() == R.id.tv_right) {
            onRightClick(v);
        }
        if (v.getId() == R.id.tv_rightadd) {
            SystemUtils.hideKeyboardSafe(context);
        }
    }

}
