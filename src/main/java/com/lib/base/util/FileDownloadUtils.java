/*
 * The only entry point is checkPermissionAndDownloadFile. It downloads at once when both storage
 * permissions are already held, and otherwise asks for them first. downloadFile turns the URL into
 * a file name and then runs the blocking OkHttp call on a new thread, streaming the body into the
 * file. Every callback call is posted through the shared mainHandler, so the caller never runs on
 * the worker thread. The two static fields are shared by all downloads.
 */
package com.lib.base.util;

import android.Manifest;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file into the app's folder (FileUtil.getAppRootFilePath) once storage permission is
 * granted, reporting progress, the saved file or the error on the main thread.
 */
public class FileDownloadUtils {

    /**
     * One client is shared by every download, so all calls reuse its connection pool.
     */
    private static final OkHttpClient client = new OkHttpClient();
    /**
     * This handler is bound to the main looper, so each posted progress, success or error runs
     * where views may be touched.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Calls arrive on the main thread: onProgress zero or more times, then onSuccess or onError.
     */
    public interface DownloadCallback {
        void onProgress(int progress);

        void onSuccess(DownloadResult result);

        void onError(Exception error);
    }

    /**
     * Holds the file the body was written to, which is complete when onSuccess receives it.
     */
    public static class DownloadResult {
        public final File file;

        public DownloadResult(File file) {
            this.file = file;
        }
    }

    /**
     * When permission is refused the callback gets nothing, neither onSuccess nor onError; only a
     * toast is shown.
     */
    public static void checkPermissionAndDownloadFile(final Context context, final String fileUrl, final DownloadCallback callback) {
        if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            downloadFile(context, fileUrl, callback);
            return;
        }
        PermissionUtils.permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> granted) {
                        downloadFile(context, fileUrl, callback);
                    }

                    @Override
                    public void onDenied(List<String> deniedForever, List<String> denied) {
                        ToastUtils.showShort("请打开文件存储权限");
                    }
                })
                .request();
    }

    private static void downloadFile(Context context, final String fileUrl, final DownloadCallback callback) {
        // Keeps the last path segment and cuts any query, e.g. ".../files/report.pdf?v=2" gives
        // "report.pdf?v=2" and then "report.pdf".
        String name = fileUrl.substring(fileUrl.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        // FileOutputStream truncates, so a file already saved under the same name is overwritten.
        final File file = new File(FileUtil.getAppRootFilePath(context), name);
        // execute() blocks, and Android rejects network calls on the main thread, so the call runs
        // on its own thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // try-with-resources closes the response and its body whichever way the block
                // ends.
                try (Response response = client.newCall(new Request.Builder().url(fileUrl).build()).execute()) {
                    ResponseBody body = response.body();
                    // A non-2xx status or a missing body becomes an IOException, so the catch
                    // below deletes the file and reports onError.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("download failed: HTTP " + response.code());
                    }
                    // contentLength is -1 when the server sends no length; then no progress is
                    // posted at all.
                    long total = body.contentLength();
                    long done = 0;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            if (total > 0) {
                                // The product is taken in long before dividing, so large files do
                                // not overflow, e.g. 4096 of 16384 bytes gives 25. One post is
                                // made per chunk, so equal values can repeat.
                                final int progress = (int) (done * 100 / total);
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onProgress(progress);
                                    }
                                });
                            }
                        }
                    }
                    // This is posted only after the streams are closed, so the file is fully
                    // flushed when onSuccess reads it.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(new DownloadResult(file));
                        }
                    });
                } catch (final Exception e) {
                    // Removes a partly written file. If the file was never created, delete just
                    // returns false.
                    file.delete();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(e);
                        }
                    });
                }
            }
        }).start();
    }
}
