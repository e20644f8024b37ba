/*
 * Runnable that subscribes a ForegroundListener to app lifecycle events on the main thread the
 * first time it runs for a holder, then refreshes the holder on every run.
 */
package app.sdkconfig;

import app.velvara.AppEnvironment;
import scheduler.AppSchedulers;

public final class ConfigRefreshTask implements Runnable {
    public final ConfigHolder holder;

    public ConfigRefreshTask(ConfigHolder configHolder) {
        this.holder = configHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ConfigHolder configHolder = this.holder;
        // The holder's subscribed flag stops repeated runs from adding duplicate lifecycle
        // subscriptions.
        if (!configHolder.subscribed) {
            AppEnvironment.INSTANCE.getLifecycleEvents().observeOn(AppSchedulers.Companion.mainThread()).subscribe(new ForegroundListener(configHolder), ErrorLogger.instance);
            configHolder.subscribed = true;
        }
        this.holder.refresh();
    }
}
