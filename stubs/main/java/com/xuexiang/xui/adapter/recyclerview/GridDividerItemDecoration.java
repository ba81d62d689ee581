// Stand-in for the XUI UI library's GridDividerItemDecoration: leaves gaps of the given width (in px)
// between the cells of a vertical grid and paints them as dividers.
package com.xuexiang.xui.adapter.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int DIVIDER_COLOR = 0xFFEEEEEE;

    private final int mDividerWidth;

    private final Paint mPaint = new Paint();

    private final Rect mOuter = new Rect();

    public GridDividerItemDecoration(Context context, int dividerWidth) {
        mDividerWidth = dividerWidth;
        mPaint.setColor(DIVIDER_COLOR);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int spanCount = 1;
        int spanIndex = 0;
        int spanSize = 1;
        int row = position;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            spanCount = grid.getSpanCount();
            spanIndex = lookup.getSpanIndex(position, spanCount);
            spanSize = lookup.getSpanSize(position);
            row = lookup.getSpanGroupIndex(position, spanCount);
        }
        // Each column gives up an equal share of the gaps, so all cells keep the same width.
        int left = spanIndex * mDividerWidth / spanCount;
        int right = mDividerWidth - (spanIndex + spanSize) * mDividerWidth / spanCount;
        int top = row > 0 ? mDividerWidth : 0;
        outRect.set(left, top, right, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Paints the offset area around each child: the part of its decorated bounds it does not cover.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, mOuter);
            int left = child.getLeft();
            int top = child.getTop();
            int right = child.getRight();
            int bottom = child.getBottom();
            c.drawRect(mOuter.left, mOuter.top, mOuter.right, top, mPaint);
            c.drawRect(mOuter.left, bottom, mOuter.right, mOuter.bottom, mPaint);
            c.drawRect(mOuter.left, top, left, bottom, mPaint);
            c.drawRect(right, top, mOuter.right, bottom, mPaint);
        }
    }
}
