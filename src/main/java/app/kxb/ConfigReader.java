package app.kxb;

import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ConfigReader {
    void addListener(@NotNull String key, @NotNull ConfigUpdateListener listener);

    /**
     * May return null even for a non-null defaultValue; KxbConfig.getConfigValue keeps its own
     * default in that case.
     */
    @Nullable
    <T> T getValue(@NotNull String key, @NotNull Type type, @Nullable T defaultValue);

    @Nullable
    zf.g getJsonElement(@NotNull String key, @Nullable zf.g defaultValue);

    final class Companion {
    }
}
