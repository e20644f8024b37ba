package com.kwai.framework.business_priority;

import app.gardadex.GardaDexManager;

/**
 * Startup task that applies the feature download priority once, even if it has not changed.
 */
public final class BusinessPriorityInitTask implements Runnable {
    public static final BusinessPriorityInitTask INSTANCE = new BusinessPriorityInitTask();

    @Override
    public void run() {
        GardaDexManager.INSTANCE.refreshPriority(true);
    }
}
