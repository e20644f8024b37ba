package com.velbeno.image.network;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import image.network.CookieStore;
import okhttp3.Cookie;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Appends the cookies that the stores hold for an image request's host to its Cookie header. */
public class CookieAppendInterceptor implements Interceptor {
    public final Set<CookieStore> cookieStores;

    public CookieAppendInterceptor(Set<CookieStore> cookieStores) {
        this.cookieStores = cookieStores;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (cookieStores == null || cookieStores.isEmpty()) {
            return chain.proceed(request);
        }
        StringBuilder cookies = new StringBuilder();
        String existing = request.header("Cookie");
        if (existing != null && !existing.isEmpty()) {
            cookies.append(existing);
        }
        for (CookieStore store : cookieStores) {
            List<Cookie> list = store.getCookies(request.url().host());
            if (list == null) {
                continue;
            }
            for (Cookie cookie : list) {
                if (cookies.length() > 0) {
                    cookies.append("; ");
                }
                cookies.append(cookie.name()).append('=').append(cookie.value());
            }
        }
        if (cookies.length() == 0) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("Cookie", cookies.toString()).build());
    }
}
