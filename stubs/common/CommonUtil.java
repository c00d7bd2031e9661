/*
 * Stand-in for the string and config helpers inside the Alipay security SDK (no registry serves it).
 * Only what com.alipay.apmobilesecuritysdk.f.a_2 calls: the blank checks and reading a stored config,
 * from the two places a_2 writes it to (a system property, a file on external storage).
 */
package common;

import android.os.Environment;

import env.EnvironmentUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class CommonUtil {
    private CommonUtil() {
    }

    /**
     * Null, empty or only whitespace.
     */
    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static boolean isNotBlank(String value) {
        return !isBlank(value);
    }

    /**
     * The config stored under name: the system property of that name, else the content of the file
     * .SystemConfig/name on external storage; null when neither holds it.
     */
    public static String readConfig(String name) throws IOException {
        String value = System.getProperty(name);
        if (isNotBlank(value)) {
            return value;
        }
        if (!EnvironmentUtil.canAccessExternalStorage()) {
            return null;
        }
        File file = new File(Environment.getExternalStorageDirectory(), ".SystemConfig" + File.separator + name);
        if (!file.isFile()) {
            return null;
        }
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                content.write(buffer, 0, count);
            }
        }
        return new String(content.toByteArray(), StandardCharsets.UTF_8);
    }
}
