package app.plugin.download;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PluginDownloadListener {
    void reportDownloadResult(@NotNull String str, @NotNull String str2, boolean z, float f5, boolean z6, long j5, @Nullable String str3, @NotNull String str4);

    void reportProgress(int i5, long j5);

    void reportDownloadDetail(@NotNull String str, @NotNull String str2, @NotNull String str3, boolean z, int i5, @NotNull String str4, long j5, long j6, boolean z6, float f5, float f6, @NotNull String str5, @NotNull String str6, @NotNull String str7);

    public static final class PluginDownloadListenerDefaults {
        // Bits of i5 mark the arguments that take their default value
        public static void reportDownloadResult(PluginDownloadListener pluginDownloadListener, String str, String str2, boolean z, float f5, boolean z6, long j5, String str3, String str4, int i5, Object obj) {
            // Bit 4 forces z to false before bit 8 reads it.
            if ((i5 & 4) != 0) {
                z = false;
            }
            // With bit 8 set, f5 comes from z: 1.0f if z is true, else 0.0f. Bit 64 turns str3
            // into null. Other arguments pass through.
            pluginDownloadListener.reportDownloadResult(str, str2, z, (i5 & 8) != 0 ? z ? 1.0f : 0.0f : f5, z6, j5, (i5 & 64) != 0 ? null : str3, str4);
        }
    }
}
