/*
 * Supplies a wheel picker with item text, count and longest length.
 */
package com.ixleza.seamanpower.adpater;

/**
 * 滚轮控件adpter接口
 */
public interface WheelAdapter {
	String getItem(int index);
	int getItemsCount();
	int getMaximumLength();
}
