// Stand-in for Tencent TUICore's TUILoginConfig: the IM log level.
package com.tencent.qcloud.tuicore.interfaces;

public class TUILoginConfig {

    private int logLevel;

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }
}
