/*
 * Receives a key together with its value, which may be null.
 */
package app.storage;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public interface ResultCallback<T> {
    void onResult(@NotNull String key, @Nullable T value);
}
