package apiroute;

import java.util.Locale;

/** The names of the API routes that pages ask for by host type. */
public final class RouteNames {
    public static final String DEFAULT = "api";

    private RouteNames() {
    }

    /** The route name for a page's host type: trimmed and lower case, the default route for none. */
    public static String normalize(String hostType) {
        if (hostType == null || hostType.trim().isEmpty()) {
            return DEFAULT;
        }
        return hostType.trim().toLowerCase(Locale.US);
    }
}
