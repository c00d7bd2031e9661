package com.example.musicteaching.utils.dspUtils.dsp.io.android;

import android.content.Context;

import java.io.File;

/**
 * Locates the ffmpeg program that AudioDispatcherFactory.fromPipe runs: the system property
 * musicteaching.ffmpeg when set, else the executable "ffmpeg" in the app's files folder. Before
 * any locator is made, "ffmpeg" is looked up on the PATH.
 */
public class AndroidFFMPEGLocator {
    private static final String SETTING = "musicteaching.ffmpeg";
    private static String ffmpegBinary = System.getProperty(SETTING, "ffmpeg");

    public AndroidFFMPEGLocator(Context context) {
        ffmpegBinary = System.getProperty(SETTING, new File(context.getFilesDir(), "ffmpeg").getAbsolutePath());
    }

    static String getFFMPEGBinary() {
        return ffmpegBinary;
    }
}
