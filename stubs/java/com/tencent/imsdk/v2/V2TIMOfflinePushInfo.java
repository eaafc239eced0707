// Stand-in for Tencent IM's V2TIMOfflinePushInfo: the push text of a message for an account that is
// offline; nothing is pushed here, so it holds nothing.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
}
