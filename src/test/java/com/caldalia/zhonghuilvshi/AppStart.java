/*
 * Launches the app under Robolectric the way the launcher would, then reports the screen it
 * reaches. It starts the activity named by the package manager's launch intent. If that activity
 * starts another and finishes, it moves on to that one. It prints the text of every visible
 * TextView on the screen and on the latest dialog still showing, then writes a 1080x1920 PNG. The
 * BackendServer is stopped in finally, even when a step throws.
 */
package com.caldalia.zhonghuilvshi;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.stub.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start, not a test of a job: runs the program as Android would (MyApplication, then the launcher
 * activity that the manifest declares), with the backend stand-in on this machine, and shows the screen
 * it reaches: the texts of the visible views, and a screenshot in target/start-screen.png.
 * Run: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // The backend.port system property overrides the default port 18080.
        BackendServer server = BackendServer.start(Integer.getInteger("backend.port", 18080));
        try {
            Application app = RuntimeEnvironment.getApplication();
            // Returns the intent for the activity the manifest marks as launcher; if it were null,
            // the next line would fail the run.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Class<? extends Activity> launcher =
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            // Idles the main looper so work posted during startup runs and any started intent is
            // recorded before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            // Only one hop is followed. If the launcher has started another activity and finished,
            // that activity is built from the recorded intent; otherwise the launcher screen is
            // kept.
            if (next != null && activity.isFinishing()) {
                activity = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                        .setup().get();
                shadowOf(Looper.getMainLooper()).idle();
            }
            System.out.println("== screen: " + activity.getClass().getName());
            View root = activity.getWindow().getDecorView();
            printTexts(root);
            // Gives the most recently created dialog, which is included only if it is still
            // showing.
            Dialog dialog = ShadowDialog.getLatestDialog();
            View dialogRoot = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
            if (dialogRoot != null) {
                System.out.println("== dialog");
                printTexts(dialogRoot);
            }
            screenshot(root, dialogRoot, new File("target/start-screen.png"));
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View view) {
        // Invisible and gone views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) System.out.println(text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }

    private static void screenshot(View root, View dialogRoot, File file) throws Exception {
        // 1080x1920 is the 360x640 dp of the @Config qualifiers multiplied by xxhdpi's factor of
        // 3.
        int width = 1080, height = 1920;
        // Drawing needs measured bounds, so the decor view is laid out at exactly the bitmap width
        // and at most the bitmap height.
        layout(root, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Areas the views don't paint come out white rather than transparent.
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        if (dialogRoot != null) {
            // Black at alpha 0x80 (128 of 255) dims the screen behind the dialog.
            canvas.drawColor(0x80000000);
            // AT_MOST on both axes lets the dialog keep its own size, capped at the screen.
            dialogRoot.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
            dialogRoot.layout(0, 0, dialogRoot.getMeasuredWidth(), dialogRoot.getMeasuredHeight());
            canvas.save();
            // Centres the dialog: one measuring 900x600 is drawn at ((1080-900)/2, (1920-600)/2) =
            // (90, 660).
            canvas.translate((width - dialogRoot.getMeasuredWidth()) / 2f, (height - dialogRoot.getMeasuredHeight()) / 2f);
            dialogRoot.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + file.getAbsolutePath());
    }

    private static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }
}
