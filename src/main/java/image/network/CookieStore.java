/*
 * Cookie source queried by name for presence and by string for cookie lists.
 */
package image.network;

import java.util.List;

import okhttp3.Cookie;

public interface CookieStore {

    boolean hasCookie(String name);

    List<Cookie> getCookies(String host);
}
