/*
 * Lazily builds a single Media3 SimpleCache in the app cache directory's exoCache folder and
 * returns the same instance on every later call.
 */
package com.example.musicteaching.common;

import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import android.content.Context;

import java.io.File;

public class VideoCache {
    private static SimpleCache sDownloadCache;

    public static SimpleCache getInstance(Context context) {
        if (sDownloadCache == null) {
            // Media3 permits only one SimpleCache per folder at a time, so the instance is kept in
            // the static and reused. NoOpCacheEvictor never removes entries, so the folder grows
            // without limit.
            sDownloadCache = new SimpleCache(
                    new File(context.getCacheDir(), "exoCache"),
                    new NoOpCacheEvictor(),
                    new StandaloneDatabaseProvider(context)
            );
        }
        return sDownloadCache;
    }
}
