/*
 * Follows the chain of screens the app opens by itself. Each pass builds the activity named by the
 * current intent, lets queued main-thread work run, draws its decor view into a bitmap and writes
 * it as n-Name.png, then walks the visible view tree for texts and web pages. The next intent is
 * whatever that activity started, so the run stops at the first screen that waits for input.
 */
package com.example.musicteaching;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start (not a test: mvn test -Dtest=AppStart): does the host's part as Android would. With the
 * backend stand-in running, it launches the app's launcher activity, then each activity that the app
 * itself starts next; it saves a PNG of each screen under target/screens and prints its path, the
 * screen's texts and the page its WebView loaded.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + TestSupport.backend().address());
        TestSupport.battery();
        Context app = RuntimeEnvironment.getApplication();
        // Null when the package has no launcher activity; the loop then never runs and only the
        // closing line is printed.
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        for (int n = 1; next != null; n++) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start and resume and makes it visible.
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            // let the screen's first requests to the stand-in answer
            long until = System.currentTimeMillis() + 1500;
            while (System.currentTimeMillis() < until) {
                Thread.sleep(50);
                // idle() runs whatever has been posted to the main looper, including answers that
                // network threads hand back, so polling every 50 ms for 1.5 s lets loaded data
                // reach the views.
                shadowOf(Looper.getMainLooper()).idle();
            }
            View decor = activity.getWindow().getDecorView();
            // createBitmap rejects a zero width or height, so a window that was never laid out
            // still yields a 1×1 image.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File png = new File(dir, n + "-" + type.getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen " + type.getSimpleName() + ": " + png.getAbsolutePath());
            List<String> lines = new ArrayList<>();
            describe(decor, lines);
            for (String line : lines) {
                System.out.println("  " + line);
            }
            // Null when this activity started nothing, which ends the loop.
            next = shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("the app waits for the user here");
    }

    /**
     * Depth-first in child order. A view that is not VISIBLE is skipped with its whole subtree,
     * and TextView subclasses such as buttons and edit fields count as text.
     */
    private static void describe(View view, List<String> lines) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof WebView) {
            lines.add("web page: " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            lines.add("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), lines);
            }
        }
    }
}
