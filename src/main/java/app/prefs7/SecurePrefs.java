/*
 * Stores strings encrypted with CipherUtil in named preference files through PrefsStore. Reads and
 * writes hold the SecurePrefs class lock, so they never interleave with each other.
 */
package app.prefs7;

import android.content.Context;

import crypto.CipherUtil;

import java.util.HashMap;

import util.text2.StringUtils;

public class SecurePrefs {
    /**
     * Returns null for a null context, a blank store or key, a missing or blank stored value, or
     * any failure while decrypting.
     */
    public static String getSecureString(Context context, String store, String key) {
        String result = null;
        synchronized (SecurePrefs.class) {
            if (context != null && !StringUtils.isBlank(store) && !StringUtils.isBlank(key)) {
                try {
                    String encrypted = PrefsStore.readString(context, store, key, "");
                    if (StringUtils.isBlank(encrypted)) {
                        return null;
                    }
                    result = CipherUtil.decrypt(CipherUtil.extractKey(), encrypted);
                } catch (Throwable ignored) {
                }
            }
        }
        return result;
    }

    /**
     * Invalid arguments and any encryption or storage failure are ignored, so nothing is written
     * and the caller gets no signal.
     */
    public static void putSecureString(Context context, String store, String key, String value) {
        synchronized (SecurePrefs.class) {
            if (!StringUtils.isBlank(store) && !StringUtils.isBlank(key) && context != null) {
                try {
                    String encrypted = CipherUtil.encrypt(CipherUtil.extractKey(), value);
                    HashMap<String, String> items = new HashMap<>();
                    items.put(key, encrypted);
                    PrefsStore.writeStrings(context, store, items);
                } catch (Throwable ignored) {
                }
            }
        }
    }
}
