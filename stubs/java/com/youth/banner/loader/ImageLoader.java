/*
 * Stands in for youth banner 1.4's com.youth.banner.loader.ImageLoader, which no registry here serves:
 * a loader whose pages are plain ImageViews; subclasses say how an image is put into one.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
