/*
 * Stands in for youth banner 1.4's com.youth.banner.loader.ImageLoaderInterface, which no registry here
 * serves: makes the view of each Banner page and fills it from the page's path.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
