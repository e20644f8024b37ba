package common;

import java.io.File;

/**
 * Deletes cache files and folders.
 */
public final class CacheFileCleaner {

    // A folder is deleted with everything in it.
    public static boolean delete(File file) {
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
