package app.magiclog;

import logging.BaseLogger;

/**
 * Logger of the magic face module, under the tag "Magic".
 */
public class MagicLogger extends BaseLogger {
    public static final class Holder {
        public static final MagicLogger INSTANCE = new MagicLogger();
    }

    public static MagicLogger get() {
        return Holder.INSTANCE;
    }

    public MagicLogger() {
        super("Magic", false);
    }
}
