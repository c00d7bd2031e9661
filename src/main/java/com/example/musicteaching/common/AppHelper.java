package com.example.musicteaching.common;

import android.app.Application;

/**
 * Holds the application for code that has no context of its own; MusicTeachApplication sets it in
 * onCreate.
 */
public class AppHelper {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}
