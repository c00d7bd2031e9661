/*
 * Stores and reads string values in encrypted form, either in a named SharedPreferences file or in
 * a JSON config kept per path. Every value is encrypted with CryptoUtil.getKey() before it is
 * saved and decrypted with the same key on read. The two path-based methods hold the class lock,
 * so their read-modify-write of the JSON cannot interleave with each other. Errors inside their
 * try blocks are swallowed: writers then do nothing further and readers return null.
 */
package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.os.Environment;

import common.CommonUtil;
import common.PreferenceUtil;
import crypto.CryptoUtil;
import env.EnvironmentUtil;

import java.io.File;
import java.io.FileWriter;
import java.util.HashMap;

import org.json.JSONObject;

public class a_2 {

	public static void a(Context context, String preferenceName,
			String preferenceKey, String preferenceValue) {
		// A blank name or key, or a null context, makes the call do nothing; the value itself is
		// not checked before encryption.
		if (!CommonUtil.isBlank(preferenceName) && !CommonUtil.isBlank(preferenceKey) && null != context) {
			try {
				String encryptValue = CryptoUtil.encrypt(CryptoUtil.getKey(), preferenceValue);
				HashMap<String, String> map = new HashMap<String, String>();
				// The map holds just this one key, so only that entry is handed to putAll.
				map.put(preferenceKey, encryptValue);
				PreferenceUtil.putAll(context, preferenceName, map);
			} catch (Throwable t) {
			}
		}
	}

	public static String a(Context context, String preferenceName,
			String preferenceKey) {
		String result = null;
		if (null != context && !CommonUtil.isBlank(preferenceName) && !CommonUtil.isBlank(preferenceKey)) {
			try {
				// A missing key comes back as the empty default, which the blank check turns into
				// null.
				String tmpStr = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
						.getString(preferenceKey, "");
				if (CommonUtil.isBlank(tmpStr)) {
					result = null;
				} else {
					result = CryptoUtil.decrypt(CryptoUtil.getKey(), tmpStr);
				}
			} catch (Throwable t) {
			}
		}
		return result;
	}

	public static void a(String filePath, String fileKey, String fileValue) {
		synchronized (a_2.class) {
			if (!CommonUtil.isBlank(filePath) && !CommonUtil.isBlank(fileKey)) {
				try {
					String origin = CommonUtil.readConfig(filePath);
					JSONObject configJsonObject = new JSONObject();
					// Content that is blank or does not parse as JSON is replaced by an empty
					// object, so any keys it held are dropped on this write.
					if (CommonUtil.isNotBlank(origin)) {
						try {
							configJsonObject = new JSONObject(origin);
						} catch (Exception e) {
							configJsonObject = new JSONObject();
						}
					}
					configJsonObject.put(fileKey, CryptoUtil.encrypt(CryptoUtil.getKey(), fileValue));
					String configStr = configJsonObject.toString();
					try {
						// The whole JSON is also kept as a JVM system property named by the path,
						// alongside the external-storage copy.
						System.setProperty(filePath, configStr);
					} catch (Throwable t) {
					}
					if (EnvironmentUtil.canAccessExternalStorage()) {
						// The copy lives at .SystemConfig/<filePath> under the external storage
						// root.
						String dirPath = ".SystemConfig" + File.separator + filePath;
						try {
							if (EnvironmentUtil.canAccessExternalStorage()) {
								File file = new File(Environment.getExternalStorageDirectory(), dirPath);
								// Writes only to a regular or new file; a directory at that path
								// is left alone.
								if (!file.isDirectory()) {
									if (!file.exists()) {
										file.getParentFile().mkdirs();
									}
									// Append is false, so the file is rewritten with the full JSON
									// each time.
									FileWriter fileWriter = new FileWriter(file, false);
									fileWriter.write(configStr);
									fileWriter.close();
								}
							}
						} catch (Exception e) {
						}
					}
				} catch (Throwable t) {
				}
			}
		}
	}

	public static String a(String filePath, String fileKey) {
		synchronized (a_2.class) {
			String result = null;
			if (!CommonUtil.isBlank(filePath) && !CommonUtil.isBlank(fileKey)) {
				try {
					String origin = CommonUtil.readConfig(filePath);
					if (CommonUtil.isBlank(origin)) {
						result = null;
					} else {
						JSONObject configJsonObject = new JSONObject(origin);
						// getString throws when the key is absent; the outer catch then leaves the
						// result null.
						String tmpStr = configJsonObject.getString(fileKey);
						if (CommonUtil.isBlank(tmpStr)) {
							result = null;
						} else {
							result = CryptoUtil.decrypt(CryptoUtil.getKey(), tmpStr);
						}
					}
				} catch (Throwable t) {
				}
			}
			return result;
		}
	}
}
