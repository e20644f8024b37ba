/*
 * When run, logs the end of the timed config sync at debug level, using the text that
 * MethodTimer.end returns.
 */
package app.configsync;

import app.logging3.LogHelper;
import app.logging3.MethodTimer;
import app.rx.Action2;

public final class ConfigSyncCleanupTask implements Action2 {

    public final MethodTimer context;

    public ConfigSyncCleanupTask(MethodTimer context) {
        this.context = context;
    }

    @Override
    public final void run() {
        LogHelper.debug(context.end());
    }
}
