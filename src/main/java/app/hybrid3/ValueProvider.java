/*
 * Callback that computes an object from a nullable key and value. Its result may be null.
 */
package app.hybrid3;

import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;

@Metadata
public interface ValueProvider {
    @Nullable
    Object execute(@Nullable String key, @Nullable String value);
}
