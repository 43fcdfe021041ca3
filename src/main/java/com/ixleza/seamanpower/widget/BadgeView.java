/*
 * ImageView used as a navigation icon; setBadgeBitmapResource only forwards a drawable resource id
 * to setImageResource.
 */
package com.ixleza.seamanpower.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 底部导航栏图标，选中与未选中时换一张图
 */
public class BadgeView extends ImageView {

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBadgeBitmapResource(int resId) {
        setImageResource(resId);
    }
}
