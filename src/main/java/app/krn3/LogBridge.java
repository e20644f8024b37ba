package app.krn3;

import app.kwlog.KwLogger;

import com.kwai.robust.PatchProxy;

import ui.modal.MessageSink;

/**
 * Forwards each log level to KwLogger unless PatchProxy handles it first.
 */
public class LogBridge implements MessageSink {
    @Override
    public void debug(String str) {
        // Ids: debug 1, warn 2, fail 3, report 4.
        if (PatchProxy.applyVoidOneRefs(str, this, LogBridge.class, "1")) {
            return;
        }
        KwLogger.INSTANCE.debug(null, str);
    }

    @Override
    public void fail(String str) {
        if (PatchProxy.applyVoidOneRefs(str, this, LogBridge.class, "3")) {
            return;
        }
        KwLogger.INSTANCE.fail(str);
    }

    @Override
    public void report(String str) {
        if (PatchProxy.applyVoidOneRefs(str, this, LogBridge.class, "4")) {
            return;
        }
        KwLogger.INSTANCE.report(str);
    }

    @Override
    public void warn(String str) {
        if (PatchProxy.applyVoidOneRefs(str, this, LogBridge.class, "2")) {
            return;
        }
        KwLogger.INSTANCE.warn(str);
    }
}
