package com.example.musicteaching.common;

import cache.CacheEvictor;
import cache.DownloadCache;

import android.content.Context;

import java.io.File;

import database.DatabaseProvider;

public class VideoCache {
    private static DownloadCache sDownloadCache;

    /**
     * Built on the first call and reused after that; later calls ignore their context. The null
     * check is unsynchronized, so the first call should come from a single thread.
     */
    public static DownloadCache getInstance(Context context) {
        if (sDownloadCache == null) {
            sDownloadCache = new DownloadCache(
                    new File(context.getCacheDir(), "exoCache"),
                    new CacheEvictor(),
                    new DatabaseProvider(context)
            );
        }
        return sDownloadCache;
    }
}
