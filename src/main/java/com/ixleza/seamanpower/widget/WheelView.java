/*
 * mPosition, a count of items as a float, is the one state that drag, fling and settle all change
 * and onDraw reads. A drag shifts it by the pixels moved divided by mItemHeight. A fling runs
 * mScroller in pixels, which computeScroll turns back into items. settle animates it to the
 * nearest whole number. A new touch stops any fling or settle. An adapter must be set before
 * getCurrentItemValue is called, and it must hold items for drawing or touch to do anything.
 */
package com.ixleza.seamanpower.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import com.ixleza.seamanpower.adpater.WheelAdapter;

/**
 * 滚轮选择控件: shows VISIBLE_ITEMS of the adapter's items with the current one in the middle,
 * between two lines. A drag or fling turns it; when it stops it settles on the nearest item,
 * through the interpolator given. A cyclic wheel runs on from the last item to the first.
 */
public class WheelView extends View {

    /**
     * Five rows: the current one plus two above and two below.
     */
    private static final int VISIBLE_ITEMS = 5;

    private WheelAdapter mAdapter;
    private boolean mCyclic;
    private Interpolator mInterpolator = new DecelerateInterpolator();
    /** Position in items; the item drawn in the middle is the nearest whole number. */
    private float mPosition;
    private float mLastY;
    private boolean mFlinging;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCurrentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint();
    private final int mItemHeight;
    private final Scroller mScroller;
    private final int mMinFlingVelocity;
    private VelocityTracker mVelocityTracker;
    private ValueAnimator mAnimator;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics());
        mTextPaint.setTextSize(textSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(Color.GRAY);
        mCurrentPaint.set(mTextPaint);
        mCurrentPaint.setColor(Color.BLACK);
        mLinePaint.setColor(Color.DKGRAY);
        // A row is twice the text size: 20 sp at density 3 gives 60 px text and 120 px rows.
        mItemHeight = (int) (textSize * 2);
        mScroller = new Scroller(context);
        mMinFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int index) {
        // Jumps at once, with no animation and no settling.
        mPosition = index;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    public void setInterpolator(Interpolator interpolator) {
        mInterpolator = interpolator;
    }

    public String getCurrentItemValue() {
        // Math.round picks the middle item, so 2.5 counts as item 3.
        return mAdapter.getItem(toIndex(Math.round(mPosition)));
    }

    /**
     * The adapter index shown at a whole position, or -1 past the ends of a wheel that is not
     * cyclic.
     */
    private int toIndex(int position) {
        int count = mAdapter.getItemsCount();
        if (mCyclic) {
            // The double modulo maps negative positions into range: with 12 items, -1 gives (-1 +
            // 12) % 12 = 11. The count must be non-zero or the modulo throws ArithmeticException;
            // onDraw and onTouchEvent return early on an empty adapter.
            return (position % count + count) % count;
        }
        return position < 0 || position >= count ? -1 : position;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is a margin of one row height plus the longest item's length times the width of
        // the digit "0".
        int width = getPaddingLeft() + getPaddingRight() + mItemHeight;
        if (mAdapter != null) {
            width += (int) (mAdapter.getMaximumLength() * mTextPaint.measureText("0"));
        }
        // Height fits five rows: 5 * 120 = 600 px plus padding in the example above.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(mItemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - mItemHeight / 2f, getWidth(), centerY - mItemHeight / 2f, mLinePaint);
        canvas.drawLine(0, centerY + mItemHeight / 2f, getWidth(), centerY + mItemHeight / 2f, mLinePaint);
        if (mAdapter == null || mAdapter.getItemsCount() == 0) {
            return;
        }
        int current = Math.round(mPosition);
        // ascent is negative, so this offset puts the middle of the glyphs, not their baseline, on
        // a row's centre.
        float baseline = -(mTextPaint.ascent() + mTextPaint.descent()) / 2;
        // One extra row beyond each edge is drawn so a row sliding in during a drag is already
        // there: with current 7, rows 4 to 10 are drawn.
        for (int i = current - VISIBLE_ITEMS / 2 - 1; i <= current + VISIBLE_ITEMS / 2 + 1; i++) {
            int index = toIndex(i);
            if (index < 0) {
                continue;
            }
            // At mPosition 7.3 row 7 sits 0.3 * 120 = 36 px above the centre, and the rows above
            // and below move with it.
            float y = centerY + (i - mPosition) * mItemHeight + baseline;
            canvas.drawText(mAdapter.getItem(index), getWidth() / 2f, y, i == current ? mCurrentPaint : mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mAdapter == null || mAdapter.getItemsCount() == 0) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stop();
                mLastY = event.getY();
                // Stops an enclosing scroll view from taking the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging up raises the position: 60 px up with 120 px rows adds 0.5. A
                // non-cyclic wheel is clamped at its ends.
                mPosition = clamp(mPosition + (mLastY - event.getY()) / mItemHeight);
                mLastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.computeCurrentVelocity(1000);
                // Negated so that a positive velocity moves toward higher positions, the same way
                // a drag does.
                int velocity = (int) -mVelocityTracker.getYVelocity();
                // Recycled and cleared, so the next gesture obtains a fresh tracker.
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                if (Math.abs(velocity) > mMinFlingVelocity) {
                    int last = (mAdapter.getItemsCount() - 1) * mItemHeight;
                    // The Scroller works in pixels starting from mPosition * mItemHeight. A
                    // non-cyclic wheel is bounded from 0 to the last item's offset; a cyclic one
                    // gets a range so wide it acts as unbounded.
                    mScroller.fling(0, (int) (mPosition * mItemHeight), 0, velocity, 0, 0,
                            mCyclic ? Integer.MIN_VALUE / 2 : 0, mCyclic ? Integer.MAX_VALUE / 2 : last);
                    mFlinging = true;
                    // Starts the redraws that call computeScroll.
                    invalidate();
                } else {
                    settle();
                }
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        // computeScroll also runs on ordinary redraws, such as those during settle, so the flag
        // limits it to flings.
        if (!mFlinging) {
            return;
        }
        if (mScroller.computeScrollOffset()) {
            mPosition = mScroller.getCurrY() / (float) mItemHeight;
            invalidate();
        } else {
            mFlinging = false;
            // A fling can stop between items, so it ends with a settle onto the nearest one.
            settle();
        }
    }

    private float clamp(float position) {
        if (mCyclic) {
            return position;
        }
        // Keeps a non-cyclic wheel between item 0 and the last item.
        return Math.max(0, Math.min(position, mAdapter.getItemsCount() - 1));
    }

    private void stop() {
        mFlinging = false;
        mScroller.forceFinished(true);
        if (mAnimator != null) {
            // Cancelling keeps an unfinished settle from overwriting the position of a new drag.
            mAnimator.cancel();
        }
    }

    /** Turns the wheel to the nearest item. */
    private void settle() {
        // From 7.3 the wheel animates back to 7 over 400 ms, through the interpolator set on the
        // view.
        mAnimator = ValueAnimator.ofFloat(mPosition, Math.round(mPosition));
        mAnimator.setInterpolator(mInterpolator);
        mAnimator.setDuration(400);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPosition = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }
}
