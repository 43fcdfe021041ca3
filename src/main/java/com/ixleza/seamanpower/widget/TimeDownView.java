/*
 * setRun(true) reads the current text as minutes and seconds and posts mTick once a second. Each
 * tick counts down one second and rewrites the text as mm:ss, and at zero it clears mRun and calls
 * back the Context. setRun(false) or detaching removes the pending tick, and mRun also stops a
 * tick that has already been queued.
 */
package com.ixleza.seamanpower.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ixleza.seamanpower.interfaces.OnTimeFinish;

import java.util.Locale;

/**
 * 倒计时: counts down once a second from the "mm:ss" text it holds, and at 00:00 calls timeFinish()
 * on the screen that holds it, which must implement OnTimeFinish.
 */
public class TimeDownView extends TextView {

    private int mSeconds;
    private boolean mRun;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mRun) {
                return;
            }
            mSeconds--;
            // 125 seconds ticks down to 124 and shows "02:04".
            setText(String.format(Locale.US, "%02d:%02d", mSeconds / 60, mSeconds % 60));
            if (mSeconds > 0) {
                postDelayed(this, 1000);
            } else {
                mRun = false;
                ((OnTimeFinish) getContext()).timeFinish();
            }
        }
    };

    public TimeDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRun(boolean run) {
        // Removing the pending tick first keeps a second setRun(true) from running two countdowns
        // at once.
        removeCallbacks(mTick);
        mRun = run;
        if (run) {
            String[] parts = getText().toString().split(":");
            // The text must hold two numbers split by a colon: " 1:30" gives 90 seconds, while any
            // other form makes this line throw.
            mSeconds = Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim());
            postDelayed(mTick, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }
}
