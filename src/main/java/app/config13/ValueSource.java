/*
 * Reads config values by ConfigKey, either globally or for a given Tab, and registers observers
 * for changes. Each observe variant returns a Deferred, which is Releasable. The observer argument
 * may be null in the variants that take a Consumer2. getValue and getValueFor may throw
 * IllegalAccessException and may return null.
 */
package app.config13;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.tree.view.Tab;

public interface ValueSource {
    /**
     * Watches a list of keys under one tab and reports through a ValueObserver, which has both a
     * batch callback and a single-change callback.
     */
    @NotNull
    Deferred<Object> observeChildren(@NotNull Tab tab, @NotNull List<? extends ConfigKey<?>> childrenIds, @NotNull ValueObserver observer);

    @NotNull
    <T> Deferred<T> observe(@NotNull ConfigKey<T> configKey, @Nullable Consumer2<T> observer) ;

    /**
     * Like observeFor, but it also takes a TaggedBool flag.
     */
    @NotNull
    <T> Deferred<T> observeWith(@NotNull Tab tab, @NotNull ConfigKey<T> configKey, @Nullable Consumer2<T> consumer, @NotNull TaggedBool isRes) ;

    @Nullable
    <T> T getValue(@NotNull ConfigKey<T> key) throws IllegalAccessException;

    @Nullable
    <T> T getValueFor(@NotNull Tab tab, @NotNull ConfigKey<T> key) throws IllegalAccessException;

    @NotNull
    <T> Deferred<T> observeFor(@NotNull Tab tab, @NotNull ConfigKey<T> configKey, @Nullable Consumer2<T> observer) ;

    @NotNull
    <T> Deferred<T> observeWithFlag(@NotNull ConfigKey<T> configKey, @Nullable Consumer2<T> consumer, @NotNull TaggedBool isResource) ;

    final class Placeholder {
    }
}
