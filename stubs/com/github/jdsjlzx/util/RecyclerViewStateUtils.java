// Replacement of LRecyclerView (com.github.jdsjlzx), written from the app's calls.
package com.github.jdsjlzx.util;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.view.LoadingFooter;

/**
 * Reads and sets the state of a list's loading footer.
 */
public class RecyclerViewStateUtils {

    /**
     * Shows the state in the footer and scrolls to it. Nothing happens while the activity is
     * finishing, when the list has no LRecyclerViewAdapter or no footer, or when the list holds
     * fewer than pageSize items. NetWorkError makes the footer a retry button; TheEnd stops
     * load-more until the next refresh.
     */
    public static void setFooterViewState(Activity instance, RecyclerView recyclerView, int pageSize,
                                          LoadingFooter.State state, View.OnClickListener errorListener) {
        if (instance == null || instance.isFinishing()
                || !(recyclerView.getAdapter() instanceof LRecyclerViewAdapter)) {
            return;
        }
        LRecyclerViewAdapter adapter = (LRecyclerViewAdapter) recyclerView.getAdapter();
        if (adapter.getInnerAdapter().getItemCount() < pageSize || adapter.getFooterView() == null) {
            return;
        }
        LoadingFooter footer = (LoadingFooter) adapter.getFooterView();
        footer.setState(state);
        footer.setOnClickListener(state == LoadingFooter.State.NetWorkError ? errorListener : null);
        if (state == LoadingFooter.State.TheEnd && recyclerView instanceof LRecyclerView) {
            ((LRecyclerView) recyclerView).setNoMore(true);
        }
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }

    /**
     * The footer's state, or Normal when the list has no footer.
     */
    public static LoadingFooter.State getFooterViewState(RecyclerView recyclerView) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof LRecyclerViewAdapter && ((LRecyclerViewAdapter) adapter).getFooterView() != null) {
            return ((LoadingFooter) ((LRecyclerViewAdapter) adapter).getFooterView()).getState();
        }
        return LoadingFooter.State.Normal;
    }
}
