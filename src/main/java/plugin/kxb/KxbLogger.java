/*
 * A BaseLogger with tag "KXB" and second argument false, shared through INSTANCE.
 */
package plugin.kxb;

import logging.BaseLogger;

import org.jetbrains.annotations.NotNull;

public final class KxbLogger extends BaseLogger {
    @NotNull
    public static final KxbLogger INSTANCE = new KxbLogger();

    public KxbLogger() {
        super("KXB", false);
    }
}
