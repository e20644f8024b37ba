package app.config16;

import org.jetbrains.annotations.Nullable;

@kotlin.e_2
public interface StringMatcher {
    /**
     * Either argument may be null.
     */
    boolean matches(@Nullable String first, @Nullable String second);
}
