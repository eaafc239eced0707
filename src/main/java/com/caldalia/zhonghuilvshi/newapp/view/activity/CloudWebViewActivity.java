/*
 * Shows an H5 page in a WebView and links it to native features. onCreate sets up the WebView
 * clients and builds the page URL by appending the login token, user id, role and shared tracking
 * parameters. It then loads the page and exposes a CloudJsBridge to page scripts. For meetings it
 * also allows media playback without a gesture and requests microphone, camera and audio-setting
 * permissions. File chooser requests from the page open a system picker whose result comes back
 * through onActivityResult. A separate request code uploads a chosen file and returns the
 * attachment to the page through a JavaScript call.
 */
package com.caldalia.zhonghuilvshi.newapp.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.burial.point.BurialPointUtils;
import com.bm.upload.AttachmentVo;
import com.bm.upload.UploadManager;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.lib.base.app.BaseApplication;
import com.lib.base.util.AppUtil;
import com.lib.base.util.JsonParseUtil;
import com.lib.base.util.PlatformUtil;
import com.lib.base.util.SelectFileUtil;
import com.lib.provider.user.TokenManager;
import com.lib.provider.user.UserManager;
import com.lib.provider.vo.UserVo;
import com.lib.umeng.UmengManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 加载WebView地址
 */
public class CloudWebViewActivity extends BaseActivity {
    private WebView webView;
    /**
     * Read from the "isMeeting" extra. When true, onCreate turns on the settings and permissions
     * that a video call page needs.
     */
    private boolean isMeeting;//是否是视频会议
    private ValueCallback<Uri> uploadFile;
    /**
     * Holds the pending callback from onShowFileChooser. onActivityResult answers it and clears
     * it, so a chooser request is answered only once.
     */
    private ValueCallback<Uri[]> uploadFiles;
    private ValueCallback<Uri[]> mFilePathCallback;
    /**
     * onCreate replaces this with the "h5Url" extra, and loadWebViewUrl then rewrites it in place.
     * Later code reads the rewritten form, token included.
     */
    private String h5Url = "";
    /**
     * Passed as EXTRA_MIME_TYPES so the picker offers these document and image types.
     */
    private String[] mimeTypes = {
            "image/*",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",//.docx
            "application/vnd.ms-powerpoint",//.ppt
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",//.pptx
            "application/pdf",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",//.xlsx
            "application/vnd.ms-excel application/x-excel",
            "application/msword",//.doc
    };
    /**
     * The page name reported to Umeng. It comes from the page title, or from the URL before its
     * query when the title is blank.
     */
    private String buriedTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_cloud);
        webView = (WebView) findViewById(R.id.webView);

        // The clients are installed before the settings and the load, so the title, file chooser
        // and permission callbacks are ready for the first page.
        initWebViewClient();

        AppUtil.initWebViewSetting(webView); //设置webView的属性

        h5Url = getIntent().getStringExtra("h5Url");
        isMeeting = getIntent().getBooleanExtra("isMeeting", false);
        loadWebViewUrl();//加载H5链接地址

        // Page scripts reach the bridge under the name "LeTuJSPlugin".
        webView.addJavascriptInterface(new CloudJsBridge(context, webView), "LeTuJSPlugin");//JS桥接

        if (isMeeting) {
            //允许js交互
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setMediaPlaybackRequiresUserGesture(false);
            //允许摄像头和语音权限：缺的权限一次请求，后一次请求会取消还在显示的前一次
            List<String> permissions = new ArrayList<>();
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.MODIFY_AUDIO_SETTINGS) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.MODIFY_AUDIO_SETTINGS);
            }
            if (!permissions.isEmpty()) {
                ActivityCompat.requestPermissions(this, permissions.toArray(new String[0]), 1);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the page timing that onReceivedTitle started under the same title, then reports the
        // H5 exit with the shared H5 data.
        UmengManager.onPageEnd(buriedTitle);
        BurialPointUtils.exitH5(BaseApplication.h5Data);
    }

    /**
     * 加载WebView地址
     */
    private void loadWebViewUrl() {
        final String token = TokenManager.getInstance().getToken();
        // With a blank URL, the token and the other parameters are skipped and only the platform
        // parameter below is appended. For example, "page" becomes "page?token=T" while
        // "page?id=5" becomes "page?id=5&token=T". Every parameter after the token then joins with
        // "&".
        if (!StringUtils.isTrimEmpty(h5Url)) {
            //有参数
            if (h5Url.contains("?")) {
                h5Url = h5Url + "&token=" + token;
            } else {
                h5Url = h5Url + "?token=" + token;
            }

            UserVo userVo = UserManager.getInstance().queryLoginUser();
            // userId and workRole are added only if the URL does not already carry them, so values
            // supplied by the caller are kept.
            if (userVo != null && !h5Url.contains("userId=")) {
                h5Url = h5Url + "&userId=" + userVo.getUserId();
            }
            if (!h5Url.contains("workRole=")) {
                h5Url = h5Url + "&workRole=" + AppUtil.getAppType();
            }

            //拼接公共参数
            Map<?, ?> map = BurialPointUtils.getPublicParams();
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                // Each shared tracking parameter is appended as "&key=value", in the map's
                // iteration order.
                h5Url = String.format("%s&%s=%s", h5Url, entry.getKey(), entry.getValue());
            }

        }
        h5Url = h5Url + PlatformUtil.getWebViewPublicParam();
        // token不写入日志
        LogUtils.e("加载的h5地址:" + h5Url.replace("token=" + token, "token=***"));
        LogUtils.e("加载的h5地址-清理缓存:" + BaseApplication.isFirstLoadH5);
        webView.loadUrl(h5Url);
    }

    private void initWebViewClient() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return super.shouldInterceptRequest(view, url);
            }
        });
        webView.setWebChromeClient(new MyWebChromeClient(webView) {
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // Titles equal to this fixed string are not recorded as a page.
                if (!"忠慧APP".equals(title)) {
                    buriedTitle = title;
                    if (StringUtils.isTrimEmpty(buriedTitle)) {
                        // 不带参数：参数里有token
                        buriedTitle = h5Url.split("\\?")[0];
                    }
                    UmengManager.onPageStart(buriedTitle);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadFile,
                                             WebChromeClient.FileChooserParams fileChooserParams) {
                //多节点上传
                uploadFiles = uploadFile;
                openFileChooseProcess();
                return true;
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                //只给加载的H5页面所在的域
                String host = request.getOrigin().getHost();
                // Resources are granted only when the requesting origin's host equals the host of
                // the loaded URL; a null host or any other host is denied. For example, a page on
                // host A asking for the camera is granted only if h5Url also points at host A.
                if (host != null && host.equals(Uri.parse(h5Url).getHost())) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }
        });
    }

    private void openFileChooseProcess() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*" +
                "|application/vnd.openxmlformats-officedocument.wordprocessingml.document" +
                "|application/vnd.ms-powerpoint" +
                "|application/vnd.openxmlformats-officedocument.presentationml.presentation" +
                "|application/pdf" +
                "|application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" +
                "|application/vnd.ms-excel application/x-excel" +
                "|application/msword");
        i.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        // The picker's result returns to onActivityResult under CHOOSE_REQUEST_CODE.
        startActivityForResult(Intent.createChooser(i, "Choose"), CHOOSE_REQUEST_CODE);
    }

    static final int CHOOSE_REQUEST_CODE = 0x601;//请求码
    public static final String DOC = "application/msword";
    public static final String DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
    public static final String XLS = "application/vnd.ms-excel application/x-excel";
    public static final String XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
    public static final String PPT = "application/vnd.ms-powerpoint";
    public static final String PPTX = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
    public static final String PDF = "application/pdf";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code first. RESULT_OK dispatches on the request code,
        // RESULT_CANCELED answers any pending chooser with null, and other result codes do
        // nothing.
        switch (resultCode) {
            //成功
            case RESULT_OK:
                switch (requestCode) {
                    case 991:
                        try {

                            // Request 991 turns the picked content into a local path and uses the
                            // text after the last "/" as the file name. It then uploads the file
                            // and passes the attachment to the page. Any exception here, such as
                            // missing data, is only printed.
                            String filePath = SelectFileUtil.getFileAbsolutePath(context, data.getData());
                            String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);

                            uploadFile(fileName, filePath, new CloudJsBridge.UploadListener() {
                                @Override
                                public void uploadSuccess(AttachmentVo attachmentVo) {
                                    //返回前端
                                    List<AttachmentVo> vos = new ArrayList<>();
                                    vos.add(attachmentVo);
                                    Map<String, Object> map = new HashMap<>(4);
                                    map.put("files", vos);
                                    // The page receives JSON of the form {"files":[attachment]} as
                                    // a string argument to callJsForGetFile.
                                    webView.loadUrl("javascript: callJsForGetFile('" +
                                            JsonParseUtil.objToJson(map) + "')");
                                }

                                @Override
                                public void uploadFailed() {

                                }
                            });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;

                    case CHOOSE_REQUEST_CODE:
                        //单节点
                        if (uploadFile != null) {
                            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                            uploadFile.onReceiveValue(result);
                            uploadFile = null;
                        }
                        //多节点
                        if (uploadFiles != null) {
                            // Only the single picked Uri is forwarded, wrapped in a one-element
                            // array. The callback is then cleared so it is not answered twice.
                            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                            uploadFiles.onReceiveValue(new Uri[]{result});
                            uploadFiles = null;
                        }
                        break;
                }
                break;
            //回退
            case RESULT_CANCELED:
                // Cancelling still answers the WebView with null. A chooser callback that never
                // gets a value can stop the page from opening the chooser again.
                if (uploadFile != null) {
                    uploadFile.onReceiveValue(null);
                    uploadFile = null;
                }
                if (uploadFiles != null) {
                    uploadFiles.onReceiveValue(null);
                    uploadFiles = null;
                }
                break;
        }
    }

    /**
     * 上传文件
     *
     * @param fileName 文件名
     * @param filePath 上传文件路径-本地路径
     */
    private synchronized void uploadFile(String fileName, String filePath, final CloudJsBridge.UploadListener listener) {
        // The progress indicator shown here is dismissed in both upload outcomes on the UI thread,
        // because UploadManager's callbacks are moved there with runOnUiThread.
        showProgress();
        UploadManager.getInstance().uploadSingeFileAndCompress(webView.getContext(),
                fileName, filePath, new UploadManager.UploadListener() {
                    @Override
                    public void uploadSuccess(final AttachmentVo attachmentVo) {
                        ((Activity) webView.getContext()).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissProgress();
                                listener.uploadSuccess(attachmentVo);
                            }
                        });
                    }

                    @Override
                    public void uploadFailed() {
                        ((Activity) webView.getContext()).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissProgress();
                                ToastUtils.showShort("阿里云上传失败");
                            }
                        });
                    }
                });
    }


    @Override
    public void onBackPressed() {
        // Back first walks the WebView history and closes the activity only when there is no
        // history left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}
