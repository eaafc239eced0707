/*
 * A single instance that sets Glide up for the application. init hands Glide a builder whose log
 * level is Log.ERROR, so Glide logs only errors. It takes the Application rather than a screen's
 * context.
 */
package com.lib.glide;

import android.app.Application;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

/**
 * Sets Glide up for the application when it starts.
 */
public class GlideManager {

    private static final GlideManager INSTANCE = new GlideManager();

    private GlideManager() {
    }

    public static GlideManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        Glide.init(application, new GlideBuilder().setLogLevel(Log.ERROR));
    }
}
