package evmero.report;

import com.kwai.kanas.DisplayOptions;
import com.kwai.kanas.helper.HeartBeatHelper;

import vader.VaderConfig;

/**
 * Applies a newly fetched log config to the Kanas core, on the core's thread: the heart beat is
 * turned on or off when the config says so, and a positive snapshot interval replaces the one in use.
 */
public final class PageEventTask implements Runnable {
    public final DisplayOptions core;
    public final VaderConfig config;

    public PageEventTask(DisplayOptions core, VaderConfig config) {
        this.core = core;
        this.config = config;
    }

    @Override
    public void run() {
        HeartBeatHelper heartBeat = HeartBeatHelper.getInstance();
        if (config.enableHeartBeat != null) {
            heartBeat.mHeartBeatEnabled = config.enableHeartBeat;
        }
        if (config.appUsageSnapshotInterval > 0) {
            heartBeat.snapshotInterval = config.appUsageSnapshotInterval;
        }
    }
}
