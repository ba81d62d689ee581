/*
 * Builds a settings-style list row by inflating R.layout.view_my_item into this FrameLayout, then
 * styling its child views from the MyIntemViewStyle XML attributes. The row has an icon, a title
 * with an optional subtitle, an info text with left and right info images, a right arrow image, a
 * red-dot image and a divider line. Child views are looked up once in findViews and held in fields
 * that every setter writes to, so the lookup must happen before any attribute is applied. After
 * construction, callers change the row through the public setters, and most of those make the
 * target view visible as they fill it.
 */
package com.dordetec.commonlib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordetec.commonlib.R;
import com.dordetec.commonlib.utils.GlideUtils;
import com.dordetec.commonlib.utils.MeasureUtils;

public class MyItemView extends FrameLayout {
    private ImageView iv_right, iv_infoR, iv_redDot, iv_infoL;
    private ImageView icon;
    private TextView tv_info, tv_content, subTitle;
    private LinearLayout rl_root;
    private View v_line;
    /**
     * Attribute values are also stored in these fields as they are applied; the views are styled
     * directly through the setters.
     */
    private int lineColor, contentColor, backgroundColor, infoColor;
    private String titleContent, infoContent;
    private float contentSize;
    private float infoSize;
    private Drawable infoLDrawable, infoRDrawable;
    private int infoIconShow;

    public MyItemView(@NonNull Context context) {
        this(context, null);
    }

    public MyItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors pass a null AttributeSet and style 0 to this one, so a row created
     * in code keeps the layout's own defaults.
     */
    public MyItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation uses no root, so the child's layout params come from the addView call: full
        // width and wrap-content height.
        View v = LayoutInflater.from(context).inflate(R.layout.view_my_item, null, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(v, params);
        // Must run before the attribute loop, because each branch below calls a setter that writes
        // to one of the child views found here.
        findViews();

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MyIntemViewStyle);
        int n = typedArray.getIndexCount();
        // getIndexCount and getIndex list only the attributes actually set on this view, so the
        // default values given below are used only when a present attribute cannot be read as the
        // requested type.
        for (int i = 0; i < n; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.MyIntemViewStyle_vLineColor) {
                lineColor = typedArray.getColor(attr, getResources().getColor(R.color.line));
                setLineColor(lineColor);
            } else if (attr == R.styleable.MyIntemViewStyle_contentColor) {
                contentColor = typedArray.getColor(attr, getResources().getColor(R.color.black));
                setContentColor(contentColor);
            } else if (attr == R.styleable.MyIntemViewStyle_titleContent) {
                titleContent = typedArray.getString(attr);
                setContent(titleContent);
            } else if (attr == R.styleable.MyIntemViewStyle_contentSize) {
                // getDimension returns pixels, and setContentSize applies them with
                // COMPLEX_UNIT_PX, so the title is as large as declared in XML.
                contentSize = typedArray.getDimension(attr, 18);
                setContentSize(contentSize);
            } else if (attr == R.styleable.MyIntemViewStyle_subTitleText) {
                String subTitleText = typedArray.getString(attr);
                if (TextUtils.isEmpty(subTitleText)) {
                    subTitle.setVisibility(GONE);
                } else {
                    subTitle.setVisibility(VISIBLE);
                    subTitle.setText(subTitleText);
                }
            } else if (attr == R.styleable.MyIntemViewStyle_backgroundColor) {
                backgroundColor = typedArray.getColor(attr, getResources().getColor(R.color.white));
                setBackGroundColor(backgroundColor);
            } else if (attr == R.styleable.MyIntemViewStyle_icon) {
                int id = typedArray.getResourceId(attr, R.mipmap.ic_launcher);
                // An icon attribute that points at R.mipmap.ic_launcher, or does not resolve to a
                // resource so the default is returned, hides the icon; any other resource is
                // shown.
                if (id == R.mipmap.ic_launcher) {
                    icon.setVisibility(GONE);
                } else {
                    icon.setVisibility(VISIBLE);
                    icon.setImageDrawable(getResources().getDrawable(typedArray.getResourceId(attr, R.mipmap.ic_launcher)));
                }
            } else if (attr == R.styleable.MyIntemViewStyle_rightJtIcon) {
                // The drawable from rightJtIcon goes to the right arrow image through
                // setJtDrawable, and when none resolves the arrow_gray_right mipmap is used.
                infoLDrawable = getResources().getDrawable(typedArray.getResourceId(attr, R.mipmap.arrow_gray_right));
                setJtDrawable(infoLDrawable);
            } else if (attr == R.styleable.MyIntemViewStyle_infoContent) {
                infoContent = typedArray.getString(attr);
                setInfoContent(infoContent);
            } else if (attr == R.styleable.MyIntemViewStyle_infoColor) {
                infoColor = typedArray.getColor(attr, getResources().getColor(R.color.black));
                setInfoColor(infoColor);
            } else if (attr == R.styleable.MyIntemViewStyle_infoSize) {
                infoSize = typedArray.getDimension(attr, 13);
                setInfoSize(infoSize);
            } else if (attr == R.styleable.MyIntemViewStyle_infoIconL) {
                infoLDrawable = typedArray.getDrawable(attr);
                setInfoLDrawable(infoLDrawable);
            } else if (attr == R.styleable.MyIntemViewStyle_infoIconR) {
                infoRDrawable = typedArray.getDrawable(attr);
                setInfoRDrawable(infoRDrawable);
            } else if (attr == R.styleable.MyIntemViewStyle_jtVisibility) {
                // The integer goes straight to setVisibility, so it must be one of View.VISIBLE
                // (0), INVISIBLE (4) or GONE (8).
                infoIconShow = typedArray.getInteger(attr, 0);
                setJtVisibility(infoIconShow);
            }
        }
        // Returns the TypedArray to the framework pool; no attribute can be read after this call.
        typedArray.recycle();
    }

    private void findViews() {
        icon = (ImageView) findViewById(R.id.icon);
        v_line = (View) findViewById(R.id.v_line);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_info = (TextView) findViewById(R.id.tv_info);
        iv_infoL = (ImageView) findViewById(R.id.iv_info);
        rl_root = (LinearLayout) findViewById(R.id.rl_root);
        iv_right = (ImageView) findViewById(R.id.iv_right);
        iv_infoR = (ImageView) findViewById(R.id.iv_infoR);
        iv_redDot = (ImageView) findViewById(R.id.iv_redDot);
        subTitle = (TextView) findViewById(R.id.subTitle);
    }

    private void setBackGroundColor(int backgroundColor) {
        rl_root.setBackgroundColor(backgroundColor);
    }

    private void setContentColor(int contentColor) {
        if (tv_content != null) {
            tv_content.setTextColor(contentColor);
        }
    }

    private void setContentSize(float contentSize) {
        tv_content.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentSize);
    }

    private void setInfoColor(int infoColor) {
        tv_info.setTextColor(infoColor);
    }

    private void setInfoLDrawable(Drawable infoLDrawable) {
        if (iv_infoL != null) {
            iv_infoL.setVisibility(VISIBLE);
            iv_infoL.setImageDrawable(infoLDrawable);
        }
    }

    private void setInfoRDrawable(Drawable infoRDrawable) {
        if (iv_infoR != null) {
            iv_infoR.setVisibility(VISIBLE);
            iv_infoR.setImageDrawable(infoRDrawable);
        }
    }

    private void setInfoSize(float infoSize) {
        if (tv_info != null) {
            // The pixel dimension is converted by MeasureUtils.px2dip, and the single-argument
            // setTextSize treats that number as scaled pixels. This differs from setContentSize,
            // which applies raw pixels.
            tv_info.setTextSize(MeasureUtils.px2dip((int) infoSize));
        }
    }

    private void setJtDrawable(Drawable infoLDrawable) {
        if (iv_right != null) {
            iv_right.setVisibility(VISIBLE);
            iv_right.setImageDrawable(infoLDrawable);
        }
    }

    /**
     * Used only for the jtVisibility attribute; the value is passed unchanged as a View visibility
     * constant.
     */
    private void setJtVisibility(int infoIconShow) {
        if (iv_right != null) {
            iv_right.setVisibility(infoIconShow);
        }
    }

    private void setLineColor(int lineColor) {
        if (v_line != null) {
            v_line.setBackgroundColor(lineColor);
        }
    }

    /**
     * Returns the info text with surrounding whitespace trimmed, or "" when the view was not
     * found.
     */
    public String getInfoContent() {
        if (tv_info != null) {
            return tv_info.getText().toString().trim();
        }
        return "";
    }

    public void setContent(String content) {
        if (tv_content != null) {
            tv_content.setVisibility(VISIBLE);
            tv_content.setText(content);
        }
    }

    /**
     * A resource id of 0 is ignored, so the current icon stays. Unlike the icon attribute, this
     * does not change the icon's visibility.
     */
    public void setIcon(int iconResId) {
        if (iconResId == 0) {
            return;
        }
        if (icon == null) {
            return;
        }
        icon.setImageResource(iconResId);
    }

    public void setInfoContent(String content) {
        if (tv_info != null) {
            tv_info.setVisibility(VISIBLE);
            tv_info.setText(content);
        }
    }

    /**
     * An empty or null URL leaves the image untouched. isOval 0 loads a circular image through
     * GlideUtils and any other value loads a rounded one.
     */
    public void setInfoImage(String imageUrl, int isOval) {
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }

        if (iv_infoL != null) {
            iv_infoL.setVisibility(VISIBLE);
            if (isOval == 0) {
                GlideUtils.loadCircleImage(getContext(), imageUrl, iv_infoL);
            } else {
                GlideUtils.loadRoundedImage(getContext(), imageUrl, iv_infoL);
            }
        }
    }

    public void setInfoImage(int res) {
        if (iv_infoL != null) {
            iv_infoL.setVisibility(VISIBLE);
            iv_infoL.setImageResource(res);
        }
    }

    /**
     * A resource id of 0 hides the right info image and a non-zero id shows it.
     */
    public void setInfoRResources(int resId) {
        if (iv_infoR != null && resId != 0) {
            iv_infoR.setVisibility(VISIBLE);
            iv_infoR.setImageResource(resId);
        } else {
            iv_infoR.setVisibility(GONE);
        }
    }

    public void setIvrOnClickListener(OnClickListener listener) {
        if (iv_infoR != null) {
            iv_infoR.setOnClickListener(listener);
        }
    }


    /**
     * A resource id of 0 hides the red dot and a non-zero id shows it with that image, so callers
     * clear the dot by passing 0.
     */
    public void setRedDot(int resId) {
        if (iv_redDot != null && resId != 0) {
            iv_redDot.setVisibility(VISIBLE);
            iv_redDot.setImageResource(resId);
        } else {
            iv_redDot.setVisibility(GONE);
        }
    }

    /**
     * Finds the subtitle again if the field is still null, then always shows it, even for empty
     * text; the XML attribute path hides it for empty text instead.
     */
    public void setSubTitle(String subTitleText) {
        if (subTitle == null) {
            subTitle = (TextView) findViewById(R.id.subTitle);
        }
        subTitle.setVisibility(VISIBLE);
        subTitle.setText(subTitleText);
    }

}
