/*
 * Listener for key-config updates that turns each outcome into a ResourceDownloadInitModule.Event
 * posted on RxBus. The success and error callbacks run the same steps and ignore their argument.
 * Both read the current config from KeyConfigManager and treat resource downloading as disabled
 * unless the config enables it. They push the bandwidth-limit flag from ResourcePreloadingConfig,
 * and then post the disabled flag with the module's request timing.
 */
package app.startup.tasks;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kuaishou.gifshow.platform.network.keyconfig.ResourcePreloadingConfig;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.tti.module.ResourceDownloadInitModule;
import com.velbeno.gifshow.util.rx.RxBus;

import org.jetbrains.annotations.NotNull;

import configstore.ConfigStore;
import app.download.ExpConfigChangeListener;
import keyconfigmodel.BaseConfig;
import keyconfigmodel.KeyConfig;
import app.keyconfig.KeyConfigManager;
import app.common.Logger2;
import plugin3.ServiceLocator;
import app.switches.ResourceDownloadConfig;

public final class ResourceConfigUpdateListener implements KeyConfigManager.Listener {

    public final ResourceDownloadInitModule module;

    public ResourceConfigUpdateListener(ResourceDownloadInitModule module) {
        super();
        this.module = module;
    }

    @Override
    public void onKeyConfigUpdated(@NotNull KeyConfig keyConfig){
        // A true result from the patch hook means a patch handled this update, so nothing is
        // posted.
        if (PatchProxy.applyVoidOneRefs(keyConfig, this, ResourceConfigUpdateListener.class, "1")) {
            return;
        }
        Logger2.getInstance().info("ResourceConfig", "onKeyConfigUpdated");
        RequestTiming req = module.getRequestTiming();
        // The state comes from KeyConfigManager, not from the keyConfig argument.
        KeyConfig keyconfig = ((KeyConfigManager) ServiceLocator.get(910572950)).getKeyConfig();
        BaseConfig baseConfig;
        ResourceDownloadConfig downloadConfig;
        boolean breakd;
        // If any link in the chain is null, breakd is false, so disable is true. For example, a
        // missing base config disables downloads, and an enabled download config gives disable
        // false.
        if (keyconfig != null && (baseConfig = keyconfig.mBaseConfig) != null && (downloadConfig = baseConfig.getResourceDownloadConfig()) != null) {
            breakd = downloadConfig.isEnabled();
        } else {
            breakd = false;
        }
        boolean disable = !breakd;

        ResourcePreloadingConfig config = ConfigStore.get(ResourcePreloadingConfig.class);
        // When no stored config exists, a default instance supplies the bandwidth-limit flag.
        if (config == null) {
            config = new ResourcePreloadingConfig();
        }
        ExpConfigChangeListener.getInstance().setEnableDownloadResWithBandwidthLimit(config.enableDownloadResWithBandwidthLimit);
        ResourceDownloadInitModule.Config cons = new ResourceDownloadInitModule.Config(disable);
        Logger2.getInstance().info("ResourceConfig", "send config event " + cons);
        // Posted after the bandwidth flag is set, so anything reacting to the event sees the
        // updated flag.
        RxBus.INSTANCE.post(new ResourceDownloadInitModule.Event(cons, req));
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        // Same patch escape as the update path, using its own hook identifier.
        if (PatchProxy.applyVoidOneRefs(throwable, this, ResourceConfigUpdateListener.class, "2")) {
            return;
        }
        Logger2.getInstance().error("ResourceConfig", "onKeyConfigUpdated error", throwable);
        // Even on error, an event is still built from whatever config the manager currently holds,
        // so an event is posted whenever the patch hook does not take over.
        RequestTiming req = module.getRequestTiming();
        KeyConfig keyconfig = ((KeyConfigManager) ServiceLocator.get(910572950)).getKeyConfig();
        BaseConfig baseConfig;
        ResourceDownloadConfig downloadConfig;
        boolean breakd;
        if (keyconfig != null && (baseConfig = keyconfig.mBaseConfig) != null && (downloadConfig = baseConfig.getResourceDownloadConfig()) != null) {
            breakd = downloadConfig.isEnabled();
        } else {
            breakd = false;
        }
        boolean disable = !breakd;

        ResourcePreloadingConfig config = ConfigStore.get(ResourcePreloadingConfig.class);
        if (config == null) {
            config = new ResourcePreloadingConfig();
        }
        ExpConfigChangeListener.getInstance().setEnableDownloadResWithBandwidthLimit(config.enableDownloadResWithBandwidthLimit);
        ResourceDownloadInitModule.Config cons = new ResourceDownloadInitModule.Config(disable);
        Logger2.getInstance().info("ResourceConfig", "send config event " + cons);
        RxBus.INSTANCE.post(new ResourceDownloadInitModule.Event(cons, req));
    }
}
