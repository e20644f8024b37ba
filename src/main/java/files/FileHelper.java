package files;

import java.io.File;
import java.io.IOException;

/**
 * File system helpers.
 */
public final class FileHelper {

    private FileHelper() {
    }

    /** Makes the folder and its missing parents; throws when it still is no folder after. */
    public static void createDirectories(File directory) throws IOException {
        if (!directory.mkdirs() && !directory.isDirectory()) {
            throw new IOException("Unable to create directory " + directory);
        }
    }
}
