/*
 * Renders the activity window's decor view into a new ARGB_8888 bitmap of the same size, so the
 * image shows whatever the window currently draws.
 */
package com.example.musicteaching.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * 截取当前界面（窗口的 DecorView）为图片。
 */
public class ScreenshotUtil {

    public static Bitmap takeScreenshot(Activity activity) {
        View view = activity.getWindow().getDecorView();
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            // 窗口尚未完成首次布局时，按屏幕尺寸先行测量和布局
            DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
            view.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        }
        // ARGB_8888 takes 4 bytes per pixel, so a 1080x2340 window needs about 10 MB; the caller
        // owns the returned bitmap.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // draw renders on the calling thread, so this method belongs on the main thread like other
        // view work.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
