/*
 * Static helpers shared across the app: device ids cached in SharedPreferences through SPUtils,
 * string parsing and masking, file and asset reading, WebView setup, image loading and preview,
 * and navigation to in-app web pages through ARouter. Most navigation helpers build a hash-route
 * URL on EnvConfig's H5 base. The open* helpers first check UserManager's login state and open the
 * login screen instead when there is no session. getUniqueDeviceId and getIMEI return a stored
 * value when one exists and compute and store one only when it is blank. getAppType supplies the
 * user type that goProjectDetail and goWorkDetail branch on.
 */
package com.lib.base.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lib.base.R;
import com.lib.base.app.BaseApplication;
import com.lib.config.EnvConfig;
import com.lib.glide.GlideUtil;
import com.lib.provider.user.UserManager;
import com.lib.provider.vo.UserVo;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class AppUtil {
    /**
     * 图片转成base64字符
     *
     * @param path
     * @return base64字符，文件打不开时为null
     */
    public static String file2Base64(String path) {
        FileInputStream in = null;
        // Any failure opening the path, such as a missing file, returns null; once the stream is
        // open, the method always returns a string.
        try {
            in = new FileInputStream(path);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        //创建一个将bytes作为其缓冲区的ByteArrayOutputStream
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // The whole file is buffered in memory before encoding, and Base64.DEFAULT wraps its
        // output with line breaks, so results for larger files span several lines.
        byte[] buffer = new byte[1024];
        int count = 0;
        try {
            //输入流的字节数据加载到字节数组缓存
            while ((count = in.read(buffer)) != -1) {
                //缓存数组中将offset为0，长度为count的数组数据写到此输出流的字节数
                bos.write(buffer, 0, count);
            }
        } catch (Exception e) {
            // A read error is only logged; the bytes read before it are still encoded, so a partly
            // read file can give a shorter non-null result.
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        //返回当前缓冲区的副本
        return Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
    }

    public static void setUUID() {
        // A random UUID is stored under "uuid" only when the stored value is blank or absent, so
        // repeated calls keep the first one.
        if (StringUtils.isTrimEmpty((SPUtils.getInstance().getString("uuid", "")))) {
            String uuid = UUID.randomUUID().toString();
            SPUtils.getInstance().put("uuid", uuid);
        }
    }

    public static String getValueByName(String url, String name) {
        // With no "?", indexOf gives -1 and the whole string is scanned. The first &-separated
        // pair that contains name is returned with name= removed and without URL-decoding, and no
        // match gives "". Example: "a?x=1&id=5" with name "id" gives "5".
        url = url.substring(url.indexOf("?") + 1);
        String[] strArr = url.split("&");
        String value = "";
        for (String str : strArr) {
            if (str.contains(name)) {
                value = str.replace(name + "=", "");
                break;
            }
        }
        return value;
    }

    /**
     * 获取平台自己的星座类型
     *
     * @param birth birth
     * @return constellation
     */
    public static String getConstellationByDate(String birth) {
        if (StringUtils.isTrimEmpty(birth) || birth.length() < 10) {
            return "未知";
        }
        // Expects yyyy-MM-dd style input, with month from characters 5-6 and day from 8-9.
        // Example: "1990-03-25" gives month 3 and day 25, which falls on or after case 3's
        // boundary day of 21. Non-digits in those positions throw NumberFormatException.
        int month = Integer.parseInt(birth.substring(5, 7));
        int day = Integer.parseInt(birth.substring(8, 10));
        String xz = "";
        // Each case splits its month at one boundary day, with the earlier days in one sign and
        // the boundary day onward in the next; a month outside 1 to 12 falls to default.
        switch (month) {
            case 1:
                xz = day >= 21 ? "水瓶座" : "摩羯座";
                break;
            case 2:
                xz = day < 20 ? "水瓶座" : "双鱼座";
                break;
            case 3:
                xz = day < 21 ? "双鱼座" : "白羊座";
                break;
            case 4:
                xz = day < 21 ? "白羊座" : "金牛座";
                break;
            case 5:
                xz = day < 22 ? "金牛座" : "双子座";
                break;
            case 6:
                xz = day < 22 ? "双子座" : "巨蟹座";
                break;
            case 7:
                xz = day < 23 ? "巨蟹座" : "狮子座";
                break;
            case 8:
                xz = day < 24 ? "狮子座" : "处女座";
                break;
            case 9:
                xz = day < 24 ? "处女座" : "天秤座";
                break;
            case 10:
                xz = day < 24 ? "天秤座" : "天蝎座";
                break;
            case 11:
                xz = day < 23 ? "天蝎座" : "射手座";
                break;
            case 12:
                xz = day < 22 ? "射手座" : "摩羯座";
                break;
            default:
                xz = "水瓶座";
        }
        return xz;
    }

    /**
     * Asks substring for size consecutive slices of length characters, so the last slice may be
     * shorter, a slice starting exactly at the end is "", and one starting past it is null.
     * Example: "abcdefg", length 3, size 4 gives "abc", "def", "g", null.
     */
    public static List<String> getStrList(String inputString, int length, int size) {
        List<String> list = new ArrayList<String>();
        for (int index = 0; index < size; index++) {
            String childStr = substring(inputString, index * length, (index + 1) * length);
            list.add(childStr);
        }
        return list;
    }

    /**
     * Clamps the end to the string length but returns null when the start lies past it; a negative
     * start, or an end before the start, throws from String.substring.
     */
    public static String substring(String str, int f, int t) {
        if (f > str.length())
            return null;
        if (t > str.length()) {
            return str.substring(f, str.length());
        } else {
            return str.substring(f, t);
        }
    }

    /**
     * 获取唯一设备码
     *
     * @return 设备码
     */
    public static String getUniqueDeviceId() {
        // The first non-blank id is stored under "uniqueDeviceId" and returned by every later call
        // without asking DeviceUtils again.
        String uniqueDeviceId = SPUtils.getInstance().getString("uniqueDeviceId");
        if (!StringUtils.isTrimEmpty(uniqueDeviceId)) {
            return uniqueDeviceId;
        } else {
            uniqueDeviceId = DeviceUtils.getUniqueDeviceId();
            SPUtils.getInstance().put("uniqueDeviceId", uniqueDeviceId);
            return uniqueDeviceId;
        }
    }

    public static String getIMEI() {
        //IMEi
        String imei = SPUtils.getInstance().getString("imei");
        if (!StringUtils.isTrimEmpty(imei)) {
            return imei;
        } else {
            // A stored value is returned before this check, so it keeps being returned even if the
            // permission is revoked. Without READ_PHONE_STATE the method returns "" and stores
            // nothing, so a later call after the permission is granted computes and stores a
            // value.
            if (ActivityCompat.checkSelfPermission(BaseApplication.getAppContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return "";
            }
            // Above API 28 the hardware IMEI is not read; the hash-based id from getUUID is stored
            // under the same "imei" key instead.
            if (Build.VERSION.SDK_INT > 28) {
                imei = getUUID();
            } else {
                imei = PhoneUtils.getIMEI();
            }
            SPUtils.getInstance().put("imei", imei);
            return imei;
        }
    }

    /**
     * Takes the last character of each of thirteen device and build properties, or a fixed letter
     * when one is blank. That string's hash becomes the high half of a UUID and the serial's hash
     * the low half, so the result repeats as long as those properties do.
     */
    private static String getUUID() {
        StringBuilder sb = new StringBuilder();

        if (ActivityCompat.checkSelfPermission(BaseApplication.getAppContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        String a = DeviceUtils.getAndroidID();
        if (StringUtils.isTrimEmpty(a)) {
            sb.append("a").toString();
        } else {
            sb.append(a.substring(a.length() - 1));
        }

        String b = DeviceUtils.getMacAddress();
        if (StringUtils.isTrimEmpty(b)) {
            sb.append("m").toString();
        } else {
            sb.append(b.substring(b.length() - 1));
        }

        String c = DeviceUtils.getManufacturer();
        if (StringUtils.isTrimEmpty(c)) {
            sb.append("m").toString();
        } else {
            sb.append(c.substring(c.length() - 1));
        }

        String d = DeviceUtils.getModel();
        if (StringUtils.isTrimEmpty(d)) {
            sb.append("m").toString();
        } else {
            sb.append(d.substring(d.length() - 1));
        }

        String e = String.valueOf(ScreenUtils.getScreenWidth());
        if (StringUtils.isTrimEmpty(e)) {
            sb.append("w").toString();
        } else {
            sb.append(e.substring(e.length() - 1));
        }

        String f = String.valueOf(ScreenUtils.getScreenHeight());
        if (StringUtils.isTrimEmpty(f)) {
            sb.append("h").toString();
        } else {
            sb.append(f.substring(f.length() - 1));
        }

        String g = Build.FINGERPRINT;
        if (StringUtils.isTrimEmpty(g)) {
            sb.append("f").toString();
        } else {
            sb.append(g.substring(g.length() - 1));
        }

        String h = Build.BOARD;
        if (StringUtils.isTrimEmpty(h)) {
            sb.append("b").toString();
        } else {
            sb.append(h.substring(h.length() - 1));
        }

        String i = Build.DEVICE;
        if (StringUtils.isTrimEmpty(i)) {
            sb.append("d").toString();
        } else {
            sb.append(i.substring(i.length() - 1));
        }

        String m = Build.HOST;
        if (StringUtils.isTrimEmpty(m)) {
            sb.append("h").toString();
        } else {
            sb.append(m.substring(m.length() - 1));
        }

        String j = Build.ID;
        if (StringUtils.isTrimEmpty(j)) {
            sb.append("i").toString();
        } else {
            sb.append((j.substring(j.length() - 1)));
        }

        String k = Build.TAGS;
        if (StringUtils.isTrimEmpty(k)) {
            sb.append("t").toString();
        } else {
            sb.append(k.substring(k.length() - 1));
        }

        String n = Build.USER;
        if (StringUtils.isTrimEmpty(n)) {
            sb.append("u").toString();
        } else {
            sb.append(n.substring(n.length() - 1));
        }

        // If the serial cannot be read, for example when getSerial throws a SecurityException, the
        // literal "serial" is hashed instead, giving the same low half on every such device.
        String serial = "serial";
        try {
            serial = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                    Build.getSerial() : Build.SERIAL;
        } catch (Exception ignored) {

        }
        // Both int hash codes are sign-extended to long, so each half varies in only 32 bits; a
        // negative hash fills the upper 32 bits of its half with ones.
        UUID uuid = new UUID(sb.toString().hashCode(), serial.hashCode());

        return uuid.toString();
    }

    /**
     * 判断车牌号
     *
     * @param plantNo 车牌号
     * @return true
     */
    public static boolean isCarNum(String plantNo) {
        // Matches 7 or 8 characters: a listed prefix character or capital letter, then a capital
        // letter, then four or five capitals or digits, then a capital, a digit or one of the
        // listed suffix characters. Example: "京A12345" matches with "1234" in the middle and "5"
        // last. Lowercase letters never match, and a null plantNo throws.
        String pattern = "^[暂京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领A-Z][A-Z][A-Z0-9]{4,5}[A-Z0-9挂学警港澳]$";
        return plantNo.matches(pattern);
    }

    public static String transitionH5Data(HashMap<String, String> params) {
        if (params != null) {
            if (params.size() > 0) {
                // Joins the pairs as "?k1=v1&k2=v2" in HashMap iteration order, which need not
                // match insertion order; keys and values go in as they are.
                StringBuilder stringBuilder = new StringBuilder();
                int index = 0;
                for (String key : params.keySet()) {
                    if (index == 0) {
                        stringBuilder.append("?" + key + "=" + params.get(key));
                    } else {
                        stringBuilder.append("&" + key + "=" + params.get(key));
                    }
                    index++;
                }
                try {
                    LogUtils.e(stringBuilder.toString());
                    // The whole query, separators included, is encoded at once, so {id=5} becomes
                    // "?id=5" and then "%3Fid%3D5".
                    return URLEncoder.encode(stringBuilder.toString(), "utf-8");
                } catch (Exception exception) {

                }
                // Reached only when encoding throws, which callers cannot tell apart from a null
                // or empty map.
                return "";
            } else {
                return "";
            }
        } else {
            return "";
        }
    }


    /**
     * 图片预览
     *
     * @param mContext
     * @param imgUrl
     */
    public static void oneImageMagnification(Activity mContext, String imgUrl) {
        if (StringUtils.isTrimEmpty(imgUrl)) {
            return;
        }
        // The url fills both path and realPath of a single LocalMedia, and the preview opens at
        // index 0 of that one-item list through GlideEngine.
        List<LocalMedia> selectList = new ArrayList<>();
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(imgUrl);
        localMedia.setRealPath(imgUrl);
        selectList.add(localMedia);
        PictureSelector.create(mContext).themeStyle(R.style.picture_default_style).imageEngine(com.lib.base.util.GlideEngine.createGlideEngine()).openExternalPreview(0, selectList);
    }

    // 获取本地 json文件，Assert文件 中
    public static String getJson(Context context, String fileName) {

        // Lines are joined without their line breaks, which keeps JSON valid but changes text
        // whose newlines matter. On an IOException the text read so far, possibly "", is returned.
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            try {
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            } finally {
                bf.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * 电话咨询
     *
     * @param mContext
     */
    public static void callConsult(Context mContext) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed and the user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:400 123 4567");
        intent.setData(data);
        mContext.startActivity(intent);
    }

    /**
     * 跳转到指定页面
     *
     * @param url
     */
    public static void startArticleWithUrl(String title, String url) {
        if (StringUtils.isTrimEmpty(url)) {
            return;
        }
        // Urls starting with "http" pass through unchanged. One starting with "/" becomes a hash
        // route on the H5 base, e.g. "/pages/a" gives base + "/#/pages/a". Anything else opens
        // nothing.
        if (!url.startsWith("http")) {
            if (!url.startsWith("/")) {
                return;
            } else {
                url = EnvConfig.getH5MainCloud() + "/#" + url;
            }
        }
        ARouter.getInstance().build("/app/ArticleWebActivity")
                .withString("title", title)
                .withString("url", url).navigation();
    }

    /**
     * The shorter overloads default isRecommend to false and menuId to 0, and the full version
     * leaves out the menuId parameter when it is 0.
     */
    public static void startArticleWithArticleId(String title, String articleId) {
        startArticleWithArticleId(title, articleId, false);
    }

    public static void startArticleWithArticleId(String title, String articleId, boolean isRecommend) {
        startArticleWithArticleId(title, articleId, isRecommend, 0);
    }

    public static void startArticleWithArticleId(String title, String articleId, int menuId) {
        startArticleWithArticleId(title, articleId, false, menuId);
    }

    public static void startArticleWithArticleId(String title, String articleId, boolean isRecommend, int menuId) {
        // Example: articleId "7", isRecommend true, menuId 3 gives base +
        // "/#/pages/contentpage/contentpage?id=7&isShowRecommend=1&menuId=3"; articleId is
        // appended without encoding.
        String url = EnvConfig.getH5MainCloud() + "/#/pages/contentpage/contentpage?id=" + articleId;
        if (isRecommend) {
            url = url + "&isShowRecommend=1";
        }
        if (menuId != 0) {
            url = url + "&menuId=" + menuId;
        }
        ARouter.getInstance().build("/app/ArticleWebActivity")
                .withString("title", title)
                .withString("url", url).navigation();
    }

    public static String replacePhone(String phone) {
        // Keeps the first three and last four digits of each 11-digit match, e.g. "12345678901"
        // becomes "123****8901". Text with no 11 consecutive digits comes back unchanged, and a
        // null phone throws.
        String result = phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        return result;
    }

    /**
     * The two loaders differ only in the drawable resource passed to GlideUtil.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        GlideUtil.loadImage(context, url, imageView, R.drawable.icon_shape_default);
    }

    public static void loadHeadImage(Context context, String url, ImageView imageView) {
        GlideUtil.loadImage(context, url, imageView, R.drawable.icon_logo_circle_gray);
    }

    /**
     * 打开编辑个人页面
     */
    public static void openEditPersonInfo() {
        if (!UserManager.getInstance().isLogin()) {
            UserManager.goLoginActivity();
            return;
        }
        ARouter.getInstance().build("/app/CloudWebViewActivity").withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/information/user").navigation();
    }

    public static void openEditCompanyInfo() {
        if (!UserManager.getInstance().isLogin()) {
            UserManager.goLoginActivity();
            return;
        }
        ARouter.getInstance().build("/app/CloudWebViewActivity").withString("h5Url", EnvConfig.getH5MainCloud() + "/#/pages/information/enterprise").navigation();
    }

    /**
     * 擅长领域
     *
     * @param isLawyer
     */
    public static void openProfessionalFlied(boolean isLawyer) {
        if (!UserManager.getInstance().isLogin()) {
            UserManager.goLoginActivity();
            return;
        }
        // fieldType is 2 when isLawyer is true and 1 otherwise; openUpdateTile sends the same
        // value plus titleKey, appended without encoding.
        ARouter.getInstance().build("/app/CloudWebViewActivity").withString("h5Url", EnvConfig.getH5MainCloud() +
                "/#/pages/information/professional-field?fieldType=" + (isLawyer ? 2 : 1)).navigation();
    }

    public static void openUpdateTile(boolean isLawyer, String titleKey) {
        if (!UserManager.getInstance().isLogin()) {
            UserManager.goLoginActivity();
            return;
        }
        ARouter.getInstance().build("/app/CloudWebViewActivity").withString("h5Url", EnvConfig.getH5MainCloud() +
                "/#/pages/information/update-title?fieldType=" + (isLawyer ? 2 : 1) + "&titleKey=" + titleKey).navigation();
    }

    public static void initWebViewSetting(WebView mWebView) {
        WebSettings webSettings = mWebView.getSettings();
        // Script is enabled and may call window.open, and local files may load, but pages from
        // file URLs cannot read other files or other origins through script.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        //默认缩放按钮是可见的，缩放手势仍然有效，这里设置为false，
        webSettings.setSupportZoom(false);//缩放
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);//隐藏webview缩放按钮
        webSettings.setAllowFileAccess(true);//设置可以访问文件
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过js打开新的窗口
        webSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        webSettings.setBlockNetworkImage(false);//设置网页图片能否被显示
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE); // 允许https页面加载http图片等被动内容
        }
        //大部分网页需要自己保存一些数据，这个时候 DOM Storage 就可以发挥作用了。
        webSettings.setSupportMultipleWindows(false);
        webSettings.setDomStorageEnabled(true);//开启 DOM storage API 功能
        webSettings.setGeolocationEnabled(true);// 设置定位 Api
        webSettings.setAppCacheEnabled(true);//app cache api
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);//设置app cache api的最大缓存值
        String ua = webSettings.getUserAgentString();//设置浏览器UA
        // Pages can detect the app from the "/zhls" suffix. It is appended to the current agent
        // string, so a second call on the same WebView adds it again.
        webSettings.setUserAgentString(ua + "/" + "zhls");
    }

    public static String getAppType() {
        // Returns the logged-in user's type string, or "3" when no user is logged in;
        // goProjectDetail and goWorkDetail choose pages from these values.
        UserVo userVo = UserManager.getInstance().queryLoginUser();
        if (userVo != null) {
            return userVo.getType();
        }
        //未登录时的默认类型
        return "3";
    }

    public static void goProjectDetail(boolean isExternal, String goodsId) {
        // External projects always open external-projects. Otherwise type "1" or "2" gives
        // company-details, "10" gives compliance-details, and any other type, including the
        // logged-out "3", keeps lawyer-details. getAppType is queried again for each comparison.
        String targetPage = "lawyer-details";
        if (isExternal) {
            targetPage = "external-projects";
        } else {
            if ("1".equals(getAppType()) || "2".equals(getAppType())) {
                targetPage = "company-details";
            } else if ("10".equals(getAppType())) {
                targetPage = "compliance-details";
            }
        }

        ARouter.getInstance().build("/app/CloudWebViewActivity").withString("h5Url", EnvConfig.getH5MainCloud() +
                "/#/pages/project/" + targetPage + "?id=" + goodsId).navigation();
    }

    public static void goWorkDetail(boolean isOrder, String goodsId) {
        // Orders always open lawyer-work-details. Otherwise type "1" gives compliance-work-details
        // and "2" gives company-work-details. Type "10" matches no branch and keeps the default
        // compliance-work-details, and any other type, including "3", gives lawyer-work-details.
        String targetPage = "compliance-work-details";
        if (!isOrder) {
            if ("1".equals(getAppType())) {
                targetPage = "compliance-work-details";
            } else if ("2".equals(getAppType())) {
                targetPage = "company-work-details";
            } else if ("3".equals(getAppType()) || !"10".equals(getAppType())) {
                targetPage = "lawyer-work-details";
            }
        } else {
            targetPage = "lawyer-work-details";
        }

        ARouter.getInstance().build("/app/CloudWebViewActivity").withString("h5Url", EnvConfig.getH5MainCloud() +
                "/#/pages/work/" + targetPage + "?id=" + goodsId).navigation();
    }

}
