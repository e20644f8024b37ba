/*
 * Returns, on each call, the app-usage report event fetched from the ConfigManager singleton,
 * through one shared Callable instance.
 */
package com.kwai.kanas;

import evmero.log.storage.ConfigManager;

import java.util.concurrent.Callable;

public final class AppUsageSnapshotLoader implements Callable {
    public static final AppUsageSnapshotLoader INSTANCE = new AppUsageSnapshotLoader();

    @Override
    public final Object call() {
        return ConfigManager.getInstance().getAppUsageReportEvent();
    }
}
