package com.velbeno.experiment;

import com.kuaishou.gifshow.network.degrade.RequestTiming;

/**
 * Requests the experiment settings; it keeps the timing and force flag of the last request made.
 */
public final class ExperimentManager {
    private static final ExperimentManager INSTANCE = new ExperimentManager();

    public volatile RequestTiming lastFetchTiming;
    public volatile boolean lastFetchForced;

    public static ExperimentManager getInstance() {
        return INSTANCE;
    }

    public void fetch(boolean force, RequestTiming timing) {
        lastFetchForced = force;
        lastFetchTiming = timing;
    }
}
