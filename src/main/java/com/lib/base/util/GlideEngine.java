/*
 * createGlideEngine lazily builds the single instance, which is then handed out on every call.
 * Each loader starts a Glide request bound to the given context. The preview loader decodes to a
 * Bitmap so it can measure the image, shows exactly one of its two views, and drives the optional
 * callback's loading indicator. Folder and grid thumbnails are decoded at fixed square sizes and
 * cropped to fill them.
 */
package com.lib.base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector's image loading done by Glide.
 */
public class GlideEngine implements ImageEngine {

    /**
     * Created on the first createGlideEngine call and reused afterwards.
     */
    private static GlideEngine instance;

    /**
     * Private, so createGlideEngine is the only way to obtain an engine.
     */
    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * The preview: a long image goes to the scaling view, any other to the plain one.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView,
                          final SubsamplingScaleImageView longImageView, final OnImageCompleteCallback callback) {
        // asBitmap gives a decoded Bitmap, whose width and height decide which view shows it.
        Glide.with(context).asBitmap().load(url).into(new CustomViewTarget<ImageView, Bitmap>(imageView) {
            @Override
            protected void onResourceLoading(@Nullable android.graphics.drawable.Drawable placeholder) {
                // callback may be null, so every use of it is guarded.
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                // MediaUtils.isLongImg decides from the bitmap's pixel size alone.
                boolean isLongImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                // The two visibilities are always opposite, so exactly one view is left showing.
                longImageView.setVisibility(isLongImage ? View.VISIBLE : View.GONE);
                imageView.setVisibility(isLongImage ? View.GONE : View.VISIBLE);
                if (isLongImage) {
                    longImageView.setImage(ImageSource.bitmap(resource));
                } else {
                    imageView.setImageBitmap(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable android.graphics.drawable.Drawable errorDrawable) {
                // On failure only the loading indicator is hidden; neither view is changed.
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            // Nothing to release, because the bitmap was handed straight to a view.
            @Override
            protected void onResourceCleared(@Nullable android.graphics.drawable.Drawable placeholder) {
            }
        });
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // The image is decoded at 180×180 px, and centerCrop fills that square without distortion.
        Glide.with(context).load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid cells use the same approach at 200×200 px.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }
}
