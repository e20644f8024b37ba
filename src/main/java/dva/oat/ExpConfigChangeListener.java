package dva.oat;

import app.dva.install.PluginInstallManager;

import com.kwai.framework.plugin.PluginConfigManager;
import com.kwai.plugin.dva.Dva;
import com.kwai.plugin.dva.repository.model.PluginConfig;

import java.util.ArrayList;
import java.util.List;

import pluginmodel.PluginItem;

public final class ExpConfigChangeListener {
    public static final ExpConfigChangeListener INSTANCE = new ExpConfigChangeListener();

    /** When the config was last refreshed; PluginActivityCallbacks refreshes it at most every five minutes. */
    public static long lastRefreshTime;

    /** The plugin entries of the experiment config, once one has been received; null before. */
    public static volatile List<PluginItem> pluginItems;

    private ExpConfigChangeListener() {
    }

    public static List<PluginItem> getPluginItems() {
        return pluginItems;
    }

    /** Hands the plugin configs that PluginConfigManager holds (a config sync saves them there) to Dva's install manager, each once. */
    public synchronized void refreshConfig() {
        PluginInstallManager installManager = Dva.instance().getPluginInstallManager();
        List<PluginConfig> added = new ArrayList<>();
        for (PluginConfig config : PluginConfigManager.INSTANCE.getConfigs()) {
            if (!installManager.getPluginConfigs().contains(config)) {
                added.add(config);
            }
        }
        installManager.registerConfigs(added);
    }

    public static boolean isFeaturePlugin(String pluginName) {
        return false;
    }

    public static boolean isReady(String pluginName) {
        return false;
    }

    public static boolean isPluginReady(String pluginName) {
        return isReady(pluginName);
    }

    public static boolean isAvailable(String pluginName) {
        return isReady(pluginName);
    }

    public static boolean isPluginEnabled(String pluginName) {
        return true;
    }
}
