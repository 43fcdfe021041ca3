// Replacement of LRecyclerView (com.github.jdsjlzx), written from the app's calls.
package com.github.jdsjlzx.interfaces;

/**
 * Told when the list is pulled down far enough and let go.
 */
public interface OnRefreshListener {
    void onRefresh();
}
