/*
 * Declares a store keyed by ConfigKey with set, two put variants that carry an extra String (a
 * source or a reason), remove, and a get that may return null.
 */
package app.config13;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TracedStore {
    <T> void set(@NotNull ConfigKey<T> key, @NotNull T value);

    <T> void putWithSource(@NotNull ConfigKey<T> key, @NotNull T value, @NotNull String source);

    <T> void putWithReason(@NotNull ConfigKey<T> key, @NotNull T value, @NotNull String reason);

    <T> void remove(@NotNull ConfigKey<T> key);

    @Nullable
    <T> T get(@NotNull ConfigKey<T> key);
}
