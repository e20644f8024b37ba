/*
 * Returns, on each call, the heartbeat report event fetched from the ConfigManager singleton,
 * through one shared Callable instance.
 */
package com.kwai.kanas;

import evmero.log.storage.ConfigManager;

import java.util.concurrent.Callable;

public final class HeartBeatSnapshotLoader implements Callable {
    public static final HeartBeatSnapshotLoader INSTANCE = new HeartBeatSnapshotLoader();

    @Override
    public final Object call() {
        return ConfigManager.getInstance().getHeartBeatReportEvent();
    }
}
