package com.ixleza.seamanpower.sticky;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.bean.CookBookRightBean;

import java.util.List;

/**
 * Sticky category headers over the food list. The first row of each group gets a header band
 * above it, showing the group's first line; the band of the group at the top stays pinned there
 * until the next group's band pushes it up.
 * The list sits in an LRecyclerViewAdapter whose refresh header takes adapter position 0, so the
 * positions handed to the callback are adapter positions - 1, the index into datas. The callback
 * answers "-1" for positions outside the data.
 */
public class StickyDecoration extends RecyclerView.ItemDecoration {
    private List<CookBookRightBean.Food> datas;
    private DecorationCallback callback;
    private Paint paint;
    private Paint textPaint;
    private int topHeight;
    private int textLeft;
    private String topGroupId;

    public StickyDecoration(List<CookBookRightBean.Food> datas, Context context, DecorationCallback callback) {
        this.datas = datas;
        this.callback = callback;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        topHeight = (int) (30 * metrics.density);
        textLeft = (int) (10 * metrics.density);
        paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, R.color.color_bg));
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(ContextCompat.getColor(context, R.color.color_mid_gray));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, metrics));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view) - 1;
        String groupId = callback.getGroupId(position);
        if (!"-1".equals(groupId) && !groupId.equals(callback.getGroupId(position - 1))) {
            outRect.top = topHeight;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        String preGroupId = "-1";
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view) - 1;
            String groupId = callback.getGroupId(position);
            // One band per group: the group's first visible row draws it.
            if ("-1".equals(groupId) || groupId.equals(preGroupId)) {
                continue;
            }
            if ("-1".equals(preGroupId) && !groupId.equals(topGroupId)) {
                topGroupId = groupId;
                callback.topChangeed((int) datas.get(position).getApdfId());
            }
            preGroupId = groupId;
            // Pinned at the top, and pushed up by the next group when this is its last row.
            int bottom = Math.max(topHeight, view.getTop());
            if (!groupId.equals(callback.getGroupId(position + 1)) && view.getBottom() < bottom) {
                bottom = view.getBottom();
            }
            c.drawRect(left, bottom - topHeight, right, bottom, paint);
            float baseline = bottom - topHeight / 2f - (fm.ascent + fm.descent) / 2;
            c.drawText(callback.getGroupFirstLine(position), left + textLeft, baseline, textPaint);
        }
    }

    public interface DecorationCallback {
        String getGroupId(int position);

        String getGroupFirstLine(int position);

        void topChangeed(int apdfId);
    }
}
