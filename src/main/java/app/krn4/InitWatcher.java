package app.krn4;

import logging.KdsLog;

/**
 * Tells of KRN calls made before KrnManager has its init params or has run its init.
 */
final class InitWatcher {
    static final InitWatcher INSTANCE = new InitWatcher();

    void report(String caller) {
        KdsLog.warn(caller + " before KrnManager init");
    }
}
