/*
 * Reserves a strip of the divider's thickness on the right and bottom of each item, then paints
 * the divider into those strips, using each child's bounds widened by its margins. When the theme
 * gives no listDivider, both methods return at once and the items get no gap.
 */
package com.ixleza.seamanpower.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格分割线: the theme's listDivider below and to the right of every cell.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDivider;
    private int mSize;

    public DividerGridItemDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = a.getDrawable(0);
        a.recycle();
        if (mDivider != null) {
            // getIntrinsicHeight is -1 for a drawable with no size of its own, such as a plain
            // colour, so max keeps the strip at least 1 px thick.
            mSize = Math.max(1, mDivider.getIntrinsicHeight());
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - params.leftMargin;
            int right = child.getRight() + params.rightMargin;
            int top = child.getTop() - params.topMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            // The bottom strip runs mSize past the right edge, so it also fills the corner square
            // where this cell's right strip and bottom strip meet.
            mDivider.setBounds(left, bottom, right + mSize, bottom + mSize);
            mDivider.draw(c);
            mDivider.setBounds(right, top, right + mSize, bottom);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        // Only right and bottom are reserved, matching the two strips onDraw paints; without this
        // the dividers would be drawn over the neighbouring cells.
        outRect.set(0, 0, mSize, mSize);
    }
}
