package host;

import android.net.Uri;

import java.util.List;
import java.util.Locale;

public final class HostUtils {
    private HostUtils() {
    }

    // The lower-cased host of a URL, or of a bare host name; "" when there is none.
    public static String normalize(String urlOrHost) {
        String host = urlOrHost.contains("://") ? Uri.parse(urlOrHost).getHost() : urlOrHost;
        return host == null ? "" : host.trim().toLowerCase(Locale.US);
    }

    // The first candidate that is the host itself or one of its parent domains, else null.
    public static String matchHost(String host, List<String> candidates) {
        for (String candidate : candidates) {
            if (host.equals(candidate) || host.endsWith("." + candidate)) {
                return candidate;
            }
        }
        return null;
    }
}
