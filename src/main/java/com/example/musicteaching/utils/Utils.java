package com.example.musicteaching.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.example.musicteaching.common.Constant;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;

/**
 * Small helpers shared by the screens.
 */
public class Utils {

    /**
     * Seconds as mm:ss, or h:mm:ss from one hour on.
     */
    public static String convertSecondToFormat(long seconds) {
        return DateUtil.formatVideoTime(seconds * 1000);
    }

    /**
     * Bytes in megabytes, two decimals.
     */
    public static String convertSizeToMb(long size) {
        return String.format(Locale.ROOT, "%.2f", size / 1024.0 / 1024.0);
    }

    /**
     * A full address for an image path the server gives: "" for none, an http address as it is,
     * else the path on the server.
     */
    public static String getImageFromServer(String path) {
        if (path == null || path.equals("")) {
            return "";
        }
        return path.contains("http") ? path : Constant.BASE_URL + path;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * The object's own fields that are set, by name, for a JSON body.
     */
    public static HashMap<String, Object> objectToMap(Object object) {
        HashMap<String, Object> map = new HashMap<>();
        for (Field field : object.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            field.setAccessible(true);
            try {
                Object value = field.get(object);
                if (value != null) {
                    map.put(field.getName(), value);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return map;
    }

    /**
     * Tells the screens that show collections that one changed.
     */
    public static void sendCollectBroadCast(Context context) {
        context.sendBroadcast(new Intent(Constant.COLLECT_BROADCAST));
    }
}
