/*
 * Returns lists of entry names under a root path, given either a long threshold or an int count.
 */
package yoda;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface FileLister {
    @NotNull
    List<String> listEntries(@NotNull String rootPath, long threshold);

    @NotNull
    List<String> listEntriesByCount(@NotNull String rootPath, int count);
}
