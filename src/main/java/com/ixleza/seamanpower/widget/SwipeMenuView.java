/*
 * The buttons sit outside the content's bounds and are revealed by scrolling the whole view
 * sideways. scrollX runs from 0 (closed) to mMenuWidth for a left swipe, or to -mMenuWidth
 * otherwise. onInterceptTouchEvent takes a gesture over once it turns horizontal past the touch
 * slop, and onTouchEvent then follows the finger. On release the view snaps through the Scroller,
 * which computeScroll drives frame by frame. The static sOpened is shared by all items; close and
 * detaching clear it.
 */
package com.ixleza.seamanpower.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 侧滑菜单的列表项: the first child is the item's content, the others are its buttons, laid in a
 * row beside it (on the right for a left swipe, on the left otherwise). A swipe past half their
 * width opens the menu, a shorter one closes it; opening one item closes the item opened before.
 * In iOS mode a tap on the content of an open item only closes it; otherwise the tap goes through.
 */
public class SwipeMenuView extends ViewGroup {

    /**
     * The item opened last, shared by every instance; a touch down on any other item closes it.
     */
    private static SwipeMenuView sOpened;

    private final Scroller mScroller;
    private final int mTouchSlop;
    private boolean mIos = true;
    private boolean mLeftSwipe = true;
    private int mMenuWidth;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private boolean mDragging;
    /**
     * When set, the rest of the gesture that just closed this item is kept from the children, so
     * the tap does nothing else.
     */
    private boolean mSwallow;

    public SwipeMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SwipeMenuView setIos(boolean ios) {
        mIos = ios;
        return this;
    }

    public SwipeMenuView setLeftSwipe(boolean leftSwipe) {
        mLeftSwipe = leftSwipe;
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The content must be the first child; its measured height becomes the height of the whole
        // item and of every button.
        View content = getChildAt(0);
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int height = content.getMeasuredHeight();
        mMenuWidth = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            // Buttons are measured at their own layout width against an unbounded width (so
            // wrap_content fits their text) and at exactly the content's height.
            menu.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0,
                    menu.getLayoutParams().width), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            mMenuWidth += menu.getMeasuredWidth();
        }
        setMeasuredDimension(resolveSize(content.getMeasuredWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = getChildAt(0);
        content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        // Content 1080 wide with buttons 200 and 150: for a left swipe they span 1080–1280 and
        // 1280–1430; otherwise they start at -350 and span -350 to -150 and -150 to 0.
        int left = mLeftSwipe ? content.getMeasuredWidth() : -mMenuWidth;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            menu.layout(left, 0, left + menu.getMeasuredWidth(), menu.getMeasuredHeight());
            left += menu.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                mSwallow = false;
                // Any new touch down elsewhere first closes the item that is open.
                if (sOpened != null && sOpened != this) {
                    sOpened.close();
                }
                // A non-zero scrollX means open or partly open; only a tap on the content closes
                // it, while a tap on a button goes through to the button.
                if (getScrollX() != 0 && isOnContent(ev.getX())) {
                    close();
                    // Outside iOS mode mSwallow stays false, so the content still gets the tap
                    // after the item starts closing.
                    mSwallow = mIos;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX);
                // Only a move that is past the slop and more sideways than vertical starts a drag;
                // vertical moves are left to the list.
                if (dx > mTouchSlop && dx > Math.abs(ev.getY() - mDownY)) {
                    mDragging = true;
                    mLastX = ev.getX();
                    // Keeps the list from taking the gesture back once the row is being dragged.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        // Returning true cancels the child's touch and routes the rest of the gesture to
        // onTouchEvent.
        return mDragging || mSwallow;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claims the down when no child took it, so the later moves of this gesture still
                // arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    // When no child took the down, later moves come straight here without the
                    // intercept check, so it is called here to spot the start of a drag.
                    return onInterceptTouchEvent(ev);
                }
                // A finger moving left raises scrollX: from scrollX 0 with mLastX 500 and x 480, x
                // becomes 20.
                int x = (int) (getScrollX() + mLastX - ev.getX());
                // Clamped to [0, mMenuWidth] for a left swipe, or [-mMenuWidth, 0] otherwise, so
                // the view never scrolls past the buttons.
                scrollTo(mLeftSwipe ? Math.max(0, Math.min(x, mMenuWidth)) : Math.min(0, Math.max(x, -mMenuWidth)), 0);
                mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    // With mMenuWidth 350, half is 175: released at 200 the menu opens, released
                    // at 150 it closes.
                    if (Math.abs(getScrollX()) > mMenuWidth / 2) {
                        open();
                    } else {
                        close();
                    }
                }
                mDragging = false;
                mSwallow = false;
                return true;
        }
        return true;
    }

    private boolean isOnContent(float x) {
        // Moves from view coordinates to content coordinates: when open at scrollX 350, a tap at x
        // 100 maps to 450, on the 1080-wide content, while a tap at 900 maps to 1250, on a button.
        float contentX = x + getScrollX();
        return contentX >= 0 && contentX <= getChildAt(0).getWidth();
    }

    private void open() {
        sOpened = this;
        smoothScrollTo(mLeftSwipe ? mMenuWidth : -mMenuWidth);
    }

    private void close() {
        if (sOpened == this) {
            sOpened = null;
        }
        smoothScrollTo(0);
    }

    private void smoothScrollTo(int x) {
        // Ends any animation in progress so the new target replaces it rather than fighting it.
        mScroller.forceFinished(true);
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        // Starts the redraws in which computeScroll moves the view.
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            // Each frame moves the view to the Scroller's current x and asks for another frame
            // until the 250 ms run ends.
            scrollTo(mScroller.getCurrX(), 0);
            invalidate();
        }
    }

    /**
     * A row recycled by the list comes back closed.
     */
    @Override
    protected void onDetachedFromWindow() {
        mScroller.forceFinished(true);
        // Jumps straight to closed, with no animation.
        scrollTo(0, 0);
        if (sOpened == this) {
            sOpened = null;
        }
        super.onDetachedFromWindow();
    }
}
