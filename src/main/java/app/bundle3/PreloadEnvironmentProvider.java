/*
 * Hands out a PreloadEnvironment to whoever holds an implementation; the result is declared
 * non-null.
 */
package app.bundle3;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface PreloadEnvironmentProvider {
  @NotNull
  PreloadEnvironment getEnvironment();
}
