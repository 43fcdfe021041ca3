package com.ixleza.seamanpower.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 嵌套在ScrollView中使用的LinearLayoutManager. Its auto-measure lays out every row when the
 * height is unbounded, so a wrap_content RecyclerView inside a scroll view shows all of them.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }
}
