/*
 * A Runnable singleton that loads the "collectApiRedundancyFieldConfig" switch into
 * RedundancyFieldCollector.redundancyConfig. RedundancyTrackingClientFactory queues it on a
 * background executor the first time it checks collection.
 */
package ba3;

import com.kwai.robust.PatchProxy;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

public final class RedundancyConfigLoader implements Runnable {
    
    public static final RedundancyConfigLoader instance = new RedundancyConfigLoader();

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(this, RedundancyConfigLoader.class, "1")) {
            return;
        }
        
        RedundancyFieldCollector collector = RedundancyFieldCollector.instance;
        // The default argument is null; a null result leaves collection off, because adaptCall
        // treats a null config as disabled.
        RedundancyFieldCollector.redundancyConfig = SwitchConfigManager.getInstance().getValue(
                "collectApiRedundancyFieldConfig", RedundancyConfig.class, null);
    }
}
