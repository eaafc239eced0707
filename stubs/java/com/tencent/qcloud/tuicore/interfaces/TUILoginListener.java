// Stand-in for Tencent TUICore's TUILoginListener: told when the account is pushed off or its
// signature expires. The in-process IM (com.tencent.imsdk.v2.V2TIMManager) has one account at a time
// and signatures that do not expire, so neither happens here.
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUILoginListener {
    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
