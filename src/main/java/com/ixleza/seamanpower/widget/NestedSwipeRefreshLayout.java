package com.ixleza.seamanpower.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same refresh layout as VpSwipeRefreshLayout under another name; it too holds a ViewPager.
 */
public class NestedSwipeRefreshLayout extends VpSwipeRefreshLayout {

    public NestedSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
