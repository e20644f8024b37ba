/*
 * Records the install state of one named plugin when run. It looks up the first installed plugin
 * config whose name equals pluginName. If one exists, it starts a record in PluginRecordRegistry
 * with whether the plugin is downloaded, whether it is loaded, and its type. Nothing is recorded
 * when no config matches, and any exception is swallowed.
 */
package plugin.config;

import com.kwai.plugin.dva.Dva;
import com.kwai.plugin.dva.repository.model.PluginConfig;
import com.kwai.robust.PatchProxy;

import java.util.Iterator;

import app.plugin.PluginRecordRegistry;

import kotlin.jvm.internal.Intrinsics;

import com.kwai.framework.plugin.usecase.PluginUseCase;

public final class PluginStatusReporter implements Runnable {
    public final PluginUseCase usecase;
    public final String pluginName;

    @Override
    public final void run() {
        PluginUseCase useCase = usecase;
        String str = pluginName;
        Object pluginConfig;
        if (!PatchProxy.applyVoidTwoRefsWithListener(useCase, str, (Object) null, PluginUseCase.class, "3")) {
            Intrinsics.checkNotNullParameter(useCase, "this$0");
            Intrinsics.checkNotNullParameter(str, "$pluginName");
            try {
                Iterable configs = Dva.instance().getPluginInstallManager().getPluginConfigs();
                Intrinsics.checkNotNullExpressionValue(configs, "instance().pluginInstallManager.pluginConfigs");
                Iterator it = configs.iterator();
                // Walks the configs until a name matches; reaching the end leaves pluginConfig
                // null. For configs named a and b with pluginName b, the loop stops at b.
                while (true) {
                    if (it.hasNext()) {
                        pluginConfig = it.next();
                        if (Intrinsics.areEqual((Object) ((PluginConfig) pluginConfig).name, (Object) str)) {
                            break;
                        }
                    } else {
                        pluginConfig = null;
                        break;
                    }
                }
                PluginConfig pluginConfig2 = (PluginConfig) pluginConfig;
                if (pluginConfig2 != null) {
                    PluginRecordRegistry.instance.startRecord(str, Dva.instance().getPluginInstallManager().hasDownloaded(str), Dva.instance().isLoaded(str), pluginConfig2.type);
                }
            } catch (Throwable th) {
            }
            // Reached after both success and a swallowed failure, so the exit hook fires whenever
            // the body ran.
            PatchProxy.onMethodExit(PluginUseCase.class, "3");
        }
    }

    public PluginStatusReporter(PluginUseCase useCase, String pluginName) {
        this.usecase = useCase;
        this.pluginName = pluginName;
    }
}
