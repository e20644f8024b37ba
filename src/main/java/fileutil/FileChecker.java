package fileutil;

import java.io.File;

import org.jetbrains.annotations.Nullable;

/**
 * Checks files before they are read.
 */
public final class FileChecker {

    private FileChecker() {
    }

    /** True for a missing file, a folder or an empty file. */
    public static boolean isInvalid(@Nullable File file) {
        return file == null || !file.isFile() || file.length() == 0;
    }
}
