// Stand-in for Umeng share's UMMin: a WeChat mini-program page to share (fallback web url, page
// path, the mini program's original id).
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {

    private String path;
    private String userName;

    public UMMin(String url) {
        super(url);
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
