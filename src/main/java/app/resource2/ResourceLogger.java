/*
 * Logger for the "Resource" tag, with one shared instance reached through getInstance.
 * logFormatted joins t and header into the second argument of log.
 */
package app.resource2;

import com.kwai.robust.PatchProxy;

import logging.BaseLogger;

public final class ResourceLogger extends BaseLogger {
    public ResourceLogger() {
        super("Resource", false);
    }

    public static ResourceLogger getInstance() {
        return Holder.INSTANCE;
    }

    public void logFormatted(String msg, String t, String header, Object... args) {
        if (PatchProxy.applyVoidFourRefs(msg, t, header, args, this, ResourceLogger.class, "1")) return;
        log(msg, t + header, args);
    }

    /**
     * INSTANCE is built when Holder is first initialized, on the first getInstance call, and JVM
     * class initialization runs that construction once, even across threads.
     */
    public static final class Holder {
        public static final ResourceLogger INSTANCE = new ResourceLogger();
    }
}
