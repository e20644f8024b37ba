package com.kwai.framework.plugin;

import android.content.Context;

import androidx.room.Room;

import app.plugin.download.DatabasePluginCache;
import app.plugin.latch.DisposableSuspendLatch;
import com.kwai.framework.plugin.repository.persistence.PluginDatabase;
import com.kwai.plugin.dva.Dva;
import com.kwai.plugin.dva.repository.model.PluginConfig;
import pluginmodel.PluginConfigSnapshot;
import util.ProcessUtils;

import java.util.ArrayList;
import java.util.List;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the plugin configs by name. Type 0 is a plain plugin; types 1 and 2 are feature plugins.
 */
public final class PluginConfigManager {
    public static final PluginConfigManager INSTANCE = new PluginConfigManager();

    /** Opened once when the plugin config init has finished (DvaAsyncInitTask counts it down). */
    public static final CountDownLatch initLatch = new CountDownLatch(1);

    /** The suspend-based counterpart of initLatch; DvaAsyncInitTask releases it too. */
    public static final DisposableSuspendLatch initLock = new DisposableSuspendLatch();

    /** The app context; the plugin init module hands it over before the async plugin init. */
    public static Context mContext;

    private final Map<String, PluginConfig> configs = new ConcurrentHashMap<>();
    private final PluginVersionChecker versionChecker = new PluginVersionChecker();
    private final PluginConfigStore configStore = new PluginConfigStore();
    private final OtherConfigLoader otherConfigLoader = new OtherConfigLoader();
    private final PluginConfigChecker configChecker = new PluginConfigChecker();
    private DatabasePluginCache pluginCache;

    public boolean isMainProcess() {
        return ProcessUtils.isMainProcess(mContext);
    }

    public PluginVersionChecker getVersionChecker() {
        return versionChecker;
    }

    public PluginConfigStore getConfigStore() {
        return configStore;
    }

    public OtherConfigLoader getOtherConfigLoader() {
        return otherConfigLoader;
    }

    public PluginConfigChecker getConfigChecker() {
        return configChecker;
    }

    /** The plugin database cache; the database itself opens on its first query. */
    public synchronized DatabasePluginCache getPluginCache() {
        if (pluginCache == null) {
            pluginCache = new DatabasePluginCache(
                    () -> Room.databaseBuilder(mContext, PluginDatabase.class, "dva_plugin.db").build());
        }
        return pluginCache;
    }

    /** The configs of the plugins built into this APK. */
    public PluginConfigSnapshot getBuiltinConfig() {
        return new PluginConfigSnapshot(new ArrayList<>(Dva.instance().getPluginInstallManager().getPluginConfigs()));
    }

    /** After an app update the kept configs belong to the old version, so they are dropped. */
    public void resetAfterAppUpdate() {
        configs.clear();
    }

    /**
     * Keeps each installed config under its name; a config of the snapshot with the same name
     * takes its place.
     */
    public void applyPluginConfigs(List<PluginConfig> snapshot, List<PluginConfig> installed) {
        for (PluginConfig config : installed) {
            PluginConfig chosen = config;
            for (PluginConfig candidate : snapshot) {
                if (candidate.name.equals(config.name)) {
                    chosen = candidate;
                    break;
                }
            }
            save(chosen);
        }
    }

    public CountDownLatch getInitLatch() {
        return initLatch;
    }

    public void save(PluginConfig config) {
        configs.put(config.name, config);
    }

    public int getPluginType(String pluginName) {
        PluginConfig config = configs.get(pluginName);
        return config != null ? config.type : 0;
    }

    public boolean isFeaturePlugin(int pluginType) {
        return pluginType == 1 || pluginType == 2;
    }

    public Collection<PluginConfig> getConfigs() {
        return configs.values();
    }

    public PluginConfig getConfig(String pluginName) {
        return configs.get(pluginName);
    }

    public Integer getFeatureId(String featureName, String pluginName) {
        PluginConfig config = configs.get(pluginName);
        return config != null && config.featureIds != null ? config.featureIds.get(featureName) : null;
    }
}
