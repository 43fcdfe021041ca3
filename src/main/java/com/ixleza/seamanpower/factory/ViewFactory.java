package com.ixleza.seamanpower.factory;

import android.content.Context;
import android.widget.ImageView;

import com.ixleza.seamanpower.utils.GlideUtils;

/**
 * 创建轮播图的页面
 */
public class ViewFactory {

    /**
     * 新建一个铺满的ImageView并加载url
     */
    public static ImageView getImageView(Context context, String url) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtils.glideImage(context, url, imageView, 0);
        return imageView;
    }
}
