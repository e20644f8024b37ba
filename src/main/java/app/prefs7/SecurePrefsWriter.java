/*
 * Encrypts a value and stores it under a key in a named preference file, in the same way as
 * SecurePrefs.putSecureString.
 */
package app.prefs7;

import android.content.Context;

import crypto.CipherUtil;

import java.util.HashMap;

import util.text2.StringUtils;

public final class SecurePrefsWriter {
    /**
     * As a static synchronized method it locks SecurePrefsWriter.class, not SecurePrefs.class, so
     * it does not exclude SecurePrefs calls; failures are swallowed.
     */
    public static synchronized void writeEncryptedPref(Context context, String storageName, String key, String value) {
        if (!StringUtils.isBlank(storageName) && !StringUtils.isBlank(key) && context != null) {
            try {
                String encrypted = CipherUtil.encrypt(CipherUtil.extractKey(), value);
                HashMap<String, String> items = new HashMap<>();
                items.put(key, encrypted);
                PrefsStore.writeStrings(context, storageName, items);
            } catch (Throwable ignored) {
            }
        }
    }
}
