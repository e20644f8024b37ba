/*
 * Supplies a list of key strings through getKeys, declared non-null.
 */
package app.crash.report;

import kotlin.Metadata;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface ImportantKeysProvider {
    @NotNull
    List<String> getKeys();
}
