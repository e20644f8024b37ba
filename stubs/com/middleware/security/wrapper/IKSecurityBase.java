// Stands in for the security middleware's atlas wrapper (sign, encrypt, decrypt under a named key). Its native engine
// and key store are not in this build: each (appId, keyAlias, env) gets its own random key the first time it is used,
// kept for the life of the process; a signature is HMAC-SHA256 in lower-case hex, a cipher text is AES-GCM (a 12-byte
// IV, then the sealed bytes). A failure (or text sealed under another key) answers null.
package com.middleware.security.wrapper;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class IKSecurityBase {
    private static final int IV_LENGTH = 12;

    private final SecureRandom random = new SecureRandom();
    private final Map<String, byte[]> keys = new ConcurrentHashMap<>();

    private byte[] key(String appId, String keyAlias, int env) {
        return keys.computeIfAbsent(appId + "\n" + keyAlias + "\n" + env, name -> {
            byte[] key = new byte[32];
            random.nextBytes(key);
            return key;
        });
    }

    public String atlasSign(String appId, String keyAlias, int env, String content) {
        if (content == null) {
            return null;
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key(appId, keyAlias, env), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(content.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public byte[] atlasEncrypt(String appId, String keyAlias, int env, byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            byte[] iv = new byte[IV_LENGTH];
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key(appId, keyAlias, env), "AES"), new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(data);
            byte[] out = Arrays.copyOf(iv, IV_LENGTH + sealed.length);
            System.arraycopy(sealed, 0, out, IV_LENGTH, sealed.length);
            return out;
        } catch (Exception e) {
            return null;
        }
    }

    public byte[] atlasDecrypt(String appId, String keyAlias, int env, byte[] data) {
        if (data == null || data.length < IV_LENGTH) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key(appId, keyAlias, env), "AES"),
                    new GCMParameterSpec(128, data, 0, IV_LENGTH));
            return cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
        } catch (Exception e) {
            return null;
        }
    }
}
