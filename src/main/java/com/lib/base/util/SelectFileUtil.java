/*
 * selectSystemFileAndPermissions checks or requests storage permission and then opens the system
 * chooser for any openable file. Once the activity receives the result, getFileAbsolutePath turns
 * the returned Uri into a filesystem path. For a content Uri it does this by copying the stream
 * into the cache directory. The two halves share nothing but the Uri the caller passes between
 * them.
 */
package com.lib.base.util;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Picking a file with the system picker (the result comes back to the activity's onActivityResult with
 * request code 991), and the local path of the file picked.
 */
public class SelectFileUtil {

    /**
     * The request code the chooser is started with.
     */
    private static final int REQUEST_CODE_SELECT_FILE = 991;

    /**
     * If permission is refused, only a toast is shown and no chooser opens.
     */
    public static void selectSystemFileAndPermissions(final Activity activity) {
        if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            selectSystemFile(activity);
            return;
        }
        PermissionUtils.permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> granted) {
                        selectSystemFile(activity);
                    }

                    @Override
                    public void onDenied(List<String> deniedForever, List<String> denied) {
                        ToastUtils.showShort("请打开文件存储权限");
                    }
                })
                .request();
    }

    private static void selectSystemFile(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        // CATEGORY_OPENABLE limits the choice to items that can be opened as a stream, which the
        // copy in getFileAbsolutePath needs.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(Intent.createChooser(intent, "选择文件"), REQUEST_CODE_SELECT_FILE);
    }

    /**
     * A file: uri gives its own path; a content: uri is copied, under its display name, into the app's
     * cache and the copy's path is returned.
     */
    public static String getFileAbsolutePath(Context context, Uri uri) throws IOException {
        // A file: Uri already names a path. Any other scheme takes the copy route below.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = null;
        // The query may return a null cursor or no rows; name then stays null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        }
        if (name == null) {
            // Falls back to the Uri's last path segment when no display name was found.
            name = uri.getLastPathSegment();
        }
        File dir = new File(context.getCacheDir(), "select_file");
        dir.mkdirs();
        // getName() strips any directory part, e.g. "docs/a.txt" becomes "a.txt", so the copy
        // stays inside select_file; a later pick with the same name overwrites it.
        File file = new File(dir, new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream can return null, and this turns that into an IOException for the
            // caller.
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file.getAbsolutePath();
    }
}
