/*
 * Forwards debug, warning, failure and report messages to KwLogger, unless PatchProxy handles a
 * call first, in which case that method returns without logging.
 */
package app.krn3;

import app.kwlog.KwLogger;

import com.kwai.robust.PatchProxy;

import ui.modal.MessageSink;

public class LogBridge implements MessageSink {
    @Override
    public void debug(String message) {
        if (PatchProxy.applyVoidOneRefs(message, this, LogBridge.class, "1")) {
            return;
        }
        // Debug is the only level that passes an extra first argument, here null.
        KwLogger.INSTANCE.debug(null, message);
    }

    @Override
    public void fail(String message) {
        if (PatchProxy.applyVoidOneRefs(message, this, LogBridge.class, "3")) {
            return;
        }
        KwLogger.INSTANCE.fail(message);
    }

    @Override
    public void report(String message) {
        if (PatchProxy.applyVoidOneRefs(message, this, LogBridge.class, "4")) {
            return;
        }
        KwLogger.INSTANCE.report(message);
    }

    @Override
    public void warn(String message) {
        if (PatchProxy.applyVoidOneRefs(message, this, LogBridge.class, "2")) {
            return;
        }
        KwLogger.INSTANCE.warn(message);
    }
}
