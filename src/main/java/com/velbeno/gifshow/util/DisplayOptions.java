package com.velbeno.gifshow.util;

public final class DisplayOptions {

    public static String getFileName(String url) {
        String path = url;
        int end = path.indexOf('?');
        if (end >= 0) {
            path = path.substring(0, end);
        }
        end = path.indexOf('#');
        if (end >= 0) {
            path = path.substring(0, end);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** A url path as one file name: slashes become underscores; null for an empty path. */
    public static String toFileName(String path) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        return path.replace('/', '_');
    }
}
