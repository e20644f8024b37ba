// Stands in for the Dva plugin SDK's install manager: plugins are built into this APK, so an install marks the plugin loaded and completes at once; nothing is downloaded.
package app.dva.install;

import app.dva.work.Task;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class PluginInstallManager {
    private final Set<String> installed = ConcurrentHashMap.newKeySet();

    public Task<String> install(String pluginName) {
        installed.add(pluginName);
        return Task.completedWith(pluginName);
    }

    public boolean isInstalled(String pluginName) {
        return installed.contains(pluginName);
    }
}
