/*
 * Contract for starting and retrying plugin downloads with a PluginDownloadListener, and for
 * replacing the known plugin infos. The download methods take a Continuation and return Object,
 * which is the JVM form of Kotlin suspend functions. PluginDownloadServiceDefaults fills in
 * default values for the last two plain arguments.
 */
package app.plugin.download;

import com.kwai.plugin.dva.repository.model.PluginInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PluginDownloadService {
    @Nullable
    Object downloadPlugin(@NotNull String str, @NotNull String str2, int i5, @NotNull String str3, @Nullable String str4, @NotNull String str5, @NotNull PluginDownloadListener pluginDownloadListener, @NotNull String str6, int i6, boolean z, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object retryDownloadPlugin(@NotNull String str, @NotNull String str2, int i5, @NotNull String str3, @Nullable String str4, @NotNull String str5, @NotNull PluginDownloadListener pluginDownloadListener, @NotNull String str6, int i6, boolean z, @NotNull Continuation<? super Unit> continuation);

    void updatePluginInfos(@NotNull List<PluginInfo> list);

    public static final class PluginDownloadServiceDefaults {
        // Bits of i8 mark the arguments that take their default value
        public static Object downloadPlugin(PluginDownloadService pluginDownloadService, String str, String str2, int i5, String str3, String str4, String str5, PluginDownloadListener pluginDownloadListener, String str6, int i6, boolean z, Continuation continuation, int i8, Object obj) {
            // Example: i8 768 sets both bits 256 and 512, so i6 becomes 0 and z becomes false. i8
            // 0 passes both arguments unchanged, and obj is ignored.
            return pluginDownloadService.downloadPlugin(str, str2, i5, str3, str4, str5, pluginDownloadListener, str6, (i8 & 256) != 0 ? 0 : i6, (i8 & 512) != 0 ? false : z, continuation);
        }
    }
}
