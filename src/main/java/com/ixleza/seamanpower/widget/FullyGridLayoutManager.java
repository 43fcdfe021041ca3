package com.ixleza.seamanpower.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 嵌套在ScrollView中使用的GridLayoutManager. Its auto-measure lays out every row when the
 * height is unbounded, so a wrap_content RecyclerView inside a scroll view shows all of them.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
