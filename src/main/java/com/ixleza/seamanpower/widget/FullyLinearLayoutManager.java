package com.ixleza.seamanpower.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

/**
 * 嵌套在ScrollView中使用的LinearLayoutManager. Its auto-measure lays out every row when the
 * height is unbounded, so a wrap_content RecyclerView inside a scroll view shows all of them.
 * A ScrollView hands its child an unspecified height with a size hint (API 23 on), which the
 * base class would fill and stop at; the hint is left out, so the height counts as unbounded.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public int getHeight() {
        return getHeightMode() == View.MeasureSpec.UNSPECIFIED ? 0 : super.getHeight();
    }
}
