/*
 * On run, passes the flag fixed at construction to Aegon.nativeSetLoggingCallback, with 0L as the
 * first argument.
 */
package app.talvenix.bridge;

import com.kuaishou.aegon.Aegon;

public final class LoggingToggle implements Runnable {
    public final boolean enabled;

    public LoggingToggle(final boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        Aegon.nativeSetLoggingCallback(0L, this.enabled);
    }
}
