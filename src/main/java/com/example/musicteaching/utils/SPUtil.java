/*
 * Every method works on one private preferences file. put and get choose the SharedPreferences
 * call from the runtime type of the value or the default, so a key has to be read with a default
 * of the same type it was written with; SharedPreferences fails on a type mismatch. saveObject and
 * getObject round-trip through Java serialization and Base64, so the stored class must still match
 * when the value is read back.
 */
package com.example.musicteaching.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The app's preferences. put/get store a value of the default's type; saveObject/getObject keep a
 * Serializable object as Base64 text, and null removes it.
 */
public class SPUtil {
    private static final String FILE_NAME = "music_teaching";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = preferences(context).edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else {
            // Any other type, including Double and null, is stored as its String.valueOf text:
            // null becomes "null" and a Double 1.5 becomes "1.5".
            editor.putString(key, String.valueOf(object));
        }
        // apply updates memory at once and writes to disk in the background, so a get right after
        // this call already sees the value.
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = preferences(context);
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        }
        // A String or null default reaches getString; a default of any other type, such as a
        // Double, throws ClassCastException on this cast.
        return sp.getString(key, (String) defaultObject);
    }

    public static void saveObject(Context context, String key, Object object) {
        if (object == null) {
            // Removing the key rather than storing something makes getObject return null for it
            // afterwards.
            preferences(context).edit().remove(key).apply();
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
        } catch (IOException e) {
            // An object that cannot be serialized fails here, before anything is written to
            // preferences.
            throw new IllegalArgumentException(e);
        }
        // Base64 turns the bytes into text that can be stored as a string; the line breaks that
        // DEFAULT adds are accepted by the decode in getObject.
        preferences(context).edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply();
    }

    public static Object getObject(Context context, String key) {
        String text = preferences(context).getString(key, null);
        if (text == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            // Stream errors and classes that can no longer be found give null, the same result as
            // a missing key.
            return null;
        }
    }
}
