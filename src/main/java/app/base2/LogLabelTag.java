/*
 * Logger singleton tagged "KLogLabelTag", created on the first getInstance call when the nested
 * holder class initializes.
 */
package app.base2;

import logging.BaseLogger;

public class LogLabelTag extends BaseLogger {
    private LogLabelTag() {
        super("KLogLabelTag", false);
    }

    public static LogLabelTag getInstance() {
        return LogLabelTagHolder.INSTANCE;
    }

    public static final class LogLabelTagHolder {
        public static final LogLabelTag INSTANCE = new LogLabelTag();
    }
}
