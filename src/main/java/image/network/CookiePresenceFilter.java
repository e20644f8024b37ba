package image.network;

import function.Predicate2;

/**
 * Predicate that holds when the given store reports a cookie named cookieName.
 */
public final class CookiePresenceFilter implements Predicate2<CookieStore> {

    public final String cookieName;

    public CookiePresenceFilter(String cookieName) {
        this.cookieName = cookieName;
    }

    @Override
    public boolean apply(CookieStore cookieStore) {
        return cookieStore.hasCookie(cookieName);
    }
}
