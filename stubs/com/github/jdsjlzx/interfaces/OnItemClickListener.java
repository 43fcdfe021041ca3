// Replacement of LRecyclerView (com.github.jdsjlzx), written from the app's calls.
package com.github.jdsjlzx.interfaces;

import android.view.View;

/**
 * Told of a click on a data item, with the item's index in the wrapped adapter.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
