/*
 * Process-wide holder for the split-plugin state that ConfigLoadTask and the providers share: the
 * application context, the collected PluginConfig list, a one-shot latch marking the end of config
 * loading, and three lazily built objects. readSplitConfig parses the bundled asset, and getLoader
 * and getConfigTask resolve their lazies on first call.
 */
package dva.split;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.gson.Gson;
import com.kwai.plugin.dva.repository.model.PluginConfig;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

@SuppressLint({ "StaticFieldLeak" })
public final class SplitManager {

    // Must be assigned before readSplitConfig runs or the loader or holder lazy is first read,
    // since all three read it.
    public static Context appContext = null;

    @NotNull
    public static final SplitManager INSTANCE = new SplitManager();

    // ConfigLoadTask appends to this before it counts the latch down, so its contents are final
    // once the latch opens.
    @NotNull
    public static final List<PluginConfig> pluginConfigs = new LinkedList<>();

    // Has a count of one, so the single countDown in ConfigLoadTask opens it.
    @NotNull
    public static final CountDownLatch latch = new CountDownLatch(1);

    @NotNull
    public static final Lazy loaderLazy = LazyKt.lazy(SplitLoaderProvider.INSTANCE);

    @NotNull
    public static final Lazy holderLazy = LazyKt.lazy(ContextHolderProvider.INSTANCE);

    @NotNull
    public static final Lazy taskLazy = LazyKt.lazy(ConfigTaskProvider.INSTANCE);

    public final SplitPluginLoader getLoader() {
        Object apply = PatchProxy.apply(this, SplitManager.class, "1");
        if (apply != PatchProxyResult.class) {
            return (SplitPluginLoader) apply;
        }
        return (SplitPluginLoader) loaderLazy.getValue();
    }

    @NotNull
    public final FutureTask<List<PluginConfig>> getConfigTask() {
        Object apply = PatchProxy.apply(this, SplitManager.class, "6");
        if (apply != PatchProxyResult.class) {
            return (FutureTask) apply;
        }
        // Two patch hooks are consulted in turn before the code falls back to taskLazy.
        Object apply2 = PatchProxy.apply(this, SplitManager.class, "5");
        return apply2 != PatchProxyResult.class ? (FutureTask) apply2 : (FutureTask<List<PluginConfig>>) taskLazy.getValue();
    }

    public final SplitPluginConfig readSplitConfig() throws IOException {
        Object apply = PatchProxy.apply(this, SplitManager.class, "7");
        if (apply != PatchProxyResult.class) {
            return (SplitPluginConfig) apply;
        }
        InputStream stream = appContext.getAssets().open("dva_splits/config.json");
        Intrinsics.checkNotNullExpressionValue(stream, "mContext.assets.open(SPLIT_CONFIG)");
        InputStreamReader reader = new InputStreamReader(stream);
        try {
            // Gson returns null for an empty document, which the next check turns into an
            // exception; the finally block closes the reader, and with it the asset stream, even
            // on failure.
            SplitPluginConfig splitPluginConfig = new Gson().fromJson(reader, SplitPluginConfig.class);
            Intrinsics.checkNotNullExpressionValue(splitPluginConfig, "splitPluginConfig");
            return splitPluginConfig;
        } finally {
            reader.close();
        }
    }


}
