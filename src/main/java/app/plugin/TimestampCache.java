package app.plugin;

import com.kwai.robust.PatchProxy;

import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

/**
 * Holds a concurrent map of long values keyed by name.
 */
public final class TimestampCache {
    @NotNull
    public ConcurrentHashMap<String, Long> timestampsByFeature;

    /**
     * When the patch hook handles construction, the map is never created and the field stays null.
     */
    public TimestampCache() {
        if (PatchProxy.applyVoid(this, TimestampCache.class, "1")) {
            return;
        }
        // The initial capacity of 64 only presizes the table; more entries are still accepted.
        timestampsByFeature = new ConcurrentHashMap<>(64);
    }
}
