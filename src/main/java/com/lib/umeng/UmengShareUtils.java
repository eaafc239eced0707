/*
 * Builds WeChat shares through the Umeng share SDK and opens WeChat mini programs. Link shares
 * fill a UMWeb with title, description and thumbnail, falling back to blank text and the app logo,
 * and open a panel offering WeChat chat and Moments. The two id-based shares first pull the id out
 * of the link, strip any token parameter with removeParam, fetch the item's details through
 * SharePresenter and only then build the share, reporting it to the server when sharing starts.
 * Mini-program shares go straight to WeChat chat, and every share method casts its Context to
 * Activity.
 */
package com.lib.umeng;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lib.config.EnvConfig;
import com.lib.listener.RequestListener;
import com.lib.network.RequestResult;
import com.lib.provider.vo.EventBusVo;
import com.lib.umeng.net.SharePresenter;
import com.lib.umeng.vo.ResourceVo;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.EventBus;

/**
 * 友盟分享
 */
public class UmengShareUtils {

    /**
     * 分享链接 微信朋友圈
     *
     * @param context
     */
    public static void shareLink(Context context, String linkUrl, String title, String content, String wxThumbImg) {
        // A blank link shares nothing and no panel opens.
        if (StringUtils.isTrimEmpty(linkUrl)) {
            return;
        }

        // The appType marker joins with & when a query already exists and starts one otherwise:
        // "x?a=1" becomes "x?a=1&appType=kfls", and "x" becomes "x?appType=kfls".
        if (linkUrl.contains("?")) {
            linkUrl = linkUrl + "&appType=" + "kfls";
        } else {
            linkUrl = linkUrl + "?appType=" + "kfls";
        }

        UMWeb web = new UMWeb(linkUrl);
        //分享标题
        if (content == null || content.equals("") || content.length() == 0) {
            content = "  ";
        }
        if (title == null || title.equals("") || title.length() == 0) {
            title = content;
            web.setDescription("  ");
        } else {
            web.setDescription(content);
        }
        web.setTitle(title);

        // Without a thumbnail URL, the bundled logo drawable is used.
        if (StringUtils.isTrimEmpty(wxThumbImg)) {
            web.setThumb(new UMImage(context, R.drawable.icon_logo));
        } else {
            web.setThumb(new UMImage(context, wxThumbImg));
        }

        // The cast needs an Activity; any other Context throws ClassCastException here.
        new ShareAction((Activity) context).withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .open();
    }


    /**
     * 动态带id的分享
     * @param context
     * @param linkUrl
     */
    public static void shareDynamicWithId(Context context, String linkUrl){
        // Stays null only until parsing starts; every check that fails returns before id is used.
        String id = null;
        try {
            if (StringUtils.isEmpty(linkUrl)) {
                return;
            }
            // A plain substring test that also passes for keys such as "uid", so the exact key
            // "id" is matched in the loop below.
            if (!linkUrl.contains("id")) {
                return;
            }
            // Exactly one "?" is accepted: "p?id=42&token=x" splits into two parts, while a link
            // with no "?" or a second "?" returns here.
            String[] arr = linkUrl.split("\\?");
            if (arr.length != 2) {
                return;
            }
            String tempLink = arr[1];
            if (StringUtils.isTrimEmpty(tempLink)) {
                return;
            }
            String[] linkArr = tempLink.split("\\&");
            if (linkArr.length == 0) {
                return;
            }
            id = "";
            for (String s : linkArr) {
                // Each pair splits on "=", so "id=42" yields "42". An "id" with no value ("id=" or
                // just "id") makes params[1] out of range, and the catch below turns that into a
                // silent return.
                String[] params = s.split("\\=");
                if ("id".equals(params[0])) {
                    id = params[1];
                    break;
                }
            }
            // A query without an id key leaves id as "" and stops here.
            if (StringUtils.isTrimEmpty(id)) {
                return;
            }
        }catch (Exception e){
            e.printStackTrace();
            return;
        }

        String tempLink = "";
        // Removing the token keeps it out of the shared link: "p?id=42&token=x" becomes "p?id=42".
        if (linkUrl.contains("token")) {
            tempLink = removeParam(linkUrl, "token");
        } else {
            tempLink = linkUrl;
        }

        final String finalId = id;
        final String finalTempLink = tempLink;

        SharePresenter sharePresenter = new SharePresenter(context);
        sharePresenter.getDynamicDetail(finalId, new RequestListener<ResourceVo>() {
            @Override
            public void onRequestSuccess(RequestResult<ResourceVo> result) {
                ResourceVo vo = result.getData();
                // The extra parameters are joined with &, which relies on the id query still being
                // present in the link.
                UMWeb web = new UMWeb(finalTempLink + "&appType=" + "kfls" + "&wx=2");
                //分享标题
                String content = vo.getSummary();
                String title = vo.getTitle();
                if (content == null || content.equals("") || content.length() == 0) {
                    content = "  ";
                }
                if (title == null || title.equals("") || title.length() == 0) {
                    title = content;
                    web.setDescription("  ");
                } else {
                    web.setDescription(content);
                }
                web.setTitle(title);
                String imgUrl = "";
                // Only the first image is used as the thumbnail; an empty or missing list falls
                // back to the logo.
                if (vo.getImages() != null && vo.getImages().size() > 0) {
                    imgUrl = (String) vo.getImages().get(0);
                }
                if (StringUtils.isTrimEmpty(imgUrl)) {
                    web.setThumb(new UMImage(context, R.drawable.icon_logo));
                } else {
                    web.setThumb(new UMImage(context, imgUrl));
                }
                new ShareAction((Activity) context).withMedia(web)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {
                                // The share is reported in onStart, when the user picks a target,
                                // not in onResult. A successful report posts a "刷新动态" event for
                                // subscribers to refresh; a failed report is ignored.
                                try{
                                    SharePresenter sharePresenter = new SharePresenter(context);
                                    sharePresenter.shareDynamic(finalId, new RequestListener<Object>() {
                                        @Override
                                        public void onRequestSuccess(RequestResult<Object> result) {
                                            EventBus.getDefault().post(new EventBusVo<>("刷新动态"));
                                        }

                                        @Override
                                        public void onRequestFailure(String error, Throwable e) {

                                        }
                                    });
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {

                            }
                        })
                        .open();
            }

            @Override
            public void onRequestFailure(String msg, Throwable t) {
                // A failed detail fetch shows the message and opens no share panel.
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 文章带id的分享
     * @param context
     * @param linkUrl
     */
    public static void shareArticleWithId(Context context, String linkUrl){
        // Uses the same id parsing and token stripping as shareDynamicWithId; only the detail
        // request, the text fields, the thumbnail source and the report differ.
        String id = null;
        try {
            if (StringUtils.isEmpty(linkUrl)) {
                return;
            }
            if (!linkUrl.contains("id")) {
                return;
            }
            String[] arr = linkUrl.split("\\?");
            if (arr.length != 2) {
                return;
            }
            String tempLink = arr[1];
            if (StringUtils.isTrimEmpty(tempLink)) {
                return;
            }
            String[] linkArr = tempLink.split("\\&");
            if (linkArr.length == 0) {
                return;
            }
            id = "";
            for (String s : linkArr) {
                String[] params = s.split("\\=");
                if ("id".equals(params[0])) {
                    id = params[1];
                    break;
                }
            }
            if (StringUtils.isTrimEmpty(id)) {
                return;
            }
        }catch (Exception e){
            e.printStackTrace();
            return;
        }

        String tempLink = "";
        if (linkUrl.contains("token")) {
            tempLink = removeParam(linkUrl, "token");
        } else {
            tempLink = linkUrl;
        }

        final String finalId = id;
        final String finalTempLink = tempLink;

        SharePresenter sharePresenter = new SharePresenter(context);
        sharePresenter.getArticleDetail(finalId, new RequestListener<ResourceVo>() {
            @Override
            public void onRequestSuccess(RequestResult<ResourceVo> result) {
                ResourceVo vo = result.getData();
                UMWeb web = new UMWeb(finalTempLink + "&appType=" + "kfls" + "&wx=2");
                //分享标题
                String content = vo.getClassify();
                String title = vo.getTitle();
                if (content == null || content.equals("") || content.length() == 0) {
                    content = "  ";
                }
                if (title == null || title.equals("") || title.length() == 0) {
                    title = content;
                    web.setDescription("  ");
                } else {
                    web.setDescription(content);
                }
                web.setTitle(title);
                // The article thumbnail comes from pictureUrl and falls back to the logo when that
                // is blank.
                String imgUrl = vo.getPictureUrl();
                if (StringUtils.isTrimEmpty(imgUrl)) {
                    web.setThumb(new UMImage(context, R.drawable.icon_logo));
                } else {
                    web.setThumb(new UMImage(context, imgUrl));
                }

                new ShareAction((Activity) context).withMedia(web)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {
                                try{
                                    SharePresenter sharePresenter = new SharePresenter(context);
                                    // Reported with no listener, so no refresh event follows an
                                    // article share.
                                    sharePresenter.shareArticle(finalId);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {

                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {

                            }
                        })
                        .open();
            }

            @Override
            public void onRequestFailure(String msg, Throwable t) {
                ToastUtils.showShort(msg);
            }
        });
    }


    /**
     * 带云端律师的微信小程序分享
     * @param context
     * @param path
     * @param title
     * @param cover
     */
    public static void shareWechatAppletsForCloud(Context context, String path, String title, Bitmap cover, String webpageUrl) {
        // path goes to the UMMin constructor while webpageUrl becomes the mini-program page path
        // below; callers must keep the two in that order.
        UMMin umMin = new UMMin(path);
        //缩略图
        UMImage image = new UMImage(context, cover);
        umMin.setThumb(image);
        umMin.setTitle(title);
        //小程序页面路径
        umMin.setPath(webpageUrl);
        //小程序原始id,在微信平台查询
        umMin.setUserName("YOUR_CLOUD_MINI_PROGRAM_ID");
        // Outside production the share targets the preview build of the mini program.
        if (!EnvConfig.isProEnv()) {
            Config.setMiniPreView();
        }
        // share() sends directly to WeChat chat without a panel, and all callbacks are empty, so
        // the outcome is never reported or shown.
        new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umMin).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
            }
        }).share();
    }


    /**
     * 微信小程序分享
     *
     * @param context
     * @param path
     * @param title
     * @param cover
     */
    public static void shareWechatApplets(Context context, String path, String title, Bitmap cover, String webpageUrl) {
        // Works the same as shareWechatAppletsForCloud; only the mini-program id set below
        // differs.
        UMMin umMin = new UMMin(path);
        //缩略图
        UMImage image = new UMImage(context, cover);
        umMin.setThumb(image);
        umMin.setTitle(title);
        //小程序页面路径
        umMin.setPath(webpageUrl);
        //小程序原始id,在微信平台查询
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");
        if (!EnvConfig.isProEnv()) {
            Config.setMiniPreView();
        }
        new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umMin).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
            }
        }).share();
    }


    /**
     * Opens the mini program through the WeChat SDK instead of sharing. path may carry query
     * parameters, and the release build opens only in production, the preview build elsewhere.
     */
    public static void openWechat(Context context, String path) {
        // 拉起微信小程序
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        req.path = path; //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        if (EnvConfig.isProEnv()) {
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        } else {
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;// 可选打开 开发版，体验版和正式版
        }
        api.sendReq(req);
    }




    /**
     * 移除url链接中的指定参数
     *
     * @param url
     * @param attrs
     * @return 移除参数后的url
     */
    private static String removeParam(String url, String... attrs) {
        // Each attr is placed into the regular expression as given, and every removal runs on the
        // whole url.
        String tempUrl = url;
        String[] surl = tempUrl.split("\\?");
        // A url with no query is returned unchanged.
        if (surl.length < 2) {
            return url;
        }
        // With several parameters, a match right after "?" is replaced by "?" and a later one
        // loses its leading "&". For example, "a?token=1&id=2" and "a?id=2&token=1" both become
        // "a?id=2".
        String suffix = surl[1];
        // 判断是否有多个参数
        if (suffix.contains("&")) {
            for (String attr : attrs) {
                tempUrl = tempUrl
                        .replaceAll("\\?" + attr + "=[^&]*&?", "?")
                        .replaceAll("&" + attr + "=[^&]*", "");
            }
        } else {
            // 只有一个
            for (String attr : attrs) {
                // With a single parameter the whole query goes, so "a?token=1" becomes "a".
                tempUrl = tempUrl.replaceAll("\\?" + attr + "=[^&]*&?", "");
            }
        }
        return tempUrl;
    }


}
