// Replacement of LRecyclerView (com.github.jdsjlzx), written from the app's calls.
package com.github.jdsjlzx.interfaces;

/**
 * Told when scrolling stops with the end of the list in sight.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
