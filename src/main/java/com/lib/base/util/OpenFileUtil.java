/*
 * Opens a file path or web address in another app. An existing local file opens directly, and a
 * file with the same name already in the app's root file directory opens from there. Anything else
 * is downloaded after a storage permission request and then opened. getFileIntent picks a MIME
 * type from the path suffix, and getUri turns the path into a FileProvider content URI on API 24+
 * or a file URI below. When a step throws, the raw string is passed to a plain VIEW intent, and if
 * that fails too a toast reports an unsupported format.
 */
package com.lib.base.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

public class OpenFileUtil {

    /**
     * MIME types that getFileIntent chooses from by file suffix.
     */
    private final static String DATA_TYPE_WORD = "application/msword";
    private final static String DATA_TYPE_EXCEL = "application/vnd.ms-excel";
    private final static String DATA_TYPE_PPT = "application/vnd.ms-powerpoint";
    private final static String DATA_TYPE_PDF = "application/pdf";

    private final static String DATA_TYPE_IMAGE = "image/*";
    private final static String DATA_TYPE_AUDIO = "audio/*";
    private final static String DATA_TYPE_VIDEO = "video/*";
    private final static String DATA_TYPE_APK = "application/vnd.android.package-archive";
    private final static String DATA_TYPE_CHM = "application/x-chm";
    private final static String DATA_TYPE_HTML = "text/html";

    private final static String DATA_TYPE_TXT = "text/plain";
    private final static String DATA_TYPE_SWF = "flash/*";
    private final static String DATA_TYPE_VCF = "application/pdf";
    /**
     * Wildcard for unmatched suffixes, letting any installed viewer offer itself.
     */
    private final static String DATA_TYPE_ALL = "*/*";

    /**
     * Resolves filePath in three steps: as an existing path, as a same-named file under
     * FileUtil.getAppRootFilePath, then as a remote address to download. The name for the second
     * step is everything after the last '/', so a path ending in /docs/report.pdf is looked up as
     * report.pdf. With no '/', lastIndexOf gives -1, +1 makes 0, and the whole string is used.
     * Query strings are not stripped here, unlike in downloadFile.
     */
    public static void previewFile(final Context context, String filePath) {
        try {
            File filetmp = new File(filePath);
            if (filetmp.exists()) {
                //本地文件
                context.startActivity(getFileIntent(filetmp.getAbsolutePath(), context));
            } else {
                //下载文件 -> 再本地打开
                String name = filePath.substring(filePath.lastIndexOf("/") + 1);
                filetmp = new File(FileUtil.getAppRootFilePath(context), name);
                if (filetmp.exists()) {
                    context.startActivity(getFileIntent(filetmp.getAbsolutePath(), context));
                } else {
                    //打开网络路径 -> 下载文件 再用本地打开
                    checkPermission(context, filePath
                    );
                }

            }

        } catch (Exception e) {
            // Any exception above lands here, such as no activity for the built intent or
            // FileProvider rejecting the path. The raw string is retried as a VIEW URI, which a
            // browser can handle for web addresses.
            e.printStackTrace();
            try {
                Uri uri = Uri.parse(filePath);
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e2) {
                ToastUtils.showLong("不支持该文件格式");
                e2.printStackTrace();
            }
        }
    }

    /**
     * Asks for both external storage permissions through utilcode PermissionUtils. The download
     * starts only in onGranted, and any denial ends with a toast and no download.
     */
    private static void checkPermission(final Context context, final String filePath) {
        PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE")
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(UtilsTransActivity activity, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                        // Re-requests at once without showing any explanation screen of its own.
                        shouldRequest.again(true);
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        downloadFile(context, filePath);
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        ToastUtils.showShort("请打开文件读取权限");
                    }
                }).request();
    }

    /**
     * Downloads on an AsyncTask background thread and opens the result on the main thread in
     * onPostExecute. The file is written to the first external files directory for DIRECTORY_DCIM
     * and overwrites any same-named file there.
     */
    private static void downloadFile(final Context context, final String fileUrl) {
        try {
            //打开网络路径 -> 下载文件 再用本地打开
            new AsyncTask<String, Void, File>() {
                @Override
                protected File doInBackground(String... params) {
                    File expandFile = null;
                    InputStream is = null;
                    FileOutputStream os = null;
                    try {
                        // params[0] is the fileUrl passed to execute below.
                        URL utl = new URL(params[0]);
                        is = utl.openConnection().getInputStream();
                        // Example: "docs/a.pdf?x=1#top" splits at the first '?' or '#' to
                        // "docs/a.pdf", and taking the text after the last '/' gives "a.pdf".
                        String name = fileUrl.split("[?#]")[0];
                        name = name.substring(name.lastIndexOf("/") + 1);
                        String filePath = name;
                        // getExternalFilesDirs returns one entry per storage volume, and index 0
                        // is the primary volume's app-specific directory.
                        expandFile = new File(ContextCompat.getExternalFilesDirs(context, Environment.DIRECTORY_DCIM)[0].getAbsolutePath(), filePath);
                        if (!expandFile.getParentFile().exists()) {
                            expandFile.getParentFile().mkdirs();
                        }
                        expandFile.getAbsolutePath();
                        os = new FileOutputStream(expandFile);
                        int len = 0;
                        byte[] buffer = new byte[1024];
                        // Each read takes at most 100 bytes into the 1024-byte buffer, and only
                        // the count actually read is written. The loop stops when read returns -1
                        // at end of stream, or 0.
                        while ((len = is.read(buffer, 0, 100)) > 0) {
                            os.write(buffer, 0, len);
                        }
                    } catch (Exception e) {
                        // On any download failure, the URL is handed to a VIEW intent from this
                        // background thread and null is returned.
                        e.printStackTrace();
                        try {
                            Uri uri = Uri.parse(fileUrl);
                            Intent intent = new Intent("android.intent.action.VIEW", uri);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } catch (Exception e2) {
                            ToastUtils.showLong("不支持该文件格式");
                            e2.printStackTrace();
                        }
                        // This null still reaches onPostExecute. There file.getAbsolutePath()
                        // throws and is caught, so nothing further is opened.
                        return null;
                    } finally {
                        // Each stream is closed in its own try, so a failure closing the input
                        // still lets the output close.
                        try {
                            if (is != null)
                                is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        try {
                            if (os != null)
                                os.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }


                    return expandFile;
                }

                @Override
                protected void onPostExecute(File file) {
                    super.onPostExecute(file);
                    try {
                        // Runs on the main thread with the file written in doInBackground.
                        Intent intent = getFileIntent(file.getAbsolutePath(), context);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.execute(fileUrl);
        } catch (Exception e) {
            // Reached only if creating or starting the task throws synchronously. The URL is then
            // opened directly as a VIEW intent.
            e.printStackTrace();
            Uri uri = Uri.parse(fileUrl);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }


    /**
     * Android获取一个用于打开文件的intent
     */
    private static Intent getFileIntent(String param, Context context) {
        String type = "";
        //按文件后缀名确定MimeType
        if (param.toLowerCase().endsWith("apk")) {
            type = DATA_TYPE_APK;
        } else if (param.toLowerCase().endsWith("mp4")
                || param.toLowerCase().endsWith("avi")
                || param.toLowerCase().endsWith("wmv")
                || param.toLowerCase().endsWith("mov")
                || param.toLowerCase().endsWith("flv")
                || param.toLowerCase().endsWith("rmvb")) {
            type = DATA_TYPE_VIDEO;
        } else if (param.toLowerCase().endsWith("mp3")) {
            type = DATA_TYPE_AUDIO;
        } else if (param.toLowerCase().endsWith("html")) {
            type = DATA_TYPE_HTML;
        } else if (param.toLowerCase().endsWith("png")
                || param.toLowerCase().endsWith("jpeg")
                || param.toLowerCase().endsWith("jpg")
                || param.toLowerCase().endsWith("svg")) {
            type = DATA_TYPE_IMAGE;
        } else if (param.toLowerCase().endsWith("ppt")) {
            type = DATA_TYPE_PPT;
        } else if (param.toLowerCase().endsWith("xlsx") || param.toLowerCase().endsWith("xls")) {
            type = DATA_TYPE_EXCEL;
        } else if (param.toLowerCase().endsWith("doc") || param.toLowerCase().endsWith("docx")) {
            type = DATA_TYPE_WORD;
        } else if (param.toLowerCase().endsWith("chm")) {
            type = DATA_TYPE_CHM;
        } else if (param.toLowerCase().endsWith("txt") || param.toLowerCase().endsWith("rtf")) {
            type = DATA_TYPE_TXT;
        } else if (param.toLowerCase().endsWith("pdf")) {
            type = DATA_TYPE_PDF;
        } else {
            //其他的均使用通配类型
            type = DATA_TYPE_ALL;
        }

        //设置intent的file与MimeType
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets this intent start from a non-Activity context such as the application
        // context.
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // getUri may add the read-grant flag to this same intent, so it must receive this
        // instance.
        intent.setDataAndType(getUri(intent, param, context), type);
        return intent;
    }


    /**
     * 获取一个文件的Uri
     */
    private static Uri getUri(Intent intent, String param, Context context) {
        // On API 24+ the authority is <package>.fileProvider. It must match a provider declared in
        // the manifest whose paths cover the file, or getUriForFile throws
        // IllegalArgumentException. The read grant lets the receiving app open the content URI.
        Uri uri = null;
        File file = new File(param);

        //已知文件，通过new File(param)创建；param为文件路径
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //获取文件file的Uri
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
            //给目标应用一个临时的授权
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }

        return uri;
    }

}
