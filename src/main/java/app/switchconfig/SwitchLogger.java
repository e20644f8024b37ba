/*
 * Forwards each switch-config event key and value to EventLogger.log with a fixed third argument
 * of 21, unless the PatchProxy hook takes the call first.
 */
package app.switchconfig;

import app.log.EventLogger;

import com.kwai.robust.PatchProxy;

import switchevent.SwitchEventLogger;

public final class SwitchLogger implements SwitchEventLogger {

    public static final SwitchLogger INSTANCE = new SwitchLogger();

    @Override // SwitchEventLogger
    public final void log(String key, String value) {
        if (PatchProxy.applyVoidTwoRefs(key, value, this, SwitchLogger.class, "1")) {
            return;
        }
        EventLogger.log(key, value, 21);
    }
}
