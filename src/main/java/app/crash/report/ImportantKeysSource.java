/*
 * Exposes getKeys, returning a non-null list of key strings.
 */
package app.crash.report;

import kotlin.Metadata;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface ImportantKeysSource {
  @NotNull
  List<String> getKeys();
}
