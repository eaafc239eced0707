package com.caldalia.zhonghuilvshi.utils;

import android.app.Activity;
import android.content.Intent;

/**
 * Shares a web page: its title, text and link go to the apps the user picks from the system's
 * share sheet.
 */
public class ShareUtils {

    public static void shareWeb(Activity activity, String url, String title, String content, int thumbResId) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + content + "\n" + url);
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
