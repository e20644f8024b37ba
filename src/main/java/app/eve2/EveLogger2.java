package app.eve2;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

/**
 * VelvaraEventLogger sends every kind of event; NoopEventLogger sends only exceptions.
 */
public interface EveLogger2 {
    public static final Companion INSTANCE = Companion.$$INSTANCE;

    public static final class Companion {
        public static final Companion $$INSTANCE = new Companion();
    }

    /**
     * Three payload forms; VelvaraEventLogger turns each into one string value.
     */
    void logCustomEvent(@NotNull String key, @NotNull JSONObject value);

    void logCustomEvent(@NotNull String key, @NotNull Map<String, String> value);

    void logCustomEvent(@NotNull String key, @NotNull String value);

    void logExceptionEvent(@NotNull String taskId, @NotNull Throwable throwable);

    void logTaskEvent(@NotNull String taskId, @NotNull String action, @NotNull String status, @Nullable String message, @Nullable String details);
}
