/*
 * Wraps Glide's load chain in static helpers for URLs and drawable resources. Each call starts a
 * request tied to the given context, so the load follows that context's lifecycle. The placeholder
 * overloads share the options built by placeholder(). The shaped loads add transforms to those
 * options: centre crop then rounded corners, per-corner rounding, or a circle crop.
 */
package com.lib.glide;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载: loads an image into an ImageView with Glide, showing the placeholder while it loads
 * and when it fails. Radii are in dp.
 */
public class GlideUtil {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImage(Context context, @DrawableRes int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView, @DrawableRes int placeholder) {
        Glide.with(context).load(url).apply(placeholder(placeholder)).into(imageView);
    }

    public static void loadImage(Context context, @DrawableRes int resId, ImageView imageView, @DrawableRes int placeholder) {
        Glide.with(context).load(resId).apply(placeholder(placeholder)).into(imageView);
    }

    public static void loadRadiusImage(Context context, String url, ImageView imageView, int radius, @DrawableRes int placeholder) {
        // CenterCrop comes first so the image fills the view before the corners are cut; the other
        // order would round corners that the crop then trims away. A radius of 8 at density 3
        // becomes 24px.
        Glide.with(context).load(url)
                .apply(placeholder(placeholder).transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(radius))))
                .into(imageView);
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView, @DrawableRes int placeholder) {
        // circleCrop keeps the largest centred circle, so a non-square image loses the ends of its
        // long side.
        Glide.with(context).load(url).apply(placeholder(placeholder).circleCrop()).into(imageView);
    }

    public static void loadRadiusLeftTopImage(Context context, String url, ImageView imageView, int leftTop, int rightTop,
                                              int rightBottom, int leftBottom, @DrawableRes int placeholder) {
        // The corners go in Glide's order: top left, top right, bottom right, bottom left, each
        // converted from dp.
        GranularRoundedCorners corners = new GranularRoundedCorners(SizeUtils.dp2px(leftTop), SizeUtils.dp2px(rightTop),
                SizeUtils.dp2px(rightBottom), SizeUtils.dp2px(leftBottom));
        Glide.with(context).load(url).apply(placeholder(placeholder).transform(new CenterCrop(), corners)).into(imageView);
    }

    private static RequestOptions placeholder(@DrawableRes int placeholder) {
        // Each call builds a new options object, so the transforms added by one helper never reach
        // another request.
        return new RequestOptions().placeholder(placeholder).error(placeholder);
    }
}
