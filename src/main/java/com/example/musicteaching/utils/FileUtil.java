package com.example.musicteaching.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files picked through the system: a content uri is copied into the cache, under its display name.
 */
public class FileUtil {

    public static String getFileAbsolutePath(Context context, Uri uri) {
        File file = uriToFile(context, uri);
        return file == null ? null : file.getAbsolutePath();
    }

    /**
     * The file behind the uri, or null when it can't be read.
     */
    public static File uriToFile(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        String name = uri.getLastPathSegment();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
            // a provider without a display name keeps the uri's last segment
        }
        File file = new File(context.getCacheDir(), new File(name == null ? "picked" : name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            return null;
        }
        return file;
    }

    /**
     * The extension after the last dot, without the dot; "" when there is none.
     */
    public static String getFileExtension(String path) {
        int dot = path == null ? -1 : path.lastIndexOf('.');
        return dot < 0 ? "" : path.substring(dot + 1);
    }
}
