package app.util;

/** Parts of file names. */
public final class FileNameUtils {
    private FileNameUtils() {
    }

    /** The text after the last dot of the name, without the dot; "" when there is none. */
    public static String getExtension(String path) {
        if (path == null) {
            return "";
        }
        int slash = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
        int dot = path.lastIndexOf('.');
        return dot > slash ? path.substring(dot + 1) : "";
    }
}
