package app.krn4;

import logging.KdsLog;

/**
 * Off-thread part of KrnManager's lifecycle watcher: logs the app-lifecycle listener it set up.
 */
final class InteractiveArea implements Runnable {
    private final KrnManager manager;

    InteractiveArea(KrnManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        KdsLog.info("KrnManager lifecycle listener: " + manager.appLifecycleListener);
    }
}
