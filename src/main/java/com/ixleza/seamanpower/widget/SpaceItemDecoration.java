package com.ixleza.seamanpower.widget;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格间距: the same space around and between the cells of a grid of spanCount columns.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private int spanCount;

    public SpaceItemDecoration(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        // The list's refresh header and loading footer span the whole row and are no cells.
        if (position < 0 || params.getSpanSize() == spanCount) {
            return;
        }
        int column = params.getSpanIndex();
        outRect.left = space - column * space / spanCount;
        outRect.right = (column + 1) * space / spanCount;
        // In the first row of cells, fewer than spanCount items (none, or the header) come before its first cell.
        if (position - column < spanCount) {
            outRect.top = space;
        }
        outRect.bottom = space;
    }
}
