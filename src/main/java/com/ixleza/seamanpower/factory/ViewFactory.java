/*
 * Builds the pages of an image carousel: one new ImageView per URL, with the image loaded through
 * GlideUtils.
 */
package com.ixleza.seamanpower.factory;

import android.content.Context;
import android.widget.ImageView;

import com.ixleza.seamanpower.R;
import com.ixleza.seamanpower.utils.GlideUtils;

/**
 * 创建轮播图的页面
 */
public class ViewFactory {

    /**
     * 新建一个铺满的ImageView并加载url，加载中和加载失败时显示占位图
     */
    public static ImageView getImageView(Context context, String url) {
        ImageView imageView = new ImageView(context);
        // CENTER_CROP scales the image to cover the whole view and trims the overflow, so no empty
        // bands show.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtils.glideImage(context, url, imageView, R.mipmap.iv_load);
        return imageView;
    }
}
