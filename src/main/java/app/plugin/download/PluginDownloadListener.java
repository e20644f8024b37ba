package app.plugin.download;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PluginDownloadListener {
    void reportDownloadResult(@NotNull String pluginId, @NotNull String url, boolean z, float progress, boolean success, long costTime, @Nullable String message, @NotNull String taskType);

    void reportProgress(int percent, long current);

    void reportDownloadDetail(@NotNull String str, @NotNull String str2, @NotNull String str3, boolean z, int i5, @NotNull String str4, long j5, long j6, boolean z6, float f5, float f6, @NotNull String str5, @NotNull String str6, @NotNull String str7);

    public static final class PluginDownloadListenerDefaults {
        // Bits of mask mark the arguments that take their default value
        public static void reportDownloadResult(PluginDownloadListener pluginDownloadListener, String pluginId, String url, boolean z, float progress, boolean success, long costTime, String message, String taskType, int mask, Object handler) {
            // Bit 4 forces z to false before bit 8 reads it.
            if ((mask & 4) != 0) {
                z = false;
            }
            // With bit 8 set, progress comes from z: 1.0f if z is true, else 0.0f. Bit 64 turns
            // message into null. Other arguments pass through.
            pluginDownloadListener.reportDownloadResult(pluginId, url, z, (mask & 8) != 0 ? z ? 1.0f : 0.0f : progress, success, costTime, (mask & 64) != 0 ? null : message, taskType);
        }
    }
}
