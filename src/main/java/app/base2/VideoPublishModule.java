/*
 * Plugin manager singleton for the video publish module. Its module name is "video" when that
 * module is installed and "publishkit" otherwise, and this is checked once when INSTANCE is
 * created.
 */
package app.base2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import plugin3.ServiceLocator;
import app.nsr.api.NsrBridge;
import pluginstate.DynamicModuleState;

public final class VideoPublishModule extends AsyncPluginManager<NsrBridge> {
    @NotNull
    public static final VideoPublishModule INSTANCE = new VideoPublishModule();

    public VideoPublishModule() {
        super(!DynamicModuleState.isInstalled("video") ? "publishkit" : "video");
    }

    /**
     * 宿主先获取moduleService，再获取到module插件里面实现的具体业务
     */
    @Override
    @Nullable
    public <T extends NsrBridge> T findPlugin(@NotNull Class<T> clazz) {
        VideoService service =
                (VideoService)ServiceLocator.get(-606520724);
        NsrBridge plugin = service != null ? service.findComponent(clazz) : null;
        // Returns null when the service or the component is missing, or when the component reports
        // itself unavailable; the cast to T is unchecked.
        return plugin == null || !plugin.isAvailable() ? null : (T) plugin;
    }
}
