/*
 * Loads the bundled split-plugin config in the background through SplitManager and picks the entry
 * list for the device ABI. Each SplitConfig becomes a Dva PluginConfig; the list is registered
 * with Dva's install manager if SplitChecks allows it, and is always appended to
 * SplitManager.pluginConfigs. Whatever the outcome, it then releases SplitManager.latch, adds the
 * split install listener and starts the lazily created config FutureTask.
 */
package dva.split;

import android.content.Context;
import android.util.Log;

import checks.SplitChecks;

import com.kwai.plugin.dva.Dva;
import com.kwai.plugin.dva.repository.model.PluginConfig;
import com.kwai.plugin.dva.util.CpuAbiUtils;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class ConfigLoadTask implements Runnable {
    public final Context context;

    @Override
    public final void run() {
        Context context = this.context;
        // A true result means a patch has replaced this method, and the whole body, including the
        // latch release, is skipped.
        if (PatchProxy.applyVoidOneRefsWithListener(context, (Object)null, SplitManager.class, "11")) {
            return;
        }
        Intrinsics.checkNotNullParameter(context, "$context");
        try {
            SplitManager splitManager = SplitManager.INSTANCE;
            SplitPluginConfig splitPluginConfig = splitManager.readSplitConfig();
            SplitPluginLoader loader = splitManager.getLoader();
            Objects.requireNonNull(loader);
            // Unless a patch supplies the ABI string, 64-bit devices read the arm64-v8a list and
            // others the armeabi-v7a list; if that key is absent, pluginConfigs stays unchanged.
            Object apply = PatchProxy.applyOneRefs(context, loader, PluginLoader.class, "1");
            String supportedCpuAbi;
            if (apply != PatchProxyResult.class) {
                supportedCpuAbi = (String) apply;
            } else {
                Intrinsics.checkNotNullParameter(context, "context");
                supportedCpuAbi = CpuAbiUtils.is64Bit(context) ? "arm64-v8a" : "armeabi-v7a";
            }
            boolean shouldRegister = SplitChecks.shouldRegisterConfigs(context);
            Iterable list = (List)splitPluginConfig.splits.get(supportedCpuAbi);
            if (list != null) {
                // Presizes to the list's size, or to 10 if the Iterable is not a Collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator iter = list.iterator();
                while (iter.hasNext()) {
                    SplitConfig next = (SplitConfig) iter.next();
                    // The int argument is md5's String hash code, so entries with equal md5
                    // strings get equal values.
                    arrayList.add(new PluginConfig(next.name, next.md5.hashCode(), next.url, next.md5, next.depends));
                }
                if (shouldRegister) {
                    Dva.instance().getPluginInstallManager().registerConfigs(arrayList);
                }
                SplitManager.pluginConfigs.addAll(arrayList);
            }
        } catch (Throwable t) {
            Log.e("ConfigLoadTask", "Failed to load split config", t);
        }
        // Placed after the try, so threads awaiting the latch proceed even when loading failed,
        // and they then see whatever pluginConfigs holds.
        SplitManager.latch.countDown();
        Dva.instance().getPluginInstallManager().addListener(com.kwai.plugin.dva.split.SplitInstallListener.INSTANCE);
        // The return value is discarded; the call forces taskLazy, which creates and submits the
        // config FutureTask on first use.
        SplitManager.INSTANCE.getConfigTask();
        PatchProxy.onMethodExit(SplitManager.class, "11");
    }

    public ConfigLoadTask(Context context) {
        this.context = context;
    }
}
