/*
 * Adds token cookies to a map supplied by the caller, limited to the keys in
 * WebCookieUtils.TOKEN_COOKIE_KEYS. It gathers the H5 token under "kuaishou.h5_st" together with
 * the AppParams token cookies, then copies out only the listed keys. Without a PatchProxy result,
 * the output has exactly one entry per listed key.
 */
package com.velbeno.gifshow.webview.yoda.utils;

import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.webview.cookie.WebCookieUtils;

import params.AppParams;
import app.util.ThrowingConsumer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class KwaiCookieAppender implements ThrowingConsumer {

    public static final KwaiCookieAppender INSTANCE = new KwaiCookieAppender();

    @Override
    public final void accept(Object cookies) {
        Map cookieMap = (Map) cookies;
        List<String> name = YodaWebConstants.ITEMS;
        com.google.common.collect.ImmutableList<String> cookieKeys = WebCookieUtils.COOKIE_KEYS;
        Object result = PatchProxy.apply(null, WebCookieUtils.class, "9");
        Map tokenCookies;
        if (result != PatchProxyResult.class) {
            tokenCookies = (Map) result;
        } else {
            HashMap allCookies = new HashMap<>();
            AppParams.Companion companion = AppParams.Companion;
            String h5Token = companion.get().getParams().getH5Token();
            // A null or empty H5 token adds no entry here.
            if (!TextUtils.isEmpty(h5Token)) {
                allCookies.put("kuaishou.h5_st", h5Token);
            }
            // This putAll runs after the H5 token put, so a "kuaishou.h5_st" entry in the token
            // cookies replaces the value taken from getH5Token.
            allCookies.putAll(companion.get().getTokenCookies());
            // keep only the allowed keys, missing values become empty strings
            HashMap filteredCookies = new HashMap<>();
            Iterator iterator = WebCookieUtils.TOKEN_COOKIE_KEYS.iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                String value = (String) allCookies.get(key);
                // Because a listed key with no value is still written, as "", the caller's map
                // ends up with an empty string for that key even if it held a value before.
                if (value == null) {
                    value = "";
                }
                filteredCookies.put(key, value);
            }
            tokenCookies = filteredCookies;
        }
        // Entries in the target map with the same keys are replaced.
        cookieMap.putAll(tokenCookies);
    }
}
