/*
 * Abstracts file-system work: copying, moving, renaming, deleting, creating directories, reading
 * text and exposing a work directory. DeltaPatcher holds one in a static field and calls only
 * readFileText. Most operations may throw IOException.
 */
package patch.delta;

import java.io.File;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public interface FileOperation {

    void copyFile(@NotNull File file, @NotNull File file2) throws IOException;

    void deleteFile(@NotNull File file);

    void ensureDir(@NotNull File file) throws IOException;

    void moveFile(@NotNull File file, @NotNull File file2) throws IOException;

    @NotNull
    String readFileText(@NotNull File file) throws IOException;

    void renameFile(@NotNull File file, @NotNull File file2) throws IOException;

    @NotNull
    File getWorkDir();
}
