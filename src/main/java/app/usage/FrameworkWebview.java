/*
 * Provides one BaseLogger tagged "FrameworkWebview" through getInstance. It is created when
 * InstanceHolder is first loaded, and class initialization runs only once.
 */
package app.usage;

import logging.BaseLogger;

public final class FrameworkWebview extends BaseLogger {
    public FrameworkWebview() {
        super("FrameworkWebview", false);
    }

    public static FrameworkWebview getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static final class InstanceHolder {
        public static final FrameworkWebview INSTANCE = new FrameworkWebview();
    }
}
