/*
 * Guava Function mapping a CookieStore to the list its getCookies returns for the string fixed at
 * construction.
 */
package image.network;

import java.util.List;

import com.google.common.base.Function;

import okhttp3.Cookie;

public final class CookieListFunction implements Function<CookieStore, List<Cookie>> {
    public final String cookieName;

    public CookieListFunction(String name) {
        cookieName = name;
    }

    @Override
    public List<Cookie> apply(CookieStore cookieStore) {
        return cookieStore.getCookies(cookieName);
    }
}
