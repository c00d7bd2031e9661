/*
 * Sends a bitmap out in one of two ways, both as lossless PNG. saveImageToGallery inserts a new
 * MediaStore image entry and writes through the uri it gets back. shareImage writes a fixed file
 * in the cache and offers it to other apps in a chooser through a FileProvider uri.
 */
package com.example.musicteaching.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 保存图片到相册（媒体库），以及分享图片。
 */
public class SaveImageUtil {

    /**
     * 以 PNG 写入媒体库的图片目录，成功返回 true。
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        // The millisecond timestamp gives each saved image its own name, in the form
        // hulusi_share_<millis>.png.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "hulusi_share_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // RELATIVE_PATH exists only from Android 10 (Q); on older versions the entry is inserted
        // without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            // A null uri means the resolver created no entry, so nothing has been written.
            return false;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // The result of compress decides success; quality 100 has no effect on PNG, which is
            // lossless.
            return out != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 把图片写到缓存目录，经 FileProvider 交给系统的分享选择框。
     */
    public static void shareImage(Context context, Bitmap bitmap) {
        // Every share overwrites this same file, so the cache holds only the latest shared image.
        File file = new File(context.getCacheDir(), "share_image.png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            ToastUtils.getInstance().showShort("分享图片失败");
            return;
        }
        // The authority must match a FileProvider declared for the app, otherwise getUriForFile
        // throws.
        Uri uri = FileProvider.getUriForFile(context, "com.example.musicteaching.fileprovider", file);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/png");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this grant the receiving app cannot open the content uri.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(shareIntent, "分享图片"));
    }
}
