/*
 * Stand-in for the preferences helper inside the Alipay security SDK (no registry serves it).
 * Only what com.alipay.apmobilesecuritysdk.f.a_2 calls: storing strings in named private preferences,
 * where a_2 reads them back.
 */
package common;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public final class PreferenceUtil {
    private PreferenceUtil() {
    }

    public static void putAll(Context context, String name, Map<String, String> values) {
        SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }
}
