/*
 * Supplies a shared FeedLogger, named "FeedLog", created when Holder is first touched by
 * getInstance.
 */
package feed.log;

import logging.BaseLogger;

public final class FeedLogger extends BaseLogger {

    public FeedLogger() {
        super("FeedLog", false);
    }

    public static final class Holder {
        public static final FeedLogger instance = new FeedLogger();
    }

    public static FeedLogger getInstance() {
        return Holder.instance;
    }
}
