package app.hostevent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 宿主数据统计
 */
public interface HostEventCallback {

    /**
     * scene and token are nullable here, while reportTokenEvent requires non-null token and scene.
     */
    void reportEvent(@NotNull String host, @Nullable String scene, @Nullable String token, boolean isAllowed);

    void onHostChanged(@NotNull String host, boolean isAllowed);

    void flush();

    void reportTokenEvent(@NotNull String token, @NotNull String scene, boolean isAllowed, boolean dryRun);

}
