package app.magicfacelog;

import logging.BaseLogger;

/**
 * Logger of the magic face resources, under the tag "EvdeLia".
 */
public class EvdeLiaLogger extends BaseLogger {
    public static final class Holder {
        public static final EvdeLiaLogger INSTANCE = new EvdeLiaLogger();
    }

    public static EvdeLiaLogger getInstance() {
        return Holder.INSTANCE;
    }

    public EvdeLiaLogger() {
        super("EvdeLia", false);
    }
}
