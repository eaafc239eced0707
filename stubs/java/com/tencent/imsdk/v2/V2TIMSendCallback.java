// Stand-in for Tencent IM's V2TIMSendCallback: told of a sent message (its progress, then the message or
// the error).
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    void onProgress(int progress);
}
