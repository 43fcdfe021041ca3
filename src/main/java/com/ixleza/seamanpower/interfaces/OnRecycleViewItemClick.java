/*
 * Listener given the tapped row's position and the view that received the click.
 */
package com.ixleza.seamanpower.interfaces;

import android.view.View;

/**
 * RecyclerView条目或条目内按钮的点击回调
 */
public interface OnRecycleViewItemClick {

    void OnItemClick(int position, View view);
}
