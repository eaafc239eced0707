// Stand-in for Tencent TUIChat's CameraActivity: the page that takes a photo and hands its file path
// to mCallBack. This build drives no camera, so the page reports the error to mCallBack and closes.
package com.tencent.qcloud.tuikit.tuichat.component.camera;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.qcloud.tuikit.tuichat.component.camera.view.IUIKitCallBack;

public class CameraActivity extends Activity {

    public static IUIKitCallBack mCallBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mCallBack != null) {
            mCallBack.onError("camera", -1, "no camera in this build");
            mCallBack = null;
        }
        finish();
    }
}
