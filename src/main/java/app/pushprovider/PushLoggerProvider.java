package app.pushprovider;

import app.pushlog.PushLogger;

/**
 * Hands out the one PushLogger that push deliveries are logged through.
 */
public final class PushLoggerProvider {
    public static final PushLogger logger = new PushLogger();

    public static PushLogger get() {
        return logger;
    }
}
