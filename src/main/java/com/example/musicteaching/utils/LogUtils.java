/*
 * Static wrappers over android.util.Log with one fixed tag. json logs its string as it is. object
 * turns its argument into JSON with a new Gson on each call and logs that at debug level.
 */
package com.example.musicteaching.utils;

import android.util.Log;

import com.google.gson.Gson;

/**
 * The app's log lines, under one tag.
 */
public class LogUtils {
    private static final String TAG = "MusicTeaching";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void json(String json) {
        Log.d(TAG, json);
    }

    public static void object(Object object) {
        Log.d(TAG, new Gson().toJson(object));
    }
}
