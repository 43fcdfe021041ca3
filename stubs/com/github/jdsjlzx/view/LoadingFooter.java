// Replacement of LRecyclerView (com.github.jdsjlzx), written from the app's calls.
package com.github.jdsjlzx.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The list's last row: a line of text telling the loading state. It stays hidden until a state
 * is set.
 */
public class LoadingFooter extends TextView {

    public enum State {
        Normal, TheEnd, Loading, NetWorkError
    }

    private State mState = State.Normal;

    public LoadingFooter(Context context) {
        super(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.CENTER);
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }

    public State getState() {
        return mState;
    }

    /**
     * Shows the text of the state.
     */
    public void setState(State state) {
        mState = state;
        switch (state) {
            case Loading:
                setText("正在加载...");
                break;
            case TheEnd:
                setText("已经到底了");
                break;
            case NetWorkError:
                setText("网络不给力，点击重试");
                break;
            default:
                setText("上拉加载更多");
                break;
        }
        setVisibility(VISIBLE);
    }
}
