/*
 * Guava Predicate that accepts a CookieStore only when it reports a cookie under the name fixed at
 * construction.
 */
package image.network;

import com.google.common.base.Predicate;

public final class CookiePresenceFilter implements Predicate<CookieStore> {

    public final String cookieName;

    public CookiePresenceFilter(String cookieName) {
        this.cookieName = cookieName;
    }

    @Override
    public boolean apply(CookieStore cookieStore) {
        return cookieStore.hasCookie(cookieName);
    }
}
