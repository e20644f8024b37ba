/*
 * Abstracts the key-value config store: KxbConfig reads typed values and raw JSON through it, and
 * addListener registers a ConfigUpdateListener for one key.
 */
package app.kxb;

import com.google.gson.JsonElement;

import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ConfigReader {
    void addListener(@NotNull String key, @NotNull ConfigUpdateListener listener);

    /**
     * May return null; KxbConfig.getConfigValue treats null as absent and returns its own default.
     */
    @Nullable
    <T> T getValue(@NotNull String key, @NotNull Type type, @Nullable T defaultValue);

    @Nullable
    JsonElement getJsonElement(@NotNull String key, @Nullable JsonElement defaultValue);

    final class Companion {
    }

    final class DefaultImpls {
    }
}
