// Stands in for the KRN fork's bridge module manager (its instance manager internals): no React
// instances run here, so the default bridge module holds no bundle contexts.
package app.krn4;

import com.kuaishou.krn.instance.JsFramework;

import java.util.ArrayList;
import java.util.List;

import reactinstance.BundleContext;

final class BridgeModuleManager {
    static final BridgeModuleManager INSTANCE = new BridgeModuleManager();

    private final BridgeModule defaultBridgeModule = new BridgeModule();
    private final BridgeConfig configManager = new BridgeConfig();

    BridgeModule getDefaultBridgeModule() {
        return defaultBridgeModule;
    }

    BridgeConfig getConfigManager() {
        return configManager;
    }

    static final class BridgeModule {
        List<BundleContext> getBundleContextsByFramework(JsFramework framework) {
            return new ArrayList<>();
        }
    }

    static final class BridgeConfig {
        private final DebugConfig debugConfig = new DebugConfig();

        DebugConfig getDebugConfig() {
            return debugConfig;
        }
    }

    static final class DebugConfig {
        volatile boolean enabled;

        void setEnabled(boolean value) {
            enabled = value;
        }
    }
}
