// Stand-in for Tencent IM's V2TIMUserInfo: an account id and its nickname.
package com.tencent.imsdk.v2;

public class V2TIMUserInfo {

    String userID;
    String nickName;

    V2TIMUserInfo(String userID, String nickName) {
        this.userID = userID;
        this.nickName = nickName;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }
}
