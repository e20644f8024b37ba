package app.bundle3;

import android.content.Context;

import app.kxb.ConfigFlags;
import app.kxb.ConfigReader;
import app.kxb.Downloader;
import app.kxb.EventLogger;
import app.kxb.Logger;
import app.kxb.LoggerHolder;
import app.kxb.PreferenceStore;
import app.bundle4.BundleApi;
import io.reactivex.Scheduler;
import com.kwai.kxb.PlatformType;
import setup.BundleManagerConfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import plugin3.ServiceLocator;
import cleanup.CleanupController;
import kxbmanager.BundleManagerConfigProvider;
import logging.PreferenceKeyReader;

import java.io.File;

/**
 * The services the KXB bundle code runs on (context, downloader, stat logger, work scheduler),
 * installed once by the host through init.
 */
public final class KxbServiceHolder {
    public static final KxbServiceHolder INSTANCE = new KxbServiceHolder();
    public static final Companion Companion = new Companion();

    public Context context;
    public Downloader downloader;
    public EventLogger eventLogger;
    public ConfigReader configReader;
    public PreferenceStore preferenceStore;
    public ConfigFlags configFlags;
    public BundleApi bundleApi;
    private final SchedulerHolder schedulerHolder = new SchedulerHolder();

    static {
        // The environment comes from the app's PreloadEnvironmentProvider (plugin.kxb.KxbConfigFactory).
        INSTANCE.init(((PreloadEnvironmentProvider) ServiceLocator.get(-963649854)).getEnvironment());
    }

    public void init(Context context, Downloader downloader, EventLogger eventLogger, Scheduler scheduler) {
        this.context = context;
        this.downloader = downloader;
        this.eventLogger = eventLogger;
        this.schedulerHolder.scheduler = scheduler;
    }

    public void init(PreloadEnvironment environment) {
        init(environment.context, environment.downloader, environment.fileManager, environment.repository);
        this.configReader = environment.netProvider;
        this.preferenceStore = environment.listener;
        this.configFlags = environment.config;
        this.bundleApi = environment.storage;
        final Logger logger = environment.scheduler;
        LoggerHolder.provider = () -> logger;
    }

    public static Context getContext() {
        return INSTANCE.context;
    }

    public static KxbServiceHolder getServices() {
        return INSTANCE;
    }

    public static KxbServiceHolder getService() {
        return INSTANCE;
    }

    public ConfigReader getConfigReader() {
        return configReader;
    }

    public PreferenceStore getPreferenceStore() {
        return preferenceStore;
    }

    public ConfigFlags getConfigFlags() {
        return configFlags;
    }

    public SchedulerHolder getSchedulerHolder() {
        return schedulerHolder;
    }

    public static final class SchedulerHolder {
        private volatile Scheduler scheduler;

        public Scheduler getScheduler() {
            return scheduler;
        }
    }

    public static final class Companion {
        public KxbServiceHolder getInstance() {
            return INSTANCE;
        }

        public KxbServiceHolder getService() {
            return INSTANCE;
        }
    }

    /** The config each platform registered, and its bundle manager, created on first use. */
    public static final Map<PlatformType, BundleManagerConfig> configs = new ConcurrentHashMap<>();
    public static final Map<PlatformType, BundleManager> managers = new ConcurrentHashMap<>();

    public static void register(PlatformType platformType, BundleManagerConfig config) {
        configs.put(platformType, config);
    }

    public static BundleManager get(PlatformType platformType) {
        return managers.computeIfAbsent(platformType, BundleManager::new);
    }

    /** The platform's bundle manager. */
    public BundleManager of(PlatformType platformType) {
        return get(platformType);
    }

    /** Registers a business's bundle settings (filter, listeners) for its platform. */
    public void register(PlatformType platformType, kxbmanager.BundleManagerConfig config) {
        BundleManagerConfigProvider.INSTANCE.register(platformType, config);
    }

    private final CleanupController cleanupController = new CleanupController();
    private final Config config = new Config();

    public CleanupController getCleanupController() {
        return cleanupController;
    }

    public boolean isFileMissing(File file) {
        return !file.exists();
    }

    public Config getConfig() {
        return config;
    }

    /** Settings of the bundle code: the reader of the keys a usage preferences file holds. */
    public static final class Config {
        public PreferenceKeyReader keyReader = new PreferenceKeyReader();

        public PreferenceKeyReader getKeyReader() {
            return keyReader;
        }
    }
}
