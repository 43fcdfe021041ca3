/*
 * addNewViews creates one RoundTextView per bean, coloured in turn from COLORS, and keeps the
 * list. onMeasure sizes each child square from its bean's proportion times the scale. onLayout
 * centres child i on the view's centre plus entry i of Constant.mCoordinate. Children and beans
 * are matched by index, so the list must stay in step with the children. Clicks on any bubble go
 * to the listener set with setListner.
 */
package com.ixleza.seamanpower.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.ixleza.seamanpower.bean.RoundBean;
import com.ixleza.seamanpower.bean.RoundGroupBean;
import com.ixleza.seamanpower.common.Constant;
import com.ixleza.seamanpower.interfaces.OnGroupViewItemClick;

import java.util.List;

/**
 * 环形排列的气泡: the first bubble at the centre, the next ones at the offsets of
 * Constant.mCoordinate (keys 1 to 8). A bubble's diameter is its RoundBean proportion of
 * BUBBLE_SIZE. Offsets and sizes are in units of a DESIGN_SIZE square, scaled to fit the view.
 */
public class RoundViewGroup extends ViewGroup implements View.OnClickListener {

    private static final float DESIGN_SIZE = 720f;
    private static final float BUBBLE_SIZE = 200f;
    private static final int[] COLORS = {
            Color.rgb(0x33, 0x99, 0xCC), Color.rgb(0x66, 0x99, 0x00), Color.rgb(0xFF, 0x88, 0x00),
            Color.rgb(0x99, 0x33, 0xCC), Color.rgb(0xCC, 0x00, 0x00)
    };

    private OnGroupViewItemClick mListener;
    private List<RoundBean> mBeans;

    public RoundViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListner(OnGroupViewItemClick listener) {
        this.mListener = listener;
    }

    public void addNewViews(List<RoundBean> beans) {
        mBeans = beans;
        // Adds to any children already present; it does not clear them.
        for (int i = 0; i < beans.size(); i++) {
            // Colours repeat every five bubbles: the sixth bean (i = 5) gets the first colour
            // again.
            RoundTextView view = new RoundTextView(getContext(), beans.get(i).getText(), COLORS[i % COLORS.length]);
            view.setOnClickListener(this);
            addView(view);
        }
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            // The cast holds because every child added by addNewViews is a RoundTextView.
            mListener.OnGroupItemClick((RoundTextView) v);
        }
    }

    private float scale() {
        // For a 540 x 960 view, the scale is min(540, 960) / 720 = 0.75, so the design square fits
        // the shorter side.
        return Math.min(getMeasuredWidth(), getMeasuredHeight()) / DESIGN_SIZE;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        for (int i = 0; i < getChildCount(); i++) {
            RoundTextView child = (RoundTextView) getChildAt(i);
            // Proportion 0.8 at scale 0.75 gives 200 * 0.8 * 0.75 = 120 px across, and a text size
            // of 120 / 6 = 20 px in integer division.
            int size = (int) (BUBBLE_SIZE * mBeans.get(i).getProportion() * scale());
            child.setTextSize(TypedValue.COMPLEX_UNIT_PX, size / 6);
            int spec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
            // Exact and equal specs both ways make every bubble square, so its oval background
            // draws as a circle.
            child.measure(spec, spec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int centerX = (r - l) / 2;
        int centerY = (b - t) / 2;
        float scale = scale();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Child 0 stays at the centre; child i uses key i of the map, and a missing key also
            // leaves that bubble at the centre.
            RoundGroupBean offset = i == 0 ? null : Constant.mCoordinate.get(i);
            // Design offsets are scaled and truncated: an offset of (100, -50) at 0.75 becomes
            // (75, -37).
            int x = centerX + (offset == null ? 0 : (int) (offset.getX() * scale));
            int y = centerY + (offset == null ? 0 : (int) (offset.getY() * scale));
            int half = child.getMeasuredWidth() / 2;
            child.layout(x - half, y - half, x + half, y + half);
        }
    }
}
