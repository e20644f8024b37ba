/*
 * Turns a possibly null value of type T, read from a Tab source, into a possibly null result.
 */
package app.config13;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.tree.view.Tab;

public interface Converter<T> {
    @Nullable
    T convert(@NotNull Tab source, @Nullable T value);
}
