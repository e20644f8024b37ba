/*
 * Picks an ActivityHandler for a type string. The result may be null, so callers must check it.
 */
package app.hybrid3;

import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;

@Metadata
public interface HandlerFactory {
    @Nullable
    ActivityHandler create(@Nullable String type);
}
