/*
 * Stores and reads string settings encrypted with the key from CryptoUtils.getKey(), either as
 * entries in a private SharedPreferences file or as members of a JSON document obtained from
 * Applier.readValue. Blank file names or keys, like a null context, make reads return null and
 * writes do nothing. Every method catches Throwable, so a failure surfaces as null or as no effect
 * rather than as an exception. The two JSON methods lock on the class object, so a read cannot
 * interleave with a concurrent update.
 */
package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.os.Environment;

import common.CommonUtils;
import config.Applier;
import crypto.CryptoUtils;
import prefs.PrefsWriter;

import java.io.File;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * 本地存储服务类，对配置信息进行加解密处理
 */
public class a_2 {

	/**
	 * 读取配置文件
	 *
	 * @param context
	 *            上下文
	 * @param file
	 *            文件名
	 * @param key
	 *            属性名
	 */
	public static String a(Context context, String file, String key) {
		if (context == null || CommonUtils.isBlank(file) || CommonUtils.isBlank(key)) {
			return null;
		}
		try {
			// A missing key yields the default "", which the blank check below turns into null, so
			// an absent value and an empty value look the same to callers.
			String value = context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, "");
			// 属性值为空则返回null
			if (CommonUtils.isBlank(value)) {
				return null;
			}

			// 解密
			return CryptoUtils.decrypt(CryptoUtils.getKey(), value);
		} catch (Throwable e) {

		}
		return null;
	}

	/**
	 * 加密后写入配置文件
	 *
	 * @param context
	 *            上下文
	 * @param file
	 *            文件名
	 * @param key
	 *            属性名
	 * @param value
	 *            属性值
	 */
	public static void a(Context context, String file, String key, String value) {
		// Only one encrypted entry is handed to PrefsWriter; a null context or a blank name or key
		// makes this call a silent no-op.
		if (!CommonUtils.isBlank(file) && !CommonUtils.isBlank(key) && context != null) {
			try {
				String encrypted = CryptoUtils.encrypt(CryptoUtils.getKey(), value);
				HashMap<String, String> hashmap = new HashMap<>();
				hashmap.put(key, encrypted);
				PrefsWriter.write(context, file, hashmap);
			} catch (Throwable throwable) {
			}
		}
	}

	/**
	 * 读取Json配置文件
	 * @param file 文件名
	 * @param key 属性名
	 */
	public static String a(String file, String key) {
		synchronized (a_2.class) {
			if (!CommonUtils.isBlank(file) && !CommonUtils.isBlank(key)) {
				try {
					String content = Applier.readValue(file);
					if (!CommonUtils.isBlank(content)) {
						// getString throws JSONException when the key is absent, and the catch
						// below turns that into null.
						String value = (new JSONObject(content)).getString(key);
						if (!CommonUtils.isBlank(value))
							return CryptoUtils.decrypt(CryptoUtils.getKey(), value);
					}
				} catch (Throwable throwable) {
					return null;
				}
				return null;
			}
		}
		return null;
	}

	/**
	 * 加密属性值并放入Json配置
	 *
	 * @param file
	 *            文件名
	 * @param key
	 *            属性名
	 * @param value
	 *            属性值
	 */
	public static void a(String file, String key, String value) {
		synchronized (a_2.class) {
			if (!CommonUtils.isBlank(file) && !CommonUtils.isBlank(key)) {
				try {
					String content = Applier.readValue(file);
					JSONObject jsonobject = new JSONObject();
					if (CommonUtils.isNotBlank(content)) {
						try {
							// Stored content that cannot be parsed is replaced by an empty object
							// instead of aborting, so the update goes on from an empty document.
							jsonobject = new JSONObject(content);
						} catch (Exception e) {
							jsonobject = new JSONObject();
						}
					}
					jsonobject.put(key, CryptoUtils.encrypt(CryptoUtils.getKey(), value));
					jsonobject.toString();

					// 清除同名的系统属性
					try {
						System.clearProperty(file);
					} catch (Throwable throwable1) {
					}

					// 删除外部存储中的配置文件
					if (CommonUtils.isExternalStorageAvailable()) {
						String path = ".SystemConfig" + File.separator + file;
						try {
							if (CommonUtils.isExternalStorageAvailable()) {
								File configFile = new File(Environment.getExternalStorageDirectory(), path);
								if (configFile.exists() && configFile.isFile())
									configFile.delete();
							}
						} catch (Exception e) {
						}
					}
				} catch (Throwable throwable) {
				}
			}
		}
	}
}
