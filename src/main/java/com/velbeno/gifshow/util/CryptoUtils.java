package com.velbeno.gifshow.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** AES encryption of small values, given back as url-safe Base64. */
public final class CryptoUtils {
    public static String encrypt(byte[] data, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes("UTF-8"), "AES"));
        return Base64.encodeToString(cipher.doFinal(data), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
