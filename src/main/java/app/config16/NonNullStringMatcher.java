/*
 * Two-string predicate with non-null arguments; Config's builder adapts between this and
 * StringMatcher.
 */
package app.config16;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface NonNullStringMatcher {
    boolean matches(@NotNull String first, @NotNull String second);
}
