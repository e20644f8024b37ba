/*
 * Supplies the list of FPS scene configurations for FPSMonitorInitModule as a Kotlin Function0.
 * Unless PatchProxy returns a replacement result, it parses FpsSceneConfig.getConfigJson() with
 * the shared Gson instance into module.sceneConfigType. It falls back to an empty list when
 * parsing yields null or throws.
 */
package app.fps.monitor;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.performance.monitor.fps.FPSMonitorInitModule;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import app.data.gson.GsonConfig;
import app.fps.config.FpsSceneConfig;

public final class FpsConfigSupplier implements Function0 {
    public final FPSMonitorInitModule module;

    public FpsConfigSupplier(FPSMonitorInitModule module) {
        this.module = module;
    }

    @Override
    public final Object invoke() {
        FPSMonitorInitModule module = this.module;
        Object proxy = PatchProxy.applyOneRefsWithListener(module, null, FPSMonitorInitModule.class, "10");
        List list;
        // PatchProxyResult.class is the sentinel for no replacement, and any other value is
        // returned as the list itself.
        if (proxy != PatchProxyResult.class) {
            list = (List) proxy;
        } else {
            list = new ArrayList<>();
            try {
                Object fromJson = GsonConfig.GSON.fromJson(FpsSceneConfig.getConfigJson(), module.sceneConfigType);
                if (fromJson != null) {
                    list = (List) fromJson;
                }
            } catch (Throwable th) {
                // unreadable config: keep the empty list
            }
            // onMethodExit runs only on the parsing path, whether or not parsing failed.
            PatchProxy.onMethodExit(FPSMonitorInitModule.class, "10");
        }
        return list;
    }
}
