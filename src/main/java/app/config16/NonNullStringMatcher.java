package app.config16;

import org.jetbrains.annotations.NotNull;

@kotlin.e_2
public interface NonNullStringMatcher {
    /**
     * Both arguments are declared non-null; nothing in the interface enforces it.
     */
    boolean matches(@NotNull String first, @NotNull String second);
}
