/*
 * Adds extra cookies to a map supplied by the caller. It copies the AppParams cookies, lets
 * WebCookieUtils.addExtraCookies add more, and, when the "enable_ex_cl_cookie" storage flag is on,
 * makes sure a "cl" entry exists. The result is merged with putAll, so its keys overwrite equal
 * keys already in the argument.
 */
package com.velbeno.gifshow.webview.yoda.utils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.webview.cookie.WebCookieUtils;

import app.velvara.AppEnvironment2;
import params.AppParams;
import app.storage.Storage;
import app.util.ThrowingConsumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ExtraCookieAppender implements ThrowingConsumer {

    public static final ExtraCookieAppender INSTANCE = new ExtraCookieAppender();

    @Override
    public final void accept(Object cookies) {
        Map cookieMap = (Map) cookies;
        List<String> name = YodaWebConstants.ITEMS;
        com.google.common.collect.ImmutableList<String> cookieKeys = WebCookieUtils.COOKIE_KEYS;
        Object result = PatchProxy.apply(null, WebCookieUtils.class, "7");
        Map extraCookies;
        if (result != PatchProxyResult.class) {
            extraCookies = (Map) result;
        } else {
            // The entries are copied into a new HashMap, so the additions below change only this
            // copy.
            HashMap cookieValues = new HashMap<>();
            extraCookies = cookieValues;
            cookieValues.putAll(AppParams.Companion.get().getCookies());
            WebCookieUtils.addExtraCookies(extraCookies);
            Storage res = AppEnvironment2.INSTANCE.getStorage();
            // A null storage or an absent flag is treated as off.
            if (res != null && res.getBoolean(null, "enable_ex_cl_cookie", false)) {
                // An existing "cl" value, whether from AppParams or from addExtraCookies, is kept;
                // "0" is only a default.
                if (!cookieValues.containsKey("cl")) {
                    cookieValues.put("cl", "0");
                }
            }
        }
        cookieMap.putAll(extraCookies);
    }
}
