/*
 * Two-string predicate whose arguments may each be null.
 */
package app.config16;

import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;

@Metadata
public interface StringMatcher {
    boolean matches(@Nullable String first, @Nullable String second);
}
