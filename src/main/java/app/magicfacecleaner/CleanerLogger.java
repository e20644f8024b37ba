package app.magicfacecleaner;

import logging.BaseLogger;

/**
 * Logger of the magic face cache cleaner, under the tag "MagicFaceCleaner".
 */
public class CleanerLogger extends BaseLogger {
    public static final class Holder {
        public static final CleanerLogger INSTANCE = new CleanerLogger();
    }

    public static CleanerLogger getInstance() {
        return Holder.INSTANCE;
    }

    public CleanerLogger() {
        super("MagicFaceCleaner", false);
    }
}
