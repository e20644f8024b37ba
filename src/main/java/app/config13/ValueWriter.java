/*
 * Declares three ways to store a value under a ConfigKey: a plain put, putIfAbsent, and putLazy,
 * which takes a Function0 supplier in place of the value.
 */
package app.config13;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;

public interface ValueWriter {
    <T> void put(@NotNull ConfigKey<T> key, @NotNull T value);

    <T> void putIfAbsent(@NotNull ConfigKey<T> key, @NotNull T value);

    <T> void putLazy(@NotNull ConfigKey<T> key, @NotNull Function0<? extends T> supplier);
}
