// Stands in for the Dva plugin SDK's install manager: plugins are built into this APK, so an install marks the plugin loaded and completes at once; nothing is downloaded.
package app.dva.install;

import app.callback19.InstallErrorCallback;
import app.callback19.ResultCallback;
import app.dva.work.Task;
import com.kwai.plugin.dva.repository.model.PluginConfig;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import pluginstate.PluginStateListener;

public class PluginInstallManager {
    private final Set<String> installed = ConcurrentHashMap.newKeySet();
    // Built-in plugins come with no remote configs.
    private final List<PluginConfig> pluginConfigs = new CopyOnWriteArrayList<>();
    private final Map<ResultCallback, Executor> installListeners = new ConcurrentHashMap<>();
    private final List<PluginStateListener> stateListeners = new CopyOnWriteArrayList<>();
    private final List<PluginStateListener> beforeLoadListeners = new CopyOnWriteArrayList<>();

    public Task<String> install(String pluginName) {
        if (!installed.contains(pluginName)) {
            for (PluginStateListener listener : beforeLoadListeners) {
                listener.onBeforeLoad(pluginName);
            }
        }
        installed.add(pluginName);
        notifyInstalled(pluginName);
        return Task.completedWith(pluginName);
    }

    public Task<List<String>> installAll(List<String> pluginNames) {
        installed.addAll(pluginNames);
        for (String pluginName : pluginNames) {
            notifyInstalled(pluginName);
        }
        return Task.completedWith(pluginNames);
    }

    public Task startInstall(String pluginName) {
        return install(pluginName);
    }

    public Task startInstall(List<String> pluginNames) {
        return installAll(pluginNames);
    }

    public Task installPlugin(String pluginName) {
        return install(pluginName);
    }

    public Task installPlugins(List<String> pluginNames) {
        return installAll(pluginNames);
    }

    public boolean isInstalled(String pluginName) {
        return installed.contains(pluginName);
    }

    public Task<String> loadPlugin(String pluginName) {
        return install(pluginName);
    }

    public boolean isPluginInstalled(String pluginName) {
        return installed.contains(pluginName);
    }

    // Plugins ship inside this APK, so every plugin counts as downloaded.
    public boolean hasDownloaded(String pluginName) {
        return true;
    }

    public boolean isDownloaded(String pluginName) {
        return hasDownloaded(pluginName);
    }

    public Task<String> getInstallTask(String pluginName) {
        return install(pluginName);
    }

    // Built-in installs never fail, so no error callback is ever called.
    public void addErrorCallback(InstallErrorCallback callback) {
    }

    public void removeErrorCallback(InstallErrorCallback callback) {
    }

    public void addStateListener(PluginStateListener listener) {
        registerPluginListener(listener);
    }

    public List<PluginConfig> getPluginConfigs() {
        return pluginConfigs;
    }

    public Task<List<String>> loadPlugins(List<String> pluginNames) {
        return installAll(pluginNames);
    }

    public void registerConfigs(List<PluginConfig> configs) {
        pluginConfigs.addAll(configs);
    }

    // Hears every install on the thread that finishes it.
    public void addListener(ResultCallback listener) {
        addInstallListener(Runnable::run, listener);
    }

    public void addInstallListener(Executor executor, ResultCallback listener) {
        installListeners.put(listener, executor);
    }

    public void removeInstallListener(ResultCallback listener) {
        installListeners.remove(listener);
    }

    public void addBeforeLoadListener(PluginStateListener listener) {
        beforeLoadListeners.add(listener);
    }

    // Built-in plugins stay in the APK: an uninstall only marks the plugin unloaded.
    public Task<String> uninstall(String pluginName) {
        installed.remove(pluginName);
        return Task.completedWith(pluginName);
    }

    // Built-in plugins stay in the APK: uninstalling all only marks every plugin unloaded.
    public void uninstallAllPlugins() {
        installed.clear();
    }

    // A config with a name already known replaces the old one; new names are added.
    public void updatePluginConfigs(List<PluginConfig> configs) {
        for (PluginConfig config : configs) {
            pluginConfigs.removeIf(old -> old.name.equals(config.name));
            pluginConfigs.add(config);
        }
    }

    // The split listener hears installs like any other install listener.
    public void setSplitInstallListener(ResultCallback listener) {
        addListener(listener);
    }

    public void addInstallListener(ResultCallback listener) {
        addListener(listener);
    }

    public void registerPluginListener(PluginStateListener listener) {
        stateListeners.add(listener);
    }

    // An install completes at once, so each listener hears only the "done" event (10200).
    private void notifyInstalled(String pluginName) {
        long createAt = System.currentTimeMillis();
        for (Map.Entry<ResultCallback, Executor> entry : installListeners.entrySet()) {
            ResultCallback listener = entry.getKey();
            entry.getValue().execute(() -> listener.notifyResult(createAt, pluginName, 10200));
        }
        for (PluginStateListener listener : stateListeners) {
            listener.onPluginStateChanged(pluginName);
        }
    }
}
