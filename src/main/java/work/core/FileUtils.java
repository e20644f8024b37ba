package work.core;

import java.io.File;
import java.io.IOException;

/**
 * File helpers of the work core.
 */
public final class FileUtils {
    /**
     * Makes the folder and any missing parents; fails when it cannot be made.
     */
    public static void ensureDirectory(File dir) throws IOException {
        if (!dir.mkdirs() && !dir.isDirectory()) {
            throw new IOException("Cannot create directory " + dir);
        }
    }
}
