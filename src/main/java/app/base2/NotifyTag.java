/*
 * Logger singleton tagged "Notify", reachable only through NotifyTagHolder.INSTANCE.
 */
package app.base2;

import logging.BaseLogger;

public final class NotifyTag extends BaseLogger {

    private NotifyTag() {
        super("Notify", false);
    }

    public static final class NotifyTagHolder {
        public static final NotifyTag INSTANCE = new NotifyTag();
    }
}
