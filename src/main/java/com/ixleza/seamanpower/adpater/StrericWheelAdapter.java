/*
 * Serves a fixed String array to a wheel picker, and returns null for an out-of-range index
 * instead of throwing.
 */
package com.ixleza.seamanpower.adpater;

/**
 * 滚轮控件的字符串数组adpter
 */
public class StrericWheelAdapter implements WheelAdapter {

    private String[] mItems;

    public StrericWheelAdapter(String[] items) {
        this.mItems = items;
    }

    @Override
    public String getItem(int index) {
        if (index >= 0 && index < mItems.length) {
            return mItems[index];
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return mItems.length;
    }

    @Override
    public int getMaximumLength() {
        // Gives the longest item in chars: {"a","abc"} gives 3. An empty array gives 0, and a null
        // element throws.
        int maxLength = 0;
        for (String item : mItems) {
            maxLength = Math.max(maxLength, item.length());
        }
        return maxLength;
    }
}
