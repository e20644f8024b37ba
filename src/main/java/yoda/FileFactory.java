/*
 * Creates or looks up a File from a root path, a name and a type; YodaFileManager calls createFile
 * with the last flag set to true.
 */
package yoda;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public interface FileFactory {
    @NotNull
    File createFile(@NotNull String rootPath, @NotNull String fileName, @NotNull String type, boolean shouldCreate);

    @NotNull
    File getFile(@NotNull String rootPath, @NotNull String fileName, @NotNull String type);
}
