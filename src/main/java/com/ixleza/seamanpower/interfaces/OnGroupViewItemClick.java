/*
 * Listener called with the RoundTextView child that was tapped inside a group.
 */
package com.ixleza.seamanpower.interfaces;

import com.ixleza.seamanpower.widget.RoundTextView;

/**
 * RoundViewGroup中子控件的点击回调
 */
public interface OnGroupViewItemClick {

    void OnGroupItemClick(RoundTextView view);
}
