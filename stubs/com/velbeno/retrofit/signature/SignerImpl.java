// Stands in for the request signer of the app's security SDK, which is not rebuilt: a plain
// HMAC-SHA256 over the sorted params, keyed with the request key.
package com.velbeno.retrofit.signature;

import android.util.Pair;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Request;

public class SignerImpl {
    /** The primary signature over the URL and body params; an empty pair when nothing can be signed. */
    public Pair<String, String> sign(Request request, Map<String, String> urlParams, Map<String, String> bodyParams, String key) {
        Map<String, String> sorted = new TreeMap<>(urlParams);
        sorted.putAll(bodyParams);
        StringBuilder text = new StringBuilder(request.url().encodedPath());
        for (Map.Entry<String, String> entry : sorted.entrySet()) {
            text.append('&').append(entry.getKey()).append('=').append(entry.getValue());
        }
        return new Pair<>("sig", hmac(key == null ? "" : key, text.toString()));
    }

    /** The token signature, derived from the primary signature and the session secret. */
    public Pair<String, String> signSecondary(String sig, String secret) {
        return new Pair<>("__NStokensig", sig == null ? "" : hmac(secret, sig));
    }

    static String hmac(String key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec((key.isEmpty() ? "-" : key).getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
