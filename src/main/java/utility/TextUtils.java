package utility;

/**
 * Text helpers for null-safe checks and file names.
 */
public final class TextUtils {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * The extension of the last path segment with its dot, e.g. ".mp4"; IllegalArgumentException when it has none.
     */
    public static String fileTypeByPath(String path) {
        if (path == null) {
            throw new IllegalArgumentException("path is null");
        }
        int dot = path.lastIndexOf('.');
        if (dot < 0 || dot < path.lastIndexOf('/') || dot == path.length() - 1) {
            throw new IllegalArgumentException("no file type in " + path);
        }
        return path.substring(dot);
    }
}
