package com.ixleza.seamanpower.widget;

import android.content.Context;

/**
 * 列表分割线。The support library's decoration draws the theme's listDivider between rows.
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
