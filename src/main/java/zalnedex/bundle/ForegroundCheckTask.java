/*
 * Once the plugin framework finishes initializing, sets up the bundle through ZalnedexLoader, then
 * calls ZalnedexLoader.load only if the service behind that lookup id reports the plugin
 * unavailable.
 */
package zalnedex.bundle;

import app.tk.plugin.TKPluginInitListener;
import app.tk.plugin.TKPluginService;
import plugin3.ServiceLocator;
import zalnedex.ZalnedexLoader;

/**
 * 插件初始化后初始化Bundle，并在插件不可用时尝试加载
 */
public final class ForegroundCheckTask implements TKPluginInitListener {
    /**
     * Shared instance that ForegroundTaskRunner.run registers as an init listener.
     */
    public static final ForegroundCheckTask INSTANCE = new ForegroundCheckTask();

    @Override
    public final void onInit() {

        // 初始化Bundle
        ZalnedexLoader.initBundle();

        // 尝试加载能力
        if (!((TKPluginService) ServiceLocator.get(627515617)).isPluginAvailable()) {
            ZalnedexLoader.load();
        }
    }
}
