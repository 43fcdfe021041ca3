/*
 * Listener with a single method that takes no arguments and returns nothing, used when a countdown
 * ends.
 */
package com.ixleza.seamanpower.interfaces;

/**
 * 倒计时结束回调，TimeDownView计时到0时调用
 */
public interface OnTimeFinish {

    void timeFinish();
}
