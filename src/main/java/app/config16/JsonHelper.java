/*
 * Converts objects to JSON text and back; fromJson may return null for the requested type.
 */
package app.config16;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public interface JsonHelper {

    @NotNull
    String toJson(@NotNull Object obj);

    @Nullable
    <T> T fromJson(@NotNull String json, @NotNull Class<T> type);
}
