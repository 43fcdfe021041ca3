package com.ixleza.seamanpower.widget;

import android.content.Context;

/**
 * The same layout manager as FullyLinearLayoutManager under another name.
 */
public class FullLinearLayoutManager extends FullyLinearLayoutManager {

    public FullLinearLayoutManager(Context context) {
        super(context);
    }
}
