package com.example.musicteaching.utils;

import java.util.Locale;

/**
 * Times shown by the player.
 */
public class DateUtil {

    /**
     * A position in milliseconds as mm:ss, or h:mm:ss from one hour on.
     */
    public static String formatVideoTime(long timeMs) {
        long seconds = timeMs / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.ROOT, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
