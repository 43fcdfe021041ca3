/*
 * Sets the loading footer state of an LRecyclerView. One path uses the library helper, which also
 * scrolls to the footer. The other sets the footer directly, so the list stays where it is.
 */
package com.ixleza.seamanpower.utils;

import android.app.Activity;
import android.view.View;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewStateUtils;
import com.github.jdsjlzx.view.LoadingFooter;

/**
 * LRecyclerView底部加载状态工具<br />
 * errorListener只在NetWorkError时作为点击重试使用
 */
public class LRUtils {

    /**
     * 设置底部状态并滚动到底部
     */
    public static void setFooterViewState(Activity activity, LRecyclerView recyclerView, int pageSize,
                                          LoadingFooter.State state, View.OnClickListener errorListener) {
        RecyclerViewStateUtils.setFooterViewState(activity, recyclerView, pageSize, state, errorListener);
    }

    /**
     * 设置底部状态，列表停在原位置不滚动。Skipped under the same conditions as
     * RecyclerViewStateUtils: a finishing activity, no footer, or fewer than pageSize items.
     */
    public static void setFooterViewStateNoScroll(Activity activity, LRecyclerView recyclerView, int pageSize,
                                                  LoadingFooter.State state, View.OnClickListener errorListener) {
        // A missing or finishing activity, or an adapter that is not an LRecyclerViewAdapter,
        // leaves nothing to update.
        if (activity == null || activity.isFinishing() || !(recyclerView.getAdapter() instanceof LRecyclerViewAdapter)) {
            return;
        }
        LRecyclerViewAdapter adapter = (LRecyclerViewAdapter) recyclerView.getAdapter();
        // Only the inner adapter's rows are counted, not headers or footer; a count below pageSize
        // means a short first page, so no footer state is shown.
        if (adapter.getInnerAdapter().getItemCount() < pageSize || adapter.getFooterView() == null) {
            return;
        }
        LoadingFooter footer = (LoadingFooter) adapter.getFooterView();
        footer.setState(state);
        // Every state other than NetWorkError clears the listener, so a retry handler set earlier
        // cannot fire on a loading or end footer.
        footer.setOnClickListener(state == LoadingFooter.State.NetWorkError ? errorListener : null);
        if (state == LoadingFooter.State.TheEnd) {
            // TheEnd also tells the list there is nothing more to load.
            recyclerView.setNoMore(true);
        }
    }
}
