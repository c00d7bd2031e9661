/*
 * One shared instance, where every method ends in showToast with LENGTH_SHORT. showShort uses the
 * application stored in AppHelper, so AppHelper.init must have run before it is called.
 */
package com.example.musicteaching.utils;

import android.content.Context;
import android.widget.Toast;

import com.example.musicteaching.common.AppHelper;

/**
 * Short toasts, from the application's context unless a context is given.
 */
public class ToastUtils {
    private static final ToastUtils INSTANCE = new ToastUtils();

    public static ToastUtils getInstance() {
        return INSTANCE;
    }

    public void showShort(String text) {
        showToast(AppHelper.getApplication(), text);
    }

    public void showShortText(Context context, String text) {
        showToast(context, text);
    }

    public void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
