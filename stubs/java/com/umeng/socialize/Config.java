// Stand-in for Umeng share's Config: whether mini-program shares go to the preview build.
package com.umeng.socialize;

public class Config {

    static boolean miniPreView;

    public static void setMiniPreView() {
        miniPreView = true;
    }
}
