package com.example.musicteaching.utils.screening;

import android.content.Context;
import android.net.Uri;

import com.example.musicteaching.utils.FileUtil;

/**
 * Paths of media picked through the system, for casting.
 */
public class Util {

    /**
     * A file path for the picked uri (a content uri is copied into the app's cache), or null when
     * it can't be read.
     */
    public static String getRealPathFromUriAboveApi19(Context context, Uri uri) {
        return FileUtil.getFileAbsolutePath(context, uri);
    }
}
