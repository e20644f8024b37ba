package app.storage;

import kotlin.e_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@e_2
public interface ResultCallback<T> {
    /**
     * Receives the key together with its value, which may be null.
     */
    void onResult(@NotNull String key, @Nullable T value);
}
