package daynight;

/**
 * Night-mode forms of image urls: the night image sits beside the day one with "_night" before
 * the file extension. Callers fall back to the day url when the night one is not found.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    public static String toNightModeUrl(String url) {
        if (url == null || url.isEmpty()) {
            return url;
        }
        int end = url.length();
        int query = url.indexOf('?');
        int fragment = url.indexOf('#');
        if (fragment >= 0 && fragment < end) {
            end = fragment;
        }
        if (query >= 0 && query < end) {
            end = query;
        }
        int slash = url.lastIndexOf('/', end - 1);
        int dot = url.lastIndexOf('.', end - 1);
        int insertAt = dot > slash ? dot : end;
        return url.substring(0, insertAt) + "_night" + url.substring(insertAt);
    }
}
