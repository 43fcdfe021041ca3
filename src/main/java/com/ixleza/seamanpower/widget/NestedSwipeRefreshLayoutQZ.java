package com.ixleza.seamanpower.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The same refresh layout as VpSwipeRefreshLayout under another name; it too holds a banner.
 */
public class NestedSwipeRefreshLayoutQZ extends VpSwipeRefreshLayout {

    public NestedSwipeRefreshLayoutQZ(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
