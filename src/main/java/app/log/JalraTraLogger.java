/*
 * BaseLogger built with the string "KsJalraTra" and false, with a shared instance created lazily
 * through a holder class.
 */
package app.log;

import logging.BaseLogger;

public final class JalraTraLogger extends BaseLogger {

    public JalraTraLogger() {
        super("KsJalraTra", false);
    }

    public static JalraTraLogger getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The JVM initializes this holder only on first access from getInstance, so the shared logger
     * is built once, on first use.
     */
    public static final class SingletonHolder {
        public static final JalraTraLogger instance = new JalraTraLogger();
    }
}
