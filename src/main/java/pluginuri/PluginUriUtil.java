package pluginuri;

import android.net.Uri;

/**
 * Reads which plugin a link belongs to.
 */
public final class PluginUriUtil {

    public static String resolvePluginName(Uri uri) {
        String name = uri.isHierarchical() ? uri.getQueryParameter("pluginName") : null;
        return name != null ? name : uri.getHost();
    }

    public static String resolveFallbackPluginName(Uri uri) {
        return uri.getHost();
    }
}
