/*
 * Exposes a shared singleton instance and a shared read-only empty map from Kotlin's emptyMap.
 */
package app.settings2;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.MapsKt;

public final class EmptyDefaults {
    @NotNull
    public static final EmptyDefaults INSTANCE = new EmptyDefaults();

    @NotNull
    public static final Map<Object, Object> EMPTY_MAP = MapsKt.emptyMap();
}
