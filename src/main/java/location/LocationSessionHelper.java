/*
 * Builds one process-wide session id from a random UUID, "#", and the wall-clock milliseconds. The
 * id is created when SessionHolder is first accessed.
 */
package location;

import logging.LocationLogger;

import java.util.UUID;

public final class LocationSessionHelper {

    public final String sessionId;

    public LocationSessionHelper() {
        StringBuilder sb = new StringBuilder();
        sb.append(UUID.randomUUID().toString());
        sb.append("#");
        sb.append(System.currentTimeMillis());
        this.sessionId = sb.toString();
        LocationLogger.debug("LocationSessionHelper", "loc sdk session id: " + this.sessionId);
    }

    public static final class SessionHolder {

        /**
         * JVM class initialization creates this instance once, on first access to the holder, even
         * when several threads reach it at the same time.
         */
        public static final LocationSessionHelper instance = new LocationSessionHelper();

    }
}
