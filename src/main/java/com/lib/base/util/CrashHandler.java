/*
 * A process-wide uncaught-exception handler. init saves the context and whatever default handler
 * was set before, then installs this singleton in its place. On a crash it logs the throwable,
 * writes the stack trace to a timestamped file, and only then forwards the crash to the earlier
 * handler, so the file exists before that handler runs.
 */
package com.lib.base.util;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes an uncaught exception's stack trace to files/crash/ of the app, then hands it on to the
 * handler that was there before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";
    private static final CrashHandler instance = new CrashHandler();

    private Context context;
    private Thread.UncaughtExceptionHandler defaultHandler;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return instance;
    }

    /**
     * Must run before any crash, since saveCrashInfo needs context to find the files folder.
     */
    public void init(Context context) {
        this.context = context;
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e(TAG, "uncaught exception in " + thread.getName(), ex);
        saveCrashInfo(ex);
        // When no handler was set before init, the crash is only logged and saved.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }

    private void saveCrashInfo(Throwable ex) {
        File dir = new File(context.getFilesDir(), "crash");
        // When the folder is missing and can't be created, nothing is written.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        // Names have one-second resolution: two crashes in the same second get the same file name,
        // and FileWriter overwrites the earlier file.
        String time = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA).format(new Date());
        // try-with-resources closes and flushes the writer even if printing fails; any I/O error
        // is logged, not rethrown, so the earlier handler still gets the crash.
        try (PrintWriter writer = new PrintWriter(new FileWriter(new File(dir, "crash-" + time + ".log")))) {
            ex.printStackTrace(writer);
        } catch (Exception e) {
            Log.e(TAG, "could not save the crash log", e);
        }
    }
}
