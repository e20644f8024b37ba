/*
 * Holds the three fixed domain suffixes and the static cookie cache that CookieProvider.hasCookie
 * checks.
 */
package app.cookie;

import java.util.Arrays;
import java.util.List;

public class CookieConfig {
    public static final List<String> DOMAINS = Arrays.asList(new String[]{".alpha-app.example", ".beta-app.example", ".gamma-app.example"});
    public static CookieCache cookieCache;
}
