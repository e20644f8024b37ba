package com.kwai.framework.network.access.util;

import android.util.Pair;
import android.text.TextUtils;

import com.velbeno.retrofit.signature.SignerImpl;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * How a request is signed: a JSON body is signed as a whole, since its params can't be added to;
 * requests without a body carry the common params in the URL.
 */
public final class AccessUtils {
    private AccessUtils() {
    }

    /** True when the request body is JSON, so its bytes must be signed instead of its params. */
    public static boolean isSignRequired(Request request) {
        RequestBody body = request.body();
        MediaType type = body == null ? null : body.contentType();
        return type != null && "json".equals(type.subtype());
    }

    /** Signs the URL params together with the body bytes and puts the signature into the URL params. */
    public static void signRequestBody(SignerImpl signer, Request request, Map<String, String> urlParams, byte[] body, String key) {
        Map<String, String> bodyParams = Collections.singletonMap("body", new String(body, StandardCharsets.UTF_8));
        Pair<String, String> sign = signer.sign(request, urlParams, bodyParams, key);
        if (!TextUtils.isEmpty(sign.first) && !TextUtils.isEmpty(sign.second)) {
            urlParams.put(sign.first, sign.second);
        }
    }

    /** True when the common params go into the URL: requests that send no body. */
    public static boolean shouldAppendCommon(Request request) {
        return request.body() == null;
    }
}
