/*
 * Loads a URL into an ImageView with Glide. Plain loads go through glideImage, which can skip the
 * fade-in. Circle loads and rounded-corner loads both go through glideBitmap, which fetches a
 * bitmap, center-crops it and wraps it in a RoundedBitmapDrawable before showing it.
 */
package com.ixleza.seamanpower.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Glide图片加载工具<br />
 * placeholder为占位图资源id，0表示不设置
 */
public class GlideUtils {

    public static void glideImage(Context context, String url, ImageView imageView, int placeholder) {
        // The four-argument form keeps Glide's default animation.
        glideImage(context, url, imageView, placeholder, false);
    }

    /**
     * @param dontAnimate true时不做渐显动画，列表刷新时图片不会闪烁
     */
    public static void glideImage(Context context, String url, ImageView imageView, int placeholder, boolean dontAnimate) {
        DrawableRequestBuilder<String> builder = Glide.with(context).load(url).placeholder(placeholder);
        if (dontAnimate) {
            builder = builder.dontAnimate();
        }
        builder.into(imageView);
    }

    /**
     * 圆形图片，用于头像
     */
    public static void glideLoadRoundImage(Context context, String url, ImageView imageView, int placeholder) {
        // The 0 only fills the radius parameter; the circular branch never reads it.
        glideBitmap(context, url, imageView, placeholder, true, 0);
    }

    /**
     * 圆角图片，radius为圆角半径，单位px
     */
    public static void glideFilletImage(Context context, String url, ImageView imageView, int placeholder, int radius) {
        glideBitmap(context, url, imageView, placeholder, false, radius);
    }

    private static void glideBitmap(final Context context, String url, ImageView imageView, int placeholder,
                                    final boolean circular, final int radius) {
        // asBitmap makes the target receive a Bitmap it can wrap, and centerCrop runs first so the
        // rounding is cut from the cropped image.
        Glide.with(context).load(url).asBitmap().placeholder(placeholder).centerCrop()
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Overriding setResource replaces the target's default of setting the raw
                        // bitmap; view is the ImageView handed to the target.
                        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        if (circular) {
                            drawable.setCircular(true);
                        } else {
                            drawable.setCornerRadius(radius);
                        }
                        view.setImageDrawable(drawable);
                    }
                });
    }
}
