package app.perf.dialog;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a network config's api string (apis separated by commas) into the url paths of its apis.
 */
public final class NetworkPathUtils {
    public static List<String> getNetworkPaths(String network) {
        List<String> paths = new ArrayList<>();
        if (network == null) {
            return paths;
        }
        for (String api : network.split(",")) {
            String trimmed = api.trim();
            if (trimmed.isEmpty()) {
                continue;
            }
            String path = trimmed.contains("://") ? Uri.parse(trimmed).getEncodedPath() : trimmed;
            if (path != null) {
                paths.add(path.startsWith("/") ? path : "/" + path);
            }
        }
        return paths;
    }
}
