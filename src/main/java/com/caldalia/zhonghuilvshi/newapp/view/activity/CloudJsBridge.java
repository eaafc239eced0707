/*
 * Lets JavaScript in a WebView trigger native actions: closing pages, dialing, routing to native
 * screens through ARouter, opening chats and meetings, paying with Alipay or WeChat, and picking,
 * shooting, uploading or downloading files. Most bridge methods parse their JSON argument into an
 * H5EntityVo or PayVo, act on it, and, where the page needs an answer, call a global script
 * function (callJsPaySuccess, callJsPayFailed, callJsForGetFile, callJsForGetPhoto) through
 * webView.loadUrl with the JSON escaped by toJsStringContent. All paths share the context and
 * webView fields, and several cast one of them to Activity to get back onto the UI thread, so the
 * bridge must be built from an Activity. Every upload goes through uploadFile, which hands results
 * back on the UI thread, where the per-selection counters add them up.
 */
package com.caldalia.zhonghuilvshi.newapp.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.law.firm.mode.vo.LawyerVo;
import com.bm.law.firm.presenter.LawFirmPresenter;
import com.bm.tencent.meeting.MeetingManager;
import com.bm.upload.AttachmentVo;
import com.bm.upload.UploadManager;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.newapp.model.vo.H5EntityVo;
import com.caldalia.zhonghuilvshi.newapp.model.vo.PayVo;
import com.caldalia.zhonghuilvshi.pay.Alipay;
import com.caldalia.zhonghuilvshi.wxapi.WXPayEntryActivity;
import com.lib.base.util.AppManager;
import com.lib.base.util.FileDownloadUtils;
import com.lib.base.util.GlideEngine;
import com.lib.base.util.JsonParseUtil;
import com.lib.base.util.OpenFileUtil;
import com.lib.base.util.SelectFileUtil;
import com.lib.base.view.dialog.AppDialog;
import com.lib.config.EnvConfig;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.progress.ProgressHUD;
import com.lib.provider.user.UserManager;
import com.lib.umeng.UmengShareUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.tencent.qcloud.tuikit.tuichat.component.camera.view.IUIKitCallBack;
import com.rennolix.xun.ChatManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CloudJsBridge {

    /**
     * Starts activities, builds dialogs and presenters, and is cast to Activity in the payment
     * callbacks to reach the UI thread.
     */
    private Context context;

    /**
     * Receives every loadUrl callback into page script. Its context is the Activity that the
     * pickers, dialogs and upload callbacks run against.
     */
    private WebView webView;

    public CloudJsBridge(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }

    /**
     * Ignores the argument and finishes whichever activity AppManager holds as current.
     */
    @JavascriptInterface
    public void goBackForApp(String param) {
        AppManager.getAppManager().finishActivity();
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no CALL_PHONE permission is
     * needed, unlike callDirectPhoneForApp.
     */
    @JavascriptInterface
    public void callForApp(String param) {
        H5EntityVo h5EntityVo = JsonParseUtil.jsonStrToObject(param, H5EntityVo.class);
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + h5EntityVo.getMobilePhone()));
        context.startActivity(intent);
    }

    /**
     * ACTION_CALL places the call at once, so the CALL_PHONE runtime permission is requested
     * first. If it is denied, the user only sees a toast asking them to turn the permission on,
     * and no call is made.
     */
    @JavascriptInterface
    public void callDirectPhoneForApp(String param) {
        H5EntityVo entityVo = JsonParseUtil.jsonStrToObject(param, H5EntityVo.class);
        PermissionUtils.permission(Manifest.permission.CALL_PHONE)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + entityVo.getMobilePhone()));
                        context.startActivity(intent);
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.showShort("请打开拨打电话权限");
                    }
                }).request();
    }

    /**
     * Both branches open the same personal-space route with different extras. Company accounts get
     * isCompany=true and no identity. Everyone else gets userIdentity, for example identity
     * "lawyer" gives 1 and identity "client" gives 2.
     */
    @JavascriptInterface
    public void goPersonalSpace(String param) {
        H5EntityVo h5EntityVo = JsonParseUtil.jsonStrToObject(param, H5EntityVo.class);
        if ("company".equals(h5EntityVo.getUserRole())) {
            ARouter.getInstance().build("/CloudOfficeRoute/PersonSpaceActivity")
                    .withString("userId", h5EntityVo.getId())
                    .withBoolean("isCompany", true)
                    .navigation();
        } else {
            // 1 = lawyer, 2 = any other identity
            int userIdentity =
                    "lawyer".equals(h5EntityVo.getIdentity()) ? 1 : 2;
            ARouter.getInstance().build("/CloudOfficeRoute/PersonSpaceActivity")
                    .withString("userId", h5EntityVo.getId())
                    .withInt("userIdentity", userIdentity)
                    .navigation();
        }
    }

    /**
     * Looks up the duty lawyer for the "chat" channel and opens a chat only when the result
     * carries a non-blank IM username. A null result, a blank username or a request failure all
     * end in the same "no duty info obtained" toast.
     */
    @JavascriptInterface
    public void consultCustomerService(String param) {
        new LawFirmPresenter(context).getDutyLawyer("chat", new RequestListener<LawyerVo>() {

            @Override
            public void onRequestSuccess(RequestResult<LawyerVo> result) {
                if (result.getData() != null && !StringUtils.isTrimEmpty(result.getData().getImUsername())) {
                    ChatManager.getInstance().startChatFromHomeActivity(context, result.getData().getImUsername());
                } else {
                    ToastUtils.showShort("没有获取到值班信息");
                }
            }

            @Override
            public void onRequestFailure(String info, Throwable ex) {
                ToastUtils.showShort("没有获取到值班信息");
            }
        });
    }

    /**
     * The URL is passed on unchanged; the utility decides how to open it.
     */
    @JavascriptInterface
    public void previewFile(String params) {
        H5EntityVo h5EntityVo = JsonParseUtil.jsonStrToObject(params, H5EntityVo.class);
        OpenFileUtil.previewFile(context, h5EntityVo.getUrl());
    }

    /**
     * Stored users are removed before routing to login, so the login screen does not start with
     * the rejected session still in place.
     */
    @JavascriptInterface
    public void userTokenInvalid(String param) {
        UserManager.getInstance().deleteAllUser();
        UserManager.goLoginActivity();
    }


    /**
     * Unlike callAppForNewPage, the URL is used as given, with no environment base prepended, so
     * the page must send an absolute address.
     */
    @JavascriptInterface
    public void goOtherWebPage(String param) {
        H5EntityVo h5EntityVo = JsonParseUtil.jsonStrToObject(param, H5EntityVo.class);
        ARouter.getInstance().build("/h5/BrowserActivity")
                .withString("title", h5EntityVo.getTitle())
                .withString("h5Url", h5EntityVo.getUrl())
                .navigation();
    }

    /**
     * The page sends a relative path, which is appended to EnvConfig.getH5MainCloud(); for url
     * "/order" the new web page loads the cloud base followed by "/order". Parse or routing
     * exceptions are printed and swallowed, so the calling page gets no signal that nothing
     * opened.
     */
    @JavascriptInterface
    public void callAppForNewPage(String params) {
        try {
            H5EntityVo h5EntityVo = JsonParseUtil.jsonStrToObject(params, H5EntityVo.class);
            // Finishing before routing means that going back from the new page skips the page that
            // asked for it.
            if (h5EntityVo.isFinishPrePage()) {
                AppManager.getAppManager().finishActivity();
            }
            ARouter.getInstance().build("/app/CloudWebViewActivity")
                    .withString("h5Url", EnvConfig.getH5MainCloud() + h5EntityVo.getUrl())
                    .navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only an exact "ALI" payment type goes to Alipay. Any other value, including null, is treated
     * as WeChat Pay.
     */
    @JavascriptInterface
    public void payForApp(String params) {
        try {
            PayVo payVo = JsonParseUtil.jsonStrToObject(params, PayVo.class);
            if ("ALI".equals(payVo.getOrderPayResponse().getOrderPaymentType())) {
                doAlipay(payVo);
            } else {
                weChatPay(payVo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the server-signed order string to the Alipay wrapper. Each outcome may close the
     * current page and may open a follow-up H5 page, then reports back to script. Success uses url
     * and callJsPaySuccess; errors and cancel both use errorUrl and callJsPayFailed.
     */
    private void doAlipay(PayVo payVo) {
        Alipay alipay = new Alipay(context, payVo.getOrderPayResponse().getBodyString(), new Alipay.AlipayResultCallBack() {

            @Override
            public void onSuccess() {
                ToastUtils.showShort("支付成功");
                if (payVo.isCloseCurrentPage()) {
                    AppManager.getAppManager().finishActivity();
                }
                if (!StringUtils.isTrimEmpty(payVo.getUrl())) {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                            .withString("h5Url", EnvConfig.getH5MainCloud() + payVo.getUrl())
                            .navigation();
                }
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The whole PayVo goes back as JSON. Escaping stops quotes in that JSON
                        // from ending the single-quoted script string early.
                        webView.loadUrl("javascript: callJsPaySuccess('" + toJsStringContent(JsonParseUtil.objToJson(payVo)) + "')");
                    }
                });
            }

            @Override
            public void onDealing() {
                ToastUtils.showShort("支付处理中...");
            }

            @Override
            public void onError(final int error_code) {
                // Codes 1, 2 and 3 get specific toasts: result parse error, payment-code failure
                // and network error. Any other code gets a generic payment-error toast.
                switch (error_code) {
                    case 1:
                        ToastUtils.showShort("支付失败:支付结果解析错误");
                        break;
                    case 2:
                        ToastUtils.showShort("支付错误:支付码支付失败");
                        break;
                    case 3:
                        ToastUtils.showShort("支付失败:网络连接错误");
                        break;
                    default:
                        ToastUtils.showShort("支付错误:支付错误");
                        break;
                }
                if (payVo.isCloseCurrentPage()) {
                    AppManager.getAppManager().finishActivity();
                }
                if (!StringUtils.isTrimEmpty(payVo.getErrorUrl())) {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                            .withString("h5Url", EnvConfig.getH5MainCloud() + payVo.getErrorUrl())
                            .navigation();
                }
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The error code is written into payVo just before it is serialized, so
                        // the page receives the code Alipay reported.
                        payVo.setErrorCode(error_code);
                        webView.loadUrl("javascript: callJsPayFailed('" + toJsStringContent(JsonParseUtil.objToJson(payVo)) + "')");
                    }
                });
            }

            @Override
            public void onCancel() {
                ToastUtils.showShort("支付取消");
                if (payVo.isCloseCurrentPage()) {
                    AppManager.getAppManager().finishActivity();
                }
                if (!StringUtils.isTrimEmpty(payVo.getErrorUrl())) {
                    ARouter.getInstance().build("/app/CloudWebViewActivity")
                            .withString("h5Url", EnvConfig.getH5MainCloud() + payVo.getErrorUrl())
                            .navigation();
                }
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Cancellation is reported through the same failure function as errors;
                        // the page tells the two apart only by this fixed error code.
                        payVo.setErrorCode(9999);
                        webView.loadUrl("javascript: callJsPayFailed('" + toJsStringContent(JsonParseUtil.objToJson(payVo)) + "')");
                    }
                });
            }
        });
        alipay.doPay();
    }

    /**
     * The WeChat SDK delivers the payment result to WXPayEntryActivity, not to this class. So the
     * order and the WebView are placed in that activity's static fields before the request is
     * sent, and it can report back to the page from there.
     */
    private void weChatPay(PayVo payVo) {
        WXPayEntryActivity.payVo = payVo;
        WXPayEntryActivity.webView = webView;
        // The app must be registered with the WeChat API instance before sendReq is called.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        PayReq request = new PayReq();
        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = payVo.getOrderPayResponse().getPartnerId();
        request.prepayId = payVo.getOrderPayResponse().getPrepayId();
        // packageValue is the fixed "Sign=WXPay" string expected for app payments. The numeric
        // timestamp becomes a string through concatenation.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = payVo.getOrderPayResponse().getNonceStr();
        request.timeStamp = payVo.getOrderPayResponse().getTimeStamp() + "";
        request.sign = payVo.getOrderPayResponse().getPaySign();
        // sendReq returns false when the request cannot be handed to WeChat. The toast saying
        // WeChat is missing or too old is posted to the UI thread because bridge calls arrive on a
        // background thread.
        boolean res = api.sendReq(request);
        if (!res) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showShort("未安装微信或者微信版本过低");
                }
            });
        }
    }

    /**
     * Only the path from the parsed entity is passed on to the mini-program launcher.
     */
    @JavascriptInterface
    public void openMiniProgram(String params) {
        H5EntityVo h5EntityVo = JsonParseUtil.jsonStrToObject(params, H5EntityVo.class);
        UmengShareUtils.openWechat(context, h5EntityVo.getPath());
    }

    /**
     * The id arrives as a string and is parsed to int. A non-numeric or missing id throws, the
     * exception is caught, and no screen opens.
     */
    @JavascriptInterface
    public void goNativeDetail(String params) {
        try {
            H5EntityVo h5EntityVo = JsonParseUtil.jsonStrToObject(params, H5EntityVo.class);
            ARouter.getInstance().build("/app/BigBoardDetailActivity")
                    .withInt("id", Integer.parseInt(h5EntityVo.getId()))
                    .navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The chat target is the entity's IM user name. Parse failures are printed and ignored.
     */
    @JavascriptInterface
    public void callAppForChat(String params) {
        try {
            H5EntityVo h5EntityVo = JsonParseUtil.jsonStrToObject(params, H5EntityVo.class);
            ChatManager.getInstance().startChatActivity(context, h5EntityVo.getImuserName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignores its argument and opens the approval home screen.
     */
    @JavascriptInterface
    public void internalApproval(String param) {
        ARouter.getInstance().build("/Workbench/ApproveMainActivity").navigation();
    }

    /**
     * status must be a numeric string. Otherwise Integer.parseInt throws, the exception is caught,
     * and the detail screen is not opened.
     */
    @JavascriptInterface
    public void approvalDetail(String params) {
        try {
            H5EntityVo h5EntityVo = JsonParseUtil.jsonStrToObject(params, H5EntityVo.class);
            ARouter.getInstance().build("/Workbench/ApprovalProjectActivity")
                    .withString("projectId", h5EntityVo.getId())
                    .withInt("status", Integer.parseInt(h5EntityVo.getStatus()))
                    .navigation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignores its argument and opens the call-record screen.
     */
    @JavascriptInterface
    public void callAppForPhoneRecords(String param) {
        ARouter.getInstance().build("/app/CallRecordActivity").navigation();
    }

    /**
     * Posted to the WebView so the share UI starts on the UI thread. The share link is the H5 base
     * plus a hash route, so id "42" becomes the base followed by
     * "/#/pages/contentpage/contentpage?id=42".
     */
    @JavascriptInterface
    public void callAppToShareArticle(final String params) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    H5EntityVo h5EntityVo = JsonParseUtil.jsonStrToObject(params, H5EntityVo.class);
                    String shareUrl = EnvConfig.getH5MainCloud() + "/#/pages/contentpage/contentpage?id=" + h5EntityVo.getId();
                    UmengShareUtils.shareArticleWithId(context, shareUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The coupon object from the page is serialized back to JSON and sent along with the chat
     * target's IM user name.
     */
    @JavascriptInterface
    public void callAppForChatAndCoupon(String params) {
        try {
            H5EntityVo h5EntityVo = JsonParseUtil.jsonStrToObject(params, H5EntityVo.class);
            ChatManager.getInstance().sendCoupon(context, h5EntityVo.getImuserName(), JsonParseUtil.objToJson(h5EntityVo.getDiscountCoupon()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the WebView's context, not the stored context, to launch the meeting detail screen for
     * the given meeting number.
     */
    @JavascriptInterface
    public void callAppForMeetingDetail(String params) {
        try {
            H5EntityVo h5EntityVo = JsonParseUtil.jsonStrToObject(params, H5EntityVo.class);
            MeetingManager.getInstance().startMeetingDetailActivity(webView.getContext(), h5EntityVo.getMeetingNum());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the service id and the person list from the page straight to the meeting scheduler.
     */
    @JavascriptInterface
    public void callAppForScheduleMeeting(String params) {
        try {
            H5EntityVo h5EntityVo = JsonParseUtil.jsonStrToObject(params, H5EntityVo.class);
            MeetingManager.getInstance().scheduleMeetingActivity(context, h5EntityVo.getServiceId(), h5EntityVo.getPersonList());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins with the meeting number and password from the page. Failures while parsing or joining
     * are printed and swallowed.
     */
    @JavascriptInterface
    public void callAppJoinTheMeeting(String params) {
        try {
            H5EntityVo h5EntityVo = JsonParseUtil.jsonStrToObject(params, H5EntityVo.class);
            MeetingManager.getInstance().joinRoom(webView.getContext(), h5EntityVo.getMeetingNum(), h5EntityVo.getMeetingPassword());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * When storage permissions are missing, an explanation dialog is shown first and the gallery
     * opens only after "OK". Choosing cancel drops the request, and the page gets no callback.
     */
    @JavascriptInterface
    public void callAppForPhoto(final String params) {
        if (!PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            new AppDialog(webView.getContext())
                    .title("相机权限、文件存储权限使用说明")
                    .message("用于上传文件")
                    .negativeBtn("取消", new AppDialog.OnClickListener() {
                        @Override
                        public void onClick(AppDialog dialog) {
                            dialog.cancel();
                        }
                    })
                    .positiveBtn("确定", new AppDialog.OnClickListener() {
                        @Override
                        public void onClick(AppDialog dialog) {
                            dialog.cancel();
                            appForPhoto(params);
                        }
                    })
                    .show();
        } else {
            appForPhoto(params);
        }
    }

    /**
     * Dispatches on type: "camera" goes to the permission-checked camera flow; "image" and "video"
     * both go to callAppForFile, which reads the type again to choose the media kind; "file" opens
     * the system file chooser. Any other type does nothing.
     */
    @JavascriptInterface
    public void callAppForSelectFile(String params) {
        try {
            H5EntityVo h5EntityVo = JsonParseUtil.jsonStrToObject(params, H5EntityVo.class);
            if ("camera".equals(h5EntityVo.getType())) {
                takePhotoAndPermissions(h5EntityVo);
            } else if ("image".equals(h5EntityVo.getType())) {
                callAppForFile(params);
            } else if ("video".equals(h5EntityVo.getType())) {
                callAppForFile(params);
            } else if ("file".equals(h5EntityVo.getType())) {
                SelectFileUtil.selectSystemFileAndPermissions((Activity) webView.getContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The camera flow needs storage and camera permissions. When any is missing, an explanation
     * dialog comes first, then the runtime request; a grant opens the camera and a denial only
     * shows a toast.
     */
    private void takePhotoAndPermissions(H5EntityVo entityVo) {
        String[] permissionArr = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (!PermissionUtils.isGranted(permissionArr)) {
            new AppDialog(webView.getContext())
                    .title("相机权限、文件存储权限使用说明")
                    .message("用于上传文件")
                    .negativeBtn("取消", new AppDialog.OnClickListener() {
                        @Override
                        public void onClick(AppDialog dialog) {
                            dialog.cancel();
                        }
                    })
                    .positiveBtn("确定", new AppDialog.OnClickListener() {
                        @Override
                        public void onClick(AppDialog dialog) {
                            dialog.cancel();
                            PermissionUtils.permission(permissionArr).callback(new PermissionUtils.SimpleCallback() {

                                @Override
                                public void onGranted() {
                                    takePhoto(entityVo);
                                }

                                @Override
                                public void onDenied() {
                                    Toast.makeText(context, "请打开相机和文件存储权限", Toast.LENGTH_SHORT).show();
                                }
                            }).request();
                        }
                    })
                    .show();
        } else {
            takePhoto(entityVo);
        }
    }

    /**
     * The camera activity cannot receive a listener through the Intent, so the callback goes into
     * CameraActivity's static mCallBack and must be set before the activity starts. The returned
     * param's string form is a file path whose last segment is the upload name, so "/a/b/c.jpg"
     * uploads as "c.jpg".
     */
    private void takePhoto(H5EntityVo entityVo) {
        Intent intent = new Intent(webView.getContext(), CameraActivity.class);
        CameraActivity.mCallBack = new IUIKitCallBack() {
            @Override
            public void onSuccess(Object param) {
                String fileName = param.toString().substring(param.toString().lastIndexOf("/") + 1);
                uploadFile(fileName, param.toString(), new UploadListener() {

                    @Override
                    public void uploadSuccess(AttachmentVo attachmentVo) {
                        List<AttachmentVo> files = new ArrayList<>();
                        files.add(attachmentVo);
                        // The single uploaded attachment is sent as a one-item "files" list with
                        // the page's tag, the same shape callbackH5ToDealWithFile produces.
                        Map<String, Object> params = new HashMap<>(4);
                        params.put("tag", entityVo.getTag());
                        params.put("files", files);
                        webView.loadUrl("javascript: callJsForGetFile('" + toJsStringContent(JsonParseUtil.objToJson(params)) + "')");
                    }

                    @Override
                    public void uploadFailed() {

                    }
                });
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {

            }
        };
        webView.getContext().startActivity(intent);
    }

    /**
     * Opens the image gallery limited to the page's limit, with compression on. Each compressed
     * file is uploaded, and only the resulting src URLs are sent to callJsForGetPhoto under
     * "images", alongside the tag.
     */
    private void appForPhoto(final String params) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    final H5EntityVo entityVo = JsonParseUtil.jsonStrToObject(params, H5EntityVo.class);
                    PictureSelector.create((Activity) webView.getContext())
                            .openGallery(PictureMimeType.ofImage())
                            .theme(R.style.picture_default_style)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(entityVo.getLimit())
                            .isCompress(true)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(final List<LocalMedia> result) {
                                    final Map<String, Object> map = new HashMap<>(4);
                                    map.put("tag", entityVo.getTag());
                                    final List<String> images = new ArrayList<>();
                                    // A one-element array serves as a mutable counter that the
                                    // anonymous listeners can capture. uploadFile runs every
                                    // callback on the UI thread, so the increments do not race.
                                    final int[] finished = {0};
                                    // An empty or null selection returns before any upload, so the
                                    // page gets no callback.
                                    if (result == null || result.size() <= 0) {
                                        return;
                                    }
                                    for (LocalMedia media : result) {
                                        String fileName = media.getCompressPath().substring(media.getCompressPath().lastIndexOf("/") + 1);
                                        uploadFile(fileName, media.getCompressPath(), new UploadListener() {
                                            @Override
                                            public void uploadSuccess(AttachmentVo attachmentVo) {
                                                images.add(attachmentVo.getSrc());
                                                // The counter includes failures, so the report goes
                                                // out after the last callback of either kind. With 3
                                                // images picked and 1 failed upload, the report
                                                // carries 2 URLs; if the last callback is a success,
                                                // it is sent even when every earlier upload failed.
                                                if (++finished[0] == result.size()) {
                                                    map.put("images", images);
                                                    webView.loadUrl("javascript: callJsForGetPhoto('" + toJsStringContent(JsonParseUtil.objToJson(map)) + "')");
                                                }
                                            }

                                            @Override
                                            public void uploadFailed() {
                                                // When the last callback is a failure, results are
                                                // sent only if at least one image uploaded, so a
                                                // selection where every upload failed produces no
                                                // call.
                                                if (++finished[0] == result.size() && !images.isEmpty()) {
                                                    map.put("images", images);
                                                    webView.loadUrl("javascript: callJsForGetPhoto('" + toJsStringContent(JsonParseUtil.objToJson(map)) + "')");
                                                }
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Same permission explanation flow as callAppForPhoto, but it continues to the image-or-video
     * picker whose results carry full attachment objects.
     */
    @JavascriptInterface
    public void callAppForFile(final String params) {
        if (!PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            new AppDialog(webView.getContext())
                    .title("相机权限、文件存储权限使用说明")
                    .message("用于上传文件")
                    .negativeBtn("取消", new AppDialog.OnClickListener() {
                        @Override
                        public void onClick(AppDialog dialog) {
                            dialog.cancel();
                        }
                    })
                    .positiveBtn("确定", new AppDialog.OnClickListener() {
                        @Override
                        public void onClick(AppDialog dialog) {
                            dialog.cancel();
                            appForFile(params);
                        }
                    })
                    .show();
        } else {
            appForFile(params);
        }
    }

    /**
     * Ignores its argument and opens the phone-binding screen.
     */
    @JavascriptInterface
    public void callAppForUpdatePhone(String params) {
        ARouter.getInstance().build("/setting/BindPhoneActivity").navigation();
    }

    /**
     * A blank file URL stops with a toast before any download starts. Progress updates are
     * ignored. Success shows a dialog with the saved file's absolute path, and failure shows a
     * toast.
     */
    @JavascriptInterface
    public void callAppForDownloadFile(String params) {
        try {
            H5EntityVo h5EntityVo = JsonParseUtil.jsonStrToObject(params, H5EntityVo.class);
            if (StringUtils.isTrimEmpty(h5EntityVo.getFileUrl())) {
                ToastUtils.showShort("下载地址不能为空");
                return;
            }
            FileDownloadUtils.checkPermissionAndDownloadFile(context, h5EntityVo.getFileUrl(), new FileDownloadUtils.DownloadCallback() {
                @Override
                public void onProgress(int progress) {

                }

                @Override
                public void onSuccess(FileDownloadUtils.DownloadResult result) {
                    new AppDialog(context)
                            .title("文件下载成功")
                            .message("下载地址：" + result.file.getAbsolutePath())
                            .centerBtn("确定", new AppDialog.OnClickListener() {
                                @Override
                                public void onClick(AppDialog dialog) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }

                @Override
                public void onError(Exception error) {
                    ToastUtils.showShort("文件下载失败");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * type "video" opens a video gallery; anything else opens images. The same limit caps both
     * image and video selection, and results go to the shared upload-and-report path.
     */
    private void appForFile(final String params) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    final H5EntityVo entityVo = JsonParseUtil.jsonStrToObject(params, H5EntityVo.class);
                    // This reads the entity's type a second time, so the image and video branches
                    // of callAppForSelectFile end up with different galleries here.
                    int type = "video".equals(entityVo.getType()) ? PictureMimeType.ofVideo() : PictureMimeType.ofImage();
                    PictureSelector.create((Activity) webView.getContext())
                            .openGallery(type)
                            .theme(R.style.picture_default_style)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(entityVo.getLimit())
                            .maxVideoSelectNum(entityVo.getLimit())
                            .isCompress(true)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    callbackH5ToDealWithFile(entityVo, result);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The argument is parsed before the permission check, so both the dialog path and the direct
     * path pass the same entity to the crop picker.
     */
    @JavascriptInterface
    public void callAppForPhotoWithCrop(String params) {
        final H5EntityVo entityVo = JsonParseUtil.jsonStrToObject(params, H5EntityVo.class);
        if (!PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            new AppDialog(webView.getContext())
                    .title("相机权限、文件存储权限使用说明")
                    .message("用于拍照场景")
                    .negativeBtn("取消", new AppDialog.OnClickListener() {
                        @Override
                        public void onClick(AppDialog dialog) {
                            dialog.cancel();
                        }
                    })
                    .positiveBtn("确定", new AppDialog.OnClickListener() {
                        @Override
                        public void onClick(AppDialog dialog) {
                            dialog.cancel();
                            selectPhotoWithCrop(entityVo);
                        }
                    })
                    .show();
        } else {
            selectPhotoWithCrop(entityVo);
        }
    }

    /**
     * Allows a single image, cropped to a 1:1 square and compressed, then uses the same
     * upload-and-report path as the multi-file picker.
     */
    private void selectPhotoWithCrop(final H5EntityVo entityVo) {
        PictureSelector.create((Activity) webView.getContext())
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .isCompress(true)
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        callbackH5ToDealWithFile(entityVo, result);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Uploads each selected item and reports the full AttachmentVo list under "files" with the
     * page's tag through callJsForGetFile. A progress HUD is shown while the uploads run.
     */
    private void callbackH5ToDealWithFile(H5EntityVo entityVo, final List<LocalMedia> result) {
        final Map<String, Object> map = new HashMap<>(4);
        map.put("tag", entityVo.getTag());
        final List<AttachmentVo> files = new ArrayList<>();
        final int[] finished = {0};
        final ProgressHUD progressDialog = new ProgressHUD(webView.getContext());
        progressDialog.show();
        if (result == null || result.isEmpty()) {
            return;
        }
        for (LocalMedia media : result) {
            String fileName;
            String path;
            // Videos upload from the media's real path under its own file name. Images upload the
            // compressed file, named after the last segment of that path.
            if ("video".equals(entityVo.getType())) {
                fileName = media.getFileName();
                path = media.getRealPath();
            } else {
                fileName = media.getCompressPath().substring(media.getCompressPath().lastIndexOf("/") + 1);
                path = media.getCompressPath();
            }
            uploadFile(fileName, path, new UploadListener() {

                @Override
                public void uploadSuccess(AttachmentVo attachment) {
                    files.add(attachment);
                    // As in appForPhoto, the shared counter counts successes and failures
                    // together, so the report is sent after the last callback and the HUD closes
                    // there on success.
                    if (++finished[0] == result.size()) {
                        map.put("files", files);
                        webView.loadUrl("javascript: callJsForGetFile('" + toJsStringContent(JsonParseUtil.objToJson(map)) + "')");
                        progressDialog.dismiss();
                    }
                }

                @Override
                public void uploadFailed() {
                    // Any failed upload closes the HUD at once. If the last callback is a failure,
                    // the list is sent only when some uploads succeeded.
                    progressDialog.dismiss();
                    if (++finished[0] == result.size() && !files.isEmpty()) {
                        map.put("files", files);
                        webView.loadUrl("javascript: callJsForGetFile('" + toJsStringContent(JsonParseUtil.objToJson(map)) + "')");
                    }
                }
            });
        }
    }


    /**
     * Synchronized on the bridge instance while the upload is handed to UploadManager. Both
     * outcomes are re-posted to the WebView's Activity UI thread, so the listeners, their counters
     * and loadUrl all run there. A failure shows an upload-failed toast before the listener is
     * told.
     */
    private synchronized void uploadFile(final String fileName, final String path, final UploadListener listener) {
        UploadManager.getInstance().uploadSingeFileAndCompress(webView.getContext(), fileName, path,
                new UploadManager.UploadListener() {

                    @Override
                    public void uploadSuccess(final AttachmentVo attachmentVo) {
                        ((Activity) webView.getContext()).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listener.uploadSuccess(attachmentVo);
                            }
                        });
                    }

                    @Override
                    public void uploadFailed() {
                        ((Activity) webView.getContext()).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showShort("阿里云上传失败");
                                listener.uploadFailed();
                            }
                        });
                    }
                });
    }

    private static String toJsStringContent(String value) {
        // String.valueOf turns a null input into the four letters "null" rather than throwing.
        String text = String.valueOf(value);
        // Sixteen spare characters make room for a few escapes, since each one grows a character
        // to six.
        StringBuilder sb = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < 0x20 || c == '\'' || c == '"' || c == '\\' || c == '%' || c == '<' || c == '>'
                    || c == '&' || c == '\u2028' || c == '\u2029') {
                sb.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Callbacks from uploadFile to the pickers. uploadFile always calls them on the UI thread,
     * once per file.
     */
    public interface UploadListener {

        void uploadSuccess(AttachmentVo attachmentVo);

        void uploadFailed();
    }
}
