/*
 * Thin wrappers over Glide where each call starts a request bound to the given context and ends in
 * the ImageView. The two circle methods differ only in loading a url or a resource id. Both apply
 * CircleBorder, which crops the image and then strokes a ring onto the cropped bitmap.
 */
package com.example.musicteaching.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.request.RequestOptions;

import java.security.MessageDigest;

/**
 * Image loading through Glide: plain, or cropped to a circle with a coloured border.
 */
public class GlideUtils {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadCircleWithBorderImage(Context context, String url, ImageView imageView, float borderWidth, int borderColor) {
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new CircleBorder(context, borderWidth, borderColor))).into(imageView);
    }

    public static void loadCircleWithBorderResImage(Context context, int resId, ImageView imageView, float borderWidth, int borderColor) {
        Glide.with(context).load(resId).apply(RequestOptions.bitmapTransform(new CircleBorder(context, borderWidth, borderColor))).into(imageView);
    }

    /**
     * Crops to a circle and draws a ring of the given width (dp) and colour around it.
     */
    private static class CircleBorder extends BitmapTransformation {
        /**
         * The ring width in pixels, converted once from dp; for example, 2 dp on a screen of
         * density 3 gives 6 px.
         */
        private final float borderPx;
        private final int color;

        CircleBorder(Context context, float borderDp, int color) {
            this.borderPx = borderDp * context.getResources().getDisplayMetrics().density;
            this.color = color;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // The ring is drawn onto the cropped bitmap itself, so no second bitmap is taken from
            // the pool.
            Bitmap circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderPx);
            paint.setColor(color);
            float size = Math.min(circle.getWidth(), circle.getHeight());
            // A stroke is centred on its path, so the radius is reduced by half the width to keep
            // the ring inside the bitmap. With a size of 100 and a 6 px border, the radius is 47
            // and the stroke covers radii 44 to 50.
            new Canvas(circle).drawCircle(circle.getWidth() / 2f, circle.getHeight() / 2f, (size - borderPx) / 2f, paint);
            return circle;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // Width and colour go into the disk cache key, so results with different borders are
            // cached apart.
            messageDigest.update(("CircleBorder" + borderPx + color).getBytes());
        }
    }
}
