package com.velbeno.gifshow.webview.cookie;

import android.text.TextUtils;

import com.google.common.collect.ImmutableList;

import java.util.Map;

import appcontext.AppContextHolder;
import params.AppParams;

/**
 * Cookie names the web container writes: the app params, and the login tokens kept apart from them.
 */
public final class WebCookieUtils {
    public static final ImmutableList<String> COOKIE_KEYS = ImmutableList.of("appver", "did", "kpn", "userId");
    public static final ImmutableList<String> TOKEN_COOKIE_KEYS = ImmutableList.of("token", "kuaishou.h5_st", "client_key");

    public static void addExtraCookies(Map<String, String> cookies) {
        String extraParam = AppParams.Companion.get().getParams().getExtraParam();
        if (!TextUtils.isEmpty(extraParam)) {
            cookies.put(AppContextHolder.EXTRA_PARAM_KEY, extraParam);
        }
    }
}
