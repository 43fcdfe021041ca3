// Replacement of LRecyclerView (com.github.jdsjlzx), written from the app's calls.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.view.LoadingFooter;

/**
 * A RecyclerView with pull-to-refresh and load-more. Pulling down at the top grows the refresh
 * header (a line of text); letting go past its full height starts a refresh, which lasts until
 * refreshComplete. When scrolling stops with the last row in sight, on a list longer than the
 * screen, the load-more listener is called, unless a refresh runs or no-more is set.
 */
public class LRecyclerView extends RecyclerView {

    private final TextView mRefreshHeader;
    private final int mRefreshHeight;
    private boolean mPullRefreshEnabled = true;
    private boolean mLoadMoreEnabled = true;
    private boolean mRefreshing;
    private boolean mNoMore;
    private float mLastY = -1;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    public LRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRefreshHeight = (int) (50 * context.getResources().getDisplayMetrics().density);
        mRefreshHeader = new TextView(context);
        mRefreshHeader.setGravity(Gravity.CENTER);
        mRefreshHeader.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    TextView getRefreshHeader() {
        return mRefreshHeader;
    }

    /**
     * Adds the loading footer to an LRecyclerViewAdapter that has none, while load-more is
     * enabled.
     */
    @Override
    public void setAdapter(Adapter adapter) {
        if (adapter instanceof LRecyclerViewAdapter && mLoadMoreEnabled
                && ((LRecyclerViewAdapter) adapter).getFooterView() == null) {
            ((LRecyclerViewAdapter) adapter).addFooterView(new LoadingFooter(getContext()));
        }
        super.setAdapter(adapter);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
    }

    /**
     * Off, the footer goes; called before setAdapter, none is added.
     */
    public void setLoadMoreEnabled(boolean enabled) {
        mLoadMoreEnabled = enabled;
        if (!enabled && getAdapter() instanceof LRecyclerViewAdapter) {
            ((LRecyclerViewAdapter) getAdapter()).removeFooterView();
        }
    }

    /**
     * The header shows no progress indicator, only text, so the style is not used.
     */
    public void setRefreshProgressStyle(int style) {
    }

    /**
     * The arrow is drawn beside the header's text.
     */
    public void setArrowImageView(int resId) {
        mRefreshHeader.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    /**
     * true starts a refresh at once, when pull-refresh is on and a listener is set; false ends
     * one.
     */
    public void setRefreshing(boolean refreshing) {
        if (!refreshing) {
            refreshComplete();
        } else if (mPullRefreshEnabled && mRefreshListener != null) {
            startRefresh();
        }
    }

    /**
     * Ends the refresh: the header folds away and no-more is cleared.
     */
    public void refreshComplete() {
        mRefreshing = false;
        mNoMore = false;
        setHeaderHeight(0);
    }

    public void setNoMore(boolean noMore) {
        mNoMore = noMore;
    }

    private void startRefresh() {
        mRefreshing = true;
        mRefreshHeader.setText("正在刷新...");
        setHeaderHeight(mRefreshHeight);
        mRefreshListener.onRefresh();
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams params = mRefreshHeader.getLayoutParams();
        params.height = Math.max(0, height);
        mRefreshHeader.setLayoutParams(params);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mPullRefreshEnabled && mRefreshListener != null && !mRefreshing) {
            int height = mRefreshHeader.getLayoutParams().height;
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    if (mLastY == -1) {
                        mLastY = e.getRawY();
                    }
                    float dy = e.getRawY() - mLastY;
                    mLastY = e.getRawY();
                    // The header is laid out only while the list shows its start.
                    if (mRefreshHeader.getParent() == this && (dy > 0 || height > 0)) {
                        height += (int) (dy / 2);
                        setHeaderHeight(height);
                        mRefreshHeader.setText(height >= mRefreshHeight ? "松开立即刷新" : "下拉刷新");
                        if (height > 0) {
                            return true;
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mLastY = -1;
                    if (height >= mRefreshHeight) {
                        startRefresh();
                    } else if (height > 0) {
                        setHeaderHeight(0);
                    }
                    break;
                default:
                    mLastY = e.getRawY();
                    break;
            }
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        LayoutManager manager = getLayoutManager();
        if (state != SCROLL_STATE_IDLE || mLoadMoreListener == null || !mLoadMoreEnabled || mNoMore
                || mRefreshing || !(manager instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        if (last >= manager.getItemCount() - 1 && manager.getItemCount() > manager.getChildCount()) {
            mLoadMoreListener.onLoadMore();
        }
    }
}
