package com.velbeno.gifshow.webview.cookie;

import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Map;

import appcontext.AppContextHolder;
import params.AppParams;
import com.velbeno.gifshow.webview.yoda.utils.ExtraCookieAppender;
import com.velbeno.gifshow.webview.yoda.utils.KwaiCookieAppender;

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

    /** Writes the app cookies and the token cookies for the page url into the web views' cookie store. */
    public static void injectCookie(WebView webView, String url) {
        Map<String, String> cookies = new HashMap<>();
        ExtraCookieAppender.INSTANCE.accept(cookies);
        KwaiCookieAppender.INSTANCE.accept(cookies);
        CookieManager manager = CookieManager.getInstance();
        for (Map.Entry<String, String> cookie : cookies.entrySet()) {
            manager.setCookie(url, cookie.getKey() + "=" + cookie.getValue());
        }
        manager.flush();
    }
}
