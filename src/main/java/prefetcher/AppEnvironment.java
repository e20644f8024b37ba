package prefetcher;

import android.content.Context;

import model.PrefetchConfigModel;

/**
 * The prefetcher's process-wide state: the app context and prefetch config it runs with, whether
 * the Hodor settings were applied, and whether its environment is ready.
 */
public final class AppEnvironment {
    public static volatile Context context;
    public static volatile PrefetchConfigModel config;
    public static volatile boolean hodorConfigInited;
    public static volatile boolean initialized;

    private AppEnvironment() {
    }
}
