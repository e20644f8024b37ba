package app.busprops;

import org.jetbrains.annotations.NotNull;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the last value of each bus property, so that they can be read back by name.
 */
public final class PropertyRecorder {
    public static final PropertyRecorder INSTANCE = new PropertyRecorder();

    public final Map<String, String> values = new ConcurrentHashMap<>();

    public final void put(@NotNull String key, @NotNull String value) {
        values.put(key, value);
    }
}
