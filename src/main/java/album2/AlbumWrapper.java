/*
 * Supplies one shared BaseLogger instance tagged "AlbumWrapper", created lazily.
 */
package album2;

import logging.BaseLogger;

public final class AlbumWrapper extends BaseLogger {

    public static final class SingletonHolder {
        /**
         * Built when SingletonHolder is first initialized, which the JVM does once and
         * thread-safely.
         */
        public static final AlbumWrapper INSTANCE = new AlbumWrapper();
    }

    public static AlbumWrapper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public AlbumWrapper() {
        super("AlbumWrapper", false);
    }
}
