// Stand-in for Tencent IM's V2TIMUserFullInfo: the profile of an account.
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo extends V2TIMUserInfo {

    V2TIMUserFullInfo(String userID, String nickName) {
        super(userID, nickName);
    }
}
