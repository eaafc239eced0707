// Stand-in for HMS Push's HmsMessaging: keeps whether push is turned on. Nothing is sent anywhere.
package com.huawei.hms.push;

import android.content.Context;

public class HmsMessaging {

    private static final HmsMessaging INSTANCE = new HmsMessaging();

    private boolean turnedOn = true;

    public static HmsMessaging getInstance(Context context) {
        return INSTANCE;
    }

    public void turnOnPush() {
        turnedOn = true;
    }

    public void turnOffPush() {
        turnedOn = false;
    }
}
