/*
 * Singleton BaseLogger subclass, constructed with the name "ReminderApis" and false.
 */
package app.reminder;

import logging.BaseLogger;

public final class ReminderApis extends BaseLogger {

    public static ReminderApis getInstance() {
        return ReminderApis.SingletonHolder.instance;
    }

    public ReminderApis() {
        super("ReminderApis", false);
    }

    /**
     * The instance is created when getInstance first loads this holder class.
     */
    public static final class SingletonHolder {
        public static final ReminderApis instance = new ReminderApis();
    }
}
