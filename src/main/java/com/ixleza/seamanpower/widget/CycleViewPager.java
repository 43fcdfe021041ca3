/*
 * Builds its own view in code: a ViewPager filling a FrameLayout, with a row of dots at the bottom
 * right. setData must follow onCreateView, because it fills that row and sets the adapter. It
 * takes ready-made ImageViews, one page per view and one dot per info. toIndex maps pager
 * positions to info indexes for both the dots and the click handlers. Auto-turning is a handler
 * chain in which mTurn reposts itself every mTime ms until startWheel or onDestroyView removes it.
 */
package com.ixleza.seamanpower.widget;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixleza.seamanpower.bean.ADInfoBean;

import java.util.List;

/**
 * 图片轮播，放在布局的fragment标签中。
 * With setCycle(true) the views given are [last, 1..n, first] for n infos: turning onto a copy at
 * either end jumps to the image it copies, so the banner runs round. setWheel(true) turns it every
 * setTime ms while nobody drags it. The dots show the image in view; a click reports the image's
 * info and its pager position (its index, plus 1 when cycling).
 */
public class CycleViewPager extends Fragment {

    private ViewPager mViewPager;
    private LinearLayout mIndicator;
    private List<ImageView> mViews;
    private List<ADInfoBean> mInfos;
    private ImageCycleViewListener mListener;
    private boolean mCycle;
    private boolean mWheel;
    /**
     * True only during a finger drag; settling and idle both reset it, so turning pauses only
     * while the user drags.
     */
    private boolean mDragging;
    private int mTime = 5000;
    /**
     * Created without a looper argument, it posts to the thread that constructs the fragment.
     */
    private final Handler mHandler = new Handler();

    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            if (mViews == null || mViewPager == null) {
                return;
            }
            // With one view there is nowhere to turn, yet the runnable still reposts, so turning
            // goes on once a later setData adds views.
            if (!mDragging && mViews.size() > 1) {
                // Wraps to 0 after the last view. In cycle mode that last view is a copy, and the
                // idle jump moves off it first: with 3 infos and 5 views, turning from 3 lands on
                // 4, then idle moves to 1.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mViews.size(), true);
            }
            mHandler.postDelayed(this, mTime);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(getActivity());
        mViewPager = new ViewPager(getActivity());
        root.addView(mViewPager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(getActivity());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.RIGHT);
        params.setMargins(dp(8), dp(8), dp(8), dp(8));
        root.addView(mIndicator, params);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                selectDot(toIndex(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mDragging = state == ViewPager.SCROLL_STATE_DRAGGING;
                if (state == ViewPager.SCROLL_STATE_IDLE && mCycle) {
                    int position = mViewPager.getCurrentItem();
                    // Unanimated jumps off the copies: 0 goes to size - 2, the real last image,
                    // and size - 1 goes to 1, the real first; with 3 infos, 0 becomes 3 and 4
                    // becomes 1.
                    if (position == 0) {
                        mViewPager.setCurrentItem(mViews.size() - 2, false);
                    } else if (position == mViews.size() - 1) {
                        mViewPager.setCurrentItem(1, false);
                    }
                }
            }
        });
        return root;
    }

    @Override
    public void onDestroyView() {
        mHandler.removeCallbacks(mTurn);
        super.onDestroyView();
    }

    public void setCycle(boolean cycle) {
        mCycle = cycle;
    }

    public boolean isCycle() {
        return mCycle;
    }

    public void setData(List<ImageView> views, List<ADInfoBean> infos, ImageCycleViewListener listener) {
        mViews = views;
        mInfos = infos;
        mListener = listener;
        // Clears old dots so a repeated setData does not stack rows.
        mIndicator.removeAllViews();
        for (int i = 0; i < infos.size(); i++) {
            View dot = new View(getActivity());
            dot.setBackground(dot());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(8), dp(8));
            params.setMargins(dp(3), 0, dp(3), 0);
            mIndicator.addView(dot, params);
        }
        mViewPager.setAdapter(new ViewPagerAdapter());
        // In cycle mode position 1 is the first real image, since 0 holds the last one's copy.
        mViewPager.setCurrentItem(mCycle ? 1 : 0, false);
        // Set by hand because setCurrentItem onto the current item fires no onPageSelected, as
        // with position 0 on a fresh adapter.
        selectDot(0);
    }

    public void setWheel(boolean wheel) {
        mWheel = wheel;
        startWheel();
    }

    public void setTime(int time) {
        mTime = time;
        startWheel();
    }

    public void setIndicatorCenter() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mIndicator.getLayoutParams();
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        mIndicator.setLayoutParams(params);
    }

    private void startWheel() {
        // Removing first keeps at most one mTurn pending, so repeated setWheel or setTime calls
        // never run parallel chains.
        mHandler.removeCallbacks(mTurn);
        if (mWheel) {
            mHandler.postDelayed(mTurn, mTime);
        }
    }

    private void selectDot(int index) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            mIndicator.getChildAt(i).setSelected(i == index);
        }
    }

    /**
     * The info index of a pager position.
     */
    private int toIndex(int position) {
        if (!mCycle) {
            return position;
        }
        int count = mInfos.size();
        // With 3 infos, position 0 gives (0 - 1 + 3) % 3 = 2, the last info; position 4 gives 0;
        // positions 1 to 3 give 0 to 2.
        return (position - 1 + count) % count;
    }

    private int dp(int dp) {
        // Truncates rather than rounds: 3dp at density 2.75 is 8.25, so 8px.
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    /** A dot that is white when selected and half-transparent grey otherwise. */
    private static StateListDrawable dot() {
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_selected}, oval(Color.WHITE));
        states.addState(new int[]{}, oval(0x80888888));
        return states;
    }

    private static GradientDrawable oval(int color) {
        GradientDrawable oval = new GradientDrawable();
        oval.setShape(GradientDrawable.OVAL);
        oval.setColor(color);
        return oval;
    }

    private class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The same ImageView is added again when its page returns, so it has to be detached
            // here.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Views are reused as given, not inflated, so the list needs distinct ImageViews, and
            // in cycle mode two more views than infos.
            ImageView view = mViews.get(position);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        int index = toIndex(position);
                        // In cycle mode index + 1 is the real image's pager position, so a tap on
                        // either copy reports the original's position, not 0 or size - 1.
                        mListener.onImageClick(mInfos.get(index), mCycle ? index + 1 : index, v);
                    }
                }
            });
            container.addView(view);
            return view;
        }
    }

    public interface ImageCycleViewListener {
        void onImageClick(ADInfoBean info, int position, View imageView);
    }
}
