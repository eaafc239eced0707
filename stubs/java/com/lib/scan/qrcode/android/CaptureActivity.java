// Stand-in for the in-house QR scanner (com.lib.scan.qrcode.android.CaptureActivity): the page that
// reads a QR code through the camera and hands it on to the route it was opened with. This build has
// no camera, so the page says so and closes, sending nothing on.
package com.lib.scan.qrcode.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

public class CaptureActivity extends Activity {

    public static void openActivity(Context context, String path) {
        Intent intent = new Intent(context, CaptureActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toast.makeText(this, "No camera available", Toast.LENGTH_SHORT).show();
        finish();
    }
}
