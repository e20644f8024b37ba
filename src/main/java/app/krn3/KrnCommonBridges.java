/*
 * Provides one shared logger tagged KrnCommonBridges, created on the first getInstance call.
 */
package app.krn3;

import logging.BaseLogger;

public final class KrnCommonBridges extends BaseLogger {
    public static KrnCommonBridges getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * The JVM initialises this holder only when getInstance first reads it, and class
     * initialisation runs once even under concurrent calls.
     */
    public static final class InstanceHolder {
        public static final KrnCommonBridges instance = new KrnCommonBridges();
    }

    public KrnCommonBridges() {
        super("KrnCommonBridges", false);
    }
}
